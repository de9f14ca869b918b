/*
 * Lists candidate accounts for choosing the next handler and returns the checked ones to the
 * caller. initData takes the candidates from the "data" extra. Unless "type" is 2, it also
 * pre-checks those whose account_id matches an entry in "select". onItemClick toggles checks,
 * clearing another checked item first in type 2. btnClick gathers the checked items and finishes
 * with RESULT_OK, or shows a toast if none is checked.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.oam.R
import com.zenvevel.oam.di.component.DaggerAccountChooseComponent
import com.zenvevel.oam.di.module.AccountChooseModule
import com.zenvevel.oam.mvp.contract.AccountChooseContract
import com.zenvevel.oam.mvp.presenter.AccountChoosePresenter
import com.zenvevel.oam.mvp.ui.adapter.AdapterAccount
import com.jess.arms.di.component.AppComponent

import java.io.Serializable

class AccountChooseActivity : IBaseActivity<AccountChoosePresenter>(), AccountChooseContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * The mode is read from the intent. A value of 2 means single choice, and any other value
     * allows several checked accounts.
     */
    private var type = 0
    private val mAdapter = AdapterAccount()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountChooseComponent.builder().appComponent(appComponent).accountChooseModule(AccountChooseModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_account_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择下步处理人")
        type = intent.getIntExtra("type", 0)
        mAdapter.onItemClickListener = this
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter

        // The "data" extra is required, and the !! throws if it is missing.
        var ds: MutableList<ProcessAccount2E> = intent.getParcelableArrayListExtra<ProcessAccount2E>("data")!!
        // Duplicate account_ids simply set the same flag again. An empty or absent "select" leaves
        // every check as it came in the data.
        if (type != 2) {
            intent.getParcelableArrayListExtra<ProcessAccount2E>("select")?.run {
                if (this.isNotEmpty()) {
                    for (select in this) {
                        for (d in ds) {
                            if (d.account_id == select.account_id) {
                                d.checked = true
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setNewData(ds)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val e = mAdapter.data[position] as ProcessAccount2E
        if (type == 2) {
            // single choice: clear the other checked account
            for (d in mAdapter.data) {
                if (e.account_id != d.account_id && d.checked) {
                    d.checked = false
                    break
                }
            }
        }
        e.checked = !e.checked
        mAdapter.notifyDataSetChanged()
    }

    fun btnClick(view: View) {
        val accounts = ArrayList<ProcessAccount2E>()
        for (d in mAdapter.data) {
            if (d.checked) {
                accounts.add(d)
            }
        }
        if (accounts.isEmpty()) {
            ToastUtil.show(baseContext, "请选择下步处理人")
        } else {
            val intent = Intent()
            // The cast selects the Serializable putExtra overload. The result is therefore stored
            // as a Serializable extra, not as a parcelable list like the inputs.
            intent.putExtra("data", accounts as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
