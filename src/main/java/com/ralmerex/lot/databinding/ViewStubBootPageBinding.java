/*
 * Binds the view_stub_boot_page layout, a RelativeLayout root holding a LinearLayout, a ViewPager2
 * and a Button. inflate hands a new tree to bind, which resolves the three by id and fails on the
 * first one missing.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmerex.lot.R;

public final class ViewStubBootPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bootPagePointLay;

  /**
   * Holds only the reference; nothing in this class sets an adapter or a page callback on the
   * pager.
   */
  @NonNull
  public final ViewPager2 bootPageVp;

  /**
   * Its id starts with splash_ rather than boot_page_ like the other two, but the button must
   * still sit below this root for bind to succeed.
   */
  @NonNull
  public final Button splashIntoMainBtn;

  private ViewStubBootPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootPagePointLay, @NonNull ViewPager2 bootPageVp,
      @NonNull Button splashIntoMainBtn) {
    this.rootView = rootView;
    this.bootPagePointLay = bootPagePointLay;
    this.bootPageVp = bootPageVp;
    this.splashIntoMainBtn = splashIntoMainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubBootPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubBootPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added separately, so root stays the layout's
    // RelativeLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_boot_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubBootPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order point layout, pager, button, and the first one that is missing is
      // the id named in the exception.
      id = R.id.boot_page_point_lay;
      LinearLayout bootPagePointLay = ViewBindings.findChildViewById(rootView, id);
      if (bootPagePointLay == null) {
        break missingId;
      }

      id = R.id.boot_page_vp;
      ViewPager2 bootPageVp = ViewBindings.findChildViewById(rootView, id);
      if (bootPageVp == null) {
        break missingId;
      }

      id = R.id.splash_into_main_btn;
      Button splashIntoMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (splashIntoMainBtn == null) {
        break missingId;
      }

      // Casts the root; if it is not a RelativeLayout, this throws ClassCastException.
      return new ViewStubBootPageBinding((RelativeLayout) rootView, bootPagePointLay, bootPageVp,
          splashIntoMainBtn);
    }
    // Reached only by a break, so id still holds the failing id when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
