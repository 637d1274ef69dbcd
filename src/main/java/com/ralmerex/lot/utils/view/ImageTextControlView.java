/*
 * Builds a row with a left icon, a main text plus an optional tip line, a right text, a right icon
 * and a red-point badge, all from one inflated layout binding. The three-argument constructor
 * reads XML attributes once and applies them to the child views. After that, the public setters
 * change the children directly through the same binding, and none of them update the attribute
 * fields. Without attributes, every child keeps whatever the layout file gives it.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.ViewImageViewControlBinding;

/**
 * 统一图文控件
 **/
public class ImageTextControlView extends RoundLinerLayout {

    /**
     * Resource id read from the leftImage attribute, with -1 meaning the attribute was absent.
     */
    private int leftImageRes;
    private int rightImageRes;
    private boolean showRedPoint;
    /**
     * Fully opaque black, used when the XML gives no txtColor; only the constructor reads it.
     */
    public int txtColor = Color.parseColor("#FF000000");
    /**
     * Parsed as opaque gray because the six-digit form has no alpha, and used when rightTxtColor
     * is missing from the XML.
     */
    public int rightTxtColor = Color.parseColor("#333333");
    private float txtSize;
    private float rightTxtSize;
    private String txt;
    private String txtTip;
    private String txtRight;
    /**
     * Every setter goes through this binding; it is attached to this view in the constructor
     * before any attribute is applied.
     */
    private final ViewImageViewControlBinding viewImageViewControlBinding;

    public ImageTextControlView(Context context) {
        this(context, null);
    }

    public ImageTextControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children under this view, so the
        // binding's views exist before the attribute block touches them.
        viewImageViewControlBinding = ViewImageViewControlBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextControlView, defStyleAttr, 0);
            leftImageRes = typedArray.getResourceId(R.styleable.ImageTextControlView_leftImage, -1);
            rightImageRes = typedArray.getResourceId(R.styleable.ImageTextControlView_rightImage, -1);
            showRedPoint = typedArray.getBoolean(R.styleable.ImageTextControlView_showRedPoint, false);
            rightTxtColor = typedArray.getColor(R.styleable.ImageTextControlView_rightTxtColor, rightTxtColor);
            txtColor = typedArray.getColor(R.styleable.ImageTextControlView_txtColor, txtColor);
            txt = typedArray.getString(R.styleable.ImageTextControlView_txtContent);
            txtRight = typedArray.getString(R.styleable.ImageTextControlView_txtRightContent);
            txtTip = typedArray.getString(R.styleable.ImageTextControlView_txtTipContent);
            // The 16sp fallback is converted to pixels here, for example 48 px on a screen with
            // density 3, so both sizes below are stored in pixels.
            float txtSizeDefault = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            txtSize = typedArray.getDimension(R.styleable.ImageTextControlView_txtSize, txtSizeDefault);
            rightTxtSize = typedArray.getDimension(R.styleable.ImageTextControlView_rightTxtSize, txtSizeDefault);
            if (leftImageRes != -1) {
                viewImageViewControlBinding.viewImageViewControlLeftImg.setImageResource(leftImageRes);
                // The 35 is raw pixels; this also resets the main text's top, right and bottom
                // padding to 0, and happens only when a left icon is given.
                viewImageViewControlBinding.viewImageViewControlContentTxt.setPadding(35, 0, 0, 0);
            }
            // Without a rightImage attribute the right icon keeps the layout's own drawable.
            if (rightImageRes != -1)
                viewImageViewControlBinding.viewImageViewControlRightImage.setImageResource(rightImageRes);
            viewImageViewControlBinding.viewImageViewControlRightTxt.setTextColor(rightTxtColor);
            if (showRedPoint) {
                viewImageViewControlBinding.viewImageViewControlRedPoint.setVisibility(VISIBLE);
                // The cast assumes the badge sits in a LinearLayout; the 10 by 10 pixel size is
                // changed before the first layout pass, so it takes effect without an explicit
                // relayout.
                LinearLayout.LayoutParams redPointLp = (LinearLayout.LayoutParams) viewImageViewControlBinding.viewImageViewControlRedPoint.getLayoutParams();
                redPointLp.width = 10;
                redPointLp.height = 10;
            } else {
                viewImageViewControlBinding.viewImageViewControlRedPoint.setVisibility(GONE);
            }
            // An empty or missing right text leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(txtRight))
                viewImageViewControlBinding.viewImageViewControlRightTxt.setText(txtRight);
            //设置提示文字并显示
            if (!TextUtils.isEmpty(txtTip)) {
                viewImageViewControlBinding.viewImageViewControlContentTip.setText(txtTip);
            } else {
                // The tip is hidden with GONE, not just left empty, so it takes no space when no
                // tip is given.
                viewImageViewControlBinding.viewImageViewControlContentTip.setVisibility(GONE);
            }
            //设置文字颜色
            viewImageViewControlBinding.viewImageViewControlContentTxt.setTextColor(txtColor);
            // Sizes are applied in PX because they are already pixels; passing them as SP would
            // scale them a second time.
            viewImageViewControlBinding.viewImageViewControlContentTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
            viewImageViewControlBinding.viewImageViewControlRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize);
            // An empty txtContent keeps the layout's default text, not an empty string.
            if (!TextUtils.isEmpty(txt)) {
                viewImageViewControlBinding.viewImageViewControlContentTxt.setText(txt);
            }
            // The array is returned to the system after the last read and must not be used after
            // this line.
            typedArray.recycle();
        }
    }

    public void setContentTxt(String txt) {
        viewImageViewControlBinding.viewImageViewControlContentTxt.setText(txt);
    }

    public void setContentTxt(CharSequence txt) {
        viewImageViewControlBinding.viewImageViewControlContentTxt.setText(txt);
    }

    public String getContentTxt() {
        // Converting to String drops any spans set through the CharSequence overload.
        return viewImageViewControlBinding.viewImageViewControlContentTxt.getText().toString();
    }

    public void setContentTxtColor(int color) {
        viewImageViewControlBinding.viewImageViewControlContentTxt.setTextColor(color);
    }

    public void setContentTxtBold() {
        viewImageViewControlBinding.viewImageViewControlContentTxt.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Also zeroes the top, right and bottom padding, just like the constructor's 35 px case.
     */
    public void setContentTxtPaddingLeft(int px) {
        viewImageViewControlBinding.viewImageViewControlContentTxt.setPadding(px, 0, 0, 0);
    }

    public void setRightTxtBold() {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setContentLineHeight(int lineHeight) {
        // From Android P on, setLineHeight sets the full line height in pixels; older versions add
        // the value as extra spacing on top of the font's own height, so the same number gives
        // taller lines there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            viewImageViewControlBinding.viewImageViewControlContentTxt.setLineHeight(lineHeight);
        } else {
            viewImageViewControlBinding.viewImageViewControlContentTxt.setLineSpacing(lineHeight, 1);
        }
    }

    public void setLeftImageRes(int leftImageRes) {
        viewImageViewControlBinding.viewImageViewControlLeftImg.setImageResource(leftImageRes);
    }

    public void setLeftImageTint(int tint) {
        // Tints whatever drawable the left image holds right now, so a left image must be set
        // first; a later setLeftImageRes drops the tint.
        Drawable leftDrawable = viewImageViewControlBinding.viewImageViewControlLeftImg.getDrawable().mutate();
        DrawableCompat.setTint(leftDrawable, tint);
        // The tinted drawable instance is passed back to the ImageView.
        viewImageViewControlBinding.viewImageViewControlLeftImg.setImageDrawable(leftDrawable);
    }

    public void setRightImageRes(int rightImageRes) {
        viewImageViewControlBinding.viewImageViewControlRightImage.setImageResource(rightImageRes);
    }

    public void setRightTxt(String txt) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setText(txt);
    }

    public void setRightTxtColor(int rightTxtColor) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setTextColor(rightTxtColor);
    }

    public void setRightTxtPadding(int padding) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setCompoundDrawablePadding(padding);
    }

    /**
     * Sets the text and the gap between the text and its compound drawables in one call, like
     * setRightTxt followed by setRightTxtPadding.
     */
    public void setRightTxt(String txt, int padding) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setText(txt);
        viewImageViewControlBinding.viewImageViewControlRightTxt.setCompoundDrawablePadding(padding);
    }

    public void setRightTxtMaxEms(int maxEms) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setMaxEms(maxEms);
        // Limiting the width also forces end ellipsizing, which overrides any earlier
        // setRightTxtEllipsize.
        viewImageViewControlBinding.viewImageViewControlRightTxt.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRightTxtMaxLines(int maxLines) {
        // Sets the maximum number of lines of the right text.
        viewImageViewControlBinding.viewImageViewControlRightTxt.setMaxLines(maxLines);
    }

    public void setRightTxtEllipsize(TextUtils.TruncateAt at) {
        viewImageViewControlBinding.viewImageViewControlRightTxt.setEllipsize(at);
    }

    public void setShowRedPoint(boolean showRedPoint) {
        // An empty label makes the badge a plain 25 by 25 pixel dot, which is bigger than the 10
        // px dot the XML attribute gives.
        setShowRedPoint(showRedPoint, "");
    }

    public void setShowRedPoint(boolean showRedPoint, String redPointText) {
        if (!showRedPoint) {
            // Hiding returns early, so the badge's size, padding and text stay as they were for
            // the next time it is shown.
            viewImageViewControlBinding.viewImageViewControlRedPoint.setVisibility(GONE);
            return;
        }
        LinearLayout.LayoutParams redPointLp = (LinearLayout.LayoutParams) viewImageViewControlBinding.viewImageViewControlRedPoint.getLayoutParams();
        if (!TextUtils.isEmpty(redPointText)) {
            // With a label the badge wraps its content; the 20 px side padding widens it around
            // the text, for example "3" becomes a pill and not a dot.
            redPointLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            redPointLp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            viewImageViewControlBinding.viewImageViewControlRedPoint.setPadding(20, 0, 20, 3);
            viewImageViewControlBinding.viewImageViewControlRedPoint.setText(redPointText);
        } else {
            // Clears any earlier label so that switching back to a dot shows no leftover text.
            viewImageViewControlBinding.viewImageViewControlRedPoint.setText("");
            redPointLp.width = 25;
            redPointLp.height = 25;
        }
        viewImageViewControlBinding.viewImageViewControlRedPoint.setVisibility(VISIBLE);
    }
}
