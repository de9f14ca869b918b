/*
 * Shows the detail of one Entity.PartyMemberE record, whose id comes from the intent's "id" extra.
 * initData wires the file list and asks the presenter for the record, and the presenter answers
 * through updateDetail, which fills the text fields, the picture list, the file list and the icons
 * of layoutZl. Tapping a file opens a local copy when one exists; otherwise DownloadFileActivity
 * starts and the row's position is kept in clickItem. The event tagged "change_file_status" then
 * redraws that row and resets clickItem to 0.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerZsdyDetailComponent
import com.zenvevel.partybuild.di.module.ZsdyDetailModule
import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract
import com.zenvevel.partybuild.mvp.presenter.ZsdyDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.party_activity_zsdy_detail.*
import org.simple.eventbus.Subscriber

class ZsdyDetailActivity : IBaseActivity<ZsdyDetailPresenter>(), ZsdyDetailContract.View {

    /**
     * Filled by the Dagger injection in setupActivityComponent; as a lateinit, any use before that
     * throws.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Read from the "id" extra and given to the presenter; a missing extra gives 0.
     */
    private var detailId = 0
    /**
     * Position of the file row whose download was started; 0 doubles as the first row and as the
     * reset value.
     */
    private var clickItem = 0

    /**
     * Returning true opts this activity into event bus delivery, which changeFileStatus depends
     * on.
     */
    override fun useEventBus() = true

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
        clickItem = 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity as the view into the module, then injects the @Inject fields.
        DaggerZsdyDetailComponent.builder()
                .appComponent(appComponent)
                .zsdyDetailModule(ZsdyDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.party_activity_zsdy_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_zsdy_detail)
        // Both rows are always shown on this screen, whatever the record holds.
        layoutRdjsr.visibility = View.VISIBLE
        layoutStatus.visibility = View.VISIBLE

        detailId = intent.getIntExtra("id", 0)
        adapterFileList.setOnItemClickListener { _, _, position ->
            val e = adapterFileList.data[position] as FileE
            // A local copy is looked up by the file's URL; if its path comes back null, the tap
            // does nothing.
            if (FileUtil.hasFile(baseContext, e.url)) {
                val path = FileUtil.getFilePathByUrl(baseContext, e.url)
                if (path != null)
                    FileUtil.openFile(baseContext, path)
            } else {
                // The position must be stored before launching, so the later status event knows
                // which row to refresh.
                clickItem = position
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", e)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Turning off nested scrolling makes the list move with its scrolling parent instead of on
        // its own.
        fileList.isNestedScrollingEnabled = false

        // With no presenter, no request is made and the screen keeps its empty fields.
        mPresenter?.getDetail(detailId)
    }

    override fun updateDetail(detail: Entity.PartyMemberE) {
        // Each null field shows as an empty string.
        tvOrgan.text = defaultValue(detail.organ_area_name, "")
        tvTitle.text = defaultValue(detail.pd_title, "")
        tvApplyName.text = defaultValue(detail.account_name, "")
        tvSubmitName.text = defaultValue(detail.sub_account_name, "")
        tvTime.text = defaultValue(detail.pd_sub_time, "")
        tvRemarks.text = defaultValue(detail.pd_remark, "")
        tvRdjsr.text = defaultValue(detail.introduce_account_name, "")
        tvStatus.text = defaultValue(detail.faction_states, "")
        detail.pic_list?.let {
            // layoutPic is only ever made visible here, never hidden, and an empty list is still
            // passed to pictureList.
            if (detail.pic_list.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            val picUrlList = ArrayList<String>()
            detail.pic_list.forEach { pic -> picUrlList.add(pic.url) }
            pictureList.setNewData(picUrlList)
        }
        // A null or empty file list hides the whole file section.
        if (detail.file_list == null || detail.file_list.isEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }

        // A null or blank pd_prepare_table returns early and leaves the layoutZl icons as the
        // layout defines them.
        var permmission = detail.pd_prepare_table ?: return
        if (permmission.isBlank()) {
            return
        }

        // One character per item of layoutZl (at most 8): '0' shows the normal icon, anything else the selected one
        permmission.forEachIndexed { index, c ->
            if (index <= 7) {
                (layoutZl.getChildAt(index) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        if (c == '0') R.mipmap.btn_jurisdiction_normal else R.mipmap.btn_jurisdiction_selected,
                        0, 0, 0)
            } else {
                // This returns from updateDetail itself and ends the loop. A 10-character string
                // sets icons 0–7 and skips the last two; "0110" makes items 1 and 2 selected.
                return

            }

        }
    }
}
