/*
 * Holds typed references to the five views of the item_device_setting_content layout under a
 * FrameLayout root, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads build the view tree and funnel into bind. bind looks each child up by ID in a fixed
 * order and either returns a filled binding or throws, naming the first ID it could not find. The
 * fields are final and set once in the private constructor, so a binding always describes one
 * inflated tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceSettingContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceSettingItemContent;

  @NonNull
  public final TextView deviceSettingItemContentSub;

  @NonNull
  public final View deviceSettingItemLine;

  @NonNull
  public final TextView deviceSettingItemSubtitle;

  @NonNull
  public final ImageView deviceSettingNextStep;

  private ItemDeviceSettingContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceSettingItemContent, @NonNull TextView deviceSettingItemContentSub,
      @NonNull View deviceSettingItemLine, @NonNull TextView deviceSettingItemSubtitle,
      @NonNull ImageView deviceSettingNextStep) {
    this.rootView = rootView;
    this.deviceSettingItemContent = deviceSettingItemContent;
    this.deviceSettingItemContentSub = deviceSettingItemContentSub;
    this.deviceSettingItemLine = deviceSettingItemLine;
    this.deviceSettingItemSubtitle = deviceSettingItemSubtitle;
    this.deviceSettingNextStep = deviceSettingNextStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root's layout_ attributes are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // parent, which bind needs, while parent still supplies matching layout params. Attaching
    // happens next by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_setting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Any null lookup exits the labeled block early, and id then still holds the ID that failed.
    // For example, if device_setting_item_content_sub is absent, the message ends with that
    // resource's full name in package:type/entry form.
    missingId: {
      id = R.id.device_setting_item_content;
      TextView deviceSettingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemContent == null) {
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

      id = R.id.device_setting_item_subtitle;
      TextView deviceSettingItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingItemSubtitle == null) {
        break missingId;
      }

      id = R.id.device_setting_next_step;
      ImageView deviceSettingNextStep = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingNextStep == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemDeviceSettingContentBinding((FrameLayout) rootView, deviceSettingItemContent,
          deviceSettingItemContentSub, deviceSettingItemLine, deviceSettingItemSubtitle,
          deviceSettingNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
