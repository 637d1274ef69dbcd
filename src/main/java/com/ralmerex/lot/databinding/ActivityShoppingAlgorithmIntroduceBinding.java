/*
 * Holds typed references to every required view of the shopping-algorithm introduce screen: a
 * toolbar include, an ad image and video, a device list with its label, logo, titles and the
 * function-info and risk-statement texts. Callers either inflate the
 * activity_shopping_algorithm_introduce layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks each view up by its id in a
 * fixed order. It either returns a binding with every field filled or throws naming the first id
 * it could not find. The object keeps no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a null field.
 */
public final class ActivityShoppingAlgorithmIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar layout in its own binding rather than exposing it as a bare View,
   * so its child views are reachable through it.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatImageView shoppingAlgorithmIntroduceAdImg;

  /**
   * Uses the VideoView class from the xyz.doikki player library rather than the platform
   * VideoView.
   */
  @NonNull
  public final VideoView shoppingAlgorithmIntroduceAdVideo;

  @NonNull
  public final RecyclerView shoppingAlgorithmIntroduceDeviceRv;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceDeviceTxt;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoContent;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoTitle;

  @NonNull
  public final AppCompatImageView shoppingAlgorithmIntroduceLogo;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceRiskStatementContent;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceRiskStatementTitle;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceSubtitle;

  @NonNull
  public final AppCompatTextView shoppingAlgorithmIntroduceTitle;

  /**
   * Argument order must match the single call in bind, since most parameters share the same type
   * and a swap would still compile.
   */
  private ActivityShoppingAlgorithmIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatImageView shoppingAlgorithmIntroduceAdImg,
      @NonNull VideoView shoppingAlgorithmIntroduceAdVideo,
      @NonNull RecyclerView shoppingAlgorithmIntroduceDeviceRv,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceDeviceTxt,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoContent,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoTitle,
      @NonNull AppCompatImageView shoppingAlgorithmIntroduceLogo,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceRiskStatementContent,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceRiskStatementTitle,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceSubtitle,
      @NonNull AppCompatTextView shoppingAlgorithmIntroduceTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.shoppingAlgorithmIntroduceAdImg = shoppingAlgorithmIntroduceAdImg;
    this.shoppingAlgorithmIntroduceAdVideo = shoppingAlgorithmIntroduceAdVideo;
    this.shoppingAlgorithmIntroduceDeviceRv = shoppingAlgorithmIntroduceDeviceRv;
    this.shoppingAlgorithmIntroduceDeviceTxt = shoppingAlgorithmIntroduceDeviceTxt;
    this.shoppingAlgorithmIntroduceFunctionInfoContent = shoppingAlgorithmIntroduceFunctionInfoContent;
    this.shoppingAlgorithmIntroduceFunctionInfoTitle = shoppingAlgorithmIntroduceFunctionInfoTitle;
    this.shoppingAlgorithmIntroduceLogo = shoppingAlgorithmIntroduceLogo;
    this.shoppingAlgorithmIntroduceRiskStatementContent = shoppingAlgorithmIntroduceRiskStatementContent;
    this.shoppingAlgorithmIntroduceRiskStatementTitle = shoppingAlgorithmIntroduceRiskStatementTitle;
    this.shoppingAlgorithmIntroduceSubtitle = shoppingAlgorithmIntroduceSubtitle;
    this.shoppingAlgorithmIntroduceTitle = shoppingAlgorithmIntroduceTitle;
  }

  /**
   * Returns the same root instance that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityShoppingAlgorithmIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. With attachToParent false the root
   * is left detached and the caller must add it to a view tree.
   */
  @NonNull
  public static ActivityShoppingAlgorithmIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. The parent is still used to build
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_shopping_algorithm_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, and that exception propagates out of inflate.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityShoppingAlgorithmIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block with id still holding the id of the missing
    // view, and the code after the block turns that id into the error message.
    missingId: {
      // Assigning id before each lookup is what lets the error name the exact view. Moving a
      // lookup ahead of its assignment would report the previous view's id instead.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar != null) {
        // The toolbar is nested in an if rather than using a break, so a missing toolbar also
        // falls through to the throw with id still set to include_toolbar.
        IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);
        id = R.id.shopping_algorithm_introduce_ad_img;
        AppCompatImageView shoppingAlgorithmIntroduceAdImg = ViewBindings.findChildViewById(rootView, id);
        // Lookups stop at the first missing view. For example, if the ad image is present but the
        // video is absent, id holds shopping_algorithm_introduce_ad_video at the break and only
        // that name is reported.
        if (shoppingAlgorithmIntroduceAdImg == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_ad_video;
        // The lookup result is cast to the declared type on assignment, so a view of another class
        // under this id throws ClassCastException rather than the missing-view error.
        VideoView shoppingAlgorithmIntroduceAdVideo = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceAdVideo == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_device_rv;
        RecyclerView shoppingAlgorithmIntroduceDeviceRv = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceDeviceRv == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_device_txt;
        AppCompatTextView shoppingAlgorithmIntroduceDeviceTxt = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceDeviceTxt == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_function_info_content;
        AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceFunctionInfoContent == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_function_info_title;
        AppCompatTextView shoppingAlgorithmIntroduceFunctionInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceFunctionInfoTitle == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_logo;
        AppCompatImageView shoppingAlgorithmIntroduceLogo = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceLogo == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_risk_statement_content;
        AppCompatTextView shoppingAlgorithmIntroduceRiskStatementContent = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceRiskStatementContent == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_risk_statement_title;
        AppCompatTextView shoppingAlgorithmIntroduceRiskStatementTitle = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceRiskStatementTitle == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_subtitle;
        AppCompatTextView shoppingAlgorithmIntroduceSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceSubtitle == null) {
          break missingId;
        }

        id = R.id.shopping_algorithm_introduce_title;
        AppCompatTextView shoppingAlgorithmIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
        if (shoppingAlgorithmIntroduceTitle == null) {
          break missingId;
        }

        // Reached only when all twelve lookups returned non-null.
        return new ActivityShoppingAlgorithmIntroduceBinding((LinearLayout) rootView,
            binding_includeToolbar, shoppingAlgorithmIntroduceAdImg, shoppingAlgorithmIntroduceAdVideo,
            shoppingAlgorithmIntroduceDeviceRv, shoppingAlgorithmIntroduceDeviceTxt,
            shoppingAlgorithmIntroduceFunctionInfoContent, shoppingAlgorithmIntroduceFunctionInfoTitle,
            shoppingAlgorithmIntroduceLogo, shoppingAlgorithmIntroduceRiskStatementContent,
            shoppingAlgorithmIntroduceRiskStatementTitle, shoppingAlgorithmIntroduceSubtitle,
            shoppingAlgorithmIntroduceTitle);
      }
    }
    // Converts the numeric id into its full resource name, for example
    // package:id/shopping_algorithm_introduce_logo, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal a layout that lacks a required view, and it is
    // thrown instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
