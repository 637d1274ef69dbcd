/*
 * Swaps a button for a progress area when the button is tapped, then swaps them back when
 * stopLoading is called. A tap hides the button, fades the progress area in over one second and
 * calls the registered LoadingButtonListen. stopLoading fades the progress area out and, when that
 * animation ends, shows the button again with a 300 ms fade-in.
 */
package com.ralmerex.lot.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.ralmerex.lot.databinding.ViewLoadingButtonBinding;

/**
 * 自定义按钮
 */
public class LoadingButton extends RelativeLayout implements View.OnClickListener {

    private LoadingButtonListen loadingButtonListen;
    /**
     * One fade-in instance is shared by both transitions, so its duration is reset before each
     * use.
     */
    private Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
    private Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);

    private ViewLoadingButtonBinding loadingButtonBinding;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        // -1 is passed through as both the default style attribute and the default style resource.
        this(context, attrs, -1);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadingButtonBinding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        loadingButtonBinding.viewLoadingButtonBtn.setOnClickListener(this);
        fadeOut.setDuration(1000);
    }

    @Override
    public void onClick(View v) {
        loadingButtonBinding.viewLoadingButtonBtn.setVisibility(View.GONE);
        loadingButtonBinding.viewLoadingButtonProgressBarLayout.setVisibility(View.VISIBLE);
        fadeIn.setDuration(1000);
        loadingButtonBinding.viewLoadingButtonProgressBarLayout.startAnimation(fadeIn);
        // The listener is called with no null check, so setLoadingButtonListen must be called
        // before the first tap; it runs after the progress area is already visible.
        loadingButtonListen.starLoading();
    }

    public void setLoadingButtonListen(LoadingButtonListen loadingButtonListen) {
        this.loadingButtonListen = loadingButtonListen;
    }

    /**
     * The visibility swap happens only in onAnimationEnd, so the button stays hidden for the full
     * one-second fade-out.
     */
    public void stopLoading() {
        loadingButtonBinding.viewLoadingButtonProgressBarLayout.startAnimation(fadeOut);
        // Each call installs a new listener on the shared fadeOut, replacing the previous one.
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingButtonBinding.viewLoadingButtonProgressBarLayout.setVisibility(View.GONE);
                loadingButtonBinding.viewLoadingButtonBtn.setVisibility(View.VISIBLE);
                // The same fadeIn used on tap is shortened here, and the next tap sets it back to
                // 1000 ms.
                fadeIn.setDuration(300);
                loadingButtonBinding.viewLoadingButtonBtn.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public interface LoadingButtonListen {
        void starLoading();
    }

}
