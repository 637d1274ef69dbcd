/*
 * Binds the item_search_play_back layout: a ConstraintLayout root holding an icon image and two
 * text views, one for a time and one for a title. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and either returns a binding holding all
 * of them or throws, naming the first one it could not find. Instances never change after
 * creation, and only bind creates them, through the private constructor.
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

import com.ralmerex.lot.R;

public final class ItemSearchPlayBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemSearchPlayBackIcon;

  @NonNull
  public final AppCompatTextView itemSearchPlayBackTime;

  @NonNull
  public final AppCompatTextView itemSearchPlayBackTitle;

  private ItemSearchPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemSearchPlayBackIcon,
      @NonNull AppCompatTextView itemSearchPlayBackTime,
      @NonNull AppCompatTextView itemSearchPlayBackTitle) {
    this.rootView = rootView;
    this.itemSearchPlayBackIcon = itemSearchPlayBackIcon;
    this.itemSearchPlayBackTime = itemSearchPlayBackTime;
    this.itemSearchPlayBackTitle = itemSearchPlayBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the root gets no layout params from them; the caller must set params if it needs
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlayBackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // Lookups run icon, time, title. If the icon is found but the time is not, id still holds
      // item_search_play_back_time at the break, so that name is reported and the title is never
      // looked up.
      id = R.id.item_search_play_back_icon;
      AppCompatImageView itemSearchPlayBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchPlayBackIcon == null) {
        break missingId;
      }

      id = R.id.item_search_play_back_time;
      AppCompatTextView itemSearchPlayBackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchPlayBackTime == null) {
        break missingId;
      }

      id = R.id.item_search_play_back_title;
      AppCompatTextView itemSearchPlayBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchPlayBackTitle == null) {
        break missingId;
      }

      return new ItemSearchPlayBackBinding((ConstraintLayout) rootView, itemSearchPlayBackIcon,
          itemSearchPlayBackTime, itemSearchPlayBackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
