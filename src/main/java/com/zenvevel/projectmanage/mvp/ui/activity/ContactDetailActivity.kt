/*
 * Shows one contract fetched by id, with the screen title and the visibility of the type row
 * chosen from a type code in the launching intent. initData wires an anonymous click listener into
 * the injected file adapter and then requests the record. updateDetail fills the fields and shows
 * or hides the file section. Tapping a file either opens its local copy or launches
 * DownloadFileActivity and records the row, which the change_file_status event later redraws.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerContactDetailComponent
import com.zenvevel.projectmanage.di.module.ContactDetailModule
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import com.zenvevel.projectmanage.mvp.presenter.ContactDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_contact_detail.*

import org.simple.eventbus.Subscriber

class ContactDetailActivity : IBaseActivity<ContactDetailPresenter>(), ContactDetailContract.View {
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // Refreshes the last row that started a download; the event value is not used.
        adapterFileList.notifyItemChanged(clickItem)
    }

    @Inject
    lateinit var adapterFileList: AdapterFileList
    private var id = 0
    /**
     * Defaults to 4, the catch-all code, and initData overwrites it from the intent.
     */
    private var type = 4

    private var clickItem = 0

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactDetailComponent.builder().appComponent(appComponent).contactDetailModule(ContactDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.pm_activity_contact_detail

    override fun initData(savedInstanceState: Bundle?) {
        // A missing type extra gives 4, so the screen takes the fallback title and hides the type
        // row. Any unlisted code, such as 7, behaves the same way.
        type = intent.getIntExtra("type", 4)
        id = intent.getIntExtra("id", 0)
        setTitle(when (type) {
            1 -> {
                "劳务合同详情"
            }
            2 -> {
                "材料合同详情"
            }
            3 -> {
                "设备合同详情"
            }
            else -> {
                "其他合同详情"
            }
        })

        // Only material and equipment contracts show the type row
        if (type == 3 || type == 2) {
            layoutType.visibility = View.VISIBLE
        } else {
            layoutType.visibility = View.GONE
        }
        // The listener is an anonymous object rather than the activity itself. It looks up
        // adapterFileList.data by position and casts the item to FileE.
        adapterFileList.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val fileE = adapterFileList.data[position] as FileE
                if (FileUtil.hasFile(baseContext, fileE.url)) {
                    val fullPath = FileUtil.getFilePathByUrl(baseContext, fileE.url)
                    if (fullPath != null)
                        FileUtil.openFile(baseContext, fullPath)
                } else {
                    // Recorded before the launch so that changeFileStatus redraws this row when a
                    // change_file_status event arrives.
                    clickItem = position
                    val intent = Intent(this@ContactDetailActivity, DownloadFileActivity::class.java)
                    intent.putExtra("fileInfo", fileE as Parcelable)
                    launchActivity(intent)
                }
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false
        // The request starts only after the adapter and list are wired, so updateDetail has a
        // ready list to fill.
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.ContactE) {
        tvTitle.text = defaultValue(detail.contract_title, "")
        tvTime.text = defaultValue(detail.contract_sub_time, "")
        // Unlike the other fields, the total goes through addSuffix with a unit string instead of
        // defaultValue.
        tvMoney.text = addSuffix(detail.contract_total_value, "万元")
        tvType.text = defaultValue(detail.contract_info_type_string, "")
        tvJf.text = defaultValue(detail.contract_a, "")
        tvYf.text = defaultValue(detail.contract_b, "")
        tvSubPerson.text = defaultValue(detail.account_name, "")
        // Unlike ConfessDetailActivity, this method hides the file section explicitly when the
        // list is null or empty. If updateDetail runs again with no files, the section disappears.
        if (detail.file_list == null || detail.file_list.isEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }
}
