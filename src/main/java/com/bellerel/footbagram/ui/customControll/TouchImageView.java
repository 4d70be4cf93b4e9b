package com.bellerel.footbagram.ui.customControll;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image view that zooms with two fingers (1x to 4x) and pans with one while zoomed. The image
 * is fitted to the view at 1x; the listener hears every change of zoom or scroll.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    private float zoom = 1f;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public interface OnTouchImageViewListener {
        void onViewChanged();
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchImageViewListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        zoom = 1f;
        zoomMatrix.reset();
        Drawable d = getDrawable();
        fitMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            fitMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && isZoomed()) {
                    zoomMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    applyMatrix();
                }
                last.set(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * Keeps the zoomed image centred where it is smaller than the view and without gaps at the
     * edges where it is larger, shows it, and tells the listener.
     */
    private void applyMatrix() {
        RectF shown = imageRect();
        float dx = shown.width() <= getWidth() ? (getWidth() - shown.width()) / 2 - shown.left
                : Math.min(0, -shown.left) + Math.max(0, getWidth() - shown.right);
        float dy = shown.height() <= getHeight() ? (getHeight() - shown.height()) / 2 - shown.top
                : Math.min(0, -shown.top) + Math.max(0, getHeight() - shown.bottom);
        if (!isZoomed()) zoomMatrix.reset();
        else zoomMatrix.postTranslate(dx, dy);
        Matrix m = new Matrix(fitMatrix);
        m.postConcat(zoomMatrix);
        setImageMatrix(m);
        if (touchImageViewListener != null) touchImageViewListener.onViewChanged();
    }

    /** Where the image is drawn, in view coordinates. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
        Matrix m = new Matrix(fitMatrix);
        m.postConcat(zoomMatrix);
        m.mapRect(r);
        return r;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    public boolean isZoomed() {
        return zoom > 1f;
    }

    /** The visible part of the image, as fractions (0..1) of its width and height. */
    public RectF getZoomedRect() {
        RectF shown = imageRect();
        if (shown.width() <= 0 || shown.height() <= 0) return new RectF(0, 0, 1, 1);
        return new RectF(Math.max(0, -shown.left / shown.width()), Math.max(0, -shown.top / shown.height()),
                Math.min(1, (getWidth() - shown.left) / shown.width()), Math.min(1, (getHeight() - shown.top) / shown.height()));
    }

    /** The point of the image at the centre of the view, as fractions (0..1) of its width and height. */
    public PointF getScrollPosition() {
        RectF visible = getZoomedRect();
        return new PointF(visible.centerX(), visible.centerY());
    }
}
