/*
 * Binds a ConstraintLayout push-setting row with an icon, a name label, a switch image and an
 * included split line. bind resolves the four ids in order. The split line is found as a plain
 * View and then handed to IncludeSplitLineBinding.bind, so the row exposes it as a nested binding
 * rather than a raw view. Every inflate path ends in bind, so any holder returned has all its
 * parts in place.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDevicePushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDevicePushSettingImg;

  @NonNull
  public final AppCompatTextView itemDevicePushSettingName;

  @NonNull
  public final AppCompatImageView itemDevicePushSettingSwitch;

  /**
   * Nested binding for the included layout, built in bind from the view carrying item_split_line.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private ItemDevicePushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDevicePushSettingImg,
      @NonNull AppCompatTextView itemDevicePushSettingName,
      @NonNull AppCompatImageView itemDevicePushSettingSwitch,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDevicePushSettingImg = itemDevicePushSettingImg;
    this.itemDevicePushSettingName = itemDevicePushSettingName;
    this.itemDevicePushSettingSwitch = itemDevicePushSettingSwitch;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below runs only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePushSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_device_push_setting_img;
      AppCompatImageView itemDevicePushSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePushSettingImg == null) {
        break missingId;
      }

      id = R.id.item_device_push_setting_name;
      AppCompatTextView itemDevicePushSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePushSettingName == null) {
        break missingId;
      }

      id = R.id.item_device_push_setting_switch;
      AppCompatImageView itemDevicePushSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePushSettingSwitch == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // Fetched as a plain View, since only the nested binding made from it is stored.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a found view. Any failure
      // inside it comes from that class, not from the missing-id path below.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ItemDevicePushSettingBinding((ConstraintLayout) rootView,
          itemDevicePushSettingImg, itemDevicePushSettingName, itemDevicePushSettingSwitch,
          binditemSplitLine);
    }
    // If the split line alone is missing, id equals R.id.item_split_line at the break, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
