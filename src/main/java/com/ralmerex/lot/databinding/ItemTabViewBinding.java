/*
 * Wraps the item_tab_view layout, a LinearLayout root with one TextView, exposing that text view
 * as itemTabTxt. The inflate overloads load the layout and delegate to bind, which looks the child
 * up once by ID; the fields are final, so a binding always refers to the views found at bind time.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ItemTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTabTxt;

  private ItemTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTabTxt) {
    this.rootView = rootView;
    this.itemTabTxt = itemTabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets the single missing-view path below report whichever ID was assigned
    // last; here only item_tab_txt can be missing.
    missingId: {
      id = R.id.item_tab_txt;
      TextView itemTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTabTxt == null) {
        break missingId;
      }

      return new ItemTabViewBinding((LinearLayout) rootView, itemTabTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
