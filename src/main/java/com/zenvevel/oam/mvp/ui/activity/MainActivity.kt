/*
 * Builds the OA menu list and turns each tap into a permission check followed by navigation.
 * initListView fills the adapter with Quadruple entries: icon resource, label, route path and the
 * ModuleParentEng used for the permission query. onItemClick reads the tapped entry back by
 * position and asks PermissionOperateUtil whether QUERY is allowed for that module. It navigates
 * only when the callback reports true. The four approval-list entries share one route and differ
 * only by an int "type" extra from 1 to 4.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.oam.R
import com.zenvevel.oam.mvp.ui.adapter.AdapterMain
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.oam_activity_main.*

import java.util.ArrayList

class MainActivity : IBaseActivity<IPresenter>(), BaseQuickAdapter.OnItemClickListener {

    private lateinit var mAdapter: AdapterMain

    override fun initView(savedInstanceState: Bundle?) = R.layout.oam_activity_main

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("OA管理")
        initListView()
        ModuleParentEng.StaffMobilize
    }

    private fun initListView() {
        // Field order is fixed: first is the icon, second the label, third the route, fourth the
        // module. onItemClick casts each field back on that assumption.
        val data = ArrayList<Quadruple<Int, String, String, ModuleParentEng>>()
        data.add(Quadruple(R.mipmap.btn_menu_notice, "公示通知", "/oam/OamNoticeActivity", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_apply, "我的申请", "/oam/OamApplyActivity", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_pending, "我的待办", "/oam/OamApplyActivity", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_solved, "我的已办", "/oam/OamApplyActivity", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_message, "我的待阅", "/oam/OamApplyActivity", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_check, "个人考勤", "/attend/HomeActivity", ModuleParentEng.WorkerAppAttend))
        data.add(Quadruple(R.mipmap.btn_menu_leave, "人员请假", "/attend/Leave", ModuleParentEng.WorkerLeave))
        data.add(Quadruple(R.mipmap.btn_menu_transfer, "人员调动", "/personnel/Transfer", ModuleParentEng.StaffMobilize))
        data.add(Quadruple(R.mipmap.btn_menu_assessment, "成员考评", "/personnel/CheckByOtherList", ModuleParentEng.NOT_JUDGE))
        data.add(Quadruple(R.mipmap.btn_menu_evaluation, "自我考评", "/personnel/CheckBySelfList", ModuleParentEng.NOT_JUDGE))
        // 只有项目层面 才能过显示OA列表
        if (ProjectUtil.isProjectLevel(baseContext)) {
            // Appended last, so the positions of the other ten entries are the same whether or not
            // this one is shown.
            data.add(Quadruple(R.mipmap.btn_menu_oa, "项目OA", "/oa/OaActivity", ModuleParentEng.OAManageOA))
        }

        mAdapter = AdapterMain()
        mAdapter.setNewData(data)
        // The activity is the click listener, so taps come back to onItemClick with an index into
        // mAdapter.data.
        mAdapter.onItemClickListener = this
        listView.adapter = mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The stored type is lost here, so third and fourth are cast back to String and
        // ModuleParentEng separately.
        val e = mAdapter.data[position] as Quadruple<*, *, *, *>
        if (e.third != null) {
            // Entries tagged NOT_JUDGE are also sent through this query. The navigation only
            // happens inside the callback when f is true, so a denied check does nothing.
            PermissionOperateUtil.queryPermission(
                    baseContext, e.fourth as ModuleParentEng, PermissionOperateUtil.Action.QUERY) { f ->
                if (f){
                    val postcard = NavigateUtil.newIntent(e.third as String)
                    // The match is on the exact label text from initListView, so renaming a label
                    // there silently drops its extra. For example, tapping index 3 sends type 3,
                    // and entries outside these four get no extra.
                    when(e.second){
                        "我的申请" -> postcard.putExtra("type",1)
                        "我的待办" -> postcard.putExtra("type",2)
                        "我的已办" -> postcard.putExtra("type",3)
                        "我的待阅" -> postcard.putExtra("type",4)
                    }
                    postcard?.navigation(this)
                }
            }
        }
    }
}
