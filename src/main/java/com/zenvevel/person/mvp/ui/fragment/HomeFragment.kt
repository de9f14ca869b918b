/*
 * Shows an organization list and a paged person search, switching between them in the same layout.
 * initData wires the adapters and input listeners. The org list loads on lazy load and on
 * "update_person_info" events, and the presenter returns it through updateOrg. search resets
 * paging and asks for page 0. updatePersons records the page count and shows results, and
 * onLoadMore asks for further pages with the stored keyword. Blanking the input switches back to
 * the org list.
 */
package com.zenvevel.person.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerHomeComponent
import com.zenvevel.person.di.module.HomeModule
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.mvp.presenter.HomePresenter
import com.zenvevel.person.mvp.ui.activity.PersonActivity
import com.zenvevel.person.mvp.ui.activity.PersonDetailActivity
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterSearch
import com.jess.arms.di.component.AppComponent

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.person_fragment_home.*

import org.simple.eventbus.Subscriber

class HomeFragment: IBaseFragment<HomePresenter>(), HomeContract.View, AdapterOrg.OnChildClickListener, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapter: AdapterOrg
    @Inject
    lateinit var adapterSearch: AdapterSearch

    /**
     * Last submitted search term, reused by onLoadMore so later pages match the first; null until
     * the first search.
     */
    private var keyword:String?=null

    // Reloads the organization list when person info changes (types 1 and 3)
    @Subscriber(tag = "update_person_info")
    private fun updateCount(type: Int) {
        if (type == 1 || type == 3) {
            mPresenter?.getOrg(false)
        }
    }

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initView(): Int = R.layout.person_fragment_home

    override fun useEventBus(): Boolean = true

    override fun onLazyLoad() {
        mPresenter?.getOrg(false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        // The fragment is passed twice because it implements both the load-more and item-click
        // callbacks of RefreshRecyclerView.
        searchTipView.init(LinearLayoutManager(context), adapterSearch, null, this, false, this)
        btnSearch.setOnClickListener {
            if (tvSearchInput.text.isNullOrBlank()){
                ToastUtil.show(context, R.string.please_input_search_keyword)
            }else{
                search(tvSearchInput.text.toString())
            }
        }
        tvSearchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !tvSearchInput.text.isNullOrBlank()){
                search(tvSearchInput.text.toString())
                true
            } else {
                // Returning false leaves other IME actions, and a search on blank text, to default
                // handling.
                false
            }
        }
        tvSearchInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only blank text switches views here; results become visible only when
                // updatePersons runs.
                if (s.isNullOrBlank()){
                    controlSearchView(false)
                }
            }
        })
    }

    override fun onChildClick(entity: OrgEntity, position: Int) {
        val node = entity.node
        // Types 60 and 70 always open the person screen; other types need at least one account,
        // e.g. type 10 with 0 accounts shows a toast.
        if (node.organ_type != 60 && node.organ_type != 70 && node.account_counts <= 0){
            ToastUtil.show(context, R.string.person_no_person)
        }else {
            val intent = Intent(context, PersonActivity::class.java)
            // The cast fails at runtime if the node's class does not implement Serializable.
            intent.putExtra("org", node as Serializable)
            launchActivity(intent)
        }
    }

    override fun onLoadMore() {
        // page is advanced before the check: with pageCount 3 and page 2, page becomes 3, 3 >= 3
        // marks no more and skips the query.
        page++
        if (page >= pageCount) {
            searchTipView.setNoMore()
        }else{
            mPresenter?.queryPerson(page,keyword)
        }
    }

    override fun onItemClick(position: Int) {
        // Clearing the text fires the watcher with blank input, so the org list is shown again
        // behind the detail screen.
        tvSearchInput.setText(null)
        val intent = Intent(context, PersonDetailActivity::class.java)
        // position indexes the search adapter's data, which is expected to hold PersonE items.
        intent.putExtra("id", (adapterSearch.data[position] as PersonE).account_id)
        launchActivity(intent)
    }

    override fun updateOrg(data: List<OrgEntity>) {
        adapter.setNewData(data)
    }

    override fun updatePersons(data: NetListExt<PersonE>) {
        pageCount = data.total_pages
        controlSearchView(true)
        // The flag is true when the loaded page is the last, e.g. page 0 with pageCount 1 gives 1
        // >= 1.
        searchTipView.notifyData(data.result,page+1>=pageCount)
    }

    /**
     * true shows search results and hides the org list and tip; false does the reverse.
     */
    private fun controlSearchView(flag: Boolean) {
        if (flag) {
            searchTipView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            tipView.visibility = View.GONE
        } else {
            searchTipView.visibility = View.GONE
            listView.visibility = View.VISIBLE
            tipView.visibility = View.VISIBLE
        }
    }

    private fun search(keyword:String){
        KeyBoardUtil.hideSoftInput(context,tvSearchInput)
        this.keyword=keyword
        adapterSearch.keyword=keyword
        // Resetting page and clearing old rows keeps a new keyword's results from being appended
        // to the previous search.
        page=0
        searchTipView.clear()
        mPresenter?.queryPerson(page,keyword)
    }
}
