/*
 * Shows a material intake record received in the "data" intent extra and lets the user confirm it.
 * A tap on tvRight sends a state change through RequestUtil with the record's approach_id. On
 * success, submitSuccessful shows a success dialog and posts the update_into event. It then closes
 * the screen after two seconds. updateDetail only copies the record's fields into read-only text
 * views.
 */
package com.zenvevel.material.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.RequestUtil
import com.zenvevel.material.di.component.DaggerCreateBaoYanDanComponent
import com.zenvevel.material.di.module.CreateBaoYanDanModule
import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract
import com.zenvevel.material.mvp.presenter.CreateBaoYanDanPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.material_activity_create_bao_yan_dan.*

import org.simple.eventbus.EventBus

class CreateBaoYanDanActivity : IBaseActivity<CreateBaoYanDanPresenter>(), CreateBaoYanDanContract.View {
    /**
     * It is null when the intent carries no record; the views then stay unfilled and the submit
     * sends approach_id 0.
     */
    private var detail: Entity.MaterialIntoE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateBaoYanDanComponent.builder().appComponent(appComponent).createBaoYanDanModule(CreateBaoYanDanModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_create_bao_yan_dan
    }

    fun submitSuccessful() {
        // The dialog is kept in a local variable so that the timer callback can dismiss it.
        var anim = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        anim.show()
        // Tells subscribers of the update_into tag to reload before this screen closes.
        EventBus.getDefault().post(1, "update_into")
        timer = RxTimer()
        timer?.let { rxTimer ->
            rxTimer.timer(2000, object : RxTimer.IRxNext {
                override fun doNext(time: Long) {
                    anim.dismiss()
                    finish()
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("生成报验单")
        // The reporter name comes from the value stored under "userName" in DataHelper's
        // preferences, falling back to empty.
        tvBaoYanPerson.text = DataHelper.getStringSF(baseContext, "userName").defaultValue("")

        this.detail = intent.getParcelableExtra("data") as (Entity.MaterialIntoE)?
        detail?.let {
            updateDetail(it)
        }

        tvRight.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Sends approach_state 2 for the current record; submitSuccessful runs only from
                // the request's success callback.
                RequestUtil.changeMaterialIntoState(this@CreateBaoYanDanActivity, this@CreateBaoYanDanActivity, Request.MaterialIntoSateR(approach_id = detail?.approach_id?:0, approach_state = 2)){
                    submitSuccessful()
                }
            }

        })
    }

    /**
     * Text fields fall back to empty strings, while specUnit is shown as given and the quantity
     * through toString.
     */
    override fun updateDetail(detail: Entity.MaterialIntoE) {
        tvProject.text = detail.organ.defaultValue("")
        tvMaterialName.text = detail.material_name.defaultValue("")
        tvUnit.text = detail.specUnit
        tvProductCompany.text = detail.approach_produce_unit.defaultValue("")
        tvScph.text = detail.approach_batch.defaultValue("")
        tvProductDate.text = detail.approach_produce_time.defaultValue("")
        tvIntoDate.text = detail.approach_time.defaultValue("")
        tvBaoYanDate.text = detail.approach_check_time.defaultValue("")
        tvBysl.text = detail.approach_check_quantity.toString()
        tvStockPerson.text = detail.keep_account_name.defaultValue("")
    }
}
