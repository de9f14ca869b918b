/*
 * Carries the daily build id whose edit log is being queried.
 */
package com.zenvevel.log.request

data class RQueryEditLog(val daily_build_id:Int)
