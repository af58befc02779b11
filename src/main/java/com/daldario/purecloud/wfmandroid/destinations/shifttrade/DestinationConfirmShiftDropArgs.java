/*
 * Holds the navigation arguments of the shift-drop confirmation screen: a shift id and a WDate
 * start date. FromBundle.fromBundle reads both keys from an Android Bundle and builds the object,
 * throwing IllegalArgumentException for a missing or null value. equals, hashCode and toString are
 * all based on those two fields.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationConfirmShiftDropArgs {
    public final String shiftId;
    public final WDate shiftStartDate;

    public DestinationConfirmShiftDropArgs(String str, WDate date) {
        this.shiftId = str;
        this.shiftStartDate = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationConfirmShiftDropArgs)) {
            return false;
        }
        DestinationConfirmShiftDropArgs destinationConfirmShiftDropArgs = (DestinationConfirmShiftDropArgs) obj;
        // Equality compares the whole WDate objects, and hashCode uses their own hash.
        return Intrinsics.areEqual(this.shiftId, destinationConfirmShiftDropArgs.shiftId) && Intrinsics.areEqual(this.shiftStartDate, destinationConfirmShiftDropArgs.shiftStartDate);
    }

    /**
     * Example: with an id hash of 2 and a date hash of 5, the result is 5 + 2 * 31 = 67.
     */
    @Override
    public final int hashCode() {
        // shiftStartDate must be non-null because its hash is read. FromBundle never constructs
        // this object with a null date.
        return this.shiftStartDate.hashCode() + (this.shiftId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DestinationConfirmShiftDropArgs(shiftId=" + this.shiftId + ", shiftStartDate=" + this.shiftStartDate + ")";
    }

    public static final class FromBundle {
        public static DestinationConfirmShiftDropArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            WDate shiftStartDate;
            // The class loader is set before any read so that bundle.get can unpack a WDate stored
            // in the bundle.
            bundle.setClassLoader(DestinationConfirmShiftDropArgs.class.getClassLoader());
            if (!bundle.containsKey("shiftId")) {
                throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
            }
            // containsKey is also true for a key mapped to null, so the result of getString still
            // has to be checked for null on its own.
            String string = bundle.getString("shiftId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("shiftStartDate")) {
                // If WDate is neither Parcelable nor Serializable, UnsupportedOperationException
                // is thrown even when the key is present, before the value is read.
                if (Parcelable.class.isAssignableFrom(WDate.class) || Serializable.class.isAssignableFrom(WDate.class)) {
                    WDate date = (WDate) bundle.get("shiftStartDate");
                    if (date != null) {
                        shiftStartDate = date;
                    } else {
                        throw new IllegalArgumentException("Argument \"shiftStartDate\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(WDate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"shiftStartDate\" is missing and does not have an android:defaultValue");
            }
            return new DestinationConfirmShiftDropArgs(string, shiftStartDate);
        }
    }
}
