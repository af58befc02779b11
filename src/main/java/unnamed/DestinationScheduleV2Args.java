package unnamed;

public final class DestinationScheduleV2Args {
    
    /**
     * A null selectedDate hashes to 0, which agrees with equals treating two null dates as equal.
     */
    @Override
    public final int hashCode() {
        String str = selectedDate;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
    
    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("DestinationScheduleV2Args(selectedDate="), selectedDate, ")");
    }
    
    /**
     * Equality rests on selectedDate alone, compared null-safely.
     */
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
    
    public final String selectedDate = null;
}
