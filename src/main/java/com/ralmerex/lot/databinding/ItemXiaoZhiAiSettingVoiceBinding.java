/*
 * Binds the item_xiao_zhi_ai_setting_voice layout, a LinearLayout row with a Cb image, a name text
 * and a player image. inflate creates the row and hands it to bind. bind resolves the Cb image,
 * then the name, then the player, and stops at the first gap. The layout name and the id prefix
 * differ in underscores, so the R.layout and R.id names here are not interchangeable.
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

public final class ItemXiaoZhiAiSettingVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and the player field are image views; only the id tells them apart.
   */
  @NonNull
  public final AppCompatImageView itemXiaozhiAiSettingVoiceCb;

  @NonNull
  public final AppCompatTextView itemXiaozhiAiSettingVoiceName;

  @NonNull
  public final AppCompatImageView itemXiaozhiAiSettingVoicePlayer;

  private ItemXiaoZhiAiSettingVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemXiaozhiAiSettingVoiceCb,
      @NonNull AppCompatTextView itemXiaozhiAiSettingVoiceName,
      @NonNull AppCompatImageView itemXiaozhiAiSettingVoicePlayer) {
    this.rootView = rootView;
    this.itemXiaozhiAiSettingVoiceCb = itemXiaozhiAiSettingVoiceCb;
    this.itemXiaozhiAiSettingVoiceName = itemXiaozhiAiSettingVoiceName;
    this.itemXiaozhiAiSettingVoicePlayer = itemXiaozhiAiSettingVoicePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoZhiAiSettingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoZhiAiSettingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below needs a non-null parent; the inflater call
    // never attaches by itself.
    View root = inflater.inflate(R.layout.item_xiao_zhi_ai_setting_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoZhiAiSettingVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_xiaozhi_ai_setting_voice_cb;
      AppCompatImageView itemXiaozhiAiSettingVoiceCb = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaozhiAiSettingVoiceCb == null) {
        break missingId;
      }

      id = R.id.item_xiaozhi_ai_setting_voice_name;
      AppCompatTextView itemXiaozhiAiSettingVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaozhiAiSettingVoiceName == null) {
        break missingId;
      }

      id = R.id.item_xiaozhi_ai_setting_voice_player;
      // The player image is checked last, so it is reported only when the first two lookups
      // succeeded.
      AppCompatImageView itemXiaozhiAiSettingVoicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaozhiAiSettingVoicePlayer == null) {
        break missingId;
      }

      return new ItemXiaoZhiAiSettingVoiceBinding((LinearLayout) rootView,
          itemXiaozhiAiSettingVoiceCb, itemXiaozhiAiSettingVoiceName,
          itemXiaozhiAiSettingVoicePlayer);
    }
    // Turns the numeric id held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
