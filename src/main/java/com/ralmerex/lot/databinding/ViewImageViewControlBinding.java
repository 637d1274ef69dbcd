/*
 * Binds the view_image_view_control layout. inflate builds the tree from the resource and passes
 * its root to bind. bind resolves six child views by id and returns a binding holding them, or
 * throws, naming the first id it could not find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ViewImageViewControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewImageViewControlContentTip;

  @NonNull
  public final AppCompatTextView viewImageViewControlContentTxt;

  @NonNull
  public final AppCompatImageView viewImageViewControlLeftImg;

  /**
   * Despite the RedPoint name, this view is looked up and typed as an AppCompatTextView. A layout
   * that declares it as another view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewImageViewControlRedPoint;

  @NonNull
  public final AppCompatImageView viewImageViewControlRightImage;

  @NonNull
  public final AppCompatTextView viewImageViewControlRightTxt;

  /**
   * bind is the only caller, and it calls this only after all six views have been found, so no
   * argument is null.
   */
  private ViewImageViewControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewImageViewControlContentTip,
      @NonNull AppCompatTextView viewImageViewControlContentTxt,
      @NonNull AppCompatImageView viewImageViewControlLeftImg,
      @NonNull AppCompatTextView viewImageViewControlRedPoint,
      @NonNull AppCompatImageView viewImageViewControlRightImage,
      @NonNull AppCompatTextView viewImageViewControlRightTxt) {
    this.rootView = rootView;
    this.viewImageViewControlContentTip = viewImageViewControlContentTip;
    this.viewImageViewControlContentTxt = viewImageViewControlContentTxt;
    this.viewImageViewControlLeftImg = viewImageViewControlLeftImg;
    this.viewImageViewControlRedPoint = viewImageViewControlRedPoint;
    this.viewImageViewControlRightImage = viewImageViewControlRightImage;
    this.viewImageViewControlRightTxt = viewImageViewControlRightTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached, and its layout params are
   * left for the caller's container to supply.
   */
  @NonNull
  public static ViewImageViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is requested, so root stays this
    // layout's ConstraintLayout. parent must not be null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_image_view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout. The lookups run in field order, and the
   * first one that returns null ends the search.
   */
  @NonNull
  public static ViewImageViewControlBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that the error path can name the failing id.
    int id;
    missingId: {
      id = R.id.view_image_view_control_content_tip;
      AppCompatTextView viewImageViewControlContentTip = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlContentTip == null) {
        break missingId;
      }

      id = R.id.view_image_view_control_content_txt;
      AppCompatTextView viewImageViewControlContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlContentTxt == null) {
        break missingId;
      }

      id = R.id.view_image_view_control_left_img;
      AppCompatImageView viewImageViewControlLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlLeftImg == null) {
        break missingId;
      }

      id = R.id.view_image_view_control_red_point;
      AppCompatTextView viewImageViewControlRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlRedPoint == null) {
        break missingId;
      }

      id = R.id.view_image_view_control_right_image;
      AppCompatImageView viewImageViewControlRightImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlRightImage == null) {
        break missingId;
      }

      id = R.id.view_image_view_control_right_txt;
      AppCompatTextView viewImageViewControlRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewImageViewControlRightTxt == null) {
        break missingId;
      }

      // Casts the root; if rootView is not a ConstraintLayout, this throws ClassCastException even
      // after all six lookups succeed.
      return new ViewImageViewControlBinding((ConstraintLayout) rootView,
          viewImageViewControlContentTip, viewImageViewControlContentTxt,
          viewImageViewControlLeftImg, viewImageViewControlRedPoint, viewImageViewControlRightImage,
          viewImageViewControlRightTxt);
    }
    // Only the first failure in lookup order is named. For example, with both right_image and
    // right_txt absent, only right_image appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
