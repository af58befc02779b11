/*
 * Serves two separate roles through one untyped field, context. snapFling passes a fling on to a
 * Compose foundation snapping routine and uses context as its FlingAnimationSpec. buildComponent
 * assembles a ComponentRegistry of providers around context as an Android Context. The caller must
 * store the matching kind of value before calling either method, because each method casts the
 * field to its own type and a wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$a`
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.abs
import kotlin.math.sign

class FlingSnapper : ScrollAxisRangeSnapper {
    // Holds the animation spec for snapFling, or the Context for buildComponent
    @JvmField
    var context: Any? = null

    override fun snapFling(
        scope: `ScrollingLogic$doFlingAnimation$2$a`,
        offset: Float,
        velocity: Float,
        onAnimationStep: Transformer<*, *>,
        continuation: Continuation<*>
    ): Any? {
        val limits = AnimationStates.bounds(0.0f, velocity, 28)
        val initialSlope = abs(offset)
        // The starting value takes the magnitude of offset and the sign of velocity. For example,
        // offset -40 with velocity 300 gives 40, and a velocity of 0 gives 0.
        return androidx.compose.foundation.gestures.snapping.b.b(
            scope,
            sign(velocity) * initialSlope,
            offset,
            limits,
            context as FlingAnimationSpec?,
            onAnimationStep,
            continuation as ContinuationImpl
        )
    }

    fun buildComponent(): ComponentRegistry {
        val context = this.context as Context?
        if (context == null) {
            throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        }
        val registry = ComponentRegistry()
        registry.executorProvider = CachedProvider.of(ExecutorProvider20.SingletonHolder.INSTANCE)
        // This ContextInstance becomes registry.lifecycle, and the later steps read it back from
        // the registry.
        val lifecycle = ContextInstance(context)
        registry.lifecycle = lifecycle
        val contextFactory = ContextFactory(lifecycle)
        registry.mainExecutorProvider = CachedProvider.of(AppThreadExecutor(lifecycle, 1, contextFactory))
        val registeredLifecycle = registry.lifecycle
        // The backgroundProvider is stored without CachedProvider, while the second
        // ContextValueFactory on the same lifecycle is wrapped before it goes into the config
        // provider.
        registry.backgroundProvider = ContextValueFactory(registeredLifecycle, 1)
        val contextValueProvider = CachedProvider.of(ContextValueFactory(registeredLifecycle, 0))
        val backgroundProvider = registry.backgroundProvider
        // The same configProvider object goes to every later consumer, more than once to
        // FragmentFactory, VerityDetector and ProviderTriple.
        val configProvider = CachedProvider.of(MaxThrottleCheckUseCase(backgroundProvider, contextValueProvider))
        registry.configProvider = configProvider
        val configFactory = ConfigFactory(12)
        val currentLifecycle = registry.lifecycle
        val schedulingProvider = SchedulingProvider(currentLifecycle, configProvider, configFactory)
        val executorProvider = registry.executorProvider
        val mainExecutorProvider = registry.mainExecutorProvider
        val fragmentFactory = FragmentFactory(
            executorProvider,
            mainExecutorProvider,
            schedulingProvider,
            configProvider,
            configProvider
        )
        val verityDetector = VerityDetector(
            currentLifecycle,
            mainExecutorProvider,
            configProvider,
            schedulingProvider,
            executorProvider,
            configProvider,
            configProvider
        )
        val providerTriple = ProviderTriple(
            executorProvider,
            configProvider,
            schedulingProvider,
            configProvider
        )
        // The settings provider composes the three objects built above and is wrapped in
        // CachedProvider before it is stored.
        registry.settingsProvider = CachedProvider.of(SettingsFactory(fragmentFactory, verityDetector, providerTriple))
        return registry
    }
}
