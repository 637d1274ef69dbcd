/*
 * Gives typed access to the device transfer screen: a phone number EditText, its clear icon and
 * enclosing row, a tip text, a confirm button and the shared toolbar include. Callers use inflate
 * for a fresh view tree or bind for one that already exists, and both paths end in bind. bind
 * resolves six ids in alphabetical order and builds the object only after all of them are found.
 * Each field's type must match the class the layout declares for that id, because the lookup
 * result is assigned straight to the declared type.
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

public final class ActivityDeviceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deviceTransferConfirmBtn;

  @NonNull
  public final EditText deviceTransferInputPhoneEd;

  @NonNull
  public final AppCompatImageView deviceTransferInputPhoneEdClear;

  @NonNull
  public final LinearLayout deviceTransferInputPhoneEdLayout;

  @NonNull
  public final AppCompatTextView deviceTransferInputPhoneTip;

  /**
   * The toolbar is stored as its binding object, so its inner views are reached through
   * includeToolbar rather than by a separate lookup.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deviceTransferConfirmBtn,
      @NonNull EditText deviceTransferInputPhoneEd,
      @NonNull AppCompatImageView deviceTransferInputPhoneEdClear,
      @NonNull LinearLayout deviceTransferInputPhoneEdLayout,
      @NonNull AppCompatTextView deviceTransferInputPhoneTip,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceTransferConfirmBtn = deviceTransferConfirmBtn;
    this.deviceTransferInputPhoneEd = deviceTransferInputPhoneEd;
    this.deviceTransferInputPhoneEdClear = deviceTransferInputPhoneEdClear;
    this.deviceTransferInputPhoneEdLayout = deviceTransferInputPhoneEdLayout;
    this.deviceTransferInputPhoneTip = deviceTransferInputPhoneTip;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the same result as calling the three-argument form with a null parent
    // and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false, and attaching is done by hand below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.device_transfer_confirm_btn;
      // findChildViewById returns null instead of throwing when the id is absent, and the null
      // check that follows relies on this.
      AppCompatTextView deviceTransferConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferConfirmBtn == null) {
        break missingId;
      }

      id = R.id.device_transfer_input_phone_ed;
      // If the layout gives this id a view that is not an EditText, the assignment throws
      // ClassCastException rather than breaking to the missing-id error.
      EditText deviceTransferInputPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferInputPhoneEd == null) {
        break missingId;
      }

      id = R.id.device_transfer_input_phone_ed_clear;
      AppCompatImageView deviceTransferInputPhoneEdClear = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferInputPhoneEdClear == null) {
        break missingId;
      }

      id = R.id.device_transfer_input_phone_ed_layout;
      LinearLayout deviceTransferInputPhoneEdLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferInputPhoneEdLayout == null) {
        break missingId;
      }

      id = R.id.device_transfer_input_phone_tip;
      AppCompatTextView deviceTransferInputPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTransferInputPhoneTip == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityDeviceTransferBinding((LinearLayout) rootView, deviceTransferConfirmBtn,
          deviceTransferInputPhoneEd, deviceTransferInputPhoneEdClear,
          deviceTransferInputPhoneEdLayout, deviceTransferInputPhoneTip, binding_includeToolbar);
    }
    // getResourceName turns the int id into a readable name for the message. This line is reached
    // only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
