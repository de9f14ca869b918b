/*
 * Wires a title, a vertical list backed by the given AdapterMultiChoose, and a confirm button.
 * Selection lives on the SinglePickE objects themselves. Taps toggle them and confirm reads them
 * back, so there is no separate selection state.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.widget.singlepickview.SinglePickE
import per.goweii.anylayer.Layer

/**
 * 多选列表弹窗：点击列表项切换选中状态，点击确定（tvSure）关闭弹窗并回调
 * （选中项文本以","连接，选中项位置下标）。没有选中项时回调空文本和空列表
 */
class MultiChooseDataBinder(private val title: String,
                            private val datas: List<SinglePickE>,
                            private val callback: (String, List<Int>) -> Unit,
                            private val context: Context,
                            private val adapter: AdapterMultiChoose) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tvTitle).text = title

        val listView = layer.getView<RecyclerView>(R.id.listView)
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // This changes the caller's own objects. The selection stays in datas after the dialog
            // closes, and it shows as pre-checked if the same list is bound again.
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
        }
        adapter.setNewData(datas)

        layer.getView<TextView>(R.id.tvSure).setOnClickListener {
            // Indexes are in list order, so they match the list the caller passed in.
            val positions = adapter.data.indices.filter { adapter.data[it].isSelect }
            // Example: items A, B and C with A and C selected give positions [0, 2] and the text
            // "A,C".
            val selStr = positions.joinToString(",") { adapter.data[it].name }
            layer.dismiss()
            callback.invoke(selStr, positions)
        }
    }
}
