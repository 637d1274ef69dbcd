/*
 * Ties the views of the item_bottom_select layout to typed fields, so callers don't look them up
 * repeatedly. Either inflate method builds the view tree and passes its root to bind. bind finds
 * the checkbox, the two text views and the divider view in a fixed order, and only then constructs
 * an instance. bind can also be called directly on a tree inflated elsewhere. Every field is set
 * once in the private constructor, so an instance never exists with a view missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemBottomSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBottom;

  @NonNull
  public final TextView deviceSettingItemContentSub;

  @NonNull
  public final View deviceSettingItemLine;

  @NonNull
  public final TextView deviceSettingItemTitle;

  /**
   * Private so that bind is the only way to get an instance, which guarantees all four child views
   * were found first.
   */
  private ItemBottomSelectBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBottom,
      @NonNull TextView deviceSettingItemContentSub, @NonNull View deviceSettingItemLine,
      @NonNull TextView deviceSettingItemTitle) {
    this.rootView = rootView;
    this.cbBottom = cbBottom;
    this.deviceSettingItemContentSub = deviceSettingItemContentSub;
    this.deviceSettingItemLine = deviceSettingItemLine;
    this.deviceSettingItemTitle = deviceSettingItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without a parent to build LayoutParams
    // from, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built for it, but attaching is always done by the
    // explicit addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cb_bottom;
      CheckBox cbBottom = ViewBindings.findChildViewById(rootView, id);
      if (cbBottom == null) {
        break missingId;
      }

      id = R.id.device_setting_item_content_sub;
      TextView deviceSettingItemContentSub = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemContentSub == null) {
        break missingId;
      }

      id = R.id.device_setting_item_line;
      View deviceSettingItemLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemLine == null) {
        break missingId;
      }

      id = R.id.device_setting_item_title;
      TextView deviceSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ItemBottomSelectBinding((FrameLayout) rootView, cbBottom,
          deviceSettingItemContentSub, deviceSettingItemLine, deviceSettingItemTitle);
    }
    // id still holds the last ID tried: if cb_bottom is found but device_setting_item_content_sub
    // is not, the message names the latter and the two remaining lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
