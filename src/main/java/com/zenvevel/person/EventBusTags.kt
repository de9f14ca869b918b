/*
 * Defines string tags for event bus messages that ask for an update of a check or transfer list,
 * person info or person card.
 */
package com.zenvevel.person

class EventBusTags {
    /**
     * Companion constants let callers use EventBusTags.NAME without an instance.
     */
    companion object {
        const val UPDATE_CHECK_OTHER_LIST = "update_check_other_list"
        const val UPDATE_CHECK_SELF_LIST = "update_check_self_list"
        const val UPDATE_TRANSFER_LIST = "update_transfer_list"
        const val UPDATE_PERSON_INFO = "update_person_info"
        const val UPDATE_PERSON_CARD = "update_person_card"
    }
}
