package com.zenvevel.common.view.request

/**
 * Ask the server for a test push (op UMengMessageMsgTest). No caller builds one yet, so it has no
 * fields.
 */
class RPush
