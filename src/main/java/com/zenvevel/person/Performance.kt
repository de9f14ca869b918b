/*
 * Holds the data shapes for performance assessment records as Kotlin data classes nested in one
 * holder class, so they get value equality, copy() and toString() for free. Some types give every
 * field a default and so can be built from just the named values a caller needs. Other types
 * require every value and nest lists that link a record to its assessors, evaluations, rank levels
 * and per-reviewer scores. Only EPerformanceList can be passed through an Android Parcel: it
 * writes its 34 fields in a fixed order and reads them back in the same order. Apart from a few
 * var fields, every field is read-only.
 */
package com.zenvevel.person

import android.os.Parcel
import android.os.Parcelable

/**
 * Has no members of its own and serves only as a namespace. The nested classes are not inner, so
 * they are built without any Performance instance.
 */
class Performance {

    /**
     * Every field has a default, so callers pass only what differs, by name. Text fields default
     * to an empty string, most numbers to 0, order_by to 2 and page_size to 20. Only
     * assessor_is_assess and page are var, so those two can change on an existing instance; any
     * other change needs copy().
     */
    data class RPerformance(
            val basic_id: Int = 0,
            val basic_organ_id_union: Int = 0,
            val basic_quarter: Int = 0,
            val basic_state: Int = 0,
            val basic_type: Int = 0,
            val basic_year: String? = "",
            val organ: String? = "",
            val organ_child_node: String? = "",
            val organ_company: String? = "",
            val assessor_account_id_union: Int = 0,
            val organ_id: Int = 0,
            val ctrl_type: Int = 0,
            val order_by: Int = 2,
            val organ_ids: String? = "",
            val organ_node: Int = 0,
            val organ_parent_node: String? = "",
            val organ_parent_node_name: String? = "",
            val organ_pid: Int = 0,
            val organ_search: String? = "",
            val organ_token: String? = "",
            val organ_token_name: String? = "",
            val organ_type: Int = 0,
            var assessor_is_assess: Int = 0,
            var page: Int = 0,
            val page_size: Int = 20,
            val state: Int = 0,
            val version: Int = 0,
            val condition: Int = 0
    )

    /**
     * Every field is non-null and has no default, so each value must be supplied when the record
     * is built. assessor_list uses the same EAssessor type that is declared below.
     */
    data class EPerformance(
            val assessor_list: List<Performance.EAssessor>,
            val basic_avg_score: Float,
            val basic_end_time: String,
            val basic_finish_num: Int,
            val basic_id: Int,
            val basic_not_join_account_ids: String,
            val basic_organ_id_union: Int,
            val basic_principal_account_id_union: Int,
            val basic_quarter: Int,
            val basic_state: Int,
            val basic_sub_account_id_union: Int,
            val basic_sub_time: String,
            val basic_total_num: Int,
            val basic_type: Int,
            val basic_year: String,
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val performance_basic_principal: String,
            val performance_basic_type_cycle: String,
            val performance_basic_type_string: String,
            val ranking: Int
    ) {
        // At most the first three assessors, or null when there are none
        fun getChild(): List<EAssessor>? {
            // Returns null rather than an empty list when there are no assessors, so callers must
            // handle null. With 5 assessors the result is subList(0, 3), a view backed by
            // assessor_list rather than a new list. With 2 assessors the original list is returned
            // unchanged.
            return if (assessor_list.isNullOrEmpty()) null
            else if (assessor_list.size > 3) assessor_list.subList(0, 3) else assessor_list
        }
    }

    /**
     * assessor_self_score is a Float here, while EPerformanceList stores a field of the same name
     * as an Int.
     */
    data class EAssessor(
            val assessor_account_id_union: Int,
            val assessor_avg_score: Float,
            val assessor_basic_id_union: Int,
            val assessor_id: Int,
            val assessor_is_assess: Int,
            val assessor_is_self_assess: Int,
            val assessor_job: String,
            val assessor_level: String,
            val assessor_name: String,
            val assessor_pic: String,
            val assessor_self_score: Float,
            val pic_url: String,
            val ranking: Int
    )


    /**
     * Carries assessor fields and basic fields in one flat record, plus is_review. Its text fields
     * are nullable, which matches readString on a Parcel, since that call can return null.
     */
    data class EPerformanceList(
            val assessor_account_id_union: Int,
            val assessor_avg_score: Float,
            val assessor_basic_id_union: Int,
            val assessor_id: Int,
            val assessor_is_assess: Int,
            val assessor_is_self_assess: Int,
            val assessor_job: String?,
            val assessor_level: String?,
            val assessor_name: String?,
            val assessor_pic: String?,
            val assessor_self_score: Int,
            val basic_avg_score: Float,
            val basic_end_time: String?,
            val basic_finish_num: Int,
            val basic_id: Int,
            val basic_not_join_account_ids: String?,
            val basic_organ_id_union: Int,
            val basic_principal_account_id_union: Int,
            val basic_quarter: Int,
            val basic_state: Int,
            val basic_sub_account_id_union: Int,
            val basic_sub_time: String?,
            val basic_total_num: Int,
            val basic_type: Int,
            val basic_year: String?,
            val is_review: Int,
            val organ: String?,
            val organ_pid: Int,
            val organ_type: Int,
            val performance_basic_principal: String?,
            val performance_basic_type_cycle: String?,
            val performance_basic_type_string: String?,
            val pic_url: String?,
            val ranking: Int
    ) : Parcelable {
        // Must read the fields in exactly the order and with exactly the types that writeToParcel
        // uses. For example, a readFloat placed where an Int was written would not stop the read;
        // it would give this and every later field the wrong value. Each field is read in
        // declaration order, so the positional arguments line up with the primary constructor.
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readFloat(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readFloat(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
        )

        // Returns 0 because none of the fields is a file descriptor or another special object that
        // needs to be flagged.
        override fun describeContents() = 0

        // flags is not used. Every string goes through writeString, so a null field is written and
        // read back as null, not as an empty string. assessor_self_score is written with writeInt
        // to match its Int type.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(assessor_account_id_union)
            writeFloat(assessor_avg_score)
            writeInt(assessor_basic_id_union)
            writeInt(assessor_id)
            writeInt(assessor_is_assess)
            writeInt(assessor_is_self_assess)
            writeString(assessor_job)
            writeString(assessor_level)
            writeString(assessor_name)
            writeString(assessor_pic)
            writeInt(assessor_self_score)
            writeFloat(basic_avg_score)
            writeString(basic_end_time)
            writeInt(basic_finish_num)
            writeInt(basic_id)
            writeString(basic_not_join_account_ids)
            writeInt(basic_organ_id_union)
            writeInt(basic_principal_account_id_union)
            writeInt(basic_quarter)
            writeInt(basic_state)
            writeInt(basic_sub_account_id_union)
            writeString(basic_sub_time)
            writeInt(basic_total_num)
            writeInt(basic_type)
            writeString(basic_year)
            writeInt(is_review)
            writeString(organ)
            writeInt(organ_pid)
            writeInt(organ_type)
            writeString(performance_basic_principal)
            writeString(performance_basic_type_cycle)
            writeString(performance_basic_type_string)
            writeString(pic_url)
            writeInt(ranking)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EPerformanceList> = object : Parcelable.Creator<EPerformanceList> {
                // Hands the parcel to the secondary constructor, which does all the field reading.
                override fun createFromParcel(source: Parcel): EPerformanceList = EPerformanceList(source)
                // Returns an array of the requested size with every slot null; the Parcel code
                // fills the slots afterwards.
                override fun newArray(size: Int): Array<EPerformanceList?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Only assessor_id and assessor_evaluation_type are required. The content, the score list and
     * the job-content list all default to null, so a caller sets only the parts it has.
     */
    data class RAddPerformance(
            val assessor_id: Int,
            val assessor_evaluation_type: Int,//评价方式 0:单一评价 1:双层评价
            val content: PerformanceContent? = null,
            val score_info: List<PerformanceScoreInfo>? = null,
            val self_job_contents: List<PerformanceSelfJobContent>? = null
    )

    /**
     * assessor_content and the first id are required, and the content type has no default either.
     * The other ids default to 0.
     */
    data class PerformanceContent(
            val assessor_content: String,
            val assessor_content_account_id_union: Int,//考核人id
            val assessor_content_reviewer_id_un: Int = 0,//评分人id
            val assessor_content_type: Int,//0: 自我评价  //1: 评分内容
            val assessor_content_assessor_id_union: Int = 0,
            val assessor_content_basic_id_union: Int = 0,
            val assessor_content_id: Int = 0
    )

    /**
     * A default instance has a score of -1 and a weight of 0, so callers name only the fields they
     * fill in. It is reused both inside RAddPerformance and as the var score_info of Score.
     */
    data class PerformanceScoreInfo(
            val assessor_score: Float = -1f,//-1:漏评
            val assessor_weight: Float = 0f,//评价方式为单一评价不需要传权重
            val assessor_score_reviewer_id_un: Int = 0,
            val assessor_score_account_id_union: Int = 0,
            val assessor_score_assess_id_union: Int = 0,
            val assessor_score_basic_id_union: Int = 0,
            val assessor_score_evaluation_id_union: Int = 0,//考核指标id
            val assessor_score_id: Int = 0,
            val assessor_score_type: Int = 0//0：评价方式为单一评价    //1：评价方式为双层评价
    )

    /**
     * Has the same content and id fields as PerformanceContent but no reviewer id; here
     * assessor_content_type distinguishes the kinds of job content.
     */
    data class PerformanceSelfJobContent(
            val assessor_content: String,
            val assessor_content_account_id_union: Int,//考核人id
            val assessor_content_type: Int,//0：岗位周期性 1：岗位常任务
            val assessor_content_assessor_id_union: Int = 0,
            val assessor_content_basic_id_union: Int = 0,
            val assessor_content_id: Int = 0
    )

    /**
     * page defaults to -1 here, while RPerformance defaults page to 0; both default page_size to
     * 20.
     */
    data class RPerformanceDetail(
            val assessor_id: Int,
            val page: Int = -1,
            val page_size: Int = 20
    )

    /**
     * Reuses PerformanceContent and PerformanceSelfJobContent, the same types RAddPerformance
     * carries. Evaluations, rank levels and per-reviewer scores come as separate lists rather than
     * being merged.
     */
    data class EPerformanceDetail(
            val assessor_account_id_union: Int,
            val assessor_avg_score: Float,
            val assessor_basic_id_union: Int,
            val assessor_id: Int,
            val assessor_any_assess: Int,
            val assessor_is_assess: Int,
            val assessor_is_self_assess: Int,
            val assessor_job: String,
            val assessor_level: String,
            val assessor_name: String,
            val assessor_pic: String,
            val assessor_self_score: Float,    //-1:没有自评分
            val basic_avg_score: Float,
            val basic_end_time: String,
            val basic_finish_num: Int,
            val basic_id: Int,
            val basic_not_join_account_ids: String,
            val basic_organ_id_union: Int,
            val basic_principal_account_id_union: Int,
            val basic_quarter: Int,
            val basic_state: Int,
            val basic_sub_account_id_union: Int,
            val basic_sub_time: String,
            val basic_total_num: Int,
            val basic_type: Int,
            val basic_year: String,
            val evaluation: List<Evaluation>,
            val level_list: List<Level>,
            val score: List<Score>,
            val self_content: PerformanceContent,
            val self_job_contents: List<PerformanceSelfJobContent>
    )

    /**
     * evaluation_score and evaluation_weight are Floats, and ExcelItem pairs one of these with a
     * list of score entries.
     */
    data class Evaluation(
            val evaluation_basic_id_union: Int,
            val evaluation_desc: String,
            val evaluation_id: Int,
            val evaluation_score: Float,
            val evaluation_weight: Float,
            val evaluation_type: Int
    )

    /**
     * Holds a Float interval from rank_rules_min to rank_rules_max with its level text. Nothing in
     * this class checks that min does not exceed max.
     */
    data class Level(
            val rank_rules_basic_id_union: Int,
            val rank_rules_id: Int,
            val rank_rules_level: String,
            val rank_rules_max: Float,
            val rank_rules_min: Float
    )

    /**
     * score_info is var, so the list can be swapped on an existing Score without copy().
     * reviewer_weights is an Int, while PerformanceScoreInfo keeps its weight as a Float.
     */
    data class Score(
            val reviewer_account_id_union: Int,
            val reviewer_account_name: String,
            val reviewer_basic_id_union: Int,
            val reviewer_contents: List<ReviewerContent>,
            val reviewer_id: Int,
            val reviewer_type: Int,
            val reviewer_weights: Int,
            var score_info: List<PerformanceScoreInfo>,
            val score_type: Int,
            val total_score: Float,
            val total_true_score: Float
    )

    /**
     * Every field is required. It carries the same content and id fields as PerformanceContent,
     * without the reviewer id.
     */
    data class ReviewerContent(
            val assessor_content: String,
            val assessor_content_account_id_union: Int,
            val assessor_content_assessor_id_union: Int,
            val assessor_content_basic_id_union: Int,
            val assessor_content_id: Int,
            val assessor_content_type: Int
    )

    /**
     * Both fields are var, so the evaluation and its scores can be replaced in place. The list is
     * not checked against the evaluation it sits beside.
     */
    data class ExcelItem(
            var evaluation: Evaluation,
            var score: List<PerformanceScoreInfo>
    )
}
