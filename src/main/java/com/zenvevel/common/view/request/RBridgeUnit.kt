package com.zenvevel.common.view.request

/**
 * Query bridge unit projects (op QueryProjectInfoBridgeUnit). Callers send it without any value,
 * so it has no fields and goes out as {}.
 */
class RBridgeUnit
