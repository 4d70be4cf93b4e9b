/*
 * On a click, first passes the adapter's relRow to ColorResolver.handleClick, then reports code
 * 101 with a null payload to the adapter's callback.
 */
package com.bellerel.footbagram.adapters;

import android.view.View;

import app.glide.util.ColorResolver;

class EmptySliderClickListener implements android.view.View.OnClickListener {
    final EmptySliderAdapter adapter;

    EmptySliderClickListener(EmptySliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ColorResolver.handleClick(adapter.relRow);
        adapter.listener.onItemSelected(101, null);
    }
}
