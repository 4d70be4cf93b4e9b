package com.bellerel.footbagram.ui.fragments.News;

import android.view.View;

import com.bellerel.footbagram.gpas.R;

class NewsPaperClickTask implements Runnable {
    final NewsPaperFragment fragment;
    final View view;

    NewsPaperClickTask(NewsPaperFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        switch (view.getId()) {
            case R.id.relInternalPaper:
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.relExternalPaper:
                // externalPaperPosition is 0 before the first load, so both buttons scroll to the
                // top until then. Its row comes after the ad rows the adapter puts before it.
                fragment.recyclerView.smoothScrollToPosition(fragment.externalPaperPosition
                        + (fragment.externalPaperPosition - 1) / 4);
                break;
        }
    }
}
