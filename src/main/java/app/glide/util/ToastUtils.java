/*
 * Builds and shows a long custom toast: a padded LinearLayout with a rounded, colored background,
 * holding one centered 14sp label in the app font, placed 70 dp above the bottom. The style code
 * picks the background and text colors. applyToastStyle stores the text color in the static
 * textColor, and showToast reads it after the switch, so that call must come first.
 */
package app.glide.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.glide.AppResources;

public abstract class ToastUtils {

    private static int textColor;

    public static void showToast(Context context, String message, int toastStyle) {
        LinearLayout layout = new LinearLayout(context);
        TextView text = new TextView(context);

        // Only styles 1 to 5 are handled; any other value leaves the default background and reuses
        // the textColor from the previous call, or 0 before any call.
        switch (toastStyle) {
            case 5:
                applyToastStyle(context, layout, AppResources.color.toast_default, AppResources.color.Black);
                break;
            case 1:
                applyToastStyle(context, layout, AppResources.color.toast_success, AppResources.color.White);
                break;
            case 2:
                applyToastStyle(context, layout, AppResources.color.toast_warning, AppResources.color.Black);
                break;
            case 3:
                applyToastStyle(context, layout, AppResources.color.toast_error, AppResources.color.White);
                break;
            case 4:
                applyToastStyle(context, layout, AppResources.color.toast_info, AppResources.color.White);
                break;
        }
        
        layout.setPadding(
                dpToPx(context, 10),
                dpToPx(context, 5),
                dpToPx(context, 10),
                dpToPx(context, 5)
        );

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(
                dpToPx(context, 10),
                dpToPx(context, 10),
                dpToPx(context, 10),
                dpToPx(context, 10)
        );
        layout.setLayoutParams(lp);
        
        text.setTextColor(textColor);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        text.setTypeface(FontUtils.getTypeface(context));
        text.setText(message);
        layout.addView(text);

        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        // The y offset is in pixels, so dpToPx keeps the 70 dp gap the same across screen
        // densities.
        toast.setGravity(Gravity.BOTTOM, 0, dpToPx(context, 70));
        toast.show();
    }

    @SuppressWarnings("deprecation")
    private static void applyToastStyle(Context context, LinearLayout layout, int levelColor, int textColorLevel) {
        // setBackground exists only from API 16, so earlier levels use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.setBackgroundDrawable(createBackground(ColorResolver.getColor(context, levelColor)));
        } else {
            layout.setBackground(createBackground(ColorResolver.getColor(context, levelColor)));
        }

        textColor = ColorResolver.getColor(context, textColorLevel);
    }

    private static GradientDrawable createBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, not dp, so the corners look smaller on dense screens.
        gradientDrawable.setCornerRadius(5);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    private static int dpToPx(Context context, int dp) {
        // Scales by display density: 10 dp at density 2.0 gives 20 px, and the cast truncates any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
