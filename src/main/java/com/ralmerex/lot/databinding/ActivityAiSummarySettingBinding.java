/*
 * Gives typed access to the two views of the activity_ai_summary_setting layout. A binding is
 * built either by inflate or by bind on an existing tree, and both paths end in bind. bind checks
 * both required ids and throws before construction if either is missing, so a binding's fields are
 * never null.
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

public final class ActivityAiSummarySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aiSummarySettingCb;

  @NonNull
  public final RecyclerView aiSummarySettingRv;

  private ActivityAiSummarySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aiSummarySettingCb,
      @NonNull RecyclerView aiSummarySettingRv) {
    this.rootView = rootView;
    this.aiSummarySettingCb = aiSummarySettingCb;
    this.aiSummarySettingRv = aiSummarySettingRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSummarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSummarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated layout itself. Attaching
    // happens on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_summary_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSummarySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb first, then rv. If both are missing, id stays at R.id.ai_summary_setting_cb
    // and only that name appears in the exception message.
    missingId: {
      id = R.id.ai_summary_setting_cb;
      AppCompatImageView aiSummarySettingCb = ViewBindings.findChildViewById(rootView, id);
      if (aiSummarySettingCb == null) {
        break missingId;
      }

      id = R.id.ai_summary_setting_rv;
      RecyclerView aiSummarySettingRv = ViewBindings.findChildViewById(rootView, id);
      if (aiSummarySettingRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException after both lookups have passed.
      return new ActivityAiSummarySettingBinding((LinearLayout) rootView, aiSummarySettingCb,
          aiSummarySettingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
