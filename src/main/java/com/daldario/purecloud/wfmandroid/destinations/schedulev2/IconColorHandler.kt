/*
 * Keeps the schedule's activity icon in step with the current activity colour, hiding it when
 * there is none.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import unnamed.ActivityColorResolver
import unnamed.ScheduleBinding
import unnamed.ActivityColor

class IconColorHandler(
    private val binding: ScheduleBinding,
    private val destination: DestinationScheduleV2
) {
    suspend operator fun invoke(iconColor: ActivityColor?) {
        // INVISIBLE, not GONE, so the icon keeps its layout space when hidden.
        binding.activityIcon.visibility = if (iconColor == null) View.INVISIBLE else View.VISIBLE
        // The tint changes only for a non-null colour; the colour is resolved against the app
        // context.
        iconColor?.let { color ->
            destination.appCore().let { app ->
                binding.activityIcon.setColorFilter(
                    ActivityColorResolver.resolve(color, app)
                )
            }
        }
    }
}
