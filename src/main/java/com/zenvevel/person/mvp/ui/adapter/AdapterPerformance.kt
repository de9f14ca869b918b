/*
 * Lists performance assessments. Each row shows a score, an assessment count, a department and a
 * rank, plus a nested list of assessors. Scores and ranks appear only when basic_state is 2;
 * otherwise dashes are shown. The stored accountId and isManager decide whether a score is shown
 * or masked as **. Every bind builds a fresh ChildAdapter, and a tap on any assessor is forwarded
 * to this adapter's own item click listener with the outer row's position.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.person.Performance
import com.zenvevel.person.R
import com.jess.arms.utils.DataHelper

class AdapterPerformance : BaseAdapter<Performance.EPerformance>(R.layout.person_item_performance) {

    /**
     * When true, no score that is visible at all gets masked, in the outer rows or in the nested
     * assessor lists.
     */
    var isManager = false

    override fun convert(helper: BaseViewHolder, item: Performance.EPerformance) {
        val accountId = DataHelper.getIntergerSF(mContext, "accountId")
        // Example: at state 2, a non-manager with stored id 9 sees ** for principal id 7. With
        // stored id 7 they see the average score.
        helper.setText(R.id.tvScore, if (item.basic_state == 2) {
            if (!isManager && item.basic_principal_account_id_union != accountId) "**" else item.basic_avg_score.toString()
        } else {
            "- -"
        })
                .setText(R.id.tvCount, item.basic_total_num.toString())//考核次数
                .setText(R.id.tvDepartment, item.organ.defaultValue())//考核部门
                .setText(R.id.tvRank, if (item.basic_state == 2) "Top" + item.ranking else "Top- -")
        // A new ChildAdapter is attached on each bind, so a recycled row never keeps the previous
        // item's assessors.
        helper.getView<RecyclerView>(R.id.childListView)
                .adapter = ChildAdapter(item.basic_state == 2,item.basic_principal_account_id_union == accountId, item.getChild())
                .apply {
                    // Assessor taps are reported as taps on the outer row, using the outer item
                    // view and its layoutPosition.
                    setOnItemClickListener { adapter, view, position ->
                        this@AdapterPerformance.onItemClickListener.onItemClick(this@AdapterPerformance, helper.itemView, helper.layoutPosition)
                    }
                }
    }


    /**
     * isEnd mirrors basic_state == 2, and isPrincipal says whether the current account is the
     * item's principal. Being inner lets it read isManager.
     */
    inner class ChildAdapter(val isEnd: Boolean,val isPrincipal:Boolean, childData: List<Performance.EAssessor>?) :
            BaseAdapter<Performance.EAssessor>(R.layout.person_item_performance_child, childData) {

        override fun convert(helper: BaseViewHolder, item: Performance.EAssessor) {

            // Rank 1 is red, rank 2 yellow, and any other rank blue.
            val resColor = when (item.ranking) {
                1 -> com.zenvevel.common.R.color.color_tv_mark_red
                2 -> com.zenvevel.common.R.color.color_tv_mark_yellow
                else -> com.zenvevel.common.R.color.color_blue
            }

            val accountId = DataHelper.getIntergerSF(mContext, "accountId")
            // The score is visible to managers, the assessor and the principal
            val isMe = isManager || accountId == item.assessor_account_id_union || isPrincipal
            // A rank shows once the assessment is finished or this assessor has assessed. For
            // example, ranking 3 becomes 3th with a smaller th.
            helper.setText(R.id.tvRank, if (isEnd || (item.assessor_is_assess == 1)) getRank(item.ranking.toString() + "th") else "—  —")
                    .setText(R.id.tvName, item.assessor_name)
                    .setText(R.id.tvScore, if (isEnd || item.assessor_is_assess == 1) {
                        // Visible scores get 分 appended; otherwise ** is shown.
                        if (isMe) item.assessor_avg_score.toString().addSuffix("分") else "**"
                    } else "—  —")

                    .setTextColor(R.id.tvRank, ContextCompat.getColor(mContext, resColor))
            // icon_mine is passed as the image to use in place of the assessor's picture.
            GlideUtil.display(mContext, item.pic_url.defaultValue(), helper.getView(R.id.img), R.mipmap.icon_mine)
        }

        /**
         * Adds no text; it only sets the last two characters to 11dp, so rank must be at least two
         * characters long.
         */
        private fun getRank(rank: String): SpannableString {
            val ss = SpannableString(rank)
            val ass = AbsoluteSizeSpan(11, true)
            // For 3th, of length 3, the span covers indices 1 to 3, which is the th suffix
            // appended by the caller.
            ss.setSpan(ass, rank.length - 2, rank.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
    }
}
