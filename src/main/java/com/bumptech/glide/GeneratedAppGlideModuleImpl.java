package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import app.glide.AppGlideRequests;
import app.glide.BaseGlideModule;

/**
 * What Glide's annotation processor (glide compiler 4.8.0) generates for the @GlideModule
 * app.glide.BaseGlideModule, written by hand because the build runs no annotation processor.
 * Glide.get loads this class by name through reflection; it forwards to BaseGlideModule and makes
 * Glide build AppGlideRequests, so GlideApp.with can cast Glide.with's result to that type. The
 * processor puts the factory in a class of its own (GeneratedRequestManagerFactory); here it is
 * nested.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final BaseGlideModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new BaseGlideModule();
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: app.glide.BaseGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }

    static final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
        @Override
        @NonNull
        public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
            return new AppGlideRequests(glide, lifecycle, treeNode, context);
        }
    }
}
