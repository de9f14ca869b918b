/*
 * Login screen that restores saved credentials, checks what the user enters, and passes the
 * account, password and remember checkbox to LoginPresenter. The presenter answers through the
 * LoginContract.View callbacks. loginSuccessful moves to the home page and closes this screen.
 * changeDefaultPsw opens a modal dialog for a new password, and its confirmed value goes back to
 * the presenter. The dialog is kept in layer so that a later loginSuccessful can dismiss it.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.di.component.DaggerLoginComponent
import com.zenvevel.common.view.di.module.LoginModule
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.mvp.presenter.LoginPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.activity_login.*
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class LoginActivity : IBaseActivity<LoginPresenter>(), LoginContract.View {
    /**
     * Stays null until changeDefaultPsw runs, so the dismiss in loginSuccessful does nothing when
     * no dialog was opened.
     */
    private var layer: Layer? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection happens here so that mPresenter is available before btnClick or the dialog
        // calls it. The module receives this activity as the view.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(LoginModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_login
    override fun initData(savedInstanceState: Bundle?) {
        // Clears the section and project caches, then closes every other open activity, passing
        // LoginActivity's class as the one to keep.
        SectionUtil.clearCache()
        ProjectUtil.clearCache()
        AppManager.getAppManager().killAll(LoginActivity::class.java)

        // Prefills both fields from shared preferences under the keys account and password. A null
        // value leaves the field empty.
        DataHelper.getStringSF(baseContext, "account")?.apply {
            tvAccount.setText(this)
        }
        DataHelper.getStringSF(baseContext, "password")?.apply {
            tvPsw.setText(this)
        }

        // LinkMovementMethod is needed for the ClickableSpan set by getStr to receive taps.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvProtocol.text = getStr(getString(R.string.user_protocol))
    }

    fun btnClick(v: View) {
        when (v.id) {
            // Login goes ahead only when both fields are non-blank and the account passes
            // StringUtil.isTel. Each failed check shows its own toast and sends nothing.
            R.id.btnLogin -> if (!tvAccount.text.isNullOrBlank() && !tvPsw.text.isNullOrBlank()) {
                if (!StringUtil.isTel(tvAccount.text.toString())) {
                    ToastUtil.show(baseContext, R.string.please_input_correct_tel)
                    return
                }
                mPresenter?.login(tvAccount.text.toString(), tvPsw.text.toString(), box.isChecked)
            } else {
                ToastUtil.show(baseContext, R.string.please_input_full_info)
            }
            // switchSeeState passes a boolean to the lambda: true selects the on icon, false the
            // off icon.
            R.id.btnSeePsw -> tvPsw.switchSeeState { if (it) btnSeePsw.setImageResource(R.mipmap.btn_login_password_on) else btnSeePsw.setImageResource(R.mipmap.btn_login_password_off) }
        }
    }

    override fun loginSuccessful() {
        // Dismisses the password dialog if one was opened; finish runs after navigation so this
        // screen leaves the back stack.
        layer?.dismiss()
        NavigateUtil.navigation(this, Constans.homePage)
        finish()
    }

    /** 返回协议内容 **/
    private fun getStr(str: String): SpannableString {
        // Only the text from index 7 to the end is clickable. For a 20-character string the span
        // covers indices 7 to 19. The string must be at least 7 characters long, or setSpan
        // throws.
        val spanableInfo = SpannableString(str)
        val p1 = 7
        val p2 = str.length
        spanableInfo.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(baseContext, SysWebViewActivity::class.java)
                        .putExtra("url", Constans.REGISTER_PROTOCOL).putExtra("title", getString(R.string.agreement_web_title)))
            }

            // Removes the default link underline and draws the clickable part in blue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }, p1, p2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanableInfo
    }

    override fun changePswSuccessful() {
    }

    override fun changeDefaultPsw(account: String, remember: Boolean) {
        // The dialog cannot be closed by touching outside it or by pressing back.
        layer = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_changge_psw_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .contentAnimator(DialogUtil.unifyAnimator)
                .bindData { layer ->
                    layer.getView<View>(R.id.btnChange).setOnClickListener {
                        // Checks run in order: new password present, confirmation present, both
                        // equal, then StringUtil.isStrongPassword. The first failure shows a toast
                        // and stops the click.
                        val psw1 = layer.getView<EditText>(R.id.tvPsw1).text.toString()
                        val psw2 = layer.getView<EditText>(R.id.tvPsw2).text.toString()
                        if (psw1.isBlank()) {
                            ToastUtil.show(baseContext, "请输入新密码")
                            return@setOnClickListener
                        }
                        if (psw2.isBlank()) {
                            ToastUtil.show(baseContext, "请确认新密码")
                            return@setOnClickListener
                        }
                        if (psw1 != psw2) {
                            ToastUtil.show(baseContext, "两次密码输入不一致")
                            return@setOnClickListener
                        }
                        if (StringUtil.isStrongPassword(psw1)) {
                            // Passes on the account and remember flag that the presenter supplied
                            // when it called changeDefaultPsw.
                            mPresenter?.changePsw(account, psw1, remember)
                        } else {
                            ToastUtil.show(baseContext, "请输入正确的密码")
                        }
                    }
                }
        layer?.show()
    }
}
