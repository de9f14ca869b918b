package com.zenvevel.common.view.request

/**
 * 通用组织相关请求类
 */
data class ROrgan(val organ: String = "",
                  val organ_company: String = "",
                  val organ_id: Int = 0,
                  val organ_ids: String = "",
                  val organ_node: Int = 0,
                  val organ_pid: Int = 0,
                  val organ_type: Int = 0,
                  val page: Int = -1,
                  val page_size: Int = 20
)
