/*
 * Binds the item_device_multi_channel_same_screen_chuan_tou layout: a ConstraintLayout root
 * containing two AppCompatTextViews, an AppCompatImageView and a LinearLayout container. bind
 * resolves those four children by id and exposes the root once more under its own field name. It
 * creates the instance only when nothing was missing; otherwise it throws with the resource name
 * of the first missing id. inflate is a thin front that inflates the layout and passes the root to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceMultiChannelSameScreenChuanTouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameChuanTou;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenLoadingChuanTou;

  /**
   * Holds the very view returned by getRoot(); the two are never different objects.
   */
  @NonNull
  public final ConstraintLayout itemDeviceMultiChannelSameScreenRootView;

  @NonNull
  public final AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg;

  @NonNull
  public final LinearLayout itemDeviceMultiChannelSameScreenViewChuanTou;

  private ItemDeviceMultiChannelSameScreenChuanTouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameChuanTou,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenLoadingChuanTou,
      @NonNull ConstraintLayout itemDeviceMultiChannelSameScreenRootView,
      @NonNull AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg,
      @NonNull LinearLayout itemDeviceMultiChannelSameScreenViewChuanTou) {
    this.rootView = rootView;
    this.itemDeviceMultiChannelSameScreenDeviceNameChuanTou = itemDeviceMultiChannelSameScreenDeviceNameChuanTou;
    this.itemDeviceMultiChannelSameScreenLoadingChuanTou = itemDeviceMultiChannelSameScreenLoadingChuanTou;
    this.itemDeviceMultiChannelSameScreenRootView = itemDeviceMultiChannelSameScreenRootView;
    this.itemDeviceMultiChannelSameScreenTitleBg = itemDeviceMultiChannelSameScreenTitleBg;
    this.itemDeviceMultiChannelSameScreenViewChuanTou = itemDeviceMultiChannelSameScreenViewChuanTou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenChuanTouBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenChuanTouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always the item root that
    // bind works on, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_device_multi_channel_same_screen_chuan_tou, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenChuanTouBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each id assignment precedes its lookup, so the id in hand on a break is the failing one. A
    // layout missing only the LinearLayout leaves
    // item_device_multi_channel_same_screen_view_chuan_tou as the reported name.
    missingId: {
      id = R.id.item_device_multi_channel_same_screen_device_name_chuan_tou;
      AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameChuanTou = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceNameChuanTou == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_loading_chuan_tou;
      AppCompatTextView itemDeviceMultiChannelSameScreenLoadingChuanTou = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenLoadingChuanTou == null) {
        break missingId;
      }

      // No id lookup happens for the root, so this step can only fail through the cast, if the
      // root is some other layout class.
      ConstraintLayout itemDeviceMultiChannelSameScreenRootView = (ConstraintLayout) rootView;

      id = R.id.item_device_multi_channel_same_screen_title_bg;
      AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenTitleBg == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_view_chuan_tou;
      // Because the result type comes from the variable, a view with this id that is not a
      // LinearLayout throws ClassCastException rather than hitting the null branch.
      LinearLayout itemDeviceMultiChannelSameScreenViewChuanTou = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenViewChuanTou == null) {
        break missingId;
      }

      return new ItemDeviceMultiChannelSameScreenChuanTouBinding((ConstraintLayout) rootView,
          itemDeviceMultiChannelSameScreenDeviceNameChuanTou,
          itemDeviceMultiChannelSameScreenLoadingChuanTou, itemDeviceMultiChannelSameScreenRootView,
          itemDeviceMultiChannelSameScreenTitleBg, itemDeviceMultiChannelSameScreenViewChuanTou);
    }
    // getResourceName gives the full package:type/entry name used in the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
