/*
 * Binds the views of R.layout.activity_cloud_service_setting, whose root is a ConstraintLayout, to
 * typed public fields. The inflate overloads inflate the layout and pass its root to bind; bind
 * may also be called on a view already inflated from that layout. bind looks up six widgets and
 * the included toolbar by ID in a fixed order. It constructs the binding only when every one is
 * present, and otherwise throws naming the first missing ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ActivityCloudServiceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cloudServiceSettingRecordSwitchCb;

  @NonNull
  public final AppCompatTextView cloudServiceSettingRecordSwitchContent;

  /**
   * The view found under this ID is assigned to a RoundRelativeLayout variable in bind, so a view
   * of another class under that ID fails there with a ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout cloudServiceSettingRecordSwitchLayout;

  @NonNull
  public final AppCompatTextView cloudServiceSettingRecordSwitchTitle;

  @NonNull
  public final RecyclerView cloudServiceSettingUnusedPackageRv;

  @NonNull
  public final AppCompatTextView cloudServiceSettingUnusedPackageTitle;

  /**
   * Nested binding for the included toolbar layout; its widgets are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityCloudServiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cloudServiceSettingRecordSwitchCb,
      @NonNull AppCompatTextView cloudServiceSettingRecordSwitchContent,
      @NonNull RoundRelativeLayout cloudServiceSettingRecordSwitchLayout,
      @NonNull AppCompatTextView cloudServiceSettingRecordSwitchTitle,
      @NonNull RecyclerView cloudServiceSettingUnusedPackageRv,
      @NonNull AppCompatTextView cloudServiceSettingUnusedPackageTitle,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceSettingRecordSwitchCb = cloudServiceSettingRecordSwitchCb;
    this.cloudServiceSettingRecordSwitchContent = cloudServiceSettingRecordSwitchContent;
    this.cloudServiceSettingRecordSwitchLayout = cloudServiceSettingRecordSwitchLayout;
    this.cloudServiceSettingRecordSwitchTitle = cloudServiceSettingRecordSwitchTitle;
    this.cloudServiceSettingUnusedPackageRv = cloudServiceSettingUnusedPackageRv;
    this.cloudServiceSettingUnusedPackageTitle = cloudServiceSettingUnusedPackageTitle;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; the parent only shapes
    // the layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_cloud_service_setting, parent, false);
    // Calling this with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudServiceSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves the failing ID behind. For
      // example, if the RecyclerView is missing, the first four lookups pass and id holds
      // R.id.cloud_service_setting_unused_package_rv at the break.
      id = R.id.cloud_service_setting_record_switch_cb;
      CheckBox cloudServiceSettingRecordSwitchCb = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingRecordSwitchCb == null) {
        break missingId;
      }

      id = R.id.cloud_service_setting_record_switch_content;
      AppCompatTextView cloudServiceSettingRecordSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingRecordSwitchContent == null) {
        break missingId;
      }

      id = R.id.cloud_service_setting_record_switch_layout;
      RoundRelativeLayout cloudServiceSettingRecordSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingRecordSwitchLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_setting_record_switch_title;
      AppCompatTextView cloudServiceSettingRecordSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingRecordSwitchTitle == null) {
        break missingId;
      }

      id = R.id.cloud_service_setting_unused_package_rv;
      RecyclerView cloudServiceSettingUnusedPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingUnusedPackageRv == null) {
        break missingId;
      }

      id = R.id.cloud_service_setting_unused_package_title;
      AppCompatTextView cloudServiceSettingUnusedPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceSettingUnusedPackageTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included root is bound separately, so a missing child inside the toolbar layout
      // surfaces from that binding rather than from here.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Every lookup succeeded by this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCloudServiceSettingBinding((ConstraintLayout) rootView,
          cloudServiceSettingRecordSwitchCb, cloudServiceSettingRecordSwitchContent,
          cloudServiceSettingRecordSwitchLayout, cloudServiceSettingRecordSwitchTitle,
          cloudServiceSettingUnusedPackageRv, cloudServiceSettingUnusedPackageTitle,
          binding_includeToolbar);
    }
    // Only reached through a break. The resource name of the last assigned id is put into the
    // message, so it names the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
