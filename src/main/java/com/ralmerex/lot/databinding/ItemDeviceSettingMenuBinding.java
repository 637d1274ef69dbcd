/*
 * Gives typed access to the item_device_setting_menu layout, rooted in a ConstraintLayout with
 * text views, a check box and an included split line. inflate builds the tree and passes it to
 * bind, which resolves children in a fixed order. bind stops at the first absent child and throws
 * with its ID; otherwise it returns a binding. The included line is itself wrapped through
 * IncludeSplitLineBinding.bind, so callers reach its contents through the nested binding rather
 * than a raw View.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceSettingMenuContent;

  @NonNull
  public final CheckBox itemDeviceSettingMenuContentCheckBox;

  @NonNull
  public final ConstraintLayout itemDeviceSettingMenuContentLayout;

  @NonNull
  public final IncludeSplitLineBinding itemDeviceSettingMenuContentLine;

  @NonNull
  public final AppCompatTextView itemDeviceSettingMenuContentRight;

  @NonNull
  public final AppCompatTextView itemDeviceSettingMenuContentRightRed;

  private ItemDeviceSettingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceSettingMenuContent,
      @NonNull CheckBox itemDeviceSettingMenuContentCheckBox,
      @NonNull ConstraintLayout itemDeviceSettingMenuContentLayout,
      @NonNull IncludeSplitLineBinding itemDeviceSettingMenuContentLine,
      @NonNull AppCompatTextView itemDeviceSettingMenuContentRight,
      @NonNull AppCompatTextView itemDeviceSettingMenuContentRightRed) {
    this.rootView = rootView;
    this.itemDeviceSettingMenuContent = itemDeviceSettingMenuContent;
    this.itemDeviceSettingMenuContentCheckBox = itemDeviceSettingMenuContentCheckBox;
    this.itemDeviceSettingMenuContentLayout = itemDeviceSettingMenuContentLayout;
    this.itemDeviceSettingMenuContentLine = itemDeviceSettingMenuContentLine;
    this.itemDeviceSettingMenuContentRight = itemDeviceSettingMenuContentRight;
    this.itemDeviceSettingMenuContentRightRed = itemDeviceSettingMenuContentRightRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so the cast in
    // bind sees a ConstraintLayout. Attaching is then done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_device_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing. For example, a layout lacking the check box yields a message ending in the
    // item_device_setting_menu_content_check_box resource name.
    missingId: {
      id = R.id.item_device_setting_menu_content;
      AppCompatTextView itemDeviceSettingMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingMenuContent == null) {
        break missingId;
      }

      id = R.id.item_device_setting_menu_content_check_box;
      CheckBox itemDeviceSettingMenuContentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingMenuContentCheckBox == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root itself, so
      // itemDeviceSettingMenuContentLayout and getRoot() return the same object. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemDeviceSettingMenuContentLayout = (ConstraintLayout) rootView;

      id = R.id.item_device_setting_menu_content_line;
      View itemDeviceSettingMenuContentLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingMenuContentLine == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so IncludeSplitLineBinding.bind
      // always receives a non-null view. Any failure inside it propagates out of this method
      // rather than through the missingId path.
      IncludeSplitLineBinding binditemDeviceSettingMenuContentLine = IncludeSplitLineBinding.bind(itemDeviceSettingMenuContentLine);

      id = R.id.item_device_setting_menu_content_right;
      AppCompatTextView itemDeviceSettingMenuContentRight = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingMenuContentRight == null) {
        break missingId;
      }

      id = R.id.item_device_setting_menu_content_right_red;
      AppCompatTextView itemDeviceSettingMenuContentRightRed = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingMenuContentRightRed == null) {
        break missingId;
      }

      return new ItemDeviceSettingMenuBinding((ConstraintLayout) rootView,
          itemDeviceSettingMenuContent, itemDeviceSettingMenuContentCheckBox,
          itemDeviceSettingMenuContentLayout, binditemDeviceSettingMenuContentLine,
          itemDeviceSettingMenuContentRight, itemDeviceSettingMenuContentRightRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
