/*
 * Binds the alarm-tone selection screen, whose LinearLayout root holds three separate
 * RecyclerViews for custom, general and system entries. The inflate overloads build
 * R.layout.activity_alarm_tone_select and then call bind. bind finds the three lists in a fixed
 * order and returns an instance only if all exist. Otherwise it throws a NullPointerException that
 * names the first one missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAlarmToneSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three lists are kept apart by id. Each one needs its own adapter, and setting one does not
   * fill the others.
   */
  @NonNull
  public final RecyclerView alarmToneSelectCustomRv;

  @NonNull
  public final RecyclerView alarmToneSelectRv;

  @NonNull
  public final RecyclerView alarmToneSelectSystemRv;

  private ActivityAlarmToneSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmToneSelectCustomRv, @NonNull RecyclerView alarmToneSelectRv,
      @NonNull RecyclerView alarmToneSelectSystemRv) {
    this.rootView = rootView;
    this.alarmToneSelectCustomRv = alarmToneSelectCustomRv;
    this.alarmToneSelectRv = alarmToneSelectRv;
    this.alarmToneSelectSystemRv = alarmToneSelectSystemRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmToneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmToneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned, and attaches by hand below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_tone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmToneSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // If the custom list exists but alarm_tone_select_rv does not, the search stops there with
      // that id, and the system list is never looked up.
      id = R.id.alarm_tone_select_custom_rv;
      RecyclerView alarmToneSelectCustomRv = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneSelectCustomRv == null) {
        break missingId;
      }

      id = R.id.alarm_tone_select_rv;
      RecyclerView alarmToneSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneSelectRv == null) {
        break missingId;
      }

      id = R.id.alarm_tone_select_system_rv;
      RecyclerView alarmToneSelectSystemRv = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneSelectSystemRv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of another class fails with
      // ClassCastException.
      return new ActivityAlarmToneSelectBinding((LinearLayout) rootView, alarmToneSelectCustomRv,
          alarmToneSelectRv, alarmToneSelectSystemRv);
    }
    // The resource name is looked up only when a view is missing, so a successful bind never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
