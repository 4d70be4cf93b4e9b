/*
 * Runs a four-step tap-target tour over the like, report and share controls and the avatar in the
 * list's first row. It starts from the first global layout after registration. It removes itself
 * from the view tree observer before building the tour, and gives the sequence a
 * TutorialSequenceListener, which records completion.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import app.glide.util.FontUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;

class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SocialFragment fragment;

    TutorialLayoutListener(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // getChildAt(0) is the first row currently attached to the list, so the tour points at
        // whichever post is on top when layout completes.
        TextView tvLike = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvLiked);
        TextView tvReport = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvReport);
        TextView tvShare = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvShare);
        CircularImageView imgAvatar = (CircularImageView) fragment.recyclerView.getChildAt(0).findViewById(R.id.imgAvatar);
        // Global layout fires on every layout pass; removing the listener here keeps the tour from
        // starting again on later passes.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);


        TapTargetSequence mFancyShowCaseQueue = new TapTargetSequence(((BaseFragment) fragment).activity);
        TapTarget[] targets = new TapTarget[4];
        // Each target gets the same styling: the app typeface, small title and micro description
        // sizes, white text and a shadow. No target is transparent or tinted, and cancelable false
        // keeps a tap outside a target from dismissing it.
        TapTarget likeTarget = TapTarget.forView(tvLike, "لایک پست", "اگر از این پست خوشتان آمده، میتوانید آن را لایک کنید.");
        likeTarget.cancelable(false);
        likeTarget.drawShadow(true);
        likeTarget.textTypeface(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        likeTarget.titleTextSize(R.dimen.text_size_Small);
        likeTarget.textColor(R.color.White);
        likeTarget.titleTextDimen(R.dimen.text_size_Small);
        likeTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        likeTarget.transparentTarget(false);
        likeTarget.tintTarget(false);
        // Ids 0 to 3 match the array slots and are what TutorialSequenceListener logs for each
        // step.
        likeTarget.id(0);
        targets[0] = likeTarget;

        TapTarget reportTarget = TapTarget.forView(tvReport, "گزارش تخلف پست", "اگر این پست از نظر شما محتوای مناسبی ندارد، میتوانید آن را برای بررسی گزارش کنید.");
        reportTarget.cancelable(false);
        reportTarget.drawShadow(true);
        reportTarget.textTypeface(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        reportTarget.titleTextSize(R.dimen.text_size_Small);
        reportTarget.textColor(R.color.White);
        reportTarget.titleTextDimen(R.dimen.text_size_Small);
        reportTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        reportTarget.transparentTarget(false);
        reportTarget.tintTarget(false);
        reportTarget.id(1);
        targets[1] = reportTarget;

        TapTarget shareTarget = TapTarget.forView(tvShare, "اشتراک گذاری پست", "میتوانید این پست را با دیگران به اشتراک بگذارید.");
        shareTarget.cancelable(false);
        shareTarget.drawShadow(true);
        shareTarget.textTypeface(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        shareTarget.titleTextSize(R.dimen.text_size_Small);
        shareTarget.textColor(R.color.White);
        shareTarget.titleTextDimen(R.dimen.text_size_Small);
        shareTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        shareTarget.transparentTarget(false);
        shareTarget.tintTarget(false);
        shareTarget.id(2);
        targets[2] = shareTarget;

        TapTarget avatarTarget = TapTarget.forView(imgAvatar, "پروفایل کاربر", "برای مشاهده پروفایل کاربر، روی تصویر آن کلیک نمایید..");
        avatarTarget.cancelable(false);
        avatarTarget.drawShadow(true);
        avatarTarget.textTypeface(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        avatarTarget.titleTextSize(R.dimen.text_size_Small);
        avatarTarget.textColor(R.color.White);
        avatarTarget.titleTextDimen(R.dimen.text_size_Small);
        avatarTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        avatarTarget.transparentTarget(false);
        avatarTarget.tintTarget(false);
        avatarTarget.id(3);
        targets[3] = avatarTarget;


        // Targets play in array order: like, report, share, then avatar.
        mFancyShowCaseQueue.targets(targets);
        // The sequence listener keeps a reference to this layout listener; only its finish
        // callback stores anything.
        mFancyShowCaseQueue.listener(new TutorialSequenceListener(this));
        mFancyShowCaseQueue.start();

    }
}
