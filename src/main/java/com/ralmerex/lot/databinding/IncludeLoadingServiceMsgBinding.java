/*
 * Binds the layout include_loading_service_msg to a progress bar field and a message text field.
 * It uses the same child ids, include_loading_msg_bar and include_loading_msg_txt, as
 * IncludeLoadingDeviceMsgBinding. inflate builds the tree and sends its root to bind. bind
 * confirms both children exist before constructing, and the binding then keeps fixed references to
 * them.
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

public final class IncludeLoadingServiceMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar includeLoadingMsgBar;

  @NonNull
  public final AppCompatTextView includeLoadingMsgTxt;

  private IncludeLoadingServiceMsgBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeLoadingServiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingServiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_loading_service_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingServiceMsgBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // A null from either lookup breaks out with id still set to that child, so the error names the
    // first absent view.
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

      // The cast requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new IncludeLoadingServiceMsgBinding((RelativeLayout) rootView, includeLoadingMsgBar,
          includeLoadingMsgTxt);
    }
    // Resolves id to a name such as com.ralmerex.lot:id/include_loading_msg_txt for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
