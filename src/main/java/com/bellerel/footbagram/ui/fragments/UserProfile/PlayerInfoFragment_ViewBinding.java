package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Wires the view fields of PlayerInfoFragment from its layout and clears them again on unbind. The
 * assignments here must stay in step with the fragment's field names and types and with the ids in
 * its layout.
 */
public class PlayerInfoFragment_ViewBinding implements Unbinder {
  private PlayerInfoFragment target;

  /**
   * findRequiredViewAs throws if an id is missing from source or the view has another type. A
   * layout change that drops or retypes a view therefore fails here, at binding time, not later as
   * a null field.
   */
  public PlayerInfoFragment_ViewBinding(PlayerInfoFragment target, View source) {
    this.target = target;

    target.tvHeightLabel = Utils.findRequiredViewAs(source, R.id.tvHeightLabel, "field 'tvHeightLabel'", AppCompatTextView.class);
    target.etHeight = Utils.findRequiredViewAs(source, R.id.etHeight, "field 'etHeight'", AppCompatEditText.class);
    target.relHeight = Utils.findRequiredViewAs(source, R.id.relHeight, "field 'relHeight'", RelativeLayout.class);
    target.tvMinHeight = Utils.findRequiredViewAs(source, R.id.tvMinHeight, "field 'tvMinHeight'", AppCompatTextView.class);
    target.seekBarHeight = Utils.findRequiredViewAs(source, R.id.seekBarHeight, "field 'seekBarHeight'", DiscreteSeekBar.class);
    target.tvMaxHeight = Utils.findRequiredViewAs(source, R.id.tvMaxHeight, "field 'tvMaxHeight'", AppCompatTextView.class);
    target.relHeightHolder = Utils.findRequiredViewAs(source, R.id.relHeightHolder, "field 'relHeightHolder'", RelativeLayout.class);
    target.tvWeightLabel = Utils.findRequiredViewAs(source, R.id.tvWeightLabel, "field 'tvWeightLabel'", AppCompatTextView.class);
    target.etWeight = Utils.findRequiredViewAs(source, R.id.etWeight, "field 'etWeight'", AppCompatEditText.class);
    target.relWeight = Utils.findRequiredViewAs(source, R.id.relWeight, "field 'relWeight'", RelativeLayout.class);
    target.tvMinWeight = Utils.findRequiredViewAs(source, R.id.tvMinWeight, "field 'tvMinWeight'", AppCompatTextView.class);
    target.seekBarWeight = Utils.findRequiredViewAs(source, R.id.seekBarWeight, "field 'seekBarWeight'", DiscreteSeekBar.class);
    target.tvMaxWeight = Utils.findRequiredViewAs(source, R.id.tvMaxWeight, "field 'tvMaxWeight'", AppCompatTextView.class);
    target.relWeightHolder = Utils.findRequiredViewAs(source, R.id.relWeightHolder, "field 'relWeightHolder'", RelativeLayout.class);
    target.tvFootLabel = Utils.findRequiredViewAs(source, R.id.tvFootLabel, "field 'tvFootLabel'", AppCompatTextView.class);
    target.rbRightFoot = Utils.findRequiredViewAs(source, R.id.rbRightFoot, "field 'rbRightFoot'", AppCompatRadioButton.class);
    target.rbLeftFoot = Utils.findRequiredViewAs(source, R.id.rbLeftFoot, "field 'rbLeftFoot'", AppCompatRadioButton.class);
    target.rbBothFoot = Utils.findRequiredViewAs(source, R.id.rbBothFoot, "field 'rbBothFoot'", AppCompatRadioButton.class);
    target.rgFoot = Utils.findRequiredViewAs(source, R.id.rgFoot, "field 'rgFoot'", RadioGroup.class);
    target.relFootHolder = Utils.findRequiredViewAs(source, R.id.relFootHolder, "field 'relFootHolder'", RelativeLayout.class);
    target.etSpecialPost = Utils.findRequiredViewAs(source, R.id.etSpecialPost, "field 'etSpecialPost'", AppCompatEditText.class);
    target.etSpecialField = Utils.findRequiredViewAs(source, R.id.etSpecialField, "field 'etSpecialField'", AppCompatEditText.class);
    target.inputSpecialPost = Utils.findRequiredViewAs(source, R.id.inputSpecialPost, "field 'inputSpecialPost'", TextInputLayout.class);
    target.inputSpecialField = Utils.findRequiredViewAs(source, R.id.inputSpecialField, "field 'inputSpecialField'", TextInputLayout.class);
    target.etNonSpecialPost = Utils.findRequiredViewAs(source, R.id.etNonSpecialPost, "field 'etNonSpecialPost'", AppCompatEditText.class);
    target.inputNonSpecialPost = Utils.findRequiredViewAs(source, R.id.inputNonSpecialPost, "field 'inputNonSpecialPost'", TextInputLayout.class);
    target.etAges = Utils.findRequiredViewAs(source, R.id.etAges, "field 'etAges'", AppCompatEditText.class);
    target.inputAges = Utils.findRequiredViewAs(source, R.id.inputAges, "field 'inputAges'", TextInputLayout.class);
    target.etYourClub = Utils.findRequiredViewAs(source, R.id.etYourClub, "field 'etYourClub'", AppCompatEditText.class);
    target.inputYourClub = Utils.findRequiredViewAs(source, R.id.inputYourClub, "field 'inputYourClub'", TextInputLayout.class);
    target.etSportsRecords = Utils.findRequiredViewAs(source, R.id.etSportsRecords, "field 'etSportsRecords'", AppCompatEditText.class);
    target.inputSportsRecords = Utils.findRequiredViewAs(source, R.id.inputSportsRecords, "field 'inputSportsRecords'", TextInputLayout.class);
    target.etSportHonors = Utils.findRequiredViewAs(source, R.id.etSportHonors, "field 'etSportHonors'", AppCompatEditText.class);
    target.inputSportHonors = Utils.findRequiredViewAs(source, R.id.inputSportHonors, "field 'inputSportHonors'", TextInputLayout.class);
    target.imgSave = Utils.findRequiredViewAs(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the fields can still be cleared after this.target is set to null.
    PlayerInfoFragment target = this.target;
    // A second unbind call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view drops the fragment's references to the old view tree. Any use of these
    // fields after unbind sees null until a new binding runs.
    target.tvHeightLabel = null;
    target.etHeight = null;
    target.relHeight = null;
    target.tvMinHeight = null;
    target.seekBarHeight = null;
    target.tvMaxHeight = null;
    target.relHeightHolder = null;
    target.tvWeightLabel = null;
    target.etWeight = null;
    target.relWeight = null;
    target.tvMinWeight = null;
    target.seekBarWeight = null;
    target.tvMaxWeight = null;
    target.relWeightHolder = null;
    target.tvFootLabel = null;
    target.rbRightFoot = null;
    target.rbLeftFoot = null;
    target.rbBothFoot = null;
    target.rgFoot = null;
    target.relFootHolder = null;
    target.etSpecialPost = null;
    target.etSpecialField = null;
    target.inputSpecialPost = null;
    target.inputSpecialField = null;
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
    target.imgSave = null;
  }
}
