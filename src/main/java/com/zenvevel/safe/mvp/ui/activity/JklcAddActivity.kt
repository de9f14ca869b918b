/*
 * Provides a form for adding or editing a monitoring measurement record with X, Y and Z observed
 * values. In edit mode initData fills the form from the "data" intent extra. Otherwise the project
 * is chosen through ProjectUtil. Choosing a project loads parts through getBwOrCd(2). Choosing a
 * part loads points through getBwOrCd(1). Choosing a point calls getLastData, and the presenter
 * answers through updateLastData. That stores lastData and derives the daily differences,
 * cumulative totals and planar magnitudes, which text watchers then keep in step with typing.
 * submit validates every field and sends a Request.RJklc; addSuccessful posts "update_jklc" and
 * closes the screen after two seconds.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerJklcAddComponent
import com.zenvevel.safe.di.module.JklcAddModule
import com.zenvevel.safe.mvp.contract.JklcAddContract
import com.zenvevel.safe.mvp.presenter.JklcAddPresenter
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import kotlinx.android.synthetic.main.safe_activity_jklc_add.*
import org.simple.eventbus.EventBus

class JklcAddActivity : IBaseActivity<JklcAddPresenter>(), JklcAddContract.View {

    /**
     * Builds the Dagger component with this activity as the view passed to JklcAddModule, then
     * injects it; this is what supplies the mPresenter used by every request below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJklcAddComponent
                .builder()
                .appComponent(appComponent)
                .jklcAddModule(JklcAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_jklc_add

    /**
     * Organization id of the selected project; it stays 0 until a project is picked or loaded from
     * editData, and it is sent with every getBwOrCd, getData and submit call.
     */
    private var organId = 0

    /**
     * Previous record for the chosen part and point, assigned only in updateLastData; while it is
     * null the observed-value watchers compute no differences or totals. resetDefault and any text
     * change in tvPointName set it back to null.
     */
    private var lastData: Entity.JklcE? = null
    /**
     * When non-null the screen edits this record: submit reuses its mo_me_seq and
     * monitor_measure_id, and the ProjectUtil project initialisation is skipped.
     */
    private var editData: Entity.JklcE? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Today is the default date; in edit mode the record's time overwrites it.
        tvDate.text = TimeUtil.getToday()

        setTitle("监控量测新增")

        // With no "data" extra this stays null and the screen runs in add mode.
        editData = intent.getParcelableExtra("data")
        editData?.let {
            setTitle("监控量测编辑")

            organId = it.mo_me_organ_id_un
            tvProject.text = defaultValue(it.organ, "")
            tvUnitProject.setText(defaultValue(it.mo_me_part, ""))
            tvPointName.setText(defaultValue(it.mo_me_point, ""))
            tvWeather.text = defaultValue(it.mo_me_weather, "")
            tvDate.text = defaultValue(it.mo_me_time, "")
            // The watchers are attached only after this block, so these setText calls trigger no
            // recalculation and the saved differences and totals are shown exactly as stored.
            tvX1.setText(defaultValue(it.mo_me_x, "0"))
            tvX2.setText(defaultValue(it.mo_me_dif_x, "0"))
            tvX3.setText(defaultValue(it.mo_me_total_x, "0"))
            tvY1.setText(defaultValue(it.mo_me_y, "0"))
            tvY2.setText(defaultValue(it.mo_me_dif_y, "0"))
            tvY3.setText(defaultValue(it.mo_me_total_y, "0"))
            tvZ1.setText(defaultValue(it.mo_me_z, "0"))
            tvZ2.setText(defaultValue(it.mo_me_dif_z, "0"))
            tvZ3.setText(defaultValue(it.mo_me_total_z, "0"))
            tvWY2.text = defaultValue(it.mo_me_dif_m, "0")
            tvWY3.text = defaultValue(it.mo_me_total_m, "0")

            // Loads part suggestions for the project and point suggestions for the saved part, so
            // both dropdowns are filled without picking again; lastData stays null, so editing
            // observed values recalculates nothing until a point is picked.
            mPresenter?.getBwOrCd(2, organId)
            mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(), ""))
        }

        //可搜索Auto联想
        tvUnitProject.onItemClickListener = AdapterView.OnItemClickListener { arg0, arg1, arg2, arg3 ->
            resetDefault(2)
            // Runs after resetDefault(2) has cleared the point and all derived fields, so the
            // point list reloads for the newly picked part.
            mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(), ""))
        }

        tvPointName.onItemClickListener = AdapterView.OnItemClickListener { arg0, arg1, arg2, arg3 ->
            resetDefault(3)
            // The previous record arrives asynchronously in updateLastData, which fills the
            // derived fields.
            getLastData()
        }

        // Any change to the point text drops the previous measurement until a point is picked.
        tvPointName.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                lastData = null
            }
        })

        tvX1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Returns early on incomplete input such as "1.", "-" or blank, so only complete
                // numbers reach bigDecimal.
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let { last ->
                    val x_now = tvX1.bigDecimal
                    val x_pre = defaultValue(last.mo_me_x, "0.0")
                    // Daily difference is (current − previous) × 1000, rounded half-up to 4
                    // places; for example current 10.0025 and previous 10.0012 give 0.0013 × 1000
                    // = 1.3, shown as "1.3".
                    val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                    val x3 = defaultValue(last.mo_me_total_x, "0.0")
                    // Cumulative value is the new difference plus the previous total; with a
                    // previous total of 5.2 the example above gives 6.5.
                    val x_total = x2.add(BigDecimal(x3))
                    // Writing tvX2 fires tvX2's watcher, which recomputes tvX3 from the same
                    // values; writing tvX3 then fires its own watcher and refreshes tvWY3.
                    tvX2.setText(x2.toDouble().toString())
                    tvX3.setText(x_total.toDouble().toString())
                }
                // Runs whether or not lastData exists, so differences typed by hand still update
                // the planar daily displacement.
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) tvWY2.text = getM(tvX2.bigDecimal, tvY2.bigDecimal)
            }
        })
        tvY1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let { last ->
                    val x_now = tvY1.bigDecimal
                    val x_pre = defaultValue(last.mo_me_y, "0.0")
                    val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                    val x3 = defaultValue(last.mo_me_total_y, "0.0")
                    val x_total = x2.add(BigDecimal(x3))
                    tvY2.setText(x2.toDouble().toString())
                    tvY3.setText(x_total.toDouble().toString())
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) tvWY2.text = getM(tvX2.bigDecimal, tvY2.bigDecimal)
            }
        })
        tvZ1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Z has no planar counterpart, so only its difference and total are updated, and
                // only when a previous record is present.
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank() || lastData == null) return
                // A local copy lets the mutable property be used as non-null below.
                val lastData = lastData ?: return
                val x_now = tvZ1.bigDecimal
                val x_pre = defaultValue(lastData.mo_me_z, "0.0")
                val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                val x3 = defaultValue(lastData.mo_me_total_z, "0.0")
                val x_total = x2.add(BigDecimal(x3))
                tvZ2.setText(x2.toDouble().toString())
                tvZ3.setText(x_total.toDouble().toString())
            }
        })

        // Handles a daily difference typed directly: the total becomes the typed value plus the
        // previous total. Without lastData the total is left for manual entry.
        tvX2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let { last ->
                    if (tvX2.text.isNotBlank()) {
                        val x2 = tvX2.bigDecimal
                        val x3 = defaultValue(last.mo_me_total_x, "0.0")
                        val x_total = x2.add(BigDecimal(x3))
                        tvX3.setText(x_total.toDouble().toString())
                    }
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) tvWY2.text = getM(tvX2.bigDecimal, tvY2.bigDecimal)
            }
        })
        tvY2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let { last ->
                    if (tvY2.text.isNotBlank()) {
                        val x2 = tvY2.bigDecimal
                        val x3 = defaultValue(last.mo_me_total_y, "0.0")
                        val x_total = x2.add(BigDecimal(x3))
                        tvY3.setText(x_total.toDouble().toString())
                    }
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) tvWY2.text = getM(tvX2.bigDecimal, tvY2.bigDecimal)
            }
        })

        // Cumulative planar displacement from the X and Y totals; for example totals 3 and 4 give
        // "5.0".
        tvX3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) tvWY3.text = getM(tvX3.bigDecimal, tvY3.bigDecimal)
            }
        })
        tvY3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) tvWY3.text = getM(tvX3.bigDecimal, tvY3.bigDecimal)
            }
        })

        // Only in add mode does ProjectUtil set up the project field and return the id; its
        // callback clears the part, point and derived fields and reloads parts for the current
        // organId.
        if (editData == null) organId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false) {
            tvUnitProject.setText("")
            tvPointName.setText("")
            resetDefault(1)
            mPresenter?.getBwOrCd(2, organId)
        }
    }

    override fun keyboardEnable() = true

    /**
     * Type 2 fills tvUnitProject with each item's mo_me_part; any other type fills tvPointName
     * with mo_me_point.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        data.map { if (type == 2) it.mo_me_part else it.mo_me_point }.run {
            if (type == 2) tvUnitProject.setNewData(this) else tvPointName.setNewData(this)
        }
    }

    /**
     * Answer to getData: stores the record, then recalculates each axis whose observed value is
     * already filled in, using the same ×1000 difference and running-total formula as the
     * watchers. This lets the user type observations before picking a point.
     */
    override fun updateLastData(it: Entity.JklcE) {
        lastData = it
        if (tvX1.text.isNotBlank()) {
            val x_now = tvX1.bigDecimal
            val x_pre = defaultValue(it.mo_me_x, "0.0")
            val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val x3 = defaultValue(it.mo_me_total_x, "0.0")
            val x_total = x2.add(BigDecimal(x3))
            tvX2.setText(x2.toDouble().toString())
            tvX3.setText(x_total.toDouble().toString())
        }
        if (tvY1.text.isNotBlank()) {
            val x_now = tvY1.bigDecimal
            val x_pre = defaultValue(it.mo_me_y, "0.0")
            val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val x3 = defaultValue(it.mo_me_total_y, "0.0")
            val x_total = x2.add(BigDecimal(x3))
            tvY2.setText(x2.toDouble().toString())
            tvY3.setText(x_total.toDouble().toString())
        }
        if (tvZ1.text.isNotBlank()) {
            val x_now = tvZ1.bigDecimal
            val x_pre = defaultValue(it.mo_me_z, "0.0")
            val x2 = x_now.subtract(BigDecimal(x_pre)).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val x3 = defaultValue(it.mo_me_total_z, "0.0")
            val x_total = x2.add(BigDecimal(x3))
            tvZ2.setText(x2.toDouble().toString())
            tvZ3.setText(x_total.toDouble().toString())
        }
        // Both magnitudes are also refreshed here after all three axes are set.
        if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) tvWY2.text = getM(tvX2.bigDecimal, tvY2.bigDecimal)
        if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) tvWY3.text = getM(tvX3.bigDecimal, tvY3.bigDecimal)
    }

    override fun addSuccessful() {
        // After a save the success dialog is shown, tag "update_jklc" is posted with value 1 for
        // subscribers, and after 2000 ms the dialog is dismissed and the activity finished.
        val dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_jklc")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    private fun getLastData() {
        var organ = organId
        val part = defaultValue(tvUnitProject.text.toString(), "")
        val point = defaultValue(tvPointName.text.toString(), "")
        // Requests records for the current project, part and point; query_type 2 with page_size 1
        // limits the result to a single record.
        mPresenter?.getData(Request.RBwOrCd(mo_me_organ_id_un = organ, mo_me_part = part, mo_me_point = point, query_type = 2, page_size = 1))
    }

    fun btnClick(view: View) {
        // Dispatches clicks by view id; ids not listed here do nothing.
        when (view.id) {
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(intArray: IntArray?, strings: Array<out String>?, date: String?) {
                        tvDate.text = date
                    }
                })
            }
            // Changing project invalidates everything below it: part and point are cleared,
            // resetDefault(1) also empties their suggestion lists, and parts reload for the new
            // id.
            R.id.tvProject -> ProjectUtil.showDialog(this, this, false) { organ_name, organ_id ->
                tvProject.text = organ_name
                organId = organ_id
                tvUnitProject.setText("")
                tvPointName.setText("")
                resetDefault(1)
                mPresenter?.getBwOrCd(2, organ_id)
            }
            R.id.tvWeather -> {
                // Weather is limited to these three fixed choices.
                val data = listOf("晴", "雨", "阴")
                DialogUtil.showSinglePickDialog(this, "请选择天气", data) { selStr, pos ->
                    tvWeather.text = selStr
                }
            }
            R.id.tvRight -> submit()
        }
    }

    /**
     * @param type 1-选工程项目重置 2-选工程部位重置 3-选测点名称重置
     */
    private fun resetDefault(type: Int) {
        // The levels cascade: 1 clears part and point, 2 clears only the point, and 3 clears
        // neither. Every level clears the differences, totals, magitudes and lastData while
        // keeping the observed X, Y and Z values, so a later updateLastData can recompute from
        // them.
        if (type == 1) {
            tvUnitProject.setText("")
            tvUnitProject.setNewData(listOf())
        }
        if (type < 3) {
            tvPointName.setText("")
            tvPointName.setNewData(listOf())
        }
        // Clearing these fields fires their watchers, which return at once on blank input.
        tvX2.setText("")
        tvX3.setText("")
        tvY2.setText("")
        tvY3.setText("")
        tvZ2.setText("")
        tvZ3.setText("")
        tvWY2.text = ""
        tvWY3.text = ""
        lastData = null
    }

    /**
     * Returns sqrt(x² + y²) rounded half-up to 4 decimals, for example 0.3 and 0.4 give "0.5". The
     * square root is taken on a double, so precision is that of double.
     */
    private fun getM(x: BigDecimal, y: BigDecimal): String {
        val X_Y = Math.sqrt((x.multiply(x).add(y.multiply(y))).toDouble())
        val m = BigDecimal(X_Y).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        return m.toString()
    }

    private fun submit() {
        // Checks run in a fixed order and the first blank field shows a toast and stops.
        // Differences and totals must be present whether they were computed from lastData or typed
        // in.
        val nameProject = tvProject.text
        if (nameProject == null || nameProject.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        val unitProject: CharSequence = tvUnitProject.text
        if (unitProject == null || unitProject.isBlank()) {
            ToastUtil.show(baseContext, "请选择或输入工程部位")
            return
        }
        val pointName: CharSequence = tvPointName.text
        if (pointName == null || pointName.isBlank()) {
            ToastUtil.show(baseContext, "请选择或输入测点名称")
            return
        }
        val weather = tvWeather.text
        if (weather == null || weather.isBlank()) {
            ToastUtil.show(baseContext, "请选择测量天气")
            return
        }
        val observe_x = tvX1.text
        if (observe_x == null || observe_x.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值X")
            return
        }
        val observe_y = tvY1.text
        if (observe_y == null || observe_y.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Y")
            return
        }
        val observe_z = tvZ1.text
        if (observe_z == null || observe_z.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Z")
            return
        }
        val x2 = tvX2.text
        if (x2 == null || x2.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值X")
            return
        }
        val y2 = tvY2.text
        if (y2 == null || y2.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Y")
            return
        }
        val z2 = tvZ2.text
        if (z2 == null || z2.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Z")
            return
        }
        val x3 = tvX3.text
        if (x3 == null || x3.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值X")
            return
        }
        val y3 = tvY3.text
        if (y3 == null || y3.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Y")
            return
        }
        val z3 = tvZ3.text
        if (z3 == null || z3.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Z")
            return
        }
        // Editing keeps the record's seq; adding uses the previous seq + 1, for example 4 gives 5,
        // and with no previous record −1 + 1 gives 0.
        val seq = editData?.mo_me_seq ?: ((lastData?.mo_me_seq ?: -1) + 1)

        // Arguments are positional, so their order must follow Request.RJklc's constructor;
        // monitor_measure_id is 0 when adding.
        val build = Request.RJklc(tvWY2.text.toString(),tvX2.text.toString(),
        tvY2.text.toString(),
        tvZ2.text.toString(),
        organId,
        tvUnitProject.text.toString(),
        tvPointName.text.toString(),
        seq,
        editData?.monitor_measure_id?:0,
        tvDate.text.toString(),
        tvWY3.text.toString(),
        tvX3.text.toString(),
        tvY3.text.toString(),
        tvZ3.text.toString(),
        tvWeather.text.toString(),
        tvX1.text.toString(),
        tvY1.text.toString(),
        tvZ1.text.toString())
        // Sends the built request through the presenter.
        mPresenter?.add(build)
    }
}
