package com.zenvevel.safe

import android.os.Parcel
import android.os.Parcelable

class Entity {

    data class BwOrCdE(
        val mo_me_part: String,
        val mo_me_point: String
    )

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
    ) : Parcelable {
        /**
         * Reads must follow writeToParcel field for field, with readInt at the same three places.
         * A Parcel carries no field names, so a swapped pair corrupts values or misaligns every
         * later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * Order here is the wire format; adding or moving a property means changing the reading
         * constructor in the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so the nullable strings survive
            // a round trip as null.
            parcel.writeString(mo_me_dif_m)
            parcel.writeString(mo_me_dif_x)
            parcel.writeString(mo_me_dif_y)
            parcel.writeString(mo_me_dif_z)
            parcel.writeString(mo_me_month)
            parcel.writeInt(mo_me_organ_id_un)
            parcel.writeString(mo_me_part)
            parcel.writeString(mo_me_part_string)
            parcel.writeString(mo_me_point)
            parcel.writeInt(mo_me_seq)
            parcel.writeString(mo_me_seq_string)
            parcel.writeInt(mo_me_sub_account_id_un)
            parcel.writeString(mo_me_sub_time)
            parcel.writeString(mo_me_time)
            parcel.writeString(mo_me_total_m)
            parcel.writeString(mo_me_total_x)
            parcel.writeString(mo_me_total_y)
            parcel.writeString(mo_me_total_z)
            parcel.writeString(mo_me_weather)
            parcel.writeString(mo_me_x)
            parcel.writeString(mo_me_y)
            parcel.writeString(mo_me_z)
            parcel.writeString(organ)
            parcel.writeInt(monitor_measure_id)
        }

        /**
         * 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<JklcE> {
                override fun createFromParcel(parcel: Parcel): JklcE {
                    return JklcE(parcel)
                }

                override fun newArray(size: Int): Array<JklcE?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
