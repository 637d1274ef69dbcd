/*
 * A ring that shows a percentage: a full background ring and, on top of it, an arc from twelve
 * o'clock clockwise covering progress/100 of the circle. Colours and widths come from the
 * CircularProgressView attributes; the arc colour can be switched from code by colour resource,
 * for example blue while upgrading, green on success and red on failure. When progStartColor and
 * progFirstColor are both set the arc is drawn as a sweep from one to the other.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.ralmerex.lot.R;

public class CircleProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int progStartColor;
    private final int progFirstColor;
    private int progress;
    private boolean gradient;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 5 * density));
        progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, Color.TRANSPARENT);
        progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, Color.TRANSPARENT);
        progress = a.getInt(R.styleable.CircularProgressView_progress, 0);
        gradient = progStartColor != Color.TRANSPARENT && progFirstColor != Color.TRANSPARENT;
        a.recycle();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgColor(@ColorRes int colorRes) {
        gradient = false;
        progPaint.setShader(null);
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(w, h) - 2 * inset;
        rect.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
        if (gradient) {
            SweepGradient shader = new SweepGradient(w / 2f, h / 2f, progStartColor, progFirstColor);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, w / 2f, h / 2f);
            shader.setLocalMatrix(matrix);
            progPaint.setShader(shader);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(rect, 0, 360, false, backPaint);
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
