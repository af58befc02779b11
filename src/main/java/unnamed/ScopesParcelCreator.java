/*
 * Parcelable.Creator that rebuilds a zax from a parcel in SafeParcel layout, with three int fields
 * and a Scope array each tagged by a field id. Fields absent from the parcel keep their defaults
 * of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopesParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Scope[] scopeArr = null;
        int i = 0;

        int i2 = 0;
        int i3 = 0;

        // The loop reads headers only while dataPosition is below the value returned here.
        int r = SafeParcelReader.r(parcel);

        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.m(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 4:
                    scopeArr = SafeParcelReader.h(parcel, readInt, Scope.CREATOR);
                    break;
                default:
                    // Ids other than 1 to 4 are passed with their header to SafeParcelReader.q,
                    // and the loop goes on with the next header.
                    SafeParcelReader.q(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, r);

        return new zax(i, i2, i3, scopeArr);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot of the new array starts out null.
        return new zax[i];
    }
}
