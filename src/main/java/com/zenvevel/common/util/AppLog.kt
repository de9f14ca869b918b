/*
 * Writes each message to Android's log under one fixed tag. A null or blank message is replaced
 * with the text "null", so Log is never given a null string.
 */
package com.zenvevel.common.util

import android.util.Log

class AppLog {
    companion object {
        /**
         * For example, "  " becomes "null".
         */
        private fun getValidMsg(msg: String?) = if (msg.isNullOrBlank()) "null" else msg

        fun v(msg: String?) {
            Log.v("hmily", getValidMsg(msg))
        }

        fun i(msg: String?) {
            Log.i("hmily", getValidMsg(msg))
        }

        fun d(msg: String?) {
            Log.d("hmily", getValidMsg(msg))
        }

        fun w(msg: String?) {
            Log.w("hmily", getValidMsg(msg))
        }

        fun e(msg: String?) {
            Log.e("hmily", getValidMsg(msg))
        }
    }

    /**
     * These extensions are members of AppLog, so they can be called only with an AppLog receiver
     * in scope, for example inside with(AppLog()) { }.
     */
    fun String?.logE(){
        Log.e("hmily", this.defaultValue("null"))
    }

    fun String?.logD(){
        Log.d("hmily", this.defaultValue("null"))
    }

    fun String?.logV(){
        Log.v("hmily", this.defaultValue("null"))
    }

    fun String?.logI(){
        Log.i("hmily", this.defaultValue("null"))
    }

    fun String?.logW(){
        Log.w("hmily", this.defaultValue("null"))
    }
}
