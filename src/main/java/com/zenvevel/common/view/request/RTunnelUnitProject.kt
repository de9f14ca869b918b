package com.zenvevel.common.view.request

/**
 * The tunnel unit projects of one project organ (op QueryTunnelUnitProj).
 */
data class RTunnelUnitProject(
        val organ_id: Int = 0
)
