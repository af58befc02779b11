package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.google.android.material.appbar.MaterialToolbar

public abstract class DestinationFragment(
    screenIdentifier: String,
    public val layoutRes: Int,
    public val screenTitle: StringResource? = null,
    requireLoggedInUser: Boolean = true,
) : Destination(screenIdentifier, requireLoggedInUser), SwipeRefreshLayout.OnRefreshListener {
    /** A screen that names its layout as its content. */
    constructor(analyticsName: String, contentLayoutId: Int) : this(analyticsName, contentLayoutId, null)

    /** A screen without a toolbar, such as sign-in: the toolbar view, if its layout has one, stays hidden. */
    constructor(screenIdentifier: String, layoutRes: Int, showToolbar: Boolean) : this(screenIdentifier, layoutRes, null) {
        this.showToolbar = showToolbar
    }

    /** A screen whose toolbar title is one of the menu titles. */
    constructor(logTag: String, layoutId: Int, overflowMenuTitle: MenuTitle) : this(logTag, layoutId, overflowMenuTitle.title)

    private var showToolbar = true

    /**
     * Nothing in this class registers these listeners; a subclass must attach one to its pager.
     */
    public val pagerListener = PagerPageListener(this)
    public val pager2Listener = Pager2PageListener(this)
    public var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Final, so subclasses pick their layout only through layoutRes; attachToRoot is false because
     * the fragment manager adds the view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(layoutRes, container, false)
        // The refresh view is optional; without it refreshLayout stays null and the pager
        // listeners do nothing.
        refreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.refreshView)?.also { 
            it.setOnRefreshListener(this)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is set before super.onViewCreated runs. The cast throws if the host is not
        // an AppCompatActivity; title is null without screenTitle.
        toolbar = (view.findViewById<MaterialToolbar>(R.id.toolbar))?.also { 
            it.title = screenTitle?.resolveTextRes()
            (activity as AppCompatActivity).setSupportActionBar(it)
            if (!showToolbar) it.visibility = View.GONE
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Tied to viewLifecycleOwner so the provider is removed when the view is destroyed; throws if
     * no activity or view exists.
     */
    fun bindCallback(menuHandler: MenuProvider) {
        val activity = requireActivity()
        val owner = viewLifecycleOwner
        activity.addMenuProvider(menuHandler, owner)
    }

    /** Sets the listener of the refresh view, if the layout has one. */
    fun bindCallback(refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        refreshLayout?.setOnRefreshListener(refreshListener)
    }

    /**
     * Default does nothing; subclasses with a refresh view override it.
     */
    public override fun onRefresh() {
    }

    public class PagerPageListener(
        val fragment: DestinationFragment,
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

        // Pull-to-refresh is only enabled while the pager is idle.
        override fun onPageScrollStateChanged(state: Int) {
            // 0 is ViewPager.SCROLL_STATE_IDLE; dragging and settling disable refresh.
            val isIdle = (state == 0)
            fragment.refreshLayout?.setEnabled(isIdle)
        }
    }

    public class Pager2PageListener(
        val fragment: DestinationFragment,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when a fake drag is started, when the pager is automatically
         * settling to the current page, or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         * @see ViewPager2.SCROLL_STATE_IDLE
         *
         * @see ViewPager2.SCROLL_STATE_DRAGGING
         *
         * @see ViewPager2.SCROLL_STATE_SETTLING
         */
        override fun onPageScrollStateChanged(state: Int) {
            // 0 is ViewPager2.SCROLL_STATE_IDLE, so dragging or settling disables refresh.
            val isIdle = (state == 0)
            fragment.refreshLayout?.setEnabled(isIdle)
        }
    }
}
