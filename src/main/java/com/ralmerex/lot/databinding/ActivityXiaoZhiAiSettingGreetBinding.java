/*
 * Keeps typed references to the four views of the activity_xiao_zhi_ai_setting_greet layout: a
 * text field, its clear image, a size label and a save button. inflate builds the tree and
 * delegates to bind, which resolves each view by id and builds the binding only when all four
 * exist. The root must be a LinearLayout.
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

public final class ActivityXiaoZhiAiSettingGreetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is produced by the cast in bind, which fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText xiaozhiAiSettingGreetEd;

  @NonNull
  public final AppCompatImageView xiaozhiAiSettingGreetEdClear;

  @NonNull
  public final AppCompatTextView xiaozhiAiSettingGreetEdMaxSize;

  @NonNull
  public final Button xiaozhiAiSettingGreetSaveBtn;

  /**
   * Only bind calls this, after all four lookups succeed, so the fields are never null.
   */
  private ActivityXiaoZhiAiSettingGreetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText xiaozhiAiSettingGreetEd,
      @NonNull AppCompatImageView xiaozhiAiSettingGreetEdClear,
      @NonNull AppCompatTextView xiaozhiAiSettingGreetEdMaxSize,
      @NonNull Button xiaozhiAiSettingGreetSaveBtn) {
    this.rootView = rootView;
    this.xiaozhiAiSettingGreetEd = xiaozhiAiSettingGreetEd;
    this.xiaozhiAiSettingGreetEdClear = xiaozhiAiSettingGreetEdClear;
    this.xiaozhiAiSettingGreetEdMaxSize = xiaozhiAiSettingGreetEdMaxSize;
    this.xiaozhiAiSettingGreetSaveBtn = xiaozhiAiSettingGreetSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching, if requested, happens
    // through addView afterwards.
    View root = inflater.inflate(R.layout.activity_xiao_zhi_ai_setting_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoZhiAiSettingGreetBinding bind(@NonNull View rootView) {
    // On a missing child view, id is left holding the id that was not found.
    int id;
    // Lookups stop at the first missing view. If xiaozhi_ai_setting_greet_ed_clear is absent, id
    // keeps R.id.xiaozhi_ai_setting_greet_ed_clear, and the size label and button are skipped.
    missingId: {
      id = R.id.xiaozhi_ai_setting_greet_ed;
      EditText xiaozhiAiSettingGreetEd = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingGreetEd == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_greet_ed_clear;
      AppCompatImageView xiaozhiAiSettingGreetEdClear = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingGreetEdClear == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_greet_ed_maxSize;
      AppCompatTextView xiaozhiAiSettingGreetEdMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingGreetEdMaxSize == null) {
        break missingId;
      }

      id = R.id.xiaozhi_ai_setting_greet_save_btn;
      Button xiaozhiAiSettingGreetSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiaozhiAiSettingGreetSaveBtn == null) {
        break missingId;
      }

      return new ActivityXiaoZhiAiSettingGreetBinding((LinearLayout) rootView, xiaozhiAiSettingGreetEd,
          xiaozhiAiSettingGreetEdClear, xiaozhiAiSettingGreetEdMaxSize, xiaozhiAiSettingGreetSaveBtn);
    }
    // Converts the id left by the failed lookup into a resource name, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
