/*
 * Gathers helpers that other code calls statically: a value provider picked by kind, a block of
 * colour resource keys, dependency-injection lookup along a chain of contexts, argument and thread
 * checks, colour math, theme attribute resolution and resuming a coroutine step. The companion
 * fields are created once, when the companion initialises, and every caller shares them. Apart
 * from those fields and the array that isLightColor reuses through ColorBlend.XYZ_BUFFER, the
 * helpers keep no state of their own between calls. resumeCancellable is a thin entry into
 * resumeCancellableWith that passes no cancellation handler.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Looper
import android.view.View

import androidx.compose.material.ColorsKt
import androidx.compose.material.ContentColorKt

import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R

import io.ktor.utils.io.ExceptionUtilsJvmKt

import java.io.Serializable

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt

import org.kodein.di.DI

public class AppUtils2(@JvmField public val kind: Int) : ValueProvider3 {

    override fun get(): Any? {
        // Each branch reads the current value of its locator and casts it, so a locator holding an
        // object of another type throws ClassCastException. Kinds 16 and 17 read the same
        // ComposerHolder but call different factories on it. Any other kind, e.g. 0 or 42, goes to
        // FallbackLocator.
        return when (kind) {
            15 -> (PrimaryLocator.current.get() as PrimaryProvider).provide()
            16 -> (ComposerThreadLocal.current.get() as ComposerHolder).createPrimary()
            17 -> (ComposerThreadLocal.current.get() as ComposerHolder).createSecondary()
            else -> (FallbackLocator.current.get() as FallbackProvider).provide()
        }
    }

    public companion object {
        /**
         * The three tokens share the first argument 4 and differ only in their names.
         */
        @JvmField public val RESUME_TOKEN = ValueHolder6(4, "RESUME_TOKEN")
        @JvmField public val UNDEFINED_TOKEN = ValueHolder6(4, "UNDEFINED")
        @JvmField public val REUSABLE_CLAIMED_TOKEN = ValueHolder6(4, "REUSABLE_CLAIMED")
        /**
         * A single two-element array shared by every caller, because it is a companion field.
         */
        @JvmField public val SCRATCH_INTS = IntArray(2)

        /**
         * Each key wraps one R.color resource id. Property names do not always match resource
         * names: e.g. torScaleAvailableBalance wraps torScaleContextAvailableBalance, and
         * disabledButtonTextColor wraps disabled_button_text.
         */
        @JvmField public val white = ContentDescriptionKey(R.color.white)
        @JvmField public val black = ContentDescriptionKey(R.color.black)
        @JvmField public val brandBlue = ContentDescriptionKey(R.color.daldario_blue)
        @JvmField public val brandNavy = ContentDescriptionKey(R.color.daldario_navy)
        @JvmField public val brandWarmRed = ContentDescriptionKey(R.color.daldario_warm_red)
        @JvmField public val accentMediumGray = ContentDescriptionKey(R.color.ininAccentMediumGray)
        @JvmField public val offWhite = ContentDescriptionKey(R.color.pureCloudOffWhite)
        @JvmField public val defaultText = ContentDescriptionKey(R.color.default_text)
        @JvmField public val defaultSubtext = ContentDescriptionKey(R.color.default_subtext)
        @JvmField public val darkSubtext = ContentDescriptionKey(R.color.dark_subtext)
        @JvmField public val toolbarTitle = ContentDescriptionKey(R.color.toolbar_title)
        @JvmField public val toolbarBackground = ContentDescriptionKey(R.color.toolbar_background)
        @JvmField public val listDivider = ContentDescriptionKey(R.color.list_divider)
        @JvmField public val progressGreen = ContentDescriptionKey(R.color.progress_green)
        @JvmField public val torWaitlistColor = ContentDescriptionKey(R.color.torWaitlistColor)
        @JvmField public val torPendingStatusColor = ContentDescriptionKey(R.color.torPendingStatusColor)
        @JvmField public val torApprovedStatusColor = ContentDescriptionKey(R.color.torApprovedStatusColor)
        @JvmField public val torDeniedStatusColor = ContentDescriptionKey(R.color.torDeniedStatusColor)
        @JvmField public val torCanceledStatusColor = ContentDescriptionKey(R.color.torCanceledStatusColor)
        @JvmField public val categoryOnQueue = ContentDescriptionKey(R.color.category_onQueue)
        @JvmField public val categoryBreak = ContentDescriptionKey(R.color.category_break)
        @JvmField public val categoryMeal = ContentDescriptionKey(R.color.category_meal)
        @JvmField public val categoryMeeting = ContentDescriptionKey(R.color.category_meeting)
        @JvmField public val categoryOffQueue = ContentDescriptionKey(R.color.category_offQueue)
        @JvmField public val categoryTimeOff = ContentDescriptionKey(R.color.category_timeOff)
        @JvmField public val categoryTraining = ContentDescriptionKey(R.color.category_training)
        @JvmField public val categoryUnavailable = ContentDescriptionKey(R.color.category_unavailable)
        @JvmField public val scheduleV2Button = ContentDescriptionKey(R.color.schedule_v2_button)
        @JvmField public val createTradeInMatchingShifts = ContentDescriptionKey(R.color.createTradeInMatchingShifts)
        @JvmField public val shiftTradeErrorMessage = ContentDescriptionKey(R.color.shift_trade_error_message)
        @JvmField public val tradeReviewPrimaryTextColor = ContentDescriptionKey(R.color.trade_review_primary_text_color)
        @JvmField public val tradeReviewSecondaryTextColor = ContentDescriptionKey(R.color.trade_review_secondary_text_color)
        @JvmField public val tradeReviewDivider = ContentDescriptionKey(R.color.trade_review_divider)
        @JvmField public val blueSlashBlue20 = ContentDescriptionKey(R.color.blue_slash_blue_20)
        @JvmField public val logoutButtonLabel = ContentDescriptionKey(R.color.logout_button_label)
        @JvmField public val disabledButtonTextColor = ContentDescriptionKey(R.color.disabled_button_text)
        @JvmField public val runningLateButtonEnabled = ContentDescriptionKey(R.color.running_late_button_enabled)
        @JvmField public val runningLateButtonDisabled = ContentDescriptionKey(R.color.running_late_button_disabled)
        @JvmField public val runningLateSliderUnselectedTrack = ContentDescriptionKey(R.color.running_late_slider_unselected_track)
        @JvmField public val runningLateSliderSelectedTrack = ContentDescriptionKey(R.color.running_late_slider_selected_track)
        @JvmField public val runningLateSliderThumb = ContentDescriptionKey(R.color.running_late_slider_thumb)
        @JvmField public val torScaleAvailableBalance = ContentDescriptionKey(R.color.torScaleContextAvailableBalance)
        @JvmField public val torScaleRequestedHoursPrimary = ContentDescriptionKey(R.color.torScaleContextRequestedHoursPrimary)
        @JvmField public val torScaleRequestedHoursSecondary = ContentDescriptionKey(R.color.torScaleContextRequestedHoursSecondary)
        @JvmField public val torScaleExceedsBalance = ContentDescriptionKey(R.color.torScaleContextExceedsBalance)
        @JvmField public val border = ContentDescriptionKey(R.color.border)
        @JvmField public val disabledButtonColor = ContentDescriptionKey(R.color.disabledButtonColor)
        @JvmField public val disabledButtonText = ContentDescriptionKey(R.color.disabledButtonText)
        @JvmField public val disabledSecondaryButtonColor = ContentDescriptionKey(R.color.disabledSecondaryButtonColor)

        init {
            ContentDescriptionKey(R.color.enabledButtonColor)
        }

        @JvmField public val enabledButtonText = ContentDescriptionKey(R.color.enabledButtonText)
        @JvmField public val brandCharcoal = ContentDescriptionKey(R.color.daldarioBrandCharcoal)
        @JvmField public val brandGrey2 = ContentDescriptionKey(R.color.daldarioGrey2)
        @JvmField public val brandOffWhite = ContentDescriptionKey(R.color.daldarioOffWhite)

        @JvmStatic
        public fun findClosestDi(mainActivity: MainActivity, context: Context): DI {
            var context2: Context? = context
            while (true) {
                // Reached once the chain ends. The application context is then the last place
                // searched, and if it is not DiAware3 the lookup fails.
                if (context2 == null) {
                    val applicationContext = context.applicationContext
                    val diAware3 = if (applicationContext is DiAware3) applicationContext else null
                    if (diAware3 == null) {
                        throw IllegalStateException("Trying to find closest DI, but no DI container was found at all. Your Application should be DIAware.")
                    }
                    return diAware3.getDi2()
                }
                // mainActivity is skipped even when it is DiAware3, so the search goes on past it
                // to its base contexts and then to the application.
                if (context2 != mainActivity) {
                    val diAware32 = if (context2 is DiAware3) context2 else null
                    if (diAware32 != null) {
                        return diAware32.getDi2()
                    }
                }
                // A context that is not a ContextWrapper is still checked above before the walk
                // stops; the next pass then takes the application-context fallback.
                context2 = if (context2 is ContextWrapper) context2.baseContext else null
            }
        }

        // Throws a copy of the exception when one can be made, otherwise the exception itself.
        @JvmStatic
        public fun rethrowCopied(exception: Throwable) {
            // Any Throwable raised while making the copy is swallowed, so the original exception
            // still propagates. The function never returns normally.
            var copy: Throwable? = null
            try {
                copy = ExceptionUtilsJvmKt.b(exception, exception)
            } catch (ignored: Throwable) {
            }
            throw copy ?: exception
        }

        // Returns the offset unchanged when no break is found in the requested direction.
        @JvmStatic
        public fun findBreakOffset(
            text: String,
            offset: Int,
            forward: Boolean,
            state: androidx.compose.foundation.text.input.internal.i
        ): Int {
            val breakOffset: Int
            if (forward) {
                breakOffset = TextBreaks.followingBreak(text, offset)
            } else {
                breakOffset = TextBreaks.precedingBreak(text, offset)
            }
            // Any value other than -1, including a break equal to offset, is returned as found.
            if (breakOffset != -1) {
                TextRanges.create(breakOffset, breakOffset)
                return breakOffset
            }
            return offset
        }

        @JvmStatic
        public fun checkMainThread() {
            // Looper.myLooper() is null on a thread without a looper, which also differs from the
            // main looper, so such threads fail the check too. The message names the calling
            // thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val message = TextConcat.concat("Expected to be called on the main thread but was ", Thread.currentThread().name)
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        public fun checkWindowSizeStep(size: Int, step: Int) {
            // Fails when either value is zero or negative. When the two differ, the message names
            // both, e.g. size 0 and step 3. When they are equal, e.g. both -1, only size is named,
            // since step would repeat it.
            if (size <= 0 || step <= 0) {
                val message = if (size != step) {
                    Joins.joinInts("Both size ", size, " and step ", step, " must be greater than zero.")
                } else {
                    IntMessages.wrap(size, "size ", " must be greater than zero.")
                }
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        public fun toggleColors(
            thumbColor: Long,
            trackColor: Long,
            composer: androidx.compose.runtime.b,
            defaults: Int
        ): ToggleColors {
            var checkedThumb = thumbColor
            var checkedTrack = trackColor
            // Bit 1 of defaults replaces thumbColor with the accent colour from the ThemeColors
            // obtained through composer. Bit 2 then copies the checked thumb, after any bit 1
            // change, into the track. With defaults 3, both come from the theme accent, and the
            // returned checked track is that accent at 54% alpha.
            if ((defaults and 1) != 0) {
                checkedThumb = ((composer.w(ColorsKt.a) as ThemeColors).accentState.value as ColorValue).value
            }
            if ((defaults and 2) != 0) {
                checkedTrack = checkedThumb
            }
            val colorsLocal = ColorsKt.a
            val surface = (composer.w(colorsLocal) as ThemeColors).surface()
            val onSurface = (composer.w(colorsLocal) as ThemeColors).onSurface()
            val contentColorLocal = ContentColorKt.a
            val contentColor1 = (composer.w(contentColorLocal) as ColorValue).value
            if ((composer.w(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(contentColor1)
            } else {
                ColorMath.luminance(contentColor1)
            }
            // Each disabled colour is its base colour at 38% alpha, composited onto the theme's
            // surface colour. The surface is read from the theme again for each one.
            val disabledThumb = ColorMath.composite(ColorValue.withAlpha(0.38f, checkedThumb), (composer.w(colorsLocal) as ThemeColors).surface())
            val contentColor2 = (composer.w(contentColorLocal) as ColorValue).value
            if ((composer.w(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(contentColor2)
            } else {
                ColorMath.luminance(contentColor2)
            }
            val disabledTrack = ColorMath.composite(ColorValue.withAlpha(0.38f, checkedTrack), (composer.w(colorsLocal) as ThemeColors).surface())
            val contentColor3 = (composer.w(contentColorLocal) as ColorValue).value
            if ((composer.w(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(contentColor3)
            } else {
                ColorMath.luminance(contentColor3)
            }
            val disabledUncheckedThumb = ColorMath.composite(ColorValue.withAlpha(0.38f, surface), (composer.w(colorsLocal) as ThemeColors).surface())
            val contentColor4 = (composer.w(contentColorLocal) as ColorValue).value
            if ((composer.w(colorsLocal) as ThemeColors).isLight()) {
                ColorMath.luminance(contentColor4)
            } else {
                ColorMath.luminance(contentColor4)
            }
            val disabledUncheckedTrack = ColorMath.composite(ColorValue.withAlpha(0.38f, onSurface), (composer.w(colorsLocal) as ThemeColors).surface())
            // Both tracks derived from checkedTrack, enabled and disabled, are returned at 54%
            // alpha. Those derived from onSurface are returned at 38%. Thumbs are returned as
            // computed.
            return ToggleColors(
                checkedThumb,
                ColorValue.withAlpha(0.54f, checkedTrack),
                surface,
                ColorValue.withAlpha(0.38f, onSurface),
                disabledThumb,
                ColorValue.withAlpha(0.54f, disabledTrack),
                disabledUncheckedThumb,
                ColorValue.withAlpha(0.38f, disabledUncheckedTrack)
            )
        }

        @JvmStatic
        public fun isEqual(value: Serializable?, other: Any?): Boolean {
            // Identity is checked first, so two nulls or the same instance count as equal without
            // calling equals. Otherwise equals runs only when other is non-null, so a non-null
            // value with a null other gives false.
            return other === value || other != null && other == value
        }

        @JvmStatic
        public fun isZero(value: Int): Boolean {
            return value == 0
        }

        @JvmStatic
        public fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ThemeAttrs.resolve(context, attr)
            // A non-zero resourceId is loaded with context.getColor; a zero resourceId makes the
            // raw data field the colour. A null from ThemeAttrs.resolve falls through to
            // defaultColor.
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) context.getColor(resourceId) else value.data
            } else {
                null
            }
            return color ?: defaultColor
        }

        @JvmStatic
        public fun resolveColor(view: View, attr: Int): Int {
            val context = view.context
            // Unlike resolveColorOrDefault, there is no default. How an unresolvable attribute is
            // reported is left to resolveOrThrow, which also receives the view class's canonical
            // name.
            val value = ThemeAttrs.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) context.getColor(resourceId) else value.data
        }

        @JvmStatic
        public fun hasSpanningAnnotation(text: androidx.compose.ui.text.a): Boolean {
            val length = text.y.length
            val ranges = text.B
            // Returns true at the first entry of B whose a is a c and for which b.c holds over 0,
            // the text length and the entry's b and c. A null or empty B, or no matching entry,
            // gives false.
            if (ranges != null) {
                val size = ranges.size
                for (index in 0 until size) {
                    val range = ranges[index] as androidx.compose.ui.text.a.b
                    if (range.a is androidx.compose.ui.text.c && androidx.compose.ui.text.b.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        // Converts the colour to XYZ and treats it as light when its luminance exceeds 0.5.
        @JvmStatic
        public fun isLightColor(color: Int): Boolean {
            // Colour 0 returns false at once, without touching the buffer. The cached array is
            // created only when the buffer holds none and is reused after that. Only the luminance
            // in xyz[1] decides the result.
            if (color != 0) {
                val buffer = ColorBlend.XYZ_BUFFER
                var xyz = buffer.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    buffer.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is scaled from 0..255 to 0..1 and then linearised: values below
                // 0.04045 are divided by 12.92, others become ((c+0.055)/1.055)^2.4. Example: 128
                // gives 0.502, then 0.528^2.4 ≈ 0.216.
                val redSrgb = red / 255.0
                val redLinear = if (redSrgb < 0.04045) {
                    redSrgb / 12.92
                } else {
                    Math.pow((redSrgb + 0.055) / 1.055, 2.4)
                }
                val greenSrgb = green / 255.0
                val greenLinear = if (greenSrgb < 0.04045) {
                    greenSrgb / 12.92
                } else {
                    Math.pow((greenSrgb + 0.055) / 1.055, 2.4)
                }
                val blueSrgb = blue / 255.0
                val blueLinear = if (blueSrgb < 0.04045) {
                    blueSrgb / 12.92
                } else {
                    Math.pow((blueSrgb + 0.055) / 1.055, 2.4)
                }
                xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                val luminance = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                xyz[1] = luminance
                xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                // Example: white has every channel at 255 and each linear value at 1, so luminance
                // is 100, giving 1.0 and true. Mid grey 128,128,128 gives about 21.6, i.e. 0.216,
                // and false.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun layer(fraction: Float, background: Int, foreground: Int): Int {
            // Only the foreground alpha is scaled and rounded to the nearest integer before
            // compositing over background. E.g. alpha 255 with fraction 0.38 gives 96.9, which
            // rounds to 97.
            return ColorBlend.compositeColors(
                ColorBlend.withAlphaComponent(foreground, Math.round(Color.alpha(foreground) * fraction)),
                background
            )
        }

        @JvmStatic
        public fun ensureNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Resumes the continuation, dispatching it when its dispatcher requires it.
        @JvmStatic
        public fun resumeCancellableWith(target: Resumable, onCancellation: CancelHandler?, result: Any?) {
            // Anything that is not a DispatchedStep is resumed straight away with result. Only a
            // DispatchedStep goes through the state and dispatch steps below.
            if (target is DispatchedStep) {
                val failure = Result.a(result)
                // Result.a(result) decides the stored state. A null keeps result as it is, wrapped
                // with onCancellation in StateWithHandler when a handler is given. A non-null
                // value is stored as a FailedState.
                val state: Any? = if (failure == null) {
                    if (onCancellation != null) StateWithHandler(result, onCancellation) else result
                } else {
                    FailedState(failure, false)
                }
                val inner = target.continuation
                val context = inner.e()
                val dispatcher = target.dispatcher
                // In this branch and in the unconfined branch, state and resumeMode 1 are written
                // before the handoff, so the step already carries them when the dispatcher or
                // event loop runs it.
                if (dispatcher.B(context)) {
                    target.state = state
                    target.resumeMode = 1
                    dispatcher.n(inner.e(), target)
                } else {
                    val eventLoop = EventLoops.current()
                    if (eventLoop.isUnconfinedLoopActive()) {
                        target.state = state
                        target.resumeMode = 1
                        eventLoop.dispatchUnconfined(target)
                    } else {
                        // From here the use count is raised once and lowered once on each path. It
                        // is lowered after normal completion or after handleFatalException
                        // returns, or in the catch just before a throw from handleFatalException
                        // escapes.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = inner.e().q(kotlinx.coroutines.q.a.y)
                            // When the lookup finds a job whose a() check fails, the cause from
                            // x() goes to cancelCompletedResult. The step is then resumed with
                            // kotlin.b.a(cause) instead of result.
                            if (job != null && !job.a()) {
                                val cause = job.x()
                                target.cancelCompletedResult(state, cause)
                                target.resumeWith(kotlin.b.a(cause))
                            } else {
                                val countOrElement = target.countOrElement
                                val resumeContext = inner.e()
                                // The value from ThreadContextKt.c is handed back to
                                // ThreadContextKt.a in the finally block, so the restore runs even
                                // when inner.u throws. It is skipped only when
                                // CoroutineContextKt.d returned a holder whose
                                // clearThreadContext() is false.
                                val oldValue = ThreadContextKt.c(resumeContext, countOrElement)
                                val undispatched = if (oldValue !== ThreadContextKt.a) {
                                    CoroutineContextKt.d(inner, resumeContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    inner.u(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContextKt.a(resumeContext, oldValue)
                                    }
                                }
                            }
                            // Drains the event loop's queued unconfined work on this thread before
                            // the use count is lowered.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                target.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                target.resumeWith(result)
            }
        }

        @JvmStatic
        public fun resumeCancellable(target: Resumable, result: Any?) {
            // Passing null means a successful result is stored as it is and never wrapped in
            // StateWithHandler.
            resumeCancellableWith(target, null, result)
        }

        @JvmStatic
        public fun requirePositive(name: String, value: Int) {
            if (value <= 0) {
                // Example: name "count" with value 0 gives "count > 0 required but it was 0".
                // Negative values fail the same way.
                throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }
    }
}
