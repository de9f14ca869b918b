package com.zenvevel.common.view.entity

/**
 * One bridge unit project (op QueryProjectInfoBridgeUnit). The only consumer (bim HomeActivity.
 * updateUnit) is empty, so it declares no fields.
 */
class BridgeUnitE
