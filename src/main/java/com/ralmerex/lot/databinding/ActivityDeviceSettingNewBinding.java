/*
 * Turns the activity_device_setting_new layout into typed view references. inflate parses the
 * layout, optionally attaches the root to a parent, and hands that root to bind. bind looks up
 * thirteen required views and two included layouts, binds each included layout through its own
 * binding class, and packs the results into one immutable object. The root must be a LinearLayout
 * and every id must exist beneath it, or bind throws before any instance is built, so every public
 * field is non-null.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

/**
 * Holds one reference per required child. The constructor is private, so instances only come from
 * bind and never carry a missing view.
 */
public final class ActivityDeviceSettingNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deviceSettingDeleteBtn;

  @NonNull
  public final ImageTextControlView deviceSettingDeviceInfo;

  @NonNull
  public final AppCompatTextView deviceSettingDeviceInfoTitle;

  @NonNull
  public final RecyclerView deviceSettingFunctionSettingRv;

  @NonNull
  public final AppCompatTextView deviceSettingFunctionSettingTitle;

  @NonNull
  public final RecyclerView deviceSettingGeneralSettingRv;

  @NonNull
  public final AppCompatTextView deviceSettingGeneralSettingTitle;

  @NonNull
  public final RecyclerView deviceSettingImageSettingRv;

  @NonNull
  public final AppCompatTextView deviceSettingImageSettingTitle;

  @NonNull
  public final RecyclerView deviceSettingIotCardSettingRv;

  @NonNull
  public final AppCompatTextView deviceSettingIotCardSettingTitle;

  /**
   * A LinearLayout found by id inside the root. It is a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout deviceSettingMenuLayout;

  @NonNull
  public final AppCompatTextView deviceSettingRestartBtn;

  /**
   * Wraps the included cloud-service layout in its own binding object, so its children are reached
   * as fields of this object rather than through this class.
   */
  @NonNull
  public final IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService;

  /**
   * Binding for the toolbar include. The share-screen bindings in this package hold the same
   * binding type under the same id.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this runs.
   */
  private ActivityDeviceSettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deviceSettingDeleteBtn,
      @NonNull ImageTextControlView deviceSettingDeviceInfo,
      @NonNull AppCompatTextView deviceSettingDeviceInfoTitle,
      @NonNull RecyclerView deviceSettingFunctionSettingRv,
      @NonNull AppCompatTextView deviceSettingFunctionSettingTitle,
      @NonNull RecyclerView deviceSettingGeneralSettingRv,
      @NonNull AppCompatTextView deviceSettingGeneralSettingTitle,
      @NonNull RecyclerView deviceSettingImageSettingRv,
      @NonNull AppCompatTextView deviceSettingImageSettingTitle,
      @NonNull RecyclerView deviceSettingIotCardSettingRv,
      @NonNull AppCompatTextView deviceSettingIotCardSettingTitle,
      @NonNull LinearLayout deviceSettingMenuLayout,
      @NonNull AppCompatTextView deviceSettingRestartBtn,
      @NonNull IncludeMustBuyCloudServiceViewBinding includeMustBuyCloudService,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceSettingDeleteBtn = deviceSettingDeleteBtn;
    this.deviceSettingDeviceInfo = deviceSettingDeviceInfo;
    this.deviceSettingDeviceInfoTitle = deviceSettingDeviceInfoTitle;
    this.deviceSettingFunctionSettingRv = deviceSettingFunctionSettingRv;
    this.deviceSettingFunctionSettingTitle = deviceSettingFunctionSettingTitle;
    this.deviceSettingGeneralSettingRv = deviceSettingGeneralSettingRv;
    this.deviceSettingGeneralSettingTitle = deviceSettingGeneralSettingTitle;
    this.deviceSettingImageSettingRv = deviceSettingImageSettingRv;
    this.deviceSettingImageSettingTitle = deviceSettingImageSettingTitle;
    this.deviceSettingIotCardSettingRv = deviceSettingIotCardSettingRv;
    this.deviceSettingIotCardSettingTitle = deviceSettingIotCardSettingTitle;
    this.deviceSettingMenuLayout = deviceSettingMenuLayout;
    this.deviceSettingRestartBtn = deviceSettingRestartBtn;
    this.includeMustBuyCloudService = includeMustBuyCloudService;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Returns the same root instance on every call; every field's view lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDeviceSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent with false still lets the
    // inflater build layout params from it. Attaching by hand below keeps the value given to bind
    // equal to the layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_device_setting_new, parent, false);
    // Only the true case touches parent. The single-argument inflate relies on this, because it
    // passes a null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate.
   * ViewBindings.findChildViewById searches the root's descendants, so the root itself never
   * satisfies a lookup. A view found under an id but of another type fails the typed assignment
   * with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ActivityDeviceSettingNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each id is assigned before its lookup, so on a break id still holds the one that failed.
    // Checks run in field order: if both device_setting_delete_btn and device_setting_restart_btn
    // are absent, the message names only device_setting_delete_btn.
    missingId: {
      id = R.id.device_setting_delete_btn;
      AppCompatTextView deviceSettingDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingDeleteBtn == null) {
        break missingId;
      }

      id = R.id.device_setting_device_info;
      ImageTextControlView deviceSettingDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingDeviceInfo == null) {
        break missingId;
      }

      id = R.id.device_setting_device_info_title;
      AppCompatTextView deviceSettingDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.device_setting_function_setting_rv;
      RecyclerView deviceSettingFunctionSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingFunctionSettingRv == null) {
        break missingId;
      }

      id = R.id.device_setting_function_setting_title;
      AppCompatTextView deviceSettingFunctionSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingFunctionSettingTitle == null) {
        break missingId;
      }

      id = R.id.device_setting_general_setting_rv;
      RecyclerView deviceSettingGeneralSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGeneralSettingRv == null) {
        break missingId;
      }

      id = R.id.device_setting_general_setting_title;
      AppCompatTextView deviceSettingGeneralSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGeneralSettingTitle == null) {
        break missingId;
      }

      id = R.id.device_setting_image_setting_rv;
      RecyclerView deviceSettingImageSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingImageSettingRv == null) {
        break missingId;
      }

      id = R.id.device_setting_image_setting_title;
      AppCompatTextView deviceSettingImageSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingImageSettingTitle == null) {
        break missingId;
      }

      id = R.id.device_setting_iot_card_setting_rv;
      RecyclerView deviceSettingIotCardSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingIotCardSettingRv == null) {
        break missingId;
      }

      id = R.id.device_setting_iot_card_setting_title;
      AppCompatTextView deviceSettingIotCardSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingIotCardSettingTitle == null) {
        break missingId;
      }

      id = R.id.device_setting_menu_layout;
      LinearLayout deviceSettingMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingMenuLayout == null) {
        break missingId;
      }

      id = R.id.device_setting_restart_btn;
      AppCompatTextView deviceSettingRestartBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingRestartBtn == null) {
        break missingId;
      }

      id = R.id.include_must_buy_cloud_service;
      // Looked up as a plain View because the nested binding's bind resolves the concrete types
      // inside the include.
      View includeMustBuyCloudService = ViewBindings.findChildViewById(rootView, id);
      if (includeMustBuyCloudService == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw its own missing-view
      // error, which names an id inside the included layout rather than one listed here.
      IncludeMustBuyCloudServiceViewBinding binding_includeMustBuyCloudService = IncludeMustBuyCloudServiceViewBinding.bind(includeMustBuyCloudService);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when all fifteen lookups succeed. The cast is the single point where the
      // root's type is checked.
      return new ActivityDeviceSettingNewBinding((LinearLayout) rootView, deviceSettingDeleteBtn,
          deviceSettingDeviceInfo, deviceSettingDeviceInfoTitle, deviceSettingFunctionSettingRv,
          deviceSettingFunctionSettingTitle, deviceSettingGeneralSettingRv,
          deviceSettingGeneralSettingTitle, deviceSettingImageSettingRv,
          deviceSettingImageSettingTitle, deviceSettingIotCardSettingRv,
          deviceSettingIotCardSettingTitle, deviceSettingMenuLayout, deviceSettingRestartBtn,
          binding_includeMustBuyCloudService, binding_includeToolbar);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
