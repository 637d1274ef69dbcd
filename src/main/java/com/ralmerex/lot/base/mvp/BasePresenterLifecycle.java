/*
 * Base of the presenters: holds the screen as an RxLifecycle provider and hands out transformers
 * that end a request at the screen's destroy, stop or pause, so no answer reaches a screen that is
 * gone.
 */
package com.ralmerex.lot.base.mvp;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

public abstract class BasePresenterLifecycle {

    private final LifecycleProvider lifecycleProvider;

    public BasePresenterLifecycle(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleTransformer getLifecycleTransformerByDestroyToActivity() {
        return lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    public LifecycleTransformer getLifecycleTransformerByStopToActivity() {
        return lifecycleProvider.bindUntilEvent(ActivityEvent.STOP);
    }

    public LifecycleTransformer getLifecycleTransformerByDestroyToFragment() {
        return lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY);
    }

    public LifecycleTransformer getLifecycleTransformerByStopToFragment() {
        return lifecycleProvider.bindUntilEvent(FragmentEvent.STOP);
    }

    public LifecycleTransformer getLifecycleTransformerByPauseToFragment() {
        return lifecycleProvider.bindUntilEvent(FragmentEvent.PAUSE);
    }
}
