package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One handler of a process step (ProcessChild2E.account_list). Parcelable for
 * getParcelableArrayListExtra, and Serializable because the lists travel as a Serializable
 * java.util.ArrayList (putExtra("data", accounts as Serializable)). Nothing puts a single item
 * into an Intent, so the two interfaces never make putExtra ambiguous.
 */
data class ProcessAccount2E(
        val account_id: Int,
        val account_name: String?,
        val account_job: String?,
        val detail_account_organ: String?,
        var checked: Boolean = false
) : Parcelable, Serializable {

    /**
     * Reads follow writeToParcel's order exactly.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(account_id)
        dest.writeString(account_name)
        dest.writeString(account_job)
        dest.writeString(detail_account_organ)
        dest.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessAccount2E> = object : Parcelable.Creator<ProcessAccount2E> {
            override fun createFromParcel(source: Parcel): ProcessAccount2E = ProcessAccount2E(source)

            override fun newArray(size: Int): Array<ProcessAccount2E?> = arrayOfNulls(size)
        }
    }
}
