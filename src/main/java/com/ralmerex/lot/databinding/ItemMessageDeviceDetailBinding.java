/*
 * Gives typed access to the views of item_message_device_detail, a row rooted in a LinearLayout.
 * It has the same edit, read-point, time, type and video-length views as item_message_device, but
 * has item_message_image in place of the device name and event image. inflate builds the view tree
 * and hands its root to bind. bind resolves eight children in a fixed order and wraps the split
 * line in a nested binding. Any missing child stops construction with a NullPointerException
 * naming that child's id, so a finished binding never holds a null view.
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
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemMessageDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemMessageEditImg;

  /**
   * Typed as RoundImageView, so the view declared under item_message_image must be that class or a
   * subclass. The generic lookup result is assigned without a check, so a mismatch shows up as a
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView itemMessageImage;

  @NonNull
  public final AppCompatImageView itemMessageReadPoint;

  @NonNull
  public final AppCompatTextView itemMessageTime;

  @NonNull
  public final RoundImageView itemMessageTypeIcon;

  @NonNull
  public final AppCompatTextView itemMessageTypeName;

  @NonNull
  public final AppCompatTextView itemMessageVideoLength;

  /**
   * Holds a nested binding, so the split line's own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemMessageDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemMessageEditImg, @NonNull RoundImageView itemMessageImage,
      @NonNull AppCompatImageView itemMessageReadPoint, @NonNull AppCompatTextView itemMessageTime,
      @NonNull RoundImageView itemMessageTypeIcon, @NonNull AppCompatTextView itemMessageTypeName,
      @NonNull AppCompatTextView itemMessageVideoLength,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemMessageEditImg = itemMessageEditImg;
    this.itemMessageImage = itemMessageImage;
    this.itemMessageReadPoint = itemMessageReadPoint;
    this.itemMessageTime = itemMessageTime;
    this.itemMessageTypeIcon = itemMessageTypeIcon;
    this.itemMessageTypeName = itemMessageTypeName;
    this.itemMessageVideoLength = itemMessageVideoLength;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For when no container is known yet; the result is detached, and its root has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_device_detail, parent, false);
    // When asked to attach, LayoutInflater would return the parent rather than the row, so
    // attaching is done by hand here and root stays the row that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first one that comes back null decides which id
    // the exception reports.
    missingId: {
      id = R.id.item_message_edit_img;
      AppCompatImageView itemMessageEditImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageEditImg == null) {
        break missingId;
      }

      id = R.id.item_message_image;
      RoundImageView itemMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImage == null) {
        break missingId;
      }

      id = R.id.item_message_read_point;
      AppCompatImageView itemMessageReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageReadPoint == null) {
        break missingId;
      }

      id = R.id.item_message_time;
      AppCompatTextView itemMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTime == null) {
        break missingId;
      }

      id = R.id.item_message_type_icon;
      RoundImageView itemMessageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTypeIcon == null) {
        break missingId;
      }

      id = R.id.item_message_type_name;
      AppCompatTextView itemMessageTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTypeName == null) {
        break missingId;
      }

      id = R.id.item_message_video_length;
      AppCompatTextView itemMessageVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoLength == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Built only after the split-line view is known to exist, so IncludeSplitLineBinding.bind
      // always receives a non-null view.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemMessageDeviceDetailBinding((LinearLayout) rootView, itemMessageEditImg,
          itemMessageImage, itemMessageReadPoint, itemMessageTime, itemMessageTypeIcon,
          itemMessageTypeName, itemMessageVideoLength, binditemSplitLine);
    }
    // Reached only through one of the breaks above, so id holds the resource id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
