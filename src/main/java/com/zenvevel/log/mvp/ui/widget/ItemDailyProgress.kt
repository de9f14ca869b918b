/*
 * Shows one build part's daily progress row (stakes, length, rock level, lining type and material
 * list), filled by setData and read back by getData. Typing in the length field is debounced
 * through mHandler: each edit cancels the pending message and posts a new one 500 ms later, which
 * derives the end stake from mStakeStart and the typed length. Taps on the correct, rock level and
 * lining type views go to the callback with this view's tag, so the tag must hold an Int first.
 * setLiningType empties the material list and asks the callback for a new one, which
 * setMaterialList can then fill.
 */
package com.zenvevel.log.mvp.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.R
import com.zenvevel.log.entity.MaterialInfoE
import com.zenvevel.log.entity.ShouldBuildPart
import com.zenvevel.log.mvp.ui.adapter.AdapterReportMaterial
import com.zenvevel.log.request.BuildDetail
import com.zenvevel.log.request.ReportMaterial

import kotlinx.android.synthetic.main.log_item_report_progress.view.*

import kotlin.math.abs

class ItemDailyProgress : LinearLayout, View.OnClickListener, TextWatcher {

    private lateinit var mContext: Context
    private var mCallBack: DailyProgressCallBack? = null
    private lateinit var adapterReportMaterial: AdapterReportMaterial

    private var mUnit = "K"
    private var mStakeStart = ""
    /**
     * 1 means the end stake is the start plus the length and must not be below it; 2 means the
     * start minus the length and must not be above it.
     */
    private var mSubUnitType = 1
    private var mMinLimit = 0f
    private var mMaxLimit = 0f
    /**
     * Taken from setData and passed unchanged to the callbacks and to BuildDetail.
     */
    private var buildPartType = 0

    private val complete = 100  //停止输入标识
    private val interval = 500L    //0.5秒无操作视为输入结束

    /**
     * Lining type last shown; setLiningType compares against it, so picking the same type again
     * keeps the entered materials.
     */
    private var preLiningType = ""

    /**
     * Built with the no-argument Handler, so messages run on the looper of the thread that created
     * this view.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Runs only once no edit has come for the full interval, because afterTextChanged
                // drops any pending message before posting. With type 1 and input "20" the end
                // becomes getValueAddLength(start, "20"); with type 2 the length is taken off
                // instead.
                complete -> {
                    //根据当前填写情况自动计算终止桩号
                    tvEnd.text = if (mSubUnitType == 1) {
                        NumberUtil.getValueAddLength(mStakeStart, input)
                    } else {
                        NumberUtil.getValueLessLength(mStakeStart, input)
                    }
                }
            }
        }
    }

    /**
     * Trimmed length text from the latest edit; the delayed message reads it, not the field.
     */
    private var input = ""

    /**
     * Every method receives the row's tag so the listener can tell rows apart.
     */
    interface DailyProgressCallBack {
        fun onCorrectStake(tag: Int, buildPartType: Int)

        fun onRockLevelSelect(tag: Int)

        fun onLiningTypeSelect(tag: Int)

        fun onSupportMethodSelect(tag: Int)

        fun updateMaterialList(tag: Int,liningType:String, buildPartType: Int)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end here, so the layout is inflated exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, which
        // the synthetic view references rely on.
        LayoutInflater.from(context).inflate(R.layout.log_item_report_progress, this).let {
            ButterKnife.bind(this, it)
        }
        adapterReportMaterial = AdapterReportMaterial()
        listMaterial.layoutManager = LinearLayoutManager(context)
        listMaterial.adapter = adapterReportMaterial
        // A tap on a row's delete drops that material, so getData leaves it out.
        adapterReportMaterial.setOnItemChildClickListener { _, _, position -> adapterReportMaterial.remove(position) }

        //设置只能输入桩号样式的文字
        etLength.filters = arrayOf(StakeInputFilter())
        // The text watcher is attached only while the field has focus, so text written by setData
        // or handleItemData while unfocused does not schedule an end-stake recalculation.
        etLength.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    etLength.addTextChangedListener(this@ItemDailyProgress)
                } else {
                    etLength.removeTextChangedListener(this@ItemDailyProgress)
                }
            }
        })

        btnCorrect.setOnClickListener(this)
        tvRockLevel.setOnClickListener(this)
        tvLiningType.setOnClickListener(this)
    }

    /**
     * tag as Int throws if the tag is missing or not an Int.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnCorrect -> {
                //修正桩号
                mCallBack?.onCorrectStake(tag as Int, buildPartType)
            }
            R.id.tvRockLevel -> {
                //选择围岩等级
                mCallBack?.onRockLevelSelect(tag as Int)
            }
            R.id.tvLiningType -> {
                //选择支护方式类型
                mCallBack?.onLiningTypeSelect(tag as Int)
            }
        }
    }

    fun setDailyProgressCallBack(callBack: DailyProgressCallBack) {
        this.mCallBack = callBack
    }

    /**
     * The stakes are written only if their order matches mSubUnitType; otherwise a toast is shown
     * and nothing changes.
     */
    fun setStake(stakeStart: String, stakeEnd: String) {
        //判断起始桩号终止桩号的正确性
        handleItemData(stakeStart, stakeEnd)
    }

    fun setRockLevel(rockLevel: String) {
        //设置围岩级别
        tvRockLevel.text = rockLevel
    }

    /**
     * A changed type always clears the materials; an empty type then leaves the list empty without
     * asking the callback.
     */
    fun setLiningType(liningType:String) {
        //设置支护方式类型
        if(preLiningType.equals(liningType)) return
        preLiningType = liningType
        tvLiningType.text = liningType
        adapterReportMaterial.setNewData(listOf())
        if(liningType.isNotEmpty()){
            mCallBack?.updateMaterialList(tag as Int,liningType, buildPartType)
        }
    }

    fun setSupportMethod(supportMethod: String) {
        //支护方式暂不处理
    }

    /**
     * Both unit labels show the same unit.
     */
    fun setOtherValue(unit: String, subUnitType: Int, minLimit: Float, maxLimit: Float) {
        //设置体积单位 里程增加减少类型 以及里程限值
        mUnit = unit
        mSubUnitType = subUnitType
        mMinLimit = minLimit
        mMaxLimit = maxLimit
        tvUnit1.text = unit
        tvUnit2.text = unit
    }

    fun setUnit(unit: String) {
        mUnit = unit
        tvUnit1.text = unit
        tvUnit2.text = unit
    }

    fun setSubUnitType(subUnitType: Int) {
        //设置里程类型:增加 减少
        mSubUnitType = subUnitType
    }

    fun setMaterialList(list: List<MaterialInfoE>) {
        adapterReportMaterial.setNewData(list)
    }

    /**
     * pageType 0 leaves the length empty and maps ids from the material management fields; any
     * other pageType restores a saved daily record, including its dosage and length.
     */
    fun setData(buildPart: ShouldBuildPart) {
        tvPart.text = buildPart.build_part
        etLength.setText(
                if (buildPart.pageType == 0) "" else
                buildPart.daily_detail_pile_length)
        tvStart.text= buildPart.new_pile_start
        tvEnd.text= buildPart.new_pile_end
        tvRockLevel.text = buildPart.daily_build_rock
        buildPartType = buildPart.build_part_type
        mStakeStart = buildPart.new_pile_start
        val tempRefreshList = mutableListOf<MaterialInfoE>()
        if (!buildPart.materials.isNullOrEmpty()) {
            buildPart.materials.forEach{
                tempRefreshList.add(MaterialInfoE().apply {
                    material_management_lining_remake_switch = it.material_management_lining_remake_switch
                    material_name = defaultValue(it.material_name, "")
                    material_unit = defaultValue(it.material_unit, "")
                    material_spec = defaultValue(it.material_spec, "")
                    material_management_lining_usage = defaultValue(it.material_management_lining_usage, "")
                    material_management_lining_remarks = defaultValue(it.material_management_lining_remarks, "")
                    if (buildPart.pageType == 0){
                        material_information_id_union = it.material_id
                        material_management_lining_id = it.material_management_lining_id
                        material_management_lining_type = defaultValue(it.material_management_lining_type, "")
                        tunnel_part_type = it.tunnel_part_type
                        unit_proj_id_union = it.unit_proj_id_union
                        material_management_lining_id = it.material_management_lining_id
                    }else{
                        material_information_id_union = it.material_information_id
                        material_management_lining_id = it.daily_dosage_lining_id_union
                        material_management_lining_type = defaultValue(it.material_management_lining_type_union,"")
                        tunnel_part_type = it.tunnel_daily_detail_part_type
                        daily_dosage = defaultValue(it.daily_dosage,"")
                        material_management_lining_id = it.daily_dosage_lining_id_union
                    }
                })
            }
        }

        // The lining type comes from the first material only, read from the field that matches
        // pageType.
        if(!buildPart.materials.isNullOrEmpty()){
            if(buildPart.pageType == 0){
                preLiningType = buildPart.materials[0].material_management_lining_type
                tvLiningType.text = buildPart.materials[0].material_management_lining_type
            }else{
                preLiningType = buildPart.materials[0].material_management_lining_type_union
                tvLiningType.text = buildPart.materials[0].material_management_lining_type_union
            }
        }else{
            // Without materials, the displayed type comes from the part's support field and the
            // remembered type is cleared.
            preLiningType = ""
            tvLiningType.text = buildPart.daily_build_support
        }

        adapterReportMaterial.setNewData(tempRefreshList)
    }

    /**
     * Materials with an empty daily_dosage are left out. Each kept one gets the displayed lining
     * type rather than its own stored one. Its plan usage comes from
     * NumberUtil.getStringMultiplyValue on the trimmed length and the row's lining usage.
     */
    fun getData(): BuildDetail {
        val materials = mutableListOf<ReportMaterial>()
        adapterReportMaterial.data.forEach {
            if (it.daily_dosage.isNotEmpty()) {
                materials.add(ReportMaterial().apply {
                    daily_dosage = defaultValue(it.daily_dosage, "")
                    material_information_id_union = it.material_information_id_union
                    material_information_name = defaultValue(it.material_name, "")
                    material_management_lining_type_union = tvLiningType.text.toString()
                    material_management_plan_usage = NumberUtil.getStringMultiplyValue(etLength.text.toString().trim(),
                            it.material_management_lining_usage, 2).toString()
                    tunnel_daily_detail_part_type = it.tunnel_part_type
                    daily_dosage_lining_id_union = it.material_management_lining_id
                    material_management_lining_usage = defaultValue(it.material_management_lining_usage, "")
                })
            }
        }
        // Argument order is rock level, lining type, part type, end stake, length, start stake,
        // materials.
        return BuildDetail(tvRockLevel.text.toString(), tvLiningType.text.toString(), buildPartType, tvEnd.text.toString(),
                etLength.text.toString().trim(),tvStart.text.toString(), materials)
    }


    /**
     * diff is start minus end, both converted by NumberUtil.getStakeNumber. If those give 100 and
     * 120, diff is -20: type 1 accepts it and the length field shows "20.0", while type 2 rejects
     * it.
     */
    private fun handleItemData(start: String, end: String) {
        //判断输入正确性，以及桩号自动计算
        val diff = NumberUtil.getStakeNumber(start).subtract(NumberUtil.getStakeNumber(end)).toFloat()
        if (checkDirection(diff)) {
            tvStart.text = start
            mStakeStart = start
            tvEnd.text = end
            etLength.setText(abs(diff).toString())
        } else {
            // The message names the small mileage direction for type 2 and the big mileage
            // direction otherwise.
            ToastUtil.show(mContext, String.format(mContext.getString(R.string.log_report_tips6),
                    if (mSubUnitType == 2) mContext.getString(R.string.log_small_mileage) else mContext.getString(R.string.log_big_mileage)))
        }
    }

    private fun checkDirection(diff: Float): Boolean {
        // Equal stakes pass for both types. A type other than 1 or 2 rejects every pair.
        return diff <= 0 && mSubUnitType == 1 || (mSubUnitType == 2 && diff >= 0)
    }

    /**
     * Restarts the debounce on each edit, so only the last value within 500 ms reaches the
     * handler.
     */
    override fun afterTextChanged(p0: Editable?) {
        if (mHandler.hasMessages(complete)) {
            mHandler.removeMessages(complete)
        }
        input = p0.toString().trim()
        //发送Key，及延时
        mHandler.sendEmptyMessageDelayed(complete, interval)
    }

    /**
     * Required by TextWatcher; only the final text matters here.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }


}
