/*
 * Shows SinglePickE items as rows with a name and a checkbox. The adapter only displays each
 * item's selection flag and reports taps. Toggling the flag and calling notifyItemChanged are left
 * to whoever sets the click listener. setNewData copies the given elements into the adapter's own
 * list, and every later bind reads from that list.
 */
package com.zenvevel.common.view.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.widget.singlepickview.SinglePickE

/**
 * 多选列表适配器：每项带一个勾选框，勾选状态取自 SinglePickE.isSelect
 */
class AdapterMultiChoose : RecyclerView.Adapter<AdapterMultiChoose.ViewHolder>() {

    /**
     * This is the adapter's own list. Replacing the caller's list later does not change what is
     * shown; setNewData has to be called again.
     */
    private val items = ArrayList<SinglePickE>()
    private var onItemClickListener: ((adapter: AdapterMultiChoose, view: View, position: Int) -> Unit)? = null

    /**
     * 当前数据。列表项与 setNewData 传入的是同一批对象
     */
    val data: List<SinglePickE>
        get() = items

    /**
     * 替换全部数据并刷新
     */
    fun setNewData(data: List<SinglePickE>?) {
        items.clear()
        // A null argument leaves the list empty, so the screen shows zero rows instead of failing.
        if (data != null) items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 列表项点击回调（适配器，被点击的控件，位置下标）
     */
    fun setOnItemClickListener(listener: ((adapter: AdapterMultiChoose, view: View, position: Int) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multi_choose, parent, false)
        val holder = ViewHolder(view)
        // The click listener is attached once per holder, not on every bind. It reads the position
        // at tap time, so the position stays correct after rows move.
        view.setOnClickListener {
            // NO_POSITION is reported while a holder is being removed or after a full reset before
            // the next layout. Such a tap is dropped rather than passing a stale index.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.invoke(this, it, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.name
        // This is set on every bind because holders are recycled. Otherwise a reused row would
        // keep the previous item's check state.
        holder.cbCheck.isChecked = item.isSelect
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = ViewCompat.requireViewById(view, R.id.tvName)
        val cbCheck: CheckBox = ViewCompat.requireViewById(view, R.id.cbCheck)
    }
}
