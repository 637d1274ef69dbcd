/*
 * Binds the activity_using_tutorials layout, a ConstraintLayout with a list and a title text view
 * but no toolbar include. inflate builds the tree and bind looks up both children before the
 * private constructor stores them. A missing child makes bind throw a NullPointerException naming
 * its id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityUsingTutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout name but match the ids looked up in bind.
   */
  @NonNull
  public final RecyclerView serviceHelpRv;

  @NonNull
  public final AppCompatTextView serviceHelpTitle;

  private ActivityUsingTutorialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceHelpRv, @NonNull AppCompatTextView serviceHelpTitle) {
    this.rootView = rootView;
    this.serviceHelpRv = serviceHelpRv;
    this.serviceHelpTitle = serviceHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, ready to be passed to setContentView through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_using_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsingTutorialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The list is checked before the title, so if both are missing only R.id.service_help_rv is
    // reported.
    missingId: {
      id = R.id.service_help_rv;
      RecyclerView serviceHelpRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpRv == null) {
        break missingId;
      }

      id = R.id.service_help_title;
      AppCompatTextView serviceHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceHelpTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityUsingTutorialsBinding((ConstraintLayout) rootView, serviceHelpRv,
          serviceHelpTitle);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
