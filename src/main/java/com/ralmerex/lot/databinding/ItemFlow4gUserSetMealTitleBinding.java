/*
 * Binds the item_flow_4g_user_set_meal_title layout, a LinearLayout root with one text view, and
 * exposes the root both through getRoot and as flow4gUserSetMealLayout.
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

public final class ItemFlow4gUserSetMealTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flow4gUserSetMealLayout;

  @NonNull
  public final AppCompatTextView flow4gUserSetMealTitle;

  /**
   * rootView and flow4gUserSetMealLayout receive the same object from bind.
   */
  private ItemFlow4gUserSetMealTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flow4gUserSetMealLayout,
      @NonNull AppCompatTextView flow4gUserSetMealTitle) {
    this.rootView = rootView;
    this.flow4gUserSetMealLayout = flow4gUserSetMealLayout;
    this.flow4gUserSetMealTitle = flow4gUserSetMealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlow4gUserSetMealTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlow4gUserSetMealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_flow_4g_user_set_meal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlow4gUserSetMealTitleBinding bind(@NonNull View rootView) {
    // The root view doubles as the layout field.
    LinearLayout flow4gUserSetMealLayout = (LinearLayout) rootView;

    // With a single required child there is no labeled block, and the throw sits inline. The root
    // cast above runs first, so a root that is not a LinearLayout fails with ClassCastException
    // before the missing-id check.
    int id = R.id.flow_4g_user_set_meal_title;
    AppCompatTextView flow4gUserSetMealTitle = ViewBindings.findChildViewById(rootView, id);
    if (flow4gUserSetMealTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This second cast of the same root repeats the first one and cannot fail once that one has
    // passed.
    return new ItemFlow4gUserSetMealTitleBinding((LinearLayout) rootView, flow4gUserSetMealLayout,
        flow4gUserSetMealTitle);
  }
}
