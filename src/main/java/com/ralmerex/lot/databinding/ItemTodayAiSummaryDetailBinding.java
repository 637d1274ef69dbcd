/*
 * Binds the item_today_ai_summary_detail layout, a ConstraintLayout root with seven children: five
 * text views, an icon image and a RoundImageView. bind resolves them one by one by ID, in
 * alphabetical field order, and constructs the binding only after all seven are found, so a
 * binding never holds a null field. The inflate overloads load the layout and route through bind,
 * and getRoot returns the same ConstraintLayout that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemTodayAiSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView todayAiSummaryDetailClassCount;

  @NonNull
  public final AppCompatTextView todayAiSummaryDetailClassName;

  @NonNull
  public final AppCompatTextView todayAiSummaryDetailContent;

  @NonNull
  public final AppCompatImageView todayAiSummaryDetailIcon;

  @NonNull
  public final AppCompatTextView todayAiSummaryDetailTime;

  /**
   * Exposed under the app's own RoundImageView type, so callers get its API without casting.
   */
  @NonNull
  public final RoundImageView todayAiSummaryDetailVideoImage;

  @NonNull
  public final AppCompatTextView todayAiSummaryDetailVideoTime;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ItemTodayAiSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView todayAiSummaryDetailClassCount,
      @NonNull AppCompatTextView todayAiSummaryDetailClassName,
      @NonNull AppCompatTextView todayAiSummaryDetailContent,
      @NonNull AppCompatImageView todayAiSummaryDetailIcon,
      @NonNull AppCompatTextView todayAiSummaryDetailTime,
      @NonNull RoundImageView todayAiSummaryDetailVideoImage,
      @NonNull AppCompatTextView todayAiSummaryDetailVideoTime) {
    this.rootView = rootView;
    this.todayAiSummaryDetailClassCount = todayAiSummaryDetailClassCount;
    this.todayAiSummaryDetailClassName = todayAiSummaryDetailClassName;
    this.todayAiSummaryDetailContent = todayAiSummaryDetailContent;
    this.todayAiSummaryDetailIcon = todayAiSummaryDetailIcon;
    this.todayAiSummaryDetailTime = todayAiSummaryDetailTime;
    this.todayAiSummaryDetailVideoImage = todayAiSummaryDetailVideoImage;
    this.todayAiSummaryDetailVideoTime = todayAiSummaryDetailVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayAiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so inflation always returns the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_ai_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayAiSummaryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id, searches, and breaks on null; after a break id names the first missing
    // view. Example: if the content and icon views are both absent, class count and class name are
    // found, the break happens at content, and the message reports
    // today_ai_summary_detail_content.
    missingId: {
      id = R.id.today_ai_summary_detail_class_count;
      AppCompatTextView todayAiSummaryDetailClassCount = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailClassCount == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_class_name;
      AppCompatTextView todayAiSummaryDetailClassName = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailClassName == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_content;
      AppCompatTextView todayAiSummaryDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailContent == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_icon;
      AppCompatImageView todayAiSummaryDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailIcon == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_time;
      AppCompatTextView todayAiSummaryDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailTime == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_video_image;
      // findChildViewById returns a generic type, so a view of another class under this ID
      // surfaces as ClassCastException at this assignment rather than as null.
      RoundImageView todayAiSummaryDetailVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailVideoImage == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_detail_video_time;
      AppCompatTextView todayAiSummaryDetailVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryDetailVideoTime == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, and the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemTodayAiSummaryDetailBinding((ConstraintLayout) rootView,
          todayAiSummaryDetailClassCount, todayAiSummaryDetailClassName,
          todayAiSummaryDetailContent, todayAiSummaryDetailIcon, todayAiSummaryDetailTime,
          todayAiSummaryDetailVideoImage, todayAiSummaryDetailVideoTime);
    }
    // Only the break path reaches here; getResourceName turns the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
