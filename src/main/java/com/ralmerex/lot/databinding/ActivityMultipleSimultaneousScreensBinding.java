/*
 * Binds the activity_multiple_simultaneous_screens layout, whose ConstraintLayout root holds an
 * included toolbar, a text view and a RecyclerView. Both inflate overloads lead to bind. bind
 * checks the toolbar include first and turns it into a nested binding, then finds the text view
 * and the list. The private constructor runs only once all three have resolved.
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

@SuppressWarnings("all")
public final class ActivityMultipleSimultaneousScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView multipleSimultaneousScreensAllStopTxt;

  /**
   * Only the reference is held here; no adapter or layout manager is set on it, so the caller must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView multipleSimultaneousScreensRv;

  private ActivityMultipleSimultaneousScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView multipleSimultaneousScreensAllStopTxt,
      @NonNull RecyclerView multipleSimultaneousScreensRv) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.multipleSimultaneousScreensAllStopTxt = multipleSimultaneousScreensAllStopTxt;
    this.multipleSimultaneousScreensRv = multipleSimultaneousScreensRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSimultaneousScreensBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSimultaneousScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means layout params come from parent; the optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_simultaneous_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSimultaneousScreensBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is converted right after its null check, so its nested bind runs before the
      // other two ids are looked up.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.multiple_simultaneous_screens_all_stop_txt;
      AppCompatTextView multipleSimultaneousScreensAllStopTxt = ViewBindings.findChildViewById(rootView, id);
      if (multipleSimultaneousScreensAllStopTxt == null) {
        break missingId;
      }

      id = R.id.multiple_simultaneous_screens_rv;
      RecyclerView multipleSimultaneousScreensRv = ViewBindings.findChildViewById(rootView, id);
      if (multipleSimultaneousScreensRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root fails here
      // only after all lookups have passed.
      return new ActivityMultipleSimultaneousScreensBinding((ConstraintLayout) rootView,
          binding_includeToolbar, multipleSimultaneousScreensAllStopTxt,
          multipleSimultaneousScreensRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first id that failed; later ids were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
