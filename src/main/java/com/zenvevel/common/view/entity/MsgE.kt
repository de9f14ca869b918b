package com.zenvevel.common.view.entity

/**
 * One message of the message list (op QueryMessageMsg). No caller reads a field yet, so it
 * declares none.
 */
class MsgE
