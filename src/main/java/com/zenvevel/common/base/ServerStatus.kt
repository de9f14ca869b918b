package com.zenvevel.common.base

/**
 * What a NetResponse code means: NO_SERVER is a refusal with a message to show, UNLOGIN a
 * session the server no longer knows.
 */
enum class ServerStatus(val code: Int) {
    SUCCESS(0), NO_SERVER(1), UNLOGIN(2)
}

/**
 * Unwraps the envelope: SUCCESS gives data, any other code throws ServerException with the
 * server's msg.
 */
fun <T> matchServerState(response: NetResponse<T>): T? {
    val status = ServerStatus.values().firstOrNull { it.code == response.code } ?: ServerStatus.NO_SERVER
    if (status != ServerStatus.SUCCESS) {
        throw if (response.msg.isNullOrBlank()) ServerException(status) else ServerException(status, response.msg)
    }
    return response.data
}
