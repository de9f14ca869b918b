package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One build item under a build node (op QueryProjectInfoProjectItem), passed back to callers as a
 * Parcelable. Equality (indexOf / contains when restoring a choice) covers only the constructor
 * fields; checked and the two log/plan markers live in the body because the choosers change them
 * on restored items.
 */
data class PartialChildE(
        val project_build_id: Int,
        val project_build_type: Int
) : Parcelable {

    var checked: Boolean = false
    var rate_daily_progress_detail_id: Int = 0//已有日志的明细id，0为无
    var rate_month_plan_detail_month: String? = ""//已计划的月份

    /**
     * Reads follow writeToParcel's order exactly.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    ) {
        checked = source.readInt() == 1
        rate_daily_progress_detail_id = source.readInt()
        rate_month_plan_detail_month = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(project_build_id)
        dest.writeInt(project_build_type)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(rate_daily_progress_detail_id)
        dest.writeString(rate_month_plan_detail_month)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartialChildE> = object : Parcelable.Creator<PartialChildE> {
            override fun createFromParcel(source: Parcel): PartialChildE = PartialChildE(source)

            override fun newArray(size: Int): Array<PartialChildE?> = arrayOfNulls(size)
        }
    }
}
