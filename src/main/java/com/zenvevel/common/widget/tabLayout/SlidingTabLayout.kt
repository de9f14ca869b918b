package com.zenvevel.common.widget.tabLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R

/**
 * A row of tab titles over a ViewPager of fragments; the current tab's title is in the theme
 * colour.
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun attachViewPager(viewPager: ViewPager, titles: List<String>, fragments: List<Fragment?>, activity: FragmentActivity) {
        this.viewPager = viewPager
        viewPager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]!!
            override fun getPageTitle(position: Int) = titles[position]
        }
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener {
                    if (viewPager.currentItem == index) listener?.onTabReselect(index) else viewPager.currentItem = index
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
                listener?.onTabSelect(position)
            }
        })
        updateTabs(viewPager.currentItem)
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        viewPager?.setCurrentItem(index, smoothScroll)
        updateTabs(index)
    }

    private fun updateTabs(current: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(context,
                if (i == current) R.color.color_theme else R.color.color_tv_list_desc))
        }
    }
}
