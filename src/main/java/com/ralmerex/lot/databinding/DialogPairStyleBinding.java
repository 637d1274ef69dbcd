/*
 * Binds the views of the dialog_pair_style layout to typed fields: one text view and six
 * ImageTextControlView entries. Callers either inflate, which builds the layout and hands its root
 * to bind, or call bind on a root they inflated themselves. bind resolves every child before the
 * private constructor runs. An instance therefore exists only when all seven views were found and
 * the root is a RoundLinerLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * 配网方式
 * 一键配网、二维码配网、声波配网、热点配网,扫一扫配网,网线配网
 *
 */
public final class DialogPairStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this exact type so callers need no
   * cast.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView dialogPaymentSetMealName;

  @NonNull
  public final ImageTextControlView pairingStyleAcousticWave;

  @NonNull
  public final ImageTextControlView pairingStyleHotspot;

  @NonNull
  public final ImageTextControlView pairingStyleNetworkCable;

  @NonNull
  public final ImageTextControlView pairingStyleOneKey;

  @NonNull
  public final ImageTextControlView pairingStyleQrCode;

  @NonNull
  public final ImageTextControlView pairingStyleScan;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views already
   * checked for null.
   */
  private DialogPairStyleBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView dialogPaymentSetMealName,
      @NonNull ImageTextControlView pairingStyleAcousticWave,
      @NonNull ImageTextControlView pairingStyleHotspot,
      @NonNull ImageTextControlView pairingStyleNetworkCable,
      @NonNull ImageTextControlView pairingStyleOneKey,
      @NonNull ImageTextControlView pairingStyleQrCode,
      @NonNull ImageTextControlView pairingStyleScan) {
    this.rootView = rootView;
    this.dialogPaymentSetMealName = dialogPaymentSetMealName;
    this.pairingStyleAcousticWave = pairingStyleAcousticWave;
    this.pairingStyleHotspot = pairingStyleHotspot;
    this.pairingStyleNetworkCable = pairingStyleNetworkCable;
    this.pairingStyleOneKey = pairingStyleOneKey;
    this.pairingStyleQrCode = pairingStyleQrCode;
    this.pairingStyleScan = pairingStyleScan;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is left to the addView below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_pair_style, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairStyleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables apart, so they do not clash.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. If
      // several are missing, the one checked first is the one reported.
      id = R.id.dialog_payment_set_meal_name;
      AppCompatTextView dialogPaymentSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentSetMealName == null) {
        break missingId;
      }

      id = R.id.pairing_style_acoustic_wave;
      ImageTextControlView pairingStyleAcousticWave = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleAcousticWave == null) {
        break missingId;
      }

      id = R.id.pairing_style_hotspot;
      ImageTextControlView pairingStyleHotspot = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleHotspot == null) {
        break missingId;
      }

      id = R.id.pairing_style_network_cable;
      ImageTextControlView pairingStyleNetworkCable = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleNetworkCable == null) {
        break missingId;
      }

      id = R.id.pairing_style_one_key;
      ImageTextControlView pairingStyleOneKey = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleOneKey == null) {
        break missingId;
      }

      id = R.id.pairing_style_qr_code;
      ImageTextControlView pairingStyleQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleQrCode == null) {
        break missingId;
      }

      id = R.id.pairing_style_scan;
      ImageTextControlView pairingStyleScan = ViewBindings.findChildViewById(rootView, id);
      if (pairingStyleScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RoundLinerLayout,
      // even when every child was found.
      return new DialogPairStyleBinding((RoundLinerLayout) rootView, dialogPaymentSetMealName,
          pairingStyleAcousticWave, pairingStyleHotspot, pairingStyleNetworkCable, pairingStyleOneKey, pairingStyleQrCode, pairingStyleScan);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
