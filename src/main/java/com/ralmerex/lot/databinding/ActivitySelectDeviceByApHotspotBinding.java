/*
 * Connects the activity_select_device_by_ap_hotspot layout to typed fields: a RelativeLayout root
 * with an included toolbar, a ViewStub, a RecyclerView with its title, a nested help
 * RelativeLayout and several AppCompatTextViews. inflate ends in bind, and bind resolves every
 * view in order before calling the private constructor, throwing at the first missing one. The
 * ViewStub field keeps a reference to the stub itself, not to what it later inflates.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivitySelectDeviceByApHotspotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * The stub must still be in the tree when bind runs, because a ViewStub removes itself from its
   * parent once inflated, and binding afterwards would fail the pair_type_guide_VS lookup. The
   * view inflated from the stub comes from ViewStub.inflate, not through this field.
   */
  @NonNull
  public final ViewStub pairTypeGuideVS;

  @NonNull
  public final AppCompatTextView selectDeviceByApHotspotGoResultBtn;

  @NonNull
  public final AppCompatTextView selectDeviceByApHotspotGoSetting;

  @NonNull
  public final AppCompatTextView selectDeviceByApHotspotHelp;

  @NonNull
  public final RelativeLayout selectDeviceByApHotspotHelpLayout;

  @NonNull
  public final RecyclerView selectDeviceByApHotspotRv;

  @NonNull
  public final AppCompatTextView selectDeviceByApHotspotRvTitle;

  private ActivitySelectDeviceByApHotspotBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull ViewStub pairTypeGuideVS,
      @NonNull AppCompatTextView selectDeviceByApHotspotGoResultBtn,
      @NonNull AppCompatTextView selectDeviceByApHotspotGoSetting,
      @NonNull AppCompatTextView selectDeviceByApHotspotHelp,
      @NonNull RelativeLayout selectDeviceByApHotspotHelpLayout,
      @NonNull RecyclerView selectDeviceByApHotspotRv,
      @NonNull AppCompatTextView selectDeviceByApHotspotRvTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairTypeGuideVS = pairTypeGuideVS;
    this.selectDeviceByApHotspotGoResultBtn = selectDeviceByApHotspotGoResultBtn;
    this.selectDeviceByApHotspotGoSetting = selectDeviceByApHotspotGoSetting;
    this.selectDeviceByApHotspotHelp = selectDeviceByApHotspotHelp;
    this.selectDeviceByApHotspotHelpLayout = selectDeviceByApHotspotHelpLayout;
    this.selectDeviceByApHotspotRv = selectDeviceByApHotspotRv;
    this.selectDeviceByApHotspotRvTitle = selectDeviceByApHotspotRvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceByApHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceByApHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its LayoutParams apply to the root without
    // adding it. Attaching is left to the explicit addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_select_device_by_ap_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceByApHotspotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view found missing
    // and the remaining IDs are not checked.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created right after its root is found and before the other lookups;
      // anything IncludeToolbarLayoutBinding.bind throws escapes bind directly.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pair_type_guide_VS;
      ViewStub pairTypeGuideVS = ViewBindings.findChildViewById(rootView, id);
      if (pairTypeGuideVS == null) {
        break missingId;
      }

      id = R.id.select_device_by_ap_hotspot_go_result_btn;
      AppCompatTextView selectDeviceByApHotspotGoResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotGoResultBtn == null) {
        break missingId;
      }

      id = R.id.select_device_by_ap_hotspot_go_setting;
      AppCompatTextView selectDeviceByApHotspotGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotGoSetting == null) {
        break missingId;
      }

      id = R.id.select_device_by_ap_hotspot_help;
      AppCompatTextView selectDeviceByApHotspotHelp = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotHelp == null) {
        break missingId;
      }

      // The help layout is looked up from rootView like the others, so it resolves whether it sits
      // directly under the root or deeper inside another child.
      id = R.id.select_device_by_ap_hotspot_help_layout;
      RelativeLayout selectDeviceByApHotspotHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotHelpLayout == null) {
        break missingId;
      }

      id = R.id.select_device_by_ap_hotspot_rv;
      RecyclerView selectDeviceByApHotspotRv = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotRv == null) {
        break missingId;
      }

      id = R.id.select_device_by_ap_hotspot_rv_title;
      AppCompatTextView selectDeviceByApHotspotRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceByApHotspotRvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // only after every lookup has succeeded.
      return new ActivitySelectDeviceByApHotspotBinding((RelativeLayout) rootView,
          binding_includeToolbar, pairTypeGuideVS, selectDeviceByApHotspotGoResultBtn,
          selectDeviceByApHotspotGoSetting, selectDeviceByApHotspotHelp,
          selectDeviceByApHotspotHelpLayout, selectDeviceByApHotspotRv,
          selectDeviceByApHotspotRvTitle);
    }
    // For example, a layout without select_device_by_ap_hotspot_rv fails here with that ID's
    // resource name, even if later views such as the title are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
