/*
 * Binds the activity_device_share_by_account layout, whose root is a FrameLayout. inflate parses
 * the layout and optionally attaches it. bind then requires a TextView, an EditText and the
 * toolbar include beneath the root. A missing id ends bind with a NullPointerException naming that
 * id, and no instance is created.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceShareByAccountBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayout. getRoot therefore returns a different type from the
   * other screen bindings here, and bind's cast requires a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceShareSend;

  /**
   * The EditText is only located. This class neither reads nor checks its text.
   */
  @NonNull
  public final EditText etShareName;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityDeviceShareByAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceShareSend, @NonNull EditText etShareName,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceShareSend = deviceShareSend;
    this.etShareName = etShareName;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceShareByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceShareByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_share_by_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, because the inflater call
    // never attaches.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceShareByAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Three lookups run in order: send, name field, toolbar. An id is turned into a name only when
    // its lookup fails.
    missingId: {
      id = R.id.device_share_send;
      TextView deviceShareSend = ViewBindings.findChildViewById(rootView, id);
      if (deviceShareSend == null) {
        break missingId;
      }

      id = R.id.et_share_name;
      EditText etShareName = ViewBindings.findChildViewById(rootView, id);
      if (etShareName == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before this class's constructor, and its own checks
      // can throw first.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast to FrameLayout is the only check on the root's type.
      return new ActivityDeviceShareByAccountBinding((FrameLayout) rootView, deviceShareSend,
          etShareName, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
