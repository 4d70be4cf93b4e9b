/*
 * Receives a team's fixtures and shows them. TeamMatchesModel.createTeamMatch splits the model
 * into sections, which create the adapter on the first result or replace its sections later. An
 * empty result shows an empty view. Completion and errors both stop the spinner, and errors also
 * show a toast first.
 */
package com.bellerel.footbagram.ui.fragments.Team;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.TeamMatchesAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Team.TeamMatch.FixturesBean;
import com.bellerel.footbagram.models.Team.TeamMatch.TeamMatchesModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

class TeamMatchesObserver extends DisposableObserver<TeamMatchesModel>{
  final TeamMatchesFragment fragment;
 
 public void onComplete() {
	  fragment.swipeView.setRefreshing(false);
  }

  public void onError(Throwable error) {
	  ApiErrorModel model = new ApiErrorHandler().handleError(fragment.activity, error);
	  ToastUtils.showToast(fragment.activity, model.getMessage(), 3);
	  fragment.swipeView.setRefreshing(false);

  }

  public void onNext(TeamMatchesModel team) {
	  List<List<FixturesBean>> allMatches = TeamMatchesModel.createTeamMatch(team);
	  if (allMatches.size() > 0) {
		  if (fragment.adapter == null) {
			  fragment.adapter = new TeamMatchesAdapter(allMatches, fragment.teamId,fragment);
			  fragment.recyclerView.setAdapter(fragment.adapter);

		  } else {
			  fragment.adapter.setSections(allMatches);
			  // Reattaching is needed when an offline load or an empty result had swapped in an
			  // EmptyAdapter.
			  if (fragment.recyclerView.getAdapter() != fragment.adapter)
				  fragment.recyclerView.setAdapter(fragment.adapter);
		  }
	  } else {
		  // An empty result replaces any loaded matches with the empty view, while the adapter
		  // object is kept for the next non-empty result.
		  fragment.recyclerView.setAdapter(new EmptyAdapter(null, true));
	  }
  }


	TeamMatchesObserver(TeamMatchesFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
