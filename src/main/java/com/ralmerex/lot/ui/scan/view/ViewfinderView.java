/*
 * The overlay of the QR code scanner: the screen is dimmed except for a square frame in the
 * middle, the frame has bright corners, a laser line crosses its middle, and a label below it
 * tells the user what to do. Colours, label and sizes come from the ViewfinderView attributes.
 */
package com.ralmerex.lot.ui.scan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ralmerex.lot.R;

/**
 * Draws the whole overlay in onDraw from the size the view has at that moment. Only the colours,
 * label and density are fixed at construction.
 */
public class ViewfinderView extends View {
    /**
     * One Paint is shared by every drawing step. Each step sets its own style and colour first,
     * because a step would otherwise inherit the previous step's settings.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw does not allocate a new Rect each frame.
     */
    private final Rect frame = new Rect();
    private final int maskColor;
    private final int frameColor;
    private final int cornerColor;
    private final int laserColor;
    private final int labelTextColor;
    private final float labelTextSize;
    private final String labelText;
    /**
     * Pixels per dp. All stroke widths and corner sizes below are multiplied by it.
     */
    private final float density;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView, defStyleAttr, 0);
        // The default mask is black with 0x60 alpha, so the camera image stays visible through it.
        maskColor = a.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        frameColor = a.getColor(R.styleable.ViewfinderView_frame_color, Color.WHITE);
        cornerColor = a.getColor(R.styleable.ViewfinderView_corner_color, Color.rgb(0x1E, 0x88, 0xE5));
        laserColor = a.getColor(R.styleable.ViewfinderView_laser_color, Color.rgb(0x1E, 0x88, 0xE5));
        labelTextColor = a.getColor(R.styleable.ViewfinderView_label_text_color, Color.WHITE);
        // Without the attribute the label is 14sp, converted to pixels with the font scale.
        labelTextSize = a.getDimension(R.styleable.ViewfinderView_label_text_size, 14 * getResources().getDisplayMetrics().scaledDensity);
        String label = a.getString(R.styleable.ViewfinderView_label_text);
        // A missing label becomes "" so drawText never gets null.
        labelText = label == null ? "" : label;
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame side is 65% of the shorter side, centred. On 1080×1920 that gives size 702,
        // left 189, top 609.
        int size = (int) (Math.min(width, height) * 0.65f);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four strips cover the area around the frame. The side strips only span the frame's
        // height, so no region is dimmed twice by the translucent mask.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        // The frame outline is 1dp wide.
        paint.setStrokeWidth(density);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        // Each corner is drawn as two filled rectangles, 20dp long and 4dp thick, that form an L.
        float len = 20 * density;
        float thick = 4 * density;
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        paint.setColor(laserColor);
        float laserY = frame.exactCenterY();
        // The laser is a 2dp band through the frame's vertical centre. It is inset by the corner
        // thickness at both ends.
        canvas.drawRect(frame.left + thick, laserY - density, frame.right - thick, laserY + density, paint);

        paint.setColor(labelTextColor);
        paint.setTextSize(labelTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label is centred on the view's width. Its baseline sits two text sizes below the
        // frame's bottom edge.
        canvas.drawText(labelText, width / 2f, frame.bottom + labelTextSize * 2, paint);
    }
}
