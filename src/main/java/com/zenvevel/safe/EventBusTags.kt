/*
 * Defines eleven string constants in a companion object, so callers read them as EventBusTags.NAME
 * without creating an instance; each value is the lowercase form of its constant's name.
 */
package com.zenvevel.safe

class EventBusTags {
    /**
     * Each const val is a compile-time constant, and the eleven strings are all distinct, so no
     * two tags compare equal.
     */
    companion object {
        const val UPDATE_ORGAN_ID = "update_organ_id"
        const val UPDATE_LIST_COMMUNICATION = "update_list_communication"
        const val UPDATE_LIST_HIDDEN = "update_list_hidden"
        const val UPDATE_LIST_PRE_EDUCATION = "update_list_pre_education"
        const val UPDATE_LIST_ASSESSMENT = "update_list_assessment"
        const val UPDATE_LIST_RECTIFICATION_REPLY = "update_list_rectification_reply"
        const val UPDATE_LIST_RECTIFICATION_DAN = "update_list_rectification_dan"
        const val UPDATE_LIST_WORK_CONTRACT_DAN = "update_list_work_contract_dan"
        const val UPDATE_INSPECTION_LIST = "update_inspection_list"
        const val UPDATE_JKLC = "update_jklc"
        const val UPDATE_RECTIFICATION_LIST = "update_rectification_list"
    }
}
