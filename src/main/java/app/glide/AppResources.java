package app.glide;

import com.bellerel.footbagram.gpas.R;

/**
 * The resource ids that the app.glide helpers read. The string and color ids are the fixed ones
 * of {@link app.glide.string} and {@link app.glide.color} (res/values/public.xml gives them to the
 * same names); the rest come from the generated R.
 */
public final class AppResources {

    public abstract static class string extends app.glide.string {
    }

    public abstract static class color extends app.glide.color {
    }

    public static final class attr {
        public static final int fontPath = R.attr.fontPath;
    }

    public static final class style {
        public static final int StandardText = R.style.StandardText;
        public static final int Theme_MatrialDialog = R.style.Theme_MatrialDialog;
    }

    public static final class anim {
        public static final int fade_in = R.anim.fade_in;
        public static final int fade_out = R.anim.fade_out;
    }
}
