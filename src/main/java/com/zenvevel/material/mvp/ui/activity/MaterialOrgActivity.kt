/*
 * Lets the user pick one material node, either from a list loaded by the presenter for the given
 * materialNode or through a paged keyword search, and returns it as the "data" extra with
 * RESULT_OK. initData reads the extras, wires both adapters and requests the list, and the
 * presenter answers through updateOrg. search starts a query at page 0, updateMaterial stores
 * pageCount and swaps the search results in, and onLoadMore walks further pages with the stored
 * keyword. selectData holds the current choice and is shared by the list and the confirm button.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerMaterialOrgComponent
import com.zenvevel.material.di.module.MaterialOrgModule
import com.zenvevel.material.mvp.contract.MaterialOrgContract
import com.zenvevel.material.mvp.presenter.MaterialOrgPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialOrg
import com.zenvevel.material.mvp.ui.adapter.AdapterSearch
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_org.*

import javax.inject.Inject

/**
 * desc: 材料筛选，入参materialNode、type
 */
class MaterialOrgActivity : IBaseActivity<MaterialOrgPresenter>(), MaterialOrgContract.View,
    AdapterMaterialOrg.OnChildClickListener, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapter: AdapterMaterialOrg
    @Inject
    lateinit var adapterSearch: AdapterSearch

    /**
     * Sent with the list request and with every search page; it is 0 when the extra is absent.
     */
    private var materialNode = 0
    private var type = 0
    /**
     * Set by a list child click or a search result click; btnClick refuses to finish while it is
     * still null.
     */
    private var selectData: Entity.MaterialNodeE? = null
    /**
     * Kept so onLoadMore repeats the same query for the following pages.
     */
    private var keyword: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialOrgComponent.builder().appComponent(appComponent).materialOrgModule(MaterialOrgModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_org
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("材料筛选")
        materialNode = intent.getIntExtra("materialNode", 0)
        type = intent.getIntExtra("type", 0)

        adapter.setType(type)
        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(baseContext)
        listView.adapter = adapter

        searchTipView.init(LinearLayoutManager(baseContext), adapterSearch, null, this, false, this)
        btnSearch.setOnClickListener {
            // Blank input only shows a toast and sends no request.
            if (tvSearchInput.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, R.string.please_input_search_keyword)
                return@setOnClickListener
            }
            search(tvSearchInput.text.toString())
        }
        tvSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !tvSearchInput.text.isNullOrBlank()) {
                search(tvSearchInput.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        tvSearchInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field switches back to the list; typing alone never shows the
                // search view, which only appears once results arrive in updateMaterial.
                if (s.isNullOrBlank()) controlSearchView(false)
            }
        })

        mPresenter?.getOrg(Request.MaterialOrgR(material_node = materialNode))
    }

    override fun onLoadMore() {
        // Pages are 0-based and page is incremented before the check, e.g. with pageCount 3 the
        // calls request pages 1 and 2, then page 3 only marks no more.
        page += 1
        if (page >= pageCount) searchTipView.setNoMore()
        else {
            mPresenter?.searchMaterial(page, keyword, materialNode)
        }
    }

    override fun onItemClick(position: Int) {
        selectData = adapterSearch.data[position]
        // Clearing the text fires the watcher, so the list view is restored before finishing.
        tvSearchInput.setText(null)
        val intent = Intent()
        intent.putExtra("data", selectData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onChildClick(org: Entity.MaterialE, position: Int) {
        selectData = org.node
        // Keeps a single selection by unchecking every node before checking the chosen one;
        // position is unused.
        adapter.data.forEach {
            it.node.isChecked = false
        }
        selectData!!.isChecked = true
        adapter.notifyDataSetChanged()
    }

    override fun updateOrg(data: List<Entity.MaterialE>) {
        adapter.setNewData(data)
    }

    override fun updateMaterial(data: NetListExt<Entity.MaterialNodeE>) {
        pageCount = data.total_pages
        controlSearchView(true)
        // The flag is true when the next page index reaches pageCount, e.g. page 0 with
        // total_pages 1 gives 1 >= 1.
        searchTipView.notifyData(data.result, page + 1 >= pageCount)
    }

    private fun search(keyword: String?) {
        KeyBoardUtil.hideSoftInput(baseContext, tvSearchInput)

        this.keyword = keyword
        adapterSearch.keyword = keyword
        // Resets paging and clears old results so a new keyword starts from its first page.
        page = 0
        searchTipView.clear()
        mPresenter?.searchMaterial(page, keyword, materialNode)
    }

    private fun controlSearchView(show: Boolean) {
        if (show) {
            searchTipView.visibility = View.VISIBLE
            listView.visibility = View.GONE
        } else {
            searchTipView.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    fun btnClick(view: View) {
        // Search clicks finish on their own; this confirms a choice made in the list.
        if (selectData == null) {
            ToastUtil.show(baseContext, "请选择数据")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("data", selectData))
        finish()
    }
}
