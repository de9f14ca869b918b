package com.zenvevel.projectmanage

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE

/**
 * Only groups the entity types as nested classes and holds no state of its own.
 */
class Entity {



    data class JklcE(
        val mo_me_dif_m: String?,
        val mo_me_dif_x: String?,
        val mo_me_dif_y: String?,
        val mo_me_dif_z: String?,
        val mo_me_month: String?,
        val mo_me_organ_id_un: Int,
        val mo_me_part: String?,
        val mo_me_part_string: String?,
        val mo_me_point: String?,
        val mo_me_seq: Int,
        val mo_me_seq_string: String?,
        val mo_me_sub_account_id_un: Int,
        val mo_me_sub_time: String?,
        val mo_me_time: String?,
        val mo_me_total_m: String?,
        val mo_me_total_x: String?,
        val mo_me_total_y: String?,
        val mo_me_total_z: String?,
        val mo_me_weather: String?,
        val mo_me_x: String?,
        val mo_me_y: String?,
        val mo_me_z: String?,
        val organ: String?,
        val monitor_measure_id: Int
    ) : Parcelable{
        /**
         * Reads must follow the exact order and types written in writeToParcel, with strings and
         * ints interleaved. For example, the sixth value is read as an Int into mo_me_organ_id_un.
         * If a field is added or moved in one list but not the other, later values shift into the
         * wrong properties without any error.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
        )

        /**
         * This order is the parcel layout read back by the Parcel constructor. The Int fields sit
         * at positions 6, 10, 12 and 24; all other positions are strings. Nullable strings are
         * written as they are, and readString returns the null back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(mo_me_dif_m)
                writeString(mo_me_dif_x)
                writeString(mo_me_dif_y)
                writeString(mo_me_dif_z)
                writeString(mo_me_month)
                writeInt(mo_me_organ_id_un)
                writeString(mo_me_part)
                writeString(mo_me_part_string)
                writeString(mo_me_point)
                writeInt(mo_me_seq)
                writeString(mo_me_seq_string)
                writeInt(mo_me_sub_account_id_un)
                writeString(mo_me_sub_time)
                writeString(mo_me_time)
                writeString(mo_me_total_m)
                writeString(mo_me_total_x)
                writeString(mo_me_total_y)
                writeString(mo_me_total_z)
                writeString(mo_me_weather)
                writeString(mo_me_x)
                writeString(mo_me_y)
                writeString(mo_me_z)
                writeString(organ)
                writeInt(monitor_measure_id)
            }
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JklcE> = object : Parcelable.Creator<JklcE> {
                override fun createFromParcel(source: Parcel): JklcE = JklcE(source)
                // Elements start as null, as the Array<JklcE?> return type requires.
                override fun newArray(size: Int): Array<JklcE?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This is a plain class, not a data class, so equals and hashCode compare by identity. It also
     * does not implement Parcelable, unlike JklcE.
     */
    class RectificationNotifyE(
        val file_list: List<FileE>?,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val principal_account_id: Int,
        val principal_account_name: String,
        val receive_organ_area_name: String,
        val receive_organ_name: String,
        val receive_organ_parent_node_name: String,
        val rectify_notice_check_time: String,
        val rectify_notice_content: String,
        val rectify_notice_end_time: String,
        val rectify_notice_file:String,
        val rectify_notice_file_name: String,
        val rectify_notice_id: Int,
        val rectify_notice_measures: String,
        val rectify_notice_organ_id_union: Int,
        val rectify_notice_pic:String,
        val rectify_notice_principal_account_id_union: Int,
        val rectify_notice_receive_organ_id_union: Int,
        val rectify_notice_record: String,
        val rectify_notice_reply_confirm: String,
        val rectify_notice_reply_content: String,
        val rectify_notice_reply_file: String?,
        val rectify_notice_reply_pic: String?,
        val rectify_notice_reply_remark: String,
        val rectify_notice_reply_state: Int,
        val rectify_notice_reply_state_string: String,
        val rectify_notice_reply_time: String,
        val rectify_notice_review_content: String?,
        val rectify_notice_review_file: String?,
        val rectify_notice_review_pic: String?,
        val rectify_notice_review_result_state: Int,
        val rectify_notice_review_result_state_string: String,
        val rectify_notice_review_state: Int,
        val rectify_notice_review_state_string: String?,
        val rectify_notice_review_time: String,
        val rectify_notice_send_organ_id_union: Int,
        val rectify_notice_sub_account_id_union: Int,
        val rectify_notice_sub_time: String,
        val reply_file_list: List<FileE>?,
        val reply_pic_list: List<FileE>?,
        val review_file_list: List<FileE>?,
        val review_pic_list: List<FileE>?,
        val send_organ_area_name: String,
        val send_organ_name: String?,
        val send_organ_parent_node_name: String,
        val sub_account_id: Int,
        val sub_account_name: String
    )
}
