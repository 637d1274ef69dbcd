/*
 * Binds the popup_video_play_speed layout, whose only required child is a RecyclerView under a
 * RoundLinerLayout root. inflate creates the tree, and bind looks up that single child, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupVideoPlaySpeedBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  /**
   * Only the reference is kept. The adapter, items and layout manager are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView popupPlaySpeedRv;

  private PopupVideoPlaySpeedBinding(@NonNull RoundLinerLayout rootView,
      @NonNull RecyclerView popupPlaySpeedRv) {
    this.rootView = rootView;
    this.popupPlaySpeedRv = popupPlaySpeedRv;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.popup_video_play_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoPlaySpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup, so any failure here always reports popup_play_speed_rv.
      id = R.id.popup_play_speed_rv;
      RecyclerView popupPlaySpeedRv = ViewBindings.findChildViewById(rootView, id);
      if (popupPlaySpeedRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundLinerLayout.
      return new PopupVideoPlaySpeedBinding((RoundLinerLayout) rootView, popupPlaySpeedRv);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
