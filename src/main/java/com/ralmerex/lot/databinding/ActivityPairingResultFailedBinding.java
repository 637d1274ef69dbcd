/*
 * Maps the activity_pairing_result_failed layout onto typed fields for its toolbar, texts and
 * image. inflate builds the tree from the layout and hands its root to bind. bind checks each
 * required child in a fixed order and constructs the holder only when all of them are found. No
 * instance can exist with a missing view, and callers reach the tree itself through getRoot.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityPairingResultFailedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed to the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView pairingResultFailedExitBtn;

  @NonNull
  public final AppCompatTextView pairingResultFailedInfo;

  @NonNull
  public final AppCompatImageView pairingResultFailedLogo;

  @NonNull
  public final AppCompatTextView pairingResultFailedResetBtn;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivityPairingResultFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView pairingResultFailedExitBtn,
      @NonNull AppCompatTextView pairingResultFailedInfo,
      @NonNull AppCompatImageView pairingResultFailedLogo,
      @NonNull AppCompatTextView pairingResultFailedResetBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairingResultFailedExitBtn = pairingResultFailedExitBtn;
    this.pairingResultFailedInfo = pairingResultFailedInfo;
    this.pairingResultFailedLogo = pairingResultFailedLogo;
    this.pairingResultFailedResetBtn = pairingResultFailedResetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is what an activity hands to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPairingResultFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairing_result_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingResultFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order, and a break skips the return. A layout lacking both
    // include_toolbar and pairing_result_failed_logo therefore reports include_toolbar, the first
    // one checked.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound as its own binding as soon as it is found, before the
      // remaining views of this layout are looked up.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pairing_result_failed_exit_btn;
      // The lookup's type is taken from the variable, so a view of another class under this ID
      // fails with ClassCastException rather than reaching the null check.
      AppCompatTextView pairingResultFailedExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultFailedExitBtn == null) {
        break missingId;
      }

      id = R.id.pairing_result_failed_info;
      AppCompatTextView pairingResultFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultFailedInfo == null) {
        break missingId;
      }

      id = R.id.pairing_result_failed_logo;
      AppCompatImageView pairingResultFailedLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultFailedLogo == null) {
        break missingId;
      }

      id = R.id.pairing_result_failed_reset_btn;
      AppCompatTextView pairingResultFailedResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairingResultFailedResetBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the field and
      // getRoot.
      return new ActivityPairingResultFailedBinding((RelativeLayout) rootView, binding_includeToolbar,
          pairingResultFailedExitBtn, pairingResultFailedInfo, pairingResultFailedLogo,
          pairingResultFailedResetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
