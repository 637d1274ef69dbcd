/*
 * Inflates or wraps the item_fragment_device_empty layout, whose root is a LinearLayout, and
 * resolves four required child views into final fields. Both inflate overloads end in bind, which
 * checks the ids in a fixed order and throws naming the first one missing. The layout has no
 * optional views, so every field is non-null after construction.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ItemFragmentDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundRelativeLayout, so the layout must declare that class for this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout itemDeviceFragmentAddBtn;

  @NonNull
  public final RoundConstraintLayout itemDeviceFragmentAddDemoLayout;

  @NonNull
  public final AppCompatTextView itemDeviceFragmentAddSubtitle;

  @NonNull
  public final AppCompatTextView itemDeviceFragmentAddTitle;

  private ItemFragmentDeviceEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout itemDeviceFragmentAddBtn,
      @NonNull RoundConstraintLayout itemDeviceFragmentAddDemoLayout,
      @NonNull AppCompatTextView itemDeviceFragmentAddSubtitle,
      @NonNull AppCompatTextView itemDeviceFragmentAddTitle) {
    this.rootView = rootView;
    this.itemDeviceFragmentAddBtn = itemDeviceFragmentAddBtn;
    this.itemDeviceFragmentAddDemoLayout = itemDeviceFragmentAddDemoLayout;
    this.itemDeviceFragmentAddSubtitle = itemDeviceFragmentAddSubtitle;
    this.itemDeviceFragmentAddTitle = itemDeviceFragmentAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens through addView below, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDeviceEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if every view were missing the message would name this id.
      id = R.id.item_device_fragment_add_btn;
      RoundRelativeLayout itemDeviceFragmentAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentAddBtn == null) {
        break missingId;
      }

      id = R.id.item_device_fragment_add_demo_layout;
      RoundConstraintLayout itemDeviceFragmentAddDemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentAddDemoLayout == null) {
        break missingId;
      }

      id = R.id.item_device_fragment_add_subtitle;
      AppCompatTextView itemDeviceFragmentAddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentAddSubtitle == null) {
        break missingId;
      }

      id = R.id.item_device_fragment_add_title;
      AppCompatTextView itemDeviceFragmentAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceFragmentAddTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The LinearLayout cast fails if the layout's
      // root is another type.
      return new ItemFragmentDeviceEmptyBinding((LinearLayout) rootView, itemDeviceFragmentAddBtn,
          itemDeviceFragmentAddDemoLayout, itemDeviceFragmentAddSubtitle, itemDeviceFragmentAddTitle);
    }
    // id still holds the lookup that broke out of the block, which is how the thrown message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
