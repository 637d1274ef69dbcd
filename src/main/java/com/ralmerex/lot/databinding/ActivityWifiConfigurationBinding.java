/*
 * Binds the activity_wifi_configuration layout: a RelativeLayout holding a toolbar include plus
 * twenty further views, namely thirteen text views, two EditText fields, two image views and three
 * LinearLayout groups. inflate builds the tree from the layout resource, and bind resolves every
 * required ID in a fixed order, then passes all of them to the private constructor in one call.
 * The resulting fields are final and never null once bind returns, because bind throws instead of
 * storing a null. Any single absent ID makes the whole bind fail with a NullPointerException
 * naming that ID, so a tree lacking even one of these views cannot be bound.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityWifiConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the include_toolbar view; the toolbar's own children are reached
   * through it, not through this class.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView wifiConfigDeviceOffLineTxt;

  @NonNull
  public final AppCompatTextView wifiConfigGoWifiSetting;

  @NonNull
  public final EditText wifiConfigNameEd;

  @NonNull
  public final LinearLayout wifiConfigNameLayout;

  @NonNull
  public final AppCompatTextView wifiConfigNextBtn;

  @NonNull
  public final AppCompatTextView wifiConfigNextBtnTipTxt;

  /**
   * The field name mirrors the resource ID wifi_config_not_supper_txt used in bind; a change to
   * that ID in the layout must be matched in the lookup below, or the R.id reference stops
   * compiling.
   */
  @NonNull
  public final AppCompatTextView wifiConfigNotSupperTxt;

  @NonNull
  public final EditText wifiConfigPwdEd;

  @NonNull
  public final AppCompatImageView wifiConfigPwdEye;

  @NonNull
  public final LinearLayout wifiConfigPwdLayout;

  @NonNull
  public final AppCompatTextView wifiConfigSelectTip2Txt;

  @NonNull
  public final AppCompatTextView wifiConfigSelectTip3Txt;

  @NonNull
  public final AppCompatImageView wifiConfigSelectTipBg;

  @NonNull
  public final AppCompatTextView wifiConfigSelectTipTxt;

  @NonNull
  public final AppCompatTextView wifiConfigTipBtn;

  @NonNull
  public final AppCompatTextView wifiConfigTipInfoCloseBtn;

  @NonNull
  public final LinearLayout wifiConfigTipInfoLayout;

  @NonNull
  public final AppCompatTextView wifiConfigTipInfoTip1;

  @NonNull
  public final AppCompatTextView wifiConfigTipInfoTitle;

  @NonNull
  public final AppCompatTextView wifiStatusErrorTxt;

  /**
   * Private, so instances come only from bind after every view was found. Most parameters share
   * the AppCompatTextView type, so a swapped argument in the call from bind would still compile
   * and silently tie a field to the wrong view; that call must keep the same order as this
   * parameter list.
   */
  private ActivityWifiConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView wifiConfigDeviceOffLineTxt,
      @NonNull AppCompatTextView wifiConfigGoWifiSetting, @NonNull EditText wifiConfigNameEd,
      @NonNull LinearLayout wifiConfigNameLayout, @NonNull AppCompatTextView wifiConfigNextBtn,
      @NonNull AppCompatTextView wifiConfigNextBtnTipTxt,
      @NonNull AppCompatTextView wifiConfigNotSupperTxt, @NonNull EditText wifiConfigPwdEd,
      @NonNull AppCompatImageView wifiConfigPwdEye, @NonNull LinearLayout wifiConfigPwdLayout,
      @NonNull AppCompatTextView wifiConfigSelectTip2Txt,
      @NonNull AppCompatTextView wifiConfigSelectTip3Txt,
      @NonNull AppCompatImageView wifiConfigSelectTipBg,
      @NonNull AppCompatTextView wifiConfigSelectTipTxt,
      @NonNull AppCompatTextView wifiConfigTipBtn,
      @NonNull AppCompatTextView wifiConfigTipInfoCloseBtn,
      @NonNull LinearLayout wifiConfigTipInfoLayout,
      @NonNull AppCompatTextView wifiConfigTipInfoTip1,
      @NonNull AppCompatTextView wifiConfigTipInfoTitle,
      @NonNull AppCompatTextView wifiStatusErrorTxt) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.wifiConfigDeviceOffLineTxt = wifiConfigDeviceOffLineTxt;
    this.wifiConfigGoWifiSetting = wifiConfigGoWifiSetting;
    this.wifiConfigNameEd = wifiConfigNameEd;
    this.wifiConfigNameLayout = wifiConfigNameLayout;
    this.wifiConfigNextBtn = wifiConfigNextBtn;
    this.wifiConfigNextBtnTipTxt = wifiConfigNextBtnTipTxt;
    this.wifiConfigNotSupperTxt = wifiConfigNotSupperTxt;
    this.wifiConfigPwdEd = wifiConfigPwdEd;
    this.wifiConfigPwdEye = wifiConfigPwdEye;
    this.wifiConfigPwdLayout = wifiConfigPwdLayout;
    this.wifiConfigSelectTip2Txt = wifiConfigSelectTip2Txt;
    this.wifiConfigSelectTip3Txt = wifiConfigSelectTip3Txt;
    this.wifiConfigSelectTipBg = wifiConfigSelectTipBg;
    this.wifiConfigSelectTipTxt = wifiConfigSelectTipTxt;
    this.wifiConfigTipBtn = wifiConfigTipBtn;
    this.wifiConfigTipInfoCloseBtn = wifiConfigTipInfoCloseBtn;
    this.wifiConfigTipInfoLayout = wifiConfigTipInfoLayout;
    this.wifiConfigTipInfoTip1 = wifiConfigTipInfoTip1;
    this.wifiConfigTipInfoTitle = wifiConfigTipInfoTitle;
    this.wifiStatusErrorTxt = wifiStatusErrorTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no container: the root is not attached and receives no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching is done
    // below only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_wifi_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConfigurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block is the single exit for failures: any failed lookup breaks to the error
    // path, and success leaves by the return inside it. id always holds the most recent lookup's
    // ID, so if every view but wifi_status_error_txt is found, the message names
    // wifi_status_error_txt.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is made as soon as the include view is found, before any of
      // the remaining IDs are checked.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.wifi_config_device_off_line_txt;
      AppCompatTextView wifiConfigDeviceOffLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigDeviceOffLineTxt == null) {
        break missingId;
      }

      id = R.id.wifi_config_go_wifi_setting;
      AppCompatTextView wifiConfigGoWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigGoWifiSetting == null) {
        break missingId;
      }

      // The target type of findChildViewById is taken from this local variable, so a view of
      // another class under this ID fails with ClassCastException at the assignment rather than
      // with the missing-view message.
      id = R.id.wifi_config_name_ed;
      EditText wifiConfigNameEd = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigNameEd == null) {
        break missingId;
      }

      id = R.id.wifi_config_name_layout;
      LinearLayout wifiConfigNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigNameLayout == null) {
        break missingId;
      }

      id = R.id.wifi_config_next_btn;
      AppCompatTextView wifiConfigNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigNextBtn == null) {
        break missingId;
      }

      id = R.id.wifi_config_next_btn_tip_txt;
      AppCompatTextView wifiConfigNextBtnTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigNextBtnTipTxt == null) {
        break missingId;
      }

      id = R.id.wifi_config_not_supper_txt;
      AppCompatTextView wifiConfigNotSupperTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigNotSupperTxt == null) {
        break missingId;
      }

      id = R.id.wifi_config_pwd_ed;
      EditText wifiConfigPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigPwdEd == null) {
        break missingId;
      }

      id = R.id.wifi_config_pwd_eye;
      // The same type rule holds for the two image views: the view under this ID must be an
      // AppCompatImageView or a subclass.
      AppCompatImageView wifiConfigPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigPwdEye == null) {
        break missingId;
      }

      id = R.id.wifi_config_pwd_layout;
      LinearLayout wifiConfigPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigPwdLayout == null) {
        break missingId;
      }

      id = R.id.wifi_config_select_tip2_txt;
      AppCompatTextView wifiConfigSelectTip2Txt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigSelectTip2Txt == null) {
        break missingId;
      }

      id = R.id.wifi_config_select_tip3_txt;
      AppCompatTextView wifiConfigSelectTip3Txt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigSelectTip3Txt == null) {
        break missingId;
      }

      id = R.id.wifi_config_select_tip_bg;
      AppCompatImageView wifiConfigSelectTipBg = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigSelectTipBg == null) {
        break missingId;
      }

      id = R.id.wifi_config_select_tip_txt;
      AppCompatTextView wifiConfigSelectTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigSelectTipTxt == null) {
        break missingId;
      }

      id = R.id.wifi_config_tip_btn;
      AppCompatTextView wifiConfigTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigTipBtn == null) {
        break missingId;
      }

      id = R.id.wifi_config_tip_info_close_btn;
      AppCompatTextView wifiConfigTipInfoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigTipInfoCloseBtn == null) {
        break missingId;
      }

      id = R.id.wifi_config_tip_info_layout;
      LinearLayout wifiConfigTipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigTipInfoLayout == null) {
        break missingId;
      }

      id = R.id.wifi_config_tip_info_tip1;
      AppCompatTextView wifiConfigTipInfoTip1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigTipInfoTip1 == null) {
        break missingId;
      }

      id = R.id.wifi_config_tip_info_title;
      AppCompatTextView wifiConfigTipInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigTipInfoTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-one IDs, counting the toolbar include, were
      // resolved.
      id = R.id.wifi_status_error_txt;
      AppCompatTextView wifiStatusErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusErrorTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the argument order here must
      // match the constructor's parameter list exactly.
      return new ActivityWifiConfigurationBinding((RelativeLayout) rootView, binding_includeToolbar,
          wifiConfigDeviceOffLineTxt, wifiConfigGoWifiSetting, wifiConfigNameEd,
          wifiConfigNameLayout, wifiConfigNextBtn, wifiConfigNextBtnTipTxt,
          wifiConfigNotSupperTxt, wifiConfigPwdEd, wifiConfigPwdEye, wifiConfigPwdLayout,
          wifiConfigSelectTip2Txt, wifiConfigSelectTip3Txt, wifiConfigSelectTipBg,
          wifiConfigSelectTipTxt, wifiConfigTipBtn, wifiConfigTipInfoCloseBtn,
          wifiConfigTipInfoLayout, wifiConfigTipInfoTip1, wifiConfigTipInfoTitle, wifiStatusErrorTxt
          );
    }
    // getResourceName maps the id left by the failed lookup to its full resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
