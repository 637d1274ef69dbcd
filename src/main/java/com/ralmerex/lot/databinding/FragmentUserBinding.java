/*
 * Gives typed access to the views of the fragment_user layout, whose root must be a FrameLayout.
 * The inflate methods build the tree from that resource and hand its root to bind. bind resolves
 * nineteen required children one by one, in a fixed order. It fails fast on the first id it cannot
 * find and names that id in the thrown exception. Otherwise it passes every view to the private
 * constructor, so a finished binding never holds a null field. All fields are final, so one
 * binding matches exactly one inflated tree.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.ImageTextControlView;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nine of the fields share the ImageTextControlView type. Each is still bound to its own id, so
   * two of them are never swapped as long as each lookup and constructor argument stay paired in
   * order.
   */
  @NonNull
  public final ImageTextControlView fragmentUserAbout;

  @NonNull
  public final ImageTextControlView fragmentUserAlbum;

  @NonNull
  public final AppCompatTextView fragmentUserDeviceCount;

  @NonNull
  public final RoundLinerLayout fragmentUserDeviceMenuLayout;

  @NonNull
  public final ImageTextControlView fragmentUserDeviceShare;

  @NonNull
  public final ImageTextControlView fragmentUserFeedBack;

  @NonNull
  public final ImageTextControlView fragmentUserFollowOfficialAccount;

  @NonNull
  public final AppCompatTextView fragmentUserId;

  @NonNull
  public final AppCompatImageView fragmentUserInfoBg;

  /**
   * Declared only as View, so the lookup accepts any view class under this id and can only fail by
   * being absent, never by a class mismatch.
   */
  @NonNull
  public final View fragmentUserInfoLayout;

  @NonNull
  public final ImageTextControlView fragmentUserLan;

  @NonNull
  public final AppCompatTextView fragmentUserName;

  @NonNull
  public final AppCompatTextView fragmentUserNotLogin;

  @NonNull
  public final AppCompatTextView fragmentUserOverhangTitle;

  @NonNull
  public final RoundImageView fragmentUserPhoto;

  @NonNull
  public final NestedScrollView fragmentUserScrollView;

  @NonNull
  public final ImageTextControlView fragmentUserSetting;

  @NonNull
  public final ImageTextControlView fragmentUserUsed;

  @NonNull
  public final ImageTextControlView fragmentUserWxMiniProgram;

  /**
   * The parameter order must match the argument order at the constructor call in bind. Several
   * parameters share a type, so a misordered pair would still compile but bind the wrong views.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextControlView fragmentUserAbout,
      @NonNull ImageTextControlView fragmentUserAlbum,
      @NonNull AppCompatTextView fragmentUserDeviceCount,
      @NonNull RoundLinerLayout fragmentUserDeviceMenuLayout,
      @NonNull ImageTextControlView fragmentUserDeviceShare,
      @NonNull ImageTextControlView fragmentUserFeedBack,
      @NonNull ImageTextControlView fragmentUserFollowOfficialAccount,
      @NonNull AppCompatTextView fragmentUserId, @NonNull AppCompatImageView fragmentUserInfoBg,
      @NonNull View fragmentUserInfoLayout, @NonNull ImageTextControlView fragmentUserLan,
      @NonNull AppCompatTextView fragmentUserName,
      @NonNull AppCompatTextView fragmentUserNotLogin,
      @NonNull AppCompatTextView fragmentUserOverhangTitle,
      @NonNull RoundImageView fragmentUserPhoto, @NonNull NestedScrollView fragmentUserScrollView,
      @NonNull ImageTextControlView fragmentUserSetting,
      @NonNull ImageTextControlView fragmentUserUsed,
      @NonNull ImageTextControlView fragmentUserWxMiniProgram) {
    this.rootView = rootView;
    this.fragmentUserAbout = fragmentUserAbout;
    this.fragmentUserAlbum = fragmentUserAlbum;
    this.fragmentUserDeviceCount = fragmentUserDeviceCount;
    this.fragmentUserDeviceMenuLayout = fragmentUserDeviceMenuLayout;
    this.fragmentUserDeviceShare = fragmentUserDeviceShare;
    this.fragmentUserFeedBack = fragmentUserFeedBack;
    this.fragmentUserFollowOfficialAccount = fragmentUserFollowOfficialAccount;
    this.fragmentUserId = fragmentUserId;
    this.fragmentUserInfoBg = fragmentUserInfoBg;
    this.fragmentUserInfoLayout = fragmentUserInfoLayout;
    this.fragmentUserLan = fragmentUserLan;
    this.fragmentUserName = fragmentUserName;
    this.fragmentUserNotLogin = fragmentUserNotLogin;
    this.fragmentUserOverhangTitle = fragmentUserOverhangTitle;
    this.fragmentUserPhoto = fragmentUserPhoto;
    this.fragmentUserScrollView = fragmentUserScrollView;
    this.fragmentUserSetting = fragmentUserSetting;
    this.fragmentUserUsed = fragmentUserUsed;
    this.fragmentUserWxMiniProgram = fragmentUserWxMiniProgram;
  }

  /**
   * Returns the FrameLayout that bind cast and stored. Callers can use FrameLayout methods without
   * casting it again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout parameters; attaching is
    // left to the next step, so root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind checks
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but works only on the root of fragment_user; for any other tree a lookup
   * fails or the final FrameLayout cast does.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_user_about;
      // The assignment carries an unchecked cast from the generic lookup. If the view under this
      // id is not an ImageTextControlView, ClassCastException is thrown here, not the missing-view
      // exception.
      ImageTextControlView fragmentUserAbout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAbout == null) {
        break missingId;
      }

      id = R.id.fragment_user_album;
      ImageTextControlView fragmentUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAlbum == null) {
        break missingId;
      }

      id = R.id.fragment_user_device_count;
      AppCompatTextView fragmentUserDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserDeviceCount == null) {
        break missingId;
      }

      id = R.id.fragment_user_device_menu_layout;
      RoundLinerLayout fragmentUserDeviceMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserDeviceMenuLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_device_share;
      ImageTextControlView fragmentUserDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserDeviceShare == null) {
        break missingId;
      }

      id = R.id.fragment_user_feed_back;
      ImageTextControlView fragmentUserFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserFeedBack == null) {
        break missingId;
      }

      id = R.id.fragment_user_follow_official_account;
      ImageTextControlView fragmentUserFollowOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserFollowOfficialAccount == null) {
        break missingId;
      }

      id = R.id.fragment_user_id;
      AppCompatTextView fragmentUserId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserId == null) {
        break missingId;
      }

      id = R.id.fragment_user_info_bg;
      AppCompatImageView fragmentUserInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserInfoBg == null) {
        break missingId;
      }

      id = R.id.fragment_user_info_layout;
      // Assigned to a plain View, so here no ClassCastException is possible and only a null result
      // can end the lookup.
      View fragmentUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_lan;
      ImageTextControlView fragmentUserLan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserLan == null) {
        break missingId;
      }

      id = R.id.fragment_user_name;
      AppCompatTextView fragmentUserName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserName == null) {
        break missingId;
      }

      id = R.id.fragment_user_not_login;
      AppCompatTextView fragmentUserNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserNotLogin == null) {
        break missingId;
      }

      id = R.id.fragment_user_overhang_title;
      AppCompatTextView fragmentUserOverhangTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserOverhangTitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_photo;
      RoundImageView fragmentUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_user_scroll_view;
      NestedScrollView fragmentUserScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_user_setting;
      ImageTextControlView fragmentUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSetting == null) {
        break missingId;
      }

      id = R.id.fragment_user_used;
      ImageTextControlView fragmentUserUsed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserUsed == null) {
        break missingId;
      }

      id = R.id.fragment_user_wx_mini_program;
      ImageTextControlView fragmentUserWxMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserWxMiniProgram == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The FrameLayout cast runs last, so a
      // root of the wrong type is reported only after every child check has passed.
      return new FragmentUserBinding((FrameLayout) rootView, fragmentUserAbout, fragmentUserAlbum,
          fragmentUserDeviceCount, fragmentUserDeviceMenuLayout, fragmentUserDeviceShare,
          fragmentUserFeedBack, fragmentUserFollowOfficialAccount, fragmentUserId,
          fragmentUserInfoBg, fragmentUserInfoLayout, fragmentUserLan, fragmentUserName,
          fragmentUserNotLogin, fragmentUserOverhangTitle, fragmentUserPhoto, fragmentUserScrollView,
          fragmentUserSetting, fragmentUserUsed, fragmentUserWxMiniProgram);
    }
    // id is left at the failed lookup. For example, if everything up to fragment_user_name is
    // found but fragment_user_not_login is not, the message names fragment_user_not_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate passes it on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
