/*
 * A mutable pair of a timestamp and a float sample with value equality over both fields; changing
 * either field after hashing also changes its hashCode.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) obj;
        if (this.time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        if (Float.compare(this.dataPoint, other.dataPoint) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + hashCode;
    }

    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
