/*
 * Binds activity_lan_view_device to typed fields; its LinearLayout root holds the toolbar, a
 * SwipeRefreshLayout and a RecyclerView. As in the other bindings, inflate builds the tree without
 * letting the inflater attach it. bind resolves children in a fixed order, builds the nested
 * toolbar binding as soon as its view is found, and throws with the resource name of the first
 * absent id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityLanViewDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView lanViewDeviceRv;

  /**
   * Typed as SwipeRefreshLayout so callers reach its refresh methods directly; the list is a
   * separate field, not reached through it.
   */
  @NonNull
  public final SwipeRefreshLayout lanViewRefresh;

  private ActivityLanViewDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull RecyclerView lanViewDeviceRv,
      @NonNull SwipeRefreshLayout lanViewRefresh) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lanViewDeviceRv = lanViewDeviceRv;
    this.lanViewRefresh = lanViewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; with true it receives the new root
    // through addView.
    View root = inflater.inflate(R.layout.activity_lan_view_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanViewDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found, before the list and refresh lookups, so it
      // exists even if bind later throws.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.lan_view_device_rv;
      RecyclerView lanViewDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (lanViewDeviceRv == null) {
        break missingId;
      }

      // Checked after the list; when both are missing, the reported id is lan_view_device_rv.
      id = R.id.lan_view_refresh;
      SwipeRefreshLayout lanViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lanViewRefresh == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a mismatch throws ClassCastException before any binding is
      // returned.
      return new ActivityLanViewDeviceBinding((LinearLayout) rootView, binding_includeToolbar,
          lanViewDeviceRv, lanViewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
