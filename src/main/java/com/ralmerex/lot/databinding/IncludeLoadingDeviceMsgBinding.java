/*
 * Binds the layout include_loading_device_msg, giving callers typed access to its progress bar and
 * message text. inflate creates the tree and forwards its root to bind. bind resolves both
 * children below the root and builds the binding only when both exist. The root must be a
 * RelativeLayout, or the cast during construction throws ClassCastException.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeLoadingDeviceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar includeLoadingMsgBar;

  @NonNull
  public final AppCompatTextView includeLoadingMsgTxt;

  private IncludeLoadingDeviceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar includeLoadingMsgBar,
      @NonNull AppCompatTextView includeLoadingMsgTxt) {
    this.rootView = rootView;
    this.includeLoadingMsgBar = includeLoadingMsgBar;
    this.includeLoadingMsgTxt = includeLoadingMsgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingDeviceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingDeviceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. Passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_loading_device_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingDeviceMsgBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // Lookups run bar first, then text, with id reassigned before each one, so a break leaves id
    // at the first missing child.
    missingId: {
      id = R.id.include_loading_msg_bar;
      ProgressBar includeLoadingMsgBar = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingMsgBar == null) {
        break missingId;
      }

      id = R.id.include_loading_msg_txt;
      AppCompatTextView includeLoadingMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingMsgTxt == null) {
        break missingId;
      }

      return new IncludeLoadingDeviceMsgBinding((RelativeLayout) rootView, includeLoadingMsgBar,
          includeLoadingMsgTxt);
    }
    // The message carries the resource name, for example com.ralmerex.lot:id/include_loading_msg_bar
    // when the bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
