/*
 * Registers the domain use cases in a Kodein module named "Domain". Each one is bound to the
 * generic UseCase or SimpleUseCase type fixed by its input and output types. Every binding is a
 * singleton, so its constructor runs once, on first retrieval. Its instance() arguments are
 * resolved against bindings registered elsewhere in the container. Callers look up a use case only
 * by its full generic type.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.usecases.CreateTimeOffRequestUseCase
import com.daldario.purecloud.wfmshared.domain.usecases.DeleteNotificationRegistrationUseCase
import com.daldario.purecloud.wfmshared.domain.usecases.GetFeatureToggleUseCase
import com.daldario.purecloud.wfmshared.domain.usecases.ParsePushNotificationUseCase
import com.daldario.purecloud.wfmshared.domain.usecases.SetAllowLowerEnvironmentSelectionUseCase
import com.daldario.purecloud.wfmshared.domain.usecases.UpdateTimeOffRequestUseCase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

fun domainModule() = DI.Module("Domain") {
    bind<UseCase<FeatureToggle, Boolean>> {
        singleton { GetFeatureToggleUseCase(instance()) }
    }
    bind<UseCase<TimeOffRequestSubmission, TimeOffRequest>> {
        // Its Result holds the repository's non-null request, so it serves as the non-null use case.
        @Suppress("UNCHECKED_CAST")
        singleton { CreateTimeOffRequestUseCase(instance(), instance()) as UseCase<TimeOffRequestSubmission, TimeOffRequest> }
    }
    // Shares the TimeOffRequest output with the create binding, so lookups tell the two apart only
    // by the Patch versus Submission input type.
    bind<UseCase<TimeOffRequestPatch, TimeOffRequest>> {
        singleton { UpdateTimeOffRequestUseCase(instance(), instance()) }
    }
    bind<SimpleUseCase<Pair<String, String>, PushNotification>> {
        singleton { ParsePushNotificationUseCase(instance()) }
    }
    // Only this binding has the type UseCase<String, Unit>, so a second use case with the same
    // input and output types would need a tag to be told apart.
    bind<UseCase<String, Unit>> {
        singleton { DeleteNotificationRegistrationUseCase(instance()) }
    }
    bind<UseCase<LowerEnvironmentSelectionPermission, Unit>> {
        singleton { SetAllowLowerEnvironmentSelectionUseCase(instance()) }
    }
}
