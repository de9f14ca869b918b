/*
 * Shows one security drill record whose id arrives in the "id" extra, and asks the presenter for
 * its details. updateDetail then fills the text fields and builds the attachment area. Video URLs
 * are shown through the injected adapter and picture URLs are handed straight to the picture list.
 * Each empty part is hidden along with its title, and the whole area is hidden when both are
 * empty.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSecurityDrillDetailComponent
import com.zenvevel.safe.di.module.SecurityDrillDetailModule
import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract
import com.zenvevel.safe.mvp.presenter.SecurityDrillDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_security_drill_detail.*

import javax.inject.Inject

class SecurityDrillDetailActivity : IBaseActivity<SecurityDrillDetailPresenter>(), SecurityDrillDetailContract.View {

    @Inject
    lateinit var adapterVideo: AdapterVideo

    private var drillId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSecurityDrillDetailComponent.builder()
                .appComponent(appComponent)
                .securityDrillDetailModule(SecurityDrillDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_security_drill_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_security_drill_detail))
        // This is the key that SecurityDrillActivity puts the drill_id under; it is 0 when the
        // extra is missing.
        drillId = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(drillId)
    }

    override fun updateDetail(detail: Entity.YlE) {
        tvProject.text = detail.organ.defaultValue()
        tvFileName.text = detail.drill_file_name.defaultValue()
        // Type 1 shows the drill-picture label and type 2 the drill-video label; any other value
        // leaves the field blank.
        tvFileType.text = when(detail.drill_file_type){
            1 -> "演练图片"
            2 -> "演练视频"
            else -> ""
        }
        tvUploader.text = detail.account_name.defaultValue()
        tvTime.text = detail.drill_sub_time.defaultValue()
        tvRemarks.text =  detail.drill_remark.defaultValue()
        // Only the url of each attachment entry is kept, in list order.
        val videoUrls = ArrayList<String>()
        val photoList = ArrayList<String>()
        detail.video_list!!.forEach { videoUrls.add(it.url) }
        detail.pic_list!!.forEach { photoList.add(it.url) }
        // With no videos and no pictures, the whole attachment block is hidden and neither list is
        // touched.
        if(videoUrls.isEmpty() && photoList.isEmpty()) layoutFj.visibility = View.GONE
        else {
            val videoListView = videoList
            val picListView = pictureList
            val videoTitle = videoTv
            val picTitle = picTv

            // Each kind is checked on its own, so a record with only pictures hides just the video
            // list and its title.
            if (videoUrls.isEmpty()) {
                videoListView.visibility = View.GONE
                videoTitle.visibility = View.GONE
            } else {
                // The adapter gets its data before it is attached to the video list view.
                adapterVideo.notifyData(videoUrls)
                videoListView.setData(adapterVideo)
            }

            if (photoList.isEmpty()) {
                picListView.visibility = View.GONE
                picTitle.visibility = View.GONE
            } else {
                picListView.addItem(photoList)
            }
        }
    }
}
