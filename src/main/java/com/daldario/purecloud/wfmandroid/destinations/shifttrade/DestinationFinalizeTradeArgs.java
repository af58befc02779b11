/*
 * Holds the four navigation arguments of the finalize-trade destination and rebuilds them from an
 * Android Bundle through Companion.fromBundle, which checks each key before the constructor runs.
 * The shift week start arrives in the bundle as a Date object but is kept only as an int, and
 * toString turns that int back into text through ShiftStartDates. equals uses all four fields, so
 * two instances built from the same bundle compare equal.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import korlibs.time.Date;

import kotlin.jvm.internal.Intrinsics;

import com.daldario.purecloud.wfmandroid.destinations.previewshift.ShiftStartDates;

import unnamed.HashUtils;

public final class DestinationFinalizeTradeArgs {
   public final String scheduleId;
   /**
    * Stores the encoded int of the bundle's Date, not the Date itself, so equals compares it as a
    * plain int.
    */
   public final int shiftWeekStart;
   public final String tradeId;
   /**
    * The only field fromBundle lets be null: a missing "shiftId" key gives null here, and both
    * equals and hashCode handle that case.
    */
   public final String shiftId;

   public DestinationFinalizeTradeArgs(String scheduleId, int shiftWeekStart, String tradeId, String shiftId) {
      this.scheduleId = scheduleId;
      this.shiftWeekStart = shiftWeekStart;
      this.tradeId = tradeId;
      this.shiftId = shiftId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DestinationFinalizeTradeArgs)) {
         return false;
      }
      DestinationFinalizeTradeArgs other = (DestinationFinalizeTradeArgs) o;
      if (!Intrinsics.areEqual(scheduleId, other.scheduleId)) {
         return false;
      }
      if (shiftWeekStart != other.shiftWeekStart) {
         return false;
      }
      if (!Intrinsics.areEqual(tradeId, other.tradeId)) {
         return false;
      }
      // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack a shiftId
      // still match here.
      if (!Intrinsics.areEqual(shiftId, other.shiftId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // scheduleId.hashCode() is called with no null check, so it relies on fromBundle rejecting a
      // null scheduleId; the constructor does not check it.
      int result = scheduleId.hashCode() * 31;
      int withWeekStart = HashUtils.combineInt(shiftWeekStart, result, 31);
      int withTradeId = HashUtils.combineHash(tradeId, withWeekStart, 31);
      String shiftId = this.shiftId;
      // A null shiftId adds 0 to the hash instead of failing.
      return withTradeId + (shiftId == null ? 0 : shiftId.hashCode());
   }

   @Override
   public final String toString() {
      // The int is turned back into date text for display, so the printed value is not the raw
      // encoded number.
      String weekStart = ShiftStartDates.shiftStartDateText(shiftWeekStart);
      StringBuilder builder = new StringBuilder("DestinationFinalizeTradeArgs(scheduleId=");
      builder.append(scheduleId).append(", shiftWeekStart=").append(weekStart).append(", tradeId=");
      return builder.append(tradeId).append(", shiftId=").append(shiftId).append(")").toString();
   }

   public static final class Companion {
      public static DestinationFinalizeTradeArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Setting the class loader first lets the Bundle unmarshal the Date value that bundle.get
         // reads further down.
         bundle.setClassLoader(DestinationFinalizeTradeArgs.class.getClassLoader());
         // The checks run in a fixed order (scheduleId, then shiftWeekStart, then tradeId), so
         // when several keys are missing the exception names the first one in that order.
         if (!bundle.containsKey("scheduleId")) {
            throw new IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue");
         } else {
            String scheduleId = bundle.getString("scheduleId");
            if (scheduleId == null) {
               throw new IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.");
            } else {
               String shiftId;
               // shiftId is optional: no key means null, and a key that maps to null is also kept
               // as null without an error.
               if (bundle.containsKey("shiftId")) {
                  shiftId = bundle.getString("shiftId");
               } else {
                  shiftId = null;
               }

               if (!bundle.containsKey("shiftWeekStart")) {
                  throw new IllegalArgumentException("Required argument \"shiftWeekStart\" is missing and does not have an android:defaultValue");
               } else if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                  throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               } else {
                  Date dateObject = (Date) bundle.get("shiftWeekStart");
                  if (dateObject == null) {
                     throw new IllegalArgumentException("Argument \"shiftWeekStart\" is marked as non-null but was passed a null value.");
                  } else if (!bundle.containsKey("tradeId")) {
                     throw new IllegalArgumentException("Required argument \"tradeId\" is missing and does not have an android:defaultValue");
                  } else {
                     String tradeId = bundle.getString("tradeId");
                     if (tradeId == null) {
                        throw new IllegalArgumentException("Argument \"tradeId\" is marked as non-null but was passed a null value.");
                     } else {
                        // Only the encoded int of the stored Date is kept, as shiftWeekStart.
                        return new DestinationFinalizeTradeArgs(scheduleId, dateObject.getEncoded(), tradeId, shiftId);
                     }
                  }
               }
            }
         }
      }
   }
}
