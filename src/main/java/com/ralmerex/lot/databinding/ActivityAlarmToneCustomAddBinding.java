/*
 * Looks up, by resource id, every view that the alarm-tone custom-add layout needs and holds each
 * one as a typed final field, so callers read fields and never call findViewById themselves.
 * Control always ends in bind. The inflate overloads first build the layout from
 * R.layout.activity_alarm_tone_custom_add and then pass its root to bind. bind checks each
 * required id in turn and fills the private constructor only when all of them are found. If any id
 * is absent, no instance is built and a NullPointerException names the missing view. The toolbar
 * is reached through its own nested binding object, not as a plain view.
 */
package com.ralmerex.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.lot.R;
import com.ralmerex.lot.utils.view.RippleView;
import com.ralmerex.lot.utils.view.RoundLinerLayout;

/**
 * Holds references and adds no behaviour. Every public field is set once by the constructor and
 * never reassigned, so the references stay tied to the view tree that bind was given.
 */
public final class ActivityAlarmToneCustomAddBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alarmToneCustomAddListenBtn;

  @NonNull
  public final RippleView alarmToneCustomAddRecordAnima;

  @NonNull
  public final AppCompatImageView alarmToneCustomAddRecordBtn;

  @NonNull
  public final AppCompatTextView alarmToneCustomAddRecordTimeTxt;

  @NonNull
  public final Button alarmToneCustomAddSaveBtn;

  @NonNull
  public final LinearLayout alarmToneCustomAddTypeLayout;

  @NonNull
  public final AppCompatTextView alarmToneCustomAddTypeRecordBtn;

  @NonNull
  public final ConstraintLayout alarmToneCustomAddTypeRecordLayout;

  @NonNull
  public final AppCompatTextView alarmToneCustomAddTypeTxtBtn;

  @NonNull
  public final ConstraintLayout alarmToneCustomAddTypeTxtCoverVoiceLayout;

  @NonNull
  public final EditText alarmToneCustomTxtCoverVoidEd;

  @NonNull
  public final RoundLinerLayout alarmToneCustomTxtCoverVoidEdLayout;

  @NonNull
  public final AppCompatTextView alarmToneCustomTxtCoverVoidQuickWordBtn;

  /**
   * Holds a binding object for the included toolbar layout, not a raw view, so views inside the
   * toolbar are reached as includeToolbar's fields.
   */
  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  @NonNull
  public final AppCompatTextView txtCoverVoiceMaxSize;

  @NonNull
  public final RadioButton txtCoverVoiceTypeRbFemale;

  @NonNull
  public final RadioButton txtCoverVoiceTypeRbMan;

  @NonNull
  public final RadioGroup txtCoverVoiceTypeRg;

  @NonNull
  public final AppCompatTextView txtCoverVoiceTypeTxt;

  private ActivityAlarmToneCustomAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alarmToneCustomAddListenBtn, @NonNull RippleView alarmToneCustomAddRecordAnima,
      @NonNull AppCompatImageView alarmToneCustomAddRecordBtn,
      @NonNull AppCompatTextView alarmToneCustomAddRecordTimeTxt,
      @NonNull Button alarmToneCustomAddSaveBtn, @NonNull LinearLayout alarmToneCustomAddTypeLayout,
      @NonNull AppCompatTextView alarmToneCustomAddTypeRecordBtn,
      @NonNull ConstraintLayout alarmToneCustomAddTypeRecordLayout,
      @NonNull AppCompatTextView alarmToneCustomAddTypeTxtBtn,
      @NonNull ConstraintLayout alarmToneCustomAddTypeTxtCoverVoiceLayout,
      @NonNull EditText alarmToneCustomTxtCoverVoidEd,
      @NonNull RoundLinerLayout alarmToneCustomTxtCoverVoidEdLayout,
      @NonNull AppCompatTextView alarmToneCustomTxtCoverVoidQuickWordBtn,
      @NonNull IncludeToolbarLayoutBinding includeToolbar,
      @NonNull AppCompatTextView txtCoverVoiceMaxSize, @NonNull RadioButton txtCoverVoiceTypeRbFemale,
      @NonNull RadioButton txtCoverVoiceTypeRbMan, @NonNull RadioGroup txtCoverVoiceTypeRg,
      @NonNull AppCompatTextView txtCoverVoiceTypeTxt) {
    this.rootView = rootView;
    this.alarmToneCustomAddListenBtn = alarmToneCustomAddListenBtn;
    this.alarmToneCustomAddRecordAnima = alarmToneCustomAddRecordAnima;
    this.alarmToneCustomAddRecordBtn = alarmToneCustomAddRecordBtn;
    this.alarmToneCustomAddRecordTimeTxt = alarmToneCustomAddRecordTimeTxt;
    this.alarmToneCustomAddSaveBtn = alarmToneCustomAddSaveBtn;
    this.alarmToneCustomAddTypeLayout = alarmToneCustomAddTypeLayout;
    this.alarmToneCustomAddTypeRecordBtn = alarmToneCustomAddTypeRecordBtn;
    this.alarmToneCustomAddTypeRecordLayout = alarmToneCustomAddTypeRecordLayout;
    this.alarmToneCustomAddTypeTxtBtn = alarmToneCustomAddTypeTxtBtn;
    this.alarmToneCustomAddTypeTxtCoverVoiceLayout = alarmToneCustomAddTypeTxtCoverVoiceLayout;
    this.alarmToneCustomTxtCoverVoidEd = alarmToneCustomTxtCoverVoidEd;
    this.alarmToneCustomTxtCoverVoidEdLayout = alarmToneCustomTxtCoverVoidEdLayout;
    this.alarmToneCustomTxtCoverVoidQuickWordBtn = alarmToneCustomTxtCoverVoidQuickWordBtn;
    this.includeToolbar = includeToolbar;
    this.txtCoverVoiceMaxSize = txtCoverVoiceMaxSize;
    this.txtCoverVoiceTypeRbFemale = txtCoverVoiceTypeRbFemale;
    this.txtCoverVoiceTypeRbMan = txtCoverVoiceTypeRbMan;
    this.txtCoverVoiceTypeRg = txtCoverVoiceTypeRg;
    this.txtCoverVoiceTypeTxt = txtCoverVoiceTypeTxt;
  }

  /**
   * Implements ViewBinding, so code that works with any binding can take the layout root, as in
   * setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent; this suits an
   * Activity content view, where the window supplies them.
   */
  @NonNull
  public static ActivityAlarmToneCustomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmToneCustomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root, not the parent. The
    // parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_alarm_tone_custom_add, parent, false);
    // Attaching is done by hand after inflating. A true attachToParent therefore needs a non-null
    // parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmToneCustomAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break skips the return and falls through to the throw below. The return at the end of the
    // block is the only way out without an exception.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported. For example, if the listen button exists but the ripple view does not,
      // the block is left with id = R.id.alarm_tone_custom_add_record_anima.
      id = R.id.alarm_tone_custom_add_listen_btn;
      // findChildViewById searches the views below rootView. Its generic result is assigned to
      // Button, so a view with this id of an unrelated class fails with ClassCastException rather
      // than returning null.
      Button alarmToneCustomAddListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddListenBtn == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_record_anima;
      RippleView alarmToneCustomAddRecordAnima = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddRecordAnima == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_record_btn;
      AppCompatImageView alarmToneCustomAddRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddRecordBtn == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_record_time_txt;
      AppCompatTextView alarmToneCustomAddRecordTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddRecordTimeTxt == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_save_btn;
      Button alarmToneCustomAddSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddSaveBtn == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_type_layout;
      LinearLayout alarmToneCustomAddTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddTypeLayout == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_type_record_btn;
      AppCompatTextView alarmToneCustomAddTypeRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddTypeRecordBtn == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_type_record_layout;
      ConstraintLayout alarmToneCustomAddTypeRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddTypeRecordLayout == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_type_txt_btn;
      AppCompatTextView alarmToneCustomAddTypeTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddTypeTxtBtn == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_add_type_txt_cover_voice_layout;
      ConstraintLayout alarmToneCustomAddTypeTxtCoverVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomAddTypeTxtCoverVoiceLayout == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_txt_cover_void_ed;
      EditText alarmToneCustomTxtCoverVoidEd = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomTxtCoverVoidEd == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_txt_cover_void_ed_layout;
      RoundLinerLayout alarmToneCustomTxtCoverVoidEdLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomTxtCoverVoidEdLayout == null) {
        break missingId;
      }

      id = R.id.alarm_tone_custom_txt_cover_void_quick_word_btn;
      AppCompatTextView alarmToneCustomTxtCoverVoidQuickWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneCustomTxtCoverVoidQuickWordBtn == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View because it is only handed on to the toolbar's own binding and
      // never stored directly.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding; this instance stores that object, not
      // the view.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.txt_cover_voice_max_size;
      AppCompatTextView txtCoverVoiceMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverVoiceMaxSize == null) {
        break missingId;
      }

      id = R.id.txt_cover_voice_type_rb_female;
      RadioButton txtCoverVoiceTypeRbFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverVoiceTypeRbFemale == null) {
        break missingId;
      }

      id = R.id.txt_cover_voice_type_rb_man;
      RadioButton txtCoverVoiceTypeRbMan = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverVoiceTypeRbMan == null) {
        break missingId;
      }

      id = R.id.txt_cover_voice_type_rg;
      RadioGroup txtCoverVoiceTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverVoiceTypeRg == null) {
        break missingId;
      }

      id = R.id.txt_cover_voice_type_txt;
      AppCompatTextView txtCoverVoiceTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverVoiceTypeTxt == null) {
        break missingId;
      }

      // Assumes rootView's top element is a ConstraintLayout; a root of another class throws
      // ClassCastException here even after every child was found.
      return new ActivityAlarmToneCustomAddBinding((ConstraintLayout) rootView,
          alarmToneCustomAddListenBtn, alarmToneCustomAddRecordAnima, alarmToneCustomAddRecordBtn,
          alarmToneCustomAddRecordTimeTxt, alarmToneCustomAddSaveBtn, alarmToneCustomAddTypeLayout,
          alarmToneCustomAddTypeRecordBtn, alarmToneCustomAddTypeRecordLayout,
          alarmToneCustomAddTypeTxtBtn, alarmToneCustomAddTypeTxtCoverVoiceLayout,
          alarmToneCustomTxtCoverVoidEd, alarmToneCustomTxtCoverVoidEdLayout,
          alarmToneCustomTxtCoverVoidQuickWordBtn, binding_includeToolbar, txtCoverVoiceMaxSize,
          txtCoverVoiceTypeRbFemale, txtCoverVoiceTypeRbMan, txtCoverVoiceTypeRg,
          txtCoverVoiceTypeTxt);
    }
    // Resolved only on the failure path. getResourceName yields "package:type/entry", e.g. the
    // save button's id gives "com.ralmerex.lot:id/alarm_tone_custom_add_save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a complete binding or throws this unchecked exception,
    // with the resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
