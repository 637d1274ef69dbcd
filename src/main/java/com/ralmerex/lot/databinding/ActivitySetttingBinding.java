/*
 * Binds the views of the activity_settting layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either use inflate, which builds the view tree from the
 * layout and passes its root to bind, or call bind directly on a tree they already have. bind
 * finds every required view by ID and builds the binding only if all nine are present. Otherwise
 * it throws, naming the first ID it could not find, so a returned binding never holds a null view.
 * getRoot returns the top view of the tree so the caller can place it on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

public final class ActivitySetttingBinding implements ViewBinding {
  /**
   * Top view of the tree. The constructor is private, so this is only set through bind, which
   * casts whatever root it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView settingAdCb;

  @NonNull
  public final ConstraintLayout settingAdLayout;

  @NonNull
  public final AppCompatTextView settingAdTitle;

  @NonNull
  public final AppCompatTextView settingAdTitleTip;

  @NonNull
  public final ImageTextControlView settingCleanCatch;

  @NonNull
  public final ImageTextControlView settingLanguage;

  @NonNull
  public final ImageTextControlView settingPermissionManage;

  @NonNull
  public final ImageTextControlView settingPushSetting;

  @NonNull
  public final LinearLayout settingRootLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
   * null.
   */
  private ActivitySetttingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView settingAdCb, @NonNull ConstraintLayout settingAdLayout,
      @NonNull AppCompatTextView settingAdTitle, @NonNull AppCompatTextView settingAdTitleTip,
      @NonNull ImageTextControlView settingCleanCatch, @NonNull ImageTextControlView settingLanguage,
      @NonNull ImageTextControlView settingPermissionManage,
      @NonNull ImageTextControlView settingPushSetting, @NonNull LinearLayout settingRootLayout) {
    this.rootView = rootView;
    this.settingAdCb = settingAdCb;
    this.settingAdLayout = settingAdLayout;
    this.settingAdTitle = settingAdTitle;
    this.settingAdTitleTip = settingAdTitleTip;
    this.settingCleanCatch = settingCleanCatch;
    this.settingLanguage = settingLanguage;
    this.settingPermissionManage = settingPermissionManage;
    this.settingPushSetting = settingPushSetting;
    this.settingRootLayout = settingRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new view. Passing parent still lets the root's layout
    // parameters be resolved.
    View root = inflater.inflate(R.layout.activity_settting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was absent. Lookups run in a fixed order and the first failure ends the
    // search. For example, if setting_ad_cb is found but setting_ad_layout is not, the block exits
    // with id equal to R.id.setting_ad_layout.
    missingId: {
      id = R.id.setting_ad_cb;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // declared type of the variable decides the cast, so a view of another class carrying this
      // ID fails with a ClassCastException here rather than reaching the null check.
      AppCompatImageView settingAdCb = ViewBindings.findChildViewById(rootView, id);
      if (settingAdCb == null) {
        break missingId;
      }

      id = R.id.setting_ad_layout;
      ConstraintLayout settingAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAdLayout == null) {
        break missingId;
      }

      id = R.id.setting_ad_title;
      AppCompatTextView settingAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAdTitle == null) {
        break missingId;
      }

      id = R.id.setting_ad_title_tip;
      AppCompatTextView settingAdTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (settingAdTitleTip == null) {
        break missingId;
      }

      id = R.id.setting_clean_catch;
      ImageTextControlView settingCleanCatch = ViewBindings.findChildViewById(rootView, id);
      if (settingCleanCatch == null) {
        break missingId;
      }

      id = R.id.setting_language;
      ImageTextControlView settingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguage == null) {
        break missingId;
      }

      id = R.id.setting_permission_manage;
      ImageTextControlView settingPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (settingPermissionManage == null) {
        break missingId;
      }

      id = R.id.setting_push_setting;
      ImageTextControlView settingPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (settingPushSetting == null) {
        break missingId;
      }

      id = R.id.setting_root_layout;
      LinearLayout settingRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRootLayout == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout, or the cast fails.
      return new ActivitySetttingBinding((LinearLayout) rootView, settingAdCb, settingAdLayout,
          settingAdTitle, settingAdTitleTip, settingCleanCatch, settingLanguage,
          settingPermissionManage, settingPushSetting, settingRootLayout);
    }
    // Reached only after a break. getResourceName turns the stored integer ID into a readable name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
