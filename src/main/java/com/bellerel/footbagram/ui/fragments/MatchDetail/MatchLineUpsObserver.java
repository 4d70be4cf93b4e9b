/*
 * Receives the line-up request's outcome on the main thread and writes it into
 * MatchLineUpsFragment's package fields. On success it stores the grouped home and away lists. A
 * match with no line-ups gets an EmptyAdapter, and a failure gets an error toast.
 */
package com.bellerel.footbagram.ui.fragments.MatchDetail;

import app.glide.util.ToastUtils;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Match.MatchLineUp.DataBean;
import com.bellerel.footbagram.models.Match.MatchLineUp.MatchLineUpModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import java.util.ArrayList;
import io.reactivex.observers.DisposableObserver;

class MatchLineUpsObserver extends DisposableObserver<MatchLineUpModel> {
  final MatchLineUpsFragment fragment;

  MatchLineUpsObserver(MatchLineUpsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * onNext does not stop the spinner; it stops here once the stream ends, or in onError.
   */
  @Override
  public void onComplete() {
    fragment.swipeView .setRefreshing(false);
  }

  // error callback
  @Override
  public void onError(Throwable e) {
    ApiErrorModel error = new ApiErrorHandler().handleError(fragment.activity, e);
    ToastUtils.showToast(fragment.activity, error.getMessage(), 3);
    fragment.swipeView .setRefreshing(false);

    // After a failed refresh, line-ups already shown stay on screen; only a screen with no adapter
    // yet gets the empty view.
    if (fragment.adapter == null) {
      fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }
  }

  // result callback
  @Override
  public void onNext(MatchLineUpModel model) {
    if (model.getData().getLineups().size() > 0) {
      DataBean dataBean = fragment.groupLineUps(model);

      fragment.homeLineUps = new ArrayList<>();
      // Slot 0 stays null, starters go in slot 1 and the bench in slot 2, the same for both sides.
      fragment.homeLineUps.add(null);
      fragment.homeLineUps.add(dataBean.getHomeStarter());
      fragment.homeLineUps.add(dataBean.getHomeBench());
      
      fragment.awayLineUps = new ArrayList<>();
      fragment.awayLineUps.add(null);
      fragment.awayLineUps.add(dataBean.getAwayStarter());
      fragment.awayLineUps.add(dataBean.getAwayBench());
      fragment.updateAdapter();
    } else {
      fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
    }
  }
}
