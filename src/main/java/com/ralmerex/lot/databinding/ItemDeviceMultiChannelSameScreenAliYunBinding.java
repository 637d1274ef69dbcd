/*
 * Binds the item_device_multi_channel_same_screen_ali_yun layout, whose ConstraintLayout root
 * holds two AppCompatTextViews, an AppCompatImageView and a ZoomableTextureView. bind looks up
 * four children by id, reuses the root itself as a fifth field, and constructs the instance once
 * all are present. The first absent child aborts with an exception naming its id. Callers normally
 * reach bind through inflate, which inflates the layout and may attach it to a parent.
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

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.ralmerex.lot.R;

public final class ItemDeviceMultiChannelSameScreenAliYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameAliYun;

  @NonNull
  public final AppCompatTextView itemDeviceMultiChannelSameScreenLoadingAliYun;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout itemDeviceMultiChannelSameScreenRootView;

  @NonNull
  public final AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg;

  @NonNull
  public final ZoomableTextureView itemDeviceMultiChannelSameScreenViewAliYun;

  private ItemDeviceMultiChannelSameScreenAliYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameAliYun,
      @NonNull AppCompatTextView itemDeviceMultiChannelSameScreenLoadingAliYun,
      @NonNull ConstraintLayout itemDeviceMultiChannelSameScreenRootView,
      @NonNull AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg,
      @NonNull ZoomableTextureView itemDeviceMultiChannelSameScreenViewAliYun) {
    this.rootView = rootView;
    this.itemDeviceMultiChannelSameScreenDeviceNameAliYun = itemDeviceMultiChannelSameScreenDeviceNameAliYun;
    this.itemDeviceMultiChannelSameScreenLoadingAliYun = itemDeviceMultiChannelSameScreenLoadingAliYun;
    this.itemDeviceMultiChannelSameScreenRootView = itemDeviceMultiChannelSameScreenRootView;
    this.itemDeviceMultiChannelSameScreenTitleBg = itemDeviceMultiChannelSameScreenTitleBg;
    this.itemDeviceMultiChannelSameScreenViewAliYun = itemDeviceMultiChannelSameScreenViewAliYun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAliYunBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAliYunBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. Because attachToRoot is false,
    // the inflater returns the item root for bind rather than the parent.
    View root = inflater.inflate(R.layout.item_device_multi_channel_same_screen_ali_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMultiChannelSameScreenAliYunBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups proceed in the order name, loading, title background, view. With the first two found
    // and the title background absent, the break leaves id at
    // item_device_multi_channel_same_screen_title_bg, and that name is thrown.
    missingId: {
      id = R.id.item_device_multi_channel_same_screen_device_name_ali_yun;
      AppCompatTextView itemDeviceMultiChannelSameScreenDeviceNameAliYun = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenDeviceNameAliYun == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_loading_ali_yun;
      AppCompatTextView itemDeviceMultiChannelSameScreenLoadingAliYun = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenLoadingAliYun == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not touched here and no break
      // follows. Only the cast can fail, with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout itemDeviceMultiChannelSameScreenRootView = (ConstraintLayout) rootView;

      id = R.id.item_device_multi_channel_same_screen_title_bg;
      AppCompatImageView itemDeviceMultiChannelSameScreenTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenTitleBg == null) {
        break missingId;
      }

      id = R.id.item_device_multi_channel_same_screen_view_ali_yun;
      // The lookup's result type is inferred from the variable. A view with this id but a
      // different class therefore fails with ClassCastException on assignment instead of reaching
      // the null check.
      ZoomableTextureView itemDeviceMultiChannelSameScreenViewAliYun = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMultiChannelSameScreenViewAliYun == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot() and once as the named root field.
      return new ItemDeviceMultiChannelSameScreenAliYunBinding((ConstraintLayout) rootView,
          itemDeviceMultiChannelSameScreenDeviceNameAliYun,
          itemDeviceMultiChannelSameScreenLoadingAliYun, itemDeviceMultiChannelSameScreenRootView,
          itemDeviceMultiChannelSameScreenTitleBg, itemDeviceMultiChannelSameScreenViewAliYun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
