package com.zenvevel.safe

import android.content.Context

import com.zenvevel.common.view.entity.FileE

class Entity {

    data class DocumentE(
        val account_basic_wage: Int,
        val account_job: String,
        val account_name: String,
        val account_pic: String,
        val account_role_id_union: Int,
        val account_status: Int,
        val document_file: String,
        val document_id: Int,
        val document_name: String,
        val document_organ_id_union: Int,
        val document_pic: String,
        val document_remark: String,
        val document_sub_account_id_union: Int,
        val document_sub_time: String,
        val document_type: Int,
        val document_type_string: String,
        val end_time: String,
        val file_list: List<FileE>,
        val organ: String,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_url: String,
        val search: String,
        val start_time: String
    ){
        fun getTypeStr(context: Context): String {
            // Entries are read 1-based by document_type: type 1 reads entry 0, zero or negative
            // types also read entry 0, and a type past the array length throws
            // ArrayIndexOutOfBoundsException before any text is returned.
            val safe_file_type: Array<String> = context.resources.getStringArray(R.array.safe_file_type)
            // The array entry is looked up but not part of the returned text
            safe_file_type[if (document_type > 0) document_type - 1 else 0]
            // Only types 2, 3 and 4 get their own label; type 1, zero, negatives and any unknown
            // type all return the else label.
            return when (document_type) {
                2 -> "安全事故报表"
                3 -> "瓦斯报表"
                4 -> "安全监控台账"
                else -> "有毒有害气体报表"
            }
        }
    }
}
