/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream at the lifecycle event matching the current one (e.g. DESTROY after CREATE).
     * The view must be a BaseActivity or a BaseFragment.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof BaseActivity) {
            return RxLifecycleAndroid.bindActivity(((BaseActivity<?>) view).provideLifecycleSubject());
        }
        if (view instanceof BaseFragment) {
            return RxLifecycleAndroid.bindFragment(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException((view == null ? "null" : view.getClass().getName())
                + " is neither a BaseActivity nor a BaseFragment");
    }
}
