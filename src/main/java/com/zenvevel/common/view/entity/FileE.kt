package com.zenvevel.common.view.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One stored file as the server lists it (file_list, pic_list, id_pic_list ...). Parcelable only,
 * so putExtra("fileInfo", fileE) resolves without a cast; it is not Serializable.
 */
data class FileE(
        val url: String,//文件地址
        val org_name: String?,//原文件名
        val file_size: Long//文件大小
) : Parcelable {

    /**
     * Reads follow writeToParcel's order exactly.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString(),
            source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(org_name)
        dest.writeLong(file_size)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileE> = object : Parcelable.Creator<FileE> {
            override fun createFromParcel(source: Parcel): FileE = FileE(source)

            override fun newArray(size: Int): Array<FileE?> = arrayOfNulls(size)
        }
    }
}
