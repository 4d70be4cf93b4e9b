/*
 * Text span that draws its range in a typeface loaded from the app's assets, at a size given in
 * dp. The measure and draw hooks both set the same typeface, size and subpixel flag, so the
 * measured width matches what is drawn.
 */
package app.glide.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import android.support.v4.util.LruCache;

public class CustomFontSpan extends MetricAffectingSpan {

    private Typeface typeface;
    private float textSize;
    private Context context;

    public CustomFontSpan(Context context, String fontName, float textSize) {
        this.context = context;
        this.textSize = textSize;

        // The cache lives only for this constructor call, so each new span loads the font from
        // assets.
        final LruCache<String, Typeface> fontCache = new LruCache<>(12);
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            fontCache.put(fontName, typeface);
        }

        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding. At density 2.0, 14 gives 14 × 2 + 0.5 = 28.5,
        // truncated to 28; at density 1.5 it gives 21.5, so 21.
        int scaledSize = (int) (textSize * density + 0.5f);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(scaledSize);
        textPaint.setFlags(textPaint.getFlags() | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        float density = context.getResources().getDisplayMetrics().density;
        int scaledSize = (int) (textSize * density + 0.5f);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(scaledSize);
        textPaint.setFlags(textPaint.getFlags() | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
    }
}
