/*
 * Holds the navigation arguments for previewing a user's shift in a trade: a schedule id, a trade
 * id and a week date kept as the encoded int of a korlibs Date. fromBundle checks the keys in the
 * order scheduleId, weekDate, tradeId and throws at the first one that is missing or null, turning
 * the Date into its encoded int along the way. equals and hashCode work on that int, while
 * toString formats it through ShiftStartDates.shiftStartDateText.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.Date;

import kotlin.jvm.internal.Intrinsics;

import com.daldario.purecloud.wfmandroid.destinations.previewshift.ShiftStartDates;

import unnamed.HashUtils;

public final class DestinationPreviewTradeUserShiftArgs {
    public final String scheduleId;
    public final String tradeId;
    public final int weekDate;

    /**
     * The constructor takes weekDate first, unlike the order of the fields, and FromBundle passes
     * its arguments as (weekDate, scheduleId, tradeId).
     */
    public DestinationPreviewTradeUserShiftArgs(int weekDate, String scheduleId, String tradeId) {
        this.scheduleId = scheduleId;
        this.weekDate = weekDate;
        this.tradeId = tradeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationPreviewTradeUserShiftArgs)) {
            return false;
        }
        DestinationPreviewTradeUserShiftArgs destinationPreviewTradeUserShiftArgs = (DestinationPreviewTradeUserShiftArgs) obj;
        // weekDate is compared by its encoded int. The two ids use null-safe equality.
        return Intrinsics.areEqual(this.scheduleId, destinationPreviewTradeUserShiftArgs.scheduleId) && this.weekDate == destinationPreviewTradeUserShiftArgs.weekDate && Intrinsics.areEqual(this.tradeId, destinationPreviewTradeUserShiftArgs.tradeId);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combineInt receives weekDate, the schedule id hash times 31, and 31; the trade
        // id hash is then added. Both ids are dereferenced here, so neither may be null.
        return this.tradeId.hashCode() + HashUtils.combineInt(this.weekDate, this.scheduleId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // weekDate is printed as a Date, not as the raw int.
        String k = ShiftStartDates.shiftStartDateText(this.weekDate);
        StringBuilder sb = new StringBuilder("DestinationPreviewTradeUserShiftArgs(scheduleId=");
        // The schedule id, the weekDate label, the formatted date and the tradeId label go to
        // HashUtils.appendFields. The trade id and the closing parenthesis are appended
        // afterwards.
        HashUtils.appendFields(sb, this.scheduleId, ", weekDate=", k, ", tradeId=");
        return sb.append(this.tradeId).append(")").toString();
    }

    public static final class FromBundle {
        public static DestinationPreviewTradeUserShiftArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            int weekDate;
            bundle.setClassLoader(DestinationPreviewTradeUserShiftArgs.class.getClassLoader());
            if (!bundle.containsKey("scheduleId")) {
                throw new IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("scheduleId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("weekDate")) {
                throw new IllegalArgumentException("Required argument \"weekDate\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                Date date = (Date) bundle.get("weekDate");
                if (date != null) {
                    weekDate = date.getEncoded();
                } else {
                    throw new IllegalArgumentException("Argument \"weekDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            if (!bundle.containsKey("tradeId")) {
                throw new IllegalArgumentException("Required argument \"tradeId\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("tradeId");
            // The trade id is checked last, so a bundle that lacks several keys reports scheduleId
            // first, then weekDate, then tradeId.
            if (string2 != null) {
                return new DestinationPreviewTradeUserShiftArgs(weekDate, string, string2);
            }
            throw new IllegalArgumentException("Argument \"tradeId\" is marked as non-null but was passed a null value.");
        }
    }
}
