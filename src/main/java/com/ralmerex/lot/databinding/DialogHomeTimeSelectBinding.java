/*
 * Binds the dialog_home_time_select layout: four TimePickerView children, a title and two action
 * texts under a RoundLinerLayout root. inflate builds the view tree and calls bind. bind resolves
 * the seven children in a fixed order and passes them to the private constructor. If any child is
 * missing, it throws an exception naming that child's ID, so a returned instance never has a null
 * field.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;
import com.ralmerex.lot.utils.view.TimePickerView;

public final class DialogHomeTimeSelectBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its RoundLinerLayout type.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView commonDialogCancel;

  @NonNull
  public final AppCompatTextView commonDialogSure;

  /**
   * The four pickers are separate fields with nothing in this class tying them together; any
   * coordination between them happens in the code that uses this binding.
   */
  @NonNull
  public final TimePickerView timePicker1;

  @NonNull
  public final TimePickerView timePicker2;

  @NonNull
  public final TimePickerView timePicker3;

  @NonNull
  public final TimePickerView timePicker4;

  @NonNull
  public final AppCompatTextView timePickerTitle;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups have succeeded.
   */
  private DialogHomeTimeSelectBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView commonDialogCancel, @NonNull AppCompatTextView commonDialogSure,
      @NonNull TimePickerView timePicker1, @NonNull TimePickerView timePicker2,
      @NonNull TimePickerView timePicker3, @NonNull TimePickerView timePicker4,
      @NonNull AppCompatTextView timePickerTitle) {
    this.rootView = rootView;
    this.commonDialogCancel = commonDialogCancel;
    this.commonDialogSure = commonDialogSure;
    this.timePicker1 = timePicker1;
    this.timePicker2 = timePicker2;
    this.timePicker3 = timePicker3;
    this.timePicker4 = timePicker4;
    this.timePickerTitle = timePickerTitle;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_home_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several children are missing.
   */
  @NonNull
  public static DialogHomeTimeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.common_dialog_cancel;
      // Results are assigned to their declared classes, so a view with a matching ID but an
      // incompatible type throws ClassCastException.
      AppCompatTextView commonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_dialog_sure;
      AppCompatTextView commonDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogSure == null) {
        break missingId;
      }

      id = R.id.time_picker_1;
      TimePickerView timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      // Example: if time_picker_2 were missing, the cancel, sure and first picker lookups succeed,
      // id becomes R.id.time_picker_2, and the message ends in id/time_picker_2. The remaining IDs
      // are never checked.
      id = R.id.time_picker_2;
      TimePickerView timePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker2 == null) {
        break missingId;
      }

      id = R.id.time_picker_3;
      TimePickerView timePicker3 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker3 == null) {
        break missingId;
      }

      id = R.id.time_picker_4;
      TimePickerView timePicker4 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker4 == null) {
        break missingId;
      }

      id = R.id.time_picker_title;
      AppCompatTextView timePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTitle == null) {
        break missingId;
      }

      // The root itself must be a RoundLinerLayout, or this cast throws ClassCastException after
      // all children resolved.
      return new DialogHomeTimeSelectBinding((RoundLinerLayout) rootView, commonDialogCancel,
          commonDialogSure, timePicker1, timePicker2, timePicker3, timePicker4, timePickerTitle);
    }
    // Reached only through a break. The local String and the block label may share a name because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
