/*
 * Shows a form with a self-evaluation text and a list of numbered work-entry rows, then sends them
 * through the presenter. initData reads three int extras; when type is 1 the presenter loads an
 * existing record and updateDetail fills the form, otherwise one empty row is added. Submitting
 * validates the form and builds the request. addSuccessful shows a success dialog, posts an
 * EventBus refresh and closes after two seconds. Row numbers come from listView's child count, so
 * rows are added only through addItem.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.person.Performance
import com.zenvevel.person.Performance.PerformanceContent
import com.zenvevel.person.Performance.PerformanceSelfJobContent
import com.zenvevel.person.Performance.RAddPerformance
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerCheckSelfComponent
import com.zenvevel.person.di.module.CheckSelfModule
import com.zenvevel.person.mvp.contract.CheckSelfContract
import com.zenvevel.person.mvp.presenter.CheckSelfPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.person_activity_check_self.*
import kotlinx.android.synthetic.main.person_item_check_self_add.view.*
import org.simple.eventbus.EventBus

class CheckSelfActivity : IBaseActivity<CheckSelfPresenter>(), CheckSelfContract.View {

    /**
     * Read from intent extras, defaulting to 0; submit copies both into every content object it
     * builds.
     */
    private var basic_id: Int = 0
    private var assessor_id: Int = 0
    /**
     * 1 loads existing detail; any other value, including a missing extra, starts a blank form.
     */
    private var type: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckSelfComponent.builder()
            .appComponent(appComponent)
            .checkSelfModule(CheckSelfModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_check_self

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_check_self_title)

        basic_id = intent.getIntExtra("basic_id", 0)
        assessor_id = intent.getIntExtra("assessor_id", 0)
        type = intent.getIntExtra("type", 0)

        // On the detail path no empty row is added here, so rows come only from updateDetail.
        if (type == 1)
            mPresenter?.getDetail(assessor_id)
        else
            addItem()

        RxViewUtil.click(btnSure) {
            submit()
        }

    }

    override fun updateDetail(detail: Performance.EPerformanceDetail) {
        tvDesc.setText(detail.self_content.assessor_content.defaultValue())

        // Each stored entry becomes a row; the first one created gets the add button, because its
        // index is taken from the child count.
        for (content in detail.self_job_contents) {
            addItem(content.assessor_content)
        }
    }

    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()

        // Posts the value 1 under the tag "update_check_self_list" for any subscriber on that tag.
        EventBus.getDefault().post(1, "update_check_self_list")

        // After 2000 ms the callback dismisses the dialog and finishes the activity.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun autoEditLossFocus(): Boolean = false

    override fun keyboardEnable(): Boolean = true

    private fun addItem(content: String? = null) {
        // The index is 1-based, so with two rows present the new row gets 3. It fixes the icon and
        // the click behavior once, at creation.
        val index = listView.childCount + 1
        val view = layoutInflater.inflate(
            R.layout.person_item_check_self_add,
            listView, false
        )
        view.tvIndex.text = index.toString()

        view.tvContent.apply {
            setText(content)
            // Keep the parent from intercepting touches while the text field is being scrolled
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking keeps only the action type, so pointer bits cannot hide ACTION_UP.
                // Returning false lets the text field still handle the touch.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }

        view.btnIcon.apply {
            setImageResource(if (index == 1) R.mipmap.btn_evaluation_detail_add else R.mipmap.btn_person_delete)
            RxViewUtil.click(this) {
                // The first row adds a new row, the others delete themselves
                if (index == 1) {
                    // A new row is added only when the first row has text; otherwise a toast is
                    // shown.
                    if (view.tvContent.text.isNullOrEmpty())
                        ToastUtil.show(baseContext, "请先填写后再新增")
                    else
                        addItem()
                } else {
                    listView.removeView(view)
                    // Remaining rows are renumbered 1..n, but each click handler keeps its
                    // creation index, so only the original first row adds.
                    for (i in 0 until listView.childCount) {
                        listView.getChildAt(i).tvIndex.text = (i + 1).toString()
                    }
                }
            }
        }

        listView.addView(view)
    }

    private fun getSelfContent(index: Int): String? {
        // Returns null for an out-of-range index, such as index 0 on an empty list.
        if (listView.childCount <= index)
            return null
        return listView.getChildAt(index).tvContent.text.toString()
    }

    private fun submit() {
        val assessor_content = tvDesc.text.toString()
        if (assessor_content.isBlank()) {
            ToastUtil.show(baseContext, "请填写自我评价")
            return
        }
        val data = getSelfContent(0)
        // submit stops here if the first row is empty, for example when a loaded detail had no
        // entries.
        if (data.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请填写个人工作写实")
            return
        }

        val content = PerformanceContent(
            assessor_content,
            DataHelper.getIntergerSF(baseContext, "accountId"),
            assessor_content_type = 2,
            assessor_content_assessor_id_union = assessor_id,
            assessor_content_basic_id_union = basic_id
        )

        val content_selfs = mutableListOf<PerformanceSelfJobContent>()
        // Blank rows are skipped, so only filled entries are sent, in display order.
        for (i in 0 until listView.childCount) {
            val item = getSelfContent(i)
            if (!item.isNullOrBlank()) {
                content_selfs.add(
                    PerformanceSelfJobContent(
                        item,
                        DataHelper.getIntergerSF(baseContext, "accountId"),
                        1,
                        assessor_content_assessor_id_union = assessor_id,
                        assessor_content_basic_id_union = basic_id
                    )
                )
            }
        }

        mPresenter?.add(RAddPerformance(assessor_id, 1, content, self_job_contents = content_selfs))
    }
}
