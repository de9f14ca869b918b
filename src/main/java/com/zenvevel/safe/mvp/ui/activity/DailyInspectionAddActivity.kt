/*
 * Runs the screen for creating a daily inspection record, prefilled with the stored user, the
 * current time and a default project, while an AMap one-shot location and a presenter lookup
 * supply address data. The user changes fields through pickers, dialogs and picker screens whose
 * results come back through onActivityResult. Listener callbacks write shared fields such as
 * organId, personId, mDate, mTime, dangerType, sourceRisk and pass, and submit reads them all.
 * Submit checks the required text, builds an RInspectionAdd and passes it with the attachments to
 * the presenter, which calls addSuccessful when the save succeeds.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDailyInspectionAddComponent
import com.zenvevel.safe.di.module.DailyInspectionAddModule
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.mvp.contract.DailyInspectionAddContract
import com.zenvevel.safe.mvp.presenter.DailyInspectionAddPresenter
import com.zenvevel.safe.request.RInspectionAdd
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_daily_inspection_add.*

import org.simple.eventbus.EventBus

class DailyInspectionAddActivity : IBaseActivity<DailyInspectionAddPresenter>(), DailyInspectionAddContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyInspectionAddComponent.builder()
            .appComponent(appComponent)
            .dailyInspectionAddModule(DailyInspectionAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate, rather than inflating it here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_daily_inspection_add
    }

    @Inject
    lateinit var adapterVideo: AdapterVideo
    private var datePickerDialog: DatePickerDialog? = null

    private var organId = 0
    private var personId = 0
    /**
     * mDate and mTime hold the date and time parts of the value shown in tvTime, and every path
     * that changes tvTime must update both.
     */
    private var mDate = ""
    private var mTime = ""
    /**
     * dangerType is 1-based: picker position 0 is stored as 1.
     */
    private var dangerType: Int = 1

    private var sourceRisk: Int = 1
    private var pass = 1 //  def  1: 合格 2 ：不合格
    /**
     * organStrList mirrors organList by index, so a picker position can be used directly as an
     * index into organList.
     */
    private var organList: List<OrganE> = listOf()
    private val organStrList = ArrayList<String>()

    override fun initData(savedInstanceState: Bundle?) {

        setTitle(R.string.safe_initiate_inspection)

        // initProjectOption fills tvAddress1 and returns the default organ id.
        organId = ProjectUtil.initProjectOption(baseContext, tvAddress1, tvAddress1, null, false)
        tvPerson.text = DataHelper.getStringSF(this, "userName")
        // Starts as the stored account id and is replaced when a person is chosen through request
        // 2002.
        personId = DataHelper.getIntergerSF(this, "accountId")
        tvTime.text = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        mDate = TimeUtil.getCurrentTime("yyyy-MM-dd")
        mTime = TimeUtil.getCurrentTime("HH:mm:ss")

        // Any checked button other than rbYes gives sourceRisk 0.
        rgSourceRisk.setOnCheckedChangeListener { _, i ->
            sourceRisk = if (i == R.id.rbYes) 1 else 0
        }
        rgPass.setOnCheckedChangeListener { _, i ->
            pass = if (i == R.id.rbPass) 1 else 2
        }

        adapterVideo.addFooter(this)
        videoList.setData(adapterVideo)

        // There are two location sources: the presenter sends a list to updateLocate, and
        // initLocate starts an AMap fix that writes into tvAddress2.
        mPresenter?.getLocate()
        initLocate()
    }

    override fun updateLocate(positions: List<String>) {
        tvAddress2.setNewData(positions)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored, so cancelling a picker keeps the previous values.
        if (resultCode != Activity.RESULT_OK) return
        // Picture and video request codes are forwarded with their own code so the receiving view
        // can tell the requests apart.
        when (requestCode) {
            // picture results
            1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            // video results
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)

            // person chosen
            2002 ->
                data?.let {
                    // A null person extra leaves personId and tvPerson unchanged.
                    val person = it.getParcelableExtra<PersonE>("data")
                    person?.let { _ ->
                        personId = person.account_id
                        tvPerson.text = person.account_name.toString()
                    }
                }

            // project chosen
            2003 -> data?.let {
                // A missing extra exits the let block, and only the first entry of the returned
                // list is read.
                val list = it.getSerializableExtra("data") as ArrayList<*>? ?: return@let
                val project: OrgEntity = list[0] as OrgEntity
                organId = project.node.organ_id
                tvAddress1.text = project.node.organ
            }
        }
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            // Request code 2002 matches the person branch in onActivityResult.
            R.id.tvPerson -> NavigateUtil.newIntent("/personnel/PersonChoose")
                .putExtra("type", 1)?.navigation(this, 2002)
            // This callback updates the same fields as the 2003 result branch.
            R.id.tvAddress1 -> ProjectUtil.showDialog(this, this, false, onSelected = { name: String, id: Int ->
                tvAddress1.text = name
                organId = id
            })
            R.id.tvTime -> {
                showDatePickerDialog1()
            }
            R.id.tvRight -> submit()
            R.id.tvType -> {
                // For example, choosing the third entry (position 2) sets dangerType to 3.
                val dangers = resources.getStringArray(R.array.safe2_danger_type)
                DialogUtil.showSinglePickDialog(this, "请选择隐患类型", dangers.asList(), object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        dangerType = position + 1
                    }
                })
            }
        }
    }

    private fun showSinglePickDialog() {
        DialogUtil.showSinglePickDialog(this, getString(R.string.safe_select_section), organStrList, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                tvAddress1.text = selStr
                organId = organList[position].organ_id
            }
        })
    }

    /**
     * A presenter callback: an empty list shows a toast and opens no picker, and otherwise the
     * string list is rebuilt so its indexes line up with organList.
     */
    override fun setOrganList(list: List<OrganE>) {
        organList = list
        if (organList.isEmpty()) {
            ToastUtil.show(this, getString(R.string.default_no_data))
            return
        }
        if (organStrList.isNotEmpty()) {
            organStrList.clear()
        }
        organList.forEach {
            organStrList.add(it.organ)
        }
        showSinglePickDialog()
    }

    private fun showDatePickerDialog1() {

        DialogUtil.showDatePickerDialog(this, object : com.zenvevel.common.widget.DatePickerDialog.OnDateSelectedListener {
            // ":00" adds seconds to the picked value, and the same full string is converted twice:
            // with the default format for mDate and with "HH:mm:ss" for mTime.
            override fun onDateSelected(ints: IntArray, strings: Array<String?>, s: String) {
                tvTime.text = "$s:00"
                mDate = TimeUtil.changeTimeFormat("$s:00")
                mTime = TimeUtil.changeTimeFormat("$s:00", newFormat = "HH:mm:ss")
            }
        })
    }

    private fun showDatePickerDialog() {

        if (datePickerDialog == null) {
            val calendar = Calendar.getInstance()
            datePickerDialog = DatePickerDialog(this,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    tvTime.text = StringBuilder().let {
                        it.append(year).append("-")
                        it.append(String.format(Locale.getDefault(), "%02d", (month + 1))).append("-")
                        it.append(String.format(Locale.getDefault(), "%02d", dayOfMonth))
                        it.toString()
                    }
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }
        datePickerDialog?.show()
    }

    /**
     * Shows the success dialog and posts 1 under "update_inspection_list" so subscribers can
     * refresh. After 2000 ms it closes the dialog and finishes the activity.
     */
    override fun addSuccessful() {
        val sucDialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        sucDialog.show()
        EventBus.getDefault().post(1, "update_inspection_list")
        timer = RxTimer()
        timer?.timer(2000L) { sucDialog.dismiss();finish() }

    }

    private fun submit() {
        // Only these four text fields are checked. The ids, the location text and the attachments
        // are sent as they are.
        if (
            tvPerson.text.isNullOrBlank() ||
            tvTime.text.isNullOrBlank() ||
            tvAddress1.text.isNullOrBlank() ||
            tvContent.text.isNullOrBlank()
        ) {
            ToastUtil.show(baseContext, R.string.please_input_full_info)
            return
        }
        // Arguments are positional: pass, 0, personId, content, sourceRisk, mDate, mTime, organId,
        // dangerType, then the location text.
        val add = RInspectionAdd(pass, 0, personId, tvContent.text.toString(), sourceRisk, mDate, mTime, organId, dangerType, tvAddress2.text.toString())
        // The presenter receives both attachment lists with the request and reports success
        // through addSuccessful.
        mPresenter?.addData(adapterVideo.data, pictureList.data2, add)

    }

    private var mLocationClient: AMapLocationClient? = null
    /**
     * Stops and releases the location client before the base class tears down.
     */
    override fun onDestroy() {
        destroyLocate()
        super.onDestroy()
    }


    /**
     * An errorCode of 0 is AMap's success code, and any other code asks the user to type the
     * address.
     */
    private val locateListener = AMapLocationListener { amapLocation ->

        if (amapLocation.errorCode == 0) {
            tvAddress2.setText(amapLocation.address)

        } else {
            Toast.makeText(baseContext, "获取定位失败，请输入地址信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the client once and reuses it afterwards, and startLocate depends on it being
     * non-null.
     */
    private fun initLocate() {
        if (mLocationClient == null)
            mLocationClient = AMapLocationClient(this)
        startLocate()
    }

    private fun destroyLocate() {
        if (mLocationClient != null) {
            // The field is not cleared after onDestroy, so the reference remains.
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }

    }

    /**
     * Requests a single battery-saving fix that includes an address; the option and the listener
     * must be set before startLocation.
     */
    private fun startLocate() {

        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        option.isOnceLocation = true
        option.isNeedAddress = true
        mLocationClient!!.setLocationOption(option)
        mLocationClient!!.setLocationListener(locateListener)
        mLocationClient!!.startLocation()


    }


}
