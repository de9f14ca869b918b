/*
 * Shows one application, identified by the "id" intent extra. getDetail asks the presenter for it,
 * and the presenter calls back updateDetail, which fills the text fields and picture list and
 * shows the cancel section for state 5. The id, process id and state also go to approvalRecordView
 * and llApproval. Any event on the "OALIST" tag triggers a refresh.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerDetailComponent
import com.zenvevel.oa.di.module.DetailModule
import com.zenvevel.oa.mvp.contract.DetailContract
import com.zenvevel.oa.mvp.presenter.DetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_detail.*
import org.simple.eventbus.Subscriber

class DetailActivity : IBaseActivity<DetailPresenter>(), DetailContract.View {

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "OALIST")
    fun update(value: Any) {
        // Notifies the approval view first, then reloads the same id so the fields reflect the
        // change.
        llApproval.operateCallback()
        mPresenter?.getDetail(id)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDetailComponent.builder().appComponent(appComponent).detailModule(DetailModule(this)).build().inject(this)
    }

    /**
     * Stays 0 if the launching intent carries no "id" extra.
     */
    private var id = 0
    private var revise_info_id: Int = 0

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_detail

    override fun initData(savedInstanceState: Bundle?) {
        title = "申请详情"
        id = intent.getIntExtra("id", 0)
        approvalRecordView.initView(this)
        // llApproval is given the same "OALIST" tag that update listens on.
        llApproval.initView(this, "OALIST", false, eventBusValue = 5)
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.OaE) {
        revise_info_id = detail.revise_info_id
        tvOrgan.text = defaultValue(detail.organ_area_name, "")
        tvApplyPerson.text = defaultValue(detail.sub_account_name, "")
        tvApplyTyp.text = defaultValue(detail.oa_type_string, "")
        tvTitle.text = defaultValue(detail.oa_title, "")
        tvTime.text = "${detail.oa_start_time}~${detail.oa_end_time}"
        tvTime2.text = "${detail.oa_during_time}"
        tvApplyReason.text = defaultValue(detail.oa_reason, "")
        tvCancelReason.text = defaultValue(detail.revise_info_undo_reason, "")
        // The picture section is only made visible here and is never hidden again, so an empty
        // list leaves the layout's own setting in place.
        if (!detail.pic_list.isNullOrEmpty()) {
            layoutPic.visibility = View.VISIBLE
            val list = ArrayList<String>()
            for (e in detail.pic_list) {
                list.add(e.url)
            }
            pictureList.setNewData(list)
        }
        // State 5 is the only state that shows the cancel-reason section.
        if (detail.revise_info_state == 5) {
            layoutCancel.visibility = View.VISIBLE
        } else {
            layoutCancel.visibility = View.GONE
        }
        approvalRecordView.setProcessId(revise_info_id, detail.revise_info_process_id_union)
        llApproval.setProcessId(detail.revise_info_process_id_union, revise_info_id, detail.revise_info_state, detail.oa_sub_account_id_un, defaultValue(detail.approve_revise_info_title,""), "项目OA"
            , defaultValue(detail.revise_account_review_account_ids,""), defaultValue(detail.revise_account_reviewed_account_ids,"")
            , defaultValue(detail.revise_info_now_name,""), detail.revise_info_now_level)
    }
}
