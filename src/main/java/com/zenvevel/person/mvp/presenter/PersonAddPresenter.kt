/*
 * Loads the data for the add and edit person form and submits it. queryPerson fills the form for
 * an existing account, and getServiceCompany loads the labour service companies and keeps them, so
 * a spinner position can later be turned into an id. submit first uploads any local picture files,
 * writes the resulting comma-joined names into the request, and then adds or updates the account.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.ServiceCompanyE
import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.zenvevel.person.request.RServiceCompany
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

@ActivityScope
class PersonAddPresenter @Inject constructor(model: PersonAddContract.Model, rootView: PersonAddContract.View) :
    BasePresenter<PersonAddContract.Model, PersonAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Kept in the same order as the names sent to updateCompanyStr, so list positions match
     * spinner positions; empty until the first load succeeds.
     */
    private var companies: List<ServiceCompanyE> = emptyList()

    fun queryPerson(account_id: Int) {
        // page -1 together with account_id asks for that single account; the View gets the first
        // match, or null when nothing matched.
        mModel.queryAccount(RPerson(page = -1, account_id = account_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PersonE>>(mErrorHandler) {
                    override fun onNext(t: List<PersonE>) {
                        mRootView.updatePerson(t.firstOrNull())
                    }
                })
    }

    fun getServiceCompany() {
        mModel.queryProjectInfoServiceCompany(RServiceCompany())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ServiceCompanyE>>(mErrorHandler) {
                    override fun onNext(t: List<ServiceCompanyE>) {
                        companies = t
                        mRootView.updateCompanyStr(t.map { it.service_company_name.orEmpty() })
                    }
                })
    }

    /**
     * Example: with companies [X id 7, Y id 9], position 1 gives 9. A position that is out of
     * range, or any call before the list loads, gives 0.
     */
    fun getServiceId(position: Int): Int = companies.getOrNull(position)?.service_company_id ?: 0

    /**
     * Uploads the head photo and the ID card pictures first (those already on the server go as
     * they are), then adds the account, or changes it when r names one.
     */
    fun submit(r: RPersonAddEdit, pics: List<String>?, idPics: List<String>?) {
        // zip waits for both name strings. If either upload fails, the error ends the chain, so
        // the account is never saved with pictures missing.
        Observable.zip(fileNames(pics), fileNames(idPics), { pic, idPic ->
            if (pics != null) r.account_pic = pic
            if (idPics != null) r.account_id_pic = idPic
            // account_id 0 adds a new account; any other value updates that account. The load
            // transformer is composed after flatMap, so it wraps the uploads as well as the save.
            r
        }).flatMap { if (it.account_id == 0) mModel.uploadAccount(it) else mModel.updateAccount(it) }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    /**
     * The server's names of the pictures, comma-joined.
     */
    private fun fileNames(pics: List<String>?): Observable<String> {
        // Paths that exist as local files are uploaded, and all others are taken to be names
        // already on the server. Example: ["a.jpg" (not local), "/sdcard/b.jpg"] uploads only b
        // and returns "a.jpg,<url of b>", with kept names always ahead of uploaded ones.
        val files = pics.orEmpty().map { File(it) }.filter { it.isFile }
        val kept = pics.orEmpty().filter { !File(it).isFile }
        // With nothing to upload, the result is emitted at once and no request is made, so null or
        // empty input gives "".
        if (files.isEmpty()) return Observable.just(kept.joinToString(","))
        val parts = files.map { MultipartBody.Part.createFormData("file", it.name, RequestBody.create(MediaType.parse("image/*"), it)) }
        return CommonRequestUtils.getRepositoryManager(mApplication).obtainRetrofitService(CommonApi::class.java)
                .uploadFiles(parts.toMutableList())
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .map { uploaded -> (kept + uploaded.map { it.url }).joinToString(",") }
    }
}
