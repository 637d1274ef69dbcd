/*
 * Styles ranges of one text (colour, size in dp, bold, underline, a click) and builds it; also
 * makes the price texts: a currency sign before the amount, each at its own relative size.
 */
package com.ralmerex.lot.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class TxtSpannableUtil {

    private final SpannableStringBuilder builder;

    public TxtSpannableUtil(String text) {
        builder = new SpannableStringBuilder(text == null ? "" : text);
    }

    public TxtSpannableUtil setSpanColor(int color, int start, int end) {
        return span(new ForegroundColorSpan(color), start, end);
    }

    public TxtSpannableUtil setSpanSize(int sizeDp, int start, int end) {
        return span(new AbsoluteSizeSpan(sizeDp, true), start, end);
    }

    public TxtSpannableUtil setSpanBold(int start, int end) {
        return span(new StyleSpan(Typeface.BOLD), start, end);
    }

    public TxtSpannableUtil setSpanUnderline(int start, int end) {
        return span(new UnderlineSpan(), start, end);
    }

    public TxtSpannableUtil setTxtClickListen(ClickableSpan clickableSpan, int start, int end) {
        return span(clickableSpan, start, end);
    }

    public CharSequence build() {
        return builder;
    }

    /**
     * A range outside the text (such as from indexOf finding nothing) is left unstyled.
     */
    private TxtSpannableUtil span(Object what, int start, int end) {
        if (start >= 0 && end <= builder.length() && start < end) {
            builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public static CharSequence getRmbText(String price, float signScale) {
        return getRmbText(price, signScale, 1f);
    }

    public static CharSequence getRmbText(String price, float signScale, float priceScale) {
        String text = "¥" + (price == null ? "" : price);
        return new TxtSpannableUtil(text)
                .span(new RelativeSizeSpan(signScale), 0, 1)
                .span(new RelativeSizeSpan(priceScale), 1, text.length())
                .build();
    }
}
