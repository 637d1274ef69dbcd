/*
 * Binds the views of the product-pairing layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds every required child, wraps the two included layouts in their own bindings and hands
 * everything to the private constructor. A binding exists only when every child was found;
 * otherwise bind throws before any object is made, so each public field is non-null once a binding
 * is returned. The fields are final and keep the same views for the binding's lifetime.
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

public final class ActivitySelectProductPairBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of an included layout rather than a raw view, so the include's own children
   * are reached through that binding's fields.
   */
  @NonNull
  public final IncludeLoadingServiceMsgBinding includeLoadingMsgView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView selectProductCameraTitle;

  @NonNull
  public final AppCompatTextView selectProductPairBluetoothGoSystem;

  @NonNull
  public final LinearLayout selectProductPairBluetoothLayout;

  @NonNull
  public final AppCompatTextView selectProductPairBluetoothNotOpenIcon;

  @NonNull
  public final ConstraintLayout selectProductPairBluetoothNotOpenLayout;

  @NonNull
  public final AppCompatTextView selectProductPairBluetoothNotOpenTitle;

  @NonNull
  public final AppCompatTextView selectProductPairBluetoothNotSearchAgain;

  @NonNull
  public final ConstraintLayout selectProductPairBluetoothNotSearchLayout;

  @NonNull
  public final AppCompatTextView selectProductPairBluetoothNotSearchTitle;

  @NonNull
  public final AppCompatImageView selectProductPairBluetoothOpenTip;

  @NonNull
  public final RecyclerView selectProductPairBluetoothRv;

  @NonNull
  public final LinearLayout selectProductPairBluetoothSearchingLayout;

  @NonNull
  public final RecyclerView selectProductPairRv;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor itself checks nothing and only stores references.
   */
  private ActivitySelectProductPairBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLoadingServiceMsgBinding includeLoadingMsgView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView selectProductCameraTitle,
      @NonNull AppCompatTextView selectProductPairBluetoothGoSystem,
      @NonNull LinearLayout selectProductPairBluetoothLayout,
      @NonNull AppCompatTextView selectProductPairBluetoothNotOpenIcon,
      @NonNull ConstraintLayout selectProductPairBluetoothNotOpenLayout,
      @NonNull AppCompatTextView selectProductPairBluetoothNotOpenTitle,
      @NonNull AppCompatTextView selectProductPairBluetoothNotSearchAgain,
      @NonNull ConstraintLayout selectProductPairBluetoothNotSearchLayout,
      @NonNull AppCompatTextView selectProductPairBluetoothNotSearchTitle,
      @NonNull AppCompatImageView selectProductPairBluetoothOpenTip,
      @NonNull RecyclerView selectProductPairBluetoothRv,
      @NonNull LinearLayout selectProductPairBluetoothSearchingLayout,
      @NonNull RecyclerView selectProductPairRv) {
    this.rootView = rootView;
    this.includeLoadingMsgView = includeLoadingMsgView;
    this.includeToolbar = includeToolbar;
    this.selectProductCameraTitle = selectProductCameraTitle;
    this.selectProductPairBluetoothGoSystem = selectProductPairBluetoothGoSystem;
    this.selectProductPairBluetoothLayout = selectProductPairBluetoothLayout;
    this.selectProductPairBluetoothNotOpenIcon = selectProductPairBluetoothNotOpenIcon;
    this.selectProductPairBluetoothNotOpenLayout = selectProductPairBluetoothNotOpenLayout;
    this.selectProductPairBluetoothNotOpenTitle = selectProductPairBluetoothNotOpenTitle;
    this.selectProductPairBluetoothNotSearchAgain = selectProductPairBluetoothNotSearchAgain;
    this.selectProductPairBluetoothNotSearchLayout = selectProductPairBluetoothNotSearchLayout;
    this.selectProductPairBluetoothNotSearchTitle = selectProductPairBluetoothNotSearchTitle;
    this.selectProductPairBluetoothOpenTip = selectProductPairBluetoothOpenTip;
    this.selectProductPairBluetoothRv = selectProductPairBluetoothRv;
    this.selectProductPairBluetoothSearchingLayout = selectProductPairBluetoothSearchingLayout;
    this.selectProductPairRv = selectProductPairRv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no LayoutParams for the root from its layout_
    // attributes until the root is later added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies LayoutParams for the root,
    // and attaching is done below so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_select_product_pair, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so this inflate either returns a complete
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductPairBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and success returns
    // from inside it, so code after the block runs only when a view is missing.
    missingId: {
      // id is set before every lookup, so after a break it still holds exactly the ID that was not
      // found.
      id = R.id.include_loading_msg_view;
      View includeLoadingMsgView = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingMsgView == null) {
        break missingId;
      }
      // The include's root is found as a plain View and given to that layout's own bind, which
      // checks the include's children and can throw in the same way.
      IncludeLoadingServiceMsgBinding binding_includeLoadingMsgView = IncludeLoadingServiceMsgBinding.bind(includeLoadingMsgView);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.select_product_camera_title;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this ID but another class would throw ClassCastException here.
      AppCompatTextView selectProductCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductCameraTitle == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_go_system;
      AppCompatTextView selectProductPairBluetoothGoSystem = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothGoSystem == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_layout;
      LinearLayout selectProductPairBluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothLayout == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_open_icon;
      AppCompatTextView selectProductPairBluetoothNotOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotOpenIcon == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_open_layout;
      ConstraintLayout selectProductPairBluetoothNotOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotOpenLayout == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_open_title;
      AppCompatTextView selectProductPairBluetoothNotOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotOpenTitle == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_search_again;
      AppCompatTextView selectProductPairBluetoothNotSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotSearchAgain == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_search_layout;
      ConstraintLayout selectProductPairBluetoothNotSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotSearchLayout == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_not_search_title;
      AppCompatTextView selectProductPairBluetoothNotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothNotSearchTitle == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_open_tip;
      AppCompatImageView selectProductPairBluetoothOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothOpenTip == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_rv;
      RecyclerView selectProductPairBluetoothRv = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothRv == null) {
        break missingId;
      }

      id = R.id.select_product_pair_bluetooth_searching_layout;
      LinearLayout selectProductPairBluetoothSearchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairBluetoothSearchingLayout == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported: if select_product_camera_title and
      // select_product_pair_rv are both absent, the message names select_product_camera_title,
      // which is checked first.
      id = R.id.select_product_pair_rv;
      RecyclerView selectProductPairRv = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPairRv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException even though every child was found.
      return new ActivitySelectProductPairBinding((LinearLayout) rootView, binding_includeLoadingMsgView,
          binding_includeToolbar, selectProductCameraTitle, selectProductPairBluetoothGoSystem,
          selectProductPairBluetoothLayout, selectProductPairBluetoothNotOpenIcon,
          selectProductPairBluetoothNotOpenLayout, selectProductPairBluetoothNotOpenTitle,
          selectProductPairBluetoothNotSearchAgain, selectProductPairBluetoothNotSearchLayout,
          selectProductPairBluetoothNotSearchTitle, selectProductPairBluetoothOpenTip,
          selectProductPairBluetoothRv, selectProductPairBluetoothSearchingLayout,
          selectProductPairRv);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/select_product_pair_rv, so the message shows a readable name instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whichever inflate or bind call started the
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
