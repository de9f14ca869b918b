/*
 * Holds one build part's id, dig method code, sub-unit id, and its start and end dates as text.
 */
package com.zenvevel.bim.entity

data class TunnelDurationE (
     val build_part_date:String,
     val build_part_dig_method:Int,
     val build_part_end_date:String,
     val build_part_id:Int,
     val build_parts:String,
     val sub_unit_id_union:Int
)
