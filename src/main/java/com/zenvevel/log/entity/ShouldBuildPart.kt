/*
 * Holds one build-part record whose pile span, rock and support text and material list travel
 * together as a Serializable object; isComplete checks three of its strings.
 */
package com.zenvevel.log.entity

import java.io.Serializable

/**
 * For Java serialization of this object to succeed, each MaterialE in materials must itself be
 * Serializable.
 */
data class ShouldBuildPart(
        var build_part: String,
        var build_part_type: Int,
        var daily_build_id_union: Int = 0,
        var daily_build_rock: String,
        var daily_build_support: String,
        var daily_detail_id: Int = 0,
        var daily_detail_part_type: Int,
        var daily_detail_pile_end: String,
        var daily_detail_pile_length: String,
        var daily_detail_pile_start: String,
        var unit_proj_pile_prefix: String,
        var part_build_length: String,
        var new_pile_start: String = "",
        var new_pile_end: String = "",
        var materials: ArrayList<MaterialE>,
        var pageType: Int = 0
) : Serializable {
    fun isComplete(): Boolean {
        // All three strings must be non-empty, so pile length "12" with an empty rock gives false;
        // pile start, end and materials are not checked.
        return daily_detail_pile_length.isNotEmpty() &&
                daily_build_rock.isNotEmpty() &&
                daily_build_support.isNotEmpty()
    }
}
