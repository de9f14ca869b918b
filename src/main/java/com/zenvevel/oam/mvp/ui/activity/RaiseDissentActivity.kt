/*
 * Screen for raising an objection, which shows the user's signature image once one is stored.
 * initData shows the image saved under sign_url if that value is non-blank; otherwise the sign tip
 * stays visible. Tapping the tip starts SignActivity for a result. When the result is RESULT_OK
 * with SIGN_REQUESTCODE, the tip is hidden and the image is reloaded from the same stored key, so
 * the returned Intent is never read.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.oam.R
import com.zenvevel.oam.di.component.DaggerRaiseDissentComponent
import com.zenvevel.oam.di.module.RaiseDissentModule
import com.zenvevel.oam.mvp.contract.RaiseDissentContract
import com.zenvevel.oam.mvp.presenter.RaiseDissentPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oam_activity_raise_dissent.*

class RaiseDissentActivity : IBaseActivity<RaiseDissentPresenter>(), RaiseDissentContract.View {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRaiseDissentComponent.builder()
            .appComponent(appComponent)
            .raiseDissentModule(RaiseDissentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_raise_dissent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes leave the views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SignActivity.SIGN_REQUESTCODE -> {
                    tvSignTip.visibility = View.GONE
                    imgSign.visibility = View.VISIBLE
                    // The URL is read again from storage rather than from data, so the image shown
                    // is whatever value is stored at this moment.
                    val url = DataHelper.getStringSF(
                        baseContext,
                        "sign_url"
                    )
                    GlideUtil.display(baseContext, url, imgSign)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提出异议")
        val url = DataHelper.getStringSF(baseContext, "sign_url")
        // A null or blank URL keeps the sign tip visible and leaves the image as the layout
        // defines it.
        if (!url.isNullOrBlank()) {
            tvSignTip.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, url, imgSign)
        }
    }

    // Dispatches by view id. Tapping the sign tip starts the signing screen, and its result is
    // handled in onActivityResult.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvSignTip -> startActivityForResult(
                Intent(this, SignActivity::class.java),
                SignActivity.SIGN_REQUESTCODE
            )
            R.id.btnSubmit -> {
            }
        }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

}
