/*
 * Holds one attendance record with its check-in and check-out fields and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order and with the same types. CREATOR routes unparcelling through that
 * constructor. Two derived properties cut the stored times down to their last eight characters.
 */
package com.zenvevel.attendance.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.common.view.entity.FileE

/**
 * String fields default to empty only when a caller omits them. A value read back from a parcel
 * can still be null, so readers must null-check.
 */
data class Attend(
        val attendance_account_id_union: Int,
        val attendance_day: Int,
        val attendance_id: Int,
        val attendance_in_lat: String? = "",
        val attendance_in_lng: String? = "",
        val attendance_in_location: String? = "",
        val attendance_in_pic: String? = "",
        val attendance_in_remark: String? = "",
        val attendance_in_state: Int,
        val attendance_in_time: String? = "",
        val attendance_out_lat: String? = "",
        val attendance_out_lng: String? = "",
        val attendance_out_location: String? = "",
        val attendance_out_pic: String? = "",
        val attendance_out_remark: String? = "",
        val attendance_out_state: Int,
        val attendance_out_time: String? = "",
        val attendance_rounds: Int,
        val attendance_today: String? = "",
        val attendance_type: Int,
        val attendance_out_leave_id_un : Int,
        val attendance_in_leave_id_un : Int,
        val in_pic_list: List<FileE>?,
        val out_pic_list: List<FileE>?
) : Parcelable {

    /**
     * Reads in exactly the sequence that writeToParcel writes. Adding, removing or reordering a
     * field in one method but not the other shifts every later value.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.createTypedArrayList(FileE.CREATOR),
            source.createTypedArrayList(FileE.CREATOR)
    )

    /**
     * Keeps the last eight characters when the time is non-blank and at least that long, so a
     * 19-character value gives substring(11, 19). Null, blank or shorter values come back
     * unchanged.
     */
    val inTime: String? get() {
        if (!attendance_in_time.isNullOrBlank() && (attendance_in_time?.length?:0) >= 8)
            return attendance_in_time?.substring(attendance_in_time!!.length - 8, attendance_in_time!!.length)
        else
            return attendance_in_time
    }
    /**
     * Trims the check-out time the same way inTime trims the check-in time.
     */
    val outTime: String? get() {
        if (!attendance_out_time.isNullOrBlank() && (attendance_out_time?.length?:0) >= 8)
            return attendance_out_time?.substring(attendance_out_time!!.length - 8, attendance_out_time!!.length)
        else
            return attendance_out_time

    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // Records are identified by attendance_id alone
    override fun equals(other: Any?): Boolean {
        return if (other is Attend) {
            other.attendance_id == this.attendance_id
        } else {
            false
        }
    }

    /**
     * Returning the id keeps hashCode consistent with equals, so equal records always share a hash
     * code.
     */
    override fun hashCode(): Int = attendance_id

    /**
     * This order defines the parcel layout that the Parcel constructor replays. Both picture lists
     * come last as typed lists of FileE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(attendance_account_id_union)
        writeInt(attendance_day)
        writeInt(attendance_id)
        writeString(attendance_in_lat)
        writeString(attendance_in_lng)
        writeString(attendance_in_location)
        writeString(attendance_in_pic)
        writeString(attendance_in_remark)
        writeInt(attendance_in_state)
        writeString(attendance_in_time)
        writeString(attendance_out_lat)
        writeString(attendance_out_lng)
        writeString(attendance_out_location)
        writeString(attendance_out_pic)
        writeString(attendance_out_remark)
        writeInt(attendance_out_state)
        writeString(attendance_out_time)
        writeInt(attendance_rounds)
        writeString(attendance_today)
        writeInt(attendance_type)
        writeInt(attendance_out_leave_id_un)
        writeInt(attendance_in_leave_id_un)
        writeTypedList(in_pic_list)
        writeTypedList(out_pic_list)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attend> = object : Parcelable.Creator<Attend> {
            override fun createFromParcel(source: Parcel): Attend = Attend(source)
            override fun newArray(size: Int): Array<Attend?> = arrayOfNulls(size)
        }
    }
}
