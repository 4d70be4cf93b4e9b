package app.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options to use for the load in Glide.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * @see RequestOptions#a(float)
     */
    @Override
    public final AppRequestOptions a(float sizeMultiplier) {
        // Each override narrows the return type so calls chain without casts. The cast throws
        // ClassCastException if the superclass returns any other options type.
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    /**
     * @see RequestOptions#a(boolean)
     */
    @Override
    public final AppRequestOptions a(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.a(onlyRetrieveFromCache);
    }

    /**
     * @see RequestOptions#b(DiskCacheStrategy)
     */
    @Override
    public final AppRequestOptions b(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.b(diskCacheStrategy);
    }

    /**
     * @see RequestOptions#a(Priority)
     */
    @Override
    public final AppRequestOptions a(Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    /**
     * @see RequestOptions#a(int)
     */
    @Override
    public final AppRequestOptions a(int placeholderId) {
        return (AppRequestOptions) super.a(placeholderId);
    }

    /**
     * @see RequestOptions#b(int)
     */
    @Override
    public final AppRequestOptions b(int errorId) {
        return (AppRequestOptions) super.b(errorId);
    }

    /**
     * @see RequestOptions#b(boolean)
     */
    @Override
    public final AppRequestOptions b(boolean skipMemoryCache) {
        return (AppRequestOptions) super.b(skipMemoryCache);
    }

    /**
     * @see RequestOptions#a(int, int)
     */
    @Override
    public final AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    /**
     * @see RequestOptions#b(Key)
     */
    @Override
    public final AppRequestOptions b(Key signature) {
        return (AppRequestOptions) super.b(signature);
    }

    /**
     * @see RequestOptions#clone()
     */
    @Override
    public final AppRequestOptions clone() {
        // This works when the superclass clone keeps the runtime class, as Object.clone does. A
        // copy made any other way would fail the cast.
        return (AppRequestOptions) super.clone();
    }

    /**
     * @see RequestOptions#a(Option, Object)
     */
    @Override
    public final <T> AppRequestOptions a(
            Option<T> option,
            T value) {
        return (AppRequestOptions) super.a(option, value);
    }

    /**
     * @see RequestOptions#b(Class)
     */
    @Override
    public final AppRequestOptions b(Class<?> decodeType) {
        return (AppRequestOptions) super.b(decodeType);
    }

    /**
     * @see RequestOptions#a(DownsampleStrategy)
     */
    @Override
    public final AppRequestOptions a(
            DownsampleStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    /**
     * @see RequestOptions#f()
     */
    @Override
    public final AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    /**
     * @see RequestOptions#g()
     */
    public final AppRequestOptions disableAnimation() {
        // This is a named wrapper around g() with no @Override, so g() itself still returns the
        // superclass type.
        return (AppRequestOptions) super.g();
    }

    /**
     * @see RequestOptions#h()
     */
    @Override
    public final AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    /**
     * @see RequestOptions#i()
     */
    public final AppRequestOptions disableTransition() {
        // This is a named wrapper around i(); i() itself is not overridden.
        return (AppRequestOptions) super.i();
    }

    /**
     * @see RequestOptions#j()
     */
    @Override
    public final AppRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    /**
     * @see RequestOptions#k()
     */
    public final AppRequestOptions disableCrossFade() {
        // This is a named wrapper around k(); k() itself is not overridden.
        return (AppRequestOptions) super.k();
    }

    /**
     * @see RequestOptions#a(Transformation)
     */
    @Override
    public final AppRequestOptions a(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    /**
     * @see RequestOptions#a(RequestOptions)
     */
    @Override
    public final AppRequestOptions a(RequestOptions o) {
        // AppGlideRequests and AppRequestBuilder use new AppRequestOptions().a(other) to copy
        // plain RequestOptions into this type, so the override must keep returning this class.
        return (AppRequestOptions) super.a(o);
    }


    /**
     * @see RequestOptions#l()
     */
    @Override
    public final AppRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    /**
     * @see RequestOptions#m()
     */
    @Override
    public final AppRequestOptions m() {
        return (AppRequestOptions) super.m();
    }
}
