/*
 * Wraps the activity_search_play_back_video layout in a binding with one final field per view: a
 * LinearLayout root containing a search EditText, a RecyclerView and four AppCompat image or text
 * views. inflate reads the layout and delegates to bind. bind checks the six views in declaration
 * order and builds the binding only once all are present. A view absent from the layout makes bind
 * throw NullPointerException naming its resource, rather than leaving a null field for later code
 * to trip on.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivitySearchPlayBackVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchPlayBackVideoBackBtn;

  @NonNull
  public final EditText searchPlayBackVideoEd;

  @NonNull
  public final AppCompatImageView searchPlayBackVideoEdClear;

  @NonNull
  public final RecyclerView searchPlayBackVideoRs;

  @NonNull
  public final AppCompatImageView searchPlayBackVideoScanQrBtn;

  @NonNull
  public final AppCompatTextView searchPlayBackVideoScreenBtn;

  private ActivitySearchPlayBackVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView searchPlayBackVideoBackBtn, @NonNull EditText searchPlayBackVideoEd,
      @NonNull AppCompatImageView searchPlayBackVideoEdClear,
      @NonNull RecyclerView searchPlayBackVideoRs,
      @NonNull AppCompatImageView searchPlayBackVideoScanQrBtn,
      @NonNull AppCompatTextView searchPlayBackVideoScreenBtn) {
    this.rootView = rootView;
    this.searchPlayBackVideoBackBtn = searchPlayBackVideoBackBtn;
    this.searchPlayBackVideoEd = searchPlayBackVideoEd;
    this.searchPlayBackVideoEdClear = searchPlayBackVideoEdClear;
    this.searchPlayBackVideoRs = searchPlayBackVideoRs;
    this.searchPlayBackVideoScanQrBtn = searchPlayBackVideoScanQrBtn;
    this.searchPlayBackVideoScreenBtn = searchPlayBackVideoScreenBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent and no
   * LayoutParams taken from one.
   */
  @NonNull
  public static ActivitySearchPlayBackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlayBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies the LayoutParams for the root here; the explicit
    // addView below is what attaches the root.
    View root = inflater.inflate(R.layout.activity_search_play_back_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlayBackVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id is reassigned before each one,
    // so the failure message after the block always names the view that was not found.
    missingId: {
      id = R.id.search_play_back_video_back_btn;
      AppCompatImageView searchPlayBackVideoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoBackBtn == null) {
        break missingId;
      }

      id = R.id.search_play_back_video_ed;
      EditText searchPlayBackVideoEd = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoEd == null) {
        break missingId;
      }

      id = R.id.search_play_back_video_ed_clear;
      AppCompatImageView searchPlayBackVideoEdClear = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoEdClear == null) {
        break missingId;
      }

      id = R.id.search_play_back_video_rs;
      RecyclerView searchPlayBackVideoRs = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoRs == null) {
        break missingId;
      }

      id = R.id.search_play_back_video_scan_qr_btn;
      AppCompatImageView searchPlayBackVideoScanQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoScanQrBtn == null) {
        break missingId;
      }

      id = R.id.search_play_back_video_screen_btn;
      AppCompatTextView searchPlayBackVideoScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayBackVideoScreenBtn == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchPlayBackVideoBinding((LinearLayout) rootView,
          searchPlayBackVideoBackBtn, searchPlayBackVideoEd, searchPlayBackVideoEdClear,
          searchPlayBackVideoRs, searchPlayBackVideoScanQrBtn, searchPlayBackVideoScreenBtn);
    }
    // For example, if search_play_back_video_ed_clear is absent, id still holds that ID when the
    // break jumps here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
