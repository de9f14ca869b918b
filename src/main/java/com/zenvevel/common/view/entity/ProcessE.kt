package com.zenvevel.common.view.entity

/**
 * One approval process (op QueryApproveProcess with RProcess). No caller reads a field yet, so it
 * declares none; Gson fills nothing and ignores the JSON.
 */
class ProcessE
