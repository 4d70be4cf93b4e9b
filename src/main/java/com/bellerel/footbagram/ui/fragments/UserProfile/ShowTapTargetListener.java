package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.ViewTreeObserver;

import app.layout.d_2;
import app.layout.f_2;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

import app.glide.util.FontUtils;

/**
 * Starts the guide after layout, anchored on the avatar of the first page in the pager.
 */
class ShowTapTargetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final UserFriendRequestFragment fragment;

    ShowTapTargetListener(UserFriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The pager must already have a first child containing imgAvatar, otherwise this throws.
        CircularImageView imgAvatar = (CircularImageView) fragment.viewPager.getChildAt(0).findViewById(R.id.imgAvatar);
        // Removed on the first call so further layout passes do not start the sequence again.
        fragment.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        f_2 sequence = new f_2(fragment.activity);

        d_2 targets = d_2.a(imgAvatar, "درخواست دوستی دریافتی", "کاربرانی که برای شما درخواست دوستی ارسال کرده اند در این بخش قابل مشاهده هستند.\n" +
                "امکان قبول یا رد درخواست وجود دارد.\n" +
                "با پیمایش این بخش به سمت راست، سایر درخواست ها را مشاهده نمایید.");
        targets.c(false);
        targets.b(true);
        targets.a(FontUtils.getTapTargetTypeface(fragment.activity));
        targets.b(R.dimen.text_size_Small);
        targets.a(R.color.White);
        targets.c(R.dimen.text_size_Small);
        targets.d(R.dimen.text_size_Micro);
        targets.a(false);
        targets.d(false);
        targets.e(0);


        sequence.a(targets);
        sequence.a(new TapTargetListener(this));
        // Starts only after the target and listener are set.
        sequence.a();
    }
}
