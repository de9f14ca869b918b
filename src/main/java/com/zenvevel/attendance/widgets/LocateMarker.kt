/*
 * Builds a map location marker by inflating the attendance marker layout into this FrameLayout,
 * loading the saved user's avatar into its head image, and choosing the marker and circle
 * backgrounds from the warning and showCircle flags.
 */
package com.zenvevel.attendance.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvevel.attendance.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.LoginE
import com.jess.arms.utils.DataHelper

class LocateMarker constructor(
        context: Context,
        warning: Boolean = false,
        showCircle: Boolean = true) : FrameLayout(context, null, 0) {

    init {
        val view = View.inflate(context, R.layout.attend_locate_marker, this)

        val back_view = view.findViewById(R.id.bacView) as View
        // When no user is stored, or the user has no url, GlideUtil is never called and the head
        // image keeps whatever the layout gives it.
        val user = DataHelper.getDeviceData(context, "user") as LoginE?
        user?.let {
            it.url?.apply {
                GlideUtil.display(context, this, view.findViewById<ImageView>(R.id.head), R.mipmap.icon_mine)
            }

        }

        if (warning) {
            back_view.setBackgroundResource(R.mipmap.icon_punchin_map_abnormal)
        } else {
            back_view.setBackgroundResource(R.mipmap.icon_punchin_map_normal)
        }

        // With showCircle false the root keeps the layout's own background, and only the inner
        // back view shows the warning state.
        if (showCircle) {
            if (warning) {
                view.setBackgroundResource(R.drawable.attend_circle_yellow)
            } else {
                view.setBackgroundResource(R.drawable.attend_circle_blue)
            }
        }
    }
}
