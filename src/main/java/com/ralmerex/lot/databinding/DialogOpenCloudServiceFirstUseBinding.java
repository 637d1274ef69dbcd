/*
 * Binds the dialog_open_cloud_service_first_use layout: a ConstraintLayout root with a background
 * image, a button text and a close image. inflate creates the tree and passes it to bind. bind
 * finds the three children by id in order and gives them to the private constructor. An instance
 * exists only when all three are found and the root is a ConstraintLayout.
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

public final class DialogOpenCloudServiceFirstUseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the incoming view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView openCloudServiceFirstBg;

  @NonNull
  public final AppCompatTextView openCloudServiceFirstBtn;

  @NonNull
  public final AppCompatImageView openCloudServiceFirstCloseBtn;

  private DialogOpenCloudServiceFirstUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView openCloudServiceFirstBg,
      @NonNull AppCompatTextView openCloudServiceFirstBtn,
      @NonNull AppCompatImageView openCloudServiceFirstCloseBtn) {
    this.rootView = rootView;
    this.openCloudServiceFirstBg = openCloudServiceFirstBg;
    this.openCloudServiceFirstBtn = openCloudServiceFirstBtn;
    this.openCloudServiceFirstCloseBtn = openCloudServiceFirstCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCloudServiceFirstUseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCloudServiceFirstUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the view is added manually below so that root stays the inflated
    // view. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_open_cloud_service_first_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCloudServiceFirstUseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.open_cloud_service_first_bg;
      AppCompatImageView openCloudServiceFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (openCloudServiceFirstBg == null) {
        break missingId;
      }

      id = R.id.open_cloud_service_first_btn;
      AppCompatTextView openCloudServiceFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCloudServiceFirstBtn == null) {
        break missingId;
      }

      id = R.id.open_cloud_service_first_close_btn;
      AppCompatImageView openCloudServiceFirstCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCloudServiceFirstCloseBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed. A root of another
      // type fails here with a ClassCastException.
      return new DialogOpenCloudServiceFirstUseBinding((ConstraintLayout) rootView,
          openCloudServiceFirstBg, openCloudServiceFirstBtn, openCloudServiceFirstCloseBtn);
    }
    // id holds the lookup that failed. For example, a missing close button gives a message ending
    // in the full resource name of open_cloud_service_first_close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
