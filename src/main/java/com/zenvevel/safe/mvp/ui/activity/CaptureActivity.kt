/*
 * Shows a paged list of capture records filtered by an area, a date range and a status, and lets
 * the user fine a record or view its fine. Choosing an area (from the dialog or the 2003 result)
 * or a date range (from DateChooseActivity) updates the shared filter fields and forces the list
 * to reload. Each page request goes through loadListData to the presenter, and updateData stores
 * the page count and hands the rows to the list. Tapping a row's status opens either an editable
 * fine dialog or a read-only detail dialog, and a saved fine reloads the list through
 * updateFineSuccessful.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerCaptureComponent
import com.zenvevel.safe.di.module.CaptureModule
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.mvp.presenter.CapturePresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterCapture
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * @description 智能抓拍
 */
class CaptureActivity : IBaseActivity<CapturePresenter>(), CaptureContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Filled by the Dagger component built in setupActivityComponent, so that must run before
     * initData passes it to the list; onItemChildClick reads rows from its data by position.
     */
    @Inject
    lateinit var adapterCapture: AdapterCapture

    /**
     * Sent as organ_node in every list request; it starts equal to organId and is later replaced
     * by the area dialog or the 2003 result.
     */
    private var areaId = 0
    /**
     * Holds the value returned by ProjectUtil.initProjectOption and is used here only to seed
     * areaId.
     */
    private var organId = 0
    /**
     * Sent unchanged as smart_capture_status in every request.
     */
    private var status = 0  //0-全部，1-已处罚

    /**
     * An empty string sends no bound; endTime stays empty when a single day is picked.
     */
    private var startTime = ""
    private var endTime = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCaptureComponent
                .builder()
                .appComponent(appComponent)
                .captureModule(CaptureModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns a layout resource id, not a view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_capture
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_violate_capture)

        // Fills the area label, button and arrow views and returns the starting organization id.
        organId = ProjectUtil.initProjectOption(baseContext,
                findViewById(R.id.tvArea),
                findViewById(R.id.btnArea),
                findViewById(R.id.projectArrow),
                false)
        areaId = organId


        val swipe = findViewById<RefreshRecyclerView>(R.id.listView)
        val linearLayoutManager = LinearLayoutManager(this)
        // The Activity registers as the refresh, load-more and child-click callback, so list
        // gestures reach onRefresh, onLoadMore and onItemChildClick.
        swipe.init(linearLayoutManager,
                adapterCapture,
                this,
                this, onItemChildClickCallBack = this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves every filter as it was.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            2003 -> {  // 选择标段
                // Only the first OrgEntity in the returned list is used; its node supplies both
                // the label text and the new areaId.
                data?.getSerializableExtra("data")?.let {
                    val node = (it as ArrayList<*>)[0] as OrgEntity
                    findViewById<TextView>(R.id.tvArea).text = node.node.organ
                    areaId = node.node.organ_id

                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }

            3110 -> {  // 时间段
                // Equal ends mean a single day: only startTime is kept, and the end label is
                // cleared. Different ends fill both fields.
                val range = data?.getSerializableExtra("data") as Pair<*, *>
                if (range.first == range.second) {
                    startTime = range.first.toString()
                    endTime = ""

                    findViewById<TextView>(R.id.tvStartDate).text = startTime
                    findViewById<TextView>(R.id.tvEndDate).text = endTime
                } else {
                    startTime = range.first.toString()
                    endTime = range.second.toString()

                    findViewById<TextView>(R.id.tvStartDate).text = startTime
                    findViewById<TextView>(R.id.tvEndDate).text = endTime
                }
                findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 3110)
            }
            R.id.btnArea -> {
                ProjectUtil.showDialog(this, this) { name, id ->
                    findViewById<TextView>(R.id.tvArea).text = name
                    areaId = id

                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    /**
     * Every reload and every extra page builds its request here from the current filters and page.
     */
    override fun loadListData() {
        mPresenter?.getData(RCapture(organ_node = areaId,
                page = page,
                smart_capture_date_start = startTime,
                smart_capture_date_end = endTime,
                smart_capture_status = status))
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    /**
     * Paging is zero-based, so a refresh asks for page 0 again.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * If pageCount is 3 and page 2 was last loaded, ++page gives 3, which is not below 3, so the
     * list shows no more and no request is sent.
     */
    override fun onLoadMore() {
        ++page
        if (page < pageCount) {
            loadListData()
        } else {
            findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.imageView -> {
                // Previews the row's single image url, starting at index 0.
                PicSelUtil.previewPic(this, 0, arrayListOf((adapterCapture.data[position] as CaptureE).url))
            }
            R.id.tvStatus -> {
                // Rows with status 1 get the read-only detail; any other status opens the editable
                // fine dialog.
                if ((adapterCapture.data[position] as CaptureE).smart_capture_status != 1) {
                    showLayer(adapterCapture.data[position] as CaptureE)
                } else {
                    showLayer2(adapterCapture.data[position] as CaptureE)
                }
            }
        }
    }

    /**
     * total_pages becomes the upper bound checked in onLoadMore.
     */
    override fun updateData(data: NetListExt<CaptureE>) {
        pageCount = data.total_pages
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    /**
     * Reloads the list after a fine is saved so the row's new status is shown.
     */
    override fun updateFineSuccessful() {
        ToastUtil.show(baseContext, R.string.submit_successful)
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }


    /**
     * The amount field is prefilled with the record's money, and both btnFine2 and btnCancel are
     * bound as dismissing clicks.
     */
    private fun showLayer(data: CaptureE) {
        AnyLayer
                .dialog(this)
                .contentView(R.layout.safe_dialog_edit_ticket)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData({holder ->
                    holder.getView<TextView>(R.id.tvViolationTicketNumber).text = defaultValue(data.smart_capture_number)
                    holder.getView<TextView>(R.id.tvViolationTicketTime).text = defaultValue(data.smart_capture_time)
                    holder.getView<TextView>(R.id.tvViolationTicketContent).text = defaultValue(data.smart_capture_content)
                    val tvMoney = holder.getView<EditText>(R.id.tvMoney)
                    tvMoney.setText(defaultValue(data.smart_capture_money))
                    val img = holder.getView<ImageView>(R.id.img)
                    GlideUtil.display(baseContext, data.url, img)
                })
                .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                    override fun onShow(layer: Layer) {
                    }

                    override fun onDismiss(layer: Layer) {
                    }
                })
                .onClickToDismiss({ layer, view ->
                    when (view.id) {
                        R.id.btnFine2 -> {
                            val tvMoney = layer.getView<EditText>(R.id.tvMoney)
                            // A blank amount shows a toast and returns before anything is
                            // submitted.
                            if (tvMoney.text.isNullOrBlank()) {
                                ToastUtil.show(baseContext, R.string.safe_please_input_fine)
                                return@onClickToDismiss
                            }
                            // The amount goes out as typed, as a string, with no parsing.
                            submitFkd(data, tvMoney.text.toString())
                        }
                    }
                }, R.id.btnFine2, R.id.btnCancel)
                .show()
    }

    /**
     * Read-only twin of showLayer: the same fields are bound as plain TextViews, and no click
     * handlers are registered.
     */
    private fun showLayer2(data: CaptureE) {
        AnyLayer
                .dialog(this)
                .contentView(R.layout.safe_dialog_ticket_detail)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData({ holder ->
                    holder.getView<TextView>(R.id.tvViolationTicketNumber).text = defaultValue(data.smart_capture_number)
                    holder.getView<TextView>(R.id.tvViolationTicketTime).text = defaultValue(data.smart_capture_time)
                    holder.getView<TextView>(R.id.tvViolationTicketContent).text = defaultValue(data.smart_capture_content)
                    holder.getView<TextView>(R.id.tvMoney).text = defaultValue(data.smart_capture_money)

                    val img = holder.getView<ImageView>(R.id.img)
                    GlideUtil.display(baseContext, data.url, img)

                })
                .show()
    }


    /**
     * Sends the record's id, the typed amount, its number and its current status; success comes
     * back through updateFineSuccessful.
     */
    private fun submitFkd(data: CaptureE, money: String) {
        mPresenter?.fine(RCaptureFk(data.smart_capture_id, money, data.smart_capture_number,
                data.smart_capture_status))
    }


}
