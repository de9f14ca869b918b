/*
 * Shows a monthly ledger that compares actual material use with design, outbound or stock
 * quantities, chosen by the "type" extra. The month, material and project filters live in views
 * and fields. Each filter change forces a list refresh, and onRefresh then calls loadListData,
 * which builds one request from the current filters and hands it to the presenter. The presenter
 * replies through updateData, or through loadListError on failure.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerAnalysisExcelComponent
import com.zenvevel.material.di.module.AnalysisExcelModule
import com.zenvevel.material.mvp.contract.AnalysisExcelContract
import com.zenvevel.material.mvp.presenter.AnalysisExcelPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialExcel
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_analysis_excel.*
import javax.inject.Inject

class AnalysisExcelActivity : IBaseActivity<AnalysisExcelPresenter>(), AnalysisExcelContract.View, RefreshRecyclerView.OnRefreshCallBack {

    @Inject
    lateinit var mAdapter: AdapterMaterialExcel
    private var projectId = 0
    /**
     * Stays 0 until a material comes back from the picker screen, so earlier requests send 0 as
     * the material id.
     */
    private var materialId = 0
    private var type = 1 //类型 1-设计与实际对比；2-出库与实际对比；其他-库存与实际对比

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnalysisExcelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .analysisExcelModule(AnalysisExcelModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of request 2002, the material picker started in btnClick, is handled
        // here.
        if (resultCode == Activity.RESULT_OK && requestCode == 2002) {
            val node =
                data?.getSerializableExtra("data") as Entity.MaterialNodeE
            tvName.text = defaultValue(node.material_name, "- -")
            materialId = node.material_id
            // The refresh comes after materialId is updated, so the reload uses the newly chosen
            // material.
            listView.forceRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_analysis_excel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The value defaults to 1 when the extra is absent. Type 1 hides the saving totals, type 2
        // shows both total areas, and any other value hides layoutTotal.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                title = "设计与实际对比台账"
                layoutTotalSaving.visibility = View.GONE
                tvName1.text = "本月设计\n用量"
                tvName2.text = "累计设计\n用量"
            }
            2 -> {
                title = "出库与实际对比台账"
                tvName1.text = "本月出库\n用量"
                tvName2.text = "累计出库\n用量"
            }
            else -> {
                title = "库存与实际对比台账"
                layoutTotal.visibility = View.GONE
                tvName1.text = "本月剩余\n库存量"
                tvName2.text = "累计库存\n用量"
            }
        }
        // The adapter receives the same type, so its rows match the column headings set above.
        mAdapter.setType(type)
        tvMonth.text = intent.getStringExtra("month")
        // Fills the project views and returns the starting project id used in requests.
        projectId = ProjectUtil.initProjectOption(
            baseContext,
            tvProject,
            btnProject,
            projectArrow
        )
        // This activity is passed as the refresh callback, so list refreshes lead back to
        // onRefresh.
        listView.init(
            LinearLayoutManager(baseContext),
            mAdapter,
            this,
            null,
            true
        )
    }

    override fun loadListData() {
        // The safe call skips loading if the presenter is null.
        mPresenter?.run {
            getData(
                Request.MaterialSavingR(
                    materialId,
                    defaultValue(tvMonth.text.toString(), ""),
                    projectId
                )
            )
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        loadListData()
    }

    /**
     * Each branch changes one filter and then forces a refresh, so the list always matches the
     * filters on screen.
     */
    fun btnClick(view:View){
        when(view.id){
            //选择月份
            R.id.btnMonth->{
                DialogUtil.showDatePickerDialog2(this,object :DatePickerDialog2.OnDateSelectedListener{
                    override fun onDateSelected(timeSelect: IntArray, timeText: Array<String>, date: String?) {
                        tvMonth.text = date
                        listView.forceRefresh()
                    }
                })
            }
            //选择名称
            R.id.btnName->{
                // Request code 2002 must match the check in onActivityResult, or the picked
                // material is ignored.
                startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            }
            //选择项目
            R.id.btnProject->{
                ProjectUtil.showDialog(this,this,false,false){name, id ->
                    tvProject.text = name
                    // The id is stored before the refresh, so the reload sends the new project.
                    projectId = id
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun updateData(data: List<Entity.MaterialSavingE>) {
        // Hands the presenter's rows to the list view for display.
        listView.notifyData(data)
    }

    override fun hideNavigationBar(): Boolean {
        return true
    }
}
