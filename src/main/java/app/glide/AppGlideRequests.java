package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestManager} that creates {@link AppRequestBuilder}
 * requests and keeps its default options as {@link AppRequestOptions}.
 */
public class AppGlideRequests extends RequestManager {

    public AppGlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // d() and e() return AppRequestBuilder only if the superclass builds them through
        // a(Class). The casts below depend on that.
        return new AppRequestBuilder<>(this.d, this, resourceClass, this.e);
    }

    @Override
    public AppRequestBuilder<Bitmap> d() {
        return (AppRequestBuilder<Bitmap>) super.d();
    }

    @Override
    public AppRequestBuilder<Drawable> e() {
        return (AppRequestBuilder<Drawable>) super.e();
    }

    /**
     * @see RequestManager#a(String)
     */
    public AppRequestBuilder<Drawable> loadFromString(String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }


    /**
     * Sets a single {@link RequestOptions} that will be applied to every request as a
     * base set of options before any request level options are applied
     *
     * @param requestOptions {@link RequestOptions} to apply to all requests.
     */
    @Override
    protected void a(RequestOptions requestOptions) {
        // Default options stored by this manager are always AppRequestOptions. Plain options are
        // copied into a new instance first.
        if (requestOptions instanceof AppRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new AppRequestOptions().a(requestOptions));
        }
    }

}
