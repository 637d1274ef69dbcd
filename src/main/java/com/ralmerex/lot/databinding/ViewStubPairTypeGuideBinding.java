/*
 * Binds the view_stub_pair_type_guide layout, whose only required child is the
 * pair_type_guide_arrow image. inflate creates the tree without attaching it, optionally adds it
 * to the parent, and bind resolves the arrow by id or throws with that id's resource name.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ViewStubPairTypeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pairTypeGuideArrow;

  private ViewStubPairTypeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pairTypeGuideArrow) {
    this.rootView = rootView;
    this.pairTypeGuideArrow = pairTypeGuideArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubPairTypeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubPairTypeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_stub_pair_type_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubPairTypeGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a null lookup, and the code after it runs only in that
    // case, naming the missing view.
    missingId: {
      id = R.id.pair_type_guide_arrow;
      AppCompatImageView pairTypeGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (pairTypeGuideArrow == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new ViewStubPairTypeGuideBinding((ConstraintLayout) rootView, pairTypeGuideArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
