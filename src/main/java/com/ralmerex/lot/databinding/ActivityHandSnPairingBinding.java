/*
 * Ties the views of the activity_hand_sn_pairing layout to typed fields. inflate builds the view
 * tree from the layout, bind looks up each required child by id, and the private constructor
 * stores the found views once all of them are present. The root must be a LinearLayout. The
 * toolbar child is wrapped through IncludeToolbarLayoutBinding.bind, so callers reach it as a
 * nested binding. Any missing child makes bind throw rather than leave a field null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityHandSnPairingBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView handSnPairingConfirmBtn;

  @NonNull
  public final EditText handSnPairingEd;

  @NonNull
  public final AppCompatImageView handSnPairingScanBtn;

  @NonNull
  public final AppCompatImageView handSnPairingTipImg;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityHandSnPairingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView handSnPairingConfirmBtn, @NonNull EditText handSnPairingEd,
      @NonNull AppCompatImageView handSnPairingScanBtn,
      @NonNull AppCompatImageView handSnPairingTipImg,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.handSnPairingConfirmBtn = handSnPairingConfirmBtn;
    this.handSnPairingEd = handSnPairingEd;
    this.handSnPairingScanBtn = handSnPairingScanBtn;
    this.handSnPairingTipImg = handSnPairingTipImg;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandSnPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent the root gets no layout params from one and is
    // added nowhere, and the null parent is never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandSnPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent only
    // supplies layout params here. Attaching is done by hand below, and with attachToParent true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_hand_sn_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandSnPairingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.hand_sn_pairing_confirm_btn;
      AppCompatTextView handSnPairingConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (handSnPairingConfirmBtn == null) {
        break missingId;
      }

      id = R.id.hand_sn_pairing_ed;
      EditText handSnPairingEd = ViewBindings.findChildViewById(rootView, id);
      if (handSnPairingEd == null) {
        break missingId;
      }

      id = R.id.hand_sn_pairing_scan_btn;
      AppCompatImageView handSnPairingScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (handSnPairingScanBtn == null) {
        break missingId;
      }

      id = R.id.hand_sn_pairing_tip_img;
      AppCompatImageView handSnPairingTipImg = ViewBindings.findChildViewById(rootView, id);
      if (handSnPairingTipImg == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityHandSnPairingBinding((LinearLayout) rootView, handSnPairingConfirmBtn,
          handSnPairingEd, handSnPairingScanBtn, handSnPairingTipImg, binding_includeToolbar);
    }
    // Reached only through a break, so id is the first absent one in lookup order; if both the
    // scan button and the tip image are missing, the message names hand_sn_pairing_scan_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
