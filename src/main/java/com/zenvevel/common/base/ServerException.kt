/*
 * Unchecked exception carrying a ServerStatus, with msg also used as the exception message.
 */
package com.zenvevel.common.base

class ServerException(val serverStatus: ServerStatus, val msg: String = "请求失败") : RuntimeException(msg)
