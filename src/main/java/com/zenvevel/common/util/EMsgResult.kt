package com.zenvevel.common.util

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.entity.MsgE

/** The QueryMessageMsg answer: the message page, its count and whether any is unread (is_warn). */
typealias EMsgResult = NetListExt<MsgE>
