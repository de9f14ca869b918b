/*
 * Lets the user pick partial items from a three-level hierarchy and returns the choice as an
 * activity result. A type picker selects a first-level group, whose nodes fill the left list;
 * tapping a left node asks the presenter for its children, which fill the right list. The contract
 * callbacks updateLevel1Str, updateLevel2 and updateLevel3 receive the loaded data. Right-list
 * taps either keep one item (singleData) or build a set (checkedPartials), depending on the "type"
 * extra. Items passed back in through the "data" extra are re-marked as checked whenever children
 * load. A toggle button slides the two panels with paired animators.
 */
package com.zenvevel.person.mvp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialNode
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPartialChoose2Component
import com.zenvevel.person.di.module.PartialChoose2Module
import com.zenvevel.person.mvp.contract.PartialChoose2Contract
import com.zenvevel.person.mvp.presenter.PartialChoose2Presenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPartialLeft
import com.zenvevel.person.mvp.ui.adapter.AdapterPartialRight
import com.zenvevel.person.request.RPartial
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.person_activity_partial_choose2.*
import me.jessyan.autosize.utils.AutoSizeUtils

class PartialChoose2Activity : IBaseActivity<PartialChoose2Presenter>(), PartialChoose2Contract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the "id" extra and sent with every presenter request.
     */
    private var partialPid = 0
    private var isLog = false// 日志过来
    private var type = 1 //1单选 //2多选分部分项
    private var planTime: String? = null //计划月份，有值时校验分部分项是否已有日志或已在该月计划中
    @Inject
    lateinit var adapterLeft: AdapterPartialLeft
    @Inject
    lateinit var adapterRight: AdapterPartialRight
    private var projectType = 0//选择的工程类型
    private var currentLeft: PartialNode? = null// 当前选中的左侧一级分部工程，右侧二级分部分项根据这个展示

    private var mExpandAnim: ValueAnimator? = null
    private var mCloseAnim: ValueAnimator? = null
    /**
     * Set only in the animators' end callbacks. ValueAnimator.cancel also delivers onAnimationEnd,
     * so when toggle cancels a running animation this first takes that animation's target state,
     * and the toggle then reverses it.
     */
    private var panelIsOpen = true

    /**
     * Multi-select state: seeded from the "data" extra, kept in sync by onItemChildClick and
     * returned by tvRight when type is 2. Lookups use contains, remove and indexOf, so matching
     * across reloads depends on PartialChildE equality.
     */
    private val checkedPartials = ArrayList<PartialChildE>()
    /**
     * Last item tapped in single mode; tvRight returns it when type is 1.
     */
    private var singleData: PartialChildE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPartialChoose2Component
                .builder()
                .appComponent(appComponent)
                .partialChoose2Module(PartialChoose2Module(this))
                .build()
                .inject(this)
    }

    override fun onDestroy() {
        // Stops running animators so their update listeners no longer resize the panels once the
        // screen is destroyed.
        cancelAnim()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.person_activity_partial_choose2

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_title_partial)

        partialPid = intent.getIntExtra("id", 0)
        isLog = intent.getBooleanExtra("isLog", false)
        // A missing "type" extra means single selection (1).
        type = intent.getIntExtra("type", 1)
        planTime = intent.getStringExtra("planTime")

        adapterLeft.setOnItemClickListener(this)
        adapterRight.setOnItemChildClickListener(this)
        listView1.adapter = adapterLeft
        listView2.adapter = adapterRight

        // Restores earlier choices before the first load, so updateLevel3 can mark them when the
        // children arrive.
        handleReBackData()

        // Only IME_ACTION_SEARCH is consumed; a blank keyword shows a toast and keeps the keyboard
        // open.
        tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = tvSearch.text.toString()
                if (key.isBlank()) {
                    ToastUtil.show(baseContext, R.string.please_input_search_keyword)
                } else {
                    DeviceUtils.hideSoftKeyboard(baseContext, tvSearch)
                    search(key)
                }
                return@setOnEditorActionListener true
            } else
                false
        }

        mPresenter?.getParties(RPartial(partialPid = partialPid))
    }

    private fun handleReBackData() {
        val reCheckedList = intent.getParcelableArrayListExtra<PartialChildE>("data")
        if (reCheckedList.isNullOrEmpty()) return
        checkedPartials.clear()
        checkedPartials.addAll(reCheckedList)

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSearch -> {
                // Entering search mode empties the right list until a search runs.
                viewSearch.visibility = View.VISIBLE
                viewSearchNot.visibility = View.GONE
                adapterRight.setNewData(null)
            }
            R.id.btnCancel -> {
                reSetSearch()
                // Leaving search reloads the current left node's children, or leaves the right
                // list empty if no node is selected.
                if (currentLeft != null)
                    mPresenter?.getPartialChild(partialPid, currentLeft!!.project_build_name)
                else adapterRight.setNewData(null)
            }
            R.id.btnSwitch -> toggle()
            R.id.tvType -> {
                // Picking a type at index position sets projectType from that level-1 node and
                // loads its nodes into the left list through updateLevel2.
                val data = mPresenter?.getTypeName()
                if (data.isNullOrEmpty()) return
                DialogUtil.showSinglePickDialog(this, resources.getString(R.string.please_select), data, object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        projectType = mPresenter?.getLevel1Node(position)?.project_build_type ?: 0
                        adapterLeft.setNewData(null)
                        adapterRight.setNewData(null)
                        updateLevel2(mPresenter?.getLevel2(position))
                    }
                })
            }
            R.id.tvRight -> {
                val data = Intent()
                // Both modes return under the "data" key: a single Parcelable for type 1,
                // otherwise the list. An empty choice shows a toast and keeps the screen open.
                if (type == 1) {
                    if (singleData == null) {
                        ToastUtil.show(baseContext, R.string.person_please_choose_one_less)
                        return
                    } else {
                        data.putExtra("data", singleData)
                    }
                } else {
                    if (checkedPartials.isEmpty()) {
                        ToastUtil.show(baseContext, R.string.person_please_choose_one_less)
                        return
                    } else {
                        data.putParcelableArrayListExtra("data", checkedPartials)
                    }
                }

                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }


    private fun reSetSearch() {
        viewSearch.visibility = View.GONE
        viewSearchNot.visibility = View.VISIBLE
        tvSearch.text = null
        DeviceUtils.hideSoftKeyboard(baseContext, tvSearch)
    }

    private fun search(keyword: String) {
        // Without a selected left node, the search sends an empty name and filters only by keyword
        // and projectType.
        mPresenter?.getPartialChild(partialPid, currentLeft?.project_build_name ?: "", keyword, projectType)
    }

    //侧滑面板展开收缩
    private fun toggle() {
        cancelAnim()
        if (panelIsOpen) {
            close()
        } else {
            expand()
        }
    }

    private fun cancelAnim() {
        mCloseAnim?.run { if (isRunning) cancel() }
        mExpandAnim?.run { if (isRunning) cancel() }
    }

    private fun expand() {
        // Both animations use a 120dp span and a 130dp base. At 1px per dp, fully closed gives
        // value 120: panelView shifts by -120 and panelView2's start margin is 130 - 114 = 16.
        // Fully open gives value 0: no shift and a margin of 130.
        val splitWidth = AutoSizeUtils.dp2px(baseContext, 120F)
        val force = AutoSizeUtils.dp2px(baseContext, 130F)
        mExpandAnim = ValueAnimator.ofInt(splitWidth, 0).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                (panelView2.layoutParams as FrameLayout.LayoutParams).marginStart = force - (value * 0.95F).toInt()
                // Reassigning the same params makes the view lay out again, so the new margin is
                // applied.
                panelView2.layoutParams = panelView2.layoutParams
                panelView.translationX = -value.toFloat()
            }
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    panelIsOpen = true
                }
            })
            duration = 300L
        }
        mExpandAnim?.start()
    }

    private fun close() {
        val splitWidth = AutoSizeUtils.dp2px(baseContext, 120F)
        val force = AutoSizeUtils.dp2px(baseContext, 130F)
        // Runs the same update as expand, but with value going from 0 to the span.
        mCloseAnim = ValueAnimator.ofInt(0, splitWidth).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                (panelView2.layoutParams as FrameLayout.LayoutParams).marginStart = force - (value * 0.95F).toInt()
                panelView2.layoutParams = panelView2.layoutParams
                panelView.translationX = -value.toFloat()
            }
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    panelIsOpen = false
                }
            })
            duration = 300L
        }
        mCloseAnim?.start()
    }

    /**
     * Despite the name, this fills the left list and shows emptyView when there is nothing to
     * list.
     */
    override fun updateLevel2(data: MutableList<PartialNode>?) {
        if (data.isNullOrEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
        adapterLeft.setNewData(data)
    }

    override fun updateLevel1Str(data: MutableList<String>?) {
        if (data.isNullOrEmpty()) return
        // The first type name is shown by default.
        tvType.text = data[0]
    }

    override fun updateLevel3(data: MutableList<PartialChildE>?) {
        if (data.isNullOrEmpty()) {
            emptyView2.visibility = View.VISIBLE
        } else {
            emptyView2.visibility = View.GONE
            // Each earlier choice found in the new data is marked checked. Its daily id is set to
            // 0 and its plan month is cleared, so the log and plan checks in onItemChildClick do
            // not block unchecking it.
            if (checkedPartials.isNotEmpty()) {
                for (e in checkedPartials) {
                    data.indexOf(e)
                            .takeIf { it != -1 }
                            ?.run {
                                data[this].checked = true
                                data[this].rate_daily_progress_detail_id = 0
                                data[this].rate_month_plan_detail_month = ""
                            }
                }
            }
        }

        adapterRight.setNewData(data)
    }

    /**
     * In log mode, or when planTime is set, an item whose project_build_type is neither 1 nor 101
     * is rejected if it has a non-zero daily progress id. It is also rejected if its plan month
     * equals planTime.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = adapterRight.data[position]

        if (isLog || !planTime.isNullOrBlank()) {
            if (data.project_build_type != 1 && data.project_build_type != 101) {
                if (data.rate_daily_progress_detail_id != 0) {
                    ToastUtil.show(baseContext, R.string.person_tip_choose_partial_log)
                    return
                }
                if (data.rate_month_plan_detail_month == planTime) {
                    ToastUtil.show(baseContext, R.string.person_tip_choose_partial_plan)
                    return
                }
            }
        }

        // All items are cleared before the toggle, so in single mode a tap always leaves the
        // tapped item checked.
        if (type == 1) {
            for (e in adapterRight.data) {
                e.checked = false
            }
            data.checked = !data.checked
            singleData = data
            adapterRight.notifyDataSetChanged()
        } else if (type == 2) {
            // The toggle runs first, and the list is then brought to match the new flag, so a
            // repeated tap adds and removes the item in turn. Only that row is redrawn.
            data.checked = !data.checked
            if (!data.checked && checkedPartials.contains(data)) {
                checkedPartials.remove(data)
            } else if (data.checked && !checkedPartials.contains(data)) {
                checkedPartials.add(data)
            }
            adapterRight.notifyItemChanged(position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Tapping a left node leaves search mode, makes it the only selected node and loads its
        // children into the right list.
        reSetSearch()

        val node = adapterLeft.data[position]
        for (n in adapterLeft.data) {
            n.selected = false
        }
        node.selected = true
        currentLeft = node
        adapterLeft.notifyDataSetChanged()

        mPresenter?.getPartialChild(partialPid, node.project_build_name)
    }
}
