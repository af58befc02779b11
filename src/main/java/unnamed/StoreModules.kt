package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Scope
import org.kodein.di.bindings.WeakContextScope

/**
 * The signed-in user's scope: the screens resolve in a DIContext of the user's LoggedInUserContainer, and a
 * binding scoped here gives one instance per signed-in user, dropped with that user's container.
 */
val loggedInUserScope: Scope<LoggedInUserContainer> = WeakContextScope.of()

/**
 * The stores and view models of the signed-in user's screens.
 */
val storeModule: DI.Module by DI.Module {
    bindScheduleViewModel()
    bindAgentSurveyPrompt()
    bindShiftTradeStores()
    bindTradeReviewStores()
    bindRunningLate()
    bindTimeOffViewModels()
    bindTimeOffCreate()
    bindSettingsViewModel()
}
