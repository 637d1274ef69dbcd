/*
 * Wraps the popup_device_fragment_sort layout so callers get its six text views as typed, non-null
 * fields instead of looking each one up by id. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each required child in a fixed order and only then calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * id it could not find, so a half-filled binding is never returned.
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
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class PopupDeviceFragmentSortBinding implements ViewBinding {
  /**
   * Holds the inflated root itself; getRoot returns it typed as RoundLinerLayout, so callers need
   * no cast.
   */
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortCustom;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortOnline;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortTime;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortUsed;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortViewBig;

  @NonNull
  public final AppCompatTextView popupDeviceFragmentSortViewSmall;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private PopupDeviceFragmentSortBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView popupDeviceFragmentSortCustom,
      @NonNull AppCompatTextView popupDeviceFragmentSortOnline,
      @NonNull AppCompatTextView popupDeviceFragmentSortTime,
      @NonNull AppCompatTextView popupDeviceFragmentSortUsed,
      @NonNull AppCompatTextView popupDeviceFragmentSortViewBig,
      @NonNull AppCompatTextView popupDeviceFragmentSortViewSmall) {
    this.rootView = rootView;
    this.popupDeviceFragmentSortCustom = popupDeviceFragmentSortCustom;
    this.popupDeviceFragmentSortOnline = popupDeviceFragmentSortOnline;
    this.popupDeviceFragmentSortTime = popupDeviceFragmentSortTime;
    this.popupDeviceFragmentSortUsed = popupDeviceFragmentSortUsed;
    this.popupDeviceFragmentSortViewBig = popupDeviceFragmentSortViewBig;
    this.popupDeviceFragmentSortViewSmall = popupDeviceFragmentSortViewSmall;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params derived from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching here
    // with true would make inflate return the parent instead of the new root, and bind would then
    // be handed the wrong view.
    View root = inflater.inflate(R.layout.popup_device_fragment_sort, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceFragmentSortBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all six views are found. The lookup order decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.popup_device_fragment_sort_custom;
      AppCompatTextView popupDeviceFragmentSortCustom = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortCustom == null) {
        break missingId;
      }

      id = R.id.popup_device_fragment_sort_online;
      AppCompatTextView popupDeviceFragmentSortOnline = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortOnline == null) {
        break missingId;
      }

      id = R.id.popup_device_fragment_sort_time;
      AppCompatTextView popupDeviceFragmentSortTime = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortTime == null) {
        break missingId;
      }

      id = R.id.popup_device_fragment_sort_used;
      AppCompatTextView popupDeviceFragmentSortUsed = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortUsed == null) {
        break missingId;
      }

      id = R.id.popup_device_fragment_sort_view_big;
      AppCompatTextView popupDeviceFragmentSortViewBig = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortViewBig == null) {
        break missingId;
      }

      id = R.id.popup_device_fragment_sort_view_small;
      AppCompatTextView popupDeviceFragmentSortViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (popupDeviceFragmentSortViewSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RoundLinerLayout,
      // for example a view from another layout.
      return new PopupDeviceFragmentSortBinding((RoundLinerLayout) rootView,
          popupDeviceFragmentSortCustom, popupDeviceFragmentSortOnline, popupDeviceFragmentSortTime,
          popupDeviceFragmentSortUsed, popupDeviceFragmentSortViewBig,
          popupDeviceFragmentSortViewSmall);
    }
    // Example: custom is found but online is not, so id still equals
    // R.id.popup_device_fragment_sort_online. The message then ends with the full resource name of
    // that id, of the form package:id/popup_device_fragment_sort_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
