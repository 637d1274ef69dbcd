/*
 * Gives typed access to the activity_alarm_msg_push_setting layout: a RecyclerView and the
 * included toolbar, which is wrapped in its own IncludeToolbarLayoutBinding. inflate creates the
 * tree and hands it to bind. bind finds both ids and builds the nested binding before the private
 * constructor runs, so every field is set and non-null.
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

public final class ActivityAlarmMsgPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmMsgPushSettingRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAlarmMsgPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmMsgPushSettingRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.alarmMsgPushSettingRv = alarmMsgPushSettingRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmMsgPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_alarm_msg_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmMsgPushSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarm_msg_push_setting_rv;
      RecyclerView alarmMsgPushSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (alarmMsgPushSettingRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found as a plain View and passed to IncludeToolbarLayoutBinding.bind. An
      // exception from that call propagates directly instead of producing the missing-view message
      // below.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityAlarmMsgPushSettingBinding((LinearLayout) rootView,
          alarmMsgPushSettingRv, binding_includeToolbar);
    }
    // Reached only after a break, with id still holding the failed lookup. A missing recycler view
    // reports alarm_msg_push_setting_rv even when the toolbar is missing too, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
