/*
 * Binds the activity_pairing_help layout, rooted in a LinearLayout, to an included toolbar
 * binding, an AppCompatImageView and an AppCompatTextView. Both inflate overloads end in bind.
 * bind checks the three IDs in order, then either builds the instance or throws a
 * NullPointerException naming the first absent ID.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityPairingHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView pairingHelpLogo;

  @NonNull
  public final AppCompatTextView pairingHelpTxt;

  private ActivityPairingHelpBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView pairingHelpLogo, @NonNull AppCompatTextView pairingHelpTxt) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.pairingHelpLogo = pairingHelpLogo;
    this.pairingHelpTxt = pairingHelpTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pairing_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before every lookup, a missing pairing_help_txt, which is checked
    // last, leaves id at R.id.pairing_help_txt, and the message ends with that resource name.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.pairing_help_logo;
      AppCompatImageView pairingHelpLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairingHelpLogo == null) {
        break missingId;
      }

      id = R.id.pairing_help_txt;
      AppCompatTextView pairingHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairingHelpTxt == null) {
        break missingId;
      }

      return new ActivityPairingHelpBinding((LinearLayout) rootView, binding_includeToolbar,
          pairingHelpLogo, pairingHelpTxt);
    }
    // getResourceName maps the numeric ID back to a readable name for the message. Throwing here
    // means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
