/*
 * Gives typed access to the item_device_share_user_info layout, whose root is a SwipeMenuLayout
 * holding a delete Button, a RoundImageView, a ConstraintLayout, name and phone text views and an
 * included split line. inflate creates the tree, and bind resolves the six children in a fixed
 * order, wrapping the included line in an IncludeSplitLineBinding. A missing child stops the
 * lookup and raises a NullPointerException naming its ID; otherwise every field is set once in the
 * private constructor.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.SwipeMenuLayout;

public final class ItemDeviceShareUserInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button itemDeviceShareDelete;

  @NonNull
  public final RoundImageView itemDeviceShareUserInfoImg;

  @NonNull
  public final ConstraintLayout itemDeviceShareUserInfoLayout;

  @NonNull
  public final AppCompatTextView itemDeviceShareUserInfoName;

  @NonNull
  public final AppCompatTextView itemDeviceShareUserInfoPhone;

  @NonNull
  public final IncludeSplitLineBinding itemSplitLine;

  private ItemDeviceShareUserInfoBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button itemDeviceShareDelete, @NonNull RoundImageView itemDeviceShareUserInfoImg,
      @NonNull ConstraintLayout itemDeviceShareUserInfoLayout,
      @NonNull AppCompatTextView itemDeviceShareUserInfoName,
      @NonNull AppCompatTextView itemDeviceShareUserInfoPhone,
      @NonNull IncludeSplitLineBinding itemSplitLine) {
    this.rootView = rootView;
    this.itemDeviceShareDelete = itemDeviceShareDelete;
    this.itemDeviceShareUserInfoImg = itemDeviceShareUserInfoImg;
    this.itemDeviceShareUserInfoLayout = itemDeviceShareUserInfoLayout;
    this.itemDeviceShareUserInfoName = itemDeviceShareUserInfoName;
    this.itemDeviceShareUserInfoPhone = itemDeviceShareUserInfoPhone;
    this.itemSplitLine = itemSplitLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceShareUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the SwipeMenuLayout root so that bind can cast
    // it. When attachToParent is true the root is added to parent afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_device_share_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceShareUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id holds the ID of the current lookup, so a break leaves it pointing at the first absent
    // view. For instance, a layout without the phone text view yields a message ending in the
    // item_device_share_user_info_phone resource name.
    missingId: {
      id = R.id.item_device_share_delete;
      Button itemDeviceShareDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceShareDelete == null) {
        break missingId;
      }

      id = R.id.item_device_share_user_info_img;
      RoundImageView itemDeviceShareUserInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceShareUserInfoImg == null) {
        break missingId;
      }

      // Here the ConstraintLayout is a child looked up by its own ID, while the root stays the
      // SwipeMenuLayout.
      id = R.id.item_device_share_user_info_layout;
      ConstraintLayout itemDeviceShareUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceShareUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_device_share_user_info_name;
      AppCompatTextView itemDeviceShareUserInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceShareUserInfoName == null) {
        break missingId;
      }

      id = R.id.item_device_share_user_info_phone;
      AppCompatTextView itemDeviceShareUserInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceShareUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.item_split_line;
      View itemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitLine == null) {
        break missingId;
      }
      // The included binding is created only after the null check, so it always gets a real view.
      // Exceptions from it propagate directly instead of through the missingId exit.
      IncludeSplitLineBinding binditemSplitLine = IncludeSplitLineBinding.bind(itemSplitLine);

      // The unchecked cast throws ClassCastException if the layout root is not a SwipeMenuLayout.
      return new ItemDeviceShareUserInfoBinding((SwipeMenuLayout) rootView, itemDeviceShareDelete,
          itemDeviceShareUserInfoImg, itemDeviceShareUserInfoLayout, itemDeviceShareUserInfoName,
          itemDeviceShareUserInfoPhone, binditemSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
