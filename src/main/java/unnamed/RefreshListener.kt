package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Runs the screen's refresh when the user pulls to refresh.
 */
class RefreshListener(private val refresh: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        refresh()
    }
}
