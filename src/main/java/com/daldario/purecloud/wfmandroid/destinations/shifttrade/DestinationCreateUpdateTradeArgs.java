/*
 * Reads four trade arguments out of an Android Bundle and keeps them as an immutable value with
 * field-by-field equality. Companion.fromBundle requires scheduleId, weekDate and shiftId to be
 * present and non-null, treats tradeId as optional, and hands all four to the constructor. equals,
 * hashCode and toString all work over the same four fields, so two instances parsed from bundles
 * holding equal values compare equal.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class DestinationCreateUpdateTradeArgs {
    /**
     * Never null when built by fromBundle; hashCode dereferences it directly, so anyone calling
     * the constructor directly must also pass a non-null value.
     */
    public final String scheduleId;
    public final WDate weekDate;
    public final String shiftId;
    /**
     * The only optional field: null both when the bundle lacks the key and when it stores null
     * under it.
     */
    public final String tradeId;

    public static final class Companion {
        public static DestinationCreateUpdateTradeArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so the WDate stored under weekDate can be rebuilt with this
            // class's loader.
            bundle.setClassLoader(DestinationCreateUpdateTradeArgs.class.getClassLoader());
            // Checks run in the fixed order scheduleId, weekDate, shiftId, and the first failure
            // throws, so a bundle missing both scheduleId and shiftId reports only scheduleId. A
            // key that is present but maps to null gets the separate non-null message instead.
            if (!bundle.containsKey("scheduleId")) {
                throw new IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue");
            }
            String scheduleId = bundle.getString("scheduleId");
            if (scheduleId == null) {
                throw new IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("weekDate")) {
                throw new IllegalArgumentException("Required argument \"weekDate\" is missing and does not have an android:defaultValue");
            }
            // Guards the untyped bundle.get below; if WDate implemented neither interface, every
            // call would throw UnsupportedOperationException whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(WDate.class) && !Serializable.class.isAssignableFrom(WDate.class)) {
                throw new UnsupportedOperationException(WDate.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            WDate weekDate = (WDate) bundle.get("weekDate");
            if (weekDate == null) {
                throw new IllegalArgumentException("Argument \"weekDate\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("shiftId")) {
                throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
            }
            String shiftId = bundle.getString("shiftId");
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            String tradeId = bundle.containsKey("tradeId") ? bundle.getString("tradeId") : null;
            return new DestinationCreateUpdateTradeArgs(scheduleId, weekDate, shiftId, tradeId);
        }
    }

    public DestinationCreateUpdateTradeArgs(String scheduleId, WDate weekDate, String shiftId, String tradeId) {
        this.scheduleId = scheduleId;
        this.weekDate = weekDate;
        this.shiftId = shiftId;
        this.tradeId = tradeId;
    }

    @Override
    public final boolean equals(Object obj) {
        DestinationCreateUpdateTradeArgs destinationCreateUpdateTradeArgs;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationCreateUpdateTradeArgs) || !Intrinsics.areEqual(this.scheduleId, (destinationCreateUpdateTradeArgs = (DestinationCreateUpdateTradeArgs) obj).scheduleId) || !Intrinsics.areEqual(this.weekDate, destinationCreateUpdateTradeArgs.weekDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftId, destinationCreateUpdateTradeArgs.shiftId)) {
            return false;
        }
        return Intrinsics.areEqual(this.tradeId, destinationCreateUpdateTradeArgs.tradeId);
    }

    @Override
    public final int hashCode() {
        // A null tradeId adds 0 to the hash, and weekDate contributes its own hash.
        String tradeId = this.tradeId;
        // Starts from scheduleId's hash times 31, folds in weekDate and then shiftId through
        // combineHash with 31 as its last argument, and adds tradeId's hash last; equals compares
        // the same four fields, so equal instances hash alike.
        return (tradeId == null ? 0 : tradeId.hashCode()) + HashUtils.combineHash(this.shiftId, HashUtils.combineHash(this.weekDate, this.scheduleId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DestinationCreateUpdateTradeArgs(scheduleId=");
        sb.append(this.scheduleId);
        sb.append(", weekDate=");
        sb.append(this.weekDate);
        sb.append(", shiftId=");
        sb.append(this.shiftId);
        sb.append(", tradeId=");
        return sb.append(this.tradeId).append(")").toString();
    }
}
