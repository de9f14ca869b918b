/*
 * Shows one annual plan's details, its pictures and its attached files. initData reads the plan id
 * from the "id" extra set by the list screen, wires up the file adapter, and asks the presenter
 * for the detail. The detail comes back through updateDetail, which fills the text fields and
 * shows or hides the picture and file sections. Tapping a file opens the local copy when FileUtil
 * finds one, and otherwise passes it to DownloadFileActivity.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAnnualPlanDetailComponent
import com.zenvevel.safe.di.module.AnnualPlanDetailModule
import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract
import com.zenvevel.safe.mvp.presenter.AnnualPlanDetailPresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_annual_plan_detail.*

import javax.inject.Inject

class AnnualPlanDetailActivity : IBaseActivity<AnnualPlanDetailPresenter>(),
    AnnualPlanDetailContract.View, BaseQuickAdapter.OnItemClickListener {
    private var planId = 0

    @Inject
    lateinit var adapterFileList: AdapterFileList

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnualPlanDetailComponent.builder()
            .appComponent(appComponent)
            .annualPlanDetailModule(AnnualPlanDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_annual_plan_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_annual_plan_detail)
        // Defaults to 0 when the extra is absent; the id goes unchanged to getDetail.
        planId = intent.getIntExtra("id", 0)
        adapterFileList.setOnItemClickListener(this)
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Nested scrolling is off so the file list scrolls with the surrounding page rather than
        // on its own.
        fileList.isNestedScrollingEnabled = false

        mPresenter?.getDetail(planId)
    }

    private var clickItem = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fileInfo = adapterFileList.data[position]
        // A file already stored for this URL is opened at once; if getFilePathByUrl returns null,
        // nothing is opened.
        if (FileUtil.hasFile(this, fileInfo.url)) {
            val file = FileUtil.getFilePathByUrl(this, fileInfo.url)
            file?.let {
                FileUtil.openFile(this, it)
            }
        } else {
            // Remembers the position of the file sent to the download screen.
            clickItem = position
            val intent = Intent(this, DownloadFileActivity::class.java)
            // The entry is sent as a Parcelable extra under "fileInfo".
            intent.putExtra("fileInfo", fileInfo as Parcelable)
            launchActivity(intent)
        }
    }

    private fun setWidgetValue() {
        tvProject.setText("")
        tvAnnualPlanName.setText("")
        tvRelatedObjects.setText("")
        tvUploader.setText("")
        tvTime.setText("")
        tvRemarks.setText("")
    }

    override fun updateDetail(detail: Entity.SafePlanE) {
        tvProject.text = detail.organ.defaultValue()
        tvAnnualPlanName.text = detail.annual_plan_name.defaultValue()
        tvRelatedObjects.text = detail.related_organ_name.defaultValue()
        tvUploader.text = detail.account_name.defaultValue()
        tvRemarks.text = detail.annual_plan_remark.defaultValue()
        tvTime.text = detail.annual_plan_sub_time.defaultValue()

        // A null list and an empty list both hide the picture section.
        if (detail.pic_list.isNullOrEmpty()) {
            picLayout.visibility = View.GONE
        }else{
            picLayout.visibility = View.VISIBLE
            val fileList = ArrayList<String>()
            // Only the URL of each picture is passed on, because pictureList takes a list of
            // strings.
            for (i in detail.pic_list!!) {
                fileList.add(i.url)
            }
            pictureList.setNewData(fileList)
        }

        // File entries go to the adapter as they are, so a tap's position indexes the same list
        // that onItemClick reads.
        if (detail.file_list.isNullOrEmpty()) {
            fileLayout.visibility = View.GONE
        } else {
            fileLayout.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
