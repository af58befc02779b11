/*
 * Fragment that lists time-off requests in a vertical RecyclerView, with its DI container and
 * logged-in user context resolved when it is constructed. onCreateView inflates a layout whose
 * root must be a RecyclerView, stores the binding and sets a linear layout manager, and
 * onViewCreated then attaches viewAdapter. Nothing here assigns viewAdapter, so it must be set
 * before onViewCreated, or that call throws UninitializedPropertyAccessException. The view model
 * is resolved lazily from DI on first access.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel

open class TimeOffRequestListFragment : Fragment(), DIAware {
    /**
     * This is obtained at construction, so DI must be ready before any instance is created.
     */
    final override val di: DI = AuthListenerHolder.getDi()

    /**
     * Resolved eagerly when the fragment is constructed: the logged-in user's context.
     */
    final override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    lateinit var binding: FragmentRecyclerViewBinding
    lateinit var viewAdapter: TimeOffRequestAdapter

    protected val viewModel: ITimeOffRequestListViewModel by instance()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout root is not a RecyclerView.
        val recyclerView = rootView as RecyclerView
        // The same view is passed twice, as the root and as recyclerView.
        binding = FragmentRecyclerViewBinding(recyclerView, recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.recyclerView as RecyclerView).adapter = viewAdapter
    }
}
