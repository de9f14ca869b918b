/*
 * Data class with the same two Int fields as Attendance; equality and hashCode compare seq and
 * attendance.
 */
package com.zenvevel.person

data class AttendanceE(
    val seq: Int,
    val attendance: Int,
)
