/*
 * Draws a horizontal line through the middle of a text view, optionally adds one along its bottom
 * edge, and colours or bolds chosen ranges of the text with spans. Styled attributes read at
 * construction set the colours and an initial index range. The text present at that moment is
 * copied into a SpannableStringBuilder; later range and keyword calls copy the current text again,
 * add spans to that copy and push it back with setText. The strike-line colour can be changed at runtime and takes effect on
 * the next draw.
 */
package com.ralmerex.lot.ui.ai.set_meal.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralmerex.lot.R;

public class TextViewLine extends AppCompatTextView {

    /**
     * Shared by both lines in onDraw; its colour is set again on every draw.
     */
    private Paint paint;
    int mUnderLineColor = 0;
    int mStrikeLineColor = Color.RED;
    int mTextLengthColor = 0;
    boolean mTextBold = false;
    boolean mStrikeLine = true;
    boolean mUnderLine = false;
    SpannableStringBuilder  mStyle;
    /**
     * Character range for styling from XML; -1 means unset, and the range is applied only when it
     * fits inside the text.
     */
    int mStart = -1;
    int mEnd = -1;

    public TextViewLine(Context context,AttributeSet attributeSet,int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
        initPaint(context,attributeSet);
    }

    public TextViewLine(Context context){
        this(context,null);
    }

    public TextViewLine(Context context,AttributeSet attributeSet){
        this(context,attributeSet,android.R.attr.textViewStyle);
    }

    /**
     * 初始化画笔
     */
    private void initPaint(Context context,AttributeSet attributeSet){
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewLine);
        mUnderLineColor = ta.getColor(R.styleable.TextViewLine_setUnderLineColor,0);
        mStrikeLineColor = ta.getColor(R.styleable.TextViewLine_setStrikeLineColor,Color.RED);
        mTextLengthColor = ta.getColor(R.styleable.TextViewLine_setTextLengthColor,0);
        mTextBold = ta.getBoolean(R.styleable.TextViewLine_setLengthTextBold,false);
        mStart = ta.getInt(R.styleable.TextViewLine_setTextStartColorIndex,-1);
        mEnd = ta.getInt(R.styleable.TextViewLine_setTextEndColorIndex,-1);
        ta.recycle();

        // Copies the text set in XML at inflation; later range and keyword calls copy the current
        // text again before adding spans.
        mStyle =  new SpannableStringBuilder(getText().toString());

        paint = new Paint();
        paint.setColor(mStrikeLineColor);
        paint.setStrokeWidth(11);
        paint.setStrikeThruText(mStrikeLine);
        // For example, the text "¥99.00" with start 1 and end 3 passes this check and styles "99";
        // an end of 7 exceeds the length of 6, so nothing is styled.
        if(mStyle.length()>0 && mStart!=-1 && mEnd>mStart && mEnd<=mStyle.length()){
            if(mTextBold)
                mStyle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),mStart,mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(mTextLengthColor!=0) {
                mStyle.setSpan(new ForegroundColorSpan(mTextLengthColor), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(mStyle);
        }
    }
    /**
     * 设置line颜色
     */
    public void setmStrikeLineColor(int mStrikeLineColor) {
        this.mStrikeLineColor = mStrikeLineColor;
        // invalidate leads to onDraw, which reads mStrikeLineColor again, so the new colour
        // appears without any other call.
        invalidate();
    }

    public void setmTextLengthColorAndBold(int mStart,int mEnd,int mTextLengthColor,boolean mTextBold) {
        // Colour and bold are applied only when the range lies inside the copied text, with the
        // end index exclusive.
        mStyle = new SpannableStringBuilder(getText());
        if(mStyle.length()>0 && mStart>=0 && mEnd>mStart && mEnd<=mStyle.length()){
            mStyle.setSpan(new ForegroundColorSpan(mTextLengthColor), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(mTextBold)
                mStyle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),mStart,mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mStyle);
        }
    }

    public void setKeyWordColorAndBold(String keyword,int mTextKeyWordColor,boolean mTextBold) {
        mStyle = new SpannableStringBuilder(getText());
        int index = 0;
        // Walks the text from left to right and finds each non-overlapping occurrence. For the
        // text "a-b-a" and keyword "a", spans go on 0..1 and 4..5, and the loop ends at index 5.
        while (index < getText().length()) {
            //把需要变色的字符串在text的索引位置找出来
            index = getText().toString().indexOf(keyword, index);
            if (index == -1) {
                break;
            }
            //找到这个索引位置之后，使用SpannableString来将这段文字设置颜色
            int start = index;
            int end = index + keyword.length();
            mStyle.setSpan(new ForegroundColorSpan(mTextKeyWordColor), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(mTextBold)
                mStyle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //调整索引位置
            index += keyword.length();
        }
        // All spans are added first and then pushed with a single setText call.
        setText(mStyle);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        //获取当前View的宽高
        float width = this.getWidth();
        float height = this.getHeight();
        paint.setColor(mStrikeLineColor);
        // The line is drawn at half the height plus 5 pixels with a stroke width of 11; for a
        // height of 40 it sits at y 25. Both lines are drawn before super.onDraw, so the text
        // paints over them.
        canvas.drawLine(0,height/2+5,width,height/2+5,paint);
        // A colour of 0, the default when the XML gives none, means no bottom line is drawn.
        if(mUnderLineColor!=0){
            paint.setStrikeThruText(false);
            paint.setUnderlineText(mUnderLine);
            paint.setColor(mUnderLineColor);
            canvas.drawLine(0,height,width,height,paint);
        }
        super.onDraw(canvas);
    }
}
