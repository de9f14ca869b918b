/*
 * Holds one rock alteration record tied to a daily build id, and reports whether its required
 * fields are filled in.
 */
package com.zenvevel.log.entity

import java.io.Serializable

data class RockAlter(
    val rock_alter_id: Int = 0,
    val daily_build_id_union: Int = 0,
    var rock_alter_dst: String = "",
    var rock_alter_pile_end: String = "",
    var rock_alter_pile_length: String = "",
    var rock_alter_pile_start: String = "",
    var rock_alter_src: String = "",
) :Serializable{

    /**
     * Returns false if src, dst, pile start or pile end is empty; pile length is not checked, and
     * whitespace counts as filled.
     */
    fun isComplete(): Boolean =
            when {
                rock_alter_src.isEmpty() -> false
                rock_alter_dst.isEmpty() -> false
                rock_alter_pile_start.isEmpty() -> false
                rock_alter_pile_end.isEmpty() -> false
                else -> true
            }

}
