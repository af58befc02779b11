/*
 * Reports a maximum duration in milliseconds as the larger of the longest iteration among the
 * clock's animations and the supplied play time.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.d
import androidx.compose.ui.tooling.animation.c

class InfiniteTransitionClock(
    val clock: c,
    val playTime: Supplier2<Long>
) : AnimationClock<c, Any> {

    /**
     * Rounds nanoseconds up to whole milliseconds; for example, 1,500,000 ns gives 2 ms, and no
     * animations gives 0.
     */
    val maxDurationMillis: Long
        get() = ((clock.a.a_4.h().maxOfOrNull {
            it.getIterationDurationNanos()
        } ?: 0L) + 999_999) / 1_000_000

    override fun getMaxDuration(): Long {
        return maxOf(
            maxDurationMillis,
            playTime.create(),
        )
    }

    companion object {
        @JvmStatic
        fun d.a.getIterationDurationNanos(): Long {
            val repeatMode = (C as InfiniteRepeatSpec<*>).repeatMode
            // Reverse mode makes a forward and a backward pass, so the duration is doubled while
            // the delay counts once.
            val iterations =
                if (repeatMode == RepeatMode.Reverse) {
                    2
                } else {
                    1
                }
            val vectorized = (C as InfiniteRepeatSpec<*>).animation.vectorize(A)
            return (vectorized.delayMillis().toLong() + vectorized.durationMillis() * iterations) * 1_000_000L
        }
    }
}
