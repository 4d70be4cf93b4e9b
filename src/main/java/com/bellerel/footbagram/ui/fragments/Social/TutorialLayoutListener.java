package com.bellerel.footbagram.ui.fragments.Social;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.layout.d_2;
import app.layout.f_2;
import app.glide.util.FontUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;

/**
 * Builds the per-post walkthrough once the list has been laid out.
 */
class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SocialFragment fragment;

    TutorialLayoutListener(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Needs at least one row on screen. The views are taken from child 0, the first row
        // currently attached, not from a fixed post.
        TextView tvLike = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvLiked);
        TextView tvReport = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvReport);
        TextView tvShare = (TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tvShare);
        CircularImageView imgAvatar = (CircularImageView) fragment.recyclerView.getChildAt(0).findViewById(R.id.imgAvatar);
        // Removed before the walkthrough is built, so later layout passes never start it again.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);


        f_2 mFancyShowCaseQueue = new f_2(((BaseFragment) fragment).activity);
        // Four targets in this order: like, report, share, then the author avatar.
        d_2[] targets = new d_2[4];
        d_2 likeTarget = d_2.a(tvLike, "لایک پست", "اگر از این پست خوشتان آمده، میتوانید آن را لایک کنید.");
        likeTarget.c(false);
        likeTarget.b(true);
        likeTarget.a(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        likeTarget.b(R.dimen.text_size_Small);
        likeTarget.a(R.color.White);
        likeTarget.c(R.dimen.text_size_Small);
        likeTarget.d(R.dimen.text_size_Micro);
        likeTarget.a(false);
        likeTarget.d(false);
        likeTarget.e(0);
        targets[0] = likeTarget;

        d_2 reportTarget = d_2.a(tvReport, "گزارش تخلف پست", "اگر این پست از نظر شما محتوای مناسبی ندارد، میتوانید آن را برای بررسی گزارش کنید.");
        reportTarget.c(false);
        reportTarget.b(true);
        reportTarget.a(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        reportTarget.b(R.dimen.text_size_Small);
        reportTarget.a(R.color.White);
        reportTarget.c(R.dimen.text_size_Small);
        reportTarget.d(R.dimen.text_size_Micro);
        reportTarget.a(false);
        reportTarget.d(false);
        reportTarget.e(1);
        targets[1] = reportTarget;

        d_2 shareTarget = d_2.a(tvShare, "اشتراک گذاری پست", "میتوانید این پست را با دیگران به اشتراک بگذارید.");
        shareTarget.c(false);
        shareTarget.b(true);
        shareTarget.a(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        shareTarget.b(R.dimen.text_size_Small);
        shareTarget.a(R.color.White);
        shareTarget.c(R.dimen.text_size_Small);
        shareTarget.d(R.dimen.text_size_Micro);
        shareTarget.a(false);
        shareTarget.d(false);
        shareTarget.e(2);
        targets[2] = shareTarget;

        d_2 avatarTarget = d_2.a(imgAvatar, "پروفایل کاربر", "برای مشاهده پروفایل کاربر، روی تصویر آن کلیک نمایید..");
        avatarTarget.c(false);
        avatarTarget.b(true);
        avatarTarget.a(FontUtils.getTypeface(((BaseFragment) fragment).activity));
        avatarTarget.b(R.dimen.text_size_Small);
        avatarTarget.a(R.color.White);
        avatarTarget.c(R.dimen.text_size_Small);
        avatarTarget.d(R.dimen.text_size_Micro);
        avatarTarget.a(false);
        avatarTarget.d(false);
        avatarTarget.e(3);
        targets[3] = avatarTarget;


        mFancyShowCaseQueue.a(targets);
        // The sequence listener receives the end of the walkthrough and stores the Hawk flag when
        // it finishes.
        mFancyShowCaseQueue.a(new TutorialSequenceListener(this));
        mFancyShowCaseQueue.a();

    }
}
