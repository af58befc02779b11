package unnamed

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the day's breakdown sheet fully once it shows, so the whole editor is in view. */
class BottomSheetShowListener(private val sheet: TorCreateBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
