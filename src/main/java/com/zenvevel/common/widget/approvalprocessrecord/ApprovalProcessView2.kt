/*
 * A form section for an approval request: it shows the stored signature, the document title, a
 * chosen approval process and the next step's handlers, and collects them into one ApplyInfo that
 * getResult returns. Choosing a process (by tapping or through setProcessId) runs findLevel, which
 * finds the node after the current account's node and sets both the UI and the ApplyInfo fields
 * for it. Handler picking and signing happen in other activities. Their results only come back if
 * the host forwards onActivityResult here. isEmpty validates the collected state before submit.
 */
package com.zenvevel.common.widget.approvalprocessrecord

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.zenvevel.common.R
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.ApplyInfo
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.FlowDelLayout
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.approval_process_view_layout.view.*

class ApprovalProcessView2 : LinearLayout, View.OnClickListener {
    // Set by initView and passed to getProcess2, so initView should run before any process is
    // fetched.
    private var module_name: String = ""

    // Cache of fetched processes; null or empty makes setProcessId and the tvProcess click fetch
    // again.
    private var processes: List<Process2E>? = null
    // Candidate handlers of the next node, set by findLevel and null when there is no next node;
    // the picker clicks refuse to open while it is null.
    private var account: java.util.ArrayList<ProcessAccount2E>? = null
    private var view: IView? = null
    private var applyInfo = ApplyInfo()

    // Current handler selection; replaced wholesale by picker results and shrunk by the flow
    // layout's delete button.
    private var selAccount = arrayListOf<ProcessAccount2E>()

    // Property initializers, including itemDelListener below, run before this body, so the
    // listener is already assigned at the end. A saved non-blank sign_url hides the signing tip,
    // which is what lets isEmpty's signature check pass.
    constructor(context: Context) : super(context){
        View.inflate(context,R.layout.approval_process_view_layout,this)

        tvSignTip.setOnClickListener(this)
        tvProcess.setOnClickListener(this)
        tvClr.setOnClickListener(this)
        btnAddClr.setOnClickListener(this)

        DataHelper.getStringSF(context,"sign_url")?.run {
            if (isNotBlank()){
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(context,this,imgSign)
                applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(context,"sing_name"),"")
            }
        }

        personFlowLayoutClr.setOnItemDelListener(itemDelListener)
    }

    // Same setup as the single-argument constructor, for inflation from XML.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context,R.layout.approval_process_view_layout,this)

        tvSignTip.setOnClickListener(this)
        tvProcess.setOnClickListener(this)
        tvClr.setOnClickListener(this)
        btnAddClr.setOnClickListener(this)

        DataHelper.getStringSF(context,"sign_url")?.run {
            if (isNotBlank()){
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(context,this,imgSign)
                applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(context,"sing_name"),"")
            }
        }

        personFlowLayoutClr.setOnItemDelListener(itemDelListener)
    }

    // Same setup as the other constructors, with a default style attribute.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context,R.layout.approval_process_view_layout,this)

        tvSignTip.setOnClickListener(this)
        tvProcess.setOnClickListener(this)
        tvClr.setOnClickListener(this)
        btnAddClr.setOnClickListener(this)

        DataHelper.getStringSF(context,"sign_url")?.run {
            if (isNotBlank()){
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(context,this,imgSign)
                applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(context,"sing_name"),"")
            }
        }

        personFlowLayoutClr.setOnItemDelListener(itemDelListener)
    }

    // Same setup as the other constructors, with a style resource as well.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        View.inflate(context,R.layout.approval_process_view_layout,this)

        tvSignTip.setOnClickListener(this)
        tvProcess.setOnClickListener(this)
        tvClr.setOnClickListener(this)
        btnAddClr.setOnClickListener(this)
        DataHelper.getStringSF(context,"sign_url")?.run {
            if (isNotBlank()){
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(context,this,imgSign)
                applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(context,"sing_name"),"")
            }
        }

        personFlowLayoutClr.setOnItemDelListener(itemDelListener)
    }

    /**
     * 获取结果
     */
    fun getResult(): ApplyInfo {
        // Returns the instance this view keeps mutating, so later edits in the form still reach
        // the caller's reference.
        return applyInfo
    }

    // view is handed to getProcess2 along with module_name on every fetch.
    fun initView(module_name: String,view: IView? = null){
        this.module_name = module_name
        this.view = view
    }

    /**
     * 更新标题
     */
    fun updateTitle(type: String){
        // The title is the stored userName passed through addSuffix with "_" plus type. For type
        // "Leave" the suffix is "_Leave". It is kept both on screen and in applyInfo, and isEmpty
        // checks it.
        val title = addSuffix(DataHelper.getStringSF(context,"userName"),"_$type")
        tvName.text = title
        applyInfo.approve_revise_info_title = title
    }

    // The id is stored even if no listed process matches it. The name, the next step and the
    // locked picker are only set when a match is found, from the cache or after an asynchronous
    // fetch.
    fun setProcessId(processId: Int){
        applyInfo.revise_info_process_id_union = processId
        if (!processes.isNullOrEmpty()){
            processes?.run {
                for (item in this){
                    if (item.process_id != processId) continue

                    tvProcess.text = defaultValue(item.process_name,"— —")
                    findLevel(item)
                    // Locks the process so the user cannot pick a different one over the preset
                    // id.
                    tvProcess.isEnabled = false
                    break
                }
            }
        }else{
            // The lookup runs in the callback, so until the fetch returns the form shows no
            // process.
            CommonRequestUtils.getProcess2(context,view,module_name){ processList->
                processes = processList
                processList.run {
                    for (item in this){
                        if (processId != item.process_id) continue

                        tvProcess.text = defaultValue(item.process_name,"— —")
                        findLevel(item)
                        tvProcess.isEnabled = false
                        break
                    }
                }
            }
        }
    }

    // Checks run in order and stop at the first failure, which shows a toast and returns true.
    // false means the form is complete.
    fun isEmpty(): Boolean{
        if (tvSignTip.visibility == View.VISIBLE){
            ToastUtil.show(context,"请设置签名")
            return true
        }
        if (tvName.text.isNullOrBlank()){
            ToastUtil.show(context,"未设置单据名称")
            return true
        }
        if (tvProcess.text.isNullOrBlank()){
            ToastUtil.show(context,"请选择审批流程")
            return true
        }
        // Handlers are required only when the next step shows the handler row. Type 3 hides it,
        // and having no next step hides the whole row.
        if (layoutNextStep.visibility == View.VISIBLE && layoutClr.visibility == View.VISIBLE
            && applyInfo.revise_account_review_account_ids.isEmpty()){
            ToastUtil.show(context,"请选择下步处理人")
            return true
        }

        return false
    }

    private val itemDelListener: FlowDelLayout.OnItemDelListener = object : FlowDelLayout.OnItemDelListener{
        // Only position is used. The selection is rebuilt from selAccount afterwards, so the ids
        // string stays in sync.
        override fun onItemDelClick(position: Int, size: Int) {
            selAccount.removeAt(position)
            updateFlowLayout()
        }

    }

    // Joins the selected ids with commas. Ids 5 and 9 give "5,9", because deleteCharAt drops the
    // trailing comma, and this branch always has at least one id. An empty selection clears the
    // ids and shows tvClr again.
    private fun updateFlowLayout(){
        if (selAccount.size > 0){
            personFlowLayoutClr.visibility = View.VISIBLE
            tvClr.visibility = View.GONE

            val list = arrayListOf<String>()
            val sb = StringBuilder()
            for (item in selAccount){
                list.add(defaultValue(item.account_name,"— —"))
                sb.append(item.account_id)
                sb.append(",")
            }
            sb.deleteCharAt(sb.length-1)
            applyInfo.revise_account_review_account_ids = sb.toString()
            personFlowLayoutClr.setNewData(list)
        }else{
            personFlowLayoutClr.visibility = View.GONE
            tvClr.visibility = View.VISIBLE
            applyInfo.revise_account_review_account_ids = ""
        }
    }

    //绑定activity的代理回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //判断是否结果成功
        if(resultCode != Activity.RESULT_OK ) return

        // 11102 is the request code both picker clicks use. SIGN_REQUESTCODE comes back from
        // SignActivity, which has saved sign_url to preferences.
        when(requestCode){
            SignActivity.SIGN_REQUESTCODE -> {
                tvSignTip.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                GlideUtil.display(context,DataHelper.getStringSF(context,"sign_url"),imgSign)
                applyInfo.revise_record_sign_pic = defaultValue(DataHelper.getStringSF(context,"sing_name"),"")
            }
            11102 -> {
                data ?:return
                // The picker returns the full selection, so it replaces the old list rather than
                // adding to it.
                selAccount = data.getParcelableArrayListExtra<ProcessAccount2E>("data")!!
                // Type 4 uses a single handler: the first pick is shown as tvClr text and its id
                // is stored directly, without the flow layout.
                if (applyInfo.revise_account_review_type == 4){
                    tvClr.text = defaultValue(selAccount[0].account_name,"— —")
                    applyInfo.revise_account_review_account_ids = selAccount[0].account_id.toString()
                }else{
                    updateFlowLayout()
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Type 2 here and type 1 below are passed to the chooser; only the add button also
            // sends the current selection.
            R.id.tvClr -> {
                if (account == null){
                    ToastUtil.show(context,"没有可选人员")
                    return
                }
                NavigateUtil.newIntent("/oam/OamAccountChooseActivity")
                    .putExtra("data",account!!)
                    .putExtra("type",2)
                    ?.navigation(AppManager.getAppManager().currentActivity!!,11102)
            }

            R.id.btnAddClr -> {
                if (account == null){
                    ToastUtil.show(context,"没有可选人员")
                    return
                }
                NavigateUtil.newIntent("/oam/OamAccountChooseActivity")
                    .putExtra("select",selAccount)
                    .putExtra("data",account!!)
                    .putExtra("type",1)
                    ?.navigation(AppManager.getAppManager().currentActivity!!,11102)
            }

            // The result goes to the current activity, which must forward it to this view's
            // onActivityResult.
            R.id.tvSignTip -> {
                AppManager.getAppManager().currentActivity!!.run {
                    startActivityForResult(Intent(this,SignActivity::class.java),SignActivity.SIGN_REQUESTCODE)
                }
            }

            R.id.tvProcess ->{
                if (!processes.isNullOrEmpty()){
                    chooseProcess()
                }else{
                    // The callback caches the list before opening the picker, so later taps skip
                    // the fetch.
                    CommonRequestUtils.getProcess2(context,view,module_name,object : Function1<List<Process2E>, Unit>{
                        override fun invoke(p1: List<Process2E>) {
                            processes = p1
                            chooseProcess()
                        }

                    })
                }
            }
        }
    }

    private fun chooseProcess(){
        // The names are built in the same order as processes, so the picker's position indexes
        // processes directly.
        val processNames = arrayListOf<String>()
        if (processes.isNullOrEmpty()){
            ToastUtil.show(context,"没有可选择数据")
            return
        }
        for (item in processes!!){
            processNames.add(defaultValue(item.process_name))
        }

        AppManager.getAppManager().currentActivity!!.run {
            DialogUtil.showSinglePickDialog(this,"请选择审批流程",processNames){ selStr, position ->
                tvProcess.text = selStr
                applyInfo.revise_info_process_id_union = processes!![position].process_id
                findLevel(processes!![position])
            }
        }
    }

    // Clears any earlier handler choice first, because the candidates change with the process.
    private fun findLevel(process: Process2E){
        tvClr.text = ""
        personFlowLayoutClr.removeAll()
        selAccount.clear()
        updateFlowLayout()
        // 寻找当前账号所在的流程节点，获取节点序号和层级
        var result: Pair<Int,Int> = Pair(-1,0)
        val accountId = DataHelper.getIntergerSF(context,"accountId")
        var index = 0
        // The labelled break stops both loops at the first node containing the account, so index
        // counts only the nodes before it.
        outter@ for (detail in process.process_list){
            for (item in detail.account_list){
                if (accountId != item.account_id) continue

                result = Pair(index,detail.process_level)
                break@outter
            }
            index++
        }

        // With 3 nodes and the account at index 1, node 2 becomes the next step. At index 2 no
        // next node exists and the else branch runs.
        if (process.process_list.size > result.first + 1){
            layoutNextStep.visibility = View.VISIBLE
            val detail = process.process_list[result.first+1]
            tvNextStep.text = defaultValue(detail.process_detail_name,"— —")
            applyInfo.revise_info_now_level = detail.process_level
            applyInfo.revise_info_now_name = defaultValue(detail.process_detail_name,"")
            applyInfo.revise_account_review_type = detail.process_detail_type
            account = java.util.ArrayList(detail.account_list)
            // Type 2 adds handlers only through btnAddClr with tvClr disabled. Type 3 hides
            // handler choice. Any other type picks through tvClr with the arrow shown.
            when(detail.process_detail_type){
                2 -> {
                    layoutClr.visibility = View.VISIBLE
                    arrow.visibility = View.GONE
                    btnAddClr.visibility = View.VISIBLE
                    tvClr.isEnabled = false
                }

                3 -> {
                    layoutClr.visibility = View.GONE
                }

                else -> {
                    layoutClr.visibility = View.VISIBLE
                    arrow.visibility = View.VISIBLE
                    btnAddClr.visibility = View.GONE
                    tvClr.isEnabled = true
                }

            }
        }else{
            layoutNextStep.visibility = View.GONE
            // With no next node, the level stored is one above the current account's level. An
            // account at level 2 gives 3, and the handler fields are cleared.
            applyInfo.revise_info_now_level = result.second + 1
            applyInfo.revise_info_now_name = ""
            applyInfo.revise_account_review_type = 0
            applyInfo.revise_account_review_account_ids = ""
            account = null
        }
    }
}
