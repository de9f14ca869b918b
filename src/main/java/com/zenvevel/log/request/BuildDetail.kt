/*
 * Mutable data holder for a daily build entry, with a check that its required text fields are
 * filled.
 */
package com.zenvevel.log.request

data class BuildDetail(
    var daily_build_rock: String,
    var daily_build_support: String,
    var daily_detail_part_type: Int,
    var daily_detail_pile_end: String,
    var daily_detail_pile_length: String,
    var daily_detail_pile_start: String,
    var materials: List<ReportMaterial>
) {
    /**
     * Requires non-empty length, rock and support; start, end and materials go unchecked.
     */
    fun isComplete() = daily_detail_pile_length.isNotEmpty() && daily_build_rock.isNotEmpty()
            && daily_build_support.isNotEmpty()
}
