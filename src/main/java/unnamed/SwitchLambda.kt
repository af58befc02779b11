/*
 * Dispatches one call to one of six bodies chosen by kind, casting the argument and captured
 * target to what that body needs. The bodies cover a map lookup and navigation to trades. They
 * also build the session module and register a process-wide session helper, push a value into a
 * state flow, describe a three-element serial descriptor, and create a result from a messaging
 * service's application context.
 */
package unnamed

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.purecloud.wfmandroid.WfmMobileFirebaseMessagingService
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2
import com.daldario.purecloud.wfmandroid.R
import androidx.navigation.fragment.findNavController
import com.daldario.tempo.android.auth.AllowLowerEnvironmentSelectionImpl
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One-argument function that runs the body selected by [kind] against the captured [target].
 */
public class SwitchLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The whole pair is the key being looked up, not its first element. The result is
                // true only if the map holds that exact pair.
                val pair = arg as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                return (target as Map<Any?, *>).containsKey(pair)
            }
            1 -> {
                // The view is only type-checked, so which view was clicked does not change the
                // destination.
                val view = arg as View
                // The schedule's My Trades button opens the user's trades.
                (target as DestinationScheduleV2).findNavController().navigate(R.id.myTrades)
                return Unit
            }
            2 -> {
                val scope = arg as BindingContext
                val application = target as WFMApplication
                // The module is built first and is returned whatever the registry outcome below.
                val result = SessionModule(application)
                @Suppress("UNCHECKED_CAST")
                val environmentConfig = scope.directContext().resolve(
                    GenericTypeToken(
                        TypeTokens.typeToken(object : TypeToken<EnvironmentConfig>() {}.type) as JvmTypeToken<EnvironmentConfig>,
                        EnvironmentConfig::class.java
                    ),
                    null
                ) as EnvironmentConfig
                // Wraps the EnvironmentConfig resolved just above, and its isAllowed result below
                // picks the API environment.
                val lowerEnvironmentSelection = AllowLowerEnvironmentSelectionImpl(environmentConfig)
                @Suppress("UNCHECKED_CAST")
                val analytics = scope.directContext().resolve(
                    GenericTypeToken(
                        TypeTokens.typeToken(object : TypeToken<Analytics>() {}.type) as JvmTypeToken<Analytics>,
                        Analytics::class.java
                    ),
                    null
                ) as Analytics
                // An allowed lower-environment selection gives Development, otherwise Production,
                // fixed for this call.
                val environmentType =
                    if (lowerEnvironmentSelection.isAllowed()) ApiEnvironmentType.Development else ApiEnvironmentType.Production
                val sessionDefaults = SessionDefaults()
                val accountManager: AccountManager = AccountManager.get(application)
                val accountAccessor = AccountAccessor(application, accountManager)
                // Same file that the default shared preferences of the application use
                val sharedPreferences: SharedPreferences =
                    application.getSharedPreferences(application.packageName + "_preferences", 0)
                // A fresh subject is made on every call, so it reaches a helper only when this
                // call is the first to register.
                val subject = PublishSubject.create<Any>()
                val config = SessionHelperConfig(
                    application,
                    sharedPreferences,
                    accountManager,
                    analytics,
                    lowerEnvironmentSelection,
                    sessionDefaults,
                    environmentType,
                    subject,
                    accountAccessor
                )
                // Only the first call in the process installs a helper. Later calls still build a
                // config but discard it and log a warning, so settings from a later scope never
                // replace the first.
                if (SessionHelperRegistry.instance == null) {
                    SessionHelperRegistry.instance = PureCloudSessionHelperImpl(config)
                } else {
                    val tag = SessionHelperRegistry.tag
                    Log.w(tag, tag + ".initialize() called twice in one process. Ignoring this one.")
                }
                return result
            }
            // A null argument throws NullPointerException from the non-null assertion before the
            // flow changes.
            3 -> {
                (target as MutableStateFlow<Any>).value = arg!!
                return Unit
            }
            4 -> {
                val builder = arg as DescriptorBuilder
                val triple = target as TripleCodec
                // Elements are added in first, second, third order, giving them indices 0, 1 and 2
                // in the descriptor.
                builder.element("first", triple.firstSerializer.descriptor)
                builder.element("second", triple.secondSerializer.descriptor)
                builder.element("third", triple.thirdSerializer.descriptor)
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4, negatives included, reaches this branch.
                val factory = arg as ContextFactory
                val applicationContext: Context = (target as WfmMobileFirebaseMessagingService).applicationContext
                return factory.create(applicationContext)
            }
        }
    }
}
