/*
 * A marker view that inflates its layout into itself and shows only a name. The `check` flag picks
 * white text on the selected background or the main text colour on the normal one. Only the
 * name-taking constructor fills the content.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R

class MapMarkerView3 : LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, name: String, check: Boolean) : this(context) {
        initView(context, name, check)
    }

    private fun initView(context: Context?, name: String, check: Boolean) {

        View.inflate(context, R.layout.map_marker_layout3, this);
        findViewById<TextView>(R.id.tvContent).text = name
        if (check) {
            findViewById<TextView>(R.id.tvContent).setTextColor(Color.WHITE)
            findViewById<LinearLayout>(R.id.markerView).setBackgroundResource(R.mipmap.bg_homepage_map_selected)
        } else {
            findViewById<LinearLayout>(R.id.markerView).setBackgroundResource(R.mipmap.bg_homepage_map_normal)
            // A null context leaves the layout's text colour in place.
            context?.let {
                findViewById<TextView>(R.id.tvContent).setTextColor(it.resources.getColor(R.color.color_tv_main))
            }
        }
    }
}
