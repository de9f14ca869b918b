/*
 * Lists message types with their unread counts for the logged-in account and opens a type's
 * messages on tap. Every onResume forces a refresh, which calls onRefresh; that request unwraps
 * the response, feeds the list, and on error marks the load as failed. The list and the click
 * handler share one adapter, and the handler reads the tapped row by position.
 */
package com.zenvevel.msgcenter.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.msgcenter.R
import com.zenvevel.msgcenter.entity.MsgHomeE
import com.zenvevel.msgcenter.mvp.ui.adapter.AdapterMsgHome
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import kotlinx.android.synthetic.main.msg_activity_home.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 工作消息: the message types with their unread counts (QueryMessageMsgRelationTypeStat), reloaded
 * each time the screen comes back; a type opens its messages.
 */
class HomeActivity : IBaseActivity<IPresenter>(), RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    private val adapter = AdapterMsgHome()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.msg_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        title = "工作消息"
        listView.init(LinearLayoutManager(this), adapter, this, null, false, this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each return picks up counts that changed while MsgListActivity was open.
        listView.forceRefresh()
    }

    override fun onRefresh() {
        // The account id comes from preferences under accountId; RxLifecycleUtils ties the request
        // to this activity's lifecycle, and NetResponseFunc maps the response to its NetListExt
        // payload.
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(MsgApi::class.java)
            .queryMessageMsgRelationTypeStat(RQueryMsg(DataHelper.getIntergerSF(this, "accountId")))
            .compose(RxUtils.io_main())
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .map(NetResponseFunc())
            .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgHomeE>>(CommonRequestUtils.getRxErrorHandler(this)) {
                override fun onNext(t: NetListExt<MsgHomeE>) = listView.notifyData(t.result)

                override fun onError(t: Throwable) {
                    // super passes the error to the shared RxErrorHandler; loadFail then tells the
                    // list widget that the load failed.
                    super.onError(t)
                    listView.loadFail()
                }
            })
    }

    override fun onItemClick(position: Int) {
        val e = adapter.data[position]
        // MsgListActivity reads module_eng to query that type and uses title as its screen title.
        launchActivity(Intent(this, MsgListActivity::class.java).putExtra("module_eng", e.module_eng).putExtra("title", e.module_chn))
    }
}
