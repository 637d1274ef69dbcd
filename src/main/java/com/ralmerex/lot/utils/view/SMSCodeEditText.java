/*
 * An input for one-time codes: strokeLength boxes side by side, one character in each. The boxes
 * are drawn with strokeBackground (the box that takes the next character is drawn in the selected
 * state), or as plain outlines of strokeWidth when no background is set. Input stops at
 * strokeLength characters, and when the last box is filled the listener gets the whole code.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralmerex.lot.R;

public class SMSCodeEditText extends AppCompatEditText {

    /**
     * position is passed as the text length, which equals strokeLength when the listener fires.
     */
    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int position);
    }

    /**
     * The empty set selects the drawable's default state for boxes that are not next in line.
     */
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = {};

    private final int strokeLength;
    private final float strokePadding;
    private final float strokeHeight;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable strokeBackground;
    private OnTextFinishListener onTextFinishListener;

    public SMSCodeEditText(Context context) {
        this(context, null);
    }

    public SMSCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SMSCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SMSCodeEditText, defStyleAttr, 0);
        // At least one box, so the box width in onDraw never divides by zero; six when the
        // attribute is unset.
        strokeLength = Math.max(1, a.getInt(R.styleable.SMSCodeEditText_strokeLength, 6));
        strokePadding = a.getDimension(R.styleable.SMSCodeEditText_strokePadding, 8 * density);
        strokeHeight = a.getDimension(R.styleable.SMSCodeEditText_strokeHeight, 48 * density);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline width defaults to 1dp and is only used when no strokeBackground is given.
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.SMSCodeEditText_strokeWidth, density));
        strokePaint.setColor(Color.GRAY);
        int background = a.getResourceId(R.styleable.SMSCodeEditText_strokeBackground, 0);
        if (background != 0) {
            strokeBackground = ContextCompat.getDrawable(context, background);
        }
        a.recycle();
        // setFilters replaces the filter array, so this length cap is the only filter unless
        // filters are set again later.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(strokeLength)});
        setCursorVisible(false);
        setLongClickable(false);
        // Removing the background drops the usual edit-text underline, so only the boxes show.
        setBackground(null);
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is raised to at least strokeHeight, then resolveSize lets an exact or at-most
        // parent limit win; a 40dp measured height with 48dp boxes becomes 48dp if the parent
        // allows.
        int height = Math.max(getMeasuredHeight(), (int) strokeHeight);
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This runs on every change that leaves the text full, so replacing a character in a full
        // code calls the listener again.
        if (text.length() == strokeLength && onTextFinishListener != null) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text appears only as the per-box characters drawn
        // below.
        CharSequence text = getText() == null ? "" : getText();
        // The boxes share the width left after the gaps; width 336, padding 8 and six boxes give
        // (336 - 40) / 6 = 49.33 per box.
        float boxWidth = (getWidth() - strokePadding * (strokeLength - 1)) / strokeLength;
        float top = (getHeight() - strokeHeight) / 2;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < strokeLength; i++) {
            float left = i * (boxWidth + strokePadding);
            if (strokeBackground != null) {
                // The box at index text.length() takes the next character; once the code is full
                // that index is past the last box, so none is selected.
                strokeBackground.setState(i == text.length() ? STATE_SELECTED : STATE_NORMAL);
                strokeBackground.setBounds((int) left, (int) top, (int) (left + boxWidth), (int) (top + strokeHeight));
                strokeBackground.draw(canvas);
            } else {
                canvas.drawRect(left, top, left + boxWidth, top + strokeHeight, strokePaint);
            }
            if (i < text.length()) {
                // ascent is negative and descent positive, so subtracting their mean from the box
                // centre puts the glyph's middle on it.
                float baseline = top + strokeHeight / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(text, i, i + 1, left + boxWidth / 2, baseline, textPaint);
            }
        }
    }
}
