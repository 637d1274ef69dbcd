/*
 * Binds the playback layout, whose root is a ConstraintLayout, to a content LinearLayout, a
 * TabLayout, a toolbar sub-binding and one optional LinearLayout. bind requires three ids and
 * looks up the fourth without checking it. The returned binding can therefore carry null in that
 * one field, while the other fields are always present.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;

public final class ActivityDevicePlayBackAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout devicePlayBackAliContentLayout;

  @NonNull
  public final TabLayout devicePlayBackAliTabLayout;

  /**
   * The only nullable field. It is null whenever the inflated layout has no view with
   * device_play_back_ali_top_title_layout, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout devicePlayBackAliTopTitleLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDevicePlayBackAliBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout devicePlayBackAliContentLayout,
      @NonNull TabLayout devicePlayBackAliTabLayout,
      @Nullable LinearLayout devicePlayBackAliTopTitleLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.devicePlayBackAliContentLayout = devicePlayBackAliContentLayout;
    this.devicePlayBackAliTabLayout = devicePlayBackAliTabLayout;
    this.devicePlayBackAliTopTitleLayout = devicePlayBackAliTopTitleLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePlayBackAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePlayBackAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. An attach request then needs a
    // non-null parent, which is used without a check.
    View root = inflater.inflate(R.layout.activity_device_play_back_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePlayBackAliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every required lookup, so a break reports the view that was missing.
    missingId: {
      id = R.id.device_play_back_ali_content_layout;
      LinearLayout devicePlayBackAliContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliContentLayout == null) {
        break missingId;
      }

      id = R.id.device_play_back_ali_tab_layout;
      TabLayout devicePlayBackAliTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackAliTabLayout == null) {
        break missingId;
      }

      // Optional view; may be null.
      LinearLayout devicePlayBackAliTopTitleLayout = ViewBindings.findChildViewById(rootView,
          R.id.device_play_back_ali_top_title_layout);

      // The optional lookup above leaves id unchanged, so the title layout can never be the
      // reported id. Example: if both the title layout and the toolbar are absent, the first
      // yields null silently and the error names include_toolbar.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The possibly null title layout is passed straight through, and the constructor accepts it
      // as @Nullable.
      return new ActivityDevicePlayBackAliBinding((ConstraintLayout) rootView,
          devicePlayBackAliContentLayout, devicePlayBackAliTabLayout,
          devicePlayBackAliTopTitleLayout, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
