// Stand-in for TapTargetView's TapTargetSequence (com.getkeepsafe.taptargetview), not served here:
// only the members the app calls. Each target is shown as a plain overlay added to the
// activity's decor view: a dimmed screen, a circle on the target, its title and description.
// A tap inside the circle is a step (targetClicked = true); a tap elsewhere cancels the sequence
// when the target is cancelable, and is otherwise a step with targetClicked = false.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;

public class TapTargetSequence {

    public interface Listener {
        void onSequenceFinish();

        void onSequenceStep(TapTarget lastTarget, boolean targetClicked);

        void onSequenceCanceled(TapTarget lastTarget);
    }

    private final Activity activity;
    private final Queue<TapTarget> targets = new ArrayDeque<>();
    private Listener listener;
    private boolean active;
    private Overlay current;

    public TapTargetSequence(Activity activity) {
        if (activity == null) throw new IllegalArgumentException("Activity is null");
        this.activity = activity;
    }

    public TapTargetSequence targets(TapTarget... targets) {
        Collections.addAll(this.targets, targets);
        return this;
    }

    public TapTargetSequence listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (targets.isEmpty() || active) return;
        active = true;
        showNext();
    }

    private void showNext() {
        TapTarget next = targets.poll();
        if (next == null) {
            active = false;
            if (listener != null) listener.onSequenceFinish();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Each overlay is added and later removed at once, with no animation, unlike
        // TapTargetView, which animates its circles in, pulses the target while it waits and
        // animates the circles out on dismissal.
        current = new Overlay(activity, next);
        decor.addView(current, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismissCurrent() {
        if (current != null && current.getParent() != null) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    void onOverlayTapped(TapTarget target, boolean insideTarget) {
        if (current == null || current.target != target) return; // an overlay already dismissed
        dismissCurrent();
        if (!insideTarget && target.cancelable) {
            active = false;
            targets.clear();
            if (listener != null) listener.onSequenceCanceled(target);
            return;
        }
        if (listener != null) listener.onSequenceStep(target, insideTarget);
        showNext();
    }

    /** The full-screen view that presents one target. */
    private final class Overlay extends FrameLayout {
        private final TapTarget target;
        private final LinearLayout textBlock;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect targetRect = new Rect();
        private final int[] location = new int[2];
        private float radius;
        // A click without a touch (performClick) counts as a tap on the target.
        private boolean tapInsideTarget = true;

        Overlay(Context context, TapTarget target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onOverlayTapped(Overlay.this.target, tapInsideTarget);
                }
            });

            int color = target.textColorRes != 0
                    ? ContextCompat.getColor(context, target.textColorRes) : Color.WHITE;
            textBlock = new LinearLayout(context);
            textBlock.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(24);
            textBlock.setPadding(pad, 0, pad, 0);
            textBlock.addView(makeText(context, target.title, color,
                    target.titleTextDimen, target.titleTextSizeSp));
            textBlock.addView(makeText(context, target.description, color,
                    target.descriptionTextDimen, target.descriptionTextSizeSp));
            addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.TOP));

            circlePaint.setColor(target.transparentTarget ? Color.WHITE : Color.argb(230, 255, 255, 255));
            circlePaint.setStyle(target.transparentTarget ? Paint.Style.STROKE : Paint.Style.FILL);
            circlePaint.setStrokeWidth(dp(2));
            if (target.drawShadow) circlePaint.setShadowLayer(dp(6), 0, dp(2), Color.argb(120, 0, 0, 0));
        }

        private TextView makeText(Context context, CharSequence text, int color, int dimenRes, int sp) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(color);
            if (target.typeface != null) tv.setTypeface(target.typeface);
            if (dimenRes != 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(dimenRes));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
            tv.setPadding(0, dp(4), 0, dp(4));
            return tv;
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (target.view != null) {
                target.view.getLocationInWindow(location);
                targetRect.set(location[0], location[1],
                        location[0] + target.view.getWidth(), location[1] + target.view.getHeight());
            } else {
                targetRect.set(target.bounds);
            }
            radius = Math.max(targetRect.width(), targetRect.height()) / 2f + dp(8);
            // The text goes below the target when it is in the upper half, above it otherwise.
            float y = targetRect.centerY() < getHeight() / 2
                    ? targetRect.centerY() + radius + dp(16)
                    : targetRect.centerY() - radius - dp(16) - textBlock.getHeight();
            textBlock.setTranslationY(Math.max(0, y));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(200, 0, 0, 0));
            canvas.drawCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, circlePaint);
            if (target.icon != null) {
                int w = target.icon.getIntrinsicWidth() > 0 ? target.icon.getIntrinsicWidth() : targetRect.width();
                int h = target.icon.getIntrinsicHeight() > 0 ? target.icon.getIntrinsicHeight() : targetRect.height();
                int l = targetRect.centerX() - w / 2;
                int t = targetRect.centerY() - h / 2;
                target.icon.setBounds(l, t, l + w, t + h);
                target.icon.draw(canvas);
            } else if (target.view != null) {
                canvas.save();
                canvas.translate(targetRect.left, targetRect.top);
                target.view.draw(canvas);
                canvas.restore();
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - targetRect.exactCenterX();
                float dy = event.getY() - targetRect.exactCenterY();
                tapInsideTarget = dx * dx + dy * dy <= radius * radius;
                performClick();
            }
            return true;
        }
    }
}
