package com.bellerel.footbagram.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellerel.footbagram.gpas.R;

import app.glide.util.ColorResolver;
import app.glide.util.FontUtils;

/**
 * A short hint shown in a bubble under the view it explains. A touch anywhere, or a few seconds,
 * closes it.
 */
public class TooltipHelper {

    private static final long SHOW_TIME = 3000;

    public void show(Activity activity, View anchor, String text) {
        if (activity == null || activity.isFinishing() || anchor == null)
            return;
        TextView tvTooltip = new TextView(activity);
        tvTooltip.setText(text);
        tvTooltip.setTypeface(FontUtils.getTypeface(activity));
        tvTooltip.setTextColor(ColorResolver.getColor(activity, R.color.White));
        tvTooltip.setBackgroundColor(ColorResolver.getColor(activity, R.color.appBlueGrey500));
        int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        tvTooltip.setPadding(padding, padding / 2, padding, padding / 2);

        final PopupWindow popupWindow = new PopupWindow(tvTooltip, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        tvTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(anchor);
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        }, SHOW_TIME);
    }
}
