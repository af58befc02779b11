package unnamed

import com.daldario.tempo.domain.entities.CalendarLegendState
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import java.io.Serializable

/**
 * Every getter and update except the Serializable ones returns Any?, so callers cast results
 * themselves; clear alone returns Unit, and loadSuspend must run in a coroutine.
 */
interface DataProvider {
      fun deleteItem(file: Expiration):
            Any?

      fun getSerializedState(): Serializable
      fun getStatus(): Any?
      fun getSerializedCache(): Serializable

      fun updatePermission(
        permission: LowerEnvironmentSelectionPermission):
            Any?

      fun fetchWithHeader(
        header: UserId):
            Any?

      fun getLegend():
            Any?

      fun getTertiaryValue():
            Any?

      suspend fun loadSuspend(): Any?

      fun getSecondaryValue():
            Any?

      fun saveItem(file: Expiration):
            Any?

      fun getSerializedBackup(): Serializable
      fun setFlag(wasEmpty: Boolean):
            Any?

      fun loadItem(
        file: Expiration):
            Any?

      fun getPrimaryValue():
            Any?

      fun updateLegend(
        state: CalendarLegendState?):
            Any?

      fun getSnapshot():
            Any?

      fun queryItem(
        file: Expiration):
            Any?

      fun getCount():
            Any?

      fun clear():
            Unit
}
