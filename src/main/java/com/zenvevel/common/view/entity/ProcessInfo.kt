package com.zenvevel.common.view.entity

/**
 * One application's approval info (op QueryApproveReviseInfo). No caller reads a field yet, so it
 * declares none.
 */
class ProcessInfo
