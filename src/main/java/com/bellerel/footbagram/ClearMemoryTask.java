/*
 * A Runnable that clears Glide's disk cache. Glide requires that call off the main thread, so it
 * runs on a background thread.
 */
package com.bellerel.footbagram;

import app.glide.BaseApplication;

import com.bumptech.glide.Glide;

class ClearMemoryTask implements Runnable {
    final MyApplication application;

    ClearMemoryTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        Glide.get(BaseApplication.getInstance()).clearDiskCache();
    }
}
