/*
 * Gives typed access to the edit device name screen, a LinearLayout root with a nickname EditText
 * and the toolbar include. inflate creates the tree and passes it to bind, which finds both ids
 * before calling the private constructor. The first id that is absent is reported in a
 * NullPointerException.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityEditDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDeviceNicknameEd;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityEditDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDeviceNicknameEd, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.editDeviceNicknameEd = editDeviceNicknameEd;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers without a container
    // should pass false.
    View root = inflater.inflate(R.layout.activity_edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The nickname field is checked first. If both ids are missing, the error names
      // edit_device_nickname_ed.
      id = R.id.edit_device_nickname_ed;
      EditText editDeviceNicknameEd = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceNicknameEd == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The root is cast to LinearLayout, matching the declared type of getRoot.
      return new ActivityEditDeviceNameBinding((LinearLayout) rootView, editDeviceNicknameEd,
          binding_includeToolbar);
    }
    // id always holds the id of the failed lookup here, because each break follows an assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
