/*
 * A TextWatcher that wires an input's clear button: a tap empties the input and tells the
 * TextWatchUtilListen. By default it also watches the input and shows the button only while there
 * is text; with autoShowClear false the screen handles the button itself. Screens subclass it to
 * react to the text as well.
 */
package com.ralmerex.lot.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

public class TextWatchUtil implements TextWatcher {

    public interface TextWatchUtilListen {
        void clearListen();
    }

    private AppCompatImageView clearView;
    private boolean autoShowClear;
    private TextWatchUtilListen textWatchUtilListen;

    public void setEditClearView(EditText editText, AppCompatImageView clearView) {
        setEditClearView(editText, clearView, true);
    }

    public void setEditClearView(EditText editText, AppCompatImageView clearView, boolean autoShowClear) {
        this.clearView = clearView;
        this.autoShowClear = autoShowClear;
        clearView.setOnClickListener(v -> {
            editText.setText("");
            if (textWatchUtilListen != null) {
                textWatchUtilListen.clearListen();
            }
        });
        if (autoShowClear) {
            clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
            editText.addTextChangedListener(this);
        }
    }

    public void setTextWatchUtilListen(TextWatchUtilListen textWatchUtilListen) {
        this.textWatchUtilListen = textWatchUtilListen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (autoShowClear && clearView != null) {
            clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
