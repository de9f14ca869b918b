/*
 * Shows a list of approval records and a button that opens a flow chart screen for the current
 * process. Every constructor inflates the same layout, attaches the shared adapter to the list and
 * wires the button. Callers then call initView to supply the IView and tip text, and setProcessId
 * to store both ids and load the records. The button reads processId when clicked, so it does
 * nothing until an id other than -1 has been set.
 */
package com.zenvevel.common.widget.approvalprocessrecord

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.zenvevel.common.R
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.putExtra
import com.jess.arms.mvp.IView

class SignProcessView2 : LinearLayout {

    /**
     * Kotlin runs the property initializers below, including mAdapter and processId = -1, after
     * the super call and before this body, so the adapter already exists when it is attached to
     * the list.
     */
    constructor(context: Context) : super(context) {
        View.inflate(
            context, R.layout.approval_process_record_view_layout,
            this
        )
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        findViewById<TextView>(R.id.btnFlowRecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // -1 marks an unset id, so a click before setProcessId does nothing; any other id,
                // including 0, opens the flow chart route with that id as the "id" extra.
                if (processId == -1) {
                    return
                }
                val postcard: Postcard? = NavigateUtil.newIntent("/oam/OamFlowChartActivity").putExtra( "id", processId )
                if (postcard != null) {
                    postcard.navigation(getContext())
                }
            }
        })
    }

    /**
     * Same setup as the one-argument constructor, on the path Android uses when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(
            context, R.layout.approval_process_record_view_layout,
            this
        )
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        findViewById<TextView>(R.id.btnFlowRecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (processId == -1) {
                    return
                }
                val postcard: Postcard? = NavigateUtil.newIntent("/oam/OamFlowChartActivity").putExtra( "id", processId )
                if (postcard != null) {
                    postcard.navigation(getContext())
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(
            context, R.layout.approval_process_record_view_layout,
            this
        )
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        findViewById<TextView>(R.id.btnFlowRecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (processId == -1) {
                    return
                }
                val postcard: Postcard? = NavigateUtil.newIntent("/oam/OamFlowChartActivity").putExtra( "id", processId )
                if (postcard != null) {
                    postcard.navigation(getContext())
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        View.inflate(
            context, R.layout.approval_process_record_view_layout,
            this
        )
        findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        findViewById<TextView>(R.id.btnFlowRecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (processId == -1) {
                    return
                }
                val postcard: Postcard? = NavigateUtil.newIntent("/oam/OamFlowChartActivity").putExtra( "id", processId )
                if (postcard != null) {
                    postcard.navigation(getContext())
                }
            }
        })
    }

    private val mAdapter: AdapterApprovalRecord = AdapterApprovalRecord()
    private var view: IView? = null

    /**
     * Call this before setProcessId so the record request gets the IView; otherwise view is still
     * null when getRecord passes it. tv replaces the tip text and falls back to the default label.
     */
    fun initView(view: IView, tv: String = "流程审批") {
        this.view = view
        findViewById<TextView>(R.id.tvTip).text = tv
    }

    private var revise_info_id = -1
    /**
     * Both ids are stored before the fetch: processId only affects the button, while
     * revise_info_id chooses which record list is loaded.
     */
    fun setProcessId(revise_info_id: Int, processId: Int) {
        this.revise_info_id = revise_info_id
        this.processId = processId
        getRecord()
    }

    private var processId = -1

    private fun getRecord() {
        // Ids of 0 or below, including the initial -1, skip the request and leave the list
        // unchanged.
        if (revise_info_id <= 0) return
        CommonRequestUtils.getApprovalRecord(context, view, revise_info_id) {
            // The response replaces the adapter's whole list rather than adding to it.
            mAdapter.setNewData(it)
        }
    }

}
