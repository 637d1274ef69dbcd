/*
 * Binds a RoundLinerLayout root that holds a name text view and a time text view. inflate builds
 * the tree and calls bind, which resolves the name and then the time by id and throws a
 * NullPointerException naming the first one missing. getRoot returns the root typed as
 * RoundLinerLayout.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

public final class ItemAiIntelligentSettingBinding implements ViewBinding {
  @NonNull
  private final RoundLinerLayout rootView;

  @NonNull
  public final AppCompatTextView itemAiIntelligentSettingName;

  @NonNull
  public final AppCompatTextView itemAiIntelligentSettingTime;

  private ItemAiIntelligentSettingBinding(@NonNull RoundLinerLayout rootView,
      @NonNull AppCompatTextView itemAiIntelligentSettingName,
      @NonNull AppCompatTextView itemAiIntelligentSettingTime) {
    this.rootView = rootView;
    this.itemAiIntelligentSettingName = itemAiIntelligentSettingName;
    this.itemAiIntelligentSettingTime = itemAiIntelligentSettingTime;
  }

  @Override
  @NonNull
  public RoundLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiIntelligentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RoundLinerLayout root as the returned view; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_intelligent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiIntelligentSettingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.item_ai_intelligent_setting_name;
      // The name is checked before the time, so when both are absent only
      // item_ai_intelligent_setting_name appears in the error.
      AppCompatTextView itemAiIntelligentSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemAiIntelligentSettingName == null) {
        break missingId;
      }

      id = R.id.item_ai_intelligent_setting_time;
      AppCompatTextView itemAiIntelligentSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAiIntelligentSettingTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException only when both text views exist.
      return new ItemAiIntelligentSettingBinding((RoundLinerLayout) rootView,
          itemAiIntelligentSettingName, itemAiIntelligentSettingTime);
    }
    // Resolves the stored id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
