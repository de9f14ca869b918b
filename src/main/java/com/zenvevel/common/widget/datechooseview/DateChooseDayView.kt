/*
 * Shows the seven days ending at a start date as a selectable list, plus a calendar button that
 * picks a day between the 1st of the current month and now. The selection is kept in two places,
 * the adapter's choosePosition and selDate, which list taps, dialog picks, choosePosition() and
 * setNewData all update. Listeners receive the chosen year, the 1-based month and the day.
 * onFinishInflate wires the list and button and fills the list. The dialog is built on the first
 * button press and reused afterwards.
 */
package com.zenvevel.common.widget.datechooseview

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.widget.RefreshRecyclerView
import java.util.Calendar

/**
 * 日控件
 */
class DateChooseDayView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * These are the bounds for the dialog's picker. maxDate is the moment of construction, and
     * minDate is the same time of day on the 1st of that month. Both are applied only when the
     * dialog is first created.
     */
    private var maxDate = -1L
    private var minDate = -1L

    /** 日历按钮点击回调  */
    var calendarBtnCallback: OnCalendarBtnCallback? = null

    /** 选择回调  */
    var callback: OnDateChooseCallback? = null

    private var datePickerDialog: DatePickerDialog? = null
    private var mRecyclerView: RefreshRecyclerView? = null
    private val adapter = DateChooseAdapter()
    /**
     * The currently selected day. It is set by setNewData, by list taps, by choosePosition, and by
     * a dialog pick that matches a listed day.
     */
    private var selDate: DateBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.datechooseview_day_layout, this, true)

        val calendar = Calendar.getInstance()
        maxDate = calendar.timeInMillis
        calendar[Calendar.DAY_OF_MONTH] = 1
        minDate = calendar.timeInMillis
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RelativeLayout>(R.id.calendarBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When calendarBtnCallback is set, it replaces the built-in dialog entirely.
                if (calendarBtnCallback == null)
                    showDatePickerDialog()
                else
                    calendarBtnCallback?.onCalendarBtnCallback()
            }
        })

        findViewById<RecyclerView>(R.id.dateView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dateView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.dateView).adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // A tap on the already chosen day is ignored, and so is any tap while the linked
                // RefreshRecyclerView is refreshing. This stops duplicate or mid-refresh
                // callbacks.
                if (position == adapter.choosePosition)
                    return
                if (mRecyclerView != null && mRecyclerView?.isRefreshing == true)
                    return
                adapter.chooseDate(position)
                adapter.data[position].let {
                    selDate = it
                    callback?.onDateChoose(it.year, it.month, it.day)
                }
            }
        })
        setNewData()
    }

    /**
     * 打开选择日期弹窗
     */
    private fun showDatePickerDialog() {
        if (datePickerDialog == null) {
            // The dialog is built with no date-set listener because the positive button below
            // handles picks.
            datePickerDialog = DatePickerDialog(context, 0, null, -1, -1, -1)
            datePickerDialog?.run {
                datePicker.maxDate = maxDate
                datePicker.minDate = minDate
                setButton(DialogInterface.BUTTON_NEGATIVE, this@DateChooseDayView.context.resources.getString(R.string.cancel),
                    DialogInterface.OnClickListener { _, _ -> })
                setButton(DialogInterface.BUTTON_POSITIVE, this@DateChooseDayView.context.resources.getString(R.string.ensure),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            // The picker's month is 0-based, so month + 1 matches DateBean. A day
                            // that is inside the allowed range but not among the seven listed days
                            // gives -1 and is ignored.
                            datePickerDialog!!.datePicker.run {
                                val position = getPositionAtData(year, month + 1, dayOfMonth)
                                if (position < 0 || position == adapter.choosePosition)
                                    return
                                adapter.chooseDate(position)
                                this@DateChooseDayView.findViewById<RecyclerView>(R.id.dateView).scrollToPosition(position)
                                callback?.onDateChoose(year, month + 1, dayOfMonth)
                            }
                        }
                    })
            }

        }
        if (selDate != null && datePickerDialog != null) {
            val datePicker = datePickerDialog!!.datePicker
            // Reopening the dialog shows the current selection. month - 1 converts back to the
            // picker's 0-based month.
            if (datePicker != null) datePicker.updateDate(selDate!!.year, selDate!!.month - 1, selDate!!.day)
        }
        datePickerDialog?.run {
            show()
        }
    }

    /**
     * 第一天的时间戳
     */
    fun setNewData(startTime: Long = System.currentTimeMillis()) {
        val dateList = ArrayList<DateBean>()
        val calendar = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        calendar.timeInMillis = startTime
        c2.timeInMillis = startTime
        // Example: a start on the 10th puts c2 on the 4th. The loop adds the 10th down to the 4th,
        // which is seven days with the newest first, because the comparison includes c2 itself.
        c2.add(Calendar.DAY_OF_YEAR, -6)
        while (calendar >= c2) {
            dateList.add(
                DateBean(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DATE], calendar[Calendar.DAY_OF_WEEK]))
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        // The start day is always preselected, and no callback fires here.
        dateList[0].isCheck = true
        selDate = dateList[0]
        adapter.setNewData(dateList)
    }

    // 获取选定日期的位置
    private fun getPositionAtData(year: Int, month: Int, day: Int): Int {
        val date = DateBean(year, month, day)
        // indexOf compares each entry with the three-argument DateBean by equality. selDate moves
        // only when a match is found.
        val position = adapter.data.indexOf(date)
        if (position >= 0)
            selDate = adapter.data[position]
        return position
    }

    fun getSelectedPosition(): Int = adapter.choosePosition

    /**
     * Returns 0 when nothing is selected.
     */
    fun getSelectTime(): Long = selDate?.timeInSecond ?: 0

    /**
     * Re-sends the current selection. When a callback is set, selDate must not be null, and any
     * earlier setNewData call guarantees that.
     */
    fun notice() {
        callback?.let {
            val date = selDate!!
            it.onDateChoose(date.year, date.month, date.day)
        }
    }

    /**
     * Unlike a tap, this runs even for the already chosen position or a refreshing list. position
     * must be a valid index into the current data.
     */
    fun choosePosition(position: Int) {
        adapter.chooseDate(position)
        adapter.data[position].let {
            selDate = it
            callback?.onDateChoose(it.year, it.month, it.day)
        }
    }

    /**
     * This list is only checked for its refreshing state when an item is tapped.
     */
    fun setRecyclerView(recyclerView: RefreshRecyclerView) {
        mRecyclerView = recyclerView
    }

    interface OnDateChooseCallback {
        fun onDateChoose(year: Int, month: Int, day: Int)
    }

    interface OnCalendarBtnCallback {
        fun onCalendarBtnCallback()
    }
}
