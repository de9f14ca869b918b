/*
 * Holds an Int id and six nullable strings, including longitude and latitude stored as text plus a
 * url, and makes them Parcelable so the object can travel in an Intent or Bundle. The Parcel
 * constructor reads one Int and then six Strings in exactly the order writeToParcel writes them.
 * Reordering either side alone would misalign every field.
 */
package com.zenvevel.bim.entity

import android.os.Parcel
import android.os.Parcelable

data class BuildE(
        val tb_id: Int,
        val tb_name: String?,
        val temp_building: String?,
        val tb_desc: String?,
        val tb_longitude: String?,
        val tb_latitude: String?,
        val url: String?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(tb_id)
		parcel.writeString(tb_name)
		parcel.writeString(temp_building)
		parcel.writeString(tb_desc)
		parcel.writeString(tb_longitude)
		parcel.writeString(tb_latitude)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BuildE> {
		override fun createFromParcel(parcel: Parcel): BuildE {
			return BuildE(parcel)
		}

		override fun newArray(size: Int): Array<BuildE?> {
			return arrayOfNulls(size)
		}
	}
}
