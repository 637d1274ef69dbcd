/*
 * Gives typed access to the Wi-Fi form views of the include_ali_yun_pair_wifi_layout layout: the
 * name and password fields, the password eye icon, the settings and start buttons, and an error
 * text. inflate builds the tree and calls bind. bind finds six children in order and throws,
 * naming the first one missing. One field is not looked up at all: it is the root itself, cast to
 * LinearLayout. So the root must be a LinearLayout, and that one object appears twice in every
 * binding.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class IncludeAliYunPairWifiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aliYunPairingGoWifiSettingBtn;

  @NonNull
  public final Button aliYunPairingStartBtn;

  /**
   * Always the same object as rootView. Both getRoot() and this field return that one
   * LinearLayout, so changes made through either affect the other.
   */
  @NonNull
  public final LinearLayout aliYunPairingWifiLayout;

  @NonNull
  public final EditText aliYunPairingWifiNameEd;

  @NonNull
  public final EditText aliYunPairingWifiPwdEd;

  @NonNull
  public final AppCompatImageView aliYunPairingWifiPwdEye;

  @NonNull
  public final AppCompatTextView wifiStatusErrorTxt;

  /**
   * Takes the root twice, once as rootView and once as aliYunPairingWifiLayout; bind passes the
   * same instance for both.
   */
  private IncludeAliYunPairWifiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aliYunPairingGoWifiSettingBtn,
      @NonNull Button aliYunPairingStartBtn, @NonNull LinearLayout aliYunPairingWifiLayout,
      @NonNull EditText aliYunPairingWifiNameEd, @NonNull EditText aliYunPairingWifiPwdEd,
      @NonNull AppCompatImageView aliYunPairingWifiPwdEye,
      @NonNull AppCompatTextView wifiStatusErrorTxt) {
    this.rootView = rootView;
    this.aliYunPairingGoWifiSettingBtn = aliYunPairingGoWifiSettingBtn;
    this.aliYunPairingStartBtn = aliYunPairingStartBtn;
    this.aliYunPairingWifiLayout = aliYunPairingWifiLayout;
    this.aliYunPairingWifiNameEd = aliYunPairingWifiNameEd;
    this.aliYunPairingWifiPwdEd = aliYunPairingWifiPwdEd;
    this.aliYunPairingWifiPwdEye = aliYunPairingWifiPwdEye;
    this.wifiStatusErrorTxt = wifiStatusErrorTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAliYunPairWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAliYunPairWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout parameters; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_ali_yun_pair_wifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAliYunPairWifiLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ali_yun_pairing_go_wifi_setting_btn;
      AppCompatImageView aliYunPairingGoWifiSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingGoWifiSettingBtn == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_start_btn;
      Button aliYunPairingStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingStartBtn == null) {
        break missingId;
      }

      // No lookup and no change to id: the root stands in for this view directly. If the root is
      // not a LinearLayout, this cast throws ClassCastException right after the two button
      // lookups, before the missing-view path is ever reached.
      LinearLayout aliYunPairingWifiLayout = (LinearLayout) rootView;

      id = R.id.ali_yun_pairing_wifi_name_ed;
      EditText aliYunPairingWifiNameEd = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingWifiNameEd == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_wifi_pwd_ed;
      EditText aliYunPairingWifiPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingWifiPwdEd == null) {
        break missingId;
      }

      id = R.id.ali_yun_pairing_wifi_pwd_eye;
      AppCompatImageView aliYunPairingWifiPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (aliYunPairingWifiPwdEye == null) {
        break missingId;
      }

      id = R.id.wifi_status_error_txt;
      AppCompatTextView wifiStatusErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusErrorTxt == null) {
        break missingId;
      }

      // The cast here repeats the one above on the same object, so it cannot fail once bind has
      // got past that earlier cast.
      return new IncludeAliYunPairWifiLayoutBinding((LinearLayout) rootView,
          aliYunPairingGoWifiSettingBtn, aliYunPairingStartBtn, aliYunPairingWifiLayout,
          aliYunPairingWifiNameEd, aliYunPairingWifiPwdEd, aliYunPairingWifiPwdEye,
          wifiStatusErrorTxt);
    }
    // id names the last failed lookup. For example, a missing password field leaves id at
    // R.id.ali_yun_pairing_wifi_pwd_ed, even though the earlier root cast never touched id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
