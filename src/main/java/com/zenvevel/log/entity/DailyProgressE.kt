/*
 * Holds one daily build progress record as an immutable value, covering the submitting account,
 * its organisation, a sub-unit and its parent unit project, plus nested lists of build details and
 * rock alterations. It joins a multi-type list adapter through a fixed item type and can be
 * carried as a Java-serialized object.
 */
package com.zenvevel.log.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DailyProgressE(
	val account_job: String,
	val account_name: String,
	val account_status: Int,
	val build_details: List<ShouldBuildPart>,
	val daily_build_account_id_union: Int,
	val daily_build_date: String,
	val daily_build_id: Int,
	val daily_build_submit_time: String,
	val organ: String,
	val organ_id: Int,
	val organ_id_union: Int,
	val organ_pid: Int,
	val organ_type: Int,
	val rock_alters: List<RockAlter>,
	val sub_unit_bim_pic: String,
	val sub_unit_duration: String,
	val sub_unit_end: String,
	val sub_unit_id: Int,
	val sub_unit_id_union: Int,
	val sub_unit_is_bim: Int,
	val sub_unit_is_show: Int,
	val sub_unit_name: String,
	val sub_unit_pile_end: String,
	val sub_unit_pile_length: String,
	val sub_unit_pile_start: String,
	val sub_unit_start: String,
	val sub_unit_tag: String,
	val sub_unit_type: Int,
	val unit_proj_duration: String,
	val unit_proj_end: String,
	val unit_proj_id: Int,
	val unit_proj_id_union: Int,
	val unit_proj_latitude: String,
	val unit_proj_longitude: String,
	val unit_proj_name: String,
	val unit_proj_pile_end: String,
	val unit_proj_pile_length: String,
	val unit_proj_pile_prefix: String,
	val unit_proj_pile_start: String,
	val unit_proj_start: String,
	val unit_proj_type: Int,
	val unit_project_bim_pic: String,
	val unit_project_is_bim: Int,
	val unit_project_is_show: Int,
	val unit_project_tag: String,
	val url: String
): MultiItemEntity,Serializable{
	/**
	 * Every instance reports type 1, so a multi-item adapter shows all of these with whatever
	 * layout it registered for that type.
	 */
	override fun getItemType(): Int {
		return 1
	}
}
