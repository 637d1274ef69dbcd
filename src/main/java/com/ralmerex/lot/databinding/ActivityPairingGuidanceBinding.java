/*
 * Binds the activity_pairing_guidance layout, rooted in a RelativeLayout, to a toolbar binding,
 * three TextView fields and one ImageView. inflate loads the layout and hands its root to bind.
 * bind resolves the five IDs in declaration order, then either builds the binding through the
 * private constructor or throws with the resource name of the first absent ID. All fields are
 * final and set once.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityPairingGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView pairingGuidanceHelpTxt;

  @NonNull
  public final TextView pairingGuidanceMsg;

  @NonNull
  public final ImageView pairingGuidanceMsgIco;

  @NonNull
  public final TextView pairingGuidanceNext;

  /**
   * Private so that only bind, after all its null checks, can create an instance.
   */
  private ActivityPairingGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull TextView pairingGuidanceHelpTxt, @NonNull TextView pairingGuidanceMsg,
      @NonNull ImageView pairingGuidanceMsgIco, @NonNull TextView pairingGuidanceNext) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairingGuidanceHelpTxt = pairingGuidanceHelpTxt;
    this.pairingGuidanceMsg = pairingGuidanceMsg;
    this.pairingGuidanceMsgIco = pairingGuidanceMsgIco;
    this.pairingGuidanceNext = pairingGuidanceNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pairing_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingGuidanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip to the error path with id still set to that lookup's
    // ID. For instance, a missing pairing_guidance_msg_ico leaves id at
    // R.id.pairing_guidance_msg_ico, and pairing_guidance_next is never looked up.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is resolved through its own binding class, which looks up the views
      // inside it.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pairing_guidance_help_txt;
      TextView pairingGuidanceHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuidanceHelpTxt == null) {
        break missingId;
      }

      id = R.id.pairing_guidance_msg;
      TextView pairingGuidanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuidanceMsg == null) {
        break missingId;
      }

      id = R.id.pairing_guidance_msg_ico;
      ImageView pairingGuidanceMsgIco = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuidanceMsgIco == null) {
        break missingId;
      }

      id = R.id.pairing_guidance_next;
      TextView pairingGuidanceNext = ViewBindings.findChildViewById(rootView, id);
      if (pairingGuidanceNext == null) {
        break missingId;
      }

      return new ActivityPairingGuidanceBinding((RelativeLayout) rootView, binding_includeToolbar,
          pairingGuidanceHelpTxt, pairingGuidanceMsg, pairingGuidanceMsgIco, pairingGuidanceNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
