/*
 * initData reads the FileE, shows its name, and switches the button to open mode if a file of that
 * name already exists in the app's external files dir, or in the internal files dir when that is
 * unavailable. btnClick either opens that file or downloads. The response body is written to a
 * .part file on the io thread, renamed to the final name, and then recorded on the main thread.
 * local is the only state shared between these steps. Once it is set, every tap opens the file
 * instead of downloading it.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.jess.arms.mvp.IPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_download_file.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import java.io.IOException

/**
 * An attachment ("fileInfo", a FileE): 下载 fetches it from its url into the app's files, after
 * which the button opens it with whatever app views that type.
 */
class DownloadFileActivity : IBaseActivity<IPresenter>() {

    private lateinit var fileInfo: FileE
    private var local: File? = null

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_download_file

    override fun initData(savedInstanceState: Bundle?) {
        title = "附件"
        // The attachment extra is required. The screen fails at once if it is missing.
        fileInfo = intent.getParcelableExtra("fileInfo")!!
        val name = fileInfo.org_name.defaultValue(fileInfo.url.substringAfterLast('/'))
        tvName.text = name
        tvSize.text = "${fileInfo.file_size / 1024}KB"
        // The same directory and name are used by btnClick, so a file downloaded earlier is found
        // here on a later visit.
        File(getExternalFilesDir(null) ?: filesDir, name).let { if (it.isFile) showLocal(it) }
    }

    private fun showLocal(file: File) {
        local = file
        btnDownload.text = "打开"
    }

    fun btnClick(view: View) {
        local?.let {
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the file through the
            // uri. The wildcard type leaves the choice of app to the system.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(PicSelUtil.fileUri(this, it), "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            return
        }
        // tvName holds the name computed in initData, so the target matches the path initData
        // checks.
        val target = File(getExternalFilesDir(null) ?: filesDir, tvName.text.toString())
        showLoading()
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(CommonApi::class.java)
            .downFile(fileInfo.url).toObservable()
            .subscribeOn(Schedulers.io())
            .map { body ->
                val part = File(target.path + ".part")
                // use closes both streams even when copying fails. Writing to .part means an
                // interrupted download never sits under the final name, which initData would treat
                // as complete.
                body.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                // A failed rename becomes an error handled by the error subscriber. doFinally
                // still hides the loading view.
                if (!part.renameTo(target)) throw IOException("rename failed: ${target.name}")
                target
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<File>(CommonRequestUtils.getRxErrorHandler(this)) {
                override fun onNext(t: File) {
                    showLocal(t)
                }
            })
    }
}
