/*
 * Collects a scene report (live situation, safety situation, problem text and pictures) and
 * submits it through the presenter, either as a new report or as an edit of an existing
 * SituationE. initData picks the mode from the intent and pre-fills fields when editing. The
 * right-hand button validates input and calls the presenter. On success, updateSuccess broadcasts
 * the area id, shows a success dialog and closes the screen two seconds later.
 */
package com.zenvevel.log.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerReportSceneComponent
import com.zenvevel.log.di.module.ReportSceneModule
import com.zenvevel.log.entity.SituationE
import com.zenvevel.log.mvp.contract.ReportSceneContract
import com.zenvevel.log.mvp.presenter.ReportScenePresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.log_activity_report_scene.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

class ReportSceneActivity : IBaseActivity<ReportScenePresenter>(), ReportSceneContract.View, View.OnClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module given this activity as
        // its view, then injects into this activity.
        DaggerReportSceneComponent.builder().appComponent(appComponent).reportSceneModule(ReportSceneModule(this)).build().inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.log_activity_report_scene
    }

    /**
     * Defaults to 0 when the caller passes no areaId extra; it is only used as the payload of the
     * success event.
     */
    private var areaId = 0
    private var weatherId = 0
    /**
     * Stays empty for a new report; when editing it holds the situation's existing
     * daily_weather_files and is passed unchanged to the presenter next to picList.data2.
     */
    private var serverPics = ""


    override fun initData(savedInstanceState: Bundle?) {
        this.areaId = intent.getIntExtra("areaId", 0)

        // pageType defaults to 1, so any value other than 2 opens the screen as a new report.
        val pageType = intent.getIntExtra("pageType", 1)
        if (pageType == 2) { //修改
            title = getString(R.string.log_live_situation_modify)
            // Edit mode requires a SituationE extra, because the non-null cast fails when it is
            // absent.
            val situationE = intent.getSerializableExtra("situationE") as SituationE
            weatherId = situationE.daily_weather_id
            serverPics = situationE.daily_weather_files
            etLiveSituation.setText(situationE.daily_weather_situation)
            etSafeSituation.setText(situationE.daily_weather_safe_situation)
            etProblem.setText(situationE.daily_weather_problem)
            picList.addItem(situationE.file_list)
        } else {
            title = getString(R.string.log_live_situation_report)
            weatherId = intent.getIntExtra("weatherId", 0)
        }

        btnRight.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2013: photo picker request code
        if (resultCode == Activity.RESULT_OK && requestCode == 2013) {
            picList.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRight -> {
                // Only the live situation is required, and text made of whitespace counts as
                // empty; safety situation and problem may be left blank.
                if (etLiveSituation.text.toString().trim().isBlank()) {
                    ToastUtil.show(this, getString(R.string.log_report_tips10))
                } else {
                    mPresenter?.updateTunnelDailySituation(
                        etLiveSituation.text.toString().trim(),
                        etSafeSituation.text.toString().trim(),
                        etProblem.text.toString().trim(),
                        weatherId,
                        picList.data2,
                        serverPics
                    )
                }
            }
        }
    }

    override fun updateSuccess() {
        // Subscribers to the "update_situation" tag receive the area id, and the event is posted
        // before the dialog appears.
        EventBus.getDefault().post(areaId, "update_situation")
        val layer: Layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        timer = RxTimer()
        // After 2000 ms the dialog is dismissed and then the activity is closed.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                layer.dismiss()
                killMyself()
            }
        })
    }

    override fun autoEditLossFocus(): Boolean = false
}
