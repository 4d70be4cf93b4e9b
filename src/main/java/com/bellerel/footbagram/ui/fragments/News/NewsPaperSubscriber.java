/*
 * Turns the newspaper response into NewsPaperFragment's rows: an internal header, the first
 * group's pages, an external header, then the second group's pages. It records where the external
 * header sits and reuses the adapter on later loads. On an empty response or an error, it hides
 * the section buttons.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.view.View;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.NewsPaperAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import java.util.ArrayList;
import io.reactivex.observers.DisposableObserver;

class NewsPaperSubscriber extends DisposableObserver<NewsPaperModel> {
    final NewsPaperFragment fragment;

    NewsPaperSubscriber(NewsPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.swipeView.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
        ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
        // On error the list is left as it was; only the spinner and the section buttons change.
        fragment.swipeView.setRefreshing(false);
        fragment.linHeader.setVisibility(View.GONE);
    }

    @Override
    public void onNext(NewsPaperModel newsPaperModel) {
        // Reads groups 0 and 1 of getData() as the internal pages and the external pages.
        if (newsPaperModel.getData().size()>0) {
            fragment.linHeader.setVisibility(View.VISIBLE);
            fragment.paperItems = new ArrayList<>();
            // Header rows are built here from string resources and from the response's time value
            // parsed as a long.
            fragment.paperItems.add(new NewsPaperModel.DataBeanX.DataBean(fragment.getString(R.string.internal_newspaper), Long.parseLong(newsPaperModel.getTime()), true));
            fragment.paperItems.addAll(newsPaperModel.getData().get(0).getData());
            fragment.paperItems.add(new NewsPaperModel.DataBeanX.DataBean(fragment.getString(R.string.external_newspaper), Long.parseLong(newsPaperModel.getTime()), true));
            // Index of the external header. With 3 internal pages it is 4, because the header is
            // at 0 and the pages sit at 1 to 3.
            fragment.externalPaperPosition = fragment.paperItems.size()-1;
            fragment.paperItems.addAll(newsPaperModel.getData().get(1).getData());
            if (fragment.paperAdapter==null) {
                fragment.paperAdapter = new NewsPaperAdapter(fragment.paperItems, fragment);
                fragment.recyclerView.setAdapter(fragment.paperAdapter);
            } else {
                fragment.paperAdapter.replaceItems(fragment.paperItems);
                // An earlier empty response or an offline fetch may have set an EmptyAdapter, so
                // the paper adapter is put back on the list.
                if (fragment.recyclerView.getAdapter() != fragment.paperAdapter) {
                    fragment.recyclerView.setAdapter(fragment.paperAdapter);
                }
            }
        }else {
            fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
            fragment.linHeader.setVisibility(View.GONE);
        }
    }

}
