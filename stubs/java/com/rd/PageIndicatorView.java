// Stand-in for PageIndicatorView's PageIndicatorView (com.rd), not served here: only the members
// the app calls. Draws one dot per page of a ViewPager and fills the selected one; follows page
// changes and adapter changes. Usable from XML; the library's own attributes are ignored.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radiusPx;
    private float spacingPx;
    private int count;
    private int selected;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            observe(newAdapter);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radiusPx = 6 * density;
        spacingPx = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        // Unselected dots get alpha 110 here, while the library's default unselected colour is
        // #33ffffff (alpha 51), so idle dots look brighter than with the real view.
        unselectedPaint.setColor(Color.argb(110, 255, 255, 255));
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager == null) {
            observe(null);
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        observe(pager.getAdapter());
        selected = pager.getCurrentItem();
        invalidate();
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        setRadius(radiusDp * getResources().getDisplayMetrics().density);
    }

    /** Dot radius in pixels. */
    public void setRadius(float radiusPx) {
        this.radiusPx = Math.max(0, radiusPx);
        requestLayout();
        invalidate();
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(dataSetObserver);
        observedAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataSetObserver);
        updateCount();
    }

    private void updateCount() {
        count = observedAdapter != null ? observedAdapter.getCount() : 0;
        if (selected >= count) selected = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(count * 2 * radiusPx + Math.max(0, count - 1) * spacingPx)
                + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radiusPx) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) return;
        float total = count * 2 * radiusPx + (count - 1) * spacingPx;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radiusPx;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radiusPx, i == selected ? selectedPaint : unselectedPaint);
            x += 2 * radiusPx + spacingPx;
        }
    }
}
