/*
 * Gives typed access to the views of the fragment_servicce_help layout, so each is found by id
 * once rather than on every use. The inflate methods build the view tree from that layout resource
 * and pass its root to bind. bind looks up nine required children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one it could not find. The
 * layout root must be a LinearLayout, because the final step casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.youth.banner.Banner;

public final class FragmentServicceHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final: callers read them directly and cannot reassign them,
   * though the views themselves can still be changed.
   */
  @NonNull
  public final Banner serviceHelpBanner;

  @NonNull
  public final AppCompatTextView serviceHelpShoppingFeedBack;

  @NonNull
  public final ConstraintLayout serviceHelpShoppingMallLayout;

  @NonNull
  public final RecyclerView serviceHelpShoppingMallRv;

  @NonNull
  public final AppCompatTextView serviceHelpShoppingMallTitle;

  @NonNull
  public final AppCompatImageView serviceHelpShoppingPreReleaseFunction1;

  @NonNull
  public final AppCompatImageView serviceHelpShoppingPreReleaseFunction2;

  @NonNull
  public final AppCompatImageView serviceHelpShoppingPreReleaseFunction3;

  @NonNull
  public final AppCompatTextView serviceHelpShoppingPreReleaseFunctionTitle;

  /**
   * Private, so a binding can only come from bind, and bind calls this only after every lookup has
   * found its view, so no field is ever null.
   */
  private FragmentServicceHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Banner serviceHelpBanner, @NonNull AppCompatTextView serviceHelpShoppingFeedBack,
      @NonNull ConstraintLayout serviceHelpShoppingMallLayout,
      @NonNull RecyclerView serviceHelpShoppingMallRv,
      @NonNull AppCompatTextView serviceHelpShoppingMallTitle,
      @NonNull AppCompatImageView serviceHelpShoppingPreReleaseFunction1,
      @NonNull AppCompatImageView serviceHelpShoppingPreReleaseFunction2,
      @NonNull AppCompatImageView serviceHelpShoppingPreReleaseFunction3,
      @NonNull AppCompatTextView serviceHelpShoppingPreReleaseFunctionTitle) {
    this.rootView = rootView;
    this.serviceHelpBanner = serviceHelpBanner;
    this.serviceHelpShoppingFeedBack = serviceHelpShoppingFeedBack;
    this.serviceHelpShoppingMallLayout = serviceHelpShoppingMallLayout;
    this.serviceHelpShoppingMallRv = serviceHelpShoppingMallRv;
    this.serviceHelpShoppingMallTitle = serviceHelpShoppingMallTitle;
    this.serviceHelpShoppingPreReleaseFunction1 = serviceHelpShoppingPreReleaseFunction1;
    this.serviceHelpShoppingPreReleaseFunction2 = serviceHelpShoppingPreReleaseFunction2;
    this.serviceHelpShoppingPreReleaseFunction3 = serviceHelpShoppingPreReleaseFunction3;
    this.serviceHelpShoppingPreReleaseFunctionTitle = serviceHelpShoppingPreReleaseFunctionTitle;
  }

  /**
   * Returns the same root object that bind received, narrowed from the View type declared by
   * ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no parent to resolve
   * the root tag's layout parameters against, and nothing is attached.
   */
  @NonNull
  public static FragmentServicceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentServicceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that fit
    // that parent, while still returning the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_servicce_help, parent, false);
    if (attachToParent) {
      // Attaching by hand happens here, before bind, so the parent gets the view even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Any other tree fails a lookup, or fails the
   * LinearLayout cast if every lookup passes.
   */
  @NonNull
  public static FragmentServicceHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.service_help_banner;
      // findChildViewById searches the children of rootView. Its generic return type puts an
      // unchecked cast at this assignment, so a view of the wrong class throws ClassCastException
      // here.
      Banner serviceHelpBanner = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpBanner == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_feed_back;
      AppCompatTextView serviceHelpShoppingFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingFeedBack == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_mall_layout;
      ConstraintLayout serviceHelpShoppingMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingMallLayout == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_mall_rv;
      RecyclerView serviceHelpShoppingMallRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingMallRv == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_mall_title;
      AppCompatTextView serviceHelpShoppingMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingMallTitle == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_Pre_release_function_1;
      AppCompatImageView serviceHelpShoppingPreReleaseFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingPreReleaseFunction1 == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_Pre_release_function_2;
      AppCompatImageView serviceHelpShoppingPreReleaseFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingPreReleaseFunction2 == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_Pre_release_function_3;
      AppCompatImageView serviceHelpShoppingPreReleaseFunction3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingPreReleaseFunction3 == null) {
        break missingId;
      }

      id = R.id.service_help_shopping_Pre_release_function_title;
      AppCompatTextView serviceHelpShoppingPreReleaseFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpShoppingPreReleaseFunctionTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentServicceHelpBinding((LinearLayout) rootView, serviceHelpBanner,
          serviceHelpShoppingFeedBack, serviceHelpShoppingMallLayout, serviceHelpShoppingMallRv,
          serviceHelpShoppingMallTitle, serviceHelpShoppingPreReleaseFunction1,
          serviceHelpShoppingPreReleaseFunction2, serviceHelpShoppingPreReleaseFunction3,
          serviceHelpShoppingPreReleaseFunctionTitle);
    }
    // id still holds the id of the lookup that failed. For example, if the banner, feedback text
    // and mall layout are found but the mall list is not, id is
    // R.id.service_help_shopping_mall_rv, and getResourceName turns it into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
