/*
 * Carries a date, build details, rock alters and a union id; only daily_build_id has a default, 0.
 */
package com.zenvevel.log.request

import com.zenvevel.log.entity.RockAlter

data class RUploadDailyProgress(
    var build_details: List<BuildDetail>,
    var daily_build_date: String,
    var rock_alters: List<RockAlter>,
    var sub_unit_id_union: Int,
    var daily_build_id: Int = 0
)
