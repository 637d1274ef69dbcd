/*
 * Holds typed references to every view in the activity_device_day_night_mode layout and creates
 * them all in one pass. Callers can use inflate, which inflates the layout without attaching it,
 * optionally adds it to a parent, and then hands the root to bind. They can also call bind
 * directly on a tree that was inflated elsewhere. bind looks up each required id under the root in
 * a fixed order and wraps the three included sub-layouts in their own binding classes. It then
 * passes everything to the private constructor, and the first id it cannot find stops the lookup
 * and throws a NullPointerException naming that id. Once built, the object holds only final
 * references and does no further work.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Instances come only from bind because the constructor is private, so every instance has passed
 * all of bind's null checks. Every public field therefore refers to a view, or a nested binding,
 * from the same inflated tree.
 */
public final class ActivityDeviceDayNightModeBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout is kept private and exposed only through getRoot, which is the
   * accessor the ViewBinding interface defines.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deviceDayNightAutoTitle;

  /**
   * Typed as the app's RoundLinerLayout. The layout element with this id must be that class or a
   * subclass, because bind assigns its lookup result to this type.
   */
  @NonNull
  public final RoundLinerLayout deviceDayNightContentLayout;

  /**
   * One of two fields typed as the app's ImageTextControlView; the other is
   * deviceDayNightEBLTimingTimeTxt.
   */
  @NonNull
  public final ImageTextControlView deviceDayNightCustomNightTime;

  /**
   * This is an AppCompatImageView, not a CheckBox, so the view has no isChecked or setChecked of
   * its own. The same holds for every other field ending in Cb except
   * deviceModeDayNightWhiteLightOnCb.
   */
  @NonNull
  public final AppCompatImageView deviceDayNightEBLAutoCb;

  /**
   * Shares its name stem with deviceDayNightEBLAutoCb and deviceDayNightEBLAutoTitle. All three
   * are looked up separately, so the layout must contain each id even where calling code touches
   * only one of them.
   */
  @NonNull
  public final RelativeLayout deviceDayNightEBLAutoLayout;

  @NonNull
  public final AppCompatTextView deviceDayNightEBLAutoTitle;

  /**
   * A second RoundLinerLayout next to deviceDayNightContentLayout; both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final RoundLinerLayout deviceDayNightEBLLayout;

  @NonNull
  public final AppCompatImageView deviceDayNightEBLNormallyOffCb;

  @NonNull
  public final RelativeLayout deviceDayNightEBLNormallyOffLayout;

  @NonNull
  public final AppCompatTextView deviceDayNightEBLNormallyOffTitle;

  @NonNull
  public final AppCompatImageView deviceDayNightEBLNormallyOpenCb;

  @NonNull
  public final RelativeLayout deviceDayNightEBLNormallyOpenLayout;

  @NonNull
  public final AppCompatTextView deviceDayNightEBLNormallyOpenTitle;

  @NonNull
  public final AppCompatImageView deviceDayNightEBLTimingCb;

  @NonNull
  public final RelativeLayout deviceDayNightEBLTimingLayout;

  /**
   * The other ImageTextControlView field. bind reaches it through the same generic lookup, so the
   * element's class must match this type.
   */
  @NonNull
  public final ImageTextControlView deviceDayNightEBLTimingTimeTxt;

  @NonNull
  public final AppCompatTextView deviceDayNightEBLTimingTitle;

  @NonNull
  public final AppCompatTextView deviceDayNightLightingBrightnessTitle;

  /**
   * The name has no Layout suffix, but the field is still a RelativeLayout; code that uses it
   * should rely on the declared type, not the name.
   */
  @NonNull
  public final RelativeLayout deviceDayNightLightingModeAuto;

  @NonNull
  public final AppCompatTextView deviceDayNightLightingModeAutoTitle;

  @NonNull
  public final AppCompatTextView deviceDayNightLightingSettingsTitle;

  /**
   * This field holds the binding object of an included layout, not a View. The include's own root
   * and children are reached through this object.
   */
  @NonNull
  public final IncludeLoadingDeviceMsgBinding deviceDayNightLoading;

  /**
   * A content LinearLayout separate from rootView, which is also a LinearLayout. Code that sets
   * visibility must pick the intended one of the two.
   */
  @NonNull
  public final LinearLayout deviceDayNightModeContentLayout;

  @NonNull
  public final AppCompatTextView deviceDayNightModeSettingTitle;

  /**
   * Starts the group whose names begin with deviceModeDayNight. Like the groups before it, each Cb
   * image view, Layout and Title text view is looked up by its own id.
   */
  @NonNull
  public final AppCompatImageView deviceModeDayNightAutoCb;

  @NonNull
  public final RelativeLayout deviceModeDayNightAutoLayout;

  @NonNull
  public final AppCompatImageView deviceModeDayNightBlackWhiteCb;

  @NonNull
  public final RelativeLayout deviceModeDayNightBlackWhiteLayout;

  @NonNull
  public final AppCompatTextView deviceModeDayNightBlackWhiteTitle;

  @NonNull
  public final AppCompatImageView deviceModeDayNightCustomCb;

  @NonNull
  public final RelativeLayout deviceModeDayNightCustomLayout;

  @NonNull
  public final AppCompatTextView deviceModeDayNightCustomTitle;

  /**
   * A text view even though it lacks the Title suffix its siblings use. bind looks it up as an
   * AppCompatTextView; deviceModeDayNightInfrared follows the same pattern.
   */
  @NonNull
  public final AppCompatTextView deviceModeDayNightFullColor;

  @NonNull
  public final AppCompatImageView deviceModeDayNightFullColorCb;

  @NonNull
  public final RelativeLayout deviceModeDayNightFullColorLayout;

  @NonNull
  public final AppCompatTextView deviceModeDayNightInfrared;

  @NonNull
  public final AppCompatImageView deviceModeDayNightInfraredCb;

  @NonNull
  public final RelativeLayout deviceModeDayNightInfraredLayout;

  /**
   * Nothing in this binding sets the seek bar's range or progress; those come from the layout file
   * or from calling code.
   */
  @NonNull
  public final AppCompatSeekBar deviceModeDayNightWhiteLightBrightnessSeekbar;

  /**
   * The only ConstraintLayout in the binding. Its id must refer to a ConstraintLayout or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout deviceModeDayNightWhiteLightOnBrightnessLayout;

  /**
   * The only real CheckBox here. Unlike the image-view Cb fields, it holds its own checked state
   * and accepts an OnCheckedChangeListener.
   */
  @NonNull
  public final CheckBox deviceModeDayNightWhiteLightOnCb;

  /**
   * A LinearLayout distinct from both rootView and deviceDayNightModeContentLayout, despite all
   * three sharing the type.
   */
  @NonNull
  public final LinearLayout deviceModeDayNightWhiteLightOnSettingLayout;

  @NonNull
  public final RelativeLayout deviceModeDayNightWhiteLightOnSwitchLayout;

  @NonNull
  public final AppCompatTextView deviceModeDayNightWhiteLightOnTitle;

  /**
   * Nested binding for an included layout. The field is the include's binding class, built in bind
   * from the included root view.
   */
  @NonNull
  public final IncludeGetMqttInfoErrorBinding includeGetMqttInfoError;

  /**
   * Nested binding for the included toolbar layout. Views inside the include are reached through
   * this object rather than through fields on this class.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView whiteLightBrightnessSeekbarProgressTxt;

  /**
   * This and whiteLightOnHandCb are AppCompatImageView fields whose names lack the
   * deviceModeDayNight prefix. They are still looked up under the same root and are equally
   * required.
   */
  @NonNull
  public final AppCompatImageView whiteLightOnAutoCb;

  @NonNull
  public final AppCompatImageView whiteLightOnHandCb;

  @NonNull
  public final AppCompatTextView whiteLightOnHandTip;

  /**
   * Last field in declaration order; bind's lookups and the constructor's parameters follow the
   * same order, ending here.
   */
  @NonNull
  public final AppCompatTextView whiteLightOnHandTitle;

  /**
   * Stores every argument unchanged, one per field. The parameter order must match the argument
   * order in bind's final call. Many neighbouring parameters share a type, such as
   * AppCompatTextView or RelativeLayout, so a swapped pair would compile yet connect a field to
   * the wrong view.
   */
  private ActivityDeviceDayNightModeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deviceDayNightAutoTitle,
      @NonNull RoundLinerLayout deviceDayNightContentLayout,
      @NonNull ImageTextControlView deviceDayNightCustomNightTime,
      @NonNull AppCompatImageView deviceDayNightEBLAutoCb,
      @NonNull RelativeLayout deviceDayNightEBLAutoLayout,
      @NonNull AppCompatTextView deviceDayNightEBLAutoTitle,
      @NonNull RoundLinerLayout deviceDayNightEBLLayout,
      @NonNull AppCompatImageView deviceDayNightEBLNormallyOffCb,
      @NonNull RelativeLayout deviceDayNightEBLNormallyOffLayout,
      @NonNull AppCompatTextView deviceDayNightEBLNormallyOffTitle,
      @NonNull AppCompatImageView deviceDayNightEBLNormallyOpenCb,
      @NonNull RelativeLayout deviceDayNightEBLNormallyOpenLayout,
      @NonNull AppCompatTextView deviceDayNightEBLNormallyOpenTitle,
      @NonNull AppCompatImageView deviceDayNightEBLTimingCb,
      @NonNull RelativeLayout deviceDayNightEBLTimingLayout,
      @NonNull ImageTextControlView deviceDayNightEBLTimingTimeTxt,
      @NonNull AppCompatTextView deviceDayNightEBLTimingTitle,
      @NonNull AppCompatTextView deviceDayNightLightingBrightnessTitle,
      @NonNull RelativeLayout deviceDayNightLightingModeAuto,
      @NonNull AppCompatTextView deviceDayNightLightingModeAutoTitle,
      @NonNull AppCompatTextView deviceDayNightLightingSettingsTitle,
      @NonNull IncludeLoadingDeviceMsgBinding deviceDayNightLoading,
      @NonNull LinearLayout deviceDayNightModeContentLayout,
      @NonNull AppCompatTextView deviceDayNightModeSettingTitle,
      @NonNull AppCompatImageView deviceModeDayNightAutoCb,
      @NonNull RelativeLayout deviceModeDayNightAutoLayout,
      @NonNull AppCompatImageView deviceModeDayNightBlackWhiteCb,
      @NonNull RelativeLayout deviceModeDayNightBlackWhiteLayout,
      @NonNull AppCompatTextView deviceModeDayNightBlackWhiteTitle,
      @NonNull AppCompatImageView deviceModeDayNightCustomCb,
      @NonNull RelativeLayout deviceModeDayNightCustomLayout,
      @NonNull AppCompatTextView deviceModeDayNightCustomTitle,
      @NonNull AppCompatTextView deviceModeDayNightFullColor,
      @NonNull AppCompatImageView deviceModeDayNightFullColorCb,
      @NonNull RelativeLayout deviceModeDayNightFullColorLayout,
      @NonNull AppCompatTextView deviceModeDayNightInfrared,
      @NonNull AppCompatImageView deviceModeDayNightInfraredCb,
      @NonNull RelativeLayout deviceModeDayNightInfraredLayout,
      @NonNull AppCompatSeekBar deviceModeDayNightWhiteLightBrightnessSeekbar,
      @NonNull ConstraintLayout deviceModeDayNightWhiteLightOnBrightnessLayout,
      @NonNull CheckBox deviceModeDayNightWhiteLightOnCb,
      @NonNull LinearLayout deviceModeDayNightWhiteLightOnSettingLayout,
      @NonNull RelativeLayout deviceModeDayNightWhiteLightOnSwitchLayout,
      @NonNull AppCompatTextView deviceModeDayNightWhiteLightOnTitle,
      @NonNull IncludeGetMqttInfoErrorBinding includeGetMqttInfoError,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView whiteLightBrightnessSeekbarProgressTxt,
      @NonNull AppCompatImageView whiteLightOnAutoCb,
      @NonNull AppCompatImageView whiteLightOnHandCb,
      @NonNull AppCompatTextView whiteLightOnHandTip,
      @NonNull AppCompatTextView whiteLightOnHandTitle) {
    // rootView is the same object bind received, narrowed to LinearLayout by bind's cast.
    this.rootView = rootView;
    this.deviceDayNightAutoTitle = deviceDayNightAutoTitle;
    this.deviceDayNightContentLayout = deviceDayNightContentLayout;
    this.deviceDayNightCustomNightTime = deviceDayNightCustomNightTime;
    this.deviceDayNightEBLAutoCb = deviceDayNightEBLAutoCb;
    this.deviceDayNightEBLAutoLayout = deviceDayNightEBLAutoLayout;
    this.deviceDayNightEBLAutoTitle = deviceDayNightEBLAutoTitle;
    this.deviceDayNightEBLLayout = deviceDayNightEBLLayout;
    this.deviceDayNightEBLNormallyOffCb = deviceDayNightEBLNormallyOffCb;
    this.deviceDayNightEBLNormallyOffLayout = deviceDayNightEBLNormallyOffLayout;
    this.deviceDayNightEBLNormallyOffTitle = deviceDayNightEBLNormallyOffTitle;
    this.deviceDayNightEBLNormallyOpenCb = deviceDayNightEBLNormallyOpenCb;
    this.deviceDayNightEBLNormallyOpenLayout = deviceDayNightEBLNormallyOpenLayout;
    this.deviceDayNightEBLNormallyOpenTitle = deviceDayNightEBLNormallyOpenTitle;
    this.deviceDayNightEBLTimingCb = deviceDayNightEBLTimingCb;
    this.deviceDayNightEBLTimingLayout = deviceDayNightEBLTimingLayout;
    this.deviceDayNightEBLTimingTimeTxt = deviceDayNightEBLTimingTimeTxt;
    this.deviceDayNightEBLTimingTitle = deviceDayNightEBLTimingTitle;
    this.deviceDayNightLightingBrightnessTitle = deviceDayNightLightingBrightnessTitle;
    this.deviceDayNightLightingModeAuto = deviceDayNightLightingModeAuto;
    this.deviceDayNightLightingModeAutoTitle = deviceDayNightLightingModeAutoTitle;
    this.deviceDayNightLightingSettingsTitle = deviceDayNightLightingSettingsTitle;
    // Stores the nested binding object rather than the raw included View that bind found. The same
    // applies to includeGetMqttInfoError and includeToolbar below.
    this.deviceDayNightLoading = deviceDayNightLoading;
    this.deviceDayNightModeContentLayout = deviceDayNightModeContentLayout;
    this.deviceDayNightModeSettingTitle = deviceDayNightModeSettingTitle;
    this.deviceModeDayNightAutoCb = deviceModeDayNightAutoCb;
    this.deviceModeDayNightAutoLayout = deviceModeDayNightAutoLayout;
    this.deviceModeDayNightBlackWhiteCb = deviceModeDayNightBlackWhiteCb;
    this.deviceModeDayNightBlackWhiteLayout = deviceModeDayNightBlackWhiteLayout;
    this.deviceModeDayNightBlackWhiteTitle = deviceModeDayNightBlackWhiteTitle;
    this.deviceModeDayNightCustomCb = deviceModeDayNightCustomCb;
    this.deviceModeDayNightCustomLayout = deviceModeDayNightCustomLayout;
    this.deviceModeDayNightCustomTitle = deviceModeDayNightCustomTitle;
    this.deviceModeDayNightFullColor = deviceModeDayNightFullColor;
    this.deviceModeDayNightFullColorCb = deviceModeDayNightFullColorCb;
    this.deviceModeDayNightFullColorLayout = deviceModeDayNightFullColorLayout;
    this.deviceModeDayNightInfrared = deviceModeDayNightInfrared;
    this.deviceModeDayNightInfraredCb = deviceModeDayNightInfraredCb;
    this.deviceModeDayNightInfraredLayout = deviceModeDayNightInfraredLayout;
    this.deviceModeDayNightWhiteLightBrightnessSeekbar = deviceModeDayNightWhiteLightBrightnessSeekbar;
    this.deviceModeDayNightWhiteLightOnBrightnessLayout = deviceModeDayNightWhiteLightOnBrightnessLayout;
    this.deviceModeDayNightWhiteLightOnCb = deviceModeDayNightWhiteLightOnCb;
    this.deviceModeDayNightWhiteLightOnSettingLayout = deviceModeDayNightWhiteLightOnSettingLayout;
    this.deviceModeDayNightWhiteLightOnSwitchLayout = deviceModeDayNightWhiteLightOnSwitchLayout;
    this.deviceModeDayNightWhiteLightOnTitle = deviceModeDayNightWhiteLightOnTitle;
    this.includeGetMqttInfoError = includeGetMqttInfoError;
    this.includeToolbar = includeToolbar;
    this.whiteLightBrightnessSeekbarProgressTxt = whiteLightBrightnessSeekbarProgressTxt;
    this.whiteLightOnAutoCb = whiteLightOnAutoCb;
    this.whiteLightOnHandCb = whiteLightOnHandCb;
    this.whiteLightOnHandTip = whiteLightOnHandTip;
    this.whiteLightOnHandTitle = whiteLightOnHandTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the layout's root type
   * without a cast. This is the view to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the exact view that was passed to bind, never a copy or a parent.
    return rootView;
  }

  /**
   * Use when no parent is known. It inflates with a null parent and no attach, so the inflater has
   * no parent from which to build layout params for the root. The caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ActivityDeviceDayNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   * With false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityDeviceDayNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout's root, and bind would then
    // search and cast the wrong view. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_day_night_mode, parent, false);
    if (attachToParent) {
      // Adding the root after inflation builds the same tree as attaching during inflation, while
      // root keeps pointing at the layout's own LinearLayout.
      parent.addView(root);
    }
    // If the inflated layout is missing any required id, bind throws. By then, when attachToParent
    // was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, such as by setContentView, as long as rootView is this
   * layout's root LinearLayout. Otherwise the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityDeviceDayNightModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block: any break jumps past the return straight to the code after the block. Since
    // the block is left only by a break or by that return, the exception code runs exactly when a
    // lookup came back null. Lookups run in the fixed order shown, so if two ids are absent, only
    // the earlier one is reported.
    missingId: {
      id = R.id.device_day_night_auto_title;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result's type comes from this assignment, so a view of a different class under this id
      // fails with ClassCastException here, not through the break.
      AppCompatTextView deviceDayNightAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightAutoTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_content_layout;
      RoundLinerLayout deviceDayNightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightContentLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_custom_night_time;
      // Same rule with the app's custom type: the element under this id must be an
      // ImageTextControlView or a subclass.
      ImageTextControlView deviceDayNightCustomNightTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightCustomNightTime == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_auto_cb;
      AppCompatImageView deviceDayNightEBLAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLAutoCb == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_auto_layout;
      RelativeLayout deviceDayNightEBLAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLAutoLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_auto_title;
      AppCompatTextView deviceDayNightEBLAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLAutoTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_layout;
      RoundLinerLayout deviceDayNightEBLLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_off_cb;
      AppCompatImageView deviceDayNightEBLNormallyOffCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOffCb == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_off_layout;
      RelativeLayout deviceDayNightEBLNormallyOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOffLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_off_title;
      AppCompatTextView deviceDayNightEBLNormallyOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOffTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_open_cb;
      AppCompatImageView deviceDayNightEBLNormallyOpenCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOpenCb == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_open_layout;
      RelativeLayout deviceDayNightEBLNormallyOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOpenLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_normally_open_title;
      AppCompatTextView deviceDayNightEBLNormallyOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLNormallyOpenTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_timing_cb;
      AppCompatImageView deviceDayNightEBLTimingCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLTimingCb == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_timing_layout;
      RelativeLayout deviceDayNightEBLTimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLTimingLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_timing_time_txt;
      ImageTextControlView deviceDayNightEBLTimingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLTimingTimeTxt == null) {
        break missingId;
      }

      id = R.id.device_day_night_EBL_timing_title;
      AppCompatTextView deviceDayNightEBLTimingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightEBLTimingTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_lighting_brightness_title;
      AppCompatTextView deviceDayNightLightingBrightnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLightingBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_lighting_mode_auto;
      RelativeLayout deviceDayNightLightingModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLightingModeAuto == null) {
        break missingId;
      }

      id = R.id.device_day_night_lighting_mode_auto_title;
      AppCompatTextView deviceDayNightLightingModeAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLightingModeAutoTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_lighting_settings_title;
      AppCompatTextView deviceDayNightLightingSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLightingSettingsTitle == null) {
        break missingId;
      }

      id = R.id.device_day_night_loading;
      // Included layouts are fetched as a plain View because the field's type is the include's
      // binding class, not a view class.
      View deviceDayNightLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightLoading == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding class before the next id is checked. That
      // class resolves the views inside the include, so this class needs no fields for them.
      IncludeLoadingDeviceMsgBinding binding_deviceDayNightLoading = IncludeLoadingDeviceMsgBinding.bind(deviceDayNightLoading);

      id = R.id.device_day_night_mode_content_layout;
      LinearLayout deviceDayNightModeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightModeContentLayout == null) {
        break missingId;
      }

      id = R.id.device_day_night_mode_setting_title;
      AppCompatTextView deviceDayNightModeSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceDayNightModeSettingTitle == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_auto_cb;
      AppCompatImageView deviceModeDayNightAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightAutoCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_auto_layout;
      RelativeLayout deviceModeDayNightAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightAutoLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_black_white_cb;
      AppCompatImageView deviceModeDayNightBlackWhiteCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightBlackWhiteCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_black_white_layout;
      RelativeLayout deviceModeDayNightBlackWhiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightBlackWhiteLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_black_white_title;
      AppCompatTextView deviceModeDayNightBlackWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightBlackWhiteTitle == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_custom_cb;
      AppCompatImageView deviceModeDayNightCustomCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightCustomCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_custom_layout;
      RelativeLayout deviceModeDayNightCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightCustomLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_custom_title;
      AppCompatTextView deviceModeDayNightCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightCustomTitle == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_full_color;
      AppCompatTextView deviceModeDayNightFullColor = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightFullColor == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_full_color_cb;
      AppCompatImageView deviceModeDayNightFullColorCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightFullColorCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_full_color_layout;
      RelativeLayout deviceModeDayNightFullColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightFullColorLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_infrared;
      AppCompatTextView deviceModeDayNightInfrared = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightInfrared == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_infrared_cb;
      AppCompatImageView deviceModeDayNightInfraredCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightInfraredCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_infrared_layout;
      RelativeLayout deviceModeDayNightInfraredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightInfraredLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_brightness_seekbar;
      AppCompatSeekBar deviceModeDayNightWhiteLightBrightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightBrightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_on_brightness_layout;
      ConstraintLayout deviceModeDayNightWhiteLightOnBrightnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightOnBrightnessLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_on_cb;
      // Looked up as a CheckBox, so the element with this id must be a CheckBox or a subclass,
      // unlike the image views used for the other Cb ids.
      CheckBox deviceModeDayNightWhiteLightOnCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightOnCb == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_on_setting_layout;
      LinearLayout deviceModeDayNightWhiteLightOnSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightOnSettingLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_on_switch_layout;
      RelativeLayout deviceModeDayNightWhiteLightOnSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightOnSwitchLayout == null) {
        break missingId;
      }

      id = R.id.device_mode_day_night_white_light_on_title;
      AppCompatTextView deviceModeDayNightWhiteLightOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeDayNightWhiteLightOnTitle == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error;
      View includeGetMqttInfoError = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoError == null) {
        break missingId;
      }
      // Same two-step pattern as the loading include: a plain View lookup, a null check, then
      // wrapping in the include's binding class.
      IncludeGetMqttInfoErrorBinding binding_includeGetMqttInfoError = IncludeGetMqttInfoErrorBinding.bind(includeGetMqttInfoError);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Third and last include; its binding object, not the raw view, goes to the constructor.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.white_light_brightness_seekbar_progress_txt;
      AppCompatTextView whiteLightBrightnessSeekbarProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightBrightnessSeekbarProgressTxt == null) {
        break missingId;
      }

      id = R.id.white_light_on_auto_cb;
      AppCompatImageView whiteLightOnAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnAutoCb == null) {
        break missingId;
      }

      id = R.id.white_light_on_hand_cb;
      AppCompatImageView whiteLightOnHandCb = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnHandCb == null) {
        break missingId;
      }

      id = R.id.white_light_on_hand_tip;
      AppCompatTextView whiteLightOnHandTip = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnHandTip == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all required ids were found, including the
      // three includes.
      id = R.id.white_light_on_hand_title;
      AppCompatTextView whiteLightOnHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteLightOnHandTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The argument order mirrors the
      // constructor's parameter list, and the three included layouts are passed as their binding
      // objects, not as raw views.
      return new ActivityDeviceDayNightModeBinding((LinearLayout) rootView, deviceDayNightAutoTitle,
          deviceDayNightContentLayout, deviceDayNightCustomNightTime, deviceDayNightEBLAutoCb,
          deviceDayNightEBLAutoLayout, deviceDayNightEBLAutoTitle, deviceDayNightEBLLayout,
          deviceDayNightEBLNormallyOffCb, deviceDayNightEBLNormallyOffLayout,
          deviceDayNightEBLNormallyOffTitle, deviceDayNightEBLNormallyOpenCb,
          deviceDayNightEBLNormallyOpenLayout, deviceDayNightEBLNormallyOpenTitle,
          deviceDayNightEBLTimingCb, deviceDayNightEBLTimingLayout, deviceDayNightEBLTimingTimeTxt,
          deviceDayNightEBLTimingTitle, deviceDayNightLightingBrightnessTitle,
          deviceDayNightLightingModeAuto, deviceDayNightLightingModeAutoTitle,
          deviceDayNightLightingSettingsTitle, binding_deviceDayNightLoading,
          deviceDayNightModeContentLayout, deviceDayNightModeSettingTitle, deviceModeDayNightAutoCb,
          deviceModeDayNightAutoLayout, deviceModeDayNightBlackWhiteCb,
          deviceModeDayNightBlackWhiteLayout, deviceModeDayNightBlackWhiteTitle,
          deviceModeDayNightCustomCb, deviceModeDayNightCustomLayout, deviceModeDayNightCustomTitle,
          deviceModeDayNightFullColor, deviceModeDayNightFullColorCb,
          deviceModeDayNightFullColorLayout, deviceModeDayNightInfrared, deviceModeDayNightInfraredCb,
          deviceModeDayNightInfraredLayout, deviceModeDayNightWhiteLightBrightnessSeekbar,
          deviceModeDayNightWhiteLightOnBrightnessLayout, deviceModeDayNightWhiteLightOnCb,
          deviceModeDayNightWhiteLightOnSettingLayout, deviceModeDayNightWhiteLightOnSwitchLayout,
          deviceModeDayNightWhiteLightOnTitle, binding_includeGetMqttInfoError, binding_includeToolbar,
          whiteLightBrightnessSeekbarProgressTxt, whiteLightOnAutoCb, whiteLightOnHandCb,
          whiteLightOnHandTip, whiteLightOnHandTitle);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed.
    // getResourceName turns it into a name of the form package:id/entry; for example, a missing
    // device_day_night_EBL_auto_cb yields a name ending in id/device_day_night_EBL_auto_cb.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
