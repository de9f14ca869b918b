/*
 * Request body that pairs an account id with related organ ids.
 */
package com.zenvevel.common.view.request

data class ROperatePermission(val account_id: Int = 0,
                              val relation_organ_ids: String = "")
