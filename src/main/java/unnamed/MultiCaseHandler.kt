/*
 * Runs one of seven unrelated one-argument actions, chosen by the selector fixed at construction.
 * Each action casts the untyped argument and the captured target to the types it needs. One
 * instance can therefore stand in for any (Any?) -> Any? callback. Branches that only act return
 * Unit. Branch 1 returns a trade model or null.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2.LoggedInUserDependencyHolder
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview.WeekViewPagerSection
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.Logging
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.kodein.di.DirectDI
import org.kodein.di.instance

class MultiCaseHandler(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    /**
     * buildSerialDescriptor is marked InternalSerializationApi, so branch 4 needs this opt-in to
     * compile.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? = when (selector) {
        0 -> {
            val error = arg as SubmitError
            val presenter = target as BaseTorCreatePresenter
            // The presenter is dismissed only while its state is not yet submitted. The cast to
            // TorCreatePresenter fails for any other BaseTorCreatePresenter.
            if (!presenter.state.isSubmitted) {
                (presenter as TorCreatePresenter).dismiss()
            }
            Unit
        }
        1 -> {
            val x = arg as TradeState
            // An invalid shift rebuilds the model from the existing trade. Otherwise the traded
            // shift is mapped against the delegating presenter's current state. Either path yields
            // null when its source field is null.
            when {
                x.isInvalidShift -> x.existingTrade?.let { existingTrade ->
                    buildTradeModel(shiftTrade = existingTrade)
                }
                else -> x.tradedShift?.let {
                    val wrapper = target as DelegatingCreateUpdateTradePresenter
                    ShiftMapper.map(it, wrapper.stateFlow.value)
                }
            }
        }

        2 -> {
            val view = arg as View
            // The schedule's "next" button: the next day, or the next week in week view.
            (target as LoggedInUserDependencyHolder).viewModel.goToNext()
            Unit
        }
        3 -> {
            val config = arg as HttpClientConfig<*>
            // Installs Ktor's Logging plugin, with its configuration block resolved from DirectDI
            // by type.
            config.install(Logging, (target as DirectDI).instance())
            Unit
        }
        4 -> {
            val receiver = arg as ClassSerialDescriptorBuilder
            // Describes two elements: a "type" string and a contextual "value". The value's serial
            // name embeds the base class's simple name, so a base class Event gives
            // Polymorphic<Event>.
            receiver.element("type", String.serializer().descriptor)
            val serializer = target as ValidStateHolder
            receiver.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                )
            )
            // Copies the target's annotations onto the descriptor being built.
            receiver.annotations = serializer.annotations
            Unit
        }
        5 -> {
            val userId = arg as UserId
            (target as SettingsUseCases).run {
                // Stores the given user id through the settings store held by the use cases.
                settingsStore.update(userId)
            }
            Unit
        }
        else -> {
            val e = arg as Throwable
            val x = target as WeekViewPagerSection
            // Unregisters the page-change callback from the week pager only if one is set. A null
            // callback leaves the pager untouched.
            x.pageChangeCallback?.let {
                x.binding.weekViewPager.unregisterOnPageChangeCallback(it)
            }
            Unit
        }
    }
}
