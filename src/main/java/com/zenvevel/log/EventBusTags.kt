/*
 * String keys for event-bus messages that show the progress, week-plan and monthly-plan dialogs or
 * refresh their lists and the situation. Senders and receivers must use the same constant.
 */
package com.zenvevel.log

class EventBusTags {
    companion object {
        const val SHOW_PROGRESS_DIALOG = "show_progress_dialog"
        const val UPDATE_PROGRESS_LIST = "update_progress_list"
        const val UPDATE_SITUATION = "update_situation"

        const val SHOW_WEEK_PLAN_DIALOG = "show_week_plan_dialog"
        const val UPDATE_WEEK_PLAN_LIST = "update_week_plan_list"

        const val SHOW_MONTHLY_PLAN_DIALOG = "show_monthly_plan_dialog"
        const val UPDATE_MONTHLY_PLAN_LIST = "update_monthly_plan_list"
    }
}
