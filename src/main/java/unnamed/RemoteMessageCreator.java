/*
 * Rebuilds a RemoteMessage from a SafeParcelable parcel: after validating the object header it
 * reads fields up to the object's end, keeps field 2 as the message's bundle and skips all others.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel0) {
        int usedByteLength = SafeParcelReader.validateObjectHeader(parcel0);
        // If field 2 is absent the message gets a null bundle; if it appears twice the last copy
        // wins.
        Bundle element0 = null;
        // Reads field headers until the end position from SafeParcelReader.validateObjectHeader; the char cast keeps
        // each header's low 16 bits, the field id.
        while (parcel0.dataPosition() < usedByteLength) {
            int elementHeader = parcel0.readInt();
            if ((char) elementHeader != 2) {
                SafeParcelReader.skipUnknownField(parcel0, elementHeader);
            } else {
                element0 = SafeParcelReader.createBundle(parcel0, elementHeader);
            }
        }
        // Fails if reading stopped anywhere but the object's end, so a bad length does not go
        // unnoticed.
        SafeParcelReader.ensureAtEnd(parcel0, usedByteLength);
        return new RemoteMessage(element0);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so arrays read from a parcel hold RemoteMessage instances.
        return new RemoteMessage[size];
    }
}
