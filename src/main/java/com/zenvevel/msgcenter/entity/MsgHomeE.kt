/*
 * Holds one module's message statistics for the message home screen. It turns the module's English
 * key into a module configuration and into an icon resource.
 */
package com.zenvevel.msgcenter.entity

import com.zenvevel.common.R
import com.zenvevel.common.config.ModuleUtil

import java.util.Locale

data class MsgHomeE(
    val module_action_eng: String,
    val module_chn: String,
    val module_eng: String,
    val module_type: Int,
    val msg_counts: Int,
    val msg_new_counts: Int,
    val relation_id: Int,
    val relation_id_lower: String,
    val relation_id_upper: String,
    val relation_level: Int,
    val relation_lower: String,
    val relation_msg_type: Int,
    val relation_pid: Int,
    val relation_upper: String
) {

    /**
     * The key is upper-cased with the default locale and looked up by enum name, so "Material"
     * looks up MATERIAL. A blank key gives OTHER, and a non-blank key with no matching constant
     * makes valueOf throw IllegalArgumentException.
     */
    val moduleConfig: ModuleUtil.ModuleConfig
        get() = if (module_eng.isNotBlank()) ModuleUtil.ModuleConfig.valueOf(module_eng.uppercase(Locale.getDefault())) else ModuleUtil.ModuleConfig.OTHER

    fun getIcon(): Int {
        // Matching is exact and case-sensitive, unlike moduleConfig, so "material" falls through
        // to the generic icon. Blank and unknown keys also get the generic icon.
        return when (module_eng) {
            "Material" -> R.mipmap.icon_personal_message_material
            "Device" -> R.mipmap.icon_personal_message_equip
            "Party" -> R.mipmap.icon_personal_message_partybulid
            "OAManage" -> R.mipmap.icon_personal_message_oa
            "Safe" -> R.mipmap.icon_personal_message_safe
            "Environmental" -> R.mipmap.icon_personal_message_environment
            "Quality" -> R.mipmap.icon_personal_message_quality
            "Staff" -> R.mipmap.icon_personal_message_person
            "Union" -> R.mipmap.icon_personal_message_gonghui
            "ProgressControl" -> R.mipmap.icon_personal_message_rate
            else -> R.mipmap.icon_personal_message_other
        }
    }
}
