/*
 * Shows a pageable, pull-to-refresh list of hidden-trouble entries with filters for trouble type
 * and date range. Dagger supplies the adapter, which initData binds to listView while registering
 * this fragment for refresh, load-more and item clicks. A type picked from the single-pick dialog
 * only updates tvType, while a date range returned from DateChooseActivity fills the date labels
 * and forces a refresh. Refresh resets page and reloads, and load-more advances page until it
 * reaches pageCount.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerHideTroubleComponent
import com.zenvevel.safe.di.module.HideTroubleModule
import com.zenvevel.safe.mvp.contract.HideTroubleContract
import com.zenvevel.safe.mvp.presenter.HideTroublePresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterHideTrouble
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_fragment_list_2.*
import javax.inject.Inject

class HideTroubleFragment : IBaseFragment<HideTroublePresenter>(), HideTroubleContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    /**
     * Being lateinit, this is empty until inject in setupFragmentComponent runs, and reading it
     * earlier throws.
     */
    @Inject
    lateinit var adapterHideTrouble: AdapterHideTrouble

    companion object {
        fun newInstance(): HideTroubleFragment {
            return HideTroubleFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHideTroubleComponent.builder()
                .appComponent(appComponent)
                .hideTroubleModule(HideTroubleModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_list_2

    override fun initData(savedInstanceState: Bundle?) {
        // The same fragment serves as refresh, load-more and item-click callback, so listView
        // drives onRefresh, onLoadMore and onItemClick.
        listView.init(LinearLayoutManager(activity),adapterHideTrouble,this,this,false,this)
        rlSection.setOnClickListener(this)
        rlType.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.rlSection->{

            }
            R.id.rlType->{
                DialogUtil.showSinglePickDialog(activity!!,
                        getString(R.string.safe_select_hide_trouble_type),resources.getStringArray(R.array.safe_trouble_type).toList(),
                        object :
                        DialogUtil.OnItemSelectedListener{
                    override fun onItemSelected(selStr: String, position: Int) {
                       tvType.text = selStr
                    }
                })
            }
            R.id.llRangeDate->{
                // The request code must match the 1113 branch in onActivityResult, or the chosen
                // dates are never applied.
                startActivityForResult(Intent(activity,DateChooseActivity::class.java),1113)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date pick changes nothing and triggers no reload.
        if(resultCode!= Activity.RESULT_OK) return
        when(requestCode){
            1113->{
                val timeSelected = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = timeSelected.first.toString()
                // Equal ends mean a single day, so the end label is cleared: first = second gives
                // tvStartDate that value and an empty tvEndDate.
                tvEndDate.text = if(timeSelected.first==timeSelected.second){
                    ""
                }else{
                    timeSelected.second.toString()
                }
                onLazyLoad()
            }
        }
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    /**
     * Starting again at page 0 lets the next load-more run read pages from the beginning.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, two calls load pages 1 and 2, and the third raises page to 3 and only
        // marks the list as having no more.
        page = page + 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Fills the list with ten empty placeholder items
        val list = mutableListOf<String>()
        for(i in 0..9)
          list.add("")
        listView.notifyData(list)
    }


    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemClick(position: Int) {

    }


}
