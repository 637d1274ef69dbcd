/*
 * Binds activity_language_setting, a LinearLayout-rooted screen, to fourteen AppCompatImageView
 * fields prefixed cb, a loading text view and the nested toolbar binding. inflate builds a tree
 * without letting the inflater attach it and passes it to bind, which checks each id in the order
 * the fields are declared and stops at the first gap. Only when all sixteen lookups succeed does
 * the private constructor run, so a returned binding never carries a null field. Otherwise a
 * NullPointerException names the missing id.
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

public final class ActivityLanguageSettingBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the fourteen image fields below comes from its own cb_ id; as AppCompatImageView they
   * have no checked state of their own.
   */
  @NonNull
  public final AppCompatImageView cbChinese;

  @NonNull
  public final AppCompatImageView cbChineseTw;

  @NonNull
  public final AppCompatImageView cbEnglish;

  @NonNull
  public final AppCompatImageView cbFrench;

  @NonNull
  public final AppCompatImageView cbGerman;

  @NonNull
  public final AppCompatImageView cbJapanese;

  @NonNull
  public final AppCompatImageView cbKorean;

  @NonNull
  public final AppCompatImageView cbPortuguese;

  @NonNull
  public final AppCompatImageView cbRussian;

  @NonNull
  public final AppCompatImageView cbSpanish;

  @NonNull
  public final AppCompatImageView cbSystem;

  @NonNull
  public final AppCompatImageView cbThai;

  @NonNull
  public final AppCompatImageView cbTurkey;

  @NonNull
  public final AppCompatImageView cbVietnam;

  /**
   * Looked up directly in this root through include_loading_txt, not through any nested binding.
   */
  @NonNull
  public final AppCompatTextView includeLoadingTxt;

  @NonNull
  public final IncludeToolbarLayoutBinding includeToolbar;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ActivityLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbChinese, @NonNull AppCompatImageView cbChineseTw,
      @NonNull AppCompatImageView cbEnglish, @NonNull AppCompatImageView cbFrench,
      @NonNull AppCompatImageView cbGerman, @NonNull AppCompatImageView cbJapanese,
      @NonNull AppCompatImageView cbKorean, @NonNull AppCompatImageView cbPortuguese,
      @NonNull AppCompatImageView cbRussian, @NonNull AppCompatImageView cbSpanish,
      @NonNull AppCompatImageView cbSystem, @NonNull AppCompatImageView cbThai,
      @NonNull AppCompatImageView cbTurkey, @NonNull AppCompatImageView cbVietnam,
      @NonNull AppCompatTextView includeLoadingTxt,
      @NonNull IncludeToolbarLayoutBinding includeToolbar) {
    this.rootView = rootView;
    this.cbChinese = cbChinese;
    this.cbChineseTw = cbChineseTw;
    this.cbEnglish = cbEnglish;
    this.cbFrench = cbFrench;
    this.cbGerman = cbGerman;
    this.cbJapanese = cbJapanese;
    this.cbKorean = cbKorean;
    this.cbPortuguese = cbPortuguese;
    this.cbRussian = cbRussian;
    this.cbSpanish = cbSpanish;
    this.cbSystem = cbSystem;
    this.cbThai = cbThai;
    this.cbTurkey = cbTurkey;
    this.cbVietnam = cbVietnam;
    this.includeLoadingTxt = includeLoadingTxt;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an unattached tree; callers add getRoot() to a window or container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned as is; parent only supplies
    // layout params, and with attachToParent true it must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // First of fourteen image lookups, which run in declaration order; with cb_chinese and
      // cb_vietnam both absent, the error names cb_chinese.
      id = R.id.cb_chinese;
      AppCompatImageView cbChinese = ViewBindings.findChildViewById(rootView, id);
      if (cbChinese == null) {
        break missingId;
      }

      id = R.id.cb_chinese_tw;
      AppCompatImageView cbChineseTw = ViewBindings.findChildViewById(rootView, id);
      if (cbChineseTw == null) {
        break missingId;
      }

      id = R.id.cb_english;
      AppCompatImageView cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.cb_french;
      AppCompatImageView cbFrench = ViewBindings.findChildViewById(rootView, id);
      if (cbFrench == null) {
        break missingId;
      }

      id = R.id.cb_german;
      AppCompatImageView cbGerman = ViewBindings.findChildViewById(rootView, id);
      if (cbGerman == null) {
        break missingId;
      }

      id = R.id.cb_japanese;
      AppCompatImageView cbJapanese = ViewBindings.findChildViewById(rootView, id);
      if (cbJapanese == null) {
        break missingId;
      }

      id = R.id.cb_korean;
      AppCompatImageView cbKorean = ViewBindings.findChildViewById(rootView, id);
      if (cbKorean == null) {
        break missingId;
      }

      id = R.id.cb_portuguese;
      AppCompatImageView cbPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (cbPortuguese == null) {
        break missingId;
      }

      id = R.id.cb_russian;
      AppCompatImageView cbRussian = ViewBindings.findChildViewById(rootView, id);
      if (cbRussian == null) {
        break missingId;
      }

      id = R.id.cb_spanish;
      AppCompatImageView cbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (cbSpanish == null) {
        break missingId;
      }

      // cb_system sits between cb_spanish and cb_thai in lookup order, so it is reported only if
      // every earlier id was found.
      id = R.id.cb_system;
      AppCompatImageView cbSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbSystem == null) {
        break missingId;
      }

      id = R.id.cb_thai;
      AppCompatImageView cbThai = ViewBindings.findChildViewById(rootView, id);
      if (cbThai == null) {
        break missingId;
      }

      id = R.id.cb_turkey;
      AppCompatImageView cbTurkey = ViewBindings.findChildViewById(rootView, id);
      if (cbTurkey == null) {
        break missingId;
      }

      id = R.id.cb_vietnam;
      AppCompatImageView cbVietnam = ViewBindings.findChildViewById(rootView, id);
      if (cbVietnam == null) {
        break missingId;
      }

      // The loading text is checked after all the image views; if it alone is missing, the
      // fourteen images are found but then dropped when bind throws.
      id = R.id.include_loading_txt;
      AppCompatTextView includeLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingTxt == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup here, so, unlike in ActivityLanBinding, its nested binding
      // is built only after all other children exist.
      IncludeToolbarLayoutBinding binding_includeToolbar = IncludeToolbarLayoutBinding.bind(includeToolbar);

      // Argument order must match the constructor's parameters: fourteen image views, the loading
      // text and the toolbar binding, with the root cast to LinearLayout.
      return new ActivityLanguageSettingBinding((LinearLayout) rootView, cbChinese, cbChineseTw,
          cbEnglish, cbFrench, cbGerman, cbJapanese, cbKorean, cbPortuguese, cbRussian, cbSpanish,
          cbSystem, cbThai, cbTurkey, cbVietnam, includeLoadingTxt, binding_includeToolbar);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message; an id with no resource entry would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
