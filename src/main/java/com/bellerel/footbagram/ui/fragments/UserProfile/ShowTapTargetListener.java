package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.ViewTreeObserver;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

import app.glide.util.FontUtils;

/**
 * One-shot layout listener that, once the pager has laid out, highlights the avatar on its first
 * page with a single-step tap-target tutorial. It unregisters itself first so later layout passes
 * do not restart it. The target cannot be cancelled, draws a shadow and uses the app font, and
 * TapTargetListener records when the tutorial is finished.
 */
class ShowTapTargetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final UserFriendRequestFragment fragment;

    ShowTapTargetListener(UserFriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Requires the pager to have at least one child at layout time; otherwise getChildAt(0)
        // returns null and this throws.
        CircularImageView imgAvatar = (CircularImageView) fragment.viewPager.getChildAt(0).findViewById(R.id.imgAvatar);
        // Removed before anything else so the tutorial is built only once.
        fragment.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TapTargetSequence sequence = new TapTargetSequence(fragment.activity);

        // Title and description text shown beside the highlighted avatar.
        TapTarget targets = TapTarget.forView(imgAvatar, "درخواست دوستی دریافتی", "کاربرانی که برای شما درخواست دوستی ارسال کرده اند در این بخش قابل مشاهده هستند.\n" +
                "امکان قبول یا رد درخواست وجود دارد.\n" +
                "با پیمایش این بخش به سمت راست، سایر درخواست ها را مشاهده نمایید.");
        targets.cancelable(false);
        targets.drawShadow(true);
        targets.textTypeface(FontUtils.getTypeface(fragment.activity));
        targets.titleTextSize(R.dimen.text_size_Small);
        targets.textColor(R.color.White);
        targets.titleTextDimen(R.dimen.text_size_Small);
        targets.descriptionTextDimen(R.dimen.text_size_Micro);
        targets.transparentTarget(false);
        targets.tintTarget(false);
        // This id is what TapTargetListener logs when a step is clicked.
        targets.id(0);


        sequence.targets(targets);
        sequence.listener(new TapTargetListener(this));
        sequence.start();
    }
}
