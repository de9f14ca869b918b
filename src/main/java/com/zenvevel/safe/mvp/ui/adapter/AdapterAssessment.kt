/*
 * Binds assessment items into the shared common item layout, showing the name, the participants
 * and the time, with the two labels taken from string resources passed by id.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.AssessmentE

class AdapterAssessment : BaseAdapter<AssessmentE>(R.layout.safe_item_common) {
    override fun convert(helper: BaseViewHolder, item: AssessmentE) {
        helper.setText(R.id.tvTitle, item.examine_name)
                .setText(R.id.tvObjectDesc, R.string.safe_assessment_object)
                .setText(R.id.tvObject, item.parters)
                .setText(R.id.tvDateDesc, R.string.safe_assessment_date)
                .setText(R.id.tvDate, item.examine_time)
                .setGone(R.id.tvType, true)
                .setText(R.id.tvType, item.examine_type)
    }
}
