/*
 * Binds the offline-help layout, whose root is a LinearLayout, to a toolbar sub-binding and one
 * text view. Both inflate overloads end in bind. bind resolves the toolbar first and then the text
 * view, and builds the instance only if both are found.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceOfflineHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView offlineHelpTip;

  /**
   * Private; only bind calls it, and bind passes only views it has already checked for null.
   */
  private ActivityDeviceOfflineHelpBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView offlineHelpTip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.offlineHelpTip = offlineHelpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root. When attachToParent is
    // true, the parent must be non-null, since it is used without a check.
    View root = inflater.inflate(R.layout.activity_device_offline_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOfflineHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is looked up and wrapped before offline_help_tip is searched. If both views
      // are missing, the error therefore names include_toolbar.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.offline_help_tip;
      AppCompatTextView offlineHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (offlineHelpTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which matches the return type of
      // getRoot.
      return new ActivityDeviceOfflineHelpBinding((LinearLayout) rootView,
          binding_includeToolbar, offlineHelpTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
