/*
 * Shows a paged document list that the user filters by section, file type and date range. initData
 * sets up the section option, binds the list to this activity's refresh, load-more and click
 * callbacks, and sets a default date range. Each filter change updates organId, documentType or
 * the date text and then forces a refresh. A refresh resets the page to 0, and load-more steps
 * through pages until total_pages is reached. loadListData builds every request from the current
 * filter state, and the presenter answers through updateData or loadListError.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerDocumentComponent
import com.zenvevel.safe.di.module.DocumentModule
import com.zenvevel.safe.mvp.contract.DocumentContract
import com.zenvevel.safe.mvp.presenter.DocumentPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_common_list.*

import java.util.Calendar

import javax.inject.Inject

class DocumentActivity : IBaseActivity<DocumentPresenter>(), DocumentContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentComponent.builder().appComponent(appComponent).documentModule(DocumentModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_document)
        // The initial section id comes from ProjectUtil, which also sets up the section text, row
        // and arrow.
        organId = ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)

        listView.init(LinearLayoutManager(this), adapterDocument, this, this, onItemClickCallBack = this)

        // The end date is today and the start date is one month earlier, both formatted as
        // yyyy-MM-dd.
        Calendar.getInstance().apply {
            tvEndDate.text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            tvStartDate.text = time.toStr("yyyy-MM-dd")
        }
        btnAdd.isGone = true
        tvType.setHint(R.string.safe_please_select_file_type)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> {
                ProjectUtil.showDialog(this, this) { sname, sid ->
                    tvSection.text = sname
                    organId = sid
                    listView.forceRefresh()
                }
            }
            R.id.rlType -> {
                val stringArray = resources.getStringArray(R.array.safe_file_type)
                val typeList = stringArray.toMutableList()
                // Picker positions index this array, so position 0 gives type 0 and positions 1 to
                // 4 give 2, 3, 4 and 6. The string resource order must match it.
                val typeIntList = arrayOf(0,2,3,4,6)
                // The "all" entry is inserted at index 0 so that picker positions line up with
                // typeIntList.
                typeList.add(0,"全部")
                DialogUtil.showSinglePickDialog(this, getString(R.string.safe_select_file_type), typeList, object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        documentType =  typeIntList[position]
                        listView.forceRefresh()
                    }
                })
            }
            R.id.llRangeDate -> {
                // The request code 61110 is matched in onActivityResult.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 61110)
            }
        }
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(this, DocumentDetailActivity::class.java).apply {
            // The clicked row is cast to DocumentE, and its document_id goes to the detail screen
            // as "id".
            putExtra("id", (adapterDocument.data[position] as Entity.DocumentE).document_id)
        })
    }

    @Inject
    lateinit var adapterDocument: AdapterDocument
    private var documentType = 0
    private var organId = 0

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date pick leaves the filters and the list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            61110 -> {
                // The result is a Pair of start and end. When they are equal, the end text is
                // cleared, so a single-day pick sends only a start time.
                val (first, second) = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = first.toString()
                tvEndDate.text = if (first == second) "" else second.toString()
                listView.forceRefresh()
            }
        }
    }

    override fun updateData(data: NetListExt<Entity.DocumentE>) {
        // total_pages is kept so that onLoadMore knows when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always starts again from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // For example, with pageCount 3, load-more fetches pages 1 and 2, and at page 3 the list
        // is marked as having no more.
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // The date filters are read from the displayed text, so the request always matches what
        // the user sees.
        mPresenter?.getData(Request.RDocument(organ_node = organId, page = page, document_type = documentType,
            start_time = tvStartDate.text.toString().defaultValue(""),
            end_time = tvEndDate.text.toString().defaultValue("")))
    }

    override fun loadListError() {
        // A failed load ends the list's loading state through loadFail.
        listView.loadFail()
    }
}
