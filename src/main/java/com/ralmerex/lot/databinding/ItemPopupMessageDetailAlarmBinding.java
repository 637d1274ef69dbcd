/*
 * Binds item_popup_message_detail_alarm, a LinearLayout whose only required child is a CheckBox.
 * inflate builds the row and passes it to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemPopupMessageDetailAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the platform CheckBox, so its checked state and listeners are read and set directly
   * through this field.
   */
  @NonNull
  public final CheckBox itemPopupMessageDetailAlarmName;

  private ItemPopupMessageDetailAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemPopupMessageDetailAlarmName) {
    this.rootView = rootView;
    this.itemPopupMessageDetailAlarmName = itemPopupMessageDetailAlarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMessageDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMessageDetailAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_message_detail_alarm, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the row is already inside parent when bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMessageDetailAlarmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A single lookup; the labeled block keeps the failure path the same as in bindings with many
    // views.
    missingId: {
      id = R.id.item_popup_message_detail_alarm_name;
      CheckBox itemPopupMessageDetailAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMessageDetailAlarmName == null) {
        break missingId;
      }

      // The root's type is first checked here, so a root of another type throws a
      // ClassCastException rather than the NullPointerException used for missing views.
      return new ItemPopupMessageDetailAlarmBinding((LinearLayout) rootView,
          itemPopupMessageDetailAlarmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
