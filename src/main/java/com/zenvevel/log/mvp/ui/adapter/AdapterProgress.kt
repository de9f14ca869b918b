/*
 * Lists a day's report as mixed rows. View type 1 binds a DailyProgressE with its build parts and
 * rock changes as nested lists, and type 2 binds a WeatherE with site, safety and problem notes
 * plus photos. The adapter starts with no data. Items must report type 1 or 2 and be the matching
 * class, because convert casts each item by its view type. The showEditAndDelete flag is read in
 * both branches at bind time, so a change applies only to rows bound afterwards.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.log.R
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.WeatherE

class AdapterProgress :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    private var showEditAndDelete = true
    fun showEditAndDelete(isShow: Boolean) {
        showEditAndDelete = isShow
    }

    /**
     * Registers one layout per item type; these numbers must match the types the items return and
     * the branches in convert.
     */
    init {
        addItemType(1, R.layout.log_item_progress)
        addItemType(2, R.layout.log_item_progress_scene)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                // A true flag keeps both buttons visible, and false removes them from layout.
                if (showEditAndDelete) {
                    helper.setGone(R.id.btnDelete, true).setGone(R.id.btnEdit, true)
                } else {
                    helper.setGone(R.id.btnDelete, false).setGone(R.id.btnEdit, false)
                }
                item as DailyProgressE
                // The rock tip shows only when rock_alters is non-null and non-empty; a null list
                // compares false against true and hides it.
                helper.setText(R.id.tvProject, item.sub_unit_name)
                    .setText(R.id.tvUploader1, item.account_name)
                    .setGone(
                        R.id.tvRockTip,
                        item.rock_alters?.isNotEmpty() == true
                    )
                    .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
                val listPart = helper.getView<RecyclerView>(R.id.listPart)
                listPart.layoutManager = LinearLayoutManager(mContext)
                // Both nested lists get a new layout manager and adapter on each bind, so recycled
                // rows never show another report's parts or rock changes.
                listPart.adapter = AdapterProgressPart(
                    item.build_details, item.unit_proj_pile_prefix
                )
                val listRockChange = helper.getView<RecyclerView>(R.id.listRockChange)
                listRockChange.layoutManager = LinearLayoutManager(mContext)
                listRockChange.adapter = AdapterProgressRockChange(
                    item.rock_alters,
                    item.unit_proj_pile_prefix
                )
                GlideUtil.display(mContext, item.url, helper.getView(R.id.ivAvatar), R.mipmap.icon_mine)
            }
            2 -> {
                // In this branch the flag toggles tvProject and btnEdit instead of the delete
                // button, and no child click listeners are registered.
                if (showEditAndDelete) {
                    helper.setGone(R.id.tvProject, true).setGone(R.id.btnEdit, true)
                } else {
                    helper.setGone(R.id.tvProject, false).setGone(R.id.btnEdit, false)
                }
                item as WeatherE
                helper.setText(R.id.tvScene, item.daily_weather_situation)
                    .setText(R.id.tvSafe, item.daily_weather_safe_situation)
                    .setText(R.id.tvQuestion, item.daily_weather_problem)
                    .setText(R.id.tvUploader, item.account_name)
                GlideUtil.display(mContext, item.account_pic, helper.getView(R.id.ivAvatar), R.mipmap.icon_mine)
                // Collects each attached file's url in order for the photo picker; an empty
                // file_list gives it an empty list.
                val list = ArrayList<String>()
                for (filesE in item.file_list) {
                    list.add(filesE.url)
                }
                helper.getView<PhotoPicker>(R.id.picList).setNewData(list)
            }
            else -> {
            }
        }
    }
}
