/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The view side of MVP. */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /** Starts the activity from this view: an Activity, a Fragment's host, or another Context. */
    default void launchActivity(Intent intent) {
        if (this instanceof Activity) {
            ((Activity) this).startActivity(intent);
        } else if (this instanceof Fragment) {
            ((Fragment) this).requireActivity().startActivity(intent);
        } else if (this instanceof Context) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) this).startActivity(intent);
        } else {
            throw new IllegalStateException(getClass().getName()
                    + " is neither a Context nor a Fragment; override launchActivity(Intent)");
        }
    }

    default void killMyself() {
    }
}
