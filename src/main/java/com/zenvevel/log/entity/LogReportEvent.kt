/*
 * Event value holding an area id and a flag; built with no arguments it carries area 0 and true.
 */
package com.zenvevel.log.entity

data class LogReportEvent(val areaId: Int = 0, val updateSubProjectList: Boolean = true)
