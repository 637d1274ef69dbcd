/*
 * Binds activity_lan to typed fields. Its ConstraintLayout root holds a device list, help and
 * search buttons, a Lottie loading animation inside its own LinearLayout, and a ViewStub. inflate
 * creates the tree and hands it to bind, which resolves the toolbar first and then the remaining
 * children in field order. Every field is filled or bind throws naming the first missing id, so
 * holders can use the fields without null checks.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;

public final class ActivityLanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView lanDeviceRv;

  @NonNull
  public final AppCompatTextView lanHelpBtn;

  @NonNull
  public final LottieAnimationView lanLoading;

  @NonNull
  public final LinearLayout lanLoadingLayout;

  @NonNull
  public final AppCompatTextView lanSearchBtn;

  /**
   * Holds the ViewStub itself, not what it inflates; once a ViewStub is inflated it removes itself
   * from the hierarchy, so this reference then points at a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub pairTypeGuideVS;

  private ActivityLanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull RecyclerView lanDeviceRv,
      @NonNull AppCompatTextView lanHelpBtn, @NonNull LottieAnimationView lanLoading,
      @NonNull LinearLayout lanLoadingLayout, @NonNull AppCompatTextView lanSearchBtn,
      @NonNull ViewStub pairTypeGuideVS) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lanDeviceRv = lanDeviceRv;
    this.lanHelpBtn = lanHelpBtn;
    this.lanLoading = lanLoading;
    this.lanLoadingLayout = lanLoadingLayout;
    this.lanSearchBtn = lanSearchBtn;
    this.pairTypeGuideVS = pairTypeGuideVS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root comes back directly; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the other lookups, so it is created even when a later
      // child turns out to be missing and bind then throws.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.lan_device_rv;
      RecyclerView lanDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (lanDeviceRv == null) {
        break missingId;
      }

      id = R.id.lan_help_btn;
      AppCompatTextView lanHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (lanHelpBtn == null) {
        break missingId;
      }

      id = R.id.lan_loading;
      LottieAnimationView lanLoading = ViewBindings.findChildViewById(rootView, id);
      if (lanLoading == null) {
        break missingId;
      }

      id = R.id.lan_loading_layout;
      LinearLayout lanLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanLoadingLayout == null) {
        break missingId;
      }

      id = R.id.lan_search_btn;
      AppCompatTextView lanSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (lanSearchBtn == null) {
        break missingId;
      }

      // Last lookup; if this stub is the only absent view, the exception names pair_type_guide_VS.
      id = R.id.pair_type_guide_VS;
      ViewStub pairTypeGuideVS = ViewBindings.findChildViewById(rootView, id);
      if (pairTypeGuideVS == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, which differ from the lookup
      // order only in that the toolbar binding comes first in both.
      return new ActivityLanBinding((ConstraintLayout) rootView, binding_includeToolbar, lanDeviceRv,
          lanHelpBtn, lanLoading, lanLoadingLayout, lanSearchBtn, pairTypeGuideVS);
    }
    // Looks up the resource name for the failing id, so a missing lan_loading view yields a
    // message ending in a package:id/lan_loading style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
