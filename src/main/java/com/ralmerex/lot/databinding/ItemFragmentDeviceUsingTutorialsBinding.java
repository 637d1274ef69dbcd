/*
 * Inflates or wraps the item_fragment_device_using_tutorials layout, whose root is a CardView, and
 * binds an image, a play image and a title into final fields. Both inflate overloads reach bind,
 * which looks up the three required ids in order. It throws on the first one not found, so a
 * returned binding always has all three views.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundImageView;

public final class ItemFragmentDeviceUsingTutorialsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as RoundImageView while the play image is a plain ImageView. Each field type must
   * match the class the layout uses for that id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView itemFragmentDeviceUsingTutorialsImg;

  @NonNull
  public final ImageView itemFragmentDeviceUsingTutorialsPlayImg;

  @NonNull
  public final TextView itemFragmentDeviceUsingTutorialsTitle;

  private ItemFragmentDeviceUsingTutorialsBinding(@NonNull CardView rootView,
      @NonNull RoundImageView itemFragmentDeviceUsingTutorialsImg,
      @NonNull ImageView itemFragmentDeviceUsingTutorialsPlayImg,
      @NonNull TextView itemFragmentDeviceUsingTutorialsTitle) {
    this.rootView = rootView;
    this.itemFragmentDeviceUsingTutorialsImg = itemFragmentDeviceUsingTutorialsImg;
    this.itemFragmentDeviceUsingTutorialsPlayImg = itemFragmentDeviceUsingTutorialsPlayImg;
    this.itemFragmentDeviceUsingTutorialsTitle = itemFragmentDeviceUsingTutorialsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDeviceUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDeviceUsingTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is added later by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_device_using_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDeviceUsingTutorialsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // If both images are found but the title is not, the block breaks at the third check with id
    // set to the title's id, and that name goes into the message.
    missingId: {
      id = R.id.item_fragment_device_using_tutorials_img;
      RoundImageView itemFragmentDeviceUsingTutorialsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceUsingTutorialsImg == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_using_tutorials_play_img;
      ImageView itemFragmentDeviceUsingTutorialsPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceUsingTutorialsPlayImg == null) {
        break missingId;
      }

      id = R.id.item_fragment_device_using_tutorials_title;
      TextView itemFragmentDeviceUsingTutorialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentDeviceUsingTutorialsTitle == null) {
        break missingId;
      }

      // The CardView cast comes last and fails with ClassCastException if the layout's root is
      // another type.
      return new ItemFragmentDeviceUsingTutorialsBinding((CardView) rootView,
          itemFragmentDeviceUsingTutorialsImg, itemFragmentDeviceUsingTutorialsPlayImg,
          itemFragmentDeviceUsingTutorialsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
