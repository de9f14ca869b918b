/*
 * Shows one daily inspection record. initData reads the record id from the intent and asks the
 * presenter for its detail. The presenter later calls updateData with the loaded DailyInspectionE,
 * which fills the text fields and the attachment section. setupActivityComponent must inject the
 * activity before updateData runs, because adapterVideo is only set by that injection.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.core.view.isVisible

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDailyInspectionDetailComponent
import com.zenvevel.safe.di.module.DailyInspectionDetailModule
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.safe.mvp.presenter.DailyInspectionDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_daily_inspection_detail.*

import javax.inject.Inject

/**
 * 日常检查记录单 详情
 */
class DailyInspectionDetailActivity : IBaseActivity<DailyInspectionDetailPresenter>(),
    DailyInspectionDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyInspectionDetailComponent.builder().appComponent(appComponent)
            .dailyInspectionDetailModule(DailyInspectionDetailModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_daily_inspection_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_daily_inspection_detail)
        // A missing "id" extra gives 0, and that 0 is still passed to getDetail.
        detailId = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(detailId)
    }

    @Inject
    lateinit var adapterVideo: AdapterVideo
    private var detailId = 0

    @SuppressLint("SetTextI18n")
    override fun updateData(data: DailyInspectionE) {
        tvPerson.text = data.daily_inspection_account_name
        // An empty position shows the organ alone; for example, organ "A" and position "B" show
        // "A-B".
        tvAddress.text = if (data.daily_inspection_position.isEmpty()) {
            data.organ
        } else {
            "${data.organ}-${data.daily_inspection_position}"
        }
        tvTime.text = "${data.daily_inspection_date}  ${data.daily_inspection_time}"
        // Only a danger area value of exactly 1 shows the "is" string; any other value shows
        // "not".
        tvSourceRisk.text = if (data.daily_inspection_danger_area == 1){
            getString(R.string.`is`)
        }else{
            getString(R.string.not)
        }
        tvContent.text = data.daily_inspection_content
        tvDangerType.text = data.daily_inspection_type_string
        val videoUrls = ArrayList<String>()
        val picList = ArrayList<String>()
        // Only the url of each attachment is kept, so the list views receive plain strings.
        data.video_list.forEach {
            videoUrls.add(it.url)
        }
        data.pic_list.forEach {
            picList.add(it.url)
        }
        // With no videos and no pictures, the whole attachment layout is hidden; otherwise each
        // empty list hides only its own view and label.
        if(videoUrls.isEmpty() && picList.isEmpty()){
            layoutFj.isVisible = false
        }else{
            if (videoUrls.isEmpty()) {
                videoList.isVisible = false
                videoTv.isVisible = false
            } else {
                // The adapter gets the URLs before it is attached to the video view.
                adapterVideo.notifyData(videoUrls)
                videoList.setData(adapterVideo)
            }
            if (picList.isEmpty()) {
                pictureList.isVisible = false
                picTv.isVisible = false
            } else {
                pictureList.addItem(picList)
            }
        }
    }

}
