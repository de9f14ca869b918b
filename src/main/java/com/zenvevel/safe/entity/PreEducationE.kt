/*
 * Pre-shift education record that implements Parcelable by hand so it can pass between screens in
 * an Intent or Bundle.
 */
package com.zenvevel.safe.entity

import android.os.Parcel
import android.os.Parcelable

/** 班前教育 */
data class PreEducationE(
    val education_id: Int,
    val education_theme: String?,
    val account_name: String?,
    val education_time: String?,
    val organ: String?
) : Parcelable {
    /**
     * The fields must be read in exactly the order writeToParcel writes them: int, then four
     * strings. Reordering either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(education_id)
        parcel.writeString(education_theme)
        parcel.writeString(account_name)
        parcel.writeString(education_time)
        parcel.writeString(organ)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<PreEducationE> {
        override fun createFromParcel(parcel: Parcel): PreEducationE = PreEducationE(parcel)
        override fun newArray(size: Int): Array<PreEducationE?> = arrayOfNulls(size)
    }
}
