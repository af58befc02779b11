package unnamed

/** The time-off request screen: the presenter's view, plus the legend and the day breakdown sheet it opens. */
interface TorCreateContract : TorCreateView {
    fun onRefresh()

    fun showLegend(show: Boolean)

    fun closeBreakdownDialog()

    fun showBreakdownDialog()
}
