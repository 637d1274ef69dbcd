/*
 * Binds the scan-code layout, whose root is a FrameLayout, to typed fields for a camera
 * SurfaceView, a ViewfinderView overlay, a Guideline and several title, tip and control views.
 * inflate creates the layout and passes its root to bind. bind looks up ten ids in order, throws
 * at the first missing one with its name, and otherwise casts the root and builds the instance.
 * Unlike the register and reset-password bindings there is no included toolbar, so every field is
 * a direct view reference.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.ui.scan.view.ViewfinderView;

public final class ActivityScanCodeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot gives callers the FrameLayout API without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Guideline is a View, so it is found by the same lookup as the visible widgets, and its
   * absence fails binding in the same way.
   */
  @NonNull
  public final Guideline centerView;

  @NonNull
  public final AppCompatImageView scanCodeAlbum;

  @NonNull
  public final AppCompatImageView scanCodeBack;

  @NonNull
  public final AppCompatTextView scanCodeHandPair;

  @NonNull
  public final AppCompatImageView scanCodeInputSN;

  @NonNull
  public final AppCompatImageView scanCodeLight;

  @NonNull
  public final AppCompatTextView scanCodeTip;

  @NonNull
  public final AppCompatTextView scanCodeTitle;

  @NonNull
  public final SurfaceView scannerView;

  /**
   * The app's own view class; its cast is checked when bind assigns the lookup result.
   */
  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScanCodeBinding(@NonNull FrameLayout rootView, @NonNull Guideline centerView,
      @NonNull AppCompatImageView scanCodeAlbum, @NonNull AppCompatImageView scanCodeBack,
      @NonNull AppCompatTextView scanCodeHandPair, @NonNull AppCompatImageView scanCodeInputSN,
      @NonNull AppCompatImageView scanCodeLight, @NonNull AppCompatTextView scanCodeTip,
      @NonNull AppCompatTextView scanCodeTitle, @NonNull SurfaceView scannerView,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.scanCodeAlbum = scanCodeAlbum;
    this.scanCodeBack = scanCodeBack;
    this.scanCodeHandPair = scanCodeHandPair;
    this.scanCodeInputSN = scanCodeInputSN;
    this.scanCodeLight = scanCodeLight;
    this.scanCodeTip = scanCodeTip;
    this.scanCodeTitle = scanCodeTitle;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; attaching, if requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      // id always holds the id being tried, so after a break it names the view that was not found.
      id = R.id.center_view;
      Guideline centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.scan_code_album;
      AppCompatImageView scanCodeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeAlbum == null) {
        break missingId;
      }

      id = R.id.scan_code_back;
      AppCompatImageView scanCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeBack == null) {
        break missingId;
      }

      id = R.id.scan_code_hand_pair;
      AppCompatTextView scanCodeHandPair = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeHandPair == null) {
        break missingId;
      }

      id = R.id.scan_code_input_SN;
      AppCompatImageView scanCodeInputSN = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeInputSN == null) {
        break missingId;
      }

      id = R.id.scan_code_light;
      AppCompatImageView scanCodeLight = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeLight == null) {
        break missingId;
      }

      id = R.id.scan_code_tip;
      AppCompatTextView scanCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeTip == null) {
        break missingId;
      }

      id = R.id.scan_code_title;
      AppCompatTextView scanCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeTitle == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      // A view with this id that is not a ViewfinderView throws ClassCastException here, not the
      // missing-id exception.
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a non-FrameLayout root with every id
      // present still fails here with ClassCastException.
      return new ActivityScanCodeBinding((FrameLayout) rootView, centerView, scanCodeAlbum,
          scanCodeBack, scanCodeHandPair, scanCodeInputSN, scanCodeLight, scanCodeTip, scanCodeTitle,
          scannerView, viewfinderContent);
    }
    // For example, if only scanner_view is absent, eight lookups pass, id holds R.id.scanner_view,
    // and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
