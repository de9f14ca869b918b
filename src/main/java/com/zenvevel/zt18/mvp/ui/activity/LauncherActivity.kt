/*
 * Runs the app's launch sequence: on a first install it shows an agreement dialog, then requests
 * permissions through PermissionUtil.requestStorageLocate, checks that notifications are enabled,
 * and after a timer routes to login or a home screen before finishing. The readAgreement and
 * hasGrantedPermission flags gate onResume, so permissions are requested only after the agreement
 * is accepted and are not requested again once granted. Settings pages opened with codes 1102 and
 * 1103 come back through onActivityResult.
 */
package com.zenvevel.zt18.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.NotificationUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.zt18.R
import com.jess.arms.utils.DataHelper

/**
 * 画面：公司启动页
 */
class LauncherActivity : AppCompatActivity(), PermissionUtil.PermissionCallBack {

    private var hasGrantedPermission = false
    private var readAgreement = false

    override fun onCreate(savedInstanceState: Bundle?) {
        //隐藏系统导航栏和状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        if (isFirstInstallApk()) {
            showAgreementDialog()
        } else {
            readAgreement = true
        }
    }

    override fun onResume() {
        super.onResume()
        // On a first install readAgreement stays false while the dialog is open, so nothing is
        // requested here; the dialog's accept action calls getPermission itself.
        if (readAgreement && !hasGrantedPermission) {
            getPermission()
        }
    }

    private fun todo() {
        // Waits 1500 on RxTimer before routing; a missing or blank stored password leads to
        // LoginActivity, otherwise to a home route.
        RxTimer().timer(1500) {
            val passwordString = DataHelper.getStringSF(baseContext, "password")
            if (passwordString.isNullOrBlank()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // A non-null "Project" entry picks /app/HomeActivity2, otherwise
                // /app/HomeActivity, and the choice is kept in Constans.homePage for later
                // readers.
                if (DataHelper.getDeviceData<Any>(baseContext, "Project") != null) {
                    Constans.homePage = "/app/HomeActivity2"
                } else {
                    Constans.homePage = "/app/HomeActivity"
                }
                NavigateUtil.navigation(this, Constans.homePage)
            }
            // Both branches finish the launcher, so it is left behind the next screen.
            finish()
        }
    }

    override fun onGranted() {
        // Set before anything else so the onResume after the notification settings page does not
        // request permissions again.
        hasGrantedPermission = true
        if (NotificationUtil.isNotificationEnabled(this)) {
            todo()
        } else {
            NotificationUtil.toSetting(this, 1103) {
                ToastUtil.show(baseContext, "请您打开应用通知接收推送消息")
                todo()
            }
        }
    }

    override fun onFail() {
        ToastUtil.show(baseContext, resources.getString(R.string.need_permission))
        PermissionUtil.toSetPage(this, 1102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1102 and 1103 are the codes given to the permission and notification settings pages.
        // Back from the permission page, the onResume that follows asks for the permissions again,
        // so only granted ones go on; 1102 returns before super. 1103 continues into onGranted
        // whatever resultCode holds.
        if (requestCode == 1102) {
            return
        } else if (requestCode == 1103) {
            onGranted()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getPermission() {
        PermissionUtil.requestStorageLocate(this, this)
    }

    private fun isFirstInstallApk(): Boolean {
        val value = DataHelper.getIntergerSF(baseContext, "isFirstInstall")
        // Only a stored -2, written when the agreement is accepted, marks setup as done; any other
        // value counts as a first install.
        return value != -2
    }

    private fun showAgreementDialog() {
        DialogUtil.showAgreementDialog(
            this, {
                // Persisted before permissions are requested, so later launches skip the dialog
                // even if permissions are then refused.
                DataHelper.setIntergerSF(baseContext, "isFirstInstall", -2)
                readAgreement = true
                getPermission()
            }, {
                finish()
            })
    }

}
