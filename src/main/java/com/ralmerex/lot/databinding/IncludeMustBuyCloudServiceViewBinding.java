/*
 * Binds the layout include_must_buy_cloud_service_view, whose FrameLayout root holds one required
 * image view exposed as mustBuyCloudServiceBtn. inflate builds the tree and passes the root to
 * bind. bind finds that child and wraps both, or throws if the child is absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeMustBuyCloudServiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView mustBuyCloudServiceBtn;

  private IncludeMustBuyCloudServiceViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView mustBuyCloudServiceBtn) {
    this.rootView = rootView;
    this.mustBuyCloudServiceBtn = mustBuyCloudServiceBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMustBuyCloudServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMustBuyCloudServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply. addView attaches only when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_must_buy_cloud_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMustBuyCloudServiceViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // With a single lookup, a break always reports must_buy_cloud_service_btn.
    missingId: {
      id = R.id.must_buy_cloud_service_btn;
      AppCompatImageView mustBuyCloudServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mustBuyCloudServiceBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new IncludeMustBuyCloudServiceViewBinding((FrameLayout) rootView,
          mustBuyCloudServiceBtn);
    }
    // Resolves to the full name, com.ralmerex.lot:id/must_buy_cloud_service_btn, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
