/*
 * Binds the item_list_empty layout: a ConstraintLayout root holding an AppCompatImageView, a
 * LottieAnimationView and an AppCompatTextView. All three are required. The image and the Lottie
 * view are both looked up, so the layout must declare both even if only one is shown at a time.
 * inflate delegates to bind, which throws a NullPointerException naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmerex.lot.R;

public final class ItemListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemEmptyImg;

  @NonNull
  public final LottieAnimationView itemEmptyLottie;

  @NonNull
  public final AppCompatTextView itemEmptyTv;

  private ItemListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemEmptyImg, @NonNull LottieAnimationView itemEmptyLottie,
      @NonNull AppCompatTextView itemEmptyTv) {
    this.rootView = rootView;
    this.itemEmptyImg = itemEmptyImg;
    this.itemEmptyLottie = itemEmptyLottie;
    this.itemEmptyTv = itemEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the returned view
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the inflated view, not the
    // parent, is what bind receives. This needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmptyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that could not be found.
    int id;
    // Order is image, Lottie view, text; only the first absent view is reported.
    missingId: {
      id = R.id.item_empty_img;
      AppCompatImageView itemEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyImg == null) {
        break missingId;
      }

      id = R.id.item_empty_lottie;
      LottieAnimationView itemEmptyLottie = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyLottie == null) {
        break missingId;
      }

      id = R.id.item_empty_tv;
      AppCompatTextView itemEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemListEmptyBinding((ConstraintLayout) rootView, itemEmptyImg, itemEmptyLottie,
          itemEmptyTv);
    }
    // For example, if only item_empty_lottie is absent, the image lookup has passed, id holds the
    // Lottie id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
