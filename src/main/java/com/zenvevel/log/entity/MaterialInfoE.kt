package com.zenvevel.log.entity

/**
 * Every field has a default, so a no-argument constructor exists. equals and hashCode include the
 * var fields, so changing one after insertion breaks hash-set lookups.
 */
data class MaterialInfoE(
    var material_information_id_union:Int=0,         //材料id
    var material_name:String="",           //材料名
    var material_unit: String="",          //单位
    var material_management_lining_id: Int=0,        // 		int			材料管理衬砌id
    val material_management_lining_mix: Int=0,                //	int
    var material_management_lining_remarks: String="",        //	Varchar		备注
    val material_management_lining_submit_time: String="",    //				提交时间
    var material_management_lining_type: String="",           //	衬砌类型
    var material_management_lining_usage: String="",          //	varchar		用量
    var material_spec: String="",            //材料规格
    var daily_dosage: String="",   //		日用量
   var tunnel_part_type:Int=0,
   var material_management_lining_remake_switch:Int=0,//补录开关
   var unit_proj_id_union:Int=0//拆分标段ID

)
