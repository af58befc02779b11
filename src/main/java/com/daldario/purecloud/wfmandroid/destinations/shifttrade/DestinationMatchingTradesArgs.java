/*
 * Holds and rebuilds the navigation arguments for the matching-trades screen: Factory.fromBundle
 * reads eleven keyed values from an Android Bundle, rejects any missing key and most null values,
 * and passes them to the constructor in a fixed order. The two Date arguments are stored as their
 * getEncoded() ints, while the strings, string arrays, the WDateTime expiration and the Metadata
 * are kept as read. equals, hashCode and toString cover every field, and toString turns the
 * encoded dates back into text through ShiftStartDates.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import android.os.Bundle;
import android.os.Parcelable;

import com.daldario.tempo.domain.entities.Metadata;

import java.io.Serializable;
import java.util.Arrays;

import korlibs.time.Date;
import korlibs.time.wrapped.WDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.daldario.purecloud.wfmandroid.destinations.previewshift.ShiftStartDates;

import unnamed.HashUtils;

public final class DestinationMatchingTradesArgs {
    /**
     * Non-null when built by fromBundle, which rejects a null array for this key.
     */
    public final String[] acceptedDateTimeLocal;
    /**
     * fromBundle throws when this is null, so args from the factory always carry an expiration.
     */
    public final WDateTime expiration;
    /**
     * Read only after expiration has passed its check; a null array is rejected.
     */
    public final String[] matchingTradeIds;
    /**
     * Taken from the Bundle without a null check, so it may be null; hashCode counts a null
     * metadata as 0.
     */
    public final Metadata metadata;
    public final String scheduleId;
    public final String shiftId;
    /**
     * Encoded form of the weekDate Date from getEncoded(); toString renders it through
     * ShiftStartDates.shiftStartDateText.
     */
    public final int weekDate;
    /**
     * May be null: fromBundle requires the key but not a value.
     */
    public final String tradeId;
    /**
     * Like tradeId and tradeWithUserName, the key must exist but the value may be null.
     */
    public final String tradeWithUserId;
    public final String tradeWithUserName;
    /**
     * Encoded int of the traded shift start Date, produced by getEncoded() in fromBundle.
     */
    public final int tradedShiftStart;

    public static final class Factory {
        /**
         * Checks the arguments in a fixed order (scheduleId, shiftId, tradeId, tradedShiftStart,
         * weekDate, tradeWithUserId, tradeWithUserName, acceptedDateTimeLocal, expiration,
         * matchingTradeIds, metadata) and throws IllegalArgumentException at the first missing key
         * or disallowed null. A Bundle lacking both shiftId and weekDate therefore reports only
         * shiftId. tradeId, tradeWithUserId, tradeWithUserName and metadata accept null values,
         * but their keys must still be present.
         */
        public static DestinationMatchingTradesArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting this class's loader before any read lets the Bundle unparcel the Date,
            // WDateTime and Metadata values with the app's classes.
            bundle.setClassLoader(DestinationMatchingTradesArgs.class.getClassLoader());
            if (!bundle.containsKey("scheduleId")) {
                throw new IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue");
            }
            String scheduleId = bundle.getString("scheduleId");
            if (scheduleId == null) {
                throw new IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("shiftId")) {
                throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
            }
            String shiftId = bundle.getString("shiftId");
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tradeId")) {
                throw new IllegalArgumentException("Required argument \"tradeId\" is missing and does not have an android:defaultValue");
            }
            // No null check here; a present key holding null gives a null tradeId.
            String tradeId = bundle.getString("tradeId");
            if (!bundle.containsKey("tradedShiftStart")) {
                throw new IllegalArgumentException("Required argument \"tradedShiftStart\" is missing and does not have an android:defaultValue");
            }
            // Bundle.get is used for Date, so the type must be Parcelable or Serializable;
            // otherwise UnsupportedOperationException is thrown before the value is read. The same
            // guard repeats for each non-String type.
            if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Only the encoded int of this Date is kept in the args, not the Date object itself.
            Date tradedShiftStart = (Date) bundle.get("tradedShiftStart");
            if (tradedShiftStart == null) {
                throw new IllegalArgumentException("Argument \"tradedShiftStart\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("weekDate")) {
                throw new IllegalArgumentException("Required argument \"weekDate\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            Date weekDate = (Date) bundle.get("weekDate");
            if (weekDate == null) {
                throw new IllegalArgumentException("Argument \"weekDate\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tradeWithUserId")) {
                throw new IllegalArgumentException("Required argument \"tradeWithUserId\" is missing and does not have an android:defaultValue");
            }
            String tradeWithUserId = bundle.getString("tradeWithUserId");
            if (!bundle.containsKey("tradeWithUserName")) {
                throw new IllegalArgumentException("Required argument \"tradeWithUserName\" is missing and does not have an android:defaultValue");
            }
            String tradeWithUserName = bundle.getString("tradeWithUserName");
            if (!bundle.containsKey("acceptedDateTimeLocal")) {
                throw new IllegalArgumentException("Required argument \"acceptedDateTimeLocal\" is missing and does not have an android:defaultValue");
            }
            String[] acceptedDateTimeLocal = bundle.getStringArray("acceptedDateTimeLocal");
            if (acceptedDateTimeLocal == null) {
                throw new IllegalArgumentException("Argument \"acceptedDateTimeLocal\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("expiration")) {
                throw new IllegalArgumentException("Required argument \"expiration\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(WDateTime.class) && !Serializable.class.isAssignableFrom(WDateTime.class)) {
                throw new UnsupportedOperationException(WDateTime.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            WDateTime expiration = (WDateTime) bundle.get("expiration");
            // Inverted check: a non-null expiration continues into the remaining reads, while null
            // falls through to the throw at the end, so a null expiration is reported before
            // matchingTradeIds or metadata are looked at.
            if (expiration != null) {
                if (!bundle.containsKey("matchingTradeIds")) {
                    throw new IllegalArgumentException("Required argument \"matchingTradeIds\" is missing and does not have an android:defaultValue");
                }
                String[] matchingTradeIds = bundle.getStringArray("matchingTradeIds");
                if (matchingTradeIds == null) {
                    throw new IllegalArgumentException("Argument \"matchingTradeIds\" is marked as non-null but was passed a null value.");
                }
                if (!bundle.containsKey("metadata")) {
                    throw new IllegalArgumentException("Required argument \"metadata\" is missing and does not have an android:defaultValue");
                }
                if (!Parcelable.class.isAssignableFrom(Metadata.class) && !Serializable.class.isAssignableFrom(Metadata.class)) {
                    throw new UnsupportedOperationException(Metadata.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                // Both Date values are converted with getEncoded() here, and the argument order
                // matches the constructor, with tradedShiftStart before weekDate; metadata is cast
                // straight from Bundle.get.
                return new DestinationMatchingTradesArgs(scheduleId, shiftId, tradeId, tradedShiftStart.getEncoded(), weekDate.getEncoded(), tradeWithUserId, tradeWithUserName, acceptedDateTimeLocal, expiration, matchingTradeIds, (Metadata) bundle.get("metadata"));
            }
            throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Assigns every field as given with no checks; only fromBundle enforces the non-null rules, so
     * direct callers may pass nulls.
     */
    public DestinationMatchingTradesArgs(String scheduleId, String shiftId, String tradeId, int tradedShiftStart, int weekDate, String tradeWithUserId, String tradeWithUserName, String[] acceptedDateTimeLocal, WDateTime expiration, String[] matchingTradeIds, Metadata metadata) {
        this.scheduleId = scheduleId;
        this.shiftId = shiftId;
        this.tradeId = tradeId;
        this.tradedShiftStart = tradedShiftStart;
        this.weekDate = weekDate;
        this.tradeWithUserId = tradeWithUserId;
        this.tradeWithUserName = tradeWithUserName;
        this.acceptedDateTimeLocal = acceptedDateTimeLocal;
        this.expiration = expiration;
        this.matchingTradeIds = matchingTradeIds;
        this.metadata = metadata;
    }

    /**
     * Compares identity first, then the three ids, then the two encoded dates as ints, then the
     * remaining fields through Intrinsics.areEqual, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationMatchingTradesArgs)) {
            return false;
        }
        DestinationMatchingTradesArgs destinationMatchingTradesArgs = (DestinationMatchingTradesArgs) obj;
        if (!Intrinsics.areEqual(this.scheduleId, destinationMatchingTradesArgs.scheduleId) || !Intrinsics.areEqual(this.shiftId, destinationMatchingTradesArgs.shiftId) || !Intrinsics.areEqual(this.tradeId, destinationMatchingTradesArgs.tradeId)) {
            return false;
        }
        return this.tradedShiftStart == destinationMatchingTradesArgs.tradedShiftStart && this.weekDate == destinationMatchingTradesArgs.weekDate && Intrinsics.areEqual(this.tradeWithUserId, destinationMatchingTradesArgs.tradeWithUserId) && Intrinsics.areEqual(this.tradeWithUserName, destinationMatchingTradesArgs.tradeWithUserName) && Intrinsics.areEqual(this.acceptedDateTimeLocal, destinationMatchingTradesArgs.acceptedDateTimeLocal) && Intrinsics.areEqual(this.expiration, destinationMatchingTradesArgs.expiration) && Intrinsics.areEqual(this.matchingTradeIds, destinationMatchingTradesArgs.matchingTradeIds) && Intrinsics.areEqual(this.metadata, destinationMatchingTradesArgs.metadata);
    }

    /**
     * Folds the fields into one int in constructor order, passing or multiplying by 31 between
     * steps. Nullable strings and metadata add 0 when null, the string arrays are hashed by
     * content with Arrays.hashCode, and scheduleId is hashed without a null guard because
     * fromBundle forbids null there.
     */
    @Override
    public final int hashCode() {
        int combineHash = HashUtils.combineHash(this.shiftId, this.scheduleId.hashCode() * 31, 31);
        String tradeId = this.tradeId;
        // A null tradeId adds 0 before the running total is multiplied by 31; for example, a
        // combineHash of 5 with a null tradeId gives 155.
        int tradeIdHash = (combineHash + (tradeId == null ? 0 : tradeId.hashCode())) * 31;
        int i = this.tradedShiftStart;
        int hashCombine = HashUtils.combineInt(this.weekDate, HashUtils.combineInt(i, tradeIdHash, 31), 31);
        String tradeWithUserId = this.tradeWithUserId;
        int hashCode = (hashCombine + (tradeWithUserId == null ? 0 : tradeWithUserId.hashCode())) * 31;
        String tradeWithUserName = this.tradeWithUserName;
        Metadata metadata = this.metadata;
        // metadata is added last without a further multiply, so a null metadata leaves just the
        // total of the other fields times 31.
        return (metadata != null ? metadata.hashCode() : 0) + ((HashUtils.hashCombine(this.expiration, (Arrays.hashCode(this.acceptedDateTimeLocal) + ((hashCode + (tradeWithUserName != null ? tradeWithUserName.hashCode() : 0)) * 31)) * 31, 31) + Arrays.hashCode(this.matchingTradeIds)) * 31);
    }

    /**
     * Builds a data-class-style string in which the two dates appear as text from
     * ShiftStartDates.shiftStartDateText instead of raw ints, and both arrays are expanded with
     * Arrays.toString.
     */
    @Override
    public final String toString() {
        String shiftStartText = ShiftStartDates.shiftStartDateText(this.tradedShiftStart);
        String weekDateText = ShiftStartDates.shiftStartDateText(this.weekDate);
        String arrays = Arrays.toString(this.acceptedDateTimeLocal);
        String arrays2 = Arrays.toString(this.matchingTradeIds);
        StringBuilder sb = new StringBuilder("DestinationMatchingTradesArgs(scheduleId=");
        sb.append(this.scheduleId);
        sb.append(", shiftId=");
        sb.append(this.shiftId);
        sb.append(", tradeId=");
        HashUtils.appendFields(sb, this.tradeId, ", tradedShiftStart=", shiftStartText, ", weekDate=");
        sb.append(weekDateText);
        sb.append(", tradeWithUserId=");
        sb.append(this.tradeWithUserId);
        sb.append(", tradeWithUserName=");
        HashUtils.appendFields(sb, this.tradeWithUserName, ", acceptedDateTimeLocal=", arrays, ", expiration=");
        sb.append(this.expiration);
        sb.append(", matchingTradeIds=");
        sb.append(arrays2);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(")");
        return sb.toString();
    }
}
