/*
 * Binds the dialog_add_device_control_position layout, whose root is a RoundConstraintLayout, to
 * typed fields. These are a title, cancel and confirm texts, an image, a name-clean icon, the name
 * EditText and the LinearLayout around it. inflate builds the view tree and hands it to bind,
 * which looks up all seven children by id in declaration order and throws a NullPointerException
 * naming the first one absent. Only when every lookup succeeds does the private constructor run,
 * so callers never see a half-filled binding. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;

public final class DialogAddDeviceControlPositionBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as
   * RoundConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPositionDialogTitle;

  @NonNull
  public final AppCompatTextView dialogAddDeviceControlPositionCancel;

  @NonNull
  public final AppCompatTextView dialogAddDeviceControlPositionConfirm;

  @NonNull
  public final AppCompatImageView dialogAddDeviceControlPositionImage;

  @NonNull
  public final AppCompatImageView dialogAddDeviceControlPositionNameClean;

  @NonNull
  public final EditText dialogAddDeviceControlPositionNameEd;

  @NonNull
  public final LinearLayout dialogAddDeviceControlPositionNameLayout;

  private DialogAddDeviceControlPositionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatTextView addPositionDialogTitle,
      @NonNull AppCompatTextView dialogAddDeviceControlPositionCancel,
      @NonNull AppCompatTextView dialogAddDeviceControlPositionConfirm,
      @NonNull AppCompatImageView dialogAddDeviceControlPositionImage,
      @NonNull AppCompatImageView dialogAddDeviceControlPositionNameClean,
      @NonNull EditText dialogAddDeviceControlPositionNameEd,
      @NonNull LinearLayout dialogAddDeviceControlPositionNameLayout) {
    this.rootView = rootView;
    this.addPositionDialogTitle = addPositionDialogTitle;
    this.dialogAddDeviceControlPositionCancel = dialogAddDeviceControlPositionCancel;
    this.dialogAddDeviceControlPositionConfirm = dialogAddDeviceControlPositionConfirm;
    this.dialogAddDeviceControlPositionImage = dialogAddDeviceControlPositionImage;
    this.dialogAddDeviceControlPositionNameClean = dialogAddDeviceControlPositionNameClean;
    this.dialogAddDeviceControlPositionNameEd = dialogAddDeviceControlPositionNameEd;
    this.dialogAddDeviceControlPositionNameLayout = dialogAddDeviceControlPositionNameLayout;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceControlPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached and its root has no layout
    // params from a parent, so the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceControlPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here even when the caller asks to attach. Otherwise LayoutInflater
    // would return the parent, and bind needs the layout's own root to cast it to
    // RoundConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_add_device_control_position, parent, false);
    // If this is true, parent must be non-null; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceControlPositionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the earliest missing id in this
      // sequence. For example, it names add_position_dialog_title when both it and the cancel text
      // are absent.
      id = R.id.add_position_dialog_title;
      AppCompatTextView addPositionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPositionDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_cancel;
      AppCompatTextView dialogAddDeviceControlPositionCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionCancel == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_confirm;
      AppCompatTextView dialogAddDeviceControlPositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_image;
      AppCompatImageView dialogAddDeviceControlPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionImage == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_name_clean;
      AppCompatImageView dialogAddDeviceControlPositionNameClean = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionNameClean == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_name_ed;
      EditText dialogAddDeviceControlPositionNameEd = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionNameEd == null) {
        break missingId;
      }

      id = R.id.dialog_add_device_control_position_name_layout;
      LinearLayout dialogAddDeviceControlPositionNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddDeviceControlPositionNameLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RoundConstraintLayout, even when all seven children are present.
      return new DialogAddDeviceControlPositionBinding((RoundConstraintLayout) rootView,
          addPositionDialogTitle, dialogAddDeviceControlPositionCancel,
          dialogAddDeviceControlPositionConfirm, dialogAddDeviceControlPositionImage,
          dialogAddDeviceControlPositionNameClean, dialogAddDeviceControlPositionNameEd,
          dialogAddDeviceControlPositionNameLayout);
    }
    // Resolves the failing id to its full resource name for the message, such as one ending in
    // id/dialog_add_device_control_position_name_ed. The NullPointerException is unchecked, so it
    // propagates out of both inflate overloads unless the caller catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
