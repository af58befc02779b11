package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.purecloud.wfmandroid.views.TorScaleView
import unnamed.ScaleContextData
import unnamed.TorRequestBinding

/** Shows the scale context content when there is data for it and hides the view otherwise. */
class ScaleContextContent(private val binding: TorRequestBinding) : suspend (ScaleContextData?) -> Unit {
    override suspend operator fun invoke(scale: ScaleContextData?) {
        binding.scaleContextComposeView.apply {
            visibility = if (scale != null) View.VISIBLE else View.GONE
            // On null the previous content is kept, only hidden; it is replaced when non-null data
            // arrives.
            if (scale != null) setContent { TorScaleView(scale) }
        }
    }
}
