/*
 * Binds the popup_video_resolution layout, exposing three text views under a RoundLinerLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up the three children in
 * a fixed order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the missing id.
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
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupVideoResolutionBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  /**
   * The upper-case suffixes in the layout ids (FHD, HD, UHD) are kept as they are in the field
   * names.
   */
  @NonNull
  public final AppCompatTextView popupVideoResolutionFHD;

  @NonNull
  public final AppCompatTextView popupVideoResolutionHD;

  @NonNull
  public final AppCompatTextView popupVideoResolutionUHD;

  /**
   * All three arguments share one type, so swapping them at the call site would compile. The order
   * must match the field assignments below.
   */
  private PopupVideoResolutionBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView popupVideoResolutionFHD,
      @NonNull AppCompatTextView popupVideoResolutionHD,
      @NonNull AppCompatTextView popupVideoResolutionUHD) {
    this.rootView = rootView;
    this.popupVideoResolutionFHD = popupVideoResolutionFHD;
    this.popupVideoResolutionHD = popupVideoResolutionHD;
    this.popupVideoResolutionUHD = popupVideoResolutionUHD;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, keeping bind's input the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoResolutionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run FHD, then HD, then UHD. If several are missing, the earliest one in this order
    // is the one reported.
    missingId: {
      id = R.id.popup_video_resolution_FHD;
      AppCompatTextView popupVideoResolutionFHD = ViewBindings.findChildViewById(rootView, id);
      if (popupVideoResolutionFHD == null) {
        break missingId;
      }

      id = R.id.popup_video_resolution_HD;
      AppCompatTextView popupVideoResolutionHD = ViewBindings.findChildViewById(rootView, id);
      if (popupVideoResolutionHD == null) {
        break missingId;
      }

      id = R.id.popup_video_resolution_UHD;
      AppCompatTextView popupVideoResolutionUHD = ViewBindings.findChildViewById(rootView, id);
      if (popupVideoResolutionUHD == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RoundLinerLayout.
      return new PopupVideoResolutionBinding((RoundLinerLayout) rootView,
          popupVideoResolutionFHD, popupVideoResolutionHD, popupVideoResolutionUHD);
    }
    // Example: if FHD and HD are found but UHD is not, id is R.id.popup_video_resolution_UHD, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
