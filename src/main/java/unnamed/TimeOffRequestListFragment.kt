package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import org.kodein.di.DI
import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel

open class TimeOffRequestListFragment : Fragment(), DiAwareComponent {
    /**
     * Taken once at construction; later changes to the holder's DI are not seen.
     */
    final override val di: DI = AuthListenerHolder.getDi()

    /**
     * Resolved eagerly when the fragment is constructed. The cast checks only the raw DiContext
     * class, so a wrong user type fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    final override val diContext: DiContext<LoggedInUserContainer> = org.kodein.di.b.d(di)
        .instanceProvider(
            TypeTokenDelegate(
                TypeTokens.typeToken(ViewModelProviderTypeToken().capturedType),
                DiContext::class.java
            )
        ).get() as DiContext<LoggedInUserContainer>
    lateinit var binding: FragmentRecyclerViewBinding
    /**
     * Must be assigned before onViewCreated, or attaching it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: TimeOffRequestAdapter

    protected val viewModel: ITimeOffRequestListViewModel by org.kodein.di.b.b(
        this,
        TypeTokenDelegate(
            TypeTokens.typeToken(ViewModelTypeToken().capturedType),
            ITimeOffRequestListViewModel::class.java
        )
    )

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false)
            ?: throw NullPointerException("rootView")
        // The layout root must itself be the RecyclerView; it is both binding root and list.
        val recyclerView = rootView as RecyclerView
        binding = FragmentRecyclerViewBinding(recyclerView, recyclerView)
        recyclerView.h(androidx.recyclerview.widget.n(recyclerView.context))
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.recyclerView as RecyclerView).adapter = viewAdapter
    }

    /**
     * Nothing to release; the interface requires the method.
     */
    final override fun release()  {

    }
}
