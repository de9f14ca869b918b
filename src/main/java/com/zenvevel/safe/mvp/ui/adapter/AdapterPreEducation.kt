/*
 * Fills the common item layout with a pre-education record: the theme as title, the uploader's
 * name in the project slot and the education time as the date.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.PreEducationE

class AdapterPreEducation : BaseAdapter<PreEducationE>(R.layout.safe_item_common) {
    override fun convert(helper: BaseViewHolder, item: PreEducationE) {

        // The layout's caption views are also set here, to an education-date label and an
        // uploaded-by label. AdapterSecurityDrill fills the same layout with different captions.
        helper.setText(R.id.tvTitle, defaultValue(item.education_theme))
                .setText(R.id.tvProject, defaultValue(item.account_name))
                .setText(R.id.tvDate, defaultValue(item.education_time))
                .setText(R.id.tvDateDesc, R.string.safe_educational_date_1)
                .setText(R.id.tvProjectDesc, R.string.safe_uploaded_by)

    }
}
