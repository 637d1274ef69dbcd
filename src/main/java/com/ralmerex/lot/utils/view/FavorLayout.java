/*
 * A layout that floats "like" images upwards: each addFavor call adds one image at the bottom
 * centre, which rises along a random curve to the top while fading out and is then removed. The
 * images are picked at random from the list given to setFavors; without one, a small red dot is
 * used.
 */
package com.ralmerex.lot.utils.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

public class FavorLayout extends RelativeLayout {
    private final Random random = new Random();
    private ArrayList<Drawable> favors = new ArrayList<>();

    public FavorLayout(Context context) {
        this(context, null);
    }

    public FavorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFavors(ArrayList<Drawable> favors) {
        this.favors = favors == null ? new ArrayList<>() : favors;
    }

    public void addFavor() {
        ImageView favor = new ImageView(getContext());
        favor.setImageDrawable(nextDrawable());
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(favor, lp);

        // A cubic Bezier from the bottom centre to a random point at the top, through two random
        // control points, gives every image its own path.
        float width = Math.max(getWidth() - size, 1);
        float height = Math.max(getHeight() - size, 1);
        PointF p0 = new PointF(width / 2, height);
        PointF p1 = new PointF(random.nextFloat() * width, height * 3 / 4);
        PointF p2 = new PointF(random.nextFloat() * width, height / 4);
        PointF p3 = new PointF(random.nextFloat() * width, 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            float x = u * u * u * p0.x + 3 * u * u * t * p1.x + 3 * u * t * t * p2.x + t * t * t * p3.x;
            float y = u * u * u * p0.y + 3 * u * u * t * p1.y + 3 * u * t * t * p2.y + t * t * t * p3.y;
            favor.setX(x);
            favor.setY(y);
            favor.setAlpha(u);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(favor);
            }
        });
        animator.start();
    }

    private Drawable nextDrawable() {
        if (!favors.isEmpty()) {
            Drawable drawable = favors.get(random.nextInt(favors.size()));
            // Each image view gets its own copy, so several rising images never share one drawable.
            return drawable.getConstantState() != null ? drawable.getConstantState().newDrawable() : drawable;
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        return dot;
    }
}
