/*
 * Binds the activity_cloud_service_free_ad layout, a LinearLayout root with an image, a task
 * RecyclerView and a title, into one object. Unlike the other cloud service screens, it holds no
 * toolbar binding. inflate builds the tree and passes its root to bind, which requires all three
 * views and throws on the first one absent.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityCloudServiceFreeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cloudServiceFreeAdImg;

  @NonNull
  public final RecyclerView cloudServiceFreeAdTaskRv;

  @NonNull
  public final AppCompatTextView cloudServiceFreeAdTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityCloudServiceFreeAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cloudServiceFreeAdImg,
      @NonNull RecyclerView cloudServiceFreeAdTaskRv,
      @NonNull AppCompatTextView cloudServiceFreeAdTitle) {
    this.rootView = rootView;
    this.cloudServiceFreeAdImg = cloudServiceFreeAdImg;
    this.cloudServiceFreeAdTaskRv = cloudServiceFreeAdTaskRv;
    this.cloudServiceFreeAdTitle = cloudServiceFreeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayout. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_service_free_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceFreeAdBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its ID.
    int id;
    missingId: {
      // Lookups run image, task list, then title, and the first one missing is the one reported.
      // For example, with only the title absent, the message names cloud_service_free_ad_title.
      id = R.id.cloud_service_free_ad_img;
      AppCompatImageView cloudServiceFreeAdImg = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceFreeAdImg == null) {
        break missingId;
      }

      id = R.id.cloud_service_free_ad_task_rv;
      RecyclerView cloudServiceFreeAdTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceFreeAdTaskRv == null) {
        break missingId;
      }

      id = R.id.cloud_service_free_ad_title;
      AppCompatTextView cloudServiceFreeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceFreeAdTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind must receive a LinearLayout root or it throws
      // ClassCastException.
      return new ActivityCloudServiceFreeAdBinding((LinearLayout) rootView, cloudServiceFreeAdImg,
          cloudServiceFreeAdTaskRv, cloudServiceFreeAdTitle);
    }
    // Reached only by a break, with id still set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
