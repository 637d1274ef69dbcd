/*
 * Animates a WaveView by playing three property animations on it together. The constructor builds
 * them: one moves the wave sideways forever, one raises the water level from 0 to progress once,
 * and one swells and shrinks the amplitude forever. start turns the wave on and plays the set.
 * cancel ends the set and drops it, so a later start only shows the wave without animating.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private float progress;
    private final WaveView mWaveView;
    private AnimatorSet mAnimatorSet;

    /**
     * Leaves progress at 0, so the water level animates from 0 to 0 and stays empty.
     */
    public WaveHelper(WeakReference<WaveView> weakView) {
        mWaveView = weakView.get();
        initAnimation();
    }

    public WaveHelper(WeakReference<WaveView> weakView, float progress) {
        mWaveView = weakView.get();
        this.progress = progress;
        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(
                mWaveView, "waveShiftRatio", 0f, 1f);
        // ObjectAnimator sets each named property by calling the matching setter on the view, such
        // as setWaveShiftRatio, on every frame; one full shift takes 1000 ms.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // vertical animation.
        // water level increases from 0 to progress
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(
                mWaveView, "waterLevelRatio", 0f, progress);
        // This runs once for 10 s; with progress 0.6 the level climbs fast at first and slows as
        // it nears 0.6.
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(
                mWaveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE runs from 0.0001 up to 0.05 in 5 s and then back down, so one full swell and
        // shrink takes 10 s.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    /**
     * cancel all animations.
     */
    public void cancel() {
        if (mAnimatorSet != null) {
            // end, unlike a plain cancel, jumps finite animators to their final values, so the
            // water level is left at progress.
            mAnimatorSet.end();
            mAnimatorSet = null;
        }
    }
}
