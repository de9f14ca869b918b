/*
 * Keeps the whole wheel state in one pixel offset: row i sits in the middle when offset is i *
 * itemHeight, and currentItem, drawing and snapping are all derived from it. Dragging changes
 * offset directly. On release, fling or scrollToItem hands a target to the Scroller, and
 * scrollFrame copies its position into offset on each animation frame. onItemSelected fires only
 * when scrollFrame finds the scroll finished with settling still set. stopScroll clears settling,
 * so the setters, setNotLoop and a new touch all cancel a pending report. In loop mode offset is
 * unbounded and rows wrap through mod.
 */
package com.zenvevel.common.widget.loopview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 滚轮选择控件：竖直排列的文字列表，中间一行为当前选中项。
 * 拖动或快速滑动后停靠到最近的一项，点击上下的项会滚动到该项。
 * 默认首尾相接循环滚动，调用 setNotLoop() 后第一项和最后一项为边界
 */
class LoopView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * 滚轮停止在某一项时的回调（滚轮，选中项位置下标）。直接设置 currentItem 时不回调
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(view: LoopView, index: Int)
    }

    /**
     * 选择列表，设置后保持原位置下标（超出范围时取最后一项）
     */
    var arrayList: List<String> = emptyList()
        set(value) {
            // Read before the list changes, since currentItem depends on the old size. For
            // example, at index 8 of 10 items, a new list of 5 puts offset at 4 * itemHeight.
            val index = currentItem
            // Copies the list so that later changes to the caller's list do not reach the wheel.
            field = ArrayList(value)
            stopScroll()
            offset = if (field.isEmpty()) 0f else (min(index, field.size - 1) * itemHeight).toFloat()
            // The width depends on the longest text, so the view is measured again.
            requestLayout()
            invalidate()
        }

    /**
     * 当前选中项的位置下标，列表为空时为0
     */
    var currentItem: Int
        get() {
            val size = arrayList.size
            if (size == 0) return 0
            // Rounds to the nearest row. In loop mode offset may be negative or past the list,
            // e.g. with 5 items, index -1 maps to 4.
            val index = (offset / itemHeight).roundToInt()
            return if (loop) mod(index, size) else index.coerceIn(0, size - 1)
        }
        set(value) {
            stopScroll()
            val size = arrayList.size
            // Clamps even in loop mode, so the offset lands within the first turn of the list.
            offset = if (size == 0) 0f else (value.coerceIn(0, size - 1) * itemHeight).toFloat()
            invalidate()
        }

    /**
     * 当前选中项的文本，列表为空时为空字符串
     */
    val currentItemValue: String
        get() = arrayList.getOrNull(currentItem) ?: ""

    var onItemSelectedListener: OnItemSelectedListener? = null

    /**
     * Only setNotLoop changes this, and nothing turns looping back on.
     */
    private var loop = true

    /** 可见行数（奇数，中间一行为选中行） */
    private val visibleCount = 5
    /**
     * Rounded to whole pixels so that row offsets are integers, as the Scroller needs.
     */
    private val itemHeight = dp(44f).roundToInt()
    private val textPadding = dp(8f)

    /** 列表滚动距离（像素）：第 i 项位于中间时为 i * itemHeight，循环时可超出列表范围 */
    private var offset = 0f

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = COLOR_LINE
        strokeWidth = max(1f, dp(0.5f))
    }

    private val scroller = Scroller(context, DecelerateInterpolator())
    /** 滚动（快速滑动或停靠）结束后需要回调选中项 */
    private var settling = false
    /** Moves the wheel one animation frame along the scroller, until the scroll ends. */
    private val scrollFrame = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                // The Scroller works in ints, so offset holds whole pixels while animating.
                offset = scroller.currY.toFloat()
                invalidate()
                // Reposts itself each frame until computeScrollOffset reports the end.
                postOnAnimation(this)
            } else if (settling) {
                settling = false
                if (loop && arrayList.isNotEmpty()) {
                    // Keeps the offset within one turn of the list; the displayed rows do not change.
                    val period = arrayList.size * itemHeight
                    // With 5 rows of 132 px, an offset of -264 becomes 396, which is row 3 both
                    // ways.
                    offset = mod(offset.roundToInt(), period).toFloat()
                }
                invalidate()
                // Reported after the offset is normalised, so the listener gets an index within
                // 0..size-1.
                onItemSelectedListener?.onItemSelected(this@LoopView, currentItem)
            }
        }
    }
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    /**
     * 取消循环滚动：第一项和最后一项为边界
     */
    fun setNotLoop() {
        val index = currentItem
        loop = false
        stopScroll()
        // currentItem is already within 0..size-1, or 0 for an empty list, so the offset starts
        // inside the bounded range.
        offset = (index * itemHeight).toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var textWidth = 0f
        arrayList.forEach { textWidth = max(textWidth, textPaint.measureText(it)) }
        // The width fits the longest item plus textPadding on both sides, and the height fits
        // visibleCount rows.
        val desiredWidth = (textWidth + textPadding * 2).roundToInt() + paddingLeft + paddingRight
        val desiredHeight = itemHeight * visibleCount + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(max(desiredWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(desiredHeight, suggestedMinimumHeight), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // 选中行上下的分隔线
        val top = centerY - itemHeight / 2f
        val bottom = centerY + itemHeight / 2f
        canvas.drawLine(0f, top, width.toFloat(), top, linePaint)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, linePaint)

        val size = arrayList.size
        if (size == 0) return
        val availableWidth = width - paddingLeft - paddingRight - textPadding * 2
        val fm = textPaint.fontMetrics
        // The row nearest the middle. Rows are drawn around it, not from the list's start.
        val centerIndex = (offset / itemHeight).roundToInt()
        // One row more than half the height on each side, so rows entering the view are drawn.
        val rows = (height / 2f / itemHeight).toInt() + 1
        for (i in centerIndex - rows..centerIndex + rows) {
            // Without looping, rows before the first item and after the last are left empty.
            if (!loop && (i < 0 || i >= size)) continue
            // Row i's position shifts up as offset grows.
            val itemCenterY = centerY + i * itemHeight - offset
            val distance = abs(itemCenterY - centerY)
            // Rows fade out with their distance from the selected row.
            val ratio = min(1f, distance / (itemHeight * (visibleCount / 2 + 1)))
            // Setting the color also resets alpha, so alpha is set after it.
            textPaint.color = if (distance < itemHeight / 2f) COLOR_SELECTED else COLOR_NORMAL
            textPaint.alpha = (255 * (1f - 0.7f * ratio)).roundToInt()
            // mod wraps the index in loop mode. Without looping, i is already within range.
            val text = TextUtils.ellipsize(arrayList[mod(i, size)], textPaint, max(0f, availableWidth),
                TextUtils.TruncateAt.END).toString()
            // Moves the baseline by half of ascent plus descent, so the text's vertical middle
            // sits on the row's center.
            canvas.drawText(text, centerX, itemCenterY - (fm.ascent + fm.descent) / 2f, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // One tracker serves the whole gesture. It is released on up, cancel or detach.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A touch stops any running scroll. The item is reported once the wheel settles
                // again after the finger is lifted.
                stopScroll()
                downY = event.y
                lastY = event.y
                dragging = false
                // Keeps a scrolling parent from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.y - downY) > touchSlop) {
                    dragging = true
                    // Restarts from here, so the first drag step does not jump by the slop
                    // distance.
                    lastY = event.y
                }
                if (dragging) {
                    // The content follows the finger: moving down lowers offset and brings earlier
                    // rows to the middle.
                    offset = limitOffset(offset - (event.y - lastY))
                    lastY = event.y
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // The velocity is in pixels per second, capped at maxFlingVelocity.
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocityY = tracker.yVelocity
                when {
                    // Negated because a finger moving down has positive velocity but must lower
                    // the offset.
                    dragging && abs(velocityY) > minFlingVelocity -> fling(-velocityY)
                    dragging -> scrollToItem((offset / itemHeight).roundToInt())
                    else -> {
                        // A tap on a row above or below the selection scrolls that row to the middle.
                        performClick()
                        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
                        // E.g. a tap 1.4 rows below the middle gives steps 1, so the next row
                        // scrolls up into the middle.
                        val steps = ((event.y - centerY) / itemHeight).roundToInt()
                        scrollToItem((offset / itemHeight).roundToInt() + steps)
                    }
                }
                recycleTracker()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture still snaps to the nearest row and reports it once settled.
                scrollToItem((offset / itemHeight).roundToInt())
                recycleTracker()
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
        recycleTracker()
    }

    private fun fling(velocityY: Float) {
        if (arrayList.isEmpty()) return
        val start = offset.roundToInt()
        val minY = if (loop) Int.MIN_VALUE / 2 else 0
        val maxY = if (loop) Int.MAX_VALUE / 2 else maxOffset()
        scroller.fling(0, start, 0, velocityY.roundToInt(), 0, 0, minY, maxY)
        // The fling ends exactly on a row, so no separate snap is needed afterwards.
        val target = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
        // E.g. a finalY of 1000 with rows of 132 px rounds to row 8, at 1056. Without looping, the
        // result is then clamped to 0..maxOffset.
        scroller.finalY = if (loop) target else target.coerceIn(0, maxOffset())
        startScrollFrames()
    }

    /**
     * 平滑滚动到第 index 行（循环时 index 可超出列表范围）
     */
    private fun scrollToItem(index: Int) {
        if (arrayList.isEmpty()) return
        // In loop mode the index may lie outside the list, and offset is only wrapped once the
        // scroll settles.
        val target = limitOffset((index * itemHeight).toFloat()).roundToInt()
        val start = offset.roundToInt()
        stopScroll()
        // With no distance to travel, frames are still started, so a tap on the middle row still
        // reports its item.
        if (target != start) {
            scroller.startScroll(0, start, 0, target - start, SNAP_DURATION)
        } else {
            offset = target.toFloat()
        }
        startScrollFrames()
    }

    /**
     * 按动画帧推进滚动，结束后回调选中项
     */
    private fun startScrollFrames() {
        settling = true
        // Drops any pending frame so that only one chain of frames runs.
        removeCallbacks(scrollFrame)
        postOnAnimation(scrollFrame)
    }

    /**
     * 停止滚动，不回调选中项
     */
    private fun stopScroll() {
        // offset keeps the value of the last frame, so the wheel stays where it was stopped.
        scroller.forceFinished(true)
        settling = false
        removeCallbacks(scrollFrame)
    }

    private fun limitOffset(value: Float): Float {
        return if (loop) value else value.coerceIn(0f, maxOffset().toFloat())
    }

    /**
     * An empty list gives 0.
     */
    private fun maxOffset(): Int = max(0, arrayList.size - 1) * itemHeight

    private fun recycleTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * Kotlin's % keeps the dividend's sign, so negatives are shifted up, e.g. mod(-1, 5) = 4.
     */
    private fun mod(value: Int, size: Int): Int {
        val r = value % size
        return if (r < 0) r + size else r
    }

    companion object {
        /**
         * The snap animation's length in milliseconds.
         */
        private const val SNAP_DURATION = 200
        private val COLOR_SELECTED = Color.parseColor("#333333")
        private val COLOR_NORMAL = Color.parseColor("#999999")
        private val COLOR_LINE = Color.parseColor("#E5E5E5")
    }
}
