/*
 * Connects the player-info fragment to its layout. The constructor finds twenty-three views by
 * resource id in the given root and assigns each to the fragment field of the same name, and
 * unbind() nulls those fields again. The fragment's fillPlayerInfo depends on these fields being
 * set before it fills the views, and throws NullPointerException on any left null. Call unbind()
 * once per binding; a second call throws.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;

public class ProfileShowPlayerInfoFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; set to null on unbind and used there to detect a repeated call.
     */
    private ProfileShowPlayerInfoFragment target;

    /**
     * source should be the root of the inflated player-info layout; any missing id or wrongly
     * typed view makes Butterknife throw and leaves later fields unassigned, so the ids here and
     * in the layout must match.
     */
    public ProfileShowPlayerInfoFragment_ViewBinding(ProfileShowPlayerInfoFragment target, View source) {
        this.target = target;

        // Fields come in pairs: the edit text holding the value and the TextInputLayout around it;
        // the fragment writes only to the edit text.
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.etHeight, "field 'etHeight'", AppCompatEditText.class);
        target.inputHeight = Utils.findRequiredViewAsType(source, R.id.inputHeight, "field 'inputHeight'", TextInputLayout.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", AppCompatEditText.class);
        target.inputWeight = Utils.findRequiredViewAsType(source, R.id.inputWeight, "field 'inputWeight'", TextInputLayout.class);
        target.etSpecialField = Utils.findRequiredViewAsType(source, R.id.etSpecialField, "field 'etSpecialField'", AppCompatEditText.class);
        target.inputSpecialField = Utils.findRequiredViewAsType(source, R.id.inputSpecialField, "field 'inputSpecialField'", TextInputLayout.class);
        target.etFoot = Utils.findRequiredViewAsType(source, R.id.etFoot, "field 'etFoot'", AppCompatEditText.class);
        target.inputFoot = Utils.findRequiredViewAsType(source, R.id.inputFoot, "field 'inputFoot'", TextInputLayout.class);
        target.etSpecialPost = Utils.findRequiredViewAsType(source, R.id.etSpecialPost, "field 'etSpecialPost'", AppCompatEditText.class);
        target.inputSpecialPost = Utils.findRequiredViewAsType(source, R.id.inputSpecialPost, "field 'inputSpecialPost'", TextInputLayout.class);
        target.etNonSpecialPost = Utils.findRequiredViewAsType(source, R.id.etNonSpecialPost, "field 'etNonSpecialPost'", AppCompatEditText.class);
        target.inputNonSpecialPost = Utils.findRequiredViewAsType(source, R.id.inputNonSpecialPost, "field 'inputNonSpecialPost'", TextInputLayout.class);
        target.etAges = Utils.findRequiredViewAsType(source, R.id.etAges, "field 'etAges'", AppCompatEditText.class);
        target.inputAges = Utils.findRequiredViewAsType(source, R.id.inputAges, "field 'inputAges'", TextInputLayout.class);
        target.etYourClub = Utils.findRequiredViewAsType(source, R.id.etYourClub, "field 'etYourClub'", AppCompatEditText.class);
        target.inputYourClub = Utils.findRequiredViewAsType(source, R.id.inputYourClub, "field 'inputYourClub'", TextInputLayout.class);
        target.etSportsRecords = Utils.findRequiredViewAsType(source, R.id.etSportsRecords, "field 'etSportsRecords'", AppCompatEditText.class);
        target.inputSportsRecords = Utils.findRequiredViewAsType(source, R.id.inputSportsRecords, "field 'inputSportsRecords'", TextInputLayout.class);
        target.etSportHonors = Utils.findRequiredViewAsType(source, R.id.etSportHonors, "field 'etSportHonors'", AppCompatEditText.class);
        target.inputSportHonors = Utils.findRequiredViewAsType(source, R.id.inputSportHonors, "field 'inputSportHonors'", TextInputLayout.class);
        // Content container, spinner and empty text: the three views fillPlayerInfo toggles to
        // show data, loading or nothing found.
        target.linPlayerInfo = Utils.findRequiredViewAsType(source, R.id.linPlayerInfo, "field 'linPlayerInfo'", LinearLayout.class);
        target.skPlayerLoading = Utils.findRequiredViewAsType(source, R.id.skPlayerLoading, "field 'skPlayerLoading'", SpinKitView.class);
        target.tvPlayerEmpty = Utils.findRequiredViewAsType(source, R.id.tvPlayerEmpty, "field 'tvPlayerEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileShowPlayerInfoFragment target = this.target;
        // Guards against a double unbind, which would otherwise pass silently over a fragment that
        // was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated call hits the check above.
        this.target = null;

        // Nulling each view lets the old view tree be freed; if fillPlayerInfo ran after this, it
        // would hit the NullPointerException handled in initViews.
        target.etHeight = null;
        target.inputHeight = null;
        target.etWeight = null;
        target.inputWeight = null;
        target.etSpecialField = null;
        target.inputSpecialField = null;
        target.etFoot = null;
        target.inputFoot = null;
        target.etSpecialPost = null;
        target.inputSpecialPost = null;
        target.etNonSpecialPost = null;
        target.inputNonSpecialPost = null;
        target.etAges = null;
        target.inputAges = null;
        target.etYourClub = null;
        target.inputYourClub = null;
        target.etSportsRecords = null;
        target.inputSportsRecords = null;
        target.etSportHonors = null;
        target.inputSportHonors = null;
        target.linPlayerInfo = null;
        target.skPlayerLoading = null;
        target.tvPlayerEmpty = null;
    }
}
