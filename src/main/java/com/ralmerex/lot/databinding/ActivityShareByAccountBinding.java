/*
 * Binds the views of activity_share_by_account to typed fields: an included toolbar, an EditText,
 * an image view and a text view. inflate builds the tree and passes its root to bind. bind finds
 * each required view by ID, wraps the included toolbar in its own binding, and throws with the
 * first missing ID if any lookup fails.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityShareByAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object for the included toolbar rather than the bare included view.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final EditText shareByAccountEd;

  @NonNull
  public final AppCompatImageView shareByAccountEdClear;

  @NonNull
  public final AppCompatTextView shareByAccountSendBtn;

  /**
   * Called only from bind once all four views and the toolbar binding exist.
   */
  private ActivityShareByAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar, @NonNull EditText shareByAccountEd,
      @NonNull AppCompatImageView shareByAccountEdClear,
      @NonNull AppCompatTextView shareByAccountSendBtn) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.shareByAccountEd = shareByAccountEd;
    this.shareByAccountEdClear = shareByAccountEdClear;
    this.shareByAccountSendBtn = shareByAccountSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not parent, is what gets bound. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_by_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareByAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still names the missing view.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included root is passed to IncludeToolbarLayoutBinding.bind before the remaining
      // lookups run, and nothing here catches what that call throws.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.share_by_account_ed;
      EditText shareByAccountEd = ViewBindings.findChildViewById(rootView, id);
      if (shareByAccountEd == null) {
        break missingId;
      }

      id = R.id.share_by_account_ed_clear;
      AppCompatImageView shareByAccountEdClear = ViewBindings.findChildViewById(rootView, id);
      if (shareByAccountEdClear == null) {
        break missingId;
      }

      id = R.id.share_by_account_send_btn;
      AppCompatTextView shareByAccountSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareByAccountSendBtn == null) {
        break missingId;
      }

      // Requires the root given to bind to be a ConstraintLayout, or the cast fails.
      return new ActivityShareByAccountBinding((ConstraintLayout) rootView, binding_includeToolbar,
          shareByAccountEd, shareByAccountEdClear, shareByAccountSendBtn);
    }
    // If only share_by_account_send_btn is absent, id still holds R.id.share_by_account_send_btn
    // here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
