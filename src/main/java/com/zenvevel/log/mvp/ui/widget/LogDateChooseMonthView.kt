/*
 * A month picker list that shows the start month and the six months before it, newest first, and
 * reports the year and month the user picks to callback. onFinishInflate sets up the layout,
 * adapter and click handling, then fills the list. setNewData rebuilds the list and moves the
 * choice back to the first row. Clicks are ignored while an attached RefreshRecyclerView is
 * refreshing.
 */
package com.zenvevel.log.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.datechooseview.DateBean
import com.zenvevel.common.widget.datechooseview.MonthChooseAdapter
import java.util.Calendar

/**
 *
 * @desc 日志 显示日期选择view
 */
class LogDateChooseMonthView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var mRecyclerView: RefreshRecyclerView? = null
    private val adapter = MonthChooseAdapter()
    private var minDate: Long = -1
    private var maxDate: Long = -1
    private var choosePos: Int = 0

    interface OnChooseCallback {
        fun onChoose(year: Int, month: Int)
    }

    var callback: OnChooseCallback? = null

    init {
        //默认当前月
        val calendar = Calendar.getInstance()
        maxDate = calendar.timeInMillis
        //最小时间为2019年1月
        calendar[2019, 0] = 1
        minDate = calendar.timeInMillis
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        val mAdapter = adapter
        setAdapter(mAdapter)
        adapter.setOnItemClickListener { _, _, position ->
            if (position != mAdapter.choosePosition && (mRecyclerView == null || !mRecyclerView!!.isRefreshing)) {
                choosePos = position
                mAdapter.chooseDate(position)
                val bean = mAdapter.data[position]
                callback?.onChoose(bean.year, bean.month)
            }
        }
        setNewData()
    }

    /**
     * Selects a row from code and fires the callback the same way a click does.
     */
    fun choosePosition(position: Int) {
        choosePos = position
        adapter.chooseDate(position)
        val bean = adapter.data[position]
        callback?.onChoose(bean.year, bean.month)
    }

    fun setNewData(startTime: Long = System.currentTimeMillis()) {
        val list = mutableListOf<DateBean>()
        val ca1 = Calendar.getInstance()
        val ca2 = Calendar.getInstance()
        ca1.timeInMillis = startTime //设置开始时间
        ca2.timeInMillis = startTime//设置开始时间
        // Both calendars start from the same instant and move to day one, so the loop compares
        // whole months.
        ca1.set(Calendar.DAY_OF_MONTH, 1)
        ca2.set(Calendar.DAY_OF_MONTH, 1)
        ca2.add(Calendar.MONTH, -6)//查前6个月
        // The comparison includes equality, so seven rows are added: month M, then M-1, down to
        // M-6.
        while (ca1 >= ca2) {
            // Calendar.MONTH counts from zero, so one is added to get months 1 to 12.
            list.add(DateBean(ca1.get(Calendar.YEAR), ca1.get(Calendar.MONTH) + 1, 1))
            ca1.add(Calendar.MONTH, -1)
        }
        //设置默认选择日期
        list[0].isCheck = true
        choosePos = 0
        adapter.choosePosition = 0
        adapter.setNewData(list)
    }

    fun notice() {
        // Sends the current choice to the callback again without changing it.
        callback?.onChoose(adapter.data[choosePos].year, adapter.data[choosePos].month)
    }

    fun getSelectedPosition() = adapter.choosePosition

    fun getSelectTime(): Long {
        return adapter.data[adapter.choosePosition].timeInSecond
    }

    fun setRecyclerView(recyclerView: RefreshRecyclerView) {
        mRecyclerView = recyclerView
    }
}
