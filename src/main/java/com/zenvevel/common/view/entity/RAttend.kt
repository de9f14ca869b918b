package com.zenvevel.common.view.entity

/**
 * One account's attendance of a month (op QueryStaffPunchAttendanceMonth), as SettingPresenter
 * sends it; start_month is "yyyy-MM".
 */
data class RAttend(
        val user_id: Int = 0,
        val start_month: String = ""
)
