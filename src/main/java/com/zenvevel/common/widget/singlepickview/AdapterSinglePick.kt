/*
 * Draws SinglePickE items as a name and a check mark whose colour and visibility follow each
 * item's isSelect, and reports taps with the adapter, view and position. Nothing here flips
 * isSelect or redraws after a flag change, so a caller changes the flags and then notifies the
 * adapter.
 */
package com.zenvevel.common.widget.singlepickview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R

/**
 * 单选列表适配器：选中项文字为主题色并显示勾选标记。选中状态由调用方修改 SinglePickE.isSelect
 */
class AdapterSinglePick : RecyclerView.Adapter<AdapterSinglePick.ViewHolder>() {

    /**
     * Later adds to or removals from the caller's list are not seen; only setNewData changes which
     * items show.
     */
    private val items = ArrayList<SinglePickE>()
    private var onItemClickListener: ((adapter: AdapterSinglePick, view: View, position: Int) -> Unit)? = null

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
        // A null list leaves the adapter empty.
        if (data != null) items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 列表项点击回调（适配器，被点击的控件，位置下标）
     */
    fun setOnItemClickListener(listener: ((adapter: AdapterSinglePick, view: View, position: Int) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_pick, parent, false)
        val holder = ViewHolder(view)
        // Set once per holder at creation; the position is read at tap time, not captured at bind.
        view.setOnClickListener {
            val position = holder.adapterPosition
            // Taps on a row being removed report NO_POSITION and are ignored.
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.invoke(this, it, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.tvName.text = item.name
        holder.tvName.setTextColor(ContextCompat.getColor(context,
            if (item.isSelect) R.color.color_theme else R.color.dialog_text))
        // INVISIBLE keeps the mark's space, so rows line up whether checked or not.
        holder.tvCheck.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = ViewCompat.requireViewById(view, R.id.tvName)
        val tvCheck: TextView = ViewCompat.requireViewById(view, R.id.tvCheck)
    }
}
