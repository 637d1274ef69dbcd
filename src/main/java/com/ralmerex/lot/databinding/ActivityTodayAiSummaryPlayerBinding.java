/*
 * Binds the activity_today_ai_summary_player layout, a LinearLayout holding a list, a MyVideoView
 * and an image view. inflate builds the tree and bind checks the three children in order before
 * the private constructor stores them. Instances exist only with every field set; a missing id
 * ends in a NullPointerException that names it.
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
import com.ralmerex.lot.ui.video_play.view.MyVideoView;

public final class ActivityTodayAiSummaryPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView todayAiSummaryPlayerRv;

  /**
   * Typed as MyVideoView from ui.video_play.view. A view under this id that is some other class
   * makes bind throw ClassCastException at the lookup, not the missing-view error.
   */
  @NonNull
  public final MyVideoView todayAiSummaryPlayerView;

  @NonNull
  public final AppCompatImageView todayAiSummaryPlayerViewShot;

  private ActivityTodayAiSummaryPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView todayAiSummaryPlayerRv,
      @NonNull MyVideoView todayAiSummaryPlayerView,
      @NonNull AppCompatImageView todayAiSummaryPlayerViewShot) {
    this.rootView = rootView;
    this.todayAiSummaryPlayerRv = todayAiSummaryPlayerRv;
    this.todayAiSummaryPlayerView = todayAiSummaryPlayerView;
    this.todayAiSummaryPlayerViewShot = todayAiSummaryPlayerViewShot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayAiSummaryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayAiSummaryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind always receives the layout
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_today_ai_summary_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayAiSummaryPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is list, video view, then image; the first null ends the block, so later ids are never
    // checked once one is missing.
    missingId: {
      id = R.id.today_ai_summary_player_rv;
      RecyclerView todayAiSummaryPlayerRv = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryPlayerRv == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_player_view;
      MyVideoView todayAiSummaryPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryPlayerView == null) {
        break missingId;
      }

      id = R.id.today_ai_summary_player_view_shot;
      AppCompatImageView todayAiSummaryPlayerViewShot = ViewBindings.findChildViewById(rootView, id);
      if (todayAiSummaryPlayerViewShot == null) {
        break missingId;
      }

      // All three views are known non-null here; the cast requires the root to be a LinearLayout.
      return new ActivityTodayAiSummaryPlayerBinding((LinearLayout) rootView,
          todayAiSummaryPlayerRv, todayAiSummaryPlayerView, todayAiSummaryPlayerViewShot);
    }
    // Reports the id of the lookup that broke the block, e.g. a missing image gives the resource
    // name of R.id.today_ai_summary_player_view_shot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
