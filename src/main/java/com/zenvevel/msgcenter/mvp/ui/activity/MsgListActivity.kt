/*
 * Shows the messages of one type, chosen by the module_eng extra, and reloads them on every
 * resume. Tapping a message's content marks an unread message read on the server before opening
 * its target; tapping delete removes the message and reloads. Every request goes through request,
 * which unwraps NetResponse and binds to the activity lifecycle.
 */
package com.zenvevel.msgcenter.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.ModuleUtil
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.msgcenter.R
import com.zenvevel.msgcenter.mvp.ui.adapter.AdapterMsg
import com.zenvevel.msgcenter.request.RDelMsg
import com.zenvevel.msgcenter.request.RUpdateMsg
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.msg_activity_list.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Locale

/**
 * The messages of one type (extra module_eng; QueryMessageMsg). Opening one marks it read
 * (UpdateMessageMsg) and goes to its item through ModuleUtil.MsgConfig; 删除 deletes it
 * (DelMessageMsg).
 */
class MsgListActivity : IBaseActivity<IPresenter>(), RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    private val adapter = AdapterMsg()

    /**
     * This is a getter, so the Retrofit service is fetched from the repository manager on each use
     * instead of being held.
     */
    private val api get() = CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(MsgApi::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.msg_activity_list

    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: "工作消息"
        // The callback goes in the child-click slot because AdapterMsg registers clicks on
        // layoutContent and btnDel.
        listView.init(LinearLayoutManager(this), adapter, this, null, false, null, this)
    }

    override fun onResume() {
        super.onResume()
        listView.forceRefresh()
    }

    override fun onRefresh() {
        val r = RQueryMsg(DataHelper.getIntergerSF(this, "accountId"), module_eng = intent.getStringExtra("module_eng") ?: "")
        request(api.queryMessageMsg(r)) { t: NetListExt<MsgE> -> listView.notifyData(t.result) }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val e = adapter.data[position]
        when (clickId) {
            R.id.btnDel -> request(api.delMessageMsg(RDelMsg(e.msg_id))) { _: Any -> listView.forceRefresh() }
            // msg_state 1 means unread: the message is set to 2 first, and its target opens only
            // after that update succeeds; any other state opens at once.
            R.id.layoutContent -> if (e.msg_state == 1) {
                request(api.updateMessageMsg(RUpdateMsg(e.msg_id, 2))) { _: Any -> open(e) }
            } else {
                open(e)
            }
        }
    }

    /** The message's item, when its module is one MsgConfig names; otherwise the list reloads. */
    private fun open(e: MsgE) {
        // Matches the action against MsgConfig constant names. Locale.ROOT gives the same
        // uppercasing under every device locale, and a null action matches nothing.
        val config = ModuleUtil.MsgConfig.values().firstOrNull { it.name == e.module_action_eng?.uppercase(Locale.ROOT) }
        if (config == null) {
            // With no known target, reloading still shows the message's new read state.
            listView.forceRefresh()
            return
        }
        NavigateUtil.newIntent(config.path).putExtra("id", e.msg_accessory_id).let {
            // The extra is added only for configs that have a non-blank one; let returns the same
            // intent so the chain can continue.
            if (config.extra.isNotBlank()) it.putExtra("extra", config.extra)
            it
        }.putExtra("is_msg", true)?.navigation(this)
    }

    /**
     * Shared pipeline: RxLifecycleUtils stops delivery when the activity's lifecycle ends,
     * NetResponseFunc maps NetResponse<T> to T, and failures go only to the RxErrorHandler.
     */
    private fun <T> request(observable: Observable<com.zenvevel.common.base.NetResponse<T>>, onNext: (T) -> Unit) {
        observable.compose(RxUtils.io_main())
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .map(NetResponseFunc())
            .subscribe(object : ErrorHandleSubscriber<T>(CommonRequestUtils.getRxErrorHandler(this)) {
                override fun onNext(t: T) = onNext(t)
            })
    }
}
