/*
 * Carries the arguments for one navigation action and packs them into a Bundle for the navigation
 * component, which reads actionId to pick the destination and arguments for the inputs. Strings
 * and string arrays are stored directly. The two Date values, the WDateTime and the optional
 * Metadata are each stored as Parcelable or Serializable, whichever their class implements; if
 * their class implements neither, building the bundle fails with UnsupportedOperationException. A
 * new Bundle is built on every read of arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Metadata

import java.io.Serializable

import korlibs.time.Date
import korlibs.time.wrapped.WDateTime
import androidx.navigation.NavDirections

public data class ActionNavigateFromCreateTradeToMatchingShifts(public val scheduleId: String, public val shiftId: String, public val tradeId: String?, public val tradedShiftStart: Date, public val weekDate: Date, public val tradeWithUserId: String?, public val tradeWithUserName: String?, public val acceptedDateTimeLocal: Array<String>?, public val expiration: WDateTime, public val matchingTradeIds: Array<String>?, public val metadata: Metadata?) : NavDirections {
    override val actionId: Int get() {
        return R.id.actionNavigateFromCreateTradeToMatchingShifts
    }

    /**
     * Each key is the same as its constructor parameter name, so the receiving side must read
     * these exact strings. Nullable strings and arrays are stored under their keys even when they
     * are null.
     */
    override val arguments: Bundle get() {
        val outBundle = Bundle()
        outBundle.putString("scheduleId", this.scheduleId)
        outBundle.putString("shiftId", this.shiftId)
        outBundle.putString("tradeId", this.tradeId)
        val _tmpTradedShiftStart = this.tradedShiftStart
        // The test checks the declared class, not the value, so every call takes the same branch.
        // Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            outBundle.putParcelable("tradedShiftStart", _tmpTradedShiftStart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            outBundle.putSerializable("tradedShiftStart", _tmpTradedShiftStart as Serializable)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        val _tmpWeekDate = this.weekDate
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            outBundle.putParcelable("weekDate", _tmpWeekDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            outBundle.putSerializable("weekDate", _tmpWeekDate as Serializable)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        outBundle.putString("tradeWithUserId", this.tradeWithUserId)
        outBundle.putString("tradeWithUserName", this.tradeWithUserName)
        outBundle.putStringArray("acceptedDateTimeLocal", this.acceptedDateTimeLocal)
        val _tmpExpiration = this.expiration
        if (Parcelable::class.java.isAssignableFrom(WDateTime::class.java)) {
            outBundle.putParcelable("expiration", _tmpExpiration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WDateTime::class.java)) {
            outBundle.putSerializable("expiration", _tmpExpiration as Serializable)
        } else {
            throw UnsupportedOperationException(WDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        outBundle.putStringArray("matchingTradeIds", this.matchingTradeIds)
        val _tmpMetadata = this.metadata
        // Unlike the date fields, the cast here is to a nullable type, so a null metadata is
        // stored under its key instead of failing the cast.
        if (Parcelable::class.java.isAssignableFrom(Metadata::class.java)) {
            outBundle.putParcelable("metadata", _tmpMetadata as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Metadata::class.java)) {
            outBundle.putSerializable("metadata", _tmpMetadata as Serializable?)
        } else {
            throw UnsupportedOperationException(Metadata::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return outBundle
    }
}
