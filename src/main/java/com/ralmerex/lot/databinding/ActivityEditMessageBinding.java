/*
 * Wraps the edit-message screen's layout in one object with typed fields: a LinearLayout root
 * holding a delete button, a select-all button, a RecyclerView and an included toolbar. Callers
 * get an instance in one of two ways. inflate builds the views and passes the root to bind, while
 * bind alone works on a view tree that already exists. bind looks up every view by id in a fixed
 * order and either returns an instance with all fields set or throws, so a returned instance never
 * holds a null field.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityEditMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView editMsgDeleteBtn;

  @NonNull
  public final RecyclerView editMsgRv;

  @NonNull
  public final AppCompatTextView editMsgSelectAllBtn;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityEditMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView editMsgDeleteBtn, @NonNull RecyclerView editMsgRv,
      @NonNull AppCompatTextView editMsgSelectAllBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.editMsgDeleteBtn = editMsgDeleteBtn;
    this.editMsgRv = editMsgRv;
    this.editMsgSelectAllBtn = editMsgSelectAllBtn;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container until
    // one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while the
    // hard-coded false keeps it detached so that attaching depends only on attachToParent below.
    View root = inflater.inflate(R.layout.activity_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_msg_delete_btn;
      AppCompatTextView editMsgDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (editMsgDeleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_msg_rv;
      RecyclerView editMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (editMsgRv == null) {
        break missingId;
      }

      id = R.id.edit_msg_select_all_btn;
      AppCompatTextView editMsgSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (editMsgSelectAllBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only runs once the include view is found; the toolbar binding does its own lookups inside
      // that view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // The cast needs the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityEditMessageBinding((LinearLayout) rootView, editMsgDeleteBtn, editMsgRv,
          editMsgSelectAllBtn, binding_includeToolbar);
    }
    // id still holds the failed lookup: if the delete button is found but edit_msg_rv is not, the
    // message names edit_msg_rv and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
