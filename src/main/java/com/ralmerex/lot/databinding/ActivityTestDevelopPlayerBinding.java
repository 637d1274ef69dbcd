/*
 * Wraps the activity_test_develop_player layout so callers reach its toolbar include, demo button,
 * demo layout, list and web view through typed final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * in a fixed order and only then calls the private constructor. A binding therefore exists only
 * when every view was found; otherwise bind throws before any object is built.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityTestDevelopPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final Button testDevelopPlayerDemoBtn;

  @NonNull
  public final LinearLayout testDevelopPlayerDemoLayout;

  @NonNull
  public final RecyclerView testDevelopPlayerRv;

  /**
   * Typed as the WebView imported from com.tencent.smtt.sdk, not android.webkit.WebView, so code
   * using this field works against that package's API.
   */
  @NonNull
  public final WebView testDevelopPlayerView;

  private ActivityTestDevelopPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull Button testDevelopPlayerDemoBtn,
      @NonNull LinearLayout testDevelopPlayerDemoLayout, @NonNull RecyclerView testDevelopPlayerRv,
      @NonNull WebView testDevelopPlayerView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.testDevelopPlayerDemoBtn = testDevelopPlayerDemoBtn;
    this.testDevelopPlayerDemoLayout = testDevelopPlayerDemoLayout;
    this.testDevelopPlayerRv = testDevelopPlayerRv;
    this.testDevelopPlayerView = testDevelopPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDevelopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build layout params from and
    // is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDevelopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the inflated root itself, not the
    // parent, is what bind receives; with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_develop_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDevelopPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is kept as its own binding built from the found view, so its children are
      // reached through includeToolbar rather than by ids on this root.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.test_develop_player_demo_btn;
      Button testDevelopPlayerDemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (testDevelopPlayerDemoBtn == null) {
        break missingId;
      }

      id = R.id.test_develop_player_demo_layout;
      LinearLayout testDevelopPlayerDemoLayout = ViewBindings.findChildViewById(rootView, id);
      if (testDevelopPlayerDemoLayout == null) {
        break missingId;
      }

      id = R.id.test_develop_player_rv;
      RecyclerView testDevelopPlayerRv = ViewBindings.findChildViewById(rootView, id);
      if (testDevelopPlayerRv == null) {
        break missingId;
      }

      id = R.id.test_develop_player_view;
      WebView testDevelopPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (testDevelopPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all @NonNull fields are really
      // set; the cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityTestDevelopPlayerBinding((ConstraintLayout) rootView, binding_includeToolbar,
          testDevelopPlayerDemoBtn, testDevelopPlayerDemoLayout, testDevelopPlayerRv,
          testDevelopPlayerView);
    }
    // Runs only after a break, with id still holding the lookup that failed: a missing demo layout
    // leaves id at R.id.test_develop_player_demo_layout, the toolbar and button having been found,
    // and getResourceName turns it into the full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
