/*
 * Provides typed access to the two required views of the activity_change_user_nick_name layout: an
 * EditText and the included toolbar. inflate builds the tree and passes its root to bind. bind
 * finds the EditText, then the toolbar root, wraps the toolbar in IncludeToolbarLayoutBinding, and
 * constructs the binding, throwing on the first id it cannot find.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityChangeUserNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changeUserNickNameEd;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityChangeUserNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changeUserNickNameEd, @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.changeUserNickNameEd = changeUserNickNameEd;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind casts; attaching
    // happens afterwards, and with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_user_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNickNameBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first view that was not found.
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names change_user_nick_name_ed
      // rather than include_toolbar.
      id = R.id.change_user_nick_name_ed;
      EditText changeUserNickNameEd = ViewBindings.findChildViewById(rootView, id);
      if (changeUserNickNameEd == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Casting rootView throws ClassCastException when bind receives a root that is not a
      // LinearLayout.
      return new ActivityChangeUserNickNameBinding((LinearLayout) rootView, changeUserNickNameEd,
          binding_includeToolbar);
    }
    // id still holds whichever lookup failed, for example R.id.include_toolbar when only the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
