/*
 * Binds the views of the send-message-to-device layout: a toolbar include, three text views, a
 * logo image and three Lottie animation views. inflate creates the layout with attaching deferred
 * and hands its root to bind. bind looks each view up and returns a binding only when all were
 * found; otherwise it throws, naming the missing ID. Every public field is final and non-null once
 * a binding exists.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;

public final class ActivitySendMsgToDeviceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView sendMsgToDeviceMsg;

  @NonNull
  public final AppCompatImageView sendMsgToDeviceMsgLogo;

  /**
   * Lottie animation views; the binding only finds and stores them and never starts or stops an
   * animation.
   */
  @NonNull
  public final LottieAnimationView sendMsgToDeviceMsgPairAnima;

  @NonNull
  public final AppCompatTextView sendMsgToDeviceMsgRegisterService;

  @NonNull
  public final LottieAnimationView sendMsgToDeviceMsgRegisterServiceAnima;

  @NonNull
  public final LottieAnimationView sendMsgToDeviceMsgSendAnima;

  @NonNull
  public final AppCompatTextView sendMsgToDeviceMsgSuccessTxt;

  /**
   * Reached only from bind, after every argument has been found, so the constructor does no checks
   * of its own.
   */
  private ActivitySendMsgToDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView sendMsgToDeviceMsg,
      @NonNull AppCompatImageView sendMsgToDeviceMsgLogo,
      @NonNull LottieAnimationView sendMsgToDeviceMsgPairAnima,
      @NonNull AppCompatTextView sendMsgToDeviceMsgRegisterService,
      @NonNull LottieAnimationView sendMsgToDeviceMsgRegisterServiceAnima,
      @NonNull LottieAnimationView sendMsgToDeviceMsgSendAnima,
      @NonNull AppCompatTextView sendMsgToDeviceMsgSuccessTxt) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.sendMsgToDeviceMsg = sendMsgToDeviceMsg;
    this.sendMsgToDeviceMsgLogo = sendMsgToDeviceMsgLogo;
    this.sendMsgToDeviceMsgPairAnima = sendMsgToDeviceMsgPairAnima;
    this.sendMsgToDeviceMsgRegisterService = sendMsgToDeviceMsgRegisterService;
    this.sendMsgToDeviceMsgRegisterServiceAnima = sendMsgToDeviceMsgRegisterServiceAnima;
    this.sendMsgToDeviceMsgSendAnima = sendMsgToDeviceMsgSendAnima;
    this.sendMsgToDeviceMsgSuccessTxt = sendMsgToDeviceMsgSuccessTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMsgToDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMsgToDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a non-null parent only provides the root's LayoutParams,
    // and adding to it happens just below.
    View root = inflater.inflate(R.layout.activity_send_msg_to_device, parent, false);
    // attachToParent true with a null parent makes addView be called on null, which throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMsgToDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id holding
    // the last ID tried.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped by its own binding's bind, which may throw for a child
      // missing inside the include.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.send_msg_to_device_msg;
      AppCompatTextView sendMsgToDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsg == null) {
        break missingId;
      }

      id = R.id.send_msg_to_device_msg_logo;
      AppCompatImageView sendMsgToDeviceMsgLogo = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgLogo == null) {
        break missingId;
      }

      id = R.id.send_msg_to_device_msg_pair_anima;
      // The generic lookup is cast to LottieAnimationView by this assignment; a view of another
      // class under this ID throws ClassCastException.
      LottieAnimationView sendMsgToDeviceMsgPairAnima = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgPairAnima == null) {
        break missingId;
      }

      id = R.id.send_msg_to_device_msg_register_service;
      AppCompatTextView sendMsgToDeviceMsgRegisterService = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgRegisterService == null) {
        break missingId;
      }

      id = R.id.send_msg_to_device_msg_register_service_anima;
      LottieAnimationView sendMsgToDeviceMsgRegisterServiceAnima = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgRegisterServiceAnima == null) {
        break missingId;
      }

      id = R.id.send_msg_to_device_msg_send_anima;
      LottieAnimationView sendMsgToDeviceMsgSendAnima = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgSendAnima == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was present; with the logo
      // and this text both missing, the logo's ID is named.
      id = R.id.send_msg_to_device_msg_success_txt;
      AppCompatTextView sendMsgToDeviceMsgSuccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgToDeviceMsgSuccessTxt == null) {
        break missingId;
      }

      // Unchecked cast of the root: a layout whose root is not a RelativeLayout fails here after
      // every lookup succeeded.
      return new ActivitySendMsgToDeviceBinding((RelativeLayout) rootView, binding_includeToolbar,
          sendMsgToDeviceMsg, sendMsgToDeviceMsgLogo, sendMsgToDeviceMsgPairAnima,
          sendMsgToDeviceMsgRegisterService, sendMsgToDeviceMsgRegisterServiceAnima,
          sendMsgToDeviceMsgSendAnima, sendMsgToDeviceMsgSuccessTxt);
    }
    // Turns the integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
