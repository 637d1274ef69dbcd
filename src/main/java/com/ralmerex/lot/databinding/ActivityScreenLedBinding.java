/*
 * Binds the LED screen layout, a ConstraintLayout root holding a RecyclerView and an included
 * toolbar, to typed fields. inflate creates the layout and passes it to bind. bind looks up the
 * RecyclerView first and the toolbar second, and throws with the first missing id's name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityScreenLedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView deviceRvLed;

  /**
   * The included toolbar's own binding, not its raw view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityScreenLedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRvLed, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.deviceRvLed = deviceRvLed;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so a layout missing both reports
      // device_rv_led.
      id = R.id.device_rv_led;
      RecyclerView deviceRvLed = ViewBindings.findChildViewById(rootView, id);
      if (deviceRvLed == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's id is checked here; anything inside the included layout is left to
      // IncludeToolbarLayoutBinding.bind.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both ids
      // were found.
      return new ActivityScreenLedBinding((ConstraintLayout) rootView, deviceRvLed,
          binding_includeToolbar);
    }
    // id holds whichever of the two lookups failed, and its package:type/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
