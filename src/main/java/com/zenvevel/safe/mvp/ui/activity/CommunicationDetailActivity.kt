/*
 * Fills the title, organisation and time views from the Serializable extra, passing each value
 * through defaultValue before showing it.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CommunicationE
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.safe_activity_communication_detail.*

/** The safety briefing passed as extra communicationInfo. */
class CommunicationDetailActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_communication_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_communication)
        // When the extra is missing the method returns early, so the three views keep their layout
        // text.
        val e = intent.getSerializableExtra("communicationInfo") as CommunicationE? ?: return
        tvTitle.text = e.communicate_name.defaultValue()
        tvProject.text = e.organ.defaultValue()
        tvDate.text = e.communicate_time.defaultValue()
    }
}
