/*
 * Carries only the daily build id of the entry to delete.
 */
package com.zenvevel.log.request

data class RDeleteDailyProgress(val daily_build_id:Int)
