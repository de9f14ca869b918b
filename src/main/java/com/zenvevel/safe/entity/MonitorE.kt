package com.zenvevel.safe.entity

/** 萤石摄像头 */
data class MonitorE(
    val video_id: Int,
    val video_name: String?,
    val organ: String?,
    val camera_dev_serial: String?,
    val camera_channel: String?,
    val camera_control: Int
)
