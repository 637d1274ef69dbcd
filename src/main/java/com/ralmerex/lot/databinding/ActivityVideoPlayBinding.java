/*
 * Binds the video-play layout, a LinearLayout root, to an included toolbar and a FrameLayout
 * content area. inflate builds the tree from R.layout.activity_video_play and calls bind, which
 * checks both IDs in order and either returns an instance or throws naming the first missing one.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by IncludeToolbarLayoutBinding.bind from the include_toolbar view, so
   * toolbar children are reached through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Only located here; this class adds nothing to the container.
   */
  @NonNull
  public final FrameLayout videoPlayViewContent;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull FrameLayout videoPlayViewContent) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.videoPlayViewContent = videoPlayViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind to cast; with true it would
    // return parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view is non-null, and built before the content area is
      // looked up.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.video_play_view_content;
      FrameLayout videoPlayViewContent = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayViewContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, binding_includeToolbar,
          videoPlayViewContent);
    }
    // Example: with the toolbar present but video_play_view_content absent, id holds that ID and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
