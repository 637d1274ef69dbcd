/*
 * Keeps letters, digits, spaces and the characters of an e-mail address out of which an account
 * or a name is typed; every other character is dropped as it is typed.
 */
package com.ralmerex.lot.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class NoSpecialCharacterInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '@' || c == '.' || c == '_' || c == '-') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept : null;
    }
}
