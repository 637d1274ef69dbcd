/*
 * Holds typed references to the two views of the activity_ai_intelligent_setting layout, an image
 * view and a RecyclerView, under a LinearLayout root. inflate creates the layout, and bind looks
 * up both views by id. bind returns a binding only if both exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAiIntelligentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aiIntelligentSettingCb;

  @NonNull
  public final RecyclerView aiIntelligentSettingRv;

  private ActivityAiIntelligentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aiIntelligentSettingCb,
      @NonNull RecyclerView aiIntelligentSettingRv) {
    this.rootView = rootView;
    this.aiIntelligentSettingCb = aiIntelligentSettingCb;
    this.aiIntelligentSettingRv = aiIntelligentSettingRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is still told not to
   * attach, so that it returns the layout root that bind expects.
   */
  @NonNull
  public static ActivityAiIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_intelligent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiIntelligentSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id of the view that was not found.
    int id;
    // If the image view is missing, the RecyclerView is never looked up and id stays at
    // R.id.ai_intelligent_setting_cb for the message below.
    missingId: {
      id = R.id.ai_intelligent_setting_cb;
      AppCompatImageView aiIntelligentSettingCb = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSettingCb == null) {
        break missingId;
      }

      id = R.id.ai_intelligent_setting_rv;
      RecyclerView aiIntelligentSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (aiIntelligentSettingRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the same type getRoot returns.
      return new ActivityAiIntelligentSettingBinding((LinearLayout) rootView, aiIntelligentSettingCb,
          aiIntelligentSettingRv);
    }
    // getResourceName gives the package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
