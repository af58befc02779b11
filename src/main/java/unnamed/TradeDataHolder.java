/*
 * Holds the data for one trade, set once in the constructor: a timestamp, a quota, three boolean
 * flags, two double weights and a count. Every field is final, including those in the two nested
 * holders.
 */
package unnamed;

public final class TradeDataHolder {
    public final long timestamp;
    public final TradeQuota quota;
    public final TradeFlags flags;
    public final double weightA;
    public final double weightB;
    public final int count;

    public TradeDataHolder(long timestamp, TradeQuota quota, TradeFlags flags, double weightA, double weightB, int count) {
        this.timestamp = timestamp;
        this.quota = quota;
        this.flags = flags;
        this.weightA = weightA;
        this.weightB = weightB;
        this.count = count;
    }

    /**
     * Carries a single int quota value.
     */
    public static final class TradeQuota {
        public final int value;

        public TradeQuota(int value) {
            this.value = value;
        }
    }

    /**
     * Carries three independent boolean flags.
     */
    public static final class TradeFlags {
        public final boolean flagA;
        public final boolean flagB;
        public final boolean flagC;

        public TradeFlags(boolean flagA, boolean flagB, boolean flagC) {
            this.flagA = flagA;
            this.flagB = flagB;
            this.flagC = flagC;
        }
    }
}
