/*
 * Binds one day of attendance records to a list row that has four punch slots, sw_sb, sw_xb, xw_sb
 * and xw_xb. Each slot has three alternative layouts: a recorded punch (dk), a leave (qj) and no
 * punch (wdk). convert first fills the day and weekday text, registers child clicks and hides all
 * twelve alternatives. It then calls setSW and setXW, which show at most one alternative per slot,
 * chosen by the in and out states in attendance_info. The no-punch button appears only when the
 * row's day is today.
 */
package com.zenvevel.attendance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getDateWeek

/**
 * Rows inflate attend_item_punch. Clicks on the registered child views go to the adapter's
 * item-child click listener rather than being handled here.
 */
class AdapterPunch : BaseAdapter<PunchE>(
    R.layout.attend_item_punch,
) {

    /**
     * Hiding every alternative layout before setSW and setXW run matters because rows are
     * recycled. Without it, a layout shown for an earlier item would stay visible next to the one
     * chosen for the current item.
     */
    override fun convert(helper: BaseViewHolder, item: PunchE) {
        // The weekday is computed from day_time. An empty string is shown when either value yields
        // nothing.
        helper.setText(R.id.tvDay, item.day.toString().defaultValue(""))
            .setText(R.id.tvWeek, item.day_time.getDateWeek().defaultValue(""))
            .addOnClickListener(
                R.id.btn_wdk_sw_sb,
                R.id.btn_wdk_sw_xb,
                R.id.btn_wdk_xw_sb,
                R.id.btn_wdk_xw_xb,
                R.id.layout_dk_xw_xb,
                R.id.layout_dk_xw_sb,
                R.id.layout_dk_sw_sb,
                R.id.layout_dk_sw_xb,
                R.id.layout_sw_qj_sb,
                R.id.layout_sw_qj_xb,
                R.id.layout_xw_qj_sb,
                R.id.layout_xw_qj_xb,
            )
            .setGone(R.id.layout_sw_qj_sb, false)
            .setGone(R.id.layout_wdk_sw_sb, false)
            .setGone(R.id.layout_dk_sw_sb, false)
            .setGone(R.id.layout_sw_qj_xb, false)
            .setGone(R.id.layout_wdk_sw_xb, false)
            .setGone(R.id.layout_dk_sw_xb, false)
            .setGone(R.id.layout_xw_qj_sb, false)
            .setGone(R.id.layout_wdk_xw_sb, false)
            .setGone(R.id.layout_dk_xw_sb, false)
            .setGone(R.id.layout_xw_qj_xb, false)
            .setGone(R.id.layout_wdk_xw_xb, false)
            .setGone(R.id.layout_dk_xw_xb, false)
        // This is only an exact equality between day_time and TimeUtil.getToday(). If the two
        // differ in format, isToday stays false and no no-punch button is shown for any slot.
        val isToday = TimeUtil.getToday() == item.day_time
        // setSW fills the sw slots and setXW fills the xw slots. Both read the same
        // attendance_info, so their order does not change the result.
        setSW(helper, item, isToday)
        setXW(helper, item, isToday)
    }

    // Punch states: 2 is a leave; 1, 3, 4, 5 and 6 are recorded punches, where any state other than 1 shows the abnormal icon.
    private fun setSW(helper: BaseViewHolder, item: PunchE, isToday: Boolean = false) {
        // attendance_info must be non-null and hold at least one record. A null list throws at the
        // !! and an empty one throws at index 0. With exactly one record, only the sw_sb slot is
        // filled here from its in_state, and sw_xb stays hidden.
        if (item.attendance_info!!.size == 1) {
            // For example, in_state 3 shows the dk layout with its abnormal icon, 2 shows the
            // leave layout, and 0 falls to the no-punch layout.
            when (item.attendance_info!![0].attendance_in_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_sw_sb, true)
                        .setGone(
                            R.id.icon_dk_sw_sb_yc,
                            item.attendance_info!![0].attendance_in_state != 1
                        )
                        .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].inTime.defaultValue())
                        .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                }
                // The leave id is stored as the layout's view tag, so a child-click listener can
                // read it from the clicked view.
                2 -> {
                    helper
                        .setGone(R.id.layout_sw_qj_sb, true)
                        .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                }
                else -> {
                    // The no-punch layout is always shown in this branch, but its button only on
                    // today's row. For past days the slot just reads as missed.
                    helper.setGone(R.id.layout_wdk_sw_sb, true).setGone(R.id.btn_wdk_sw_sb, isToday)
                }
            }
        } else {
            // With two or more records, record 0 feeds both sw slots, in_state for sw_sb and
            // out_state for sw_xb. Any records beyond index 1 are never read.
            when (item.attendance_info!![0].attendance_in_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_sw_sb, true)
                        .setGone(
                            R.id.icon_dk_sw_sb_yc,
                            item.attendance_info!![0].attendance_in_state != 1
                        )
                        .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].inTime.defaultValue())
                        .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                }
                2 -> {
                    helper
                        .setGone(R.id.layout_sw_qj_sb, true)
                        .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                }
                else -> {
                    helper.setGone(R.id.layout_wdk_sw_sb, true).setGone(R.id.btn_wdk_sw_sb, isToday)
                }
            }
            // The same state rules apply to record 0's out_state. A leave here tags sw_xb with
            // attendance_out_leave_id_un instead of the in id.
            when (item.attendance_info!![0].attendance_out_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_sw_xb, true)
                        .setGone(
                            R.id.icon_dk_sw_xb_yc,
                            item.attendance_info!![0].attendance_out_state != 1
                        )
                        .setText(R.id.tv_dk_sw_xb_time, item.attendance_info!![0].outTime.defaultValue())
                        .setText(R.id.tv_dk_sw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                }
                2 -> {
                    helper
                        .setGone(R.id.layout_sw_qj_xb, true)
                        .setTag(R.id.layout_sw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                }
                else -> {
                    helper.setGone(R.id.layout_wdk_sw_xb, true).setGone(R.id.btn_wdk_sw_xb, isToday)
                }
            }
        }
    }

    /**
     * Mirrors setSW for the xw slots. With a single record it uses that record's out_state, so a
     * one-record day only ever shows sw_sb and xw_xb.
     */
    private fun setXW(helper: BaseViewHolder, item: PunchE, isToday: Boolean = false) {
        // One record: its out_state fills xw_xb, and xw_sb stays hidden from convert.
        if (item.attendance_info!!.size == 1) {
            when (item.attendance_info!![0].attendance_out_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_xw_xb, true)
                        .setGone(
                            R.id.icon_dk_xw_xb_yc,
                            item.attendance_info!![0].attendance_out_state != 1
                        )
                        .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![0].outTime.defaultValue())
                        .setText(
                            R.id.tv_dk_xw_xb_adr,
                            item.attendance_info!![0].attendance_out_location.defaultValue("暂无")
                        )
                }
                2 -> {
                    helper
                        .setGone(R.id.layout_xw_qj_xb, true)
                        .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                }
                else -> {
                    helper.setGone(R.id.layout_wdk_xw_xb, true).setGone(R.id.btn_wdk_xw_xb, isToday)
                }
            }
        } else {
            // Record 1 feeds both xw slots. For example, take [0] in 3 and out 2, [1] in 0 and out
            // 1, on today. Then sw_sb shows a punch with the abnormal icon, sw_xb shows a leave
            // tagged with [0]'s out leave id, xw_sb shows no-punch with its button, and xw_xb
            // shows a punch without the icon.
            when (item.attendance_info!![1].attendance_in_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_xw_sb, true)
                        .setGone(R.id.layout_wdk_xw_sb, false)
                        .setGone(
                            R.id.icon_dk_xw_sb_yc,
                            item.attendance_info!![1].attendance_in_state != 1
                        )
                        .setText(R.id.tv_dk_xw_sb_time, item.attendance_info!![1].inTime.defaultValue())
                        .setText(R.id.tv_dk_xw_sb_adr, item.attendance_info!![1].attendance_in_location.defaultValue("暂无"))
                }
                // Uses record 1's in leave id as the tag of the xw_sb leave layout.
                2 -> {
                    helper
                        .setGone(R.id.layout_xw_qj_sb, true)
                        .setTag(R.id.layout_xw_qj_sb, item.attendance_info!![1].attendance_in_leave_id_un)
                }
                else -> {
                    helper
                        .setGone(R.id.layout_wdk_xw_sb, true)
                        .setGone(R.id.layout_dk_xw_sb, false)
                        .setGone(R.id.btn_wdk_xw_sb, isToday)
                }
            }
            // Record 1's out_state decides xw_xb using the same mapping: 1, 3, 4, 5 and 6 are a
            // punch, 2 is a leave, and anything else is no punch.
            when (item.attendance_info!![1].attendance_out_state) {
                1, 3, 4, 5, 6 -> {
                    helper
                        .setGone(R.id.layout_dk_xw_xb, true)
                        .setGone(R.id.layout_wdk_xw_xb, false)
                        .setGone(
                            R.id.icon_dk_xw_xb_yc,
                            item.attendance_info!![1].attendance_out_state != 1
                        )
                        .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![1].outTime.defaultValue())
                        .setText(
                            R.id.tv_dk_xw_xb_adr,
                            item.attendance_info!![1].attendance_out_location.defaultValue("暂无")
                        )
                }
                2 -> {
                    helper
                        .setGone(R.id.layout_xw_qj_xb, true)
                        .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![1].attendance_out_leave_id_un)
                }
                else -> {
                    // This is the last fallback for xw_xb. Only the wdk layout stays visible, and
                    // its button again depends on isToday.
                    helper
                        .setGone(R.id.layout_wdk_xw_xb, true)
                        .setGone(R.id.layout_dk_xw_xb, false)
                        .setGone(R.id.btn_wdk_xw_xb, isToday)
                }
            }
        }
    }
}
