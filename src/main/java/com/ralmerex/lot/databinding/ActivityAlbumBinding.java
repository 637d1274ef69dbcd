/*
 * Binds the views of the album activity layout to typed, final fields so callers reach each child
 * without their own findViewById calls and casts. Control runs from either inflate overload, which
 * builds the tree from R.layout.activity_album, into bind, which looks up every required child by
 * ID and only then calls the private constructor. bind can also wrap a tree inflated elsewhere, as
 * long as it contains all twenty-two IDs and its root is a RelativeLayout. Once built, the object
 * holds nothing but these view references and never reassigns them.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralmerex.lot.R;

/**
 * Implements ViewBinding so generic code can accept any binding and call getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so a caller
   * can hand the whole tree to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView albumBack;

  @NonNull
  public final LinearLayout albumBottomMenuLayout;

  @NonNull
  public final AppCompatTextView albumDeleteBtn;

  @NonNull
  public final AppCompatTextView albumDownloadBtn;

  @NonNull
  public final AppCompatTextView albumEdit;

  @NonNull
  public final FrameLayout albumFragmentContentLayout;

  /**
   * Declared with the PhotoView type found at this ID, so callers can use that type's API on it
   * without casting.
   */
  @NonNull
  public final PhotoView albumFragmentViewImage;

  @NonNull
  public final AppCompatImageView albumFragmentViewImageBack;

  @NonNull
  public final ConstraintLayout albumFragmentViewImageLayout;

  @NonNull
  public final AppCompatImageView albumFragmentViewImageRotate;

  @NonNull
  public final AppCompatTextView albumShareBtn;

  @NonNull
  public final AppCompatTextView albumShareCancel;

  @NonNull
  public final ConstraintLayout albumShareLayout;

  @NonNull
  public final AppCompatTextView albumShareTiktok;

  @NonNull
  public final AppCompatTextView albumShareWechat;

  @NonNull
  public final AppCompatTextView albumShareWechatMoments;

  @NonNull
  public final AppCompatTextView albumTitleImage;

  @NonNull
  public final AppCompatImageView albumTitleImageUnderLine;

  @NonNull
  public final ConstraintLayout albumTitleLayout;

  @NonNull
  public final AppCompatTextView albumTitleVideo;

  @NonNull
  public final AppCompatImageView albumTitleVideoUnderLine;

  /**
   * Typed only as View, so callers get no widget-specific methods from it. It is still required:
   * bind fails if center_View is absent.
   */
  @NonNull
  public final View centerView;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumBack, @NonNull LinearLayout albumBottomMenuLayout,
      @NonNull AppCompatTextView albumDeleteBtn, @NonNull AppCompatTextView albumDownloadBtn,
      @NonNull AppCompatTextView albumEdit, @NonNull FrameLayout albumFragmentContentLayout,
      @NonNull PhotoView albumFragmentViewImage, @NonNull AppCompatImageView albumFragmentViewImageBack,
      @NonNull ConstraintLayout albumFragmentViewImageLayout,
      @NonNull AppCompatImageView albumFragmentViewImageRotate,
      @NonNull AppCompatTextView albumShareBtn, @NonNull AppCompatTextView albumShareCancel,
      @NonNull ConstraintLayout albumShareLayout, @NonNull AppCompatTextView albumShareTiktok,
      @NonNull AppCompatTextView albumShareWechat,
      @NonNull AppCompatTextView albumShareWechatMoments,
      @NonNull AppCompatTextView albumTitleImage,
      @NonNull AppCompatImageView albumTitleImageUnderLine,
      @NonNull ConstraintLayout albumTitleLayout, @NonNull AppCompatTextView albumTitleVideo,
      @NonNull AppCompatImageView albumTitleVideoUnderLine, @NonNull View centerView) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.albumBottomMenuLayout = albumBottomMenuLayout;
    this.albumDeleteBtn = albumDeleteBtn;
    this.albumDownloadBtn = albumDownloadBtn;
    this.albumEdit = albumEdit;
    this.albumFragmentContentLayout = albumFragmentContentLayout;
    this.albumFragmentViewImage = albumFragmentViewImage;
    this.albumFragmentViewImageBack = albumFragmentViewImageBack;
    this.albumFragmentViewImageLayout = albumFragmentViewImageLayout;
    this.albumFragmentViewImageRotate = albumFragmentViewImageRotate;
    this.albumShareBtn = albumShareBtn;
    this.albumShareCancel = albumShareCancel;
    this.albumShareLayout = albumShareLayout;
    this.albumShareTiktok = albumShareTiktok;
    this.albumShareWechat = albumShareWechat;
    this.albumShareWechatMoments = albumShareWechatMoments;
    this.albumTitleImage = albumTitleImage;
    this.albumTitleImageUnderLine = albumTitleImageUnderLine;
    this.albumTitleLayout = albumTitleLayout;
    this.albumTitleVideo = albumTitleVideo;
    this.albumTitleVideoUnderLine = albumTitleVideoUnderLine;
    this.centerView = centerView;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to the layout's root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build params from
   * and the root is not attached. The caller must add it to a window or view.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the layout's own root. Inflating with true would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    // Attaching after inflation rather than inside it keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks all twenty-two IDs in a fixed order and returns a binding only if every one is found.
   * Otherwise it throws NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before searching, so a break out of this labeled block
    // leaves id holding the first missing ID and skips the later lookups. Example: if album_edit
    // is absent, the first four lookups succeed, the fifth breaks, and the message names
    // album_edit even if album_share_btn is also missing.
    missingId: {
      id = R.id.album_back;
      // findChildViewById is generic, so assigning its result to AppCompatImageView inserts a
      // cast. A view of another class at this ID throws ClassCastException here instead of the
      // missing-ID exception.
      AppCompatImageView albumBack = ViewBindings.findChildViewById(rootView, id);
      if (albumBack == null) {
        break missingId;
      }

      id = R.id.album_bottom_menu_layout;
      LinearLayout albumBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.album_delete_btn;
      AppCompatTextView albumDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumDeleteBtn == null) {
        break missingId;
      }

      id = R.id.album_download_btn;
      AppCompatTextView albumDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumDownloadBtn == null) {
        break missingId;
      }

      id = R.id.album_edit;
      AppCompatTextView albumEdit = ViewBindings.findChildViewById(rootView, id);
      if (albumEdit == null) {
        break missingId;
      }

      id = R.id.album_fragment_content_layout;
      FrameLayout albumFragmentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumFragmentContentLayout == null) {
        break missingId;
      }

      id = R.id.album_fragment_view_image;
      PhotoView albumFragmentViewImage = ViewBindings.findChildViewById(rootView, id);
      if (albumFragmentViewImage == null) {
        break missingId;
      }

      id = R.id.album_fragment_view_image_back;
      AppCompatImageView albumFragmentViewImageBack = ViewBindings.findChildViewById(rootView, id);
      if (albumFragmentViewImageBack == null) {
        break missingId;
      }

      id = R.id.album_fragment_view_image_layout;
      ConstraintLayout albumFragmentViewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumFragmentViewImageLayout == null) {
        break missingId;
      }

      id = R.id.album_fragment_view_image_rotate;
      AppCompatImageView albumFragmentViewImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (albumFragmentViewImageRotate == null) {
        break missingId;
      }

      id = R.id.album_share_btn;
      AppCompatTextView albumShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumShareBtn == null) {
        break missingId;
      }

      id = R.id.album_share_cancel;
      AppCompatTextView albumShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (albumShareCancel == null) {
        break missingId;
      }

      id = R.id.album_share_layout;
      ConstraintLayout albumShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumShareLayout == null) {
        break missingId;
      }

      id = R.id.album_share_tiktok;
      AppCompatTextView albumShareTiktok = ViewBindings.findChildViewById(rootView, id);
      if (albumShareTiktok == null) {
        break missingId;
      }

      id = R.id.album_share_wechat;
      AppCompatTextView albumShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (albumShareWechat == null) {
        break missingId;
      }

      id = R.id.album_share_wechat_moments;
      AppCompatTextView albumShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (albumShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.album_title_image;
      AppCompatTextView albumTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleImage == null) {
        break missingId;
      }

      id = R.id.album_title_image_underLine;
      AppCompatImageView albumTitleImageUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleImageUnderLine == null) {
        break missingId;
      }

      id = R.id.album_title_layout;
      ConstraintLayout albumTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleLayout == null) {
        break missingId;
      }

      id = R.id.album_title_video;
      AppCompatTextView albumTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleVideo == null) {
        break missingId;
      }

      id = R.id.album_title_video_underLine;
      AppCompatImageView albumTitleVideoUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleVideoUnderLine == null) {
        break missingId;
      }

      // Unlike the other IDs, this resource name has an uppercase V. The target is plain View, so
      // any view class passes the implicit cast.
      id = R.id.center_View;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup passes. A tree with every ID
      // but a different root class therefore fails with ClassCastException, not the
      // NullPointerException below.
      return new ActivityAlbumBinding((RelativeLayout) rootView, albumBack, albumBottomMenuLayout,
          albumDeleteBtn, albumDownloadBtn, albumEdit, albumFragmentContentLayout,
          albumFragmentViewImage, albumFragmentViewImageBack, albumFragmentViewImageLayout,
          albumFragmentViewImageRotate, albumShareBtn, albumShareCancel, albumShareLayout,
          albumShareTiktok, albumShareWechat, albumShareWechatMoments, albumTitleImage,
          albumTitleImageUnderLine, albumTitleLayout, albumTitleVideo, albumTitleVideoUnderLine,
          centerView);
    }
    // Reached only through a break, so id is always set here. getResourceName expands the int into
    // its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name. Callers can tell it
    // from other null errors only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
