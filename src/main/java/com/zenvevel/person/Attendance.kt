/*
 * Immutable value pairing a sequence number with an attendance integer; AttendanceListE keeps a
 * list of these.
 */
package com.zenvevel.person

data class Attendance(
    val seq: Int,
    val attendance: Int,
)
