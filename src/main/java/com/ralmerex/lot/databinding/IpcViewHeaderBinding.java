/*
 * Holds typed references to the header's left and right icon and label groups, its title, its
 * divider line and its centre stub. inflate delegates to bind, which resolves each child by id in
 * a fixed order and throws on the first one that is absent, so a constructed binding always
 * carries all ten views. rlAll is not searched for; it is the RelativeLayout root that getRoot
 * also returns.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IpcViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Keeps the ViewStub found at bind time. Inflating a stub replaces it in the hierarchy, so this
   * field still points at the stub and not at the view that takes its place.
   */
  @NonNull
  public final ViewStub vsCenter;

  private IpcViewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull ViewStub vsCenter) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlAll = rlAll;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vsCenter = vsCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpcViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpcViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the header root itself; parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.ipc_view_header, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpcViewHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // rlAll needs no lookup because it is the root cast to RelativeLayout. A root of another
      // type throws ClassCastException here, after the four left and right views have already been
      // found.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // vs_center is checked last, so its absence is reported only when every earlier view is
      // present.
      id = R.id.vs_center;
      ViewStub vsCenter = ViewBindings.findChildViewById(rootView, id);
      if (vsCenter == null) {
        break missingId;
      }

      return new IpcViewHeaderBinding((RelativeLayout) rootView, ivLeft, ivRight, llLeft, llRight,
          rlAll, tvLeft, tvRight, tvTitle, vLine, vsCenter);
    }
    // The message is built from the id stored last before the break, which is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
