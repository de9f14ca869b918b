/*
 * Loads the staff of one organ node in a single request with page 0 and page_size 0, and shows
 * them through AdapterPersonChoose. Each PersonE's checked flag is the selection state. The type
 * field set in initData decides what onPick does: in mode 2 taps toggle checked and btnClick
 * returns the checked people grouped by organ_id, while in other modes a tap returns that person
 * at once.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterPersonChoose
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import kotlinx.android.synthetic.main.activity_person_choose.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.Serializable

/**
 * The person picker (/personnel/PersonChoose): the staff of "organNode" (the account's permission
 * node when absent). Type 2 picks several, pre-checking those in "data", and returns them as a
 * HashMap of organ id to people under "data"; any other type returns the one person tapped as a
 * PersonE under "data".
 */
class PersonChooseActivity : IBaseActivity<IPresenter>() {

    /**
     * Defaults to single pick. It is replaced from the intent in initData before any click can
     * reach onPick.
     */
    private var type = 1
    private val mAdapter = AdapterPersonChoose()

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_person_choose

    override fun initData(savedInstanceState: Bundle?) {
        title = "选择人员"
        type = intent.getIntExtra("type", 1)
        // The confirm button only exists in mode 2, because other modes return on tap. btnClick is
        // therefore reachable only in mode 2.
        btnSure.visibility = if (type == 2) View.VISIBLE else View.GONE
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> onPick(position) }
        // A value that is not a Map gives null here, so nothing is pre-checked. The map's value
        // types are not checked by the cast.
        @Suppress("UNCHECKED_CAST")
        val chosen = (intent.getSerializableExtra("data") as? Map<Int, List<PersonE>>)
            ?.values?.flatten()?.map { it.account_id }.orEmpty()
        // When no organNode extra is given, the node id stored under permission_node_id is used.
        val organNode = intent.getIntExtra("organNode", DataHelper.getIntergerSF(this, "permission_node_id"))
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(CommonApi::class.java)
            .queryOrganAccount(Request.RQueryCount(organ_node = organNode, page = 0, page_size = 0))
            .compose(RxUtils.io_main())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .map(NetResponseFunc())
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<PersonE>>(CommonRequestUtils.getRxErrorHandler(this)) {
                override fun onNext(t: List<PersonE>) {
                    // Every person's flag is set, not only the matches, so people not in chosen
                    // start unchecked.
                    t.forEach { it.checked = it.account_id in chosen }
                    mAdapter.setNewData(t)
                }
            })
    }

    private fun onPick(position: Int) {
        // position comes from the adapter's click, so it indexes the list last passed to
        // setNewData.
        val person = mAdapter.data[position]
        if (type == 2) {
            person.checked = !person.checked
            mAdapter.notifyItemChanged(position)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("data", person))
            finish()
        }
    }

    fun btnClick(view: View) {
        // Reads the flags that onPick toggled, in list order.
        val chosen = mAdapter.data.filter { it.checked }
        if (chosen.isEmpty()) {
            ToastUtil.show(baseContext, "请选择人员")
            return
        }
        val byOrgan = HashMap<Int, ArrayList<PersonE>>()
        // Groups by organ id. For example, A (organ 3), B (organ 5) and C (organ 3) give {3: [A,
        // C], 5: [B]}.
        chosen.forEach { byOrgan.getOrPut(it.organ_id) { ArrayList() }.add(it) }
        // The cast picks the Serializable overload of putExtra. The result has the map shape that
        // initData reads back from "data" when the picker is opened again.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", byOrgan as Serializable))
        finish()
    }
}
