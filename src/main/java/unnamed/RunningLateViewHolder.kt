/*
 * Binds a running-late item into a ConstraintLayout row. It adjusts constraints and margins for
 * small and normal modes before filling in texts, tint, progress and the status icon. The title's
 * inflated end constraint and margin are captured once at construction, so bind can restore them
 * after a small-mode bind. Each bind installs a fresh accessibility delegate.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldario.tempo.domain.entities.RunningLateStatus

class RunningLateViewHolder(val view: ConstraintLayout) : ItemViewHolder(view) {

  // Title end constraint and end margin as inflated, restored when not in small mode.
  private val titleDefaults =
      (ItemRunningLateBinding.bind(view).itemRunningLateTvTitle.layoutParams
              as ConstraintLayout.LayoutParams)
          .let { it.u to it.marginEnd }

  /**
   * super fills the node first. The description, class name and package name are then cleared, so
   * the row node reports none of them.
   */
  class AccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfoCompat
    ) {
      super.onInitializeAccessibilityNodeInfo(v, info)
      info.contentDescription = ""
      info.className = null
      info.packageName = null
    }
  }

  /**
   * Widths read here come from the last layout pass, so before the first layout they are 0. The
   * event must be a RegularActivityInfo, or the cast below throws ClassCastException.
   */
  override fun bind(
      event: ActivityInfo,
      day: LocalDate?,
      isSmall: Boolean
  ) {
    val binding = ItemRunningLateBinding.bind(view)
    val phrase = TextResources.descOf(StringResource.RUNNING_LATE).resolve(itemView.context)
    ViewCompat.setAccessibilityDelegate(itemView, AccessibilityDelegate())
    val titleParams =
        binding.itemRunningLateTvTitle.layoutParams as ConstraintLayout.LayoutParams
    if (isSmall) {
      // The narrower of date and detail becomes the title's anchor, and detail wins ties. Before
      // any layout both widths are 0, so detail is picked.
      titleParams.u =
          if (binding.itemRunningLateTvDate.width <= binding.itemRunningLateTvDetail.width) {
            binding.itemRunningLateTvDetail.id
          } else {
            binding.itemRunningLateTvDate.id
          }
      titleParams.setMarginEnd(20)
    } else {
      titleParams.u = titleDefaults.first
      titleParams.setMarginEnd(titleDefaults.second)
    }
    binding.itemRunningLateTvTitle.requestLayout()
    (binding.itemRunningLateTvDetail.layoutParams as ConstraintLayout.LayoutParams).topMargin =
        if (isSmall) 100 else 62
    binding.itemRunningLateTvDetail.requestLayout()
    val activity = event as ActivityInfo.RegularActivityInfo
    binding.itemRunningLateTvDetail.text = activity.detail.resolve(itemView.context)
    val dateParams = binding.itemRunningLateTvDate.layoutParams as ConstraintLayout.LayoutParams
    if (isSmall) {
      dateParams.r = 0f
      dateParams.q = 60
    } else {
      dateParams.r = 270f
      val osBottomMargin = binding.itemRunningLateTvDetail.width
      // A detail width of 0, as before layout, falls back to 220. A width of 150 gives 250.
      dateParams.q =
          if (osBottomMargin == 0) {
            220
          } else {
            osBottomMargin + 100
          }
    }
    binding.itemRunningLateTvDate.requestLayout()
    binding.itemRunningLateAblBg.background.setTint(
        activity.shiftColor.toColor(itemView.context))
    binding.itemRunningLateTvTitle.text = activity.title.resolve(itemView.context)
    binding.itemRunningLateTvDate.text = activity.dateText.text.resolve(itemView.context)
    // Negative progress leaves the running-late phrase out of the description. Otherwise the
    // phrase and a newline come first.
    binding.itemRunningLateTvDate.contentDescription =
        if (activity.progress < 0) {
          activity.dateText.spokenText.resolve(itemView.context)
        } else {
          "$phrase\n${activity.dateText.spokenText.resolve(itemView.context)}"
        }
    with(binding.itemRunningLateProgressView) {
      progress = activity.progress
      visibility = if (activity.progress < 0) View.INVISIBLE else View.VISIBLE
    }
    // Shown only for a late activity whose progress is hidden, that is, negative. Otherwise GONE.
    binding.itemRunningLateStatusView.visibility =
        if (activity.isLate &&
            binding.itemRunningLateProgressView.visibility == View.INVISIBLE) {
          View.VISIBLE
        } else {
          View.GONE
        }
    with(binding.itemRunningLateHealthIcon) {
      val status = activity.runningLateStatus
      visibility = if (status == RunningLateStatus.NONE) View.GONE else View.VISIBLE
      // Ordinals 0 and 1 share the notified icon but get different texts below, and ordinals above
      // 3 throw. The icon and description are set even when NONE hides the view.
      val icon =
          when (status.ordinal) {
            0,
            1 -> StatusIcons.NOTIFIED
            2 -> StatusIcons.REJECTED
            3 -> StatusIcons.APPROVED
            else -> throw NoWhenBranchMatchedException()
          }
      setImageDrawable(drawableRes(itemView.context, icon.drawableResId))
      val statusText =
          when (status.ordinal) {
            0 -> StringResource.NOTIFIED
            1 -> StringResource.SHIFT_CANCELED
            2 -> StringResource.REJECTED
            3 -> StringResource.APPROVED
            else -> throw NoWhenBranchMatchedException()
          }
      contentDescription = TextResources.descOf(statusText).resolve(itemView.context)
    }
  }
}
