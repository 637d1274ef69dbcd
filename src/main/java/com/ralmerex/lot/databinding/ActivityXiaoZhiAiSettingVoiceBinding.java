/*
 * Binds the activity_xiao_zhi_ai_setting_voice layout, whose only required child is a
 * RecyclerView. inflate builds the tree and hands it to bind, which throws if the list is absent
 * and otherwise wraps the LinearLayout root and the list.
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

public final class ActivityXiaoZhiAiSettingVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. A root that is not a LinearLayout makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView xiaozhiAiSettingVoiceRv;

  private ActivityXiaoZhiAiSettingVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView xiaozhiAiSettingVoiceRv) {
    this.rootView = rootView;
    this.xiaozhiAiSettingVoiceRv = xiaozhiAiSettingVoiceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked.
    View root = inflater.inflate(R.layout.activity_xiao_zhi_ai_setting_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingVoiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // With a single lookup, a break here always means xiaozhi_ai_setting_voice_rv was not found.
    missingId: {
      id = R.id.xiaozhi_ai_setting_voice_rv;
      RecyclerView xiaozhiAiSettingVoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingVoiceRv == null) {
        break missingId;
      }

      return new ActivityXiaoZhiAiSettingVoiceBinding((LinearLayout) rootView, xiaozhiAiSettingVoiceRv);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
