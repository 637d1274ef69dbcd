/*
 * Text view that draws its own horizontal line across the middle of the text, used here for
 * struck-through original prices, plus an optional second line along the bottom edge. XML
 * attributes choose the line colors and a character range to color or bold. The styling is applied
 * to a SpannableStringBuilder copy of the inflated text, and the later helpers copy the current
 * text again, add spans to it and set it back as the text. The lines are drawn in onDraw before the
 * text, so the text paints over them.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralmerex.lot.R;

public class TextViewLine extends AppCompatTextView {
    private Paint paint;
    int mUnderLineColor = 0;
    int mStrikeLineColor = Color.RED;
    int mTextLengthColor = 0;
    boolean mTextBold = false;
    boolean mStrikeLine = true;
    boolean mUnderLine = false;
    int mStart = -1, mEnd = -1;
    SpannableStringBuilder mStyle;

    public TextViewLine(Context context) {
        // Both shorter constructors delegate to the three-argument one, so initPaint runs however
        // the view is built.
        this(context, null);
    }

    public TextViewLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewLine);
        mUnderLineColor = typedArray.getColor(R.styleable.TextViewLine_setUnderLineColor, 0);
        mStrikeLineColor = typedArray.getColor(R.styleable.TextViewLine_setStrikeLineColor, Color.RED);
        mTextLengthColor = typedArray.getColor(R.styleable.TextViewLine_setTextLengthColor, 0);
        mTextBold = typedArray.getBoolean(R.styleable.TextViewLine_setLengthTextBold, false);
        mStart = typedArray.getInt(R.styleable.TextViewLine_setTextStartColorIndex, -1);
        mEnd = typedArray.getInt(R.styleable.TextViewLine_setTextEndColorIndex, -1);
        typedArray.recycle();
        // mStyle starts as a snapshot of the text at inflation; the span helpers below first
        // rebuild it from the current text.
        mStyle = new SpannableStringBuilder(getText().toString());

        paint = new Paint();
        paint.setColor(mStrikeLineColor);
        // The line is 11 pixels thick, and this width applies to every line drawn in onDraw.
        paint.setStrokeWidth(11);
        paint.setStrikeThruText(mStrikeLine);

        // The range is styled only when both indices are given and fit the text. For example, with
        // text of length 4, start 1 and end 4 style characters 1 to 3, while an end of 5 skips
        // styling.
        if (getTextSize() > 0 && mStart != -1 && mEnd > mStart && mEnd <= mStyle.length()) {
            if (mTextBold) {
                mStyle.setSpan(new StyleSpan(Typeface.BOLD), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mTextLengthColor != 0) {
                mStyle.setSpan(new ForegroundColorSpan(mTextLengthColor), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(mStyle);
        }
    }

    public void setmStrikeLineColor(int color) {
        // invalidate makes onDraw run again, and onDraw copies this color into the paint on every
        // pass.
        mStrikeLineColor = color;
        invalidate();
    }

    public void setmTextLengthColorAndBold(int start, int end, int color, boolean bold) {
        // Uses the same bounds rule as the XML range: start must be 0 or more, and end must be
        // past start and within mStyle.
        mStyle = new SpannableStringBuilder(getText());
        if (getTextSize() > 0 && start >= 0 && end > start && end <= mStyle.length()) {
            mStyle.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                mStyle.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(mStyle);
        }
    }

    public void setKeyWordColorAndBold(String str, int color, boolean bold) {
        // Walks the matches left to right, resuming each search at the end of the previous match,
        // so matches never overlap: "aa" in "aaaa" styles 0 to 2 and then 2 to 4.
        mStyle = new SpannableStringBuilder(getText());
        for (int i = 0; i < mStyle.length(); ) {
            String text = mStyle.toString();
            int start = text.indexOf(str, i);
            if (start == -1) {
                break;
            }
            int end = start + str.length();
            mStyle.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                mStyle.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        setText(mStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // strike line slightly below the vertical center
        paint.setColor(mStrikeLineColor);
        // The strike line sits 5 pixels below the vertical center; for a view 40 pixels high it is
        // drawn at y 25.
        canvas.drawLine(0, height / 2f + 5f, width, height / 2f + 5f, paint);

        // A color of 0 is the attribute default and means no bottom line is drawn.
        if (mUnderLineColor != 0) {
            paint.setStrikeThruText(false);
            paint.setUnderlineText(mUnderLine);
            paint.setColor(mUnderLineColor);
            canvas.drawLine(0, height, width, height, paint);
        }
        // Calling super last draws the text over the lines already on the canvas.
        super.onDraw(canvas);
    }
}
