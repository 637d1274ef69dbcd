/*
 * Binds the view_stub_main_guide layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id. bind either returns a holder with
 * all four views or throws, naming the first id it could not find. The holder only keeps
 * references and creates no views of its own.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ViewStubMainGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so this is the same
   * object the caller handed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewStubMainGuideAdd;

  @NonNull
  public final Guideline viewStubMainGuideGuideline;

  @NonNull
  public final AppCompatImageView viewStubMainGuideGuidelineAdd;

  @NonNull
  public final AppCompatImageView viewStubMainGuideScan;

  private ViewStubMainGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewStubMainGuideAdd, @NonNull Guideline viewStubMainGuideGuideline,
      @NonNull AppCompatImageView viewStubMainGuideGuidelineAdd,
      @NonNull AppCompatImageView viewStubMainGuideScan) {
    this.rootView = rootView;
    this.viewStubMainGuideAdd = viewStubMainGuideAdd;
    this.viewStubMainGuideGuideline = viewStubMainGuideGuideline;
    this.viewStubMainGuideGuidelineAdd = viewStubMainGuideGuidelineAdd;
    this.viewStubMainGuideScan = viewStubMainGuideScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; when attachToParent is true
    // the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_stub_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubMainGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.view_stub_main_guide_add;
      AppCompatImageView viewStubMainGuideAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMainGuideAdd == null) {
        break missingId;
      }

      id = R.id.view_stub_main_guide_guideline;
      Guideline viewStubMainGuideGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMainGuideGuideline == null) {
        break missingId;
      }

      id = R.id.view_stub_main_guide_guideline_add;
      AppCompatImageView viewStubMainGuideGuidelineAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMainGuideGuidelineAdd == null) {
        break missingId;
      }

      id = R.id.view_stub_main_guide_scan;
      AppCompatImageView viewStubMainGuideScan = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMainGuideScan == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewStubMainGuideBinding((ConstraintLayout) rootView, viewStubMainGuideAdd,
          viewStubMainGuideGuideline, viewStubMainGuideGuidelineAdd, viewStubMainGuideScan);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
