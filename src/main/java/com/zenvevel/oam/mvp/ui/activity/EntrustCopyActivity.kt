/*
 * Lets the user either delegate a process to one person (type 1) or copy it to a group of people
 * (type 2), with a remark and a required signature. initData reads the mode and process details
 * from the intent and sets up the views for that mode. onActivityResult takes back the signature
 * from SignActivity and the people from the person picker (request 2114). submit checks the input,
 * builds an RApprovalCopy and passes it to the presenter. The presenter then calls successful,
 * which posts eventBusValue under eventBusTag and closes the screen.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oam.R
import com.zenvevel.oam.di.component.DaggerEntrustCopyComponent
import com.zenvevel.oam.di.module.EntrustCopyModule
import com.zenvevel.oam.mvp.contract.EntrustCopyContract
import com.zenvevel.oam.mvp.presenter.EntrustCopyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oam_activity_entrust_copy.*
import org.simple.eventbus.EventBus
import java.io.Serializable

class EntrustCopyActivity : IBaseActivity<EntrustCopyPresenter>() , EntrustCopyContract.View {

    /**
     * Process id from the intent, sent unchanged in the submit request.
     */
    private var processId = 0
    /**
     * Account id of the chosen delegate; 0 means nobody has been chosen, and submit rejects that
     * in delegate mode.
     */
    private var selPersonId = 0
    private var type = 1 // 1:委托 2:抄送
    /**
     * Tag and value posted on EventBus after a successful submit, so that a screen listening on
     * this tag can react.
     */
    private var eventBusTag = ""
    private var processType = ""
    /**
     * Signature name read from the "sing_name" preference and sent with the request.
     */
    private var revise_record_sign_pic = ""
    private var eventBusValue = 1
    /**
     * People chosen in copy mode, grouped by an Int key; the flow layout lists their names in this
     * map's iteration order, and the delete listener depends on that order.
     */
    private var checkedPersons = HashMap<Int, ArrayList<PersonE>>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEntrustCopyComponent.builder().appComponent(appComponent).entrustCopyModule(EntrustCopyModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_entrust_copy
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SignActivity.SIGN_REQUESTCODE) {
                // SignActivity leaves the signature in shared preferences; hiding tvSignTip here
                // is what lets submit go ahead.
                revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name")
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(baseContext, DataHelper.getStringSF(baseContext, "sign_url"), imgSign)
            } else if (requestCode == 2114){ // 人员选择返回

                if (type == 2) {  // 抄送
                    // In copy mode the picker returns the whole grouped map; names are flattened
                    // in the same order the delete listener walks.
                    val mCheckedPersons = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                    val names = ArrayList<String>()

                    for (entry in mCheckedPersons) {
                        for (person in entry.value) {
                            names.add(person.account_name.defaultValue(""))
                        }
                    }

                    this.checkedPersons = mCheckedPersons
                    personFlowLayout.setNewData(names)
                    updateFlowPerson()
                } else { // 委托

                    // In delegate mode the picker returns one parcelable person; the !! throws if
                    // no person comes back.
                    val person = data?.getParcelableExtra<PersonE>("data")
                    tvClr.text = person!!.account_name.defaultValue("— —")
                    selPersonId = person.account_id
                }
            }
        }
    }

    /**
     * Shows the flow layout only while it holds names, and otherwise the tvClr prompt.
     */
    private fun updateFlowPerson() {
        //流布局刷新 调整 “点击选择” 显示状态
        if (personFlowLayout.childCount > 0) {
            personFlowLayout.visibility = View.VISIBLE
            tvClr.visibility = View.GONE
        } else {
            personFlowLayout.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type",1) // 1:委托 2:抄送
        processId = intent.getIntExtra("processId",0)
        processType = intent.getStringExtra("processType") ?: ""
        // Defaults to 0 when the caller passes no value.
        eventBusValue = intent.getIntExtra("eventBusValue",0)
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""

        //根据type 调整显示状态
        val postfix = if (type == 1) {//委托
            "委托"
        } else { //抄送
            "抄送"
        }
        // Delegate mode opens the picker through tvClr; copy mode uses btnAddClr and lists the
        // names in the flow layout.
        if (type == 1) {//委托
            tvClr.isEnabled = true
            arrow.visibility = View.VISIBLE
            btnAddClr.visibility = View.GONE
            personFlowLayout.visibility = View.GONE
            tvHintType.text = getString(R.string.oam_wt)
            tvHintRemark.text = "委托原因："

        } else { //抄送
            tvClr.isEnabled = false
            arrow.visibility = View.GONE
            btnAddClr.visibility = View.VISIBLE
            personFlowLayout.visibility = View.VISIBLE
            tvHintType.text = getString(R.string.oam_cs)
            tvHintRemark.text = "抄送原因："
        }

        title = processType.addSuffix(postfix, postfix)

        tvFlowChartName.text = intent.getStringExtra("processTitle") ?: ""


        // A signature URL already saved in preferences is reused, so the user does not have to
        // sign again.
        DataHelper.getStringSF(baseContext,"sign_url").let {
            if (it.isNullOrBlank().not()){
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(baseContext, it, imgSign)
                revise_record_sign_pic = DataHelper.getStringSF(baseContext,"sing_name")
            }
        }

        //删除联系人
        personFlowLayout.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener{
            // Maps the flat position back to a group. With group sizes [2,3] and pos 3, the first
            // group gives baseIndex 2 and 3 > 1; the second gives baseIndex 5 and 3 <= 4, so index
            // = 3-(5-3) = 1, the second person of that group. An emptied group is removed, so
            // submit's isEmpty check sees no selection.
            override fun onItemDelClick(pos: Int, size: Int) {
                // checkedPersons 维护着两级集合，pos 从子集第一个开始算
                var baseIndex = 0 // 计算待删的position 之前有几个元素
                for (entry in checkedPersons) {
                    baseIndex += entry.value.size
                    if (pos <= baseIndex - 1) {
                        val index = pos - (baseIndex - entry.value.size)
                        entry.value.removeAt(index)
                        if (entry.value.isEmpty()){
                            checkedPersons.remove(entry.key)
                        }
                        break
                    }
                }
                // Visibility is refreshed only when the layout reports that no items are left.
                if (size == 0){
                    updateFlowPerson()
                }
            }
        })
    }

    /**
     * Called by the presenter once the submit request succeeds.
     */
    override fun successful() {
        EventBus.getDefault().post(eventBusValue, eventBusTag)
        finish()
    }


    fun btnClick(view: View) {
        when (view.id) {
            // The current selection goes to the picker, and onActivityResult handles the reply
            // under request code 2114.
            R.id.btnAddClr, R.id.tvClr -> {
                //选择人员
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", type)
                        .putExtra("data", checkedPersons as Serializable)
                        ?.navigation(this, 2114)
            }
            R.id.tvSignTip -> {
                startActivityForResult(Intent(this, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
            }

            R.id.btnSubmit -> submit()
        }
    }

    private fun submit() {
        // The tip stays visible until a signature exists.
        if (tvSignTip.visibility == View.VISIBLE) {
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        // 校验信息
        if (type == 1){
            if (selPersonId == 0){
                ToastUtil.show(baseContext, "请选择委托人员")
                return
            }
        } else {
            if (checkedPersons.isEmpty()){
                ToastUtil.show(baseContext, "请选择抄送人员")
                return
            }
        }
        // 拼接参数
        val tipsSb = StringBuilder()
        // Delegate mode sends selPersonId and an empty id list; copy mode sends ids joined by
        // commas, e.g. "12,15", with the trailing comma removed and selPersonId set to 0.
        if (type == 1){
        } else {
            for (mapPerson in checkedPersons){
                for (person in mapPerson.value){
                    tipsSb.append(person.account_id)
                    tipsSb.append(",")
                }
            }
            if (tipsSb.isNotEmpty()){
                tipsSb.deleteCharAt(tipsSb.length -1)
            }
            selPersonId = 0
        }
        mPresenter?.submit(RApprovalCopy(tipsSb.toString(),processId, null, null, tvRemark.text.toString().defaultValue(""),
                revise_record_sign_pic, 0,null,selPersonId))
    }

}
