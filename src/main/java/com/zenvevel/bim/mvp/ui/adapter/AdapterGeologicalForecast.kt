/*
 * Binds each geological forecast record to a card that shows its method, mileage and date, and
 * fills a nested vertical list with its situation entries through AdapterGeologicalForecastChild.
 * A click on a child row travels from that child adapter's OnChildCallback into this adapter. This
 * adapter then passes it to the OnChildAdapterCallBak registered through setOnChildAdapterCallBak.
 */
package com.zenvevel.bim.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.bim.entity.SituationE
import com.zenvevel.common.base.BaseAdapter

class AdapterGeologicalForecast : BaseAdapter<GeologicalForecastE>(R.layout.bim_item_geological_forecast) {
    /**
     * Stays null until setOnChildAdapterCallBak is called, and child clicks are ignored while it
     * is null. It is read when a click happens, so registering it after rows are bound still
     * works.
     */
    private var mOnChildAdapterCallBak:OnChildAdapterCallBak? = null
    interface OnChildAdapterCallBak {
        fun onChildAdapterItemClick(position: Int, child: SituationE)
    }

    override fun convert(helper: BaseViewHolder, item: GeologicalForecastE) {
        helper
            .setText(R.id.tvForecastMethod, item.pre_method)
            .setText(R.id.tvMileage, item.tunnel_face)
            .setText(R.id.tvForecastTime, item.pre_date)

        helper.getView<RecyclerView>(R.id.forecastList)
            .apply {
                // A new child adapter and layout manager are created on every bind, including
                // recycled views. toMutableList hands the child its own copy of the situation
                // list, and the pile prefix becomes the child's unit.
                val forecastChild = AdapterGeologicalForecastChild(item.situation_list.toMutableList(),
                    item.unit_proj_pile_prefix, object : AdapterGeologicalForecastChild.OnChildCallback {
                        override fun childCallback(position: Int, child: SituationE) {
                            // position is the child row's layoutPosition inside the nested list,
                            // not this card's position in the outer list.
                            mOnChildAdapterCallBak?.onChildAdapterItemClick(position, child)
                        }
                    })
                layoutManager = LinearLayoutManager(mContext)
                adapter = forecastChild
            }
    }

    fun setOnChildAdapterCallBak(onChildAdapterCallBak:OnChildAdapterCallBak) {
        this.mOnChildAdapterCallBak = onChildAdapterCallBak
    }
}
