package com.zenvevel.common.base

/**
 * What a NetResponse code means: NO_SERVER is a refusal with a message to show, UNLOGIN a
 * session the server no longer knows.
 */
enum class ServerStatus(val code: Int) {
    SUCCESS(0), NO_SERVER(1), UNLOGIN(2)
}

/**
 * The status a response's code stands for; an unknown code is a refusal (NO_SERVER).
 */
fun matchServerState(response: NetResponse<*>): ServerStatus =
    ServerStatus.values().firstOrNull { it.code == response.code } ?: ServerStatus.NO_SERVER
