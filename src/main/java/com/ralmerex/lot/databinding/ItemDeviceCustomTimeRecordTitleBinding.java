/*
 * Gives typed access to the single title text view of the item_device_custom_time_record_title
 * layout, whose root is a RelativeLayout. Either inflate overload ends in bind, which looks the
 * text view up by id and either wraps the root and text in a new binding or throws naming the
 * missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemDeviceCustomTimeRecordTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceCustomTimeRecordTitleTxt;

  private ItemDeviceCustomTimeRecordTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDeviceCustomTimeRecordTitleTxt) {
    this.rootView = rootView;
    this.itemDeviceCustomTimeRecordTitleTxt = itemDeviceCustomTimeRecordTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so bind still receives
    // the RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_device_custom_time_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports
      // item_device_custom_time_record_title_txt.
      id = R.id.item_device_custom_time_record_title_txt;
      AppCompatTextView itemDeviceCustomTimeRecordTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceCustomTimeRecordTitleTxt == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemDeviceCustomTimeRecordTitleBinding((RelativeLayout) rootView,
          itemDeviceCustomTimeRecordTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
