/*
 * Shows a list of names as removable tags that wrap onto new lines. setNewData replaces all the
 * tags; tapping one removes it and reports to the listener its former position and how many tags
 * are left. onMeasure and onLayout walk the children with the same wrapping rule, so the two must
 * change together, or tags would be placed outside the measured height.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevel.common.R

/**
 * Chosen names as tags that wrap onto new lines; tapping a tag removes it and tells the listener
 * its position and how many tags are left.
 */
class FlowDelLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private var onItemDelListener: OnItemDelListener? = null
    /**
     * Six dp in pixels, truncated. It spaces tags and lines, and tags get twice this as side
     * padding.
     */
    private val gap = (6 * resources.displayMetrics.density).toInt()

    fun setOnItemDelListener(listener: OnItemDelListener) {
        onItemDelListener = listener
    }

    fun setNewData(list: List<String>) {
        removeAllViews()
        list.forEach { name ->
            addView(TextView(context).apply {
                text = "$name ×"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setBackgroundResource(R.drawable.bg_flow_tag)
                setPadding(gap * 2, gap, gap * 2, gap)
                setOnClickListener {
                    // Read before removal, so with three tags, tapping the second reports position
                    // 1 and size 2.
                    val position = indexOfChild(this)
                    removeView(this)
                    onItemDelListener?.onItemDelClick(position, childCount)
                }
            })
        }
    }

    fun removeAll() {
        removeAllViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A tag wraps when it would cross the right padding, except when it is the first on a
            // line, so a tag wider than the view sits alone on its line.
            if (x + child.measuredWidth > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight + gap
                lineHeight = 0
            }
            x += child.measuredWidth + gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        // Width is the spec's size; height is the last line's bottom plus the bottom padding, or
        // only the vertical padding when there are no tags.
        setMeasuredDimension(width, resolveSize(y + lineHeight + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x + child.measuredWidth > r - l - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight + gap
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }

    interface OnItemDelListener {
        fun onItemDelClick(position: Int, size: Int)
    }
}
