/*
 * Shows a settings screen with cache size, app version, user name and avatar, signature image and
 * attendance days, plus actions for logout, cache clearing, avatar, signature and
 * background/battery permissions. initData fills the views from stored preferences and the stored
 * LoginE; onResume asks the presenter for attendance days, which come back through
 * updateAttendDays. Signature capture and picture selection return through onActivityResult, and
 * the chosen avatar is uploaded by the presenter, whose updatePicSuccessful callback writes the
 * new URL into the stored user. Logout runs a confirm dialog, then presenter loginOut, then
 * loginOutSuccessful, which clears session keys and opens LoginActivity.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.CacheClearUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.PushUtil
import com.zenvevel.common.view.di.component.DaggerSettingComponent
import com.zenvevel.common.view.di.module.SettingModule
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.mvp.presenter.SettingPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : IBaseActivity<SettingPresenter>(), SettingContract.View {

    // Wires this activity into the Dagger graph: the module receives this activity as the contract
    // view, and inject fills this activity's injected members.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
        tvVersionName.text = DeviceUtils.getVersionName(applicationContext)
        // The stored LoginE object is preferred; when it is absent, the name falls back to the
        // separate "organ" and "userName" preference strings, joined by a hyphen in both cases.
        val user = DataHelper.getDeviceData<LoginE>(baseContext, "user")
        if (user != null) {
            tvName.text = "${user.organ}-${user.account_name}"
            // With no url on the stored user, nothing is loaded into imageHead.
            user.url?.run { GlideUtil.display(baseContext, this, imageHead, R.mipmap.icon_mine) }
        } else {
            tvName.text = "${DataHelper.getStringSF(baseContext, "organ")}-${DataHelper.getStringSF(baseContext, "userName")}"
        }
        val sign = DataHelper.getStringSF(baseContext, "sign_url")
        // A null or empty "sign_url" shows the tvSign prompt; otherwise the image view replaces it
        // and loads that URL.
        if (sign.isNullOrEmpty()) {
            tvSign.visibility = View.VISIBLE
            imgSign.visibility = View.GONE
        } else {
            tvSign.visibility = View.GONE
            imgSign.visibility = View.VISIBLE
            GlideUtil.display(baseContext, sign, imgSign)
        }

        pushSwitch.setOnCheckedChangeListener { _, _ -> }
        // The battery-optimization check only runs on API 23 and above, and batteryRl is made
        // visible only while the app is not yet exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PushUtil.isIgnoringBatteryOptimizations(this)) {
                batteryRl.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from other screens re-requests attendance days for
        // the stored "accountId"; the result arrives in updateAttendDays.
        mPresenter?.getAttendDays(DataHelper.getIntergerSF(baseContext, "accountId"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SignActivity.SIGN_REQUESTCODE) {
                tvSign.visibility = View.GONE
                imgSign.visibility = View.VISIBLE
                // The new signature is read back from the "sign_url" preference rather than from
                // the returned data intent.
                val sign = DataHelper.getStringSF(baseContext, "sign_url")
                GlideUtil.display(baseContext, sign, imgSign)
            } else if (requestCode == PicSelUtil.REQUEST_CODE) {
                // Only the first picture is used, matching the count of 1 passed to selPicture; it
                // is shown at once and sent to the presenter, and a null parse result skips both.
                PicSelUtil.parseIntent(requestCode, resultCode, data)?.run {
                    GlideUtil.display(baseContext, this[0], imageHead, R.mipmap.icon_mine)
                    mPresenter?.updatePic(this[0])
                }
            }
        }
    }

    override fun updateAttendDays(dayCount: Float) {
        // The Float is interpolated as-is, so a count of 3 appears as "3.0" in the text.
        tvAttendance.text = "出勤${dayCount}天"
    }

    fun btnClick(view: View) {
        // Dispatches by view id; an id not listed here does nothing.
        when (view.id) {
            R.id.btnOutLogin -> {
                DialogUtil.showDialog(this, "是否退出当前账号？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // Logout proceeds only after the user confirms; the presenter then calls
                        // back loginOutSuccessful.
                        mPresenter?.loginOut()
                    }
                })
            }
            R.id.btnVersion -> {
            }
            R.id.btnClearCache -> {
                CacheClearUtil.clearCache(applicationContext)
                // The size label is recomputed right after clearing so it shows the new size.
                tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
            }

            R.id.imageHead -> {
                PicSelUtil.selPicture(this, 1)
            }
            R.id.backgroundRl -> {
                // Below API 23 this tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PushUtil.requestWhiteList(this)
            }
            R.id.batteryRl -> {
                DialogUtil.showDialog(this,
                    "为使您能更好的收到消息，避免漏过重要信息，建议您打开后台权限",
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            PushUtil.requestBackstagePower(this@SettingActivity)
                        }
                    })
            }
            R.id.btnSign -> {
                val intent = Intent(this, SignActivity::class.java)
                // The result is handled in onActivityResult under SIGN_REQUESTCODE.
                startActivityForResult(intent, SignActivity.SIGN_REQUESTCODE)
            }
        }
    }

    override fun updatePicSuccessful(picUrl: String?) {
        // A null URL leaves stored data untouched, and with no stored user the new URL is not
        // persisted.
        picUrl?.run {
            val user = DataHelper.getDeviceData<LoginE>(baseContext, "user")
            if (user != null) {
                user.url = this
                DataHelper.saveDeviceData(baseContext, "user", user)
            }
        }
    }

    override fun loginOutSuccessful() {

        // Keys not listed here, such as "user", "accountId", "organ" and "userName", remain
        // stored.
        DataHelper.removeSF(baseContext, "UserId")
        DataHelper.removeSF(baseContext, "Project")
        DataHelper.removeSF(baseContext, "sing_name")
        DataHelper.removeSF(baseContext, "sign_url")
        DataHelper.removeSF(baseContext, "ProjectOrganIdUnion")
        DataHelper.removeSF(baseContext, "project_config_gis")//取消 图层工具缓存！！！
        DataHelper.removeSF(baseContext, "project_kml")
        DataHelper.removeSF(baseContext, "project_name")

        launchActivity(LoginActivity::class.java)
        // Finishing after the launch keeps Back from returning to this screen.
        finish()
    }

}
