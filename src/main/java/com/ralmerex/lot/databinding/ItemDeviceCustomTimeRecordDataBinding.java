/*
 * Wraps the item_device_custom_time_record_data layout, a RelativeLayout root holding one text
 * view, so the text can be set through a typed field. inflate builds the view and passes it to
 * bind, which finds the text view by id and throws if it is absent.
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

public final class ItemDeviceCustomTimeRecordDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemDeviceCustomTimeRecordDataTxt;

  private ItemDeviceCustomTimeRecordDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemDeviceCustomTimeRecordDataTxt) {
    this.rootView = rootView;
    this.itemDeviceCustomTimeRecordDataTxt = itemDeviceCustomTimeRecordDataTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the RelativeLayout itself, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.item_device_custom_time_record_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCustomTimeRecordDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_device_custom_time_record_data_txt;
      AppCompatTextView itemDeviceCustomTimeRecordDataTxt = ViewBindings.findChildViewById(rootView, id);
      // With a single child, the only possible failure message names
      // item_device_custom_time_record_data_txt.
      if (itemDeviceCustomTimeRecordDataTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemDeviceCustomTimeRecordDataBinding((RelativeLayout) rootView,
          itemDeviceCustomTimeRecordDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
