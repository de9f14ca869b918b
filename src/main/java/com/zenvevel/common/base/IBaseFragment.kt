package com.zenvevel.common.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils

/**
 * Common fragment base: the layout by resource id, paging state for list screens, and
 * onLazyLoad once per view, the first time it is shown (a pager that drops a page's view builds a new one).
 */
abstract class IBaseFragment<P : IPresenter> : BaseFragment<P>(), BaseView {

    protected var pageCount = 1
    protected var page = 0
    private var loaded = false

    abstract fun initView(): Int

    abstract fun onLazyLoad()

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(initView(), container, false)

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!loaded && !hidden && isResumed) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    fun launchActivity(cls: Class<*>) {
        launchActivity(Intent(activity, cls))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {
        showMessage(getString(msg))
    }

    override fun useEventBus(): Boolean = false
}
