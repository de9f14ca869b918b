/*
 * Shows one pager page per area node, with a matching row of radio-button tabs whose labels are
 * the nodes' organ names. newInstance stores the page type and the area list in the arguments, and
 * initData reads them back. initData then builds the page fragments and tabs in a single pass and
 * links the tabs and the pager in both directions. Each tab's id equals its page index, so a
 * checked id and a pager position can be used interchangeably.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.entity.Node
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerLogComponent
import com.zenvevel.log.di.module.LogModule
import com.zenvevel.log.mvp.contract.LogContract
import com.zenvevel.log.mvp.presenter.LogPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.log_fragment_log.*
import java.io.Serializable
import kotlin.TypeCastException

class LogFragment : IBaseFragment<LogPresenter>(), LogContract.View {

    companion object {
        /**
         * The cast to Serializable throws at runtime if the passed list's class is not
         * serializable, so callers must pass such a list.
         */
        fun newInstance(type: Int, list: List<Node>): LogFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("areaList", list as Serializable)
            val fragment = LogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLogComponent.builder()
            .appComponent(appComponent)
            .logModule(LogModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.log_fragment_log
    }

    private var type = 0
    override fun initData(savedInstanceState: Bundle?) {
        // The arguments must come from newInstance, because a missing or null type makes the cast
        // to Int fail.
        type = arguments?.get("type") as Int
        val list = arguments?.getSerializable("areaList") as List<Node>?
                ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<com.zenvevel.common.view.entity.Node>")
        rgWorkArea.setOnCheckedChangeListener { _: RadioGroup?, i: Int -> viewPager.setCurrentItem(i, true) }
        val fragments =
            mutableListOf<androidx.fragment.app.Fragment>()

        for (i in list.indices) {
            // The type selects the page kind: 1 for progress, 2 for the weekly plan and 3 for the
            // plan, with one page per area node.
            when (type) {
                1 -> fragments.add(ProgressFragment.newInstance(list[i]))
                2 -> fragments.add(WeekPlanFragment.newInstance(list[i]))
                3 -> fragments.add(PlanFragment.newInstance(list[i]))
            }

            addRb(i, list[i].organ)
        }

        // The limit equals the page count, so every page stays created while swiping. For example,
        // with three areas the limit is three.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): androidx.fragment.app.Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        // Clearing the listeners first keeps repeated initData calls from stacking duplicate page
        // listeners.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // A page chosen from a tab is already checked, so this returns early instead of
                // checking the same tab again.
                if (rgWorkArea.checkedRadioButtonId == position) return

                rgWorkArea.check(position)
            }
        })
        // Posting defers the first selection until the pager is attached. When there are no pages,
        // nothing is selected.
        if (fragments.isNotEmpty()) viewPager.post {
            viewPager.setCurrentItem(0, false)
            rgWorkArea.check(0)
        }
    }

    override fun onLazyLoad() {
    }

    /**
     * Builds a tab without the radio circle, using a text size taken from a dimension and 10dp of
     * horizontal padding.
     */
    private fun addRb(index: Int, name: String?) {
        val rb = RadioButton(context)
        rb.setButtonDrawable(null)
        rb.setBackgroundResource(R.drawable.log_tab_select_white)
        rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dm_tv_m).toFloat())

        rb.setTextColor(resources.getColorStateList(R.color.text_select_normal_white))
        rb.setPaddingRelative(DeviceUtils.dpToPixel(context!!, 10f).toInt(), 0, DeviceUtils.dpToPixel(context!!, 10f).toInt() , 0)
        rb.gravity = Gravity.CENTER
        rb.text = name
        // The button id equals the page index so tabs and pager stay in sync
        rb.id = index
        // The weight of 1 lets all the tabs share the group's width.
        val lp = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        rgWorkArea.addView(rb, index, lp)
    }

    /**
     * Returns the pager's position, which is also the id of the checked tab.
     */
    fun getCurItem(): Int {
        return viewPager.currentItem
    }
}
