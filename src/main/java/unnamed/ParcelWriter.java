/*
 * Writes values to a Parcel, encoding a text unit as a one-byte type code that may be followed by
 * its float value.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    /**
     * Must be assigned before any write, since nothing in this class sets it.
     */
    public Parcel parcel;

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeTextUnit(long textUnit) {
        long type = TextUnits.typeOf(textUnit);
        boolean noType = TextUnitTypes.isSame(type, 0L);
        // the unit type is written as a single byte code
        int code = 0;
        if (!noType) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        // A zero type writes only the byte 0; any other type is followed by the float, e.g. a type
        // matching the first constant writes byte 1 and then TextUnits.valueOf.
        if (!TextUnitTypes.isSame(TextUnits.typeOf(textUnit), 0L)) {
            writeFloat(TextUnits.valueOf(textUnit));
        }
    }
}
