/*
 * Binds the layout include_get_mqtt_info_error, exposing its image view and text view as final
 * fields. Either inflate overload builds the tree and passes its root to bind. bind finds both
 * children beneath the root before constructing the binding, so a returned instance always has
 * both views non-null. A missing child raises a NullPointerException naming its id, and a root
 * that is not a RelativeLayout raises ClassCastException.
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

import com.ralmerex.lot.R;

public final class IncludeGetMqttInfoErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView includeGetMqttInfoErrorImage;

  @NonNull
  public final AppCompatTextView includeGetMqttInfoErrorTxt;

  private IncludeGetMqttInfoErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView includeGetMqttInfoErrorImage,
      @NonNull AppCompatTextView includeGetMqttInfoErrorTxt) {
    this.rootView = rootView;
    this.includeGetMqttInfoErrorImage = includeGetMqttInfoErrorImage;
    this.includeGetMqttInfoErrorTxt = includeGetMqttInfoErrorTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGetMqttInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGetMqttInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_get_mqtt_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGetMqttInfoErrorBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child for the error message.
    int id;
    // id is updated before each lookup, so breaking out reports the child that failed. With both
    // children missing, the image is reported because it is checked first.
    missingId: {
      id = R.id.include_get_mqtt_info_error_image;
      AppCompatImageView includeGetMqttInfoErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoErrorImage == null) {
        break missingId;
      }

      id = R.id.include_get_mqtt_info_error_txt;
      AppCompatTextView includeGetMqttInfoErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (includeGetMqttInfoErrorTxt == null) {
        break missingId;
      }

      return new IncludeGetMqttInfoErrorBinding((RelativeLayout) rootView,
          includeGetMqttInfoErrorImage, includeGetMqttInfoErrorTxt);
    }
    // Only reached by a break. Resolves id to its package:type/entry name, such as
    // com.ralmerex.lot:id/include_get_mqtt_info_error_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
