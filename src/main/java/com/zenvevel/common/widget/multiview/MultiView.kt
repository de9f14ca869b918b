package com.zenvevel.common.widget.multiview

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil

/**
 * A horizontal row of pictures (or videos) with an add tile at its end while the creator allows
 * adding and fewer than maxCount items are held.
 */
open class MultiView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RecyclerView(context, attrs, defStyleAttr) {

    /** The items shown, as paths or urls. */
    @get:JvmName("items")
    val data2 = mutableListOf<Any?>()

    /** The items as texts, as a submit screen uploads them. */
    fun getData2(): List<String> = data2.map { "$it" }
    private var maxCount = 9
    private var creator: DefaultViewCreator = DefaultViewCreator()
    private var childRatio = 0.7f
    private var listener: OnItemClickListener? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = Tiles()
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setAdapter(creator: DefaultViewCreator) {
        this.creator = creator
        adapter?.notifyDataSetChanged()
    }

    /** A tile's width as a share of the view's height. */
    fun setChildRatio(ratio: Float) {
        childRatio = ratio
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** How many more items fit. */
    fun getFreeSize(): Int = maxCount - data2.size

    open fun <T> setNewData(d: List<T>) {
        data2.clear()
        data2.addAll(d.take(maxCount))
        adapter?.notifyDataSetChanged()
    }

    open fun <T> addItem(d: List<T>) {
        data2.addAll(d.take(getFreeSize().coerceAtLeast(0)))
        adapter?.notifyDataSetChanged()
    }

    open fun <T> addItem(d: T) {
        if (getFreeSize() > 0) data2.add(d)
        adapter?.notifyDataSetChanged()
    }

    /** The host activity hands its results on here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private inner class Tiles : Adapter<ViewHolder>() {
        private val showAdd get() = creator.addable && data2.size < maxCount

        override fun getItemCount() = data2.size + if (showAdd) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = if (parent.height > 0) parent.height else (80 * resources.displayMetrics.density).toInt()
            val image = ImageView(parent.context).apply {
                layoutParams = LayoutParams((size * childRatio).toInt().coerceAtLeast(1), size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            if (position >= data2.size) {
                image.setImageResource(R.mipmap.icon_safe_img)
                image.setOnClickListener { listener?.onAddClick() }
            } else {
                GlideUtil.display(context, data2[position].toString(), image)
                image.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onAddClick()
    }
}
