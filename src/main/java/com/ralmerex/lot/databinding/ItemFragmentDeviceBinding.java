/*
 * Inflates or wraps the item_fragment_device layout and resolves its child views into typed final
 * fields in one pass, so callers reach each view without repeated lookups. Both inflate overloads
 * lead into bind. bind walks the required ids in a fixed order, stops at the first one it cannot
 * find and throws with that id's resource name. Only itemFragmentDeviceAiRecognitionBtn is looked
 * up without a check and may be null; every other field is non-null once construction succeeds.
 * The root must be a RoundConstraintLayout, because bind casts it to that type.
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
import com.ralmerex.lot.utils.view.AutoSizeTextView;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

/**
 * Holds only the views found at bind time and no other state. All fields are final, so a binding
 * stays tied to the one view tree it was built from, and a freshly inflated tree needs a new
 * binding.
 */
public final class ItemFragmentDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as the layout's root class so callers get it without a cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFragmentDevice4gExpiration;

  @NonNull
  public final AppCompatImageView itemFragmentDeviceAiBtn;

  /**
   * This is the only field that may be null. bind stores whatever findChildViewById returns for
   * it, so callers must check it before use, unlike every other view field.
   */
  @Nullable
  public final AppCompatImageView itemFragmentDeviceAiRecognitionBtn;

  @NonNull
  public final LinearLayout itemFragmentDeviceBottomMenuLayout;

  /**
   * The lookup searches below rootView, so this is a nested RoundConstraintLayout distinct from
   * the root even though it shares the type.
   */
  @NonNull
  public final RoundConstraintLayout itemFragmentDeviceImageLayout;

  @NonNull
  public final AppCompatImageView itemFragmentDeviceImg;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceIsShared;

  @NonNull
  public final AutoSizeTextView itemFragmentDeviceMenu4g;

  @NonNull
  public final AutoSizeTextView itemFragmentDeviceMenuCloudService;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceMenuPlayBack;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceMenuSensor;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceMenuSetting;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceMenuShare;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceName;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceOffLine4gBtn;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceOffLineHelpBtn;

  @NonNull
  public final LinearLayout itemFragmentDeviceOffLineLayout;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceOffLineSn;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceOffLineTimeTxt;

  @NonNull
  public final AppCompatTextView itemFragmentDeviceOffLineTxt;

  @NonNull
  public final AppCompatImageView itemFragmentDevicePlayImg;

  @NonNull
  public final AppCompatImageView itemFragmentDeviceToppingBtn;

  /**
   * Only bind calls this, after every required view has been found, so only
   * itemFragmentDeviceAiRecognitionBtn can arrive null. The argument order in bind must match this
   * parameter list exactly, since many parameters share a type and a swap would still compile.
   */
  private ItemFragmentDeviceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView itemFragmentDevice4gExpiration,
      @NonNull AppCompatImageView itemFragmentDeviceAiBtn,
      @Nullable AppCompatImageView itemFragmentDeviceAiRecognitionBtn,
      @NonNull LinearLayout itemFragmentDeviceBottomMenuLayout,
      @NonNull RoundConstraintLayout itemFragmentDeviceImageLayout,
      @NonNull AppCompatImageView itemFragmentDeviceImg,
      @NonNull AppCompatTextView itemFragmentDeviceIsShared,
      @NonNull AutoSizeTextView itemFragmentDeviceMenu4g,
      @NonNull AutoSizeTextView itemFragmentDeviceMenuCloudService,
      @NonNull AppCompatTextView itemFragmentDeviceMenuPlayBack,
      @NonNull AppCompatTextView itemFragmentDeviceMenuSensor,
      @NonNull AppCompatTextView itemFragmentDeviceMenuSetting,
      @NonNull AppCompatTextView itemFragmentDeviceMenuShare,
      @NonNull AppCompatTextView itemFragmentDeviceName,
      @NonNull AppCompatTextView itemFragmentDeviceOffLine4gBtn,
      @NonNull AppCompatTextView itemFragmentDeviceOffLineHelpBtn,
      @NonNull LinearLayout itemFragmentDeviceOffLineLayout,
      @NonNull AppCompatTextView itemFragmentDeviceOffLineSn,
      @NonNull AppCompatTextView itemFragmentDeviceOffLineTimeTxt,
      @NonNull AppCompatTextView itemFragmentDeviceOffLineTxt,
      @NonNull AppCompatImageView itemFragmentDevicePlayImg,
      @NonNull AppCompatImageView itemFragmentDeviceToppingBtn) {
    this.rootView = rootView;
    this.itemFragmentDevice4gExpiration = itemFragmentDevice4gExpiration;
    this.itemFragmentDeviceAiBtn = itemFragmentDeviceAiBtn;
    // Stored as received, possibly null.
    this.itemFragmentDeviceAiRecognitionBtn = itemFragmentDeviceAiRecognitionBtn;
    this.itemFragmentDeviceBottomMenuLayout = itemFragmentDeviceBottomMenuLayout;
    this.itemFragmentDeviceImageLayout = itemFragmentDeviceImageLayout;
    this.itemFragmentDeviceImg = itemFragmentDeviceImg;
    this.itemFragmentDeviceIsShared = itemFragmentDeviceIsShared;
    this.itemFragmentDeviceMenu4g = itemFragmentDeviceMenu4g;
    this.itemFragmentDeviceMenuCloudService = itemFragmentDeviceMenuCloudService;
    this.itemFragmentDeviceMenuPlayBack = itemFragmentDeviceMenuPlayBack;
    this.itemFragmentDeviceMenuSensor = itemFragmentDeviceMenuSensor;
    this.itemFragmentDeviceMenuSetting = itemFragmentDeviceMenuSetting;
    this.itemFragmentDeviceMenuShare = itemFragmentDeviceMenuShare;
    this.itemFragmentDeviceName = itemFragmentDeviceName;
    this.itemFragmentDeviceOffLine4gBtn = itemFragmentDeviceOffLine4gBtn;
    this.itemFragmentDeviceOffLineHelpBtn = itemFragmentDeviceOffLineHelpBtn;
    this.itemFragmentDeviceOffLineLayout = itemFragmentDeviceOffLineLayout;
    this.itemFragmentDeviceOffLineSn = itemFragmentDeviceOffLineSn;
    this.itemFragmentDeviceOffLineTimeTxt = itemFragmentDeviceOffLineTimeTxt;
    this.itemFragmentDeviceOffLineTxt = itemFragmentDeviceOffLineTxt;
    this.itemFragmentDevicePlayImg = itemFragmentDevicePlayImg;
    this.itemFragmentDeviceToppingBtn = itemFragmentDeviceToppingBtn;
  }

  /**
   * Returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_fragment_device, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDeviceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Every required lookup sets id first and breaks out on null. Code after this block therefore
    // runs only with id holding the view that was not found, while a full pass returns from inside
    // the block.
    missingId: {
      // Ids are checked in this fixed order and only the first missing one is reported. If both
      // this view and item_fragment_device_name were absent, the message would name only this one.
      id = R.id.item_fragment_device_4g_expiration;
      AppCompatTextView itemFragmentDevice4gExpiration = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDevice4gExpiration == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_ai_btn;
      AppCompatImageView itemFragmentDeviceAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceAiBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      AppCompatImageView itemFragmentDeviceAiRecognitionBtn = ViewBindings.findChildViewById(rootView,
          R.id.item_fragment_device_ai_recognition_btn);

      // The optional lookup above does not touch id, and id is reassigned here before the next
      // check, so a break from this point still reports the correct view.
      id = R.id.item_fragment_device_bottom_menu_layout;
      LinearLayout itemFragmentDeviceBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_image_layout;
      RoundConstraintLayout itemFragmentDeviceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceImageLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_img;
      AppCompatImageView itemFragmentDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_is_shared;
      AppCompatTextView itemFragmentDeviceIsShared = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceIsShared == null) {
        break missingId;
      }

      // Declared as AutoSizeTextView, and findChildViewById returns the found view as this type. A
      // layout that used another class for this id would therefore fail with a ClassCastException
      // rather than the missing-view error.
      id = R.id.item_fragment_device_menu_4g;
      AutoSizeTextView itemFragmentDeviceMenu4g = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenu4g == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_menu_cloud_service;
      AutoSizeTextView itemFragmentDeviceMenuCloudService = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenuCloudService == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_menu_play_back;
      AppCompatTextView itemFragmentDeviceMenuPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenuPlayBack == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_menu_sensor;
      AppCompatTextView itemFragmentDeviceMenuSensor = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenuSensor == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_menu_setting;
      AppCompatTextView itemFragmentDeviceMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenuSetting == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_menu_share;
      AppCompatTextView itemFragmentDeviceMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceMenuShare == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_name;
      AppCompatTextView itemFragmentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceName == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_4g_btn;
      AppCompatTextView itemFragmentDeviceOffLine4gBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLine4gBtn == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_help_btn;
      AppCompatTextView itemFragmentDeviceOffLineHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLineHelpBtn == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_layout;
      LinearLayout itemFragmentDeviceOffLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLineLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_sn;
      AppCompatTextView itemFragmentDeviceOffLineSn = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLineSn == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_time_txt;
      AppCompatTextView itemFragmentDeviceOffLineTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLineTimeTxt == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_off_line_txt;
      AppCompatTextView itemFragmentDeviceOffLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceOffLineTxt == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_play_img;
      AppCompatImageView itemFragmentDevicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDevicePlayImg == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means all twenty-one required views were
      // found.
      id = R.id.item_fragment_device_topping_btn;
      AppCompatImageView itemFragmentDeviceToppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceToppingBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundConstraintLayout. Any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ItemFragmentDeviceBinding((RoundConstraintLayout) rootView,
          itemFragmentDevice4gExpiration, itemFragmentDeviceAiBtn,
          itemFragmentDeviceAiRecognitionBtn, itemFragmentDeviceBottomMenuLayout,
          itemFragmentDeviceImageLayout, itemFragmentDeviceImg, itemFragmentDeviceIsShared,
          itemFragmentDeviceMenu4g, itemFragmentDeviceMenuCloudService,
          itemFragmentDeviceMenuPlayBack, itemFragmentDeviceMenuSensor,
          itemFragmentDeviceMenuSetting, itemFragmentDeviceMenuShare, itemFragmentDeviceName,
          itemFragmentDeviceOffLine4gBtn, itemFragmentDeviceOffLineHelpBtn,
          itemFragmentDeviceOffLineLayout, itemFragmentDeviceOffLineSn,
          itemFragmentDeviceOffLineTimeTxt, itemFragmentDeviceOffLineTxt,
          itemFragmentDevicePlayImg, itemFragmentDeviceToppingBtn);
    }
    // getResourceName yields the full package:type/entry form, so a missing play image gives a
    // message ending in id/item_fragment_device_play_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the exception propagates out of bind and through either
    // inflate overload to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
