/*
 * Displays one row of a weekly plan form: a build part, a start stake, an end stake and an
 * editable length. setData fills the row from a WeekPlanDetailE. setStake checks the stake order
 * against mSubUnitType, then sets both stakes and the length, or shows a toast and changes
 * nothing. Length edits made while the field has focus are debounced for 500 ms, after which the
 * end stake is derived from mStakeSart plus or minus the typed length. getData packs the displayed
 * text into a BuildDetailWeekPlan.
 */
package com.zenvevel.log.mvp.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.WeekPlanDetailE
import com.zenvevel.log.request.BuildDetailWeekPlan

import kotlinx.android.synthetic.main.log_item_report_plan.view.*

class ItemWeekPlan : LinearLayout, View.OnClickListener, TextWatcher {

    private var mCallBack: ItemWeekPlanCallBack? = null
    private lateinit var mContext: Context
    private var mSubUnitType = 1//1：里程逐渐增大，2：里程逐渐减小
    private var mMinLimit: Float = 0f
    private var mMaxLimit: Float = 0f
    private var buildPartType: Int = 0//工点类型
    // This is the what code of the debounced recalculation message; interval is its 500 ms delay.
    private val complete = 100
    private val interval: Long = 500
    // Holds the start stake used by recalculation; it is updated by setData and by a setStake call
    // that passes the direction check.
    private var mStakeSart: String = ""
    // Holds the last trimmed length text, stored on each edit and read when the delayed message
    // runs.
    private var input: String = ""
    // The no-argument Handler runs on the looper of the thread that creates the view. Direction 1
    // adds the length to the start and any other value subtracts it; the result overwrites the end
    // stake text.
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == complete) {
                if (mSubUnitType == 1) {
                    tvEnd.text = NumberUtil.getValueAddLength(mStakeSart, input)
                } else {
                    tvEnd.text = NumberUtil.getValueLessLength(mStakeSart, input)
                }
            }
        }
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context

        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)


    private fun initView(context: Context) {

        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.log_item_report_plan, this))

        etLength.filters = arrayOf<InputFilter>(StakeInputFilter())

        // Because the watcher exists only while the field is focused, programmatic setText calls
        // made when it is unfocused do not trigger a recalculation of the end stake.
        etLength.setOnFocusChangeListener { _, b ->
            if (b) {
                etLength.addTextChangedListener(this)
            } else {
                etLength.removeTextChangedListener(this)
            }
        }
        btnCorrect.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This expects the owner to have set the view's tag to an Int position; a tag of any
            // other type fails the cast.
            R.id.btnCorrect ->
                mCallBack?.onCorrectStake(tag as Int)
        }
    }

    /**
     * ItemWeekPlan进行Stake处理的回调
     */
    interface ItemWeekPlanCallBack {
        /**
         * 获取点击item的位置tag
         */
        fun onCorrectStake(tag: Int)
    }

    /**
     * 设置ItemWeekPlan回调
     */
    fun setItemWeekPlanCallBack(callBack: ItemWeekPlanCallBack) {
        mCallBack = callBack
    }

    /**
     * 设置起始位置
     */
    fun setStake(stakeStart: String, stakeEnd: String) {
        handleItemData(stakeStart, stakeEnd)
    }

    /**
     * 设置其他一些参数
     */
    fun setOtherValue(unit: String = "K", subUnitType: Int, minLimit: Float, maxLimit: Float) {
        // The direction set here is used by the next setStake check and by the next delayed
        // recalculation.
        mSubUnitType = subUnitType
        mMinLimit = minLimit
        mMaxLimit = maxLimit
        tvUnit1.text = unit
        tvUnit2.text = unit
    }

    /**
     * 设置单位
     */
    fun setUnit(unit: String = "K") {
        tvUnit1.text = unit
        tvUnit2.text = unit
    }

    /**
     * 设置里程方向类型
     */
    fun setSubUnitType(subUnitType: Int) {
        mSubUnitType = subUnitType
    }

    fun setData(buildPart: WeekPlanDetailE) {
        tvPart.text = buildPart.build_part
        // A pageType of 0 shows an empty length; new_pile_start also becomes mStakeSart, the base
        // for later length edits.
        etLength.setText(if (buildPart.pageType == 0) "" else buildPart.week_plan_detail_pile_length)
        tvStart.text = buildPart.new_pile_start
        tvEnd.text = buildPart.new_pile_end

        buildPartType = buildPart.build_part_type
        mStakeSart = buildPart.new_pile_start
    }

    fun getData(): BuildDetailWeekPlan {
        // The arguments are part type, end, trimmed length and start, in that order, read from the
        // current field text.
        return BuildDetailWeekPlan(buildPartType, tvEnd.text.toString(), etLength.text.toString().trim(), tvStart.text.toString())
    }

    private fun handleItemData(stakeStart: String, stakeEnd: String) {
        // Example with direction 2: stakes that parse to 300 and 120 give a diff of 180, which
        // passes, and the length field shows 180.0.
        val diff = (NumberUtil.getStakeNumber(stakeStart).subtract(NumberUtil.getStakeNumber(stakeEnd))).toFloat()//起点减终点

        if (!checkDirection(diff)) {
            // The toast text names small mileage for direction 2 and big mileage otherwise; the
            // early return leaves every field as it was.
            ToastUtil.show(mContext, String.format(mContext.getString(R.string.log_report_tips6), mContext.getString(if (mSubUnitType == 2) R.string.log_small_mileage else R.string.log_big_mileage)))
            return
        }
        tvStart.text = stakeStart
        tvEnd.text = stakeEnd
        mStakeSart = stakeStart
        etLength.setText(Math.abs(diff).toString() + "")
    }

    /**
     * 检测设置参数的正负值
     */
    private fun checkDirection(diff: Float): Boolean {
        // Direction 1 accepts end >= start and direction 2 accepts start >= end; equal stakes
        // satisfy both, and other direction values are always rejected.
        return (diff <= 0 && mSubUnitType == 1) ||
                (mSubUnitType == 2 && diff >= 0)
    }

    override fun afterTextChanged(s: Editable?) {
        // Removing any pending message before reposting it restarts the 500 ms wait, so rapid
        // typing yields one recalculation.
        if (mHandler.hasMessages(complete)) {
            mHandler.removeMessages(complete)
        }
        input = s.toString().trim()
        mHandler.sendEmptyMessageDelayed(complete, interval)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
