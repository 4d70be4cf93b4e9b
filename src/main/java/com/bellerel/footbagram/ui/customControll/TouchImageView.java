package com.bellerel.footbagram.ui.customControll;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image that fits the view and can be zoomed with two fingers (or a double tap) up to three
 * times and then dragged. A pager holding it asks canPanHorizontally before it turns the page,
 * so a zoomed image is dragged first.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix imageMatrix = new Matrix();
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnTouchImageViewListener touchImageViewListener;
    /**
     * Zoom relative to the fitted image: 1 is fitted, MAX_ZOOM the closest.
     */
    private float currentZoom = 1f;
    private int viewWidth, viewHeight;
    /**
     * The image's size on screen when fitted.
     */
    private float fitWidth, fitHeight;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new DoubleTapListener());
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
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /**
     * Scales the image to fit the view, centred, and forgets any zoom.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // The super constructor may set an image before this view's fields exist.
        if (scaleDetector == null || drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            return;
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        currentZoom = 1f;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(imageMatrix);
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return currentZoom != 1f;
    }

    /**
     * The point of the image at the view's centre, as fractions of the image's width and height;
     * null without an image.
     */
    public PointF getScrollPosition() {
        Drawable drawable = getDrawable();
        if (drawable == null || fitWidth == 0)
            return null;
        PointF point = toImagePoint(viewWidth / 2f, viewHeight / 2f);
        point.x /= drawable.getIntrinsicWidth();
        point.y /= drawable.getIntrinsicHeight();
        return point;
    }

    /**
     * The part of the image in view, as fractions of the image's width and height.
     */
    public RectF getZoomedRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || fitWidth == 0)
            return new RectF(0, 0, 1, 1);
        PointF topLeft = toImagePoint(0, 0);
        PointF bottomRight = toImagePoint(viewWidth, viewHeight);
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        return new RectF(topLeft.x / w, topLeft.y / h, bottomRight.x / w, bottomRight.y / h);
    }

    /**
     * Whether a drag in this direction (negative: towards the image's left edge) would move the
     * zoomed image rather than reach past its edge.
     */
    public boolean canPanHorizontally(int direction) {
        imageMatrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float imageWidth = fitWidth * currentZoom;
        if (imageWidth <= viewWidth)
            return false;
        if (x >= -1 && direction < 0)
            return false;
        return !(Math.abs(x) + viewWidth + 1 >= imageWidth && direction > 0);
    }

    /**
     * A point of the view in the image's own pixels, kept inside the image.
     */
    private PointF toImagePoint(float x, float y) {
        imageMatrix.getValues(values);
        Drawable drawable = getDrawable();
        float imageX = (x - values[Matrix.MTRANS_X]) * drawable.getIntrinsicWidth() / (fitWidth * currentZoom);
        float imageY = (y - values[Matrix.MTRANS_Y]) * drawable.getIntrinsicHeight() / (fitHeight * currentZoom);
        return new PointF(Math.min(Math.max(imageX, 0), drawable.getIntrinsicWidth()),
                Math.min(Math.max(imageY, 0), drawable.getIntrinsicHeight()));
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, currentZoom * factor));
        factor = zoom / currentZoom;
        currentZoom = zoom;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInView();
    }

    /**
     * Centres an image smaller than the view and keeps a larger one from leaving a gap at an
     * edge.
     */
    private void keepInView() {
        imageMatrix.getValues(values);
        float dx = fixedTranslation(values[Matrix.MTRANS_X], viewWidth, fitWidth * currentZoom);
        float dy = fixedTranslation(values[Matrix.MTRANS_Y], viewHeight, fitHeight * currentZoom);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        if (touchImageViewListener != null)
            touchImageViewListener.onViewChanged();
    }

    private static float fixedTranslation(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize)
            return (viewSize - contentSize) / 2 - trans;
        if (trans > 0)
            return -trans;
        if (trans < viewSize - contentSize)
            return viewSize - contentSize - trans;
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInView();
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
        }
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap zooms in all the way at the tapped point, or back out to the fitted
            // image.
            zoomBy((isZoomed() ? MIN_ZOOM : MAX_ZOOM) / currentZoom, e.getX(), e.getY());
            return true;
        }
    }
}
