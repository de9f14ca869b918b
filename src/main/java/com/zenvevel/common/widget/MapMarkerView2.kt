/*
 * A custom map marker view that inflates its layout into itself and styles it by a numeric type.
 * Type 1 shows the tunnel icon in the marker image. Types 2 and 3 show a top icon with a flipped
 * label background, and any other value uses the bottom icon with a plant label. Only the
 * name-taking constructor builds the content.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvevel.common.R

/**
 * 自定义Marker
 */
class MapMarkerView2: LinearLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Because `type` precedes `name`, Kotlin callers must name the `name` argument to rely on the
     * default of 1.
     */
    constructor(context: Context?,type:Int=1,name:String):this(context){
        initView(context,type,name)
    }

    private fun initView(context: Context?,type:Int,name:String){

        View.inflate(context, R.layout.map_marker_layout2, this)
        findViewById<TextView>(R.id.tvContent).text=name
        // For example, type 2 hides ivMarker and ivBottom and shows ivTop with the department
        // icon. Type 5 falls to else, so ivMarker is hidden and ivBottom keeps its layout
        // visibility.
        when(type){
            1->{
                findViewById<ImageView>(R.id.ivMarker).setImageResource(R.mipmap.icon_map_tunnel)
            }
            2->{
                findViewById<ImageView>(R.id.ivMarker).visibility=View.GONE
                findViewById<ImageView>(R.id.ivBottom).visibility=View.GONE
                findViewById<ImageView>(R.id.ivTop).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.ivTop).setImageResource(R.mipmap.icon_scen_department)
                findViewById<RelativeLayout>(R.id.markerView).setBackgroundResource(R.drawable.label_scen_department)
                // Rotating the container flips its background and children. The text's own 180°
                // turn cancels the flip, so the label still reads upright.
                findViewById<RelativeLayout>(R.id.markerView).rotation=180f
                findViewById<TextView>(R.id.tvContent).rotation=180f
                findViewById<TextView>(R.id.tvContent).gravity=Gravity.CENTER
            }
            3->{
                findViewById<ImageView>(R.id.ivMarker).visibility=View.GONE
                findViewById<ImageView>(R.id.ivBottom).visibility=View.GONE
                findViewById<ImageView>(R.id.ivTop).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.ivTop).setImageResource(R.mipmap.icon_scen_mix)
                findViewById<RelativeLayout>(R.id.markerView).setBackgroundResource(R.drawable.label_scen_mix)
                findViewById<RelativeLayout>(R.id.markerView).rotation=180f
                findViewById<TextView>(R.id.tvContent).rotation=180f
                findViewById<TextView>(R.id.tvContent).gravity=Gravity.CENTER
            }
            else -> {
                findViewById<ImageView>(R.id.ivMarker).visibility=View.GONE
                findViewById<ImageView>(R.id.ivBottom).setImageResource(R.mipmap.icon_scen_plant)
                findViewById<RelativeLayout>(R.id.markerView).setBackgroundResource(R.drawable.label_scen_plant)
                findViewById<TextView>(R.id.tvContent).gravity=Gravity.CENTER
            }
        }

    }
}
