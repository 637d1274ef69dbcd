/*
 * Lists the languages the app can be set to, each with a code that LanguageUtil maps to a Locale
 * and a type number that screens compare to tell languages apart; LANGUAGE_SYSTEM (999) means
 * follow the device.
 */
package com.ralmerex.lot.ui.language;

public enum LanguageType {
    /**
     * 中文简体
     */
    CHINESE("zh_CN", 0),
    /**
     * 中文繁体
     */
    CHINESE_TW("zh_TW", 1),
    /**
     * 英文
     */
    ENGLISH("en", 2),
    /**
     * 俄语
     */
    RUSSIAN("ru_RU", 3),
    /**
     * 法语
     */
    FRENCH("fr", 4),
    /**
     * 西班牙语
     */
    SPANISH("es_ES", 5),
    /**
     * 土耳其
     */
    TURKEY("tr", 6),
    /**
     * 越南
     */
    VIETNAM("vi", 7),
    /**
     * 葡萄牙
     */
    PORTUGAL("pt", 8),
    /**
     * 泰语
     */
    THAI("th", 9),

    /**
     * 德语
     */
    GERMAN("de", 10),

    /**
     * 日语
     */
    JAPANESE("ja", 11),

    /**
     * 韩语
     */
    KOREAN("ko", 12),

    /**
     * 系统语言
     */
    LANGUAGE_SYSTEM("system", 999);

    private final String language;

    private final int type;

    LanguageType(String language, int type) {
        this.language = language;
        this.type = type;
    }

    /**
     * Never returns null; every constant here has a non-null code.
     */
    public String getLanguage() {
        return language == null ? "" : language;
    }

    public int getType() {
        return type;
    }
}
