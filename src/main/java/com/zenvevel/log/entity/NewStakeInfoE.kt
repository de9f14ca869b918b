/*
 * Pairs a mutable MaterialInfoE list with a single rock string.
 */
package com.zenvevel.log.entity

data class NewStakeInfoE(
    val materials:MutableList<MaterialInfoE>,
    val rock:String
)
