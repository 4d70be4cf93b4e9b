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
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    public final AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Each override narrows the return type so calls chain without casts. The cast throws
        // ClassCastException if the superclass returns any other options type.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    public final AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @Override
    public final AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#placeholder(int)
     */
    @Override
    public final AppRequestOptions placeholder(int placeholderId) {
        return (AppRequestOptions) super.placeholder(placeholderId);
    }

    /**
     * @see RequestOptions#error(int)
     */
    @Override
    public final AppRequestOptions error(int errorId) {
        return (AppRequestOptions) super.error(errorId);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    public final AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    public final AppRequestOptions signature(Key signature) {
        return (AppRequestOptions) super.signature(signature);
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
     * @see RequestOptions#set(Option, Object)
     */
    @Override
    public final <T> AppRequestOptions set(
            Option<T> option,
            T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @Override
    public final AppRequestOptions decode(Class<?> decodeType) {
        return (AppRequestOptions) super.decode(decodeType);
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @Override
    public final AppRequestOptions downsample(
            DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * @see RequestOptions#optionalCenterCrop()
     */
    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    public final AppRequestOptions disableAnimation() {
        // Despite its name, this applies centerCrop(). It is a named wrapper with no @Override, so
        // centerCrop() itself still returns the superclass type.
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * @see RequestOptions#optionalFitCenter()
     */
    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    public final AppRequestOptions disableTransition() {
        // Despite its name, this applies fitCenter(); fitCenter() itself is not overridden.
        return (AppRequestOptions) super.fitCenter();
    }

    /**
     * @see RequestOptions#optionalCenterInside()
     */
    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * @see RequestOptions#centerInside()
     */
    public final AppRequestOptions disableCrossFade() {
        // Despite its name, this applies centerInside(); centerInside() itself is not overridden.
        return (AppRequestOptions) super.centerInside();
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */
    @Override
    public final AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * @see RequestOptions#apply(RequestOptions)
     */
    @Override
    public final AppRequestOptions apply(RequestOptions o) {
        // AppGlideRequests and AppRequestBuilder use new AppRequestOptions().apply(other) to copy
        // plain RequestOptions into this type, so the override must keep returning this class.
        return (AppRequestOptions) super.apply(o);
    }


    /**
     * @see RequestOptions#lock()
     */
    @Override
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    /**
     * @see RequestOptions#autoClone()
     */
    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }
}
