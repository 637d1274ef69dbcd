/*
 * Stores, reads and applies the app language. The choice is kept in MMKV under
 * CURRENT_APP_LANGUAGE as an enum name and read back by getAppLanguage, which falls back to
 * LANGUAGE_SYSTEM. getLocaleByLanguage turns a LanguageType code into a Locale and is shared by
 * two callers: changeAppLanguage rewrites the configuration of an existing Resources, while
 * attachBaseContext returns a new context built with that locale. isEnglish and isChinese answer
 * from the stored choice, or from the device default locale when the system language is chosen.
 */
package com.ralmerex.lot.ui.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.MMKVUtil;

import java.lang.ref.SoftReference;
import java.util.Locale;

public class LanguageUtil {

    public static void changeAppLanguage(Context context, String language) {
        // An empty or null code leaves the configuration untouched.
        if (TextUtils.isEmpty(language)) return;
        // The reference is read at once while the parameter still holds the context strongly, so
        // get does not return null here.
        SoftReference<Context> safeContext = new SoftReference<>(context);
        Resources resources = safeContext.get().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(language);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
    }

    /**
     * 根据语言标识获取对应的 Locale
     */
    public static Locale getLocaleByLanguage(String language) {
        // This default covers any code not matched below, including "en" and the "system" code of
        // LANGUAGE_SYSTEM. The code must not be null, since equals is called on it. For example
        // "ru_RU" gives Locale("ru", "RU").
        Locale locale = Locale.ENGLISH;

        if (language.equals(LanguageType.CHINESE.getLanguage())) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(LanguageType.CHINESE_TW.getLanguage())) {

            locale = Locale.TAIWAN;
        } else if (language.equals(LanguageType.RUSSIAN.getLanguage())) {
            locale = new Locale("ru", "RU");
        } else if (language.equals(LanguageType.FRENCH.getLanguage())) {
            locale = Locale.FRENCH;
        } else if (language.equals(LanguageType.SPANISH.getLanguage())) {
            locale = new Locale("es", "ES");
        }  else if (language.equals(LanguageType.TURKEY.getLanguage())) {
            locale = new Locale("tr", "TR");
        } else if (language.equals(LanguageType.VIETNAM.getLanguage())) {
            locale = new Locale("vi", "VN");
        } else if (language.equals(LanguageType.PORTUGAL.getLanguage())) {
            locale = new Locale("pt", "PT");
        }  else if (language.equals(LanguageType.THAI.getLanguage())) {
            locale = new Locale("th", "TH");
        } else if (language.equals(LanguageType.GERMAN.getLanguage())) {
            locale = Locale.GERMAN;
        }else if (language.equals(LanguageType.JAPANESE.getLanguage())) {
            locale = Locale.JAPANESE;
        } else if (language.equals(LanguageType.KOREAN.getLanguage())) {
            locale = Locale.KOREAN;
        }
        return locale;
    }

    /**
     * 语言适配使用
     */
    public static Context attachBaseContext(Context newBase, String languageType) {
        // languageType is a LanguageType code such as "zh_CN", not an enum name.
        SoftReference<Context> reference = new SoftReference<>(newBase);
        return updateResources(reference.get(), languageType);
    }

    /**
     * Returns a new context from createConfigurationContext. The locale is set both singly and as
     * a one-entry LocaleList, and fontScale is forced to 1.0 so the device font size setting does
     * not scale text in that context.
     */
    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.fontScale = 1.0f;
        context = context.createConfigurationContext(configuration);
        return context;
    }

    public static boolean isEnglish() {
        LanguageType type = LanguageUtil.getAppLanguage();
        if (type.getType() == LanguageType.LANGUAGE_SYSTEM.getType()) {
            // With the system language, any default locale whose language part contains "en"
            // counts; for example en_US gives "en" and returns true.
            return getSystemLanguage().contains("en");
        } else {
            if (type.getLanguage().equals(LanguageType.ENGLISH.getLanguage())) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isChinese() {
        LanguageType type = LanguageUtil.getAppLanguage();
        if (type.getType() == LanguageType.LANGUAGE_SYSTEM.getType()) {
            // For zh locales getSystemLanguage returns the full locale string, such as "zh_TW",
            // which still contains "zh".
            return getSystemLanguage().contains("zh");
        } else {
            if (type.getType() == LanguageType.CHINESE.getType() || type.getType() == LanguageType.CHINESE_TW.getType()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static LanguageType getAppLanguage() {
        // If nothing is stored yet, the result is LANGUAGE_SYSTEM; a stored value that parses to
        // null also falls back to it.
        String languageContent = MMKVUtil.getInstance().getString("CURRENT_APP_LANGUAGE", "");
        if (!TextUtils.isEmpty(languageContent)) {
            LanguageType languageType = GsonUtil.toClass(languageContent, new TypeToken<LanguageType>() {}.getType());
            if (languageType == null) {
                languageType = LanguageType.LANGUAGE_SYSTEM;
            }
            return languageType;
        } else {
            return LanguageType.LANGUAGE_SYSTEM;
        }
    }

    public static String getSystemLanguage() {
        String language;
        Locale locale = Locale.getDefault();
        // Chinese keeps the country part, for example "zh_CN" versus "zh_TW", so the two variants
        // stay distinct. Other languages return only the language, for example "fr".
        if (locale.getLanguage().contains("zh")) {
            language = locale.toString();
        } else {
            language = locale.getLanguage();
        }
        return language;
    }
}
