/*
 * Groups a labor unit's join unit, team and fg_team strings in an immutable data class.
 */
package com.zenvevel.person

data class LaborUnitE(
        val worker_navvy_join_unit: String,
        val worker_navvy_team: String,
        val fg_team: String
)
