package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.common.view.entity.PartialNode
import com.zenvevel.person.request.RPartial
import com.zenvevel.person.request.RPartialChild
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * Level 1 is the project type (the tree's roots), level 2 its build nodes (left list), level 3
 * the build items of the chosen node (right list).
 */
interface PartialChoose2Contract {
    interface View : BaseView {
        fun updateLevel1Str(data: MutableList<String>?)
        fun updateLevel2(data: MutableList<PartialNode>?)
        fun updateLevel3(data: MutableList<PartialChildE>?)
    }

    interface Model : IModel {
        fun queryProjectInfoProjectBuildTree(r: RPartial): Observable<NetResponse<NetListExt<PartialE>>>
        fun queryProjectInfoProjectItem(r: RPartialChild): Observable<NetResponse<NetListExt<PartialChildE>>>
    }
}
