/*
 * Screen where the current handler approves or rejects a process record. It reads the record
 * context from intent extras and asks the presenter for the process definition. When that
 * definition arrives in updateProcess, findLevel locates the user's step and writes the next
 * step's level, name, type and candidate handlers into applyInfo. The signature and the next
 * handlers come back through onActivityResult, and submit validates the form before handing an
 * RApproval2 to the presenter. On success, successful posts an EventBus event under the passed tag
 * and closes the screen.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.ApplyInfo
import com.zenvevel.common.view.entity.NextApproveLevel
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.common.view.entity.ProcessChild2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.oam.R
import com.zenvevel.oam.Request
import com.zenvevel.oam.di.component.DaggerApprovalComponent
import com.zenvevel.oam.di.module.ApprovalModule
import com.zenvevel.oam.mvp.contract.ApprovalContract
import com.zenvevel.oam.mvp.presenter.ApprovalPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.oam_activity_approval.*

import org.simple.eventbus.EventBus

class ApprovalActivity : IBaseActivity<ApprovalPresenter>(), ApprovalContract.View {

    /**
     * When true, and the user's step is the last one with pass checked, the difficulty section is
     * shown and submit requires a number.
     */
    private var isDifficult: Boolean = false

    private var processType: String = ""

    /**
     * Comma-joined id list, compared against the logged-in account id in findLevel; a user not in
     * it never gets the next-step section filled.
     */
    private var revise_account_review_account_ids: String = ""//当前审批的处理人ID

    private var eventBusTag: String = ""

    private var revise_record_name: String = ""

    private var processId: Int = 0

    private var difficultId: Int = 0

    private var revise_record_process_id_union: Int = 0//流程ID

    /**
     * Level being approved; findLevel matches it against process_level, and if nothing matches it
     * uses this value minus one as the list index.
     */
    private var revise_info_now_level: Int = 0

    /**
     * initData overwrites this with the extra, or 0 when the extra is absent.
     */
    private var eventBusValue: Int = 1

    /**
     * Set by findLevel, and read by submit to decide whether the difficulty number is required.
     */
    private var isLast = false
    /**
     * Cached by updateProcess so radio toggles and showNextStep can recompute without fetching
     * again.
     */
    private var process: Process2E? = null
    /**
     * Candidate handlers of the next step; null before the process loads or on the last step, and
     * then both chooser buttons only show a toast.
     */
    private var account: ArrayList<ProcessAccount2E>? = null

    /**
     * Collects the next-level fields and the signature name that submit sends.
     */
    private var applyInfo = ApplyInfo()

    /**
     * Accounts returned by the chooser, kept in order so FlowDelLayout positions map onto it.
     */
    private var selAccount = ArrayList<ProcessAccount2E>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApprovalComponent.builder()
            .appComponent(appComponent)
            .approvalModule(ApprovalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_approval
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SignActivity.SIGN_REQUESTCODE) {
                // Signature name and URL are read back from shared preferences, not from the
                // result intent.
                applyInfo.revise_record_sign_pic = DataHelper.getStringSF(baseContext, "sing_name")
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                val url = DataHelper.getStringSF(baseContext, "sign_url")
                GlideUtil.display(baseContext, url, imgSign)
            } else if (requestCode == 11102) {
                if (data == null) return
                // The !! throws if the result has no "data" list.
                selAccount = data.getParcelableArrayListExtra("data")!!
                // Type 4 allows a single handler, so only the first selection is used and shown in
                // tvClr; an empty list would throw here.
                if (applyInfo.revise_account_review_type == 4) {
                    tvClr.text = selAccount[0].account_name.defaultValue("— —")
                    applyInfo.revise_account_review_account_ids = "${selAccount[0].account_id}"
                } else {
                    updateFlowLayout()
                }
            }
        }
    }

    /**
     * Uses the cached process if present; otherwise it fetches the process, whose result reaches
     * findLevel through updateProcess.
     */
    override fun showNextStep() {
        layoutNextStep.visibility = View.VISIBLE
        process?.apply {
            findLevel(this)
        } ?: mPresenter?.getProcess(revise_record_process_id_union)
    }

    /**
     * Joins the selected ids with commas. Example: accounts 5 and 8 build "5,8,", and dropping the
     * last char gives "5,8". An empty selection clears the ids and shows tvClr again.
     */
    private fun updateFlowLayout() {
        if (selAccount.size > 0) {
            personFlowLayoutClr.visibility = View.VISIBLE
            tvClr.visibility = View.GONE
            val list = mutableListOf<String>()
            val b = StringBuilder()
            selAccount.forEach {
                list.add(it.account_name.defaultValue("— —"))
                b.append("${it.account_id},")
            }
            // size > 0 guarantees there is a trailing comma to remove.
            b.deleteCharAt(b.length - 1)
            applyInfo.revise_account_review_account_ids = b.toString()
            personFlowLayoutClr.setNewData(list)
        } else {
            personFlowLayoutClr.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
            applyInfo.revise_account_review_account_ids = ""
        }
    }

    /**
     * Extras must be read before getProcess, because findLevel depends on
     * revise_account_review_account_ids and revise_info_now_level.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isDifficult = intent.getBooleanExtra("isDifficult", false)
        processType = intent.getStringExtra("processType") ?: ""
        revise_account_review_account_ids = intent.getStringExtra("revise_account_review_account_ids") ?: ""
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""
        revise_record_name = intent.getStringExtra("revise_record_name") ?: ""
        eventBusValue = intent.getIntExtra("eventBusValue", 0)
        processId = intent.getIntExtra("processId", 0)
        difficultId = intent.getIntExtra("difficultId", 0)
        revise_record_process_id_union = intent.getIntExtra("revise_record_process_id_union", 0)
        revise_info_now_level = intent.getIntExtra("revise_info_now_level", 0)
        tvFlowChartName.text = intent.getStringExtra("processTitle") ?: ""
        title = addSuffix(processType, "审批", "审批")
        // A stored signature URL counts as already signed, so the tip is hidden and the first
        // check in submit passes.
        val sign_url = DataHelper.getStringSF(baseContext, "sign_url")
        if (!sign_url.isNullOrBlank()) {
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, sign_url, imgSign)
            applyInfo.revise_record_sign_pic =
                DataHelper.getStringSF(baseContext, "sing_name").defaultValue("")
        }
        personFlowLayoutClr.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, num: Int) {
                // The position check ignores deletes whose index is no longer in selAccount.
                if (position < selAccount.size) {
                    selAccount.removeAt(position)
                    updateFlowLayout()
                }
            }
        })
        // Reject clears every chosen handler and hides the next-step and difficulty sections. Pass
        // recomputes through findLevel, which does nothing if the process has not loaded yet.
        rbg.setOnCheckedChangeListener { group, checkedId ->
            if (rbNotPass.isChecked) {
                personFlowLayoutClr.removeAll()
                selAccount.clear()
                applyInfo.revise_account_review_account_ids = ""
                tvClr.text = ""
                updateFlowLayout()
                layoutNextStep.visibility = View.GONE
                layoutDifficult.visibility = View.GONE
            } else {
                process?.apply {
                    findLevel(this)
                }
            }
        }
        // The result arrives in updateProcess.
        mPresenter?.getProcess(revise_record_process_id_union)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> submit()
            R.id.tvSignTip -> startActivityForResult(
                Intent(
                    this,
                    SignActivity::class.java
                ), SignActivity.SIGN_REQUESTCODE
            )
            // Sends the current selection as "select" along with the candidates, with type 1;
            // tvClr sends only the candidates, with type 2.
            R.id.btnAddClr -> {
                if (account == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                NavigateUtil.newIntent("/oam/OamAccountChooseActivity")
                    .putExtra("select", selAccount)
                    .putExtra("data", account!!)
                    .putExtra("type", 1)
                    ?.navigation(this, 11102)
            }
            R.id.tvClr -> {
                if (account == null) {
                    ToastUtil.show(baseContext, "没有可选人员")
                    return
                }
                NavigateUtil.newIntent("/oam/OamAccountChooseActivity")
                    .putExtra("data", account!!)
                    .putExtra("type", 2)
                    ?.navigation(this, 11102)
            }
        }
    }

    override fun updateProcess(process: Process2E) {
        this.process = process
        findLevel(process)
    }

    /**
     * Posts eventBusValue under eventBusTag, then closes the screen.
     */
    override fun successful() {
        EventBus.getDefault().post(eventBusValue, eventBusTag)
        finish()
    }

    /**
     * Fills the next-step section and applyInfo from the process definition, for the current
     * handler only.
     */
    private fun findLevel(process: Process2E) {
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        // This checks whether the user id is one of the entries in the comma-joined id string. Users
        // who are not handlers of this step keep the blank next-step view.
        if ("$accountId" !in revise_account_review_account_ids.split(",").map { it.trim() }) return
        // Clears handlers shown by an earlier run before recomputing.
        tvClr.text = ""
        personFlowLayoutClr.removeAll()
        //找出自己的步骤ID
        val levelList = process.process_list
        // Finds the index of the entry at the current level whose account list contains the user.
        // If none matches it falls back to index level-1. Example: level 2 with no match gives
        // index 1 and base 2, so the next step is entry 2 when the list has more than two entries.
        val (baseIndex, base) = process.process_list.mapIndexed { i, it ->
            Pair(
                i,
                it.process_level
            )
        }.find {
            it.second == revise_info_now_level && accountId in levelList[it.first].account_list.map { it.account_id }
        } ?: Pair(revise_info_now_level - 1, revise_info_now_level)
        //显示下一步处理信息
        if (process.process_list.size > baseIndex + 1) {
            // A later entry exists, so its level, name, type and accounts become the next step.
            isLast = false
            layoutNextStep.visibility = View.VISIBLE
            val nextStep: ProcessChild2E = process.process_list[baseIndex + 1]
            tvNextStep.text = nextStep.process_detail_name.defaultValue("— —")
            applyInfo.revise_info_now_level = nextStep.process_level
            applyInfo.revise_info_now_name = nextStep.process_detail_name.defaultValue("")
            applyInfo.revise_account_review_type = nextStep.process_detail_type
            account = ArrayList(nextStep.account_list)
            // Type 3 hides the handler picker; type 4 picks a single handler through tvClr; every
            // other type picks several through btnAddClr.
            when (nextStep.process_detail_type) {
                3 -> layoutClr.visibility = View.GONE
                4 -> {
                    layoutClr.visibility = View.VISIBLE
                    arrow.visibility = View.VISIBLE
                    btnAddClr.visibility = View.GONE
                    tvClr.isEnabled = true
                }
                else -> {
                    layoutClr.visibility = View.VISIBLE
                    arrow.visibility = View.GONE
                    btnAddClr.visibility = View.VISIBLE
                    tvClr.isEnabled = false
                    // The section stays visible only when the user's id equals the whole id
                    // string. Example: "7" with user 7 shows it, while "7,9" hides it and clears
                    // the ids.
                    if (accountId.toString() == revise_account_review_account_ids) {
                        layoutNextStep.visibility = View.VISIBLE
                    } else {
                        layoutNextStep.visibility = View.GONE
                        applyInfo.revise_account_review_account_ids = ""
                    }
                }
            }
        } else {//最后一步
            // On the last step there is no next handler. The level becomes base + 1 and the
            // handler fields are emptied.
            isLast = true
            if (isDifficult && rbPass.isChecked) {
                layoutDifficult.visibility = View.VISIBLE
            }
            layoutNextStep.visibility = View.GONE
            applyInfo.revise_info_now_level = base + 1
            applyInfo.revise_info_now_name = ""
            applyInfo.revise_account_review_type = 0
            applyInfo.revise_account_review_account_ids = ""
            account = null
        }
    }

    override fun keyboardEnable(): Boolean = true

    /**
     * Checks, in order, the signature, the next handlers, the difficulty number and the reject
     * remark. Each failing check shows a toast and stops before any request.
     */
    private fun submit() {
        //1 签名
        if (tvSignTip.visibility == View.VISIBLE) {
            ToastUtil.show(baseContext, "请设置签名")
            return
        }
        //2 下步人员
        if (layoutNextStep.visibility == View.VISIBLE && layoutClr.visibility == View.VISIBLE && applyInfo.revise_account_review_account_ids.isEmpty()) {
            ToastUtil.show(baseContext, "请选择下步处理人")
            return
        }
        //3 困难编号
        if (isDifficult && isLast) {
            if (rbPass.isChecked) {
                if (tvNumber.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入困难编号")
                    return
                }
            }
        }
        //4 备注
        if (rbNotPass.isChecked) {
            if (tvRemark.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请输入备注")
                return
            }
        }
        mPresenter?.apply {
            // operate_type is 4 for pass and 6 otherwise.
            val applyParams1 = RApproval2(
                NextApproveLevel(
                    applyInfo.revise_account_review_account_ids,
                    applyInfo.revise_account_review_type,
                    applyInfo.revise_info_now_level,
                    applyInfo.revise_info_now_name
                ),
                processId,
                create_name = revise_record_name,
                remark = tvRemark.text.toString().defaultValue(""),
                sign_pic = applyInfo.revise_record_sign_pic,
                operate_type = if (rbPass.isChecked) 4 else 6
            )
            var numberParams: Request.RLevelNumber? = null
            // The number request is built only while the difficulty section is visible, which
            // findLevel allows only on the last step.
            if (layoutDifficult.visibility == View.VISIBLE) {
                numberParams = Request.RLevelNumber(difficultId, tvNumber.text.toString())
            }
            approval(applyParams1, numberParams)
        }
    }
}
