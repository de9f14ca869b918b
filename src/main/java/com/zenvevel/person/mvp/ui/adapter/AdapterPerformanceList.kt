/*
 * Binds each performance record to a list row, with the constructor's PerformanceAdapterType
 * choosing which widgets appear. For each row, convert first decides whether the viewer may see
 * the score, then fills the shared text fields and the avatar. It then branches on whether the
 * record has been assessed and on the type. Unassessed rows in SELF or OTHER mode show
 * self-assessment status and action buttons. Every other row shows the rank badge and the level
 * icon. Both buttons are registered as child click targets on every bind.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.person.Performance.EPerformanceList
import com.zenvevel.person.R
import com.zenvevel.person.Utils
import com.jess.arms.utils.DataHelper

class AdapterPerformanceList(val type: PerformanceAdapterType = PerformanceAdapterType.DEFAULT) :
    BaseAdapter<EPerformanceList>(R.layout.person_item_performance_list) {
/**
 * Read on every bind, so changing it only affects rows bound afterwards; when true, every assessed
 * score is shown whatever the stored account id is.
 */
var isManager = false

override fun convert(helper: BaseViewHolder, item: EPerformanceList) {

    // The score is readable by a manager, or when the stored accountId matches either the
    // assessor's or the principal's account id.
    val lookScore =
        isManager
                || DataHelper.getIntergerSF(mContext, "accountId") == item.assessor_account_id_union
                || item.basic_principal_account_id_union == DataHelper.getIntergerSF(
            mContext,
            "accountId"
        )

    // setGone(id, true) makes the view visible. Assessed scores show as e.g. "85分", or "**" if
    // lookScore is false, and unassessed rows show dashes. basic_type is 1-based, so type 1 reads
    // the first entry of getAssessmentType().
    helper.setText(R.id.tvName, item.assessor_name.defaultValue())
        .setGone(R.id.tvScore, true)
        .setText(
            R.id.tvScore, if (item.assessor_is_assess == 1) {
                if (lookScore) {
                    "${item.assessor_avg_score}分"
                } else {
                    "**"
                }
            } else {
                "—  —"
            }
        )
        .setText(R.id.tvPart, item.organ.defaultValue())
        .setText(R.id.tvCycle, item.performance_basic_type_cycle.defaultValue())
        .setText(R.id.tvType, Utils.getAssessmentType()[item.basic_type - 1])
        .setText(
            R.id.tvTime,
            TimeUtil.timeFormatToOther(
                item.basic_end_time.defaultValue(),
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
            )
        )
        .setText(R.id.tvPerson, item.performance_basic_principal.defaultValue())

    GlideUtil.display(
        mContext,
        item.pic_url.defaultValue(),
        helper.getView(R.id.img),
        R.mipmap.icon_mine
    )

    // This branch is only for unassessed rows outside DEFAULT mode; rank and level are removed
    // here.
    if (item.assessor_is_assess != 1 && type != PerformanceAdapterType.DEFAULT) {
        helper.setGone(R.id.tvRank, false)
            .setGone(R.id.imgLevel, false)

        if (type == PerformanceAdapterType.OTHER) {
            // In OTHER mode the score is hidden and the status and evaluate button are shown; the
            // button is enabled only when self-assessed and is_review is 1.
            helper.setGone(R.id.tvScore, false).setGone(R.id.tvStatus, true).setGone(R.id.btnCheck, true)

            if (item.assessor_is_self_assess == 1) {
                helper.setText(R.id.tvStatus, "已自评")
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
                // is_review 2 disables the button with the done label; any value other than 1 or 2
                // keeps "去考评" but disabled.
                when (item.is_review) {
                    1 -> {
                        helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_blue_radius2)
                            .setText(R.id.btnCheck, "去考评")
                        helper.getView<View>(R.id.btnCheck).isEnabled = true
                    }

                    2 -> {
                        helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                            .setText(R.id.btnCheck, "已考评")
                        helper.getView<View>(R.id.btnCheck).isEnabled = false
                    }

                    else -> {
                        helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                            .setText(R.id.btnCheck, "去考评")
                        helper.getView<View>(R.id.btnCheck).isEnabled = false
                    }
                }
            } else {
                helper.setText(R.id.tvStatus, "未自评")
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
                    .setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                    .setText(R.id.btnCheck, "去考评")
                helper.getView<View>(R.id.btnCheck).isEnabled = false
            }
        } else {
            // setVisible(false) makes the view invisible but keeps its layout space, unlike
            // setGone.
            helper.setVisible(R.id.tvStatus, false)
        }

        if (type == PerformanceAdapterType.SELF) {
            // Because this branch requires an unassessed record, tvScore ends up gone here. The
            // self-assess button shows only until self-assessment, and the status shows only after
            // it.
            helper.setGone(R.id.btnCheckSelf, item.assessor_is_self_assess != 1)
                .setGone(R.id.tvScore, item.assessor_is_assess == 1)
                .setGone(R.id.tvStatus, item.assessor_is_self_assess == 1)
            if (item.assessor_is_self_assess == 1) {
                helper.setText(R.id.tvStatus, "已自评")
            }
        }
    } else {
        // The level letter is matched case-insensitively; -1 marks no icon and hides imgLevel.
        val imgLevel = when (item.assessor_level.defaultValue().toUpperCase()) {
            "A" -> R.mipmap.icon_chievement_point_a
            "B" -> R.mipmap.icon_chievement_point_b
            "C" -> R.mipmap.icon_chievement_point_c
            "D" -> R.mipmap.icon_chievement_point_d
            else -> -1
        }

        helper.setGone(R.id.btnCheck, false)
        helper.setGone(R.id.tvStatus, false)

        // Ranks 1 and 2 get their own badge backgrounds, and all other ranks share one.
        val rank = when (item.ranking) {
            1 -> R.mipmap.icon_chievement_rank_first
            2 -> R.mipmap.icon_chievement_rank_second
            else -> R.mipmap.icon_chievement_rank_other
        }

        // Ranking 3 gives "3th" with a shrunk suffix, 12 gives plain "12", and an unassessed
        // record gives "- -".
        val tvRank = if (item.assessor_is_assess == 1) if (item.ranking > 9) item.ranking.toString() else getRank(
            "${item.ranking}th"
        ) else "- -"

        helper.setGone(R.id.tvRank, true)
            .setGone(R.id.imgLevel, imgLevel != -1)
            .setText(R.id.tvRank, tvRank)
            .setBackgroundRes(R.id.tvRank, rank)

        if (imgLevel != -1) {
            helper.setImageResource(R.id.imgLevel, imgLevel)
        }

        // In SELF and OTHER modes the rank stays hidden even for assessed rows.
        if (type != PerformanceAdapterType.DEFAULT) {
            helper.setGone(R.id.tvRank, false)
        }
    }

    helper.addOnClickListener(R.id.btnCheck, R.id.btnCheckSelf)
}

// Shrinks the two-letter suffix of the rank text
private fun getRank(rank: String): SpannableString {
    // The second AbsoluteSizeSpan argument makes 11 a dip size. The span starts at length minus 2,
    // so the input needs at least two characters; the only caller passes "${ranking}th".
    val ssRank = SpannableString(rank)
    ssRank.setSpan(
        AbsoluteSizeSpan(11, true),
        rank.length - 2,
        rank.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return ssRank
}
}
