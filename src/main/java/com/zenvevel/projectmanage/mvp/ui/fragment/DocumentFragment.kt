/*
 * Shows a paged, pull-to-refresh list of documents filtered by section, file type and date range,
 * and opens a detail screen for a tapped row. Dagger injects the adapter and presenter, and the
 * filters and list are wired up lazily in onLazyLoad. Each filter change calls forceRefresh, and
 * onRefresh resets page to 0. loadListData then builds a request from the current filter fields
 * and date texts. updateData records the total page count that onLoadMore checks before asking for
 * more.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerDocumentComponent
import com.zenvevel.projectmanage.di.module.DocumentModule
import com.zenvevel.projectmanage.mvp.contract.DocumentContract
import com.zenvevel.projectmanage.mvp.presenter.DocumentPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.DocumentDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_document.*
import java.util.Calendar
import javax.inject.Inject

class DocumentFragment : IBaseFragment<DocumentPresenter>(), DocumentContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterDocument
    private var projectId = 0
    /**
     * Section id from ProjectUtil, replaced whenever the section dialog returns a choice.
     */
    var organId = 0
    /**
     * Picker index where 0 means the prepended "全部" entry.
     */
    var documentType = 0

    companion object {
        fun newInstance(): DocumentFragment {
            return DocumentFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocumentComponent
                .builder()
                .appComponent(appComponent)
                .documentModule(DocumentModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: date range picked in DateChooseActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            // The result is a Pair of range ends. When both ends are equal, a single day was
            // picked, so the end text is left empty.
            val rangeDate = data?.getSerializableExtra("data") as Pair<*, *>
            val start = rangeDate.first.toString()
            val end = if (rangeDate.first == rangeDate.second) "" else rangeDate.second.toString()
            tvStartDate.text = start
            tvEndDate.text = end
            listView.forceRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() = R.layout.pm_fragment_document

    override fun onLazyLoad() {
        // Runs on first lazy load only, so filter defaults and listeners are set up once.
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)

        val instance = Calendar.getInstance()
        // Default range ends today and, after stepping back one month, starts a month earlier,
        // both as yyyy-MM-dd text.
        tvEndDate.text = instance.time.toStr("yyyy-MM-dd")
        instance.add(Calendar.MONTH, -1)
        tvStartDate.text = instance.time.toStr("yyyy-MM-dd")
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
        }
        rlSection.setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { text, id ->
                tvSection.text = text
                organId = id
                listView.forceRefresh()
            }
        }
        rlType.setOnClickListener {
            val typeArr = resources.getStringArray(R.array.pm_file_type).toMutableList()
            // Prepending shifts every array entry by one, so the array item at index n is stored
            // as documentType n+1.
            typeArr.add(0, "全部")
            DialogUtil.showSinglePickDialog(context!!, "请选择文件类型", typeArr, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    documentType = position
                    listView.forceRefresh()
                }

            })
        }

        // This fragment serves as refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun loadListData() {
        // Filters are read from the current view state on each call, so the date text views are
        // the only store of the chosen range.
        mPresenter?.getData(Request.RDocument(0, documentType, tvEndDate.text.toString().defaultValue(""), organId, page, 0, "", tvStartDate.text.toString().defaultValue("")))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Page is advanced before the check. With pageCount 3, pages 0 to 2 load, and the next
        // call sets page to 3 and shows no more.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.DocumentE>) {
        // Overwritten on every response, including refreshes.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        // Passes the tapped row's document_id under the "id" extra.
        launchActivity(Intent(context, DocumentDetailActivity::class.java)
                .putExtra("id", (mAdapter.data[position] as Entity.DocumentE).document_id))
    }
}
