/*
 * Water in a container: a front and a behind sine wave filled down to the bottom, clipped to a
 * circle or a square. The water level, the wave's height (amplitude), its length and its sideways
 * shift are ratios of the view's size, so an ObjectAnimator on waterLevelRatio, amplitudeRatio or
 * waveShiftRatio animates the water. Starting values come from the WaveView attributes.
 */
package com.ralmerex.lot.utils.view.waveview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ralmerex.lot.R;

public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    /**
     * The two wave paints fill; the border paint only strokes.
     */
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are reset and refilled on each draw rather than allocated anew.
     */
    private final Path wave = new Path();
    private final Path clip = new Path();
    /**
     * The wave's height is amplitudeRatio times the view height; 0.05 on a 200 px view gives 10 px
     * above and below the level.
     */
    private float amplitudeRatio;
    /**
     * One wavelength is waveLengthRatio times the view width; 1 puts exactly one full wave across
     * the view.
     */
    private float waveLengthRatio;
    /**
     * Counted in wavelengths, so 1.0 draws the same picture as 0.
     */
    private float waveShiftRatio;
    /**
     * 0 puts the level at the bottom edge and 1 at the top, since the level's y is h × (1 −
     * ratio).
     */
    private float waterLevelRatio;
    private boolean showWave;
    /**
     * Not read from attributes; only setShowBehindLine changes it.
     */
    private boolean showBehindLine = true;
    private ShapeType shapeType = ShapeType.SQUARE;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null from the one-argument constructor, and each getter below then falls back
        // to its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);
        amplitudeRatio = a.getFloat(R.styleable.WaveView_amplitudeRatio, 0.05f);
        waveLengthRatio = a.getFloat(R.styleable.WaveView_waveLengthRatio, 1f);
        waveShiftRatio = a.getFloat(R.styleable.WaveView_waveShiftRatio, 0f);
        waterLevelRatio = a.getFloat(R.styleable.WaveView_waveWaterLevel, 0.5f);
        frontPaint.setColor(a.getColor(R.styleable.WaveView_frontWaveColor, Color.argb(0x99, 0x1E, 0x88, 0xE5)));
        behindPaint.setColor(a.getColor(R.styleable.WaveView_behindWaveColor, Color.argb(0x55, 0x1E, 0x88, 0xE5)));
        showWave = a.getBoolean(R.styleable.WaveView_showWave, true);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp; at a density of 3 that is 6 px. onDraw reuses it as the inset of the
        // clip.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.LTGRAY);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        // Each setter invalidates, so every frame of an animation redraws.
        invalidate();
    }

    public void setShowBehindLine(boolean showBehindLine) {
        this.showBehindLine = showBehindLine;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /**
     * Border colour of the container, then the colours of the behind and front waves.
     */
    public void setWaveColor(int borderColor, int behindWaveColor, int frontWaveColor) {
        borderPaint.setColor(borderColor);
        behindPaint.setColor(behindWaveColor);
        frontPaint.setColor(frontWaveColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The stroke is centred on the clip path, so an inset of one full stroke width keeps it
        // inside the view: with a 6 px stroke, the square edge is at 6 px and the stroke covers 3
        // to 9 px.
        float inset = borderPaint.getStrokeWidth();
        clip.reset();
        if (shapeType == ShapeType.CIRCLE) {
            // On a 300 × 200 view with a 6 px inset, this is a circle of radius 94 centred at
            // (150, 100).
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - inset, Path.Direction.CW);
        } else {
            clip.addRect(inset, inset, w - inset, h - inset, Path.Direction.CW);
        }
        // The border is drawn below even when the wave is hidden or the view has no size yet.
        if (showWave && w > 0 && h > 0) {
            // The clip is undone before the border is drawn, so the border is not cut by its own
            // path.
            int save = canvas.save();
            canvas.clipPath(clip);
            // The behind wave runs a quarter wavelength ahead so the two waves never coincide.
            if (showBehindLine) {
                drawWave(canvas, behindPaint, waveShiftRatio + 0.25f);
            }
            drawWave(canvas, frontPaint, waveShiftRatio);
            canvas.restoreToCount(save);
        }
        canvas.drawPath(clip, borderPaint);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        int w = getWidth();
        int h = getHeight();
        // y grows downward, so on a 200 px view a ratio of 0.5 puts the level at y = 100 and 0.8
        // puts it at y = 40.
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        // The floor of 1 keeps x / waveLength finite when the width or waveLengthRatio is 0.
        double waveLength = Math.max(1, w * waveLengthRatio);
        wave.reset();
        // Starting at the bottom-left corner, then following the curve and returning to the
        // bottom-right, closes a filled region from the wave down to the bottom.
        wave.moveTo(0, h);
        // Samples every 2 px; on an odd width the last sample falls at w − 1, and the line to (w,
        // h) reaches the edge.
        for (int x = 0; x <= w; x += 2) {
            // With shift 0, x = waveLength / 4 gives an angle of π/2 and sin = 1, which is the
            // lowest point on screen, at level + amplitude.
            double angle = 2 * Math.PI * (x / waveLength + shift);
            wave.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wave.lineTo(w, h);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
