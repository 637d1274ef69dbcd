/*
 * Binds the activity_today_ai_summary_detail layout, a ConstraintLayout holding a back image, four
 * text views and a list. It has no toolbar include, so every field is a plain view found directly
 * under the root. inflate produces the tree and hands it to bind. bind looks up the six ids in
 * turn and builds the binding only if all exist, else it throws naming the missing one.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityTodayAiSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView todayAiSummaryBackBtn;

  @NonNull
  public final AppCompatTextView todayAiSummaryContent;

  @NonNull
  public final AppCompatTextView todayAiSummaryDate;

  /**
   * The only non-text child; any adapter or layout manager must be set by the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView todayAiSummaryRv;

  @NonNull
  public final AppCompatTextView todayAiSummaryTip;

  @NonNull
  public final AppCompatTextView todayAiSummaryTitle;

  private ActivityTodayAiSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView todayAiSummaryBackBtn,
      @NonNull AppCompatTextView todayAiSummaryContent,
      @NonNull AppCompatTextView todayAiSummaryDate, @NonNull RecyclerView todayAiSummaryRv,
      @NonNull AppCompatTextView todayAiSummaryTip,
      @NonNull AppCompatTextView todayAiSummaryTitle) {
    this.rootView = rootView;
    this.todayAiSummaryBackBtn = todayAiSummaryBackBtn;
    this.todayAiSummaryContent = todayAiSummaryContent;
    this.todayAiSummaryDate = todayAiSummaryDate;
    this.todayAiSummaryRv = todayAiSummaryRv;
    this.todayAiSummaryTip = todayAiSummaryTip;
    this.todayAiSummaryTitle = todayAiSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, the form an activity uses before passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the returned view is always the layout's own root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_today_ai_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayAiSummaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run back button, content, date, list, tip, title. If both date and tip are missing,
    // only date is reported, because the block exits on the first null.
    missingId: {
      id = R.id.today_ai_summary_back_btn;
      // findChildViewById hands back whatever view has this id; if that view is not an
      // AppCompatImageView, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView todayAiSummaryBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryBackBtn == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_content;
      AppCompatTextView todayAiSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryContent == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_date;
      AppCompatTextView todayAiSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDate == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_rv;
      RecyclerView todayAiSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryRv == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_tip;
      AppCompatTextView todayAiSummaryTip = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryTip == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_title;
      AppCompatTextView todayAiSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryTitle == null) {
        break missingId;
      }

      // Only reached with all six lookups non-null; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityTodayAiSummaryDetailBinding((ConstraintLayout) rootView,
          todayAiSummaryBackBtn, todayAiSummaryContent, todayAiSummaryDate, todayAiSummaryRv,
          todayAiSummaryTip, todayAiSummaryTitle);
    }
    // id still holds the failed lookup; for example, a layout with no tip view gives a message
    // ending in the resource name of R.id.today_ai_summary_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
