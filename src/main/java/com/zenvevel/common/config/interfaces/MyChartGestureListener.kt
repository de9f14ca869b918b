/*
 * Gives an empty body to every OnChartGestureListener callback, so a subclass overrides only the
 * gestures it needs. The class is abstract but declares no abstract member, so it exists only to
 * be extended, and any callback that is not overridden ignores the event.
 */
package com.zenvevel.common.config.interfaces

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

abstract class MyChartGestureListener: OnChartGestureListener{
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

    }

    override fun onChartLongPressed(me: MotionEvent) {

    }

    override fun onChartDoubleTapped(me: MotionEvent) {

    }

    /**
     * Unlike the other callbacks, this one takes a nullable event.
     */
    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {

    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {

    }
}
