/*
 * Binds a LinearLayout root whose only required child is the tv_new_time text view. inflate hands
 * the new root to bind, which either returns both views or throws naming the missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IpcVsVideoSmallSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewTime;

  private IpcVsVideoSmallSeekBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewTime) {
    this.rootView = rootView;
    this.tvNewTime = tvNewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpcVsVideoSmallSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpcVsVideoSmallSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root rather than the parent, and the
    // cast in bind relies on that.
    View root = inflater.inflate(R.layout.ipc_vs_video_small_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpcVsVideoSmallSeekBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.tv_new_time;
      // There is only one lookup, so the error path can only ever report this id.
      TextView tvNewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException instead of the
      // missing-view error.
      return new IpcVsVideoSmallSeekBinding((LinearLayout) rootView, tvNewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
