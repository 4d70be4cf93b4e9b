/*
 * Binds the player-info fragment's view fields to views from its layout, and releases them. The
 * constructor looks up each id under source, checks its type and assigns it to the matching field
 * of target. unbind clears those same fields and the stored target, so the fragment holds no view
 * references afterwards and a second unbind throws.
 */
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
 * Its caller keeps this object and calls unbind when the fragment's views go away.
 */
public class PlayerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private PlayerInfoFragment target;

  public PlayerInfoFragment_ViewBinding(PlayerInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the error names the field through the description string. Every one of the 35 lookups below
    // must therefore succeed for construction to finish.
    target.tvHeightLabel = Utils.findRequiredViewAsType(source, R.id.tvHeightLabel, "field 'tvHeightLabel'", AppCompatTextView.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.etHeight, "field 'etHeight'", AppCompatEditText.class);
    target.relHeight = Utils.findRequiredViewAsType(source, R.id.relHeight, "field 'relHeight'", RelativeLayout.class);
    target.tvMinHeight = Utils.findRequiredViewAsType(source, R.id.tvMinHeight, "field 'tvMinHeight'", AppCompatTextView.class);
    target.seekBarHeight = Utils.findRequiredViewAsType(source, R.id.seekBarHeight, "field 'seekBarHeight'", DiscreteSeekBar.class);
    target.tvMaxHeight = Utils.findRequiredViewAsType(source, R.id.tvMaxHeight, "field 'tvMaxHeight'", AppCompatTextView.class);
    target.relHeightHolder = Utils.findRequiredViewAsType(source, R.id.relHeightHolder, "field 'relHeightHolder'", RelativeLayout.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tvWeightLabel, "field 'tvWeightLabel'", AppCompatTextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", AppCompatEditText.class);
    target.relWeight = Utils.findRequiredViewAsType(source, R.id.relWeight, "field 'relWeight'", RelativeLayout.class);
    target.tvMinWeight = Utils.findRequiredViewAsType(source, R.id.tvMinWeight, "field 'tvMinWeight'", AppCompatTextView.class);
    target.seekBarWeight = Utils.findRequiredViewAsType(source, R.id.seekBarWeight, "field 'seekBarWeight'", DiscreteSeekBar.class);
    target.tvMaxWeight = Utils.findRequiredViewAsType(source, R.id.tvMaxWeight, "field 'tvMaxWeight'", AppCompatTextView.class);
    target.relWeightHolder = Utils.findRequiredViewAsType(source, R.id.relWeightHolder, "field 'relWeightHolder'", RelativeLayout.class);
    target.tvFootLabel = Utils.findRequiredViewAsType(source, R.id.tvFootLabel, "field 'tvFootLabel'", AppCompatTextView.class);
    // The radio buttons are bound one by one as well as through their group, because
    // populateFromBean checks the group by each button's id.
    target.rbRightFoot = Utils.findRequiredViewAsType(source, R.id.rbRightFoot, "field 'rbRightFoot'", AppCompatRadioButton.class);
    target.rbLeftFoot = Utils.findRequiredViewAsType(source, R.id.rbLeftFoot, "field 'rbLeftFoot'", AppCompatRadioButton.class);
    target.rbBothFoot = Utils.findRequiredViewAsType(source, R.id.rbBothFoot, "field 'rbBothFoot'", AppCompatRadioButton.class);
    target.rgFoot = Utils.findRequiredViewAsType(source, R.id.rgFoot, "field 'rgFoot'", RadioGroup.class);
    target.relFootHolder = Utils.findRequiredViewAsType(source, R.id.relFootHolder, "field 'relFootHolder'", RelativeLayout.class);
    // The four pick-list edit texts bound here get touch listeners from the fragment's initViews,
    // so they must be bound before it runs.
    target.etSpecialPost = Utils.findRequiredViewAsType(source, R.id.etSpecialPost, "field 'etSpecialPost'", AppCompatEditText.class);
    target.etSpecialField = Utils.findRequiredViewAsType(source, R.id.etSpecialField, "field 'etSpecialField'", AppCompatEditText.class);
    target.inputSpecialPost = Utils.findRequiredViewAsType(source, R.id.inputSpecialPost, "field 'inputSpecialPost'", TextInputLayout.class);
    target.inputSpecialField = Utils.findRequiredViewAsType(source, R.id.inputSpecialField, "field 'inputSpecialField'", TextInputLayout.class);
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
    // The save image is bound last, and the fragment attaches its click listener to it.
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    PlayerInfoFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binding drops its own reference to the fragment.
    this.target = null;

    // Every field assigned in the constructor is nulled here one for one; fragment code that
    // touches these views after unbind gets a NullPointerException.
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
    // This is the last of the 35 fields; any view field added to the constructor needs a matching
    // line here.
    target.imgSave = null;
  }
}
