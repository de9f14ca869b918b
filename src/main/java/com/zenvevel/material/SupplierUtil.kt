/*
 * Shows a supplier picker dialog and keeps supplier entities and their names in object-wide lists,
 * so that later dialogs can skip the request. showDialog fetches suppliers when the cached lists
 * look stale, refills both lists, and then calls showDialogNow. showDialogNow adds or removes the
 * "all" entry at index 0 to match needAll, then maps the chosen position to an id through
 * getOrganId. clearCache empties both lists, which forces the next showDialog to fetch again.
 */
package com.zenvevel.material

import android.content.Context
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.mvp.IView

object SupplierUtil {
    private const val ALL_STR = "全部供应商"

    private var organList = arrayListOf<Entity.SupplierE>()
    private var organListStr = arrayListOf<String>()

    //弹出选择，先筛选供应商
    fun showDialog(
        context: Context,
        view: IView,
        needAll: Boolean = false,
        needPermission: Boolean = true,
        supply_unit_organ_id_un:Int = 0,
        onSelected: (String, Int) -> Unit
    ) {
        // The cache is reused only when there is exactly one more name than there are entities,
        // which means the "all" entry is present. For example, 5 suppliers and 6 names means the
        // cache is reused, while 5 names triggers a new request.
        if (organListStr.isEmpty() || organList.size + 1 != organListStr.size)
            RequestUtil.getSupplier(context, view, needPermission,supply_unit_organ_id_un, {
                this.organList.apply {
                    clear()
                    addAll(it)
                }

                val list = arrayListOf<String>()
                if (needAll) {
                    list.add(ALL_STR)
                }
                for (e in it) {
                    list.add(e.supply_unit)
                }

                this.organListStr.apply {
                    clear()
                    addAll(list)
                }

                showDialogNow(context, needAll, onSelected)
            }, {
                // On failure only a toast appears, and no dialog is shown.
                ToastUtil.show(context, "请求供应商出错")
            })
        else showDialogNow(context, needAll, onSelected)
    }

    //直接弹窗
    fun showDialogNow(
        context: Context,
        needAll: Boolean = true,
        onSelected: (String, Int) -> Unit
    ) {
        // Adjusting the list here keeps dialog positions matching the offset that getOrganId
        // assumes.
        val contains = organListStr.contains(ALL_STR)
        if (contains && !needAll)
            organListStr.remove(ALL_STR)
        if (!contains && needAll)
            organListStr.add(0, ALL_STR)

        DialogUtil.showSingleLoopDialog(context,
            "请选择供应商", organListStr
        ) { value, i ->
            onSelected(value, getOrganId(context, i, needAll))
        }
    }

    /**
     * With needAll, position 0 returns 0 and the other positions shift down by one. For example,
     * position 3 reads organList[2].
     */
    fun getOrganId(context: Context, position: Int, needAll: Boolean): Int {
        if (needAll) {
            if (position == 0)
                return 0
            return organList[position - 1].supply_unit_id
        }
        return organList[position].supply_unit_id
    }

    fun clearCache(){
        organList.clear()
        organListStr.clear()
    }
}
