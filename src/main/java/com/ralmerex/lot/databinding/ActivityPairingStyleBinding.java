/*
 * Maps the activity_pairing_style layout onto typed fields for its toolbar, a logo image and a
 * next button. inflate builds the tree and hands its root to bind. bind finds the three required
 * children in order and constructs the holder only when all are present, so no field is ever null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityPairingStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, created by bind from the view found under
   * include_toolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView pairStyleLogo;

  @NonNull
  public final AppCompatTextView pairingStyleNextBtn;

  private ActivityPairingStyleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView pairStyleLogo,
      @NonNull AppCompatTextView pairingStyleNextBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairStyleLogo = pairStyleLogo;
    this.pairingStyleNextBtn = pairingStyleNextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the inflated root without receiving it. Attachment
    // happens only below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairing_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the failing step's ID. If both pair_style_logo and
    // pairing_style_next_btn are absent, only pair_style_logo is reported, because it is checked
    // first.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pair_style_logo;
      // The lookup takes its type from the variable, so a view of another class under
      // pair_style_logo fails with ClassCastException here.
      AppCompatImageView pairStyleLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairStyleLogo == null) {
        break missingId;
      }

      id = R.id.pairing_style_next_btn;
      AppCompatTextView pairingStyleNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleNextBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the field and getRoot.
      return new ActivityPairingStyleBinding((LinearLayout) rootView, binding_includeToolbar,
          pairStyleLogo, pairingStyleNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
