/*
 * Hosts a signature pad: the cancel button clears signView and submit saves it through a
 * SignCallback bound to this activity. SettingActivity starts it with SIGN_REQUESTCODE and, on an
 * OK result, reloads the signature from stored preferences.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_sign.*

class SignActivity : IBaseActivity<IPresenter>() {

    companion object {
        val SIGN_REQUESTCODE = 9012
    }

    override fun navigationBarColor() = R.color.white
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_sign
    override fun initData(savedInstanceState: Bundle?) = Unit

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> {
                signView.clear()
            }
            R.id.btnSubmit -> {
                signView.save(true, 50, SignCallback(this))
            }
        }
    }
}
