package com.zenvevel.common.view.entity

/** The month attendance record that QueryStaffPunchAttendanceMonth answers: attendance's own entity. */
typealias AttendE = com.zenvevel.attendance.entity.AttendE
