/*
 * Holds typed references to the views of the popup_device_controller layout so callers can reach
 * them without repeated lookups. An instance comes either from one of the inflate methods, which
 * both end in bind, or from passing an already inflated root to bind directly. bind looks up every
 * required child by ID in a fixed order and builds the object only once all of them are found;
 * otherwise it throws, naming the first absent ID. The fields are final and set once, so they
 * always point at views inside the single root that getRoot returns.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.device.detail.view.VerticalSeekBar;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.utils.view.ControllerView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Every field is assigned only through the private constructor, which only bind calls after each
 * lookup has returned a non-null view, so no field needs a null check.
 */
public final class PopupDeviceControllerBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and exposed through getRoot; bind
   * casts whatever root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of four image views that share the control_view_slide_color prefix; all four, plus
   * the container below, must exist or bind fails.
   */
  @NonNull
  public final AppCompatImageView controlViewSlideColorBottom;

  @NonNull
  public final ConstraintLayout controlViewSlideColorLayout;

  @NonNull
  public final AppCompatImageView controlViewSlideColorLeft;

  @NonNull
  public final AppCompatImageView controlViewSlideColorRight;

  @NonNull
  public final AppCompatImageView controlViewSlideColorTop;

  @NonNull
  public final AppCompatImageView deviceControllerControlViewShadow;

  /**
   * The zoom-related views from here down to the vertical seek bar texts are resolved like any
   * other child: a missing one aborts binding rather than leaving the field empty.
   */
  @NonNull
  public final AppCompatImageView deviceControllerNewZoomSeekbarBigBtn;

  /**
   * Declared with the project's own RoundLinerLayout type, so the view in the layout under this ID
   * must be that class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final RoundLinerLayout deviceControllerNewZoomSeekbarLayout;

  @NonNull
  public final AppCompatImageView deviceControllerNewZoomSeekbarSmallBtn;

  @NonNull
  public final AppCompatTextView deviceControllerResetPtz;

  @NonNull
  public final ConstraintLayout horizontalZoomSeekbarLayout;

  @NonNull
  public final AppCompatTextView popupDeviceControllerAddPositionBtn;

  @NonNull
  public final AppCompatTextView popupDeviceControllerAddPositionRightBtn;

  @NonNull
  public final AppCompatTextView popupDeviceControllerAutoCruisePositionBtn;

  @NonNull
  public final AppCompatTextView popupDeviceControllerClose;

  /**
   * Typed as the project's ControllerView; the layout must supply exactly this type under the
   * matching ID.
   */
  @NonNull
  public final ControllerView popupDeviceControllerControlView;

  /**
   * Held as a plain View, so any widget class in the layout satisfies this field.
   */
  @NonNull
  public final View popupDeviceControllerEnabledView;

  /**
   * One of two RadioButton fields; both are looked up independently of the RadioGroup field, so
   * the binding does not depend on them being children of that group.
   */
  @NonNull
  public final RadioButton popupDeviceControllerHistoryPositionBtn;

  @NonNull
  public final AppCompatTextView popupDeviceControllerHistoryPositionEdit;

  @NonNull
  public final AppCompatTextView popupDeviceControllerHistoryPositionEditDelete;

  @NonNull
  public final LinearLayout popupDeviceControllerHistoryPositionEditLayout;

  @NonNull
  public final AppCompatTextView popupDeviceControllerHistoryPositionEditRename;

  @NonNull
  public final RecyclerView popupDeviceControllerHistoryPositionRv;

  /**
   * The name is used as it stands; only its RadioButton type is fixed by this class.
   */
  @NonNull
  public final RadioButton popupDeviceControllerOTZBtn;

  @NonNull
  public final AppCompatTextView popupDeviceControllerSetGuardPositionBtn;

  @NonNull
  public final View popupDeviceControllerTabControllerUnderLine;

  @NonNull
  public final View popupDeviceControllerTabPositionUnderLine;

  /**
   * Typed as RadioGroup, so the layout element under this ID must be a RadioGroup or subclass.
   */
  @NonNull
  public final RadioGroup popupDeviceControllerTabRg;

  /**
   * Uses the project's VerticalSeekBar type, distinct from the BubbleSeekBar used for zoomSeekbar
   * further down.
   */
  @NonNull
  public final VerticalSeekBar verticalZoomSeekbar;

  @NonNull
  public final View verticalZoomSeekbarBg;

  @NonNull
  public final ConstraintLayout verticalZoomSeekbarLayout;

  @NonNull
  public final AppCompatTextView verticalZoomSeekbarMaxTxt;

  @NonNull
  public final AppCompatTextView verticalZoomSeekbarMinTxt;

  @NonNull
  public final AppCompatTextView verticalZoomSeekbarProgressTxt;

  /**
   * Typed as the project's BubbleSeekBar; binding fails with a cast error if the layout places a
   * different class under this ID.
   */
  @NonNull
  public final BubbleSeekBar zoomSeekbar;

  /**
   * The last field filled by bind, and the last ID it checks.
   */
  @NonNull
  public final View zoomSeekbarBg;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument is a found view; the parameter order must match the argument order in bind exactly,
   * since many neighbouring parameters share a type and a swap would still compile.
   */
  private PopupDeviceControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView controlViewSlideColorBottom,
      @NonNull ConstraintLayout controlViewSlideColorLayout,
      @NonNull AppCompatImageView controlViewSlideColorLeft,
      @NonNull AppCompatImageView controlViewSlideColorRight,
      @NonNull AppCompatImageView controlViewSlideColorTop,
      @NonNull AppCompatImageView deviceControllerControlViewShadow,
      @NonNull AppCompatImageView deviceControllerNewZoomSeekbarBigBtn,
      @NonNull RoundLinerLayout deviceControllerNewZoomSeekbarLayout,
      @NonNull AppCompatImageView deviceControllerNewZoomSeekbarSmallBtn,
      @NonNull AppCompatTextView deviceControllerResetPtz,
      @NonNull ConstraintLayout horizontalZoomSeekbarLayout,
      @NonNull AppCompatTextView popupDeviceControllerAddPositionBtn,
      @NonNull AppCompatTextView popupDeviceControllerAddPositionRightBtn,
      @NonNull AppCompatTextView popupDeviceControllerAutoCruisePositionBtn,
      @NonNull AppCompatTextView popupDeviceControllerClose,
      @NonNull ControllerView popupDeviceControllerControlView,
      @NonNull View popupDeviceControllerEnabledView,
      @NonNull RadioButton popupDeviceControllerHistoryPositionBtn,
      @NonNull AppCompatTextView popupDeviceControllerHistoryPositionEdit,
      @NonNull AppCompatTextView popupDeviceControllerHistoryPositionEditDelete,
      @NonNull LinearLayout popupDeviceControllerHistoryPositionEditLayout,
      @NonNull AppCompatTextView popupDeviceControllerHistoryPositionEditRename,
      @NonNull RecyclerView popupDeviceControllerHistoryPositionRv,
      @NonNull RadioButton popupDeviceControllerOTZBtn,
      @NonNull AppCompatTextView popupDeviceControllerSetGuardPositionBtn,
      @NonNull View popupDeviceControllerTabControllerUnderLine,
      @NonNull View popupDeviceControllerTabPositionUnderLine,
      @NonNull RadioGroup popupDeviceControllerTabRg, @NonNull VerticalSeekBar verticalZoomSeekbar,
      @NonNull View verticalZoomSeekbarBg, @NonNull ConstraintLayout verticalZoomSeekbarLayout,
      @NonNull AppCompatTextView verticalZoomSeekbarMaxTxt,
      @NonNull AppCompatTextView verticalZoomSeekbarMinTxt,
      @NonNull AppCompatTextView verticalZoomSeekbarProgressTxt,
      @NonNull BubbleSeekBar zoomSeekbar, @NonNull View zoomSeekbarBg) {
    // Plain field assignment with no copying or checks; the binding shares the live views, so
    // changes through a field show up on screen.
    this.rootView = rootView;
    this.controlViewSlideColorBottom = controlViewSlideColorBottom;
    this.controlViewSlideColorLayout = controlViewSlideColorLayout;
    this.controlViewSlideColorLeft = controlViewSlideColorLeft;
    this.controlViewSlideColorRight = controlViewSlideColorRight;
    this.controlViewSlideColorTop = controlViewSlideColorTop;
    this.deviceControllerControlViewShadow = deviceControllerControlViewShadow;
    this.deviceControllerNewZoomSeekbarBigBtn = deviceControllerNewZoomSeekbarBigBtn;
    this.deviceControllerNewZoomSeekbarLayout = deviceControllerNewZoomSeekbarLayout;
    this.deviceControllerNewZoomSeekbarSmallBtn = deviceControllerNewZoomSeekbarSmallBtn;
    this.deviceControllerResetPtz = deviceControllerResetPtz;
    this.horizontalZoomSeekbarLayout = horizontalZoomSeekbarLayout;
    this.popupDeviceControllerAddPositionBtn = popupDeviceControllerAddPositionBtn;
    this.popupDeviceControllerAddPositionRightBtn = popupDeviceControllerAddPositionRightBtn;
    this.popupDeviceControllerAutoCruisePositionBtn = popupDeviceControllerAutoCruisePositionBtn;
    this.popupDeviceControllerClose = popupDeviceControllerClose;
    this.popupDeviceControllerControlView = popupDeviceControllerControlView;
    this.popupDeviceControllerEnabledView = popupDeviceControllerEnabledView;
    this.popupDeviceControllerHistoryPositionBtn = popupDeviceControllerHistoryPositionBtn;
    this.popupDeviceControllerHistoryPositionEdit = popupDeviceControllerHistoryPositionEdit;
    this.popupDeviceControllerHistoryPositionEditDelete = popupDeviceControllerHistoryPositionEditDelete;
    this.popupDeviceControllerHistoryPositionEditLayout = popupDeviceControllerHistoryPositionEditLayout;
    this.popupDeviceControllerHistoryPositionEditRename = popupDeviceControllerHistoryPositionEditRename;
    this.popupDeviceControllerHistoryPositionRv = popupDeviceControllerHistoryPositionRv;
    this.popupDeviceControllerOTZBtn = popupDeviceControllerOTZBtn;
    this.popupDeviceControllerSetGuardPositionBtn = popupDeviceControllerSetGuardPositionBtn;
    this.popupDeviceControllerTabControllerUnderLine = popupDeviceControllerTabControllerUnderLine;
    this.popupDeviceControllerTabPositionUnderLine = popupDeviceControllerTabPositionUnderLine;
    this.popupDeviceControllerTabRg = popupDeviceControllerTabRg;
    this.verticalZoomSeekbar = verticalZoomSeekbar;
    this.verticalZoomSeekbarBg = verticalZoomSeekbarBg;
    this.verticalZoomSeekbarLayout = verticalZoomSeekbarLayout;
    this.verticalZoomSeekbarMaxTxt = verticalZoomSeekbarMaxTxt;
    this.verticalZoomSeekbarMinTxt = verticalZoomSeekbarMinTxt;
    this.verticalZoomSeekbarProgressTxt = verticalZoomSeekbarProgressTxt;
    this.zoomSeekbar = zoomSeekbar;
    this.zoomSeekbarBg = zoomSeekbarBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which callers hand to whatever container
   * shows this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root is detached and any layout
   * parameters that would come from a parent are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static PopupDeviceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, because attaching calls addView on it.
   */
  @NonNull
  public static PopupDeviceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching even when the caller asked for it, so the
    // inflater returns the layout's own root rather than the parent; that root is what bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.popup_device_controller, parent, false);
    // Attaching is done here by hand after inflation, which adds the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root may
    // already be in parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and either returns a complete binding or
   * throws; it never returns a partially filled one.
   */
  @NonNull
  public static PopupDeviceControllerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept, so the error can name it.
    int id;
    // The labelled block holds all lookups; leaving it early skips the constructor and falls
    // through to the error code after it, with id still holding the last ID tried.
    missingId: {
      // Each step stores the ID first and then looks it up, so at a break id holds exactly the ID
      // whose view was absent.
      id = R.id.control_view_slide_color_bottom;
      // The result type is inferred from the local variable, so a view of an incompatible class
      // under this ID fails with a cast error rather than a null.
      AppCompatImageView controlViewSlideColorBottom = ViewBindings.findChildViewById(rootView, id);
      if (controlViewSlideColorBottom == null) {
        break missingId;
      }

      id = R.id.control_view_slide_color_layout;
      ConstraintLayout controlViewSlideColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlViewSlideColorLayout == null) {
        break missingId;
      }

      id = R.id.control_view_slide_color_left;
      AppCompatImageView controlViewSlideColorLeft = ViewBindings.findChildViewById(rootView, id);
      if (controlViewSlideColorLeft == null) {
        break missingId;
      }

      id = R.id.control_view_slide_color_right;
      AppCompatImageView controlViewSlideColorRight = ViewBindings.findChildViewById(rootView, id);
      if (controlViewSlideColorRight == null) {
        break missingId;
      }

      id = R.id.control_view_slide_color_top;
      AppCompatImageView controlViewSlideColorTop = ViewBindings.findChildViewById(rootView, id);
      if (controlViewSlideColorTop == null) {
        break missingId;
      }

      id = R.id.device_controller_control_view_shadow;
      AppCompatImageView deviceControllerControlViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (deviceControllerControlViewShadow == null) {
        break missingId;
      }

      id = R.id.device_controller_new_zoom_seekbar_big_btn;
      AppCompatImageView deviceControllerNewZoomSeekbarBigBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceControllerNewZoomSeekbarBigBtn == null) {
        break missingId;
      }

      id = R.id.device_controller_new_zoom_seekbar_layout;
      // Same pattern for a project-specific layout type; only the class is different, and the null
      // check handles absence the same way.
      RoundLinerLayout deviceControllerNewZoomSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceControllerNewZoomSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.device_controller_new_zoom_seekbar_small_btn;
      AppCompatImageView deviceControllerNewZoomSeekbarSmallBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceControllerNewZoomSeekbarSmallBtn == null) {
        break missingId;
      }

      id = R.id.device_controller_reset_ptz;
      AppCompatTextView deviceControllerResetPtz = ViewBindings.findChildViewById(rootView, id);
      if (deviceControllerResetPtz == null) {
        break missingId;
      }

      id = R.id.horizontal_zoom_seekbar_layout;
      ConstraintLayout horizontalZoomSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalZoomSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_add_position_btn;
      AppCompatTextView popupDeviceControllerAddPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerAddPositionBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_add_position_right_btn;
      AppCompatTextView popupDeviceControllerAddPositionRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerAddPositionRightBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_auto_cruise_position_btn;
      AppCompatTextView popupDeviceControllerAutoCruisePositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerAutoCruisePositionBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_close;
      AppCompatTextView popupDeviceControllerClose = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerClose == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_control_view;
      ControllerView popupDeviceControllerControlView = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerControlView == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_enabled_view;
      // A plain View local accepts any widget here, so this step can fail only if the ID is
      // absent.
      View popupDeviceControllerEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerEnabledView == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_btn;
      RadioButton popupDeviceControllerHistoryPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_edit;
      AppCompatTextView popupDeviceControllerHistoryPositionEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionEdit == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_edit_delete;
      AppCompatTextView popupDeviceControllerHistoryPositionEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionEditDelete == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_edit_layout;
      LinearLayout popupDeviceControllerHistoryPositionEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionEditLayout == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_edit_rename;
      AppCompatTextView popupDeviceControllerHistoryPositionEditRename = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionEditRename == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_history_position_rv;
      // The list view is found but given no adapter or layout manager here; those are left to the
      // code that uses the binding.
      RecyclerView popupDeviceControllerHistoryPositionRv = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerHistoryPositionRv == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_OTZ_btn;
      RadioButton popupDeviceControllerOTZBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerOTZBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_set_guard_position_btn;
      AppCompatTextView popupDeviceControllerSetGuardPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerSetGuardPositionBtn == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_tab_controller_underLine;
      View popupDeviceControllerTabControllerUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerTabControllerUnderLine == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_tab_position_underLine;
      View popupDeviceControllerTabPositionUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerTabPositionUnderLine == null) {
        break missingId;
      }

      id = R.id.popup_device_controller_tab_rg;
      // Order matters only for the error: if several IDs are absent, the one checked first is the
      // one reported.
      RadioGroup popupDeviceControllerTabRg = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceControllerTabRg == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar;
      VerticalSeekBar verticalZoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbar == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar_bg;
      View verticalZoomSeekbarBg = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbarBg == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar_layout;
      ConstraintLayout verticalZoomSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar_max_txt;
      AppCompatTextView verticalZoomSeekbarMaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbarMaxTxt == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar_min_txt;
      AppCompatTextView verticalZoomSeekbarMinTxt = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbarMinTxt == null) {
        break missingId;
      }

      id = R.id.vertical_zoom_seekbar_progress_txt;
      AppCompatTextView verticalZoomSeekbarProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (verticalZoomSeekbarProgressTxt == null) {
        break missingId;
      }

      id = R.id.zoom_seekbar;
      BubbleSeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbar == null) {
        break missingId;
      }

      id = R.id.zoom_seekbar_bg;
      // Last check; once it passes, every local is known to be non-null.
      View zoomSeekbarBg = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbarBg == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so rootView must be a ConstraintLayout or this line
      // fails with a cast error even when all children are found.
      return new PopupDeviceControllerBinding((ConstraintLayout) rootView,
          controlViewSlideColorBottom, controlViewSlideColorLayout, controlViewSlideColorLeft,
          controlViewSlideColorRight, controlViewSlideColorTop, deviceControllerControlViewShadow,
          deviceControllerNewZoomSeekbarBigBtn, deviceControllerNewZoomSeekbarLayout,
          deviceControllerNewZoomSeekbarSmallBtn, deviceControllerResetPtz,
          horizontalZoomSeekbarLayout, popupDeviceControllerAddPositionBtn,
          popupDeviceControllerAddPositionRightBtn, popupDeviceControllerAutoCruisePositionBtn,
          popupDeviceControllerClose, popupDeviceControllerControlView,
          popupDeviceControllerEnabledView, popupDeviceControllerHistoryPositionBtn,
          popupDeviceControllerHistoryPositionEdit, popupDeviceControllerHistoryPositionEditDelete,
          popupDeviceControllerHistoryPositionEditLayout, popupDeviceControllerHistoryPositionEditRename,
          popupDeviceControllerHistoryPositionRv, popupDeviceControllerOTZBtn,
          popupDeviceControllerSetGuardPositionBtn, popupDeviceControllerTabControllerUnderLine,
          popupDeviceControllerTabPositionUnderLine, popupDeviceControllerTabRg,
          verticalZoomSeekbar, verticalZoomSeekbarBg, verticalZoomSeekbarLayout,
          verticalZoomSeekbarMaxTxt, verticalZoomSeekbarMinTxt, verticalZoomSeekbarProgressTxt,
          zoomSeekbar, zoomSeekbarBg);
    }
    // Reached only through a break; getResourceName turns the stored ID into its
    // package:type/entry form, so a missing zoom_seekbar is reported with an entry part of
    // zoom_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers are not forced to
    // handle it; the message ends with the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
