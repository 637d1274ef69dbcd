/*
 * Binds the 4G order screen's layout to typed fields: a LinearLayout root holding a Material
 * TabLayout, a RecyclerView and an included toolbar. inflate builds the view tree and hands the
 * root to bind. bind looks up the views in order and returns an instance only if all are present.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralmerex.lot.R;

public final class ActivityFlow4gOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flow4gOrderRv;

  /**
   * Uses the Material components TabLayout type, so the layout must declare that widget under this
   * id or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final TabLayout flow4gOrderTabLayout;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityFlow4gOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flow4gOrderRv, @NonNull TabLayout flow4gOrderTabLayout,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.flow4gOrderRv = flow4gOrderRv;
    this.flow4gOrderTabLayout = flow4gOrderTabLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlow4gOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlow4gOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView branch does it when asked.
    View root = inflater.inflate(R.layout.activity_flow_4g_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlow4gOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_4g_order_rv;
      RecyclerView flow4gOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (flow4gOrderRv == null) {
        break missingId;
      }

      id = R.id.flow_4g_order_tab_layout;
      // Returns null rather than throwing when the id is absent, which is what lets the break
      // below report it.
      TabLayout flow4gOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flow4gOrderTabLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      return new ActivityFlow4gOrderBinding((LinearLayout) rootView, flow4gOrderRv,
          flow4gOrderTabLayout, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the tab layout is missing, the message names flow_4g_order_tab_layout and the toolbar is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
