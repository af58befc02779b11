package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int fieldOne = 0;
        int fieldFour = 0;
        int fieldFive = 0;
        boolean flagTwo = false;
        boolean flagThree = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    fieldOne = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    flagTwo = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    flagThree = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    fieldFour = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    fieldFive = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(fieldOne, flagTwo, flagThree, fieldFour, fieldFive);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }

}
