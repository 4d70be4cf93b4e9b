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
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // asBitmap() and asDrawable() return AppRequestBuilder only if the superclass builds them
        // through as(Class). The casts below depend on that.
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * @see RequestManager#load(String)
     */
    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }


    /**
     * Sets a single {@link RequestOptions} that will be applied to every request as a
     * base set of options before any request level options are applied
     *
     * @param requestOptions {@link RequestOptions} to apply to all requests.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Default options stored by this manager are always AppRequestOptions. Plain options are
        // copied into a new instance first.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

}
