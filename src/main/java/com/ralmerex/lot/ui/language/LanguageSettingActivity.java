/*
 * Shows a screen of language buttons, highlights the language currently stored for the app, and
 * switches to another one when its button is tapped. The stored choice is read through
 * LanguageUtil.getAppLanguage when the view is created, and its type is kept in checkLanguageType
 * so that tapping the active language does nothing. Picking a fixed language applies its locale to
 * the application resources, stores the enum name, restarts MainActivity in a cleared task and
 * finishes. Picking the system language first asks for confirmation in a dialog and then restarts
 * the whole process.
 */
package com.ralmerex.lot.ui.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityLanguageSettingBinding;
import com.ralmerex.lot.ui.main.MainActivity;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.MessageDialog;

public class LanguageSettingActivity extends BaseActivity<ActivityLanguageSettingBinding> {

    /**
     * Confirmation dialog for switching to the system language; it is built on the first tap of
     * that button, reused on later taps and closed in onDestroy.
     */
    private MessageDialog setSysTemLanguageDialog;

    /**
     * Type number of the language that was active when the screen opened, set by
     * switchLanguageBtnStyle. onClick compares against it to skip a change to the language already
     * in use. It is not updated afterwards because every real change leaves this screen.
     */
    private int checkLanguageType;

    @Override
    public ActivityLanguageSettingBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityLanguageSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getString(R.string.language_title));

        // All fourteen buttons route to onClick below, which tells them apart by view id.
        myViewBinding.cbEnglish.setOnClickListener(this);
        myViewBinding.cbChinese.setOnClickListener(this);
        myViewBinding.cbChineseTw.setOnClickListener(this);
        myViewBinding.cbRussian.setOnClickListener(this);
        myViewBinding.cbFrench.setOnClickListener(this);
        myViewBinding.cbSpanish.setOnClickListener(this);
        myViewBinding.cbSystem.setOnClickListener(this);
        myViewBinding.cbTurkey.setOnClickListener(this);
        myViewBinding.cbVietnam.setOnClickListener(this);
        myViewBinding.cbPortuguese.setOnClickListener(this);
        myViewBinding.cbThai.setOnClickListener(this);
        myViewBinding.cbGerman.setOnClickListener(this);
        myViewBinding.cbJapanese.setOnClickListener(this);
        myViewBinding.cbKorean.setOnClickListener(this);
        // With nothing stored, getAppLanguage returns LANGUAGE_SYSTEM, so the system button is the
        // one marked on first use.
        LanguageType language = LanguageUtil.getAppLanguage();
        switchLanguageBtnStyle(language);
    }

    /**
     * Marks only the button matching the given language with the yellow check and leaves the rest
     * as they are. Any type not listed, which here means LANGUAGE_SYSTEM (999), falls to the
     * system button; for example a stored GERMAN has type 10 and lights cbGerman.
     */
    private void switchLanguageBtnStyle(LanguageType language) {
        if (language.getType() == LanguageType.CHINESE.getType()) {
            myViewBinding.cbChinese.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if  (language.getType() == LanguageType.CHINESE_TW.getType()) {
            myViewBinding.cbChineseTw.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.ENGLISH.getType()) {
            myViewBinding.cbEnglish.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.RUSSIAN.getType()) {
            myViewBinding.cbRussian.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.FRENCH.getType()) {
            myViewBinding.cbFrench.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.SPANISH.getType()) {
            myViewBinding.cbSpanish.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.TURKEY.getType()) {
            myViewBinding.cbTurkey.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.VIETNAM.getType()) {
            myViewBinding.cbVietnam.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.PORTUGAL.getType()) {
            myViewBinding.cbPortuguese.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.THAI.getType()) {
            myViewBinding.cbThai.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.GERMAN.getType()) {
            myViewBinding.cbGerman.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.JAPANESE.getType()) {
            myViewBinding.cbJapanese.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else if (language.getType() == LanguageType.KOREAN.getType()) {
            myViewBinding.cbKorean.setBackgroundResource(R.mipmap.icon_check_yellow);
        } else {
            myViewBinding.cbSystem.setBackgroundResource(R.mipmap.icon_check_yellow);
        }
        checkLanguageType = language.getType();
    }

    /**
     * Applies and persists a fixed language. The locale is first pushed into the application
     * context's resources, then the enum name (for example "GERMAN", from toString) is saved under
     * CURRENT_APP_LANGUAGE, which is the form getAppLanguage parses back. Starting MainActivity
     * with NEW_TASK plus CLEAR_TASK discards the existing back stack, so no screen still showing
     * the old strings remains, and finish closes this screen as well.
     */
    private void setAppLanguage(LanguageType language) {
        LanguageUtil.changeAppLanguage(MyApplication.getContext(), language.getLanguage());
        MMKVUtil.getInstance().putString("CURRENT_APP_LANGUAGE", language.toString());
        redirectActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        finish();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cb_chinese) {
            if (checkLanguageType != LanguageType.CHINESE.getType()) {
                setAppLanguage(LanguageType.CHINESE);
            }
        } else if (id == R.id.cb_chinese_tw) {
            if (checkLanguageType != LanguageType.CHINESE_TW.getType()) {
                setAppLanguage(LanguageType.CHINESE_TW);
            }
        } else if (id == R.id.cb_english) {
            if (checkLanguageType != LanguageType.ENGLISH.getType()) {
                setAppLanguage(LanguageType.ENGLISH);
            }
        } else if (id == R.id.cb_russian) {
            if (checkLanguageType != LanguageType.RUSSIAN.getType()) {
                setAppLanguage(LanguageType.RUSSIAN);
            }
        } else if (id == R.id.cb_french) {
            if (checkLanguageType != LanguageType.FRENCH.getType()) {
                setAppLanguage(LanguageType.FRENCH);
            }
        } else if (id == R.id.cb_spanish) {
            if (checkLanguageType != LanguageType.SPANISH.getType()) {
                setAppLanguage(LanguageType.SPANISH);
            }
        } else if (id == R.id.cb_turkey) {
            if (checkLanguageType != LanguageType.TURKEY.getType()) {
                setAppLanguage(LanguageType.TURKEY);
            }
        } else if (id == R.id.cb_vietnam) {
            if (checkLanguageType != LanguageType.VIETNAM.getType()) {
                setAppLanguage(LanguageType.VIETNAM);
            }
        }  else if (id == R.id.cb_portuguese) {
            if (checkLanguageType != LanguageType.PORTUGAL.getType()) {
                setAppLanguage(LanguageType.PORTUGAL);
            }
        }  else if (id == R.id.cb_thai) {
            if (checkLanguageType != LanguageType.THAI.getType()) {
                setAppLanguage(LanguageType.THAI);
            }
        }  else if (id == R.id.cb_german) {
            if (checkLanguageType != LanguageType.GERMAN.getType()) {
                setAppLanguage(LanguageType.GERMAN);
            }
        } else if (id == R.id.cb_japanese) {
            if (checkLanguageType != LanguageType.JAPANESE.getType()) {
                setAppLanguage(LanguageType.JAPANESE);
            }
        }  else if (id == R.id.cb_korean) {
            if (checkLanguageType != LanguageType.KOREAN.getType()) {
                setAppLanguage(LanguageType.KOREAN);
            }
        } else if (id == R.id.cb_system) {
            // The system branch does not change the language at once; it opens the confirmation
            // dialog and waits for confirmClick.
            if (checkLanguageType != LanguageType.LANGUAGE_SYSTEM.getType()) {
                // Built once and kept in the field, so repeated taps reuse one dialog instance.
                if (setSysTemLanguageDialog == null) {
                    setSysTemLanguageDialog = new MessageDialog(getString(R.string.set_system_language_msg), new MessageDialog.ClickListen() {
                        @Override
                        public void confirmClick() {
                            // Before restarting, the screen shows the loading view and moves the
                            // yellow check to the system button, so the choice is visible while
                            // the process is being replaced.
                            myViewBinding.includeLoadingTxt.setVisibility(View.VISIBLE);
                            myViewBinding.cbChinese.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbChineseTw.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbEnglish.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbRussian.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbFrench.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbSpanish.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbTurkey.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbVietnam.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbPortuguese.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbThai.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbGerman.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbJapanese.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbKorean.setBackgroundResource(R.mipmap.icon_check_solid_unselect);
                            myViewBinding.cbSystem.setBackgroundResource(R.mipmap.icon_check_yellow);
                            // Only the stored value changes here and changeAppLanguage is not
                            // called, because LANGUAGE_SYSTEM has no locale of its own: its code
                            // "system" would map to English in getLocaleByLanguage.
                            MMKVUtil.getInstance().putString("CURRENT_APP_LANGUAGE", LanguageType.LANGUAGE_SYSTEM.toString());
                            redirectActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                            // ProcessPhoenix kills and restarts the app process, so a locale that
                            // an earlier fixed choice forced onto the application resources is not
                            // carried into the new process.
                            ProcessPhoenix.triggerRebirth(LanguageSettingActivity.this);
                        }

                        @Override
                        public void cancelClick() {

                        }
                    });
                }
                // The visibility check keeps a second quick tap from showing the same dialog
                // fragment again while it is up.
                if (!setSysTemLanguageDialog.isVisible()) {
                    setSysTemLanguageDialog.show(getSupportFragmentManager(), "setSysTemLanguageDialog");
                }
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is destroyed, but only if it was ever created.
        if (setSysTemLanguageDialog != null) {
            setSysTemLanguageDialog.closeDialog();
        }
        super.onDestroy();
    }
}
