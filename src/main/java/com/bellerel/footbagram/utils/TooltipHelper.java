/*
 * Makes a new white-on-blue-grey text view for each call, wraps it in a popup sized to the text
 * and drops it below the anchor; the popup is not kept anywhere, so a touch outside is what closes
 * it.
 */
package com.bellerel.footbagram.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellerel.footbagram.gpas.R;

import app.glide.util.ColorResolver;

/**
 * A short hint shown in a bubble under the view it explains; a touch outside closes it.
 */
public class TooltipHelper {

    public void show(Activity activity, View anchor, String text) {
        TextView tvTooltip = new TextView(activity);
        tvTooltip.setText(text);
        tvTooltip.setTextColor(ColorResolver.getColor(activity, R.color.White));
        tvTooltip.setBackgroundColor(ColorResolver.getColor(activity, R.color.appBlueGrey500));

        // The last argument, false, keeps the popup from taking focus, so the screen behind keeps
        // its key input.
        PopupWindow popupWindow = new PopupWindow(tvTooltip, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The popup needs a background drawable for an outside touch to close it; a transparent
        // one leaves the text view's colour showing.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
