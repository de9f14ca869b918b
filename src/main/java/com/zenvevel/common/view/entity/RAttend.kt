package com.zenvevel.common.view.entity

import com.google.gson.annotations.SerializedName

/**
 * One account's attendance of a month (op QueryStaffPunchAttendanceMonth), as SettingPresenter
 * sends it; start_month is "yyyy-MM". On the wire it carries the op's own field names, as
 * attendance's RAttend sends them.
 */
data class RAttend(
        @SerializedName("account_id") val user_id: Int = 0,
        @SerializedName("query_month") val start_month: String = ""
)
