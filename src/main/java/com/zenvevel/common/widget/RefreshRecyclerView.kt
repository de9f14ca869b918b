package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list with refresh and load-more: init loads the first page through onRefresh; notifyData
 * shows a refreshed page or appends the next one; scrolling to the end asks for more until
 * setNoMore.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnRefreshCallBack {
        fun onRefresh()
    }

    interface OnLoadMoreCallBack {
        fun onLoadMore()
    }

    interface OnItemClickCallBack {
        fun onItemClick(position: Int)
    }

    interface OnItemChildClickCallBack {
        fun onItemChildClick(position: Int, clickId: Int)
    }

    val recyclerView = RecyclerView(context)
    var adapter: BaseQuickAdapter<Any?, *>? = null
        private set
    private var onRefreshCallBack: OnRefreshCallBack? = null
    private var onLoadMoreCallBack: OnLoadMoreCallBack? = null

    /** True from a refresh until its page (or a failure) arrives. */
    var isRefreshing = false
        private set
    private var isLoadingMore = false
    private var noMore = false
    /** A refresh asked for before init, which init then runs. */
    private var refreshAsked = false

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (!view.canScrollVertically(1)) loadMore()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun init(layoutManager: RecyclerView.LayoutManager,
             adapter: BaseQuickAdapter<*, *>,
             onRefreshCallBack: OnRefreshCallBack? = null,
             onLoadMoreCallBack: OnLoadMoreCallBack? = null,
             refreshNow: Boolean = true,
             onItemClickCallBack: OnItemClickCallBack? = null,
             onItemChildClickCallBack: OnItemChildClickCallBack? = null,
             needLoadMore: Boolean = true) {
        this.adapter = adapter as BaseQuickAdapter<Any?, *>
        this.onRefreshCallBack = onRefreshCallBack
        this.onLoadMoreCallBack = if (needLoadMore) onLoadMoreCallBack else null
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        onItemClickCallBack?.let { callBack -> adapter.setOnItemClickListener { _, _, position -> callBack.onItemClick(position) } }
        onItemChildClickCallBack?.let { callBack -> adapter.setOnItemChildClickListener { _, view, position -> callBack.onItemChildClick(position, view.id) } }
        if (refreshNow || refreshAsked) refresh()
    }

    /** Reloads from the first page, as when the screen comes back to the front; before init, once init comes. */
    fun forceRefresh() {
        if (adapter == null) refreshAsked = true else refresh()
    }

    private fun refresh() {
        isRefreshing = true
        isLoadingMore = false
        noMore = false
        onRefreshCallBack?.onRefresh()
    }

    private fun loadMore() {
        val callBack = onLoadMoreCallBack ?: return
        if (isRefreshing || isLoadingMore || noMore) return
        isLoadingMore = true
        callBack.onLoadMore()
    }

    /** A refreshed page replaces the list; a later page is appended. */
    fun notifyData(data: List<Any?>?) {
        val list = data ?: emptyList()
        if (isLoadingMore) adapter?.addData(list) else adapter?.setNewData(list.toMutableList())
        isRefreshing = false
        isLoadingMore = false
    }

    /** As notifyData, and with noMore the list asks for no further page. */
    fun notifyData(data: List<Any?>?, noMore: Boolean) {
        notifyData(data)
        if (noMore) setNoMore()
    }

    /** Empties the list; the next page shown starts it again. */
    fun clear() {
        adapter?.setNewData(null)
        isLoadingMore = false
        noMore = false
    }

    fun loadFail() {
        isRefreshing = false
        isLoadingMore = false
    }

    fun setNoMore() {
        isLoadingMore = false
        noMore = true
    }
}
