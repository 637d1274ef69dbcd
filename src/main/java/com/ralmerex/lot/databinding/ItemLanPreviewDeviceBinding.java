/*
 * Inflates or wraps the item_lan_preview_device layout and keeps its eight required child views as
 * final fields, so callers do not repeat the lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds an instance only when every one is found.
 * If a child is absent, binding stops with a NullPointerException that names the first missing id.
 * The root must be a RoundConstraintLayout, or the cast in bind fails. An instance never changes
 * after it is built, and getRoot returns the same view that was passed to bind.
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
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ItemLanPreviewDeviceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RoundConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemLanPreviewDelete;

  @NonNull
  public final LinearLayout itemLanPreviewDeviceBottomMenuLayout;

  @NonNull
  public final View itemLanPreviewDeviceBottomPadding;

  @NonNull
  public final RoundConstraintLayout itemLanPreviewDeviceImageLayout;

  @NonNull
  public final AppCompatImageView itemLanPreviewDeviceImg;

  @NonNull
  public final AppCompatTextView itemLanPreviewDeviceName;

  @NonNull
  public final AppCompatTextView itemLanPreviewDeviceOffLineTxt;

  @NonNull
  public final AppCompatImageView itemLanPreviewDevicePlayImg;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check there.
   */
  private ItemLanPreviewDeviceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView itemLanPreviewDelete,
      @NonNull LinearLayout itemLanPreviewDeviceBottomMenuLayout,
      @NonNull View itemLanPreviewDeviceBottomPadding,
      @NonNull RoundConstraintLayout itemLanPreviewDeviceImageLayout,
      @NonNull AppCompatImageView itemLanPreviewDeviceImg,
      @NonNull AppCompatTextView itemLanPreviewDeviceName,
      @NonNull AppCompatTextView itemLanPreviewDeviceOffLineTxt,
      @NonNull AppCompatImageView itemLanPreviewDevicePlayImg) {
    this.rootView = rootView;
    this.itemLanPreviewDelete = itemLanPreviewDelete;
    this.itemLanPreviewDeviceBottomMenuLayout = itemLanPreviewDeviceBottomMenuLayout;
    this.itemLanPreviewDeviceBottomPadding = itemLanPreviewDeviceBottomPadding;
    this.itemLanPreviewDeviceImageLayout = itemLanPreviewDeviceImageLayout;
    this.itemLanPreviewDeviceImg = itemLanPreviewDeviceImg;
    this.itemLanPreviewDeviceName = itemLanPreviewDeviceName;
    this.itemLanPreviewDeviceOffLineTxt = itemLanPreviewDeviceOffLineTxt;
    this.itemLanPreviewDevicePlayImg = itemLanPreviewDevicePlayImg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanPreviewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and ignores
    // the root's layout_ attributes; the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanPreviewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params. Attaching stays
    // false here and is done by hand below, because with attach set to true the inflater returns
    // the parent and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.item_lan_preview_device, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanPreviewDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it and skips the
    // constructor call.
    missingId: {
      // Lookups run in declaration order, so only the first missing id is reported even when
      // several views are absent.
      id = R.id.item_lan_preview_delete;
      AppCompatImageView itemLanPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDelete == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_bottom_menu_layout;
      LinearLayout itemLanPreviewDeviceBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_bottom_padding;
      View itemLanPreviewDeviceBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceBottomPadding == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_image_layout;
      RoundConstraintLayout itemLanPreviewDeviceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceImageLayout == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_img;
      AppCompatImageView itemLanPreviewDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceImg == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_name;
      AppCompatTextView itemLanPreviewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceName == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_off_line_txt;
      AppCompatTextView itemLanPreviewDeviceOffLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDeviceOffLineTxt == null) {
        break missingId;
      }

      id = R.id.item_lan_preview_device_play_img;
      AppCompatImageView itemLanPreviewDevicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLanPreviewDevicePlayImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a RoundConstraintLayout.
      return new ItemLanPreviewDeviceBinding((RoundConstraintLayout) rootView, itemLanPreviewDelete,
          itemLanPreviewDeviceBottomMenuLayout, itemLanPreviewDeviceBottomPadding, itemLanPreviewDeviceImageLayout,
          itemLanPreviewDeviceImg, itemLanPreviewDeviceName, itemLanPreviewDeviceOffLineTxt,
          itemLanPreviewDevicePlayImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // first three lookups succeed but item_lan_preview_device_image_layout is absent, id still
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
