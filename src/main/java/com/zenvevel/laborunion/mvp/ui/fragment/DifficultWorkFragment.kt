/*
 * Shows four image buttons for hardship-worker records, and each one opens the same list screen
 * with a different integer "type" extra. initData sets this fragment as the click handler of every
 * button, then asks the permission helper about two module keys. In the callback, one key makes
 * the document, apply and approval buttons visible, and the other key makes the publicity button
 * visible. onClick builds one intent for DifficultWorkListActivity and maps the pressed button to
 * type 1 to 4.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity
import com.jess.arms.mvp.IPresenter

class DifficultWorkFragment : IBaseFragment<IPresenter>(), View.OnClickListener {
    override fun initView(): Int {
        return R.layout.labor_fragment_difficult_work
    }

    override fun initData(savedInstanceState: Bundle?) {
        view!!.findViewById<ImageView>(R.id.btnDocuments).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.btnApply).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.btnApproval).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.btnPublic).setOnClickListener(this)
        val engs = arrayOf(ModuleParentEng.UnionPartyHardWorker, ModuleParentEng.UnionPartyPublicityHardWorker)
        // The callback returns early on a null or empty result, so when no key is granted the
        // buttons keep whatever visibility the layout gives them.
        PermissionOperateUtil.queryPermission(context!!, engs, Action.QUERY) {
            if (it.isNullOrEmpty()) return@queryPermission
            it.forEach {
                when (it) {
                    ModuleParentEng.UnionPartyHardWorker -> {
                        view!!.findViewById<ImageView>(R.id.btnDocuments).visibility=View.VISIBLE
                        view!!.findViewById<ImageView>(R.id.btnApply).visibility=View.VISIBLE
                        view!!.findViewById<ImageView>(R.id.btnApproval).visibility=View.VISIBLE

                    }
                    ModuleParentEng.UnionPartyPublicityHardWorker -> {
                        view!!.findViewById<ImageView>(R.id.btnPublic).visibility=View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onLazyLoad() {

    }

    companion object {

        fun newInstance(): DifficultWorkFragment = DifficultWorkFragment()
    }

    /**
     * The button id picks the mode the list screen opens in; for example, tapping btnApproval
     * sends type 3.
     */
    override fun onClick(v: View?) {
        val intent = Intent(context, DifficultWorkListActivity::class.java)
        when (v?.id) {
            R.id.btnDocuments -> {
                intent.putExtra("type", 1)
            }
            R.id.btnApply -> {
                intent.putExtra("type", 2)
            }
            R.id.btnApproval -> {
                intent.putExtra("type", 3)
            }
            R.id.btnPublic -> {
                intent.putExtra("type", 4)
            }
        }
        launchActivity(intent)
    }
}
