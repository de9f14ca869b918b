/*
 * Holds one project's id, name, description, start and end text, and an organ id.
 */
package com.zenvevel.bim.entity

data class TunnelProjectInfoE (
    val organ_id_union:Int,
    val project:String,
    val project_desc:String,
    val project_end:String,
    val project_id:Int,
    val project_start:String
)
