package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder that keeps its options as {@link AppRequestOptions}, so the
 * option methods of that class can be used fluently on a request.
 *
 * @param <TranscodeType> the type of resource the load will transcode to.
 * @see RequestManager#a(Class)
 * @see RequestManager#d()
 * @see RequestManager#e()
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {


    /**
     * Package-private, so builders come from AppGlideRequests in this package and not from callers
     * directly.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see AppRequestOptions#b(DiskCacheStrategy)
     */
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Every option setter follows this pattern. When a() already holds AppRequestOptions, the
        // setter is applied to it. Otherwise the current options h are first copied into a fresh
        // AppRequestOptions, so earlier settings are kept and the new one is added.
        if(a() instanceof AppRequestOptions) {
            // The result replaces h, so the builder keeps whatever instance the options method
            // returns.
            h = ((AppRequestOptions) a()).b(strategy);
        } else {
            h = new AppRequestOptions().a(h).b(strategy);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#a(int)
     */
    public AppRequestBuilder<TranscodeType> placeholder(int drawableResourceId) {
        if(a() instanceof AppRequestOptions) {
            h = ((AppRequestOptions) a()).a(drawableResourceId);
        } else {
            h = new AppRequestOptions().a(h).a(drawableResourceId);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#b(int)
     */
    public AppRequestBuilder<TranscodeType> error(int drawableResourceId) {
        if(a() instanceof AppRequestOptions) {
            h = ((AppRequestOptions) a()).b(drawableResourceId);
        } else {
            h = new AppRequestOptions().a(h).b(drawableResourceId);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableAnimation()
     */
    public AppRequestBuilder<TranscodeType> disableAnimation() {
        // This setter, disableTransition and disableCrossFade take no argument and only forward to
        // the matching AppRequestOptions method.
        if(a() instanceof AppRequestOptions) {
            h = ((AppRequestOptions) a()).disableAnimation();
        } else {
            h = new AppRequestOptions().a(h).disableAnimation();
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableTransition()
     */
    public AppRequestBuilder<TranscodeType> disableTransition() {
        if(a() instanceof AppRequestOptions) {
            h = ((AppRequestOptions) a()).disableTransition();
        } else {
            h = new AppRequestOptions().a(h).disableTransition();
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableCrossFade()
     */
    public AppRequestBuilder<TranscodeType> disableCrossFade() {
        if(a() instanceof AppRequestOptions) {
            h = ((AppRequestOptions) a()).disableCrossFade();
        } else {
            h = new AppRequestOptions().a(h).disableCrossFade();
        }

        return this;
    }


    /**
     * @see RequestBuilder#a(RequestOptions)
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(RequestOptions options) {
        // The casts below succeed only when the superclass returns an AppRequestBuilder; otherwise
        // they throw ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * @see RequestBuilder#a(TransitionOptions)
     */
    public AppRequestBuilder<TranscodeType> transitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }

    /**
     * @see RequestBuilder#a(RequestListener)
     */
    public AppRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    /**
     * @see RequestBuilder#a(Object)
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

    /**
     * @see RequestBuilder#a(String)
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(String string) {
        return (AppRequestBuilder<TranscodeType>) super.a(string);
    }

    /**
     * @see RequestBuilder#clone()
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // A clone that did not keep the runtime class would fail this cast.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }
}
