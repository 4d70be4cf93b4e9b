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
 * @see RequestManager#as(Class)
 * @see RequestManager#asBitmap()
 * @see RequestManager#asDrawable()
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
     * @see AppRequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Every option setter follows this pattern. When getMutableOptions() already holds
        // AppRequestOptions, the setter is applied to it. Otherwise the current requestOptions are
        // first copied into a fresh AppRequestOptions, so earlier settings are kept and the new
        // one is added.
        if(getMutableOptions() instanceof AppRequestOptions) {
            // The result replaces requestOptions, so the builder keeps whatever instance the
            // options method returns.
            requestOptions = ((AppRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).diskCacheStrategy(strategy);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#placeholder(int)
     */
    public AppRequestBuilder<TranscodeType> placeholder(int drawableResourceId) {
        if(getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).placeholder(drawableResourceId);
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).placeholder(drawableResourceId);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#error(int)
     */
    public AppRequestBuilder<TranscodeType> error(int drawableResourceId) {
        if(getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).error(drawableResourceId);
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).error(drawableResourceId);
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableAnimation()
     */
    public AppRequestBuilder<TranscodeType> disableAnimation() {
        // This setter, disableTransition and disableCrossFade take no argument and only forward to
        // the matching AppRequestOptions method.
        if(getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).disableAnimation();
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).disableAnimation();
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableTransition()
     */
    public AppRequestBuilder<TranscodeType> disableTransition() {
        if(getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).disableTransition();
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).disableTransition();
        }

        return this;
    }

    /**
     * @see AppRequestOptions#disableCrossFade()
     */
    public AppRequestBuilder<TranscodeType> disableCrossFade() {
        if(getMutableOptions() instanceof AppRequestOptions) {
            requestOptions = ((AppRequestOptions) getMutableOptions()).disableCrossFade();
        } else {
            requestOptions = new AppRequestOptions().apply(requestOptions).disableCrossFade();
        }

        return this;
    }


    /**
     * @see RequestBuilder#apply(RequestOptions)
     */
    @Override
    public AppRequestBuilder<TranscodeType> apply(RequestOptions options) {
        // The casts below succeed only when the superclass returns an AppRequestBuilder; otherwise
        // they throw ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * @see RequestBuilder#transition(TransitionOptions)
     */
    public AppRequestBuilder<TranscodeType> transitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * @see RequestBuilder#listener(RequestListener)
     */
    public AppRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * @see RequestBuilder#load(Object)
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * @see RequestBuilder#load(String)
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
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
