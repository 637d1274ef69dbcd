/*
 * Keeps typed references to five ImageTextControlView entries of the activity_xiao_zhi_ai_setting
 * layout. inflate builds the tree and delegates to bind, which looks up the entries by id in a
 * fixed order and constructs the binding only when all five are found. The root view must be a
 * LinearLayout, and getRoot hands it back for use as the content view.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;

public final class ActivityXiaoZhiAiSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object passed to bind, narrowed by a cast that throws
   * ClassCastException for any non-LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextControlView xiaozhiAiSettingAgentInfo;

  @NonNull
  public final ImageTextControlView xiaozhiAiSettingAgentName;

  @NonNull
  public final ImageTextControlView xiaozhiAiSettingGreet;

  @NonNull
  public final ImageTextControlView xiaozhiAiSettingRole;

  @NonNull
  public final ImageTextControlView xiaozhiAiSettingVoice;

  /**
   * Called only at the end of bind, so every entry passed in has already been found and none is
   * null.
   */
  private ActivityXiaoZhiAiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextControlView xiaozhiAiSettingAgentInfo,
      @NonNull ImageTextControlView xiaozhiAiSettingAgentName,
      @NonNull ImageTextControlView xiaozhiAiSettingGreet,
      @NonNull ImageTextControlView xiaozhiAiSettingRole,
      @NonNull ImageTextControlView xiaozhiAiSettingVoice) {
    this.rootView = rootView;
    this.xiaozhiAiSettingAgentInfo = xiaozhiAiSettingAgentInfo;
    this.xiaozhiAiSettingAgentName = xiaozhiAiSettingAgentName;
    this.xiaozhiAiSettingGreet = xiaozhiAiSettingGreet;
    this.xiaozhiAiSettingRole = xiaozhiAiSettingRole;
    this.xiaozhiAiSettingVoice = xiaozhiAiSettingVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here keeps the inflater from attaching. The explicit addView
    // below does it instead, so the root handed to bind is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_xiao_zhi_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // The five lookups share one pattern: store the id, look the view up, break on null. If
    // xiaozhi_ai_setting_role were absent, id would hold R.id.xiaozhi_ai_setting_role at the
    // break, and the voice entry would not be searched for.
    missingId: {
      id = R.id.xiaozhi_ai_setting_agent_info;
      ImageTextControlView xiaozhiAiSettingAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentInfo == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_agent_name;
      ImageTextControlView xiaozhiAiSettingAgentName = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentName == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_greet;
      ImageTextControlView xiaozhiAiSettingGreet = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingGreet == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_role;
      ImageTextControlView xiaozhiAiSettingRole = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingRole == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_voice;
      ImageTextControlView xiaozhiAiSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingVoice == null) {
        break missingId;
      }

      return new ActivityXiaoZhiAiSettingBinding((LinearLayout) rootView, xiaozhiAiSettingAgentInfo,
          xiaozhiAiSettingAgentName, xiaozhiAiSettingGreet, xiaozhiAiSettingRole,
          xiaozhiAiSettingVoice);
    }
    // Only a break reaches this point. The id left by the failed lookup becomes its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
