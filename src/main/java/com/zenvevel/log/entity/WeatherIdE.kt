/*
 * Wraps an upload id, which defaults to 0 when not supplied.
 */
package com.zenvevel.log.entity

data class WeatherIdE(
    val upload_id: Int = 0
)
