/*
 * Binds the alarm-tone custom list screen: an empty-state text, a RecyclerView and the shared
 * toolbar, all held as typed fields on a ConstraintLayout root. Both inflate overloads build
 * R.layout.activity_alarm_tone_custom and then call bind. bind finds each id in order and builds
 * an instance only when all three are present; otherwise it throws, naming the first missing id.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;

public final class ActivityAlarmToneCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alarmToneCustomEmpty;

  @NonNull
  public final RecyclerView alarmToneCustomVoiceRv;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  private ActivityAlarmToneCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alarmToneCustomEmpty,
      @NonNull RecyclerView alarmToneCustomVoiceRv,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.alarmToneCustomEmpty = alarmToneCustomEmpty;
    this.alarmToneCustomVoiceRv = alarmToneCustomVoiceRv;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmToneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmToneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; attaching happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_tone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmToneCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // With the empty text present but the RecyclerView absent, the block is left holding
      // R.id.alarm_tone_custom_voice_rv, and that is the name reported.
      id = R.id.alarm_tone_custom_empty;
      AppCompatTextView alarmToneCustomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomEmpty == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_voice_rv;
      RecyclerView alarmToneCustomVoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomVoiceRv == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is stored as its own binding object, so its inner views are reached through
      // includeToolbar.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAlarmToneCustomBinding((ConstraintLayout) rootView, alarmToneCustomEmpty,
          alarmToneCustomVoiceRv, binding_includeToolbar);
    }
    // Reached only after a break; the message carries the full resource name, e.g.
    // "com.ralmerex.lot:id/alarm_tone_custom_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
