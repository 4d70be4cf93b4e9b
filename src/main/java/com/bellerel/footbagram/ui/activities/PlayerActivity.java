/*
 * Displays one player passed in as the "PlayerData" extra: a photo loaded by id, the name, age,
 * height and weight, and, when statistics exist, the first statistics entry in a second card.
 * initPresenter reads the player, and initData sets up the toolbar and then the details. Any
 * failure there, including a null player or a non-numeric id, ends in an error toast.
 */
package com.bellerel.footbagram.ui.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import app.glide.AppRequestBuilder;
import app.glide.GlideApp;
import app.glide.util.EmptyUtils;
import app.glide.util.StringUtils;
import app.glide.util.ToastUtils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.base.BaseActivity;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Team.TeamPlayer.PlayersBean;
import com.bellerel.footbagram.utils.DateUtils;
import com.bellerel.mkdevlibrary.customControll.AutoScrollTextView;

public class PlayerActivity extends BaseActivity {

    private PlayersBean player;


    CardView cvOnePart;
    CardView cvTwoPart;
    CircularImageView imgAvatar;
    AutoScrollTextView tvName;
    TextView tvHeight;
    TextView tvWeight;
    TextView tvAge;

    TextView tvNumber;
    TextView tvTime;
    TextView tvPlayCount;
    TextView tvTimeInMain;
    TextView tvYellow;
    TextView tvRed;


    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("PlayerData")) {
            player = getIntent().getParcelableExtra("PlayerData");
        }
    }

    @Override
    protected void initData() {
        try {
            findToolbar();
            setupToolbar(true, "");
            setupPlayerDetails();
        } catch (Exception e) {
            ToastUtils.showToast(context, getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }

    private void setupPlayerDetails() {

        // The player id string is parsed to an int, so a non-numeric id throws
        // NumberFormatException before any view is filled. The dimension resource id is passed
        // along unchanged, and placeholder and error share the avatar preview image.
        AppRequestBuilder requestBuilder = GlideApp
                .with(context)
                .load(DateUtils
                        .getPlayerImageUrl(Integer
                                .valueOf(player.getPLAYER_ID()), R.dimen.player_image_width));
        requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        requestBuilder.placeholder(R.mipmap.img_avatar_preview);
        requestBuilder.error(R.mipmap.img_avatar_preview);
        requestBuilder.transitionOptions(com.bumptech.glide.GenericTransitionOptions.with(R.anim.fade_in)).into(imgAvatar);

        tvName.setText(player.getName());
        // Each label is its string resource, then two spaces, then the raw value: for example, the
        // age label followed by "  25".
        tvAge.setText(StringUtils.format(getString(R.string.age).concat("  ").concat(player.getAGE())));
        tvHeight.setText(StringUtils.format(getString(R.string.height).concat("  ").concat(player.getHEIGHT())));
        tvWeight.setText(StringUtils.format(getString(R.string.weight).concat("  ").concat(player.getWEIGHT())));

        // Only the first statistics entry is shown, and an empty list hides the second card
        // instead. Minutes get " '" appended, so "90" reads as 90 '.
        if (!EmptyUtils.isEmpty(player.getPlayerStatistics())) {
            tvNumber.setText(StringUtils.format(player.getPlayerStatistics().get(0).getNUMBER()));
            tvTime.setText(StringUtils.format(player.getPlayerStatistics().get(0).getMINUTES().concat(" '")));
            tvPlayCount.setText(StringUtils.format(player.getPlayerStatistics().get(0).getAPPEARENCES()));
            tvTimeInMain.setText(StringUtils.format(player.getPlayerStatistics().get(0).getLINEUPS()));
            tvYellow.setText(StringUtils.format(player.getPlayerStatistics().get(0).getYELLOWCARDS()));
            tvRed.setText(StringUtils.format(player.getPlayerStatistics().get(0).getREDCARDS()));
        } else {
            cvTwoPart.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

}
