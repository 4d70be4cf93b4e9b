/*
 * Applies a successful post deletion to ShowUserPostActivity. It removes the row given by the
 * "position" entry of the request params and shows the no-posts EmptyAdapter once the list is
 * empty. It then lowers the post count in the Hawk-cached "USER_PROFILE" by one and sets
 * AppUtils.isGoogleAdsEnabledCache to true. Failures only show the ApiErrorHandler message,
 * leaving the list and the cache as they were, and completion does nothing.
 */
package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;

import app.glide.util.ToastUtils;

import okhttp3.ResponseBody;

import java.util.HashMap;

class UserPostRemoveCallback extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final ShowUserPostActivity activity;
    final HashMap            params;

    UserPostRemoveCallback(ShowUserPostActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
    }

    @Override
    public void onNext(ResponseBody r) {
        // The position is kept in params as a String, so it is cast and parsed; a missing or
        // non-numeric entry fails at this line.
        activity.adapter.removePost(Integer.valueOf((String) params.get("position")));
        if (activity.adapter.getItemCount() == 0) {
            activity.recyclerView.setAdapter(new EmptyAdapter(
                    activity.getString(com.bellerel.footbagram.gpas.R.string.not_exist_post), true));
        }
        // Keep the cached profile's post count in step with the list
        UserModel model = Hawk.get("USER_PROFILE", null);
        // The cached count is decremented by one. For
        // example, removing one of 5 stores "4".
        model.getData().getUser().setPost_count(String.valueOf(
                Integer.parseInt(model.getData().getUser().getPost_count()) - 1));
        Hawk.put("USER_PROFILE", model);
        AppUtils.isGoogleAdsEnabledCache = true;
    }
}
