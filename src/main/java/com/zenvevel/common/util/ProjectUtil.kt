/*
 * Keeps one shared cache of project nodes and their names, fetched through
 * CommonRequestUtils.getProject, and shows the names in a single-choice dialog that reports the
 * chosen name with a project id. showDialog fills or reuses the cache and then calls
 * showDialogNow, which adds or removes the leading ALL_STR entry. getOrganId maps a dialog
 * position back to a node, allowing for that entry. The remaining methods read the project stored
 * on the device to decide whether the picker is locked.
 */
package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper

object ProjectUtil {
    private const val ALL_STR = "全部项目"

    /**
     * Nodes in fetch order; node i sits at dialog position i, or at i + 1 while ALL_STR leads
     * organListStr.
     */
    private var organList = ArrayList<Node>()
    private var organListStr = ArrayList<String>()
    fun showDialog(
        context: Context, view: IView, needAll: Boolean = true, needPermission: Boolean = true,
        onSelected: (value: String, organId: Int) -> Unit
    ) {
        // The cache is reused only when the names list has exactly one more entry than the nodes,
        // which is the ALL_STR left by an earlier needAll call; otherwise the projects are fetched
        // again.
        if (!organListStr.isNullOrEmpty() && organList.size + 1 == organListStr.size) {
            showDialogNow(context, needAll, needPermission, onSelected)
        } else {
            CommonRequestUtils.getProject(
                context, view,
                onNext = { nodeList ->
                    organList.clear()
                    organList.addAll(nodeList)
                    val list = ArrayList<String>()
                    for (node in nodeList) {
                        list.add(node.organ)
                    }
                    organListStr.clear()
                    organListStr.addAll(list)
                    showDialogNow(context, needAll, needPermission, onSelected)
                }
            )
        }
    }

    fun getDefaultProject(
        context: Context, view: IView, onNext: (organId: Int, organStr: String) -> Unit
    ) {
        CommonRequestUtils.getProject(
            context, view,
            onNext = { nodeList ->
                if (organList.isNullOrEmpty()) {
                    organList.clear()
                    organList.addAll(nodeList)
                    val list = ArrayList<String>()
                    for (node in nodeList) {
                        list.add(node.organ)
                    }
                    organListStr.clear()
                    organListStr.addAll(list)
                }
                if (organList.isNotEmpty()) onNext(organList[0].organ_id, organList[0].organ.defaultValue(""))
            }
        )
    }

    internal fun showDialogNow(
        context: Context, needAll: Boolean = true, needPermission: Boolean = true,
        onSelected: (value: String, organId: Int) -> Unit
    ) {
        // organListStr is shared, so this edit stays and decides whether the next showDialog call
        // can reuse the cache.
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
        // The ALL_STR entry has no node behind it: it maps to the stored permission_node_id when
        // needPermission is set, else to 0.
        if (needAll && position == 0) {
            return if (needPermission) DataHelper.getIntergerSF(
                context,
                "permission_node_id"
            )
            else 0
        } else {
            // Skips the leading ALL_STR slot; for example, with needAll, position 3 selects
            // organList[2].
            return organList[if (needAll) position - 1 else position].organ_id
        }
    }

    fun clearCache() {
        organList.clear()
        organListStr.clear()
    }

    fun getProject(context: Context): Entity.AccountProject? {
        return DataHelper.getDeviceData(context, "Project") as Entity.AccountProject?
    }

    fun isProjectLevel(context: Context): Boolean {
        return getProject(context) != null
    }

    fun getProjectInfo(context: Context): Pair<Int, String>? {
        return getProject(context)?.run { organ_id_union to organ }
    }

    fun initProjectOption(
        context: Context, tv: TextView, view: View, icon: View? = null,
        needAll: Boolean = true, onNext: (() -> Unit)? = null
    ): Int {
        // Used when the device holds no project; a stored project replaces it with its
        // organ_id_union.
        var projectId = DataHelper.getIntergerSF(context, "permission_node_id")
        getProjectInfo(context)
            ?.let { info ->
                view.isEnabled = false
                tv.text = info.second.defaultValue("")
                icon?.visibility = View.GONE
                onNext?.invoke()
                projectId = info.first
            }
            ?: let {
                if (needAll) tv.text = ALL_STR else {
                    tv.text = ""
                    tv.hint = "请选择"
                }
                view.isEnabled = true
            }
        return projectId
    }

}
