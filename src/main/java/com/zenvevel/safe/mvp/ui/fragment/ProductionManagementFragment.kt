/*
 * Builds the safety management menu from a permission query: the ten safety module keys are
 * checked for the QUERY action, and each module in the returned list becomes a pair of an icon and
 * the activity to open. Once the callback has filled the list, a fresh AdapterProduction is
 * created, given this fragment as its item click listener and attached to the list view. Tapping
 * an entry launches the activity class stored as the second element of its pair. Nothing is shown
 * when the query yields null or an empty list.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerProductionManagementComponent
import com.zenvevel.safe.di.module.ProductionManagementModule
import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.zenvevel.safe.mvp.presenter.ProductionManagementPresenter
import com.zenvevel.safe.mvp.ui.activity.AnnualPlanActivity
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity
import com.zenvevel.safe.mvp.ui.activity.DocumentActivity
import com.zenvevel.safe.mvp.ui.activity.EducationTrainingActivity
import com.zenvevel.safe.mvp.ui.activity.HiddenDanger
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeActivity
import com.zenvevel.safe.mvp.ui.activity.SecurityDrillActivity
import com.zenvevel.safe.mvp.ui.activity.WorkContactListActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterProduction
import com.jess.arms.di.component.AppComponent

/**
 * 安全管理
 */
class ProductionManagementFragment : IBaseFragment<ProductionManagementPresenter>(), ProductionManagementContract.View,BaseQuickAdapter.OnItemClickListener {

    /**
     * Created only inside the permission callback, so it stays uninitialized until a non-empty
     * result arrives; onItemClick relies on it, which holds because clicks can only come from the
     * adapter set there.
     */
    private lateinit var mAdapter:AdapterProduction
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProductionManagementComponent
            .builder()
            .appComponent(appComponent)
            .productionManagementModule(ProductionManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_production_management

    override fun initData(savedInstanceState: Bundle?) {
    }
    override fun onLazyLoad() {
        // Collects entries in the order the permission result lists them; each pair holds a mipmap
        // icon and the activity class to launch.
        val list = ArrayList<Pair<Int,Class<*>>>()
        PermissionOperateUtil.queryPermission(context!!,
                arrayOf(PermissionOperateUtil.ModuleParentEng.SafeEducation
                ,PermissionOperateUtil.ModuleParentEng.SafeCommunicate
                    ,PermissionOperateUtil.ModuleParentEng.SafePreTraining
                    ,PermissionOperateUtil.ModuleParentEng.SafeDocument
                    ,PermissionOperateUtil.ModuleParentEng.SafeRectify
                      ,PermissionOperateUtil.ModuleParentEng.SafeDangerCheck
                      ,PermissionOperateUtil.ModuleParentEng.SafeRectifyNotice
                ,PermissionOperateUtil.ModuleParentEng.SafeWorkContact
                ,PermissionOperateUtil.ModuleParentEng.SafeDrill
                ,PermissionOperateUtil.ModuleParentEng.SafeAnnualPlan),
                PermissionOperateUtil.Action.QUERY){

            // Returning here leaves the list view without an adapter, so the screen stays empty.
            if (it == null  || it.isEmpty()) return@queryPermission

            for(item in it){
                when(item){
                    PermissionOperateUtil.ModuleParentEng.SafeDocument->{
                        //安全文档
                        list.add(Pair( R.mipmap.icon_security_document,DocumentActivity::class.java))
                    }
                    // Three modules share one education entry; Pair compares by its icon and
                    // class, so contains stops a second or third copy, e.g. education and
                    // pre-training permissions together still give one entry.
                    PermissionOperateUtil.ModuleParentEng.SafeEducation,PermissionOperateUtil.ModuleParentEng.SafeCommunicate,PermissionOperateUtil.ModuleParentEng.SafePreTraining->{
                        //安全教育
                        val pair = Pair( R.mipmap.icon_security_education,EducationTrainingActivity::class.java)
                        if(!list.contains(pair)) list.add(pair)
                    }
                    // Unlike the education case, the remaining modules are added without a
                    // duplicate check, so a repeated key in the result would add a repeated entry.
                    PermissionOperateUtil.ModuleParentEng.SafeRectify->{
                        //日常巡查
                        list.add(Pair(R.mipmap.icon_security_routine,DailyInspectionActivity::class.java))
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeDangerCheck->{
                        //安全整改
                        list.add(Pair(R.mipmap.icon_security_safetyrectifate,HiddenDanger::class.java))
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeRectifyNotice->{
                        //整改通知书
                        list.add(Pair(R.mipmap.icon_security_notice,RectificationNoticeActivity::class.java))
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeWorkContact->{
                        //安全联系单
                        list.add(Pair(R.mipmap.icon_security_work,WorkContactListActivity::class.java))
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeDrill->{
                        //安全演习
                        list.add(Pair(R.mipmap.icon_security_safety,SecurityDrillActivity::class.java))
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeAnnualPlan->{
                        //安全年计划
                        list.add(Pair(R.mipmap.icon_security_annual,AnnualPlanActivity::class.java))
                    }
                    else->{}
                }
            }
            // The adapter is rebuilt on each run of the callback and replaces any adapter already
            // on the list view.
            mAdapter = AdapterProduction(list)
            mAdapter.onItemClickListener = this
            view!!.findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
          // Items are stored as Pair of icon and Class, so the unchecked casts read back the
          // activity class added in onLazyLoad.
          launchActivity((mAdapter.data[position] as Pair<*,*>).second as Class<*>)
    }

    companion object {
        fun newInstance(): ProductionManagementFragment {
            return ProductionManagementFragment()
        }
    }
}
