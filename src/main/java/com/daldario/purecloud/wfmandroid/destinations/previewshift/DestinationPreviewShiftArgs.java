/*
 * Holds the shift id and start date passed to the preview-shift destination and rebuilds them from
 * a navigation Bundle. Companion.fromBundle checks each key in turn and fails fast with an
 * exception whose message names the missing or null argument. Value equality and hashing cover
 * both fields.
 */
package com.daldario.purecloud.wfmandroid.destinations.previewshift;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the preview-shift destination. The start date is kept as the int taken
 * from Date.encoded.
 */
public final class DestinationPreviewShiftArgs {
    public final String shiftId;
    public final int shiftStartDate;

    public static final class Companion {
        public static DestinationPreviewShiftArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(DestinationPreviewShiftArgs.class.getClassLoader());
            // Checks run in a fixed order: shiftId present, shiftId non-null, shiftStartDate
            // present, Date usable as a bundle value, date non-null; the first failure decides the
            // exception, so a bundle missing both keys reports only shiftId.
            if (bundle.containsKey("shiftId")) {
                String string = bundle.getString("shiftId");
                if (string != null) {
                    if (bundle.containsKey("shiftStartDate")) {
                        // Date must implement Parcelable or Serializable before bundle.get is
                        // tried; otherwise an UnsupportedOperationException naming the class is
                        // thrown even though the key exists.
                        if (!Parcelable.class.isAssignableFrom(Date.class)) {
                            if (!Serializable.class.isAssignableFrom(Date.class)) {
                                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        }
                        Date date = (Date) bundle.get("shiftStartDate");
                        if (date != null) {
                            // Only the encoded int is kept; the Date object itself is not stored.
                            return new DestinationPreviewShiftArgs(string, date.getEncoded());
                        }
                        throw new IllegalArgumentException("Argument \"shiftStartDate\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"shiftStartDate\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
        }
    }

    public DestinationPreviewShiftArgs(String shiftId, int shiftStartDate) {
        this.shiftId = shiftId;
        this.shiftStartDate = shiftStartDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationPreviewShiftArgs)) {
            return false;
        }
        DestinationPreviewShiftArgs other = (DestinationPreviewShiftArgs) obj;
        // Intrinsics.areEqual compares the ids with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.shiftId, other.shiftId)) {
            return false;
        }
        // Dates are compared by their encoded int.
        if (this.shiftStartDate != other.shiftStartDate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id hashing to 10 with start date 5 gives
        // 10*31 + 5 = 315; equal args therefore always share a hash.
        return Integer.hashCode(this.shiftStartDate) + (this.shiftId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The date is formatted as a Date, not printed as a raw int.
        String startDate = ShiftStartDates.shiftStartDateText(this.shiftStartDate);
        return "DestinationPreviewShiftArgs(shiftId=" + this.shiftId + ", shiftStartDate=" + startDate + ")";
    }
}
