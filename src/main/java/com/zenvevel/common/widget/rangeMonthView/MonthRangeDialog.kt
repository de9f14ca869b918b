/*
 * Lets the user pick one month, or a start and end month, from year rows of month grids around the
 * current year. Months are built in init and shared with YearAdapter, whose clicks return through
 * onDateClick. Picks sit in a SparseArray, with key 0 for the start and key 1 for the end. Each
 * click updates the header texts, then updateData reflags every month and redraws. Confirming
 * checks the pick count for the mode, hands the array to the listener and dismisses.
 */
package com.zenvevel.common.widget.rangeMonthView

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.rangeMonthView.Entity.MonthEntity
import com.zenvevel.common.widget.rangeMonthView.Entity.YearEntity
import com.jess.arms.utils.DeviceUtils
import java.util.Calendar

class MonthRangeDialog : BaseDialog(), YearAdapter.OnDateClickListener {

    //所有数据
    private var data = mutableListOf<YearEntity>()
    //最终选择月数据
    private val selMonths = SparseArray<SelMonthEntity>()

    private var adapter: YearAdapter? = null
    /**
     * Defaults to Range; set it before showing, or later through setSelMode, which also updates
     * the header.
     */
    private var selMode = SelMode.Range

    /**
     * Years shown before and after the current one; read only when initMonthData runs during init.
     */
    private var beforeRange = 5
    private var afterRange = 5

    private var onMonthSelectListener: OnMonthSelectListener? = null


    override fun getLayout(): Int {
        return R.layout.dialog_month_range_layout
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        params.width = (DeviceUtils.getScreenWidth(context!!) * 0.8F).toInt()
        params.height = (DeviceUtils.getScreenHeight(context!!) * 0.8F).toInt()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        if (selMode == SelMode.Single) {
            requireView().findViewById<TextView>(R.id.tv_end_time).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_end).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_end_time).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
        }

        // Must run before the adapter is built, since the adapter is given this same list.
        initMonthData()

        adapter = YearAdapter(data, this)
        requireView().findViewById<RecyclerView>(R.id.month_list_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.month_list_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.month_list_view).adapter = adapter
        // The list starts beforeRange years early, so index beforeRange is the current year.
        requireView().findViewById<RecyclerView>(R.id.month_list_view).scrollToPosition(beforeRange)

        requireView().findViewById<Button>(R.id.btn_sure).setOnClickListener {
            // Confirm needs one pick in Single mode and both start and end in Range mode;
            // otherwise it shows a toast and stays open.
            if (selMonths.size() < 1) {
                ToastUtil.show(context, "请选择时间")
                return@setOnClickListener
            }
            if (selMode == SelMode.Range && selMonths.size() < 2) {
                ToastUtil.show(context, "请选择结束时间")
                return@setOnClickListener
            }
            onMonthSelectListener?.onSelected(selMonths)
            dismiss()
        }
    }

    /**
     * beforeYears:所选前N年,
     * afterYears:所选后N年
     */
    fun setRangeYear(beforeYears: Int, afterYears: Int) {
        // Takes effect only if called before init, as the month list is built there.
        this.beforeRange = beforeYears
        this.afterRange = afterYears
    }

    /**
     * 选择模式
     */
    fun setSelMode(selMode: SelMode) {
        this.selMode = selMode
        // The view may not exist yet; then only the field is stored and init applies the
        // visibility.
        if (view?.findViewById<TextView>(R.id.tv_end_time) != null) {
            if (selMode == SelMode.Single) {
                requireView().findViewById<TextView>(R.id.tv_end_time).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_end).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_end_time).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
            }
        }
    }

    fun setOnMonthSelectListener(listener: OnMonthSelectListener) {
        this.onMonthSelectListener = listener
    }

    /**
     * 初始化所有月数据
     */
    private fun initMonthData() {
        // Rebuilding also drops any earlier picks.
        data.clear()
        selMonths.clear()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // With both ranges 5, years run from the current year minus 5 to the current year plus 5,
        // giving eleven entries, each with months 1 to 12, in ascending order.
        for (i in (year - beforeRange)..(year + afterRange)) {
            val months = mutableListOf<MonthEntity>()
            for (j in 1..12) {
                months.add(MonthEntity(i, j))
            }
            val entity = YearEntity(i, months)
            data.add(entity)
        }
    }

    /**
     * 刷新数据(重新对比month选择项)
     */
    private fun updateData() {
        //遍历所有月份
        data.forEach {
            it.months.forEach { month ->
                month.isStart = false
                month.isEnd = false
                month.isSingle = false
                when (selMonths.size()) {
                    0 -> {
                        //没有选择项
                        month.isSel = false
                    }
                    1 -> {
                        //仅有一项选择
                        month.isSel = month.compare(selMonths[0].monthEntity) == 0    //月份对应所选日期
                    }
                    else -> {
                        //两项
                        val r1 = month.compare(selMonths[0].monthEntity)
                        val r2 = month.compare(selMonths[1].monthEntity)
                        // Inclusive: with a pick of March to May, March, April and May are all
                        // selected.
                        month.isSel = r1 >= 0 && r2 <= 0    //在两项之间
                    }

                }
            }
        }

        if (selMonths.size() == 1) {
            data[selMonths[0].parentPosition].months[selMonths[0].childPosition].isSel = true
        }
        if (selMonths.size() == 2) {
            data[selMonths[0].parentPosition].months[selMonths[0].childPosition].isStart = true    //月份对应起始日期
            data[selMonths[1].parentPosition].months[selMonths[1].childPosition].isEnd = true  //月份对应终止日期
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * 选择月
     */
    override fun onDateClick(parentPos: Int, childPos: Int) {
        //仅选择单个时间
        if (selMode == SelMode.Single) {
            // Single mode keeps just one pick, replacing any earlier one.
            selMonths.clear()
            selMonths.put(0, SelMonthEntity(parentPos, childPos, data[parentPos].months[childPos]))

        } else {
            //选择时间段
            if (selMonths.size() >= 2) selMonths.clear()
            // A click after a complete range has already cleared it, so this click starts a new
            // range.
            when (selMonths.size()) {
                0 -> selMonths.put(
                    0, SelMonthEntity(parentPos, childPos, data[parentPos].months[childPos])
                )

                1 -> {
                    val startParentPos = selMonths[0].parentPosition
                    val startChildPos = selMonths[0].childPosition

                    // Positions follow calendar order, so comparing them compares dates; a click
                    // on or before the start replaces the start and leaves the range open, while a
                    // later click becomes the end.
                    if (startParentPos > parentPos || (startParentPos == parentPos && startChildPos >= childPos)) {
                        selMonths.put(
                            0, SelMonthEntity(parentPos, childPos, data[parentPos].months[childPos])
                        )
                    } else {
                        selMonths.put(
                            1, SelMonthEntity(parentPos, childPos, data[parentPos].months[childPos])
                        )
                    }
                }

                else -> {}
            }
        }

        // Keys 0 and 1 are looked up, not indexes; a missing key gives null, so the header text is
        // blanked.
        if (selMonths[0] != null) {
            requireView().findViewById<TextView>(R.id.tv_start_time).text =
                selMonths[0].monthEntity.getDateStr1()
        } else {
            requireView().findViewById<TextView>(R.id.tv_start_time).text = ""
        }
        if (selMonths[1] != null) {
            requireView().findViewById<TextView>(R.id.tv_end_time).text =
                selMonths[1].monthEntity.getDateStr1()
        } else {
            requireView().findViewById<TextView>(R.id.tv_end_time).text = ""
        }
        updateData()
    }

    enum class SelMode {
        Single, Range
    }

    /**
     * Receives the array with the start under key 0 and, in Range mode, the end under key 1.
     */
    interface OnMonthSelectListener {
        fun onSelected(selMonths: SparseArray<SelMonthEntity>)
    }
}
