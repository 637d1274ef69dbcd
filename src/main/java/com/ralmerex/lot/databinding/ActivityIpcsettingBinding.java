/*
 * Binds activity_ipcsetting, a ConstraintLayout-rooted screen, to a RecyclerView field and a
 * nested toolbar binding. Callers either inflate a fresh tree, optionally attaching it to a
 * parent, or pass an existing tree to bind. Both routes end in the same lookup sequence, which
 * either returns a binding whose fields are all non-null or throws.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityIpcsettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deviceRvSetting;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityIpcsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRvSetting, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceRvSetting = deviceRvSetting;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the null parent is never dereferenced, and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipcsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcsettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The list is looked up first, so if both it and the toolbar are absent, device_rv_setting
      // is the id reported.
      id = R.id.device_rv_setting;
      RecyclerView deviceRvSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceRvSetting == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot returns;
      // any other root throws ClassCastException.
      return new ActivityIpcsettingBinding((ConstraintLayout) rootView, deviceRvSetting,
          binding_includeToolbar);
    }
    // Converts the integer id of the failed lookup into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
