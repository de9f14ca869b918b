/*
 * Fills the theme, organisation and time views from the Parcelable extra, passing each value
 * through defaultValue before showing it.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.PreEducationE
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.safe_activity_pre_education_detail.*

/** The pre-shift education passed as extra preEducation. */
class PreEducationDetailActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_pre_education_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_pre_education)
        // Without the extra the method returns early, and the three views keep their layout text.
        val e = intent.getParcelableExtra<PreEducationE>("preEducation") ?: return
        tvTitle.text = e.education_theme.defaultValue()
        tvProject.text = e.organ.defaultValue()
        tvDate.text = e.education_time.defaultValue()
    }
}
