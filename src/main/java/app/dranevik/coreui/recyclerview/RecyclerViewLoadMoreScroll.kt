/*
 * Calls the listener once when a downward scroll brings the last visible row within
 * visibleThreshold of the item count. It stays silent until setLoaded() clears the loading flag,
 * so each page is asked for only once.
 */
package app.dranevik.coreui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] items of its end;
 * asks again only after [setLoaded].
 */
class RecyclerViewLoadMoreScroll(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 5,
) : RecyclerView.OnScrollListener() {

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and purely horizontal ones (dy zero or less) never trigger a load.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: 20 items, last visible 15, threshold 5 gives 20 <= 20, so a load starts.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            isLoading = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
