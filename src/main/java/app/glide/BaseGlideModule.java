/*
 * Glide app module that sizes the caches: 20 * 1024 * 1024 = 20,971,520 bytes for the memory cache
 * and 31,457,280 bytes for the bitmap pool.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class BaseGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(20 * 1024 * 1024));
        builder.setBitmapPool(new LruBitmapPool(30 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip modules declared in the manifest.
        return false;
    }
}
