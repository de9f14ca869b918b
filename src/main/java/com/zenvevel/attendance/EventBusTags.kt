/*
 * Constant string keys for leave, cancel-leave and punch updates, held in a companion object.
 */
package com.zenvevel.attendance

interface EventBusTags {
    companion object {
        const val UpdateLeave = "update_leave"
        const val UpdateLeaveCancel = "update_leave_cancel"
        const val UpdatePunch = "update_punch"
    }
}
