/*
 * Holds a role id and a nullable role name and writes them into a Parcel, so a Role can be put
 * into an Intent or Bundle and rebuilt on the other side.
 */
package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One role of a person (PersonE.role_list).
 */
data class Role(
        val role_id: Int,//角色id
        val role: String?//角色名称
) : Parcelable {

    /**
     * Reads the int first and then the string, in the same order that writeToParcel writes them.
     * If one order changes without the other, the parcel is misread.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(role_id)
        dest.writeString(role)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Role> = object : Parcelable.Creator<Role> {
            override fun createFromParcel(source: Parcel): Role = Role(source)

            override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
        }
    }
}
