/*
 * Binds the item_txt_check_box_no_line layout, a LinearLayout root with a title text view and an
 * image view named as a check box. The root itself is also exposed as
 * deviceAlarmSettingMsgPushLayout, so that field and getRoot return the same object. bind looks up
 * the two children by ID and throws naming the first one absent.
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

public final class ItemTxtCheckBoxNoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView; it is the layout root, not a child found by lookup.
   */
  @NonNull
  public final LinearLayout deviceAlarmSettingMsgPushLayout;

  @NonNull
  public final AppCompatTextView itemCheckBoxTitle;

  /**
   * An image view rather than a CheckBox, so it holds no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView itemCheckBoxTitleCb;

  private ItemTxtCheckBoxNoLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceAlarmSettingMsgPushLayout,
      @NonNull AppCompatTextView itemCheckBoxTitle,
      @NonNull AppCompatImageView itemCheckBoxTitleCb) {
    this.rootView = rootView;
    this.deviceAlarmSettingMsgPushLayout = deviceAlarmSettingMsgPushLayout;
    this.itemCheckBoxTitle = itemCheckBoxTitle;
    this.itemCheckBoxTitleCb = itemCheckBoxTitleCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtCheckBoxNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtCheckBoxNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_txt_check_box_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtCheckBoxNoLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned and cannot break out of the block; a
      // non-LinearLayout root throws ClassCastException here, and the root is never reported as
      // missing.
      LinearLayout deviceAlarmSettingMsgPushLayout = (LinearLayout) rootView;

      id = R.id.item_check_box_title;
      AppCompatTextView itemCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.item_check_box_title_cb;
      AppCompatImageView itemCheckBoxTitleCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxTitleCb == null) {
        break missingId;
      }

      return new ItemTxtCheckBoxNoLineBinding((LinearLayout) rootView,
          deviceAlarmSettingMsgPushLayout, itemCheckBoxTitle, itemCheckBoxTitleCb);
    }
    // id is always set by the time a break reaches here, since both breaks follow an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
