/*
 * Works like the ProjectUtil picker but fills its own cache from CommonRequestUtils.getSection,
 * passing needPermission to the request and showing a toast if the request fails. showDialog
 * fetches or reuses the cache, showDialogNow adjusts the leading ALL_STR entry and opens the
 * dialog, and getOrganId turns the chosen position into an id.
 */
package com.zenvevel.common.util

import android.content.Context

import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper

object SectionUtil {
    private const val ALL_STR = "全部项目"

    private var organList = ArrayList<Node>()
    private var organListStr = ArrayList<String>()
    fun showDialog(
        context: Context, view: IView, needAll: Boolean = true, needPermission: Boolean = true,
        onSelected: (value: String, organId: Int) -> Unit
    ) {
        // Reuse needs the names list to be one entry longer than the nodes, so a fetch made with
        // needAll false stores no ALL_STR and the next call fetches again.
        if (!organListStr.isNullOrEmpty() && organList.size + 1 == organListStr.size) {
            showDialogNow(context, needAll, needPermission, onSelected)
        } else {
            CommonRequestUtils.getSection(
                context, view, needPermission,
                onNext = { nodeList ->
                    organList.clear()
                    organList.addAll(nodeList)
                    val list = ArrayList<String>()
                    if (needAll) list.add(ALL_STR)
                    for (node in nodeList) list.add(node.organ)
                    organListStr.clear()
                    organListStr.addAll(list)
                    showDialogNow(context, needAll, needPermission, onSelected)
                },
                onError = { ToastUtil.show(context, "请求项目出错") }
            )
        }
    }

    internal fun showDialogNow(
        context: Context, needAll: Boolean = true, needPermission: Boolean = true,
        onSelected: (value: String, organId: Int) -> Unit
    ) {
        val contains = organListStr.contains(ALL_STR)
        if (contains && !needAll) organListStr.remove(ALL_STR)
        if (!contains && needAll) organListStr.add(0, ALL_STR)
        DialogUtil.showSingleLoopDialog(
            context, "请选择项目", organListStr,
            onNext = { value: String, position: Int ->
                onSelected(value, getOrganId(context, position, needAll, needPermission))
            }
        )
    }

    internal fun getOrganId(
        context: Context, position: Int, needAll: Boolean, needPermission: Boolean
    ): Int {
        // When needAll is set, position 0 is ALL_STR and maps to the stored permission_node_id or
        // to 0; every other position is shifted back by one.
        if (needAll && position == 0) {
            return if (needPermission) DataHelper.getIntergerSF(
                context,
                "permission_node_id"
            )
            else 0
        } else {
            return organList[if (needAll) position - 1 else position].organ_id
        }
    }

    fun clearCache() {
        organList.clear()
        organListStr.clear()
    }
}
