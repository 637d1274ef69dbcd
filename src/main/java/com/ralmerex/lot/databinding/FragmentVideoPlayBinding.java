/*
 * Gives typed access to the two video views and the zoom tip text of the fragment_video_play
 * layout. inflate builds the tree and calls bind, which finds the three children in order and
 * throws, naming the first one missing. Unlike the other bindings, the root is kept as a plain
 * View and never cast.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentVideoPlayBinding implements ViewBinding {
  /**
   * Typed as View, so bind places no requirement on the root's class; any root type in the layout
   * is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoView fragmentVideoPlayView;

  @NonNull
  public final VideoView fragmentVideoPlayView2;

  @NonNull
  public final AppCompatTextView fragmentVideoPlayViewZoomTip;

  private FragmentVideoPlayBinding(@NonNull View rootView,
      @NonNull VideoView fragmentVideoPlayView, @NonNull VideoView fragmentVideoPlayView2,
      @NonNull AppCompatTextView fragmentVideoPlayViewZoomTip) {
    this.rootView = rootView;
    this.fragmentVideoPlayView = fragmentVideoPlayView;
    this.fragmentVideoPlayView2 = fragmentVideoPlayView2;
    this.fragmentVideoPlayViewZoomTip = fragmentVideoPlayViewZoomTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is attached below when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three lookups are made; a missing view or a view of the wrong class fails here, never in
   * the constructor.
   */
  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_video_play_view;
      VideoView fragmentVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoPlayView == null) {
        break missingId;
      }

      id = R.id.fragment_video_play_view2;
      VideoView fragmentVideoPlayView2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoPlayView2 == null) {
        break missingId;
      }

      id = R.id.fragment_video_play_view_zoom_tip;
      AppCompatTextView fragmentVideoPlayViewZoomTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoPlayViewZoomTip == null) {
        break missingId;
      }

      // Because rootView is passed through without a cast, this call cannot throw a
      // ClassCastException the way the other bindings' return statements can.
      return new FragmentVideoPlayBinding(rootView, fragmentVideoPlayView, fragmentVideoPlayView2,
          fragmentVideoPlayViewZoomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
