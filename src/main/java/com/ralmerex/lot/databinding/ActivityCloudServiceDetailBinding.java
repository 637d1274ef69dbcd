/*
 * Binds the views of the activity_cloud_service_detail layout to typed fields so callers can reach
 * them without looking up IDs themselves. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every child by ID in a fixed order, stops at the first required
 * view that is absent, and otherwise passes the found views to the private constructor. The
 * included toolbar is wrapped in its own IncludeToolbarLayoutBinding. All fields are final, so a
 * binding always describes exactly one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundConstraintLayout;
import com.ralmerex.lot.utils.view.RoundImageView;
import com.ralmerex.lot.utils.view.RoundRelativeLayout;

public final class ActivityCloudServiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null: bind looks this view up but never checks the result, so callers must test it
   * before use.
   */
  @Nullable
  public final AppCompatTextView cloudServiceDetailApprefBtn;

  @NonNull
  public final AppCompatTextView cloudServiceDetailBuy;

  @NonNull
  public final RoundImageView cloudServiceDetailDeviceImage;

  @NonNull
  public final AppCompatTextView cloudServiceDetailDeviceName;

  /**
   * Nullable for the same reason as cloudServiceDetailApprefBtn; bind stores whatever the lookup
   * returns.
   */
  @Nullable
  public final AppCompatImageView cloudServiceDetailDifferentImage;

  /**
   * Also unchecked in bind, so it may be null.
   */
  @Nullable
  public final AppCompatTextView cloudServiceDetailDifferentTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this ID; anything beyond View
   * methods needs a cast.
   */
  @NonNull
  public final View cloudServiceDetailFreeBtn;

  @NonNull
  public final RoundRelativeLayout cloudServiceDetailInfoLayout;

  @NonNull
  public final AppCompatTextView cloudServiceDetailInstructions;

  @NonNull
  public final RoundConstraintLayout cloudServiceDetailMenuInfoLayout;

  /**
   * Unchecked in bind and may be null, unlike cloudServiceDetailMenuInfoLayout, which is required.
   */
  @Nullable
  public final NestedScrollView cloudServiceDetailMenuInfoSr;

  @NonNull
  public final AppCompatTextView cloudServiceDetailSetMealDate;

  @NonNull
  public final AppCompatTextView cloudServiceDetailSetMealName;

  @NonNull
  public final AppCompatImageView cloudServiceDetailSetMealSetting;

  @NonNull
  public final AppCompatTextView cloudServiceDetailSetMealStatus;

  @NonNull
  public final AppCompatTextView cloudServiceDetailVipTxt;

  /**
   * The seven iconCloudService fields are all required, and bind checks them in order from 1 to 7.
   */
  @NonNull
  public final AppCompatTextView iconCloudService1;

  @NonNull
  public final AppCompatTextView iconCloudService2;

  @NonNull
  public final AppCompatTextView iconCloudService3;

  @NonNull
  public final AppCompatTextView iconCloudService4;

  @NonNull
  public final AppCompatTextView iconCloudService5;

  @NonNull
  public final AppCompatTextView iconCloudService6;

  @NonNull
  public final AppCompatTextView iconCloudService7;

  /**
   * Holds the included toolbar wrapped in IncludeToolbarLayoutBinding, which bind builds from the
   * view found under include_toolbar.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument not
   * marked Nullable.
   */
  private ActivityCloudServiceDetailBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatTextView cloudServiceDetailApprefBtn,
      @NonNull AppCompatTextView cloudServiceDetailBuy,
      @NonNull RoundImageView cloudServiceDetailDeviceImage,
      @NonNull AppCompatTextView cloudServiceDetailDeviceName,
      @Nullable AppCompatImageView cloudServiceDetailDifferentImage,
      @Nullable AppCompatTextView cloudServiceDetailDifferentTitle,
      @NonNull View cloudServiceDetailFreeBtn,
      @NonNull RoundRelativeLayout cloudServiceDetailInfoLayout,
      @NonNull AppCompatTextView cloudServiceDetailInstructions,
      @NonNull RoundConstraintLayout cloudServiceDetailMenuInfoLayout,
      @Nullable NestedScrollView cloudServiceDetailMenuInfoSr,
      @NonNull AppCompatTextView cloudServiceDetailSetMealDate,
      @NonNull AppCompatTextView cloudServiceDetailSetMealName,
      @NonNull AppCompatImageView cloudServiceDetailSetMealSetting,
      @NonNull AppCompatTextView cloudServiceDetailSetMealStatus,
      @NonNull AppCompatTextView cloudServiceDetailVipTxt,
      @NonNull AppCompatTextView iconCloudService1, @NonNull AppCompatTextView iconCloudService2,
      @NonNull AppCompatTextView iconCloudService3, @NonNull AppCompatTextView iconCloudService4,
      @NonNull AppCompatTextView iconCloudService5, @NonNull AppCompatTextView iconCloudService6,
      @NonNull AppCompatTextView iconCloudService7,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cloudServiceDetailApprefBtn = cloudServiceDetailApprefBtn;
    this.cloudServiceDetailBuy = cloudServiceDetailBuy;
    this.cloudServiceDetailDeviceImage = cloudServiceDetailDeviceImage;
    this.cloudServiceDetailDeviceName = cloudServiceDetailDeviceName;
    this.cloudServiceDetailDifferentImage = cloudServiceDetailDifferentImage;
    this.cloudServiceDetailDifferentTitle = cloudServiceDetailDifferentTitle;
    this.cloudServiceDetailFreeBtn = cloudServiceDetailFreeBtn;
    this.cloudServiceDetailInfoLayout = cloudServiceDetailInfoLayout;
    this.cloudServiceDetailInstructions = cloudServiceDetailInstructions;
    this.cloudServiceDetailMenuInfoLayout = cloudServiceDetailMenuInfoLayout;
    this.cloudServiceDetailMenuInfoSr = cloudServiceDetailMenuInfoSr;
    this.cloudServiceDetailSetMealDate = cloudServiceDetailSetMealDate;
    this.cloudServiceDetailSetMealName = cloudServiceDetailSetMealName;
    this.cloudServiceDetailSetMealSetting = cloudServiceDetailSetMealSetting;
    this.cloudServiceDetailSetMealStatus = cloudServiceDetailSetMealStatus;
    this.cloudServiceDetailVipTxt = cloudServiceDetailVipTxt;
    this.iconCloudService1 = iconCloudService1;
    this.iconCloudService2 = iconCloudService2;
    this.iconCloudService3 = iconCloudService3;
    this.iconCloudService4 = iconCloudService4;
    this.iconCloudService5 = iconCloudService5;
    this.iconCloudService6 = iconCloudService6;
    this.iconCloudService7 = iconCloudService7;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Returns the same root view that was given to bind, typed as LinearLayout: the top of the tree
   * the fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * layout parameters.
   */
  @NonNull
  public static ActivityCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and lets the parent only supply layout parameters.
    // Attaching, when asked, is done separately below, so the view returned here is the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_cloud_service_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups are the same whether or not the root was attached, since bind only searches
    // below root.
    return bind(root);
  }

  /**
   * Looks up the views in the order the fields are declared, and id always holds the ID currently
   * being tried. Example: if cloud_service_detail_buy is absent, the block exits at that check
   * with id equal to R.id.cloud_service_detail_buy, and no later view is looked up.
   */
  @NonNull
  public static ActivityCloudServiceDetailBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its ID; optional views may be null.
    int id;
    missingId: {
      // Looked up before the first required view, but its result never ends the block.
      id = R.id.cloud_service_detail_appref_btn;
      AppCompatTextView cloudServiceDetailApprefBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cloud_service_detail_buy;
      AppCompatTextView cloudServiceDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailBuy == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_device_image;
      RoundImageView cloudServiceDetailDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailDeviceImage == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_device_name;
      AppCompatTextView cloudServiceDetailDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailDeviceName == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_different_image;
      AppCompatImageView cloudServiceDetailDifferentImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cloud_service_detail_different_title;
      AppCompatTextView cloudServiceDetailDifferentTitle = ViewBindings.findChildViewById(rootView, id);

      // Any View subclass found here is accepted, because the local is typed as View.
      id = R.id.cloud_service_detail_free_btn;
      View cloudServiceDetailFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailFreeBtn == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_info_layout;
      RoundRelativeLayout cloudServiceDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_instructions;
      AppCompatTextView cloudServiceDetailInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailInstructions == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_menu_info_layout;
      RoundConstraintLayout cloudServiceDetailMenuInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailMenuInfoLayout == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_menu_info_sr;
      NestedScrollView cloudServiceDetailMenuInfoSr = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cloud_service_detail_set_meal_date;
      AppCompatTextView cloudServiceDetailSetMealDate = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailSetMealDate == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_set_meal_name;
      AppCompatTextView cloudServiceDetailSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailSetMealName == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_set_meal_setting;
      AppCompatImageView cloudServiceDetailSetMealSetting = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailSetMealSetting == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_set_meal_status;
      AppCompatTextView cloudServiceDetailSetMealStatus = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailSetMealStatus == null) {
        break missingId;
      }

      id = R.id.cloud_service_detail_vip_txt;
      AppCompatTextView cloudServiceDetailVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceDetailVipTxt == null) {
        break missingId;
      }

      // Icons are checked in numeric order, so if icons 3 and 6 are both absent, the error names
      // icon_cloud_service_3.
      id = R.id.icon_cloud_service_1;
      AppCompatTextView iconCloudService1 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService1 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_2;
      AppCompatTextView iconCloudService2 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService2 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_3;
      AppCompatTextView iconCloudService3 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService3 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_4;
      AppCompatTextView iconCloudService4 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService4 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_5;
      AppCompatTextView iconCloudService5 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService5 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_6;
      AppCompatTextView iconCloudService6 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService6 == null) {
        break missingId;
      }

      id = R.id.icon_cloud_service_7;
      AppCompatTextView iconCloudService7 = ViewBindings.findChildViewById(rootView, id);
      if (iconCloudService7 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and only then wrapped. If it is absent, the failure
      // is reported under include_toolbar before the nested binding is attempted.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Reached only when every required lookup succeeded; the four optional views are passed as
      // found, null or not.
      return new ActivityCloudServiceDetailBinding((LinearLayout) rootView,
          cloudServiceDetailApprefBtn, cloudServiceDetailBuy, cloudServiceDetailDeviceImage,
          cloudServiceDetailDeviceName, cloudServiceDetailDifferentImage,
          cloudServiceDetailDifferentTitle, cloudServiceDetailFreeBtn,
          cloudServiceDetailInfoLayout, cloudServiceDetailInstructions,
          cloudServiceDetailMenuInfoLayout, cloudServiceDetailMenuInfoSr,
          cloudServiceDetailSetMealDate, cloudServiceDetailSetMealName,
          cloudServiceDetailSetMealSetting, cloudServiceDetailSetMealStatus,
          cloudServiceDetailVipTxt, iconCloudService1, iconCloudService2, iconCloudService3,
          iconCloudService4, iconCloudService5, iconCloudService6, iconCloudService7,
          binding_includeToolbar);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so no binding is ever returned with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
