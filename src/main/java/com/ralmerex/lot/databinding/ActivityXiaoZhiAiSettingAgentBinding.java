/*
 * Keeps typed references to the five views of the activity_xiao_zhi_ai_setting_agent layout: a
 * content container, a text field, its clear image, a size label and a save button. inflate builds
 * the tree and delegates to bind, which resolves each child by id and builds the instance only
 * when all of them are present. The root must be a LinearLayout, and the references are final, so
 * a new binding is needed for each new tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class ActivityXiaoZhiAiSettingAgentBinding implements ViewBinding {
  /**
   * Handed back by getRoot. It comes from the cast in bind, which throws ClassCastException if the
   * layout's root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project view type. bind only checks that a view with this id exists and is assignable to
   * this type.
   */
  @NonNull
  public final RoundConstraintLayout xiaozhiAiSettingAgentContentLayout;

  @NonNull
  public final EditText xiaozhiAiSettingAgentEd;

  @NonNull
  public final AppCompatImageView xiaozhiAiSettingAgentEdClear;

  @NonNull
  public final AppCompatTextView xiaozhiAiSettingAgentEdMaxSize;

  @NonNull
  public final Button xiaozhiAiSettingAgentSaveBtn;

  /**
   * Reachable only from bind, after every lookup has succeeded, so none of these fields can hold
   * null.
   */
  private ActivityXiaoZhiAiSettingAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout xiaozhiAiSettingAgentContentLayout,
      @NonNull EditText xiaozhiAiSettingAgentEd,
      @NonNull AppCompatImageView xiaozhiAiSettingAgentEdClear,
      @NonNull AppCompatTextView xiaozhiAiSettingAgentEdMaxSize,
      @NonNull Button xiaozhiAiSettingAgentSaveBtn) {
    this.rootView = rootView;
    this.xiaozhiAiSettingAgentContentLayout = xiaozhiAiSettingAgentContentLayout;
    this.xiaozhiAiSettingAgentEd = xiaozhiAiSettingAgentEd;
    this.xiaozhiAiSettingAgentEdClear = xiaozhiAiSettingAgentEdClear;
    this.xiaozhiAiSettingAgentEdMaxSize = xiaozhiAiSettingAgentEdMaxSize;
    this.xiaozhiAiSettingAgentSaveBtn = xiaozhiAiSettingAgentSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added
    // afterwards with addView, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_xiao_zhi_ai_setting_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingAgentBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // Each lookup stores its id first, so on a miss id already names the absent view. For example,
    // a layout lacking xiaozhi_ai_setting_agent_ed_maxSize breaks out with id equal to that
    // constant, and the save button is never looked up.
    missingId: {
      id = R.id.xiaozhi_ai_setting_agent_content_layout;
      RoundConstraintLayout xiaozhiAiSettingAgentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentContentLayout == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_agent_ed;
      EditText xiaozhiAiSettingAgentEd = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentEd == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_agent_ed_clear;
      AppCompatImageView xiaozhiAiSettingAgentEdClear = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentEdClear == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_agent_ed_maxSize;
      AppCompatTextView xiaozhiAiSettingAgentEdMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentEdMaxSize == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_agent_save_btn;
      Button xiaozhiAiSettingAgentSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingAgentSaveBtn == null) {
        break missingId;
      }

      return new ActivityXiaoZhiAiSettingAgentBinding((LinearLayout) rootView,
          xiaozhiAiSettingAgentContentLayout, xiaozhiAiSettingAgentEd, xiaozhiAiSettingAgentEdClear,
          xiaozhiAiSettingAgentEdMaxSize, xiaozhiAiSettingAgentSaveBtn);
    }
    // getResourceName yields the package:type/entry name for id, so the exception reports which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
