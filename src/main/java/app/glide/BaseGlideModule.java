package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.a.k;
import app.glide.AppGlideModule;

public final class BaseGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Sizes in bytes: 20 * 1024 * 1024 = 20971520, and 30 MiB on the next line.
        builder.a(new com.bumptech.glide.load.engine.b.h_2(20 * 1024 * 1024));
        builder.a(new k(30 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Modules declared in the manifest are not read.
        return false;
    }
}
