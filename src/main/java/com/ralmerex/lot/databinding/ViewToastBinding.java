/*
 * Binds the view_toast layout, rooted in the app's RoundLinerLayout, to a holder exposing its text
 * view; inflate builds and optionally attaches the tree, then bind finds view_toast_txt or throws
 * with its resource name.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView viewToastTxt;

  private ViewToastBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView viewToastTxt) {
    this.rootView = rootView;
    this.viewToastTxt = viewToastTxt;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; when attachToParent is true, parent must not be null because it receives
    // addView.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_toast_txt;
      AppCompatTextView viewToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewToastTxt == null) {
        break missingId;
      }

      // Needs the passed view to be a RoundLinerLayout; any other root type throws
      // ClassCastException here.
      return new ViewToastBinding((RoundLinerLayout) rootView, viewToastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
