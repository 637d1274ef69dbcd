/*
 * Binds the activity_ali_yun_pairing_one_key layout, whose root is a ConstraintLayout, to a
 * progress bar and two nested bindings for included sub-layouts. inflate creates the tree and
 * hands its root to bind. bind finds each include root, wraps it in that include's binding, finds
 * the progress bar, and constructs the object only if all three IDs are present. Otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAliYunPairingOneKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reuses the same nested binding class as the access-point pairing screen, found here under a
   * different include ID.
   */
  @NonNull
  public final IncludeAliYunPairWifiLayoutBinding includeAliYunPairingOneKeyWifiLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private ActivityAliYunPairingOneKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAliYunPairWifiLayoutBinding includeAliYunPairingOneKeyWifiLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.includeAliYunPairingOneKeyWifiLayout = includeAliYunPairingOneKeyWifiLayout;
    this.includeToolbar = includeToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliYunPairingOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliYunPairingOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own ConstraintLayout, because attachment is done
    // separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ali_yun_pairing_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliYunPairingOneKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is fixed: the wifi include, then the toolbar, then the progress bar. If
    // both includes are missing, the error names only the wifi include.
    missingId: {
      id = R.id.include_ali_yun_pairing_one_key_wifi_layout;
      View includeAliYunPairingOneKeyWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeAliYunPairingOneKeyWifiLayout == null) {
        break missingId;
      }
      // Anything thrown by the nested bind leaves this method before the toolbar is searched.
      IncludeAliYunPairWifiLayoutBinding binding_includeAliYunPairingOneKeyWifiLayout = IncludeAliYunPairWifiLayoutBinding.bind(includeAliYunPairingOneKeyWifiLayout);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class fails with
      // ClassCastException only after every ID has been found.
      return new ActivityAliYunPairingOneKeyBinding((ConstraintLayout) rootView,
          binding_includeAliYunPairingOneKeyWifiLayout, binding_includeToolbar, loadingProgress);
    }
    // id holds the ID that broke out of the block, and getResourceName expands it into the full
    // resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
