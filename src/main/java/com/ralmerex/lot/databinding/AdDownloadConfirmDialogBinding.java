/*
 * Binds the views of the ad_download_confirm_dialog layout to typed fields, so callers reach the
 * close icon, the confirm and reload buttons, the content, holder and progress bar, and the root
 * without id lookups. Both inflate overloads end in bind. bind resolves each child by id and
 * throws a NullPointerException naming the first absent one. Only when every child is found does
 * it call the private constructor, so a returned binding is always fully populated and its fields
 * never change. getRoot returns the LinearLayout that the rest of the dialog hangs from.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class AdDownloadConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadConfirmClose;

  @NonNull
  public final Button downloadConfirmConfirm;

  @NonNull
  public final LinearLayout downloadConfirmContent;

  @NonNull
  public final FrameLayout downloadConfirmHolder;

  @NonNull
  public final ProgressBar downloadConfirmProgressBar;

  @NonNull
  public final Button downloadConfirmReloadButton;

  /**
   * Holds the same object as rootView. bind never looks it up by id; it fills it with the cast
   * root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout downloadConfirmRoot;

  private AdDownloadConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadConfirmClose, @NonNull Button downloadConfirmConfirm,
      @NonNull LinearLayout downloadConfirmContent, @NonNull FrameLayout downloadConfirmHolder,
      @NonNull ProgressBar downloadConfirmProgressBar, @NonNull Button downloadConfirmReloadButton,
      @NonNull LinearLayout downloadConfirmRoot) {
    this.rootView = rootView;
    this.downloadConfirmClose = downloadConfirmClose;
    this.downloadConfirmConfirm = downloadConfirmConfirm;
    this.downloadConfirmContent = downloadConfirmContent;
    this.downloadConfirmHolder = downloadConfirmHolder;
    this.downloadConfirmProgressBar = downloadConfirmProgressBar;
    this.downloadConfirmReloadButton = downloadConfirmReloadButton;
    this.downloadConfirmRoot = downloadConfirmRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a container. Use
    // the three-argument overload when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a non-null parent still lets the inflater build layout
    // params for the root from parent. The attach is then done by addView, so bind always gets the
    // layout root rather than the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.ad_download_confirm_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDownloadConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.download_confirm_close;
      ImageView downloadConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmClose == null) {
        break missingId;
      }

      id = R.id.download_confirm_confirm;
      Button downloadConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.download_confirm_content;
      LinearLayout downloadConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmContent == null) {
        break missingId;
      }

      id = R.id.download_confirm_holder;
      FrameLayout downloadConfirmHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmHolder == null) {
        break missingId;
      }

      id = R.id.download_confirm_progress_bar;
      ProgressBar downloadConfirmProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmProgressBar == null) {
        break missingId;
      }

      id = R.id.download_confirm_reload_button;
      Button downloadConfirmReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmReloadButton == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view whose root is not a LinearLayout throws
      // ClassCastException here, not the missing-id error.
      LinearLayout downloadConfirmRoot = (LinearLayout) rootView;

      return new AdDownloadConfirmDialogBinding((LinearLayout) rootView, downloadConfirmClose,
          downloadConfirmConfirm, downloadConfirmContent, downloadConfirmHolder,
          downloadConfirmProgressBar, downloadConfirmReloadButton, downloadConfirmRoot);
    }
    // getResourceName turns the int id into its full resource name. If the close icon and the
    // confirm button are both absent, only download_confirm_close is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
