/*
 * Wraps one target and implements several listener interfaces, each casting target to the type its
 * callback needs. An instance therefore works only in the role that matches the target it was
 * built with; any other callback throws ClassCastException. The remove method replaces
 * SnapshotKt.h while synchronized on SnapshotKt.c.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.fragment.app.SpecialEffectsController
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances
import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlin.jvm.internal.Lambda

class CallbackAdapter2(
        val target: Any
) : Callback<Any>
    , EventConsumer
    , CancelListener
    , Observers.Handle {
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay) {
        DestinationHrisBalances.dispatchSelectedDate(target as Transformer, widget)
    }
    
    override fun accept(param: Any) {
        // Any event other than Finished fails this cast and throws.
        param as PasswordChangeEvent.Finished
        
        (target as ChangePasswordActivity).finish()
        Unit
    }
    
    fun remove() {
        val observer = target as Lambda<*>
        
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = kotlin.collections.d.D0(SnapshotKt.h as List<*>, observer)
            Unit
        }
    }
    
    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }
    
    // Stores the Action as the Lambda that remove later casts it to.
    constructor(m: Action) : this(m as Lambda<*>)
}
