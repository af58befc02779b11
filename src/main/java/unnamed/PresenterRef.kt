package unnamed

import com.daldario.tempo.domain.entities.ActivityStart
import com.daldario.tempo.presentation.presenters.BaseRunningLatePresenter
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.DI

/**
 * The running-late screen's presenter, made from the screen's arguments: the activity's name and
 * start.
 */
class PresenterRef(di: DI, activityName: String, activityStart: ActivityStart) :
    BaseRunningLatePresenter(di, activityName, activityStart) {

    /** The top bar's title. */
    val topBar = TopBar(assets.screenTitle)

    /** The store's outcomes go to view while scope lasts. */
    fun bindView(scope: CoroutineScope, view: RunningLateView) = scope.events(view)

    data class TopBar(val title: StringResource)
}
