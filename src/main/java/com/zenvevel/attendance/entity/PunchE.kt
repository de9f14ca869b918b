/*
 * Holds one account's punch record for a day and turns attendance_info into a morning and an
 * afternoon status code. Both status methods map each raw state the same way: 0, 1 and 2 stay as
 * they are, 6 becomes 4, and anything else becomes 3. A list with one entry is read as a single
 * shift, and a list with two entries is read as morning then afternoon. An empty, null or longer
 * list yields 0.
 */
package com.zenvevel.attendance.entity

data class PunchE(
    val account: String? = null,
    val day_time: String? = null,
    val day: Int = 0,
    val attendance_info: List<Attend>? = null
) {

    /**
     * Only day_time counts, so records for different accounts with the same day_time are equal,
     * and two null day_time values also match.
     */
    override fun equals(other: Any?): Boolean {

        if (other is PunchE) {
            return other.day_time == day_time
        }

        return false
    }

    /**
     * Hashes day_time alone to stay consistent with equals, and a null day_time hashes to 0.
     */
    override fun hashCode(): Int {
        return day_time?.hashCode() ?: 0
    }

    fun getMorningStatus(): Int {  //0,未打卡；1，正常；2，迟到；3，缺卡；4，早退
        if (attendance_info.isNullOrEmpty()) {
            return 0
        }
        return when (attendance_info.size) {
            1 -> when (attendance_info[0].attendance_in_state) {
                0 -> 0
                1 -> 1
                2 -> 2
                6 -> 4
                else -> 3
            }
            2 -> {
                val in1 = when (attendance_info[0].attendance_in_state) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    6 -> 4
                    else -> 3
                }

                val out1 = when (attendance_info[0].attendance_out_state) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    6 -> 4
                    else -> 3
                }

                // Both punches must map to the same code. For example, in state 1 and out state 2
                // map to 1 and 2, which differ, so the result is 3.
                return when {
                    in1 == 0 && out1 == 0 -> 0
                    in1 == 1 && out1 == 1 -> 1
                    in1 == 2 && out1 == 2 -> 2
                    in1 == 4 && out1 == 4 -> 4
                    else -> 3
                }

            }
            else -> 0
        }
    }

    fun getAfternoonStatus(): Int {  //0,未打卡；1，正常；2，迟到；3，缺卡；4，早退
        if (attendance_info.isNullOrEmpty()) {
            return 0
        }
        return when (attendance_info.size) {
            1 -> when (attendance_info[0].attendance_out_state) {
                0 -> 0
                1 -> 1
                2 -> 2
                6 -> 4
                else -> 3
            }
            2 -> {
                // Reads the second entry, while the morning status reads the first.
                val in1 = when (attendance_info[1].attendance_in_state) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    6 -> 4
                    else -> 3
                }

                val out1 = when (attendance_info[1].attendance_out_state) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    6 -> 4
                    else -> 3
                }
                return when {
                    in1 == 0 && out1 == 0 -> 0
                    in1 == 1 && out1 == 1 -> 1
                    in1 == 2 && out1 == 2 -> 2
                    in1 == 4 && out1 == 4 -> 4
                    else -> 3
                }
            }
            else -> 0
        }
    }

}
