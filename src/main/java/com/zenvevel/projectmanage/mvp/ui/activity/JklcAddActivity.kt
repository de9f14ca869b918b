/*
 * Lets the user create or edit one measurement record for a point, with observed X, Y and Z values
 * and the differences derived from them. Picking a point asks the presenter for that point's
 * previous record, which arrives in updateLastData and is kept in lastData. Text watchers then
 * recompute daily and cumulative differences and their horizontal resultants, and each
 * programmatic setText fires the next field's watcher in turn. Project, part and point form a
 * chain: changing a higher level clears the lower ones through resetDefault and reloads the list
 * below it through getBwOrCd, whose reply lands in updateBwOrCd.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerJklcAddComponent
import com.zenvevel.projectmanage.di.module.JklcAddModule
import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.zenvevel.projectmanage.mvp.presenter.JklcAddPresenter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sqrt

/**
 * Serves as the View of JklcAddContract. The injected presenter does all loading and saving, and
 * it calls back into updateBwOrCd, updateLastData and addSuccessful.
 */
class JklcAddActivity : IBaseActivity<JklcAddPresenter>(), JklcAddContract.View {
    /**
     * Organ id sent with every list, previous-record and save request. It stays 0 until it is set
     * from editData, from initProjectOption or from the project dialog.
     */
    private var organId: Int = 0
    /**
     * Record passed in the "data" extra. When it is non-null the screen is in edit mode: the title
     * changes, and submit reuses the record's seq and monitor_measure_id.
     */
    private var editData: Entity.JklcE? = null
    /**
     * Previous record of the selected point, set only by updateLastData. It is cleared whenever
     * the point text changes or resetDefault runs. While it is null, the observed-value watchers
     * leave the daily and cumulative fields alone, and a new record is submitted with seq 0.
     */
    private var lastData: Entity.JklcE? = null

    /**
     * Builds the Dagger component with a module that holds this view, then injects this activity's
     * fields, including the presenter used through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJklcAddComponent
            .builder()
            .appComponent(appComponent)
            .jklcAddModule(JklcAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base activity to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_jklc_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Today's date is the default; in edit mode it is overwritten with the record's date
        // below.
        findViewById<TextView>(R.id.tvDate).text = TimeUtil.getToday()
        setTitle("监控量测新增")

        editData = intent.getParcelableExtra("data")
        if (editData != null) {
            setTitle("监控量测编辑")
            // Edit mode fills every field from the record, using "0" as the fallback for numeric
            // values and "" for text.
            organId = editData!!.mo_me_organ_id_un
            findViewById<TextView>(R.id.tvProject).text = editData!!.organ.defaultValue("")
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setText(editData!!.mo_me_part.defaultValue(""))
            findViewById<AutoCompleteEdit>(R.id.tvPointName).setText(editData!!.mo_me_point.defaultValue(""))
            findViewById<TextView>(R.id.tvWeather).text = editData!!.mo_me_weather.defaultValue("")
            findViewById<TextView>(R.id.tvDate).text = editData!!.mo_me_time.defaultValue("")
            findViewById<DecimalEditText>(R.id.tvX1).setText(editData!!.mo_me_x.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvX2).setText(editData!!.mo_me_dif_x.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvX3).setText(editData!!.mo_me_total_x.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvY1).setText(editData!!.mo_me_y.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvY2).setText(editData!!.mo_me_dif_y.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvY3).setText(editData!!.mo_me_total_y.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvZ1).setText(editData!!.mo_me_z.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvZ2).setText(editData!!.mo_me_dif_z.defaultValue("0"))
            findViewById<DecimalEditText>(R.id.tvZ3).setText(editData!!.mo_me_total_z.defaultValue("0"))
            findViewById<TextView>(R.id.tvWY2).text = editData!!.mo_me_dif_m.defaultValue("0")
            findViewById<TextView>(R.id.tvWY3).text = editData!!.mo_me_total_m.defaultValue("0")


            // Loads the part suggestions for the organ (type 2) and the point suggestions for the
            // restored part (type 1). lastData stays null here, so the restored differences are
            // not recomputed until a point is picked from the list again.
            mPresenter?.getBwOrCd(2, organId)
            mPresenter?.getBwOrCd(1, organId, findViewById<AutoCompleteEdit>(R.id.tvUnitProject).text.toString().defaultValue(""))

        }

        // Picking a part clears the old point, its suggestions and all derived values before
        // requesting the new part's points, so nothing from the previous part remains.
        findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setOnItemClickListener { adapterView, view, pos, l ->
            resetDefault(2)
            mPresenter?.getBwOrCd(1, organId, findViewById<AutoCompleteEdit>(R.id.tvUnitProject).text.toString().defaultValue(""))
        }

        // Picking a point keeps the part and point but clears the derived values and lastData. It
        // then requests the previous record, and updateLastData fills in the differences when that
        // record arrives.
        findViewById<AutoCompleteEdit>(R.id.tvPointName).setOnItemClickListener { adapterView, view, pos, l ->
            resetDefault(3)
            getLastData()
        }

        // Any change to the point text drops the previous measurement until a point is picked.
        findViewById<AutoCompleteEdit>(R.id.tvPointName).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                lastData = null
            }

        })

        // Worked example: the last mo_me_x is 100.0100 and mo_me_total_x is 3.2. Typing 100.0125
        // gives a daily value of (100.0125 − 100.0100) × 1000 = 2.5000 and a cumulative value of
        // 2.5 + 3.2 = 5.7. Setting tvX2 and tvX3 fires their own watchers, which refresh tvWY2 and
        // tvWY3.
        findViewById<DecimalEditText>(R.id.tvX1).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Skips partial input such as "", "12." or a lone "-", so nothing is computed from
                // an incomplete number. The same guard opens every numeric watcher below.
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                lastData?.let {
                    val x1 = findViewById<DecimalEditText>(R.id.tvX1).bigDecimal
                    val lastX = BigDecimal(it.mo_me_x.defaultValue("0.0"))
                    val x2 = x1.subtract(lastX).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                    val x3 = x2.add(BigDecimal(it.mo_me_total_x.defaultValue("0.0")))
                    findViewById<DecimalEditText>(R.id.tvX2).setText(x2.toDouble().toString())
                    findViewById<DecimalEditText>(R.id.tvX3).setText(x3.toDouble().toString())
                }
                // The daily resultant needs both daily X and daily Y; until both are filled, tvWY2
                // keeps whatever it showed before.
                if (findViewById<DecimalEditText>(R.id.tvX2).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY2).text = getM(findViewById<DecimalEditText>(R.id.tvX2).bigDecimal, findViewById<DecimalEditText>(R.id.tvY2).bigDecimal)
            }

        })

        // Mirrors the X watcher for Y, using mo_me_y and mo_me_total_y, and feeds the same daily
        // resultant.
        findViewById<DecimalEditText>(R.id.tvY1).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                lastData?.let {
                    val y1 = findViewById<DecimalEditText>(R.id.tvY1).bigDecimal
                    val lastY = BigDecimal(it.mo_me_y.defaultValue("0.0"))
                    val y2 = y1.subtract(lastY).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                    val y3 = y2.add(BigDecimal(it.mo_me_total_y.defaultValue("0.0")))
                    findViewById<DecimalEditText>(R.id.tvY2).setText(y2.toDouble().toString())
                    findViewById<DecimalEditText>(R.id.tvY3).setText(y3.toDouble().toString())
                }

                if (findViewById<DecimalEditText>(R.id.tvX2).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY2).text = getM(findViewById<DecimalEditText>(R.id.tvX2).bigDecimal, findViewById<DecimalEditText>(R.id.tvY2).bigDecimal)
            }

        })

        // Z is computed the same way as X and Y but takes no part in either resultant, so this
        // watcher updates no tvWY field.
        findViewById<DecimalEditText>(R.id.tvZ1).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                lastData?.let {
                    val z1 = findViewById<DecimalEditText>(R.id.tvZ1).bigDecimal
                    val lastZ = BigDecimal(it.mo_me_z.defaultValue("0.0"))
                    val z2 = z1.subtract(lastZ).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
                    val z3 = z2.add(BigDecimal(it.mo_me_total_z.defaultValue("0.0")))
                    findViewById<DecimalEditText>(R.id.tvZ2).setText(z2.toDouble().toString())
                    findViewById<DecimalEditText>(R.id.tvZ3).setText(z3.toDouble().toString())
                }
            }

        })

        // Runs when daily X is typed directly and also when the X1 watcher sets it. With lastData
        // present, it rebuilds cumulative X as daily X plus the previous mo_me_total_x; without
        // lastData, cumulative X is left as typed.
        findViewById<DecimalEditText>(R.id.tvX2).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                lastData?.let {
                    if (findViewById<DecimalEditText>(R.id.tvX2).text.isBlank())
                        return
                    val x2 = findViewById<DecimalEditText>(R.id.tvX2).bigDecimal
                    val lastX = BigDecimal(it.mo_me_total_x.defaultValue("0.0"))
                    val x3 = x2.add(lastX)
                    findViewById<DecimalEditText>(R.id.tvX3).setText(x3.toDouble().toString())
                }

                // Recomputes the daily resultant from the daily X just set and the current daily
                // Y.
                if (findViewById<DecimalEditText>(R.id.tvX2).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY2).text = getM(findViewById<DecimalEditText>(R.id.tvX2).bigDecimal, findViewById<DecimalEditText>(R.id.tvY2).bigDecimal)
            }

        })

        // Mirrors the daily X watcher for Y, rebuilding cumulative Y from the previous
        // mo_me_total_y.
        findViewById<DecimalEditText>(R.id.tvY2).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                lastData?.let {
                    if (findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
                        return
                    val y2 = findViewById<DecimalEditText>(R.id.tvY2).bigDecimal
                    val lastY = BigDecimal(it.mo_me_total_y.defaultValue("0.0"))
                    val y3 = y2.add(lastY)
                    findViewById<DecimalEditText>(R.id.tvY3).setText(y3.toDouble().toString())
                }

                if (findViewById<DecimalEditText>(R.id.tvX2).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY2).text = getM(findViewById<DecimalEditText>(R.id.tvX2).bigDecimal, findViewById<DecimalEditText>(R.id.tvY2).bigDecimal)
            }

        })
        // Cumulative X and Y give the cumulative resultant tvWY3; for example, 3 and 4 give "5.0".
        // This fires on typing and on the setText calls made by the other watchers and by
        // updateLastData.
        findViewById<DecimalEditText>(R.id.tvX3).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                if (findViewById<DecimalEditText>(R.id.tvX3).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY3).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY3).text = getM(findViewById<DecimalEditText>(R.id.tvX3).bigDecimal, findViewById<DecimalEditText>(R.id.tvY3).bigDecimal)
            }

        })
        // Mirrors the cumulative X watcher, so either cumulative field refreshes tvWY3 once both
        // are filled.
        findViewById<DecimalEditText>(R.id.tvY3).addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.endsWith(".") || s.toString() == "-" || s.isBlank()) {
                    return
                }

                if (findViewById<DecimalEditText>(R.id.tvX3).text.isBlank() || findViewById<DecimalEditText>(R.id.tvY3).text.isBlank())
                    return
                findViewById<TextView>(R.id.tvWY3).text = getM(findViewById<DecimalEditText>(R.id.tvX3).bigDecimal, findViewById<DecimalEditText>(R.id.tvY3).bigDecimal)
            }

        })

        // When not editing, the returned id becomes organId. The callback clears part, point and
        // derived values, then reloads the part list.
        if (editData == null) organId = ProjectUtil.initProjectOption(baseContext
                , findViewById(R.id.tvProject)
                , findViewById(R.id.tvProject)
                , findViewById(R.id.projectArrow)
                , false) {
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setText("")
            findViewById<AutoCompleteEdit>(R.id.tvPointName).setText("")
            resetDefault(1)

            mPresenter?.getBwOrCd(2, organId)
        }
    }

    /**
     * Fills one suggestion list from the presenter's reply. Type 2 takes each entry's mo_me_part
     * for the part field, and any other type takes mo_me_point for the point field. An empty reply
     * simply empties that list.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        val list: MutableList<String> = mutableListOf()
        data.forEach {
            if (type == 2)
                list.add(it.mo_me_part)
            else
                list.add(it.mo_me_point)
        }

        if (type == 2) {
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setNewData(list)
        } else {
            findViewById<AutoCompleteEdit>(R.id.tvPointName).setNewData(list)
        }
    }

    /**
     * lastData is assigned first so that the watchers fired by the setText calls below already see
     * it. Differences are recomputed only for axes whose observed value is already filled, since
     * the user may type values before the reply arrives.
     */
    override fun updateLastData(it: Entity.JklcE) {
        lastData = it
        if (!findViewById<DecimalEditText>(R.id.tvX1).text.isBlank()) {
            val x1 = findViewById<DecimalEditText>(R.id.tvX1).bigDecimal
            val lastX = BigDecimal(it.mo_me_x.defaultValue("0.0"))
            val x2 = x1.subtract(lastX).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val x3 = x2.add(BigDecimal(it.mo_me_total_x.defaultValue("0.0")))
            findViewById<DecimalEditText>(R.id.tvX2).setText(x2.toDouble().toString())
            findViewById<DecimalEditText>(R.id.tvX3).setText(x3.toDouble().toString())
        }

        if (!findViewById<DecimalEditText>(R.id.tvY1).text.isBlank()) {
            val y1 = findViewById<DecimalEditText>(R.id.tvY1).bigDecimal
            val lastY = BigDecimal(it.mo_me_y.defaultValue("0.0"))
            val y2 = y1.subtract(lastY).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val y3 = y2.add(BigDecimal(it.mo_me_total_y.defaultValue("0.0")))
            findViewById<DecimalEditText>(R.id.tvY2).setText(y2.toDouble().toString())
            findViewById<DecimalEditText>(R.id.tvY3).setText(y3.toDouble().toString())
        }

        if (!findViewById<DecimalEditText>(R.id.tvZ1).text.isBlank()) {
            val z1 = findViewById<DecimalEditText>(R.id.tvZ1).bigDecimal
            val lastZ = BigDecimal(it.mo_me_z.defaultValue("0.0"))
            val z2 = z1.subtract(lastZ).multiply(BigDecimal(1000)).setScale(4, BigDecimal.ROUND_HALF_UP)
            val z3 = z2.add(BigDecimal(it.mo_me_total_z.defaultValue("0.0")))
            findViewById<DecimalEditText>(R.id.tvZ2).setText(z2.toDouble().toString())
            findViewById<DecimalEditText>(R.id.tvZ3).setText(z3.toDouble().toString())
        }


        // Both resultants are set again explicitly, each only when both of its axes are present;
        // for example, daily X 3 and daily Y 4 give "5.0".
        if (!findViewById<DecimalEditText>(R.id.tvX2).text.isBlank() && !findViewById<DecimalEditText>(R.id.tvY2).text.isBlank())
            findViewById<TextView>(R.id.tvWY2).text = getM(findViewById<DecimalEditText>(R.id.tvX2).bigDecimal, findViewById<DecimalEditText>(R.id.tvY2).bigDecimal)

        if (!findViewById<DecimalEditText>(R.id.tvX3).text.isBlank() && !findViewById<DecimalEditText>(R.id.tvY3).text.isBlank())
            findViewById<TextView>(R.id.tvWY3).text = getM(findViewById<DecimalEditText>(R.id.tvX3).bigDecimal, findViewById<DecimalEditText>(R.id.tvY3).bigDecimal)
    }

    /**
     * Shows the success dialog, then posts 1 on EventBus under the tag "update_jklc" for
     * subscribers of that tag. After 2000 ms it dismisses the dialog and finishes the activity.
     */
    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_jklc")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    // Requests the previous measurement of the selected part and point
    private fun getLastData() {
        // Builds the request from the current part and point text; the remaining arguments are
        // fixed literals.
        mPresenter?.getData(Request.RBwOrCd("", organId,
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).text.toString().defaultValue(""),
            findViewById<AutoCompleteEdit>(R.id.tvPointName).text.toString().defaultValue(""),
            0, 0, "", 2, 0, 1))
    }

    /**
     * Handles taps on the date, project, weather and right-hand action views; any other id does
     * nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strings: Array<String>, date: String) {
                        findViewById<TextView>(R.id.tvDate).text = date
                    }

                }, needTime = false)
            }
            // Choosing another project repeats the initProjectOption callback: it sets the new
            // organId, clears the part, point and derived values, and loads fresh part
            // suggestions.
            R.id.tvProject -> {
                ProjectUtil.showDialog(this, this, false) { name, id ->
                    findViewById<TextView>(R.id.tvProject).text = name
                    organId = id
                    findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setText("")
                    findViewById<AutoCompleteEdit>(R.id.tvPointName).setText("")
                    resetDefault(1)

                    mPresenter?.getBwOrCd(2, organId)
                }
            }
            R.id.tvWeather -> {
                // Weather is chosen only from this fixed three-item list.
                val list = listOf("晴", "雨", "阴")
                DialogUtil.showSinglePickDialog(this, "请选择天气", list) { selStr, _ ->
                    findViewById<TextView>(R.id.tvWeather).text = selStr
                }
            }
            R.id.tvRight -> {
                submit()
            }
        }
    }

    /**
     * Reset levels: 1 clears the part text and suggestions and everything below; 2 keeps the part
     * and clears the point and below; 3 keeps part and point and clears only the derived fields.
     * Observed X, Y and Z are never cleared. Setting empty text fires the watchers, which return
     * at once on empty input.
     */
    private fun resetDefault(type: Int) {
        if (type == 1)
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setText("")
        if (type == 1)
            findViewById<AutoCompleteEdit>(R.id.tvUnitProject).setNewData(mutableListOf())
        if (type < 3)
            findViewById<AutoCompleteEdit>(R.id.tvPointName).setText("")
        if (type < 3)
            findViewById<AutoCompleteEdit>(R.id.tvPointName).setNewData(mutableListOf())
        findViewById<DecimalEditText>(R.id.tvX2).setText("")
        findViewById<DecimalEditText>(R.id.tvX3).setText("")
        findViewById<DecimalEditText>(R.id.tvY2).setText("")
        findViewById<DecimalEditText>(R.id.tvY3).setText("")
        findViewById<DecimalEditText>(R.id.tvZ2).setText("")
        findViewById<DecimalEditText>(R.id.tvZ3).setText("")
        findViewById<TextView>(R.id.tvWY2).text = ""
        findViewById<TextView>(R.id.tvWY3).text = ""
        // This is needed for level 3, which leaves the point text untouched, so the point watcher
        // does not clear lastData in that case.
        lastData = null

    }

    // Horizontal resultant of the X and Y offsets, rounded to 4 decimals
    private fun getM(x: BigDecimal, y: BigDecimal): String {
        // Takes the square root through double, then rounds a BigDecimal built from that double
        // HALF_UP to 4 places. For example, 1 and 1 give 1.41421356…, which returns "1.4142".
        val temp1 = x.multiply(x) + y.multiply(y)
        val temp2 = sqrt(temp1.toDouble())
        return BigDecimal(temp2).setScale(4, RoundingMode.HALF_UP).toDouble().toString()
    }

    /**
     * Checks fields in on-screen order and stops at the first empty one, with a toast naming it.
     * Only emptiness is checked, not the value.
     */
    private fun submit() {
        if (findViewById<TextView>(R.id.tvProject).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (findViewById<AutoCompleteEdit>(R.id.tvUnitProject).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择或输入工程部位")
            return
        }
        if (findViewById<AutoCompleteEdit>(R.id.tvPointName).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择或输入测点名称")
            return
        }
        if (findViewById<TextView>(R.id.tvWeather).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择测量天气")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvX1).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入观测值X")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvY1).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Y")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvZ1).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Z")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvX2).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值X")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvY2).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Y")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvZ2).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Z")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvX3).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值X")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvY3).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Y")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvZ3).text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Z")
            return
        }

        // When editing, the record keeps its own seq. A new record follows the previous record's
        // seq plus one, so 4 becomes 5, and it uses 0 when no previous record was loaded.
        val seq = if (editData != null) {
            editData!!.mo_me_seq
        } else {
            if (lastData != null) {
                lastData!!.mo_me_seq + 1
            } else 0
        }
        // Every value, the resultants included, is sent as the text currently displayed. The id is
        // the edited record's monitor_measure_id, or 0 for a new record.
        val postData = Request.RJklc(findViewById<TextView>(R.id.tvWY2).text.toString()
                , findViewById<DecimalEditText>(R.id.tvX2).text.toString()
                , findViewById<DecimalEditText>(R.id.tvY2).text.toString()
                , findViewById<DecimalEditText>(R.id.tvZ2).text.toString()
                , organId
                , findViewById<AutoCompleteEdit>(R.id.tvUnitProject).text.toString()
                , findViewById<AutoCompleteEdit>(R.id.tvPointName).text.toString()
                , seq
                , if (editData != null) editData!!.monitor_measure_id else 0
                , findViewById<TextView>(R.id.tvDate).text.toString()
                , findViewById<TextView>(R.id.tvWY3).text.toString()
                , findViewById<DecimalEditText>(R.id.tvX3).text.toString()
                , findViewById<DecimalEditText>(R.id.tvY3).text.toString()
                , findViewById<DecimalEditText>(R.id.tvZ3).text.toString()
                , findViewById<TextView>(R.id.tvWeather).text.toString()
                , findViewById<DecimalEditText>(R.id.tvX1).text.toString()
                , findViewById<DecimalEditText>(R.id.tvY1).text.toString()
                , findViewById<DecimalEditText>(R.id.tvZ1).text.toString())
        mPresenter?.add(postData)
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
