/*
 * Handles the server reply to creating a post in NewPostActivity. On success it raises the post
 * count of the user profile cached by Hawk under "USER_PROFILE" and stores the profile back. It
 * then returns the new post to the caller as the "new_post" extra with RESULT_OK and finishes the
 * activity. On error it shows the ApiErrorHandler message as a toast. Both onError and onComplete
 * dismiss the progress dialog when there is one.
 */
package com.bellerel.footbagram.ui.activities.post;

import android.app.Activity;
import android.content.Intent;

import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.NewPost.NewPostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;
import com.orhanobut.hawk.Hawk;
import app.glide.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

class NewPostCallback extends DisposableObserver<NewPostModel> {

    final NewPostActivity activity;

    NewPostCallback(NewPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onError(Throwable ex) {
        ApiErrorModel apiErrorModel =
                new ApiErrorHandler().handleError(activity.context, ex);
        ToastUtils.showToast(activity.context, apiErrorModel.getMessage(), 3);
        if (activity.dialog != null) activity.dialog.dismiss();
    }

    @Override
    public void onNext(NewPostModel result) {
        // Bump the cached profile's post count and hand the new post back
        UserModel model = Hawk.get("USER_PROFILE", null);
        // The count is a string, so "7" is stored back as "8"; a profile has to be cached under
        // that key for this chain to run.
        String userPostCount = model.getData().getUser().getPost_count();
        model.getData().getUser().setPost_count(
                String.valueOf(Integer.valueOf(userPostCount) + 1));
        Hawk.put("USER_PROFILE", model);
        Intent intent = new Intent();
        intent.putExtra("new_post", result.getData());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
