/*
 * Supplies AnyLayer with enter and exit animators in two styles. The centre style fades in while
 * scaling from 0.9 to 1. The bottom style slides along Y by the view's own height. In both, enter
 * animators decelerate into place and exit animators accelerate away.
 */
package com.zenvevel.common.view.layer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import per.goweii.anylayer.Layer

/**
 * 居中弹窗的统一动画：显示时淡入并略微放大，消失时淡出并略微缩小
 */
class UnifyAnimatorCreator : Layer.AnimatorCreator {

    override fun createInAnimator(target: View): Animator {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(target, View.SCALE_X, 0.9f, 1f),
            ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.9f, 1f)
        )
        set.duration = DURATION
        // Deceleration makes the dialog settle gently at full size. The exit animator uses
        // acceleration, so the dialog leaves quickly.
        set.interpolator = DecelerateInterpolator()
        return set
    }

    /**
     * Start values are read from the view's current alpha and scale, not fixed at 1. A dismiss
     * that begins during the enter animation continues from where the view is, instead of jumping.
     */
    override fun createOutAnimator(target: View): Animator {
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(target, View.ALPHA, target.alpha, 0f),
            ObjectAnimator.ofFloat(target, View.SCALE_X, target.scaleX, 0.9f),
            ObjectAnimator.ofFloat(target, View.SCALE_Y, target.scaleY, 0.9f)
        )
        set.duration = DURATION
        set.interpolator = AccelerateInterpolator()
        return set
    }

    companion object {
        /**
         * Duration in milliseconds for both the centre in and out animators. The bottom sheet uses
         * its own value of 250.
         */
        private const val DURATION = 220L
    }
}

/**
 * 底部弹窗的统一动画：显示时从屏幕底部滑入，消失时滑回底部
 */
class UnifyBottomAnimatorCreator : Layer.AnimatorCreator {

    override fun createInAnimator(target: View): Animator {
        // The content is already measured when the in animator is created, so its height is the
        // distance to slide.
        val animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.height.toFloat(), 0f)
        animator.duration = DURATION
        animator.interpolator = DecelerateInterpolator()
        return animator
    }

    override fun createOutAnimator(target: View): Animator {
        // The slide starts from the current translationY and ends one full height down. For
        // example, a 600px sheet moves to translationY 600.
        val animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.translationY, target.height.toFloat())
        animator.duration = DURATION
        animator.interpolator = AccelerateInterpolator()
        return animator
    }

    companion object {
        private const val DURATION = 250L
    }
}
