package unnamed

import com.daldario.purecloud.wfmshared.util.thirdPartyDependencies
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.features.settings.SettingsViewModel
import kotlinx.datetime.Clock
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * The settings tab's view model, one for the app: the FAQ and survey toggles, the agent survey prompt
 * (its usage kept in the settings), the licences, and the first-launch and in-app review bookkeeping.
 */
fun DI.Builder.bindSettingsViewModel() {
    bindSingleton<ISettingsViewModel> {
        val settings: SettingsUseCases = instance()
        SettingsViewModel(
            instance<FeatureToggleUseCases>().getFeatureToggle,
            TriggerShowAgentSurveyDelegate(settings.getAgentSurveyUsage, settings.setAgentSurveyUsage, Clock.System),
            thirdPartyDependencies,
            settings.setLastInAppReviewDisplayedTimeStamp,
            settings.resetLastInAppReviewDisplayedTimeStamp,
            settings.setFirstLaunch,
            instance(),
        )
    }
}
