/*
 * Gives typed, non-null access to the views of the activity_device_iot_card_switch layout, whose
 * root is a LinearLayout. inflate creates the tree from that layout and delegates to bind. bind
 * looks up fifteen children by ID in a fixed order and passes them to the private constructor only
 * if all of them are present. The layout has no include bindings, so every failure is reported by
 * the lookups in bind itself, and the instance keeps no state beyond these view references.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityDeviceIotCardSwitchBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so only ImageView methods are available on it without a cast; it
   * has no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView deviceIotCardSwitchAutoCb;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchAutoTxt;

  /**
   * Typed as LinearLayout. If the layout declared another ViewGroup under this ID, the typed
   * lookup in bind would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout deviceIotCardSwitchByQRVoiceLayout;

  @NonNull
  public final LinearLayout deviceIotCardSwitchCardNumberLayout;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchCardPUCardNumberTitle;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchCardPUCardNumberTxt;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchCardSIMNumberTitle;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchCardSIMNumberTxt;

  @NonNull
  public final AppCompatImageView deviceIotCardSwitchPUCardCb;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchPUCardTxt;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchSIMPlusByQRVoice;

  @NonNull
  public final AppCompatImageView deviceIotCardSwitchSIMPlusCb;

  @NonNull
  public final AppCompatTextView deviceIotCardSwitchSIMPlusTxt;

  /**
   * Held as plain View, so only View methods such as setVisibility can be called without a cast.
   */
  @NonNull
  public final View itemSplitLine;

  @NonNull
  public final View itemSplitLineAuto;

  /**
   * Private, so instances exist only after bind has checked all fifteen views. Arguments are
   * stored unchanged, in the same order as the fields.
   */
  private ActivityDeviceIotCardSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deviceIotCardSwitchAutoCb,
      @NonNull AppCompatTextView deviceIotCardSwitchAutoTxt,
      @NonNull LinearLayout deviceIotCardSwitchByQRVoiceLayout,
      @NonNull LinearLayout deviceIotCardSwitchCardNumberLayout,
      @NonNull AppCompatTextView deviceIotCardSwitchCardPUCardNumberTitle,
      @NonNull AppCompatTextView deviceIotCardSwitchCardPUCardNumberTxt,
      @NonNull AppCompatTextView deviceIotCardSwitchCardSIMNumberTitle,
      @NonNull AppCompatTextView deviceIotCardSwitchCardSIMNumberTxt,
      @NonNull AppCompatImageView deviceIotCardSwitchPUCardCb,
      @NonNull AppCompatTextView deviceIotCardSwitchPUCardTxt,
      @NonNull AppCompatTextView deviceIotCardSwitchSIMPlusByQRVoice,
      @NonNull AppCompatImageView deviceIotCardSwitchSIMPlusCb,
      @NonNull AppCompatTextView deviceIotCardSwitchSIMPlusTxt, @NonNull View itemSplitLine,
      @NonNull View itemSplitLineAuto) {
    this.rootView = rootView;
    this.deviceIotCardSwitchAutoCb = deviceIotCardSwitchAutoCb;
    this.deviceIotCardSwitchAutoTxt = deviceIotCardSwitchAutoTxt;
    this.deviceIotCardSwitchByQRVoiceLayout = deviceIotCardSwitchByQRVoiceLayout;
    this.deviceIotCardSwitchCardNumberLayout = deviceIotCardSwitchCardNumberLayout;
    this.deviceIotCardSwitchCardPUCardNumberTitle = deviceIotCardSwitchCardPUCardNumberTitle;
    this.deviceIotCardSwitchCardPUCardNumberTxt = deviceIotCardSwitchCardPUCardNumberTxt;
    this.deviceIotCardSwitchCardSIMNumberTitle = deviceIotCardSwitchCardSIMNumberTitle;
    this.deviceIotCardSwitchCardSIMNumberTxt = deviceIotCardSwitchCardSIMNumberTxt;
    this.deviceIotCardSwitchPUCardCb = deviceIotCardSwitchPUCardCb;
    this.deviceIotCardSwitchPUCardTxt = deviceIotCardSwitchPUCardTxt;
    this.deviceIotCardSwitchSIMPlusByQRVoice = deviceIotCardSwitchSIMPlusByQRVoice;
    this.deviceIotCardSwitchSIMPlusCb = deviceIotCardSwitchSIMPlusCb;
    this.deviceIotCardSwitchSIMPlusTxt = deviceIotCardSwitchSIMPlusTxt;
    this.itemSplitLine = itemSplitLine;
    this.itemSplitLineAuto = itemSplitLineAuto;
  }

  /**
   * Returns the LinearLayout root that the fields were looked up under. Callers pass it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container; callers that need
   * them use the three-argument overload.
   */
  @NonNull
  public static ActivityDeviceIotCardSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The parent only supplies layout params, and
   * attaching is done here with addView when attachToParent is true. That path calls addView on
   * parent directly, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityDeviceIotCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_iot_card_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view with this layout's structure, whether or not it came from inflate. Lookups
   * follow field order, and the first failure ends the block. For example, if item_split_line and
   * item_split_line_Auto are both missing, only item_split_line is named.
   */
  @NonNull
  public static ActivityDeviceIotCardSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.device_iot_card_switch_Auto_cb;
      // The generic return of findChildViewById is checked against AppCompatImageView at this
      // assignment. A view of another class under this ID throws ClassCastException rather than
      // being treated as missing.
      AppCompatImageView deviceIotCardSwitchAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchAutoCb == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_Auto_txt;
      AppCompatTextView deviceIotCardSwitchAutoTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchAutoTxt == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_by_QR_voice_layout;
      LinearLayout deviceIotCardSwitchByQRVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchByQRVoiceLayout == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_card_number_layout;
      LinearLayout deviceIotCardSwitchCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_card_PUCard_number_title;
      AppCompatTextView deviceIotCardSwitchCardPUCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchCardPUCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_card_PUCard_number_txt;
      AppCompatTextView deviceIotCardSwitchCardPUCardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchCardPUCardNumberTxt == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_card_SIM_number_title;
      AppCompatTextView deviceIotCardSwitchCardSIMNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchCardSIMNumberTitle == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_card_SIM_number_txt;
      AppCompatTextView deviceIotCardSwitchCardSIMNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchCardSIMNumberTxt == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_PUCard_cb;
      AppCompatImageView deviceIotCardSwitchPUCardCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchPUCardCb == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_PUCard_txt;
      AppCompatTextView deviceIotCardSwitchPUCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchPUCardTxt == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_SIM_Plus_by_QR_voice;
      AppCompatTextView deviceIotCardSwitchSIMPlusByQRVoice = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchSIMPlusByQRVoice == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_SIM_Plus_cb;
      AppCompatImageView deviceIotCardSwitchSIMPlusCb = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchSIMPlusCb == null) {
        break missingId;
      }

      id = R.id.device_iot_card_switch_SIM_Plus_txt;
      AppCompatTextView deviceIotCardSwitchSIMPlusTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIotCardSwitchSIMPlusTxt == null) {
        break missingId;
      }

      // Assigned to plain View, so no class mismatch can fail here; only absence can.
      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }

      id = R.id.item_split_line_Auto;
      View itemSplitLineAuto = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLineAuto == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast fails with ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityDeviceIotCardSwitchBinding((LinearLayout) rootView,
          deviceIotCardSwitchAutoCb, deviceIotCardSwitchAutoTxt,
          deviceIotCardSwitchByQRVoiceLayout, deviceIotCardSwitchCardNumberLayout,
          deviceIotCardSwitchCardPUCardNumberTitle, deviceIotCardSwitchCardPUCardNumberTxt,
          deviceIotCardSwitchCardSIMNumberTitle, deviceIotCardSwitchCardSIMNumberTxt,
          deviceIotCardSwitchPUCardCb, deviceIotCardSwitchPUCardTxt,
          deviceIotCardSwitchSIMPlusByQRVoice, deviceIotCardSwitchSIMPlusCb,
          deviceIotCardSwitchSIMPlusTxt, itemSplitLine, itemSplitLineAuto);
    }
    // id still holds the ID whose lookup returned null. getResourceName gives its
    // package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
