/*
 * An EditText whose context-menu paste action does nothing; every other text action behaves
 * normally.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoPasteEditText extends AppCompatEditText {
    public NoPasteEditText(Context context) {
        super(context);
    }

    public NoPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning true marks paste as handled without inserting anything, so clipboard text
        // never reaches the field.
        if (id == android.R.id.paste) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
