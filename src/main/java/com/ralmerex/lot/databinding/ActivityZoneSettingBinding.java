/*
 * Binds the activity_zone_setting layout: a list, a search field and an included toolbar whose own
 * views are wrapped in a nested IncludeToolbarLayoutBinding. inflate builds the tree and delegates
 * to bind, which resolves the children in order and throws on the first missing one. Unlike the
 * other bindings here, the root is a ConstraintLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityZoneSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView deviceZoneRv;

  @NonNull
  public final EditText deviceZoneSearch;

  /**
   * Nested binding for the included toolbar, built by IncludeToolbarLayoutBinding.bind from the
   * view with id include_toolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityZoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView deviceZoneRv, @NonNull EditText deviceZoneSearch,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceZoneRv = deviceZoneRv;
    this.deviceZoneSearch = deviceZoneSearch;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneSettingBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // Order matters for error reporting. If device_zone_search is missing, id is left at
    // R.id.device_zone_search and the toolbar is never looked up.
    missingId: {
      id = R.id.device_zone_rv;
      ListView deviceZoneRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceZoneRv == null) {
        break missingId;
      }

      id = R.id.device_zone_search;
      EditText deviceZoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (deviceZoneSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Anything thrown by this nested bind passes out of this method unchanged, before any
      // binding for this layout exists.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityZoneSettingBinding((ConstraintLayout) rootView, deviceZoneRv,
          deviceZoneSearch, binding_includeToolbar);
    }
    // Reached only through a break. It names the missing view by its resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
