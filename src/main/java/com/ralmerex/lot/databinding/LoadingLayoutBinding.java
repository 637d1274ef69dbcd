/*
 * Wraps an inflated loading_layout hierarchy, whose root is a LinearLayout holding a text view and
 * a progress bar, in typed fields. Both inflate overloads end in bind, which looks up the two
 * children and either returns a filled binding or throws an exception naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final AppCompatTextView loadingMsg;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * rootView and loadingLay receive the same LinearLayout from bind, so either field reaches the
   * root.
   */
  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingLay,
      @NonNull AppCompatTextView loadingMsg, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.loadingLay = loadingLay;
    this.loadingMsg = loadingMsg;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than parent,
    // which bind needs; attaching afterwards requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any child
    // lookup runs.
    LinearLayout viewSource = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_msg;
      AppCompatTextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, viewSource, loadingMsg, loadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
