/*
 * Drives login as a chain of requests, each started from the success callback of the one before.
 * login saves the user's fields to shared preferences. queryPermissionNode then stores the first
 * permission node, looks up the account's project, picks the home route and asks
 * PermissionOperateUtil for permissions; only that last step's success reaches loginSuccessful. A
 * flagged password stops the chain, and changePsw later reruns login; errors in any request go to
 * the injected RxErrorHandler and end that branch.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.md5
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View)
    : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * remember defaults to true; when it is false, only the password is left out of preferences.
     */
    fun login(account: String, psw: String, remember: Boolean = true) {
        mModel.login(account, psw)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<LoginE>(mErrorHandler) {
                    override fun onNext(t: LoginE) {
                        // Written before the branch, so UserId is kept even when the flow stops
                        // for a password change.
                        DataHelper.setStringSF(mApplication, "UserId", t.userid)
                        // A value of 0 skips storing the session and the permission query and asks
                        // the view to change the password; any other value continues.
                        if (t.account_password_is_default == 0) {
                            mRootView.changeDefaultPsw(account, remember)
                        } else {
                            DataHelper.setStringSF(mApplication, "account", account)
                            DataHelper.setIntergerSF(mApplication, "accountId", t.account_id)
                            DataHelper.setIntergerSF(mApplication, "account_range_type", t.account_range_type)
                            DataHelper.setIntergerSF(mApplication, "account_character_type", t.account_character_type)
                            DataHelper.setIntergerSF(mApplication, "organ_id_union", t.organ_id)
                            DataHelper.setStringSF(mApplication, "organ", t.organ)
                            if (remember)
                                DataHelper.setStringSF(mApplication, "password", psw)
                            DataHelper.setStringSF(mApplication, "userName", t.account_name)
                            DataHelper.setStringSF(mApplication, "sign_url", t.account_sign_url)
                            DataHelper.setStringSF(mApplication, "sing_name", t.account_sign)
                            DataHelper.saveDeviceData(mApplication, "user", t)

                            queryPermissionNode()
                        }
                    }
                })
    }

    fun changePsw(account: String, psw: String, remember: Boolean) {
        mModel.updatePassword(Request.RChangePsw(psw.md5()))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.changePswSuccessful()
                        // Logs in again with the plain new password, which login passes through
                        // md5() itself; if the reply still reports 0, changeDefaultPsw fires
                        // again.
                        login(account, psw, remember)
                    }
                })
    }

    private fun queryPermissionNode() {
        mModel.queryAccountToOrgan()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PermissionNode>>(mErrorHandler) {
                    override fun onNext(t: List<PermissionNode>) {
                        // An empty list stores 0; otherwise only the first node counts, e.g. nodes
                        // with organ_id 12 then 30 store 12.
                        val permissionNodeId = if (t.isNotEmpty()) t[0].organ_id else 0
                        DataHelper.setIntergerSF(mApplication, "permission_node_id", permissionNodeId)
                        CommonRequestUtils.queryAccountProject(mApplication, mRootView, onNext = { t ->
                            val project = t?.let {
                                Constans.homePage = "/app/HomeActivity2"
                                t.organ_id_union.toString().also {
                                    DataHelper.setIntergerSF(mApplication, "ProjectOrganIdUnion", t.organ_id)
                                    DataHelper.setStringSF(mApplication, "project_config_gis", t.project_config_gis)
                                    DataHelper.setStringSF(mApplication, "project_name", t.project_simple)
                                    DataHelper.setStringSF(mApplication, "project_kml", t.kml_url)
                                    DataHelper.saveDeviceData(mApplication, "Project", t)
                                }
                            } ?: "".also {
                                Constans.homePage = "/app/HomeActivity"
                            }
                            PermissionOperateUtil.requestPermission(mApplication, true, mRootView, project, {
                                mRootView.loginSuccessful()
                            }, {
                                ToastUtil.show(mApplication, "获取权限失败，请重新登录")
                            })

                        }) {
                            ToastUtil.show(mApplication, "查询人员角色失败")
                        }

                    }
                })
    }

}
