/*
 * Shows a pre-training record's organisation, name and time in a row. Each field passes an
 * explicit empty fallback to defaultValue, whereas the other adapters here use its single-argument
 * form.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterPreTraining : BaseAdapter<Entity.TrainE>(R.layout.safe_item_pre_training) {
    override fun convert(helper: BaseViewHolder, item: Entity.TrainE) {
        helper.setText(R.id.tvProject, defaultValue(item.organ, ""))
                .setText(R.id.tvName, defaultValue(item.pre_train_name, ""))
                .setText(R.id.tvDate, defaultValue(item.pre_train_time, ""))
    }
}
