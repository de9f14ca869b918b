package com.zenvevel.common.util

import android.content.Context
import android.net.Uri
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object RxUtils {

    /**
     * Runs the upstream on the io scheduler and delivers on the main thread.
     */
    fun <T> io_main(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A request made for a view: off the main thread, the envelope unwrapped (a refusal becomes
     * ServerException), the loading dialog shown for its duration when showLoading is set, the
     * subscription kept by the presenter and ended with the view.
     */
    fun <T> load(view: IView, presenter: BasePresenter<*, *>, showLoading: Boolean = true): ObservableTransformer<NetResponse<T>, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .map(NetResponseFunc<T>())
                .doOnSubscribe { presenter.addDispose(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .let { if (showLoading) it.doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() } else it }
                .compose(RxLifecycleUtils.bindToLifecycle(view))
        }

    /**
     * A page of a list: no loading dialog (the list shows its own refresh state), and a failed
     * page tells the view through loadListError before the error goes on.
     */
    fun <T> load(view: BaseListView, presenter: BasePresenter<*, *>): ObservableTransformer<NetResponse<T>, T> =
        ObservableTransformer { upstream ->
            upstream.compose(load<T>(view as IView, presenter, false))
                .doOnError { view.loadListError() }
        }

    /**
     * A signature picture as the server names it, twice (name, address): a local file is uploaded
     * first (UploadFile), a picked content:// picture is copied to the cache folder and uploaded the
     * same way, a name the server already holds goes on as it is; a blank one gives null.
     */
    fun getFileName(context: Context, pic: String?): Observable<Pair<String, String>>? {
        if (pic.isNullOrBlank()) return null
        return Observable.defer<Pair<String, String>> {
            val file = if (pic.startsWith("content:")) copyToCache(context, Uri.parse(pic)) else File(pic)
            if (!file.isFile) return@defer Observable.just(Pair(pic, pic))
            val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                .uploadFiles(mutableListOf(part))
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .map { Pair(it.url, it.url) }
        }
    }

    /** The folder compressed videos are written to (in the cache folder). */
    fun getCompressVideoFile(context: Context): String = File(context.cacheDir, "video").apply { mkdirs() }.absolutePath

    private fun copyToCache(context: Context, uri: Uri): File =
        File(context.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg").also { file ->
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }

    /**
     * Picture names as the server stores them, comma-joined: the names in old first, then each
     * picture (a local file is uploaded first, UploadFile; a name the server already holds goes
     * on as it is). No pictures and no old names give "".
     */
    fun getFileName(context: Context, pics: List<String>?, old: String?): Observable<String> {
        val names = pics.orEmpty().filter { it.isNotBlank() }.map { getFileName(context, it)!!.map { pair -> pair.first } }
        val start = old.orEmpty().split(",").filter { it.isNotBlank() }
        if (names.isEmpty()) return Observable.just(start.joinToString(","))
        return Observable.concat(names).toList().toObservable().map { (start + it).joinToString(",") }
    }
}
