/*
 * Navigation arguments holding one optional selectedDate string, with value-based equals, hashCode
 * and toString; fromBundle builds them from a Bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationScheduleV2Args {
    
    @Override
    public final int hashCode() {
        String str = selectedDate;
        // A null date hashes to 0, which agrees with equals, since equals treats two null dates as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DestinationScheduleV2Args(selectedDate=" + selectedDate + ")";
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DestinationScheduleV2Args)) {
            return false;
        }
        DestinationScheduleV2Args destinationScheduleV2Args = (DestinationScheduleV2Args) other;
        if (!Intrinsics.areEqual(selectedDate, destinationScheduleV2Args.selectedDate)) {
            return false;
        }
        return true;
    }
    
    public final String selectedDate;

    public DestinationScheduleV2Args(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /** The day to open, from the navigation arguments; absent when the schedule opens on today. */
    public static DestinationScheduleV2Args fromBundle(android.os.Bundle bundle) {
        // The class loader is set before reading so the bundle unparcels with this class's loader.
        bundle.setClassLoader(DestinationScheduleV2Args.class.getClassLoader());
        // A missing key and a key stored with a null value both yield null.
        return new DestinationScheduleV2Args(bundle.containsKey("selectedDate") ? bundle.getString("selectedDate") : null);
    }
}
