/*
 * Binds the view_loading_button layout, whose root is a RelativeLayout. bind resolves four child
 * views by id: two text views, an AVLoadingIndicatorView and a second RelativeLayout. The inflate
 * overloads feed bind a freshly inflated root, and any missing id aborts with an exception naming
 * it.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewLoadingButtonBtn;

  /**
   * The AVLoadingIndicatorView type comes from the com.wang.avi library. Like every field here, it
   * is non-null once the binding exists.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoadingButtonProgressBar;

  /**
   * A RelativeLayout found below the root; it is distinct from rootView even though the two share
   * a type.
   */
  @NonNull
  public final RelativeLayout viewLoadingButtonProgressBarLayout;

  @NonNull
  public final AppCompatTextView viewLoadingButtonProgressBarTxt;

  private ViewLoadingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewLoadingButtonBtn,
      @NonNull AVLoadingIndicatorView viewLoadingButtonProgressBar,
      @NonNull RelativeLayout viewLoadingButtonProgressBarLayout,
      @NonNull AppCompatTextView viewLoadingButtonProgressBarTxt) {
    this.rootView = rootView;
    this.viewLoadingButtonBtn = viewLoadingButtonBtn;
    this.viewLoadingButtonProgressBar = viewLoadingButtonProgressBar;
    this.viewLoadingButtonProgressBarLayout = viewLoadingButtonProgressBarLayout;
    this.viewLoadingButtonProgressBarTxt = viewLoadingButtonProgressBarTxt;
  }

  /**
   * Returns the root typed as RelativeLayout, so RelativeLayout-specific calls need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, and attached separately by addView. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_loading_button_btn;
      AppCompatTextView viewLoadingButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButtonBtn == null) {
        break missingId;
      }

      // This lookup runs second, so if both this id and the button id were missing, the error
      // would name the button id.
      id = R.id.view_loading_button_progressBar;
      AVLoadingIndicatorView viewLoadingButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.view_loading_button_progressBar_layout;
      RelativeLayout viewLoadingButtonProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButtonProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.view_loading_button_progressBar_txt;
      AppCompatTextView viewLoadingButtonProgressBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingButtonProgressBarTxt == null) {
        break missingId;
      }

      // Casts the root; if the layout's root is not a RelativeLayout, this throws
      // ClassCastException.
      return new ViewLoadingButtonBinding((RelativeLayout) rootView, viewLoadingButtonBtn,
          viewLoadingButtonProgressBar, viewLoadingButtonProgressBarLayout,
          viewLoadingButtonProgressBarTxt);
    }
    // Reached only by a break, so id is the first id that was not found; getResourceName gives its
    // full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
