/*
 * Binds R.layout.activity_appref. bind finds the apprefImg image and the included toolbar under a
 * LinearLayout root and returns them as final fields, or throws naming the first id it cannot
 * find. The inflate overloads only build the view tree and delegate to bind.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityApprefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView apprefImg;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityApprefBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView apprefImg, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.apprefImg = apprefImg;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityApprefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs. With true it would return the parent instead, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_appref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprefBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appref_img;
      AppCompatImageView apprefImg = ViewBindings.findChildViewById(rootView, id);
      if (apprefImg == null) {
        break missingId;
      }

      // Only the included view's presence is checked here; any checks on its inner views are left
      // to IncludeToolbarLayoutBinding.bind.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new ActivityApprefBinding((LinearLayout) rootView, apprefImg, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
