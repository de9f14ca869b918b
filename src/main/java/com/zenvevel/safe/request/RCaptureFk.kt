package com.zenvevel.safe.request

/** 违章罚款 */
data class RCaptureFk(
    val smart_capture_id: Int = 0,
    val smart_capture_money: String = "",
    val smart_capture_number: String = "",
    val smart_capture_status: Int = 0
)
