/*
 * Binds the layout include_open_ai_summary_tip, exposing three required text views and the root
 * ConstraintLayout under its own field name. Either inflate overload builds the tree and hands the
 * root to bind. bind checks the three children in order and constructs the binding only when all
 * of them exist. The layout field and getRoot return the same object, since bind takes the layout
 * from the root rather than from a lookup.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeOpenAiSummaryTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenAiSummaryBtn;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenAiSummaryTip;

  @NonNull
  public final AppCompatTextView devicePlayBackOpenAiSummaryTip2;

  /**
   * Holds the root itself, not a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout devicePlayBackOpenAiSummaryTipLayout;

  private IncludeOpenAiSummaryTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView devicePlayBackOpenAiSummaryBtn,
      @NonNull AppCompatTextView devicePlayBackOpenAiSummaryTip,
      @NonNull AppCompatTextView devicePlayBackOpenAiSummaryTip2,
      @NonNull ConstraintLayout devicePlayBackOpenAiSummaryTipLayout) {
    this.rootView = rootView;
    this.devicePlayBackOpenAiSummaryBtn = devicePlayBackOpenAiSummaryBtn;
    this.devicePlayBackOpenAiSummaryTip = devicePlayBackOpenAiSummaryTip;
    this.devicePlayBackOpenAiSummaryTip2 = devicePlayBackOpenAiSummaryTip2;
    this.devicePlayBackOpenAiSummaryTipLayout = devicePlayBackOpenAiSummaryTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenAiSummaryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenAiSummaryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView attaches when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_open_ai_summary_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenAiSummaryTipBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // Children are checked in the order btn, tip, tip2. id is set before each one, so a break
    // names the first missing child; for example, tip is reported when both tips are absent.
    missingId: {
      id = R.id.device_play_back_open_ai_summary_btn;
      AppCompatTextView devicePlayBackOpenAiSummaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenAiSummaryBtn == null) {
        break missingId;
      }

      id = R.id.device_play_back_open_ai_summary_tip;
      AppCompatTextView devicePlayBackOpenAiSummaryTip = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenAiSummaryTip == null) {
        break missingId;
      }

      id = R.id.device_play_back_open_ai_summary_tip2;
      AppCompatTextView devicePlayBackOpenAiSummaryTip2 = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayBackOpenAiSummaryTip2 == null) {
        break missingId;
      }

      // Taken from the root, so a root that is not a ConstraintLayout throws ClassCastException
      // here once all three children are found.
      ConstraintLayout devicePlayBackOpenAiSummaryTipLayout = (ConstraintLayout) rootView;

      return new IncludeOpenAiSummaryTipBinding((ConstraintLayout) rootView,
          devicePlayBackOpenAiSummaryBtn, devicePlayBackOpenAiSummaryTip,
          devicePlayBackOpenAiSummaryTip2, devicePlayBackOpenAiSummaryTipLayout);
    }
    // Gives a name like com.ralmerex.lot:id/device_play_back_open_ai_summary_tip2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
