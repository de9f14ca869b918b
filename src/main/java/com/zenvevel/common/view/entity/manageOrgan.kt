/*
 * Holds an organisation id and a nullable name and writes them into a Parcel, so the object can
 * travel in an Intent or Bundle and be rebuilt by CREATOR.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One organisation a person manages (PersonE.manage_organ_list).
 */
data class manageOrgan(
        val manage_organ_id: Int,//管理组织id
        val manage_organ: String?//管理组织名称
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: the int first, then the nullable
     * string.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(manage_organ_id)
        dest.writeString(manage_organ)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<manageOrgan> = object : Parcelable.Creator<manageOrgan> {
            override fun createFromParcel(source: Parcel): manageOrgan = manageOrgan(source)

            override fun newArray(size: Int): Array<manageOrgan?> = arrayOfNulls(size)
        }
    }
}
