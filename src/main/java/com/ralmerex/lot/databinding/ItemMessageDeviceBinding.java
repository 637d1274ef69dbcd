/*
 * Wraps the views of the item_message_device layout in typed fields, so callers do not have to
 * look them up by id again and again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every child, wraps the included split line in its own binding and then
 * calls the private constructor. A finished binding never changes, and it never holds a null view:
 * a missing child or a root that is not a LinearLayout stops construction with an exception.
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

public final class ItemMessageDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemMessageDeviceName;

  @NonNull
  public final AppCompatImageView itemMessageEditImg;

  @NonNull
  public final RoundImageView itemMessageEventImg;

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
   * A binding of the included split-line layout rather than a raw view, built by
   * IncludeSplitLineBinding.bind from the view found under R.id.item_split_line.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemMessageDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemMessageDeviceName,
      @NonNull AppCompatImageView itemMessageEditImg, @NonNull RoundImageView itemMessageEventImg,
      @NonNull AppCompatImageView itemMessageReadPoint, @NonNull AppCompatTextView itemMessageTime,
      @NonNull RoundImageView itemMessageTypeIcon, @NonNull AppCompatTextView itemMessageTypeName,
      @NonNull AppCompatTextView itemMessageVideoLength,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemMessageDeviceName = itemMessageDeviceName;
    this.itemMessageEditImg = itemMessageEditImg;
    this.itemMessageEventImg = itemMessageEventImg;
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
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters that fit it. attachToRoot
    // is always false here, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_message_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMessageDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for failures: any break skips the return and falls
    // through to the throw, and id still holds the lookup that failed. The lookups run in a fixed
    // order, so if item_message_device_name and item_message_time were both missing, the message
    // would name item_message_device_name.
    missingId: {
      id = R.id.item_message_device_name;
      AppCompatTextView itemMessageDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDeviceName == null) {
        break missingId;
      }

      id = R.id.item_message_edit_img;
      AppCompatImageView itemMessageEditImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageEditImg == null) {
        break missingId;
      }

      id = R.id.item_message_event_img;
      RoundImageView itemMessageEventImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageEventImg == null) {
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
      // The split line is first checked as a plain View, so its absence is reported like any other
      // missing id before the nested binding is built.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMessageDeviceBinding((LinearLayout) rootView, itemMessageDeviceName,
          itemMessageEditImg, itemMessageEventImg, itemMessageReadPoint, itemMessageTime,
          itemMessageTypeIcon, itemMessageTypeName, itemMessageVideoLength, binditemSplitLine);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
