/*
 * Holds typed references to the views of the item_alarm_tone_custom layout so callers can reach
 * the delete button, icon, title, title container and included split line without repeated
 * lookups. Instances come only from bind, which both inflate overloads call after inflating. bind
 * resolves every required child by ID, wraps the included split line in its own binding, and
 * throws if any child is absent, so a constructed object never holds a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemAlarmToneCustomBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAlarmToneCustomDeleteBtn;

  @NonNull
  public final AppCompatImageView itemAlarmToneCustomIcon;

  @NonNull
  public final AppCompatTextView itemAlarmToneCustomTitle;

  @NonNull
  public final LinearLayout itemAlarmToneCustomTitleLayout;

  /**
   * Wraps the included split-line layout in its own binding rather than exposing the bare View, so
   * its children are reachable through it.
   */
  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  /**
   * Private, so bind is the only caller and every field it receives has already been checked for
   * null.
   */
  private ItemAlarmToneCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemAlarmToneCustomDeleteBtn,
      @NonNull AppCompatImageView itemAlarmToneCustomIcon,
      @NonNull AppCompatTextView itemAlarmToneCustomTitle,
      @NonNull LinearLayout itemAlarmToneCustomTitleLayout,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemAlarmToneCustomDeleteBtn = itemAlarmToneCustomDeleteBtn;
    this.itemAlarmToneCustomIcon = itemAlarmToneCustomIcon;
    this.itemAlarmToneCustomTitle = itemAlarmToneCustomTitle;
    this.itemAlarmToneCustomTitleLayout = itemAlarmToneCustomTitleLayout;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmToneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmToneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params are computed from it, but always attaches false, since
    // attaching is done by addView below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.item_alarm_tone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmToneCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; the order of lookups decides which one is reported.
    missingId: {
      id = R.id.item_alarm_tone_custom_delete_btn;
      AppCompatTextView itemAlarmToneCustomDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmToneCustomDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_alarm_tone_custom_icon;
      AppCompatImageView itemAlarmToneCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmToneCustomIcon == null) {
        break missingId;
      }

      id = R.id.item_alarm_tone_custom_title;
      AppCompatTextView itemAlarmToneCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmToneCustomTitle == null) {
        break missingId;
      }

      id = R.id.item_alarm_tone_custom_title_layout;
      LinearLayout itemAlarmToneCustomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmToneCustomTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      // Found as a plain View because it is the root of an included layout;
      // IncludeSplitLineBinding.bind then resolves that layout's own children.
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      IncludeSplitLineBinding binding_itemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      return new ItemAlarmToneCustomBinding((ConstraintLayout) rootView,
          itemAlarmToneCustomDeleteBtn, itemAlarmToneCustomIcon, itemAlarmToneCustomTitle,
          itemAlarmToneCustomTitleLayout, binding_itemSplitLine);
    }
    // Turns the numeric ID into its resource name; for example, if item_alarm_tone_custom_icon is
    // absent, the message ends in id/item_alarm_tone_custom_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
