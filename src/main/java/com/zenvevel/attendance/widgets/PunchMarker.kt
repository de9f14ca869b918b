package com.zenvevel.attendance.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zenvevel.attendance.R

/**
 * The marker view of the punch site's centre.
 */
class PunchMarker constructor(context: Context) : FrameLayout(context, null, 0) {

    init {
        View.inflate(context, R.layout.attend_punch_marker, this)
    }
}
