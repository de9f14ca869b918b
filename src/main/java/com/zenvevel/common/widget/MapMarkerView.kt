/*
 * A map marker view that inflates its layout into itself and shows a name with a tunnel icon. The
 * `check` flag selects a selected look (white text, selected background) or a normal look. Only
 * the four-argument constructor builds the content, and the others leave the view empty.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.R

class MapMarkerView: LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?,type:Int,name:String,check:Boolean):this(context){
        initView(context,type,name,check)
    }

    private fun initView(context:Context?,type:Int,name:String,check:Boolean){

        View.inflate(context,R.layout.map_marker_layout,this)
        findViewById<TextView>(R.id.tvContent).text=name
        if(check){
            findViewById<TextView>(R.id.tvContent).setTextColor(Color.WHITE)
            findViewById<LinearLayout>(R.id.markerView).setBackgroundResource(R.mipmap.pop_bim_map_sel)
        }else{
            findViewById<LinearLayout>(R.id.markerView).setBackgroundResource(R.mipmap.pop_bim_map)
            // If context is null, the background is still set but the text keeps the layout's
            // colour.
            context?.let {
                findViewById<TextView>(R.id.tvContent).setTextColor(it.resources.getColor(R.color.color_tv_main))
            }
        }
        findViewById<ImageView>(R.id.marker_icon).setImageResource(R.mipmap.icon_map_tunnel)

    }
}
