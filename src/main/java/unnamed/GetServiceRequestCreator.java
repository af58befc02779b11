/*
 * Writes and reads GetServiceRequest objects in the SafeParcelable tagged-field format.
 * writeRequest puts each field under a numbered header inside an envelope that is opened and then
 * closed, and createFromParcel walks the headers back until the recorded end, storing each known
 * tag in a local before building the request. The tag numbers must match on both sides; neither
 * side uses tag 9.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // beginObject returns a start position that finishObject needs at the end, so every
        // beginObject must be paired with exactly one finishObject on the same parcel.
        int start = MutableStateFlowFactory.beginObject(parcel, 20293);
        // Each raw int is preceded by its own header giving the tag and a 4-byte payload size.
        MutableStateFlowFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.y);
        MutableStateFlowFactory.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.z);
        MutableStateFlowFactory.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.A);
        MutableStateFlowFactory.writeString(parcel, 4, getServiceRequest.B);
        MutableStateFlowFactory.writeBinder(parcel, 5, getServiceRequest.C);
        MutableStateFlowFactory.writeTypedArray(parcel, 6, getServiceRequest.D, i);
        MutableStateFlowFactory.writeBundle(parcel, 7, getServiceRequest.E);
        MutableStateFlowFactory.writeParcelable(parcel, 8, getServiceRequest.F, i);
        MutableStateFlowFactory.writeTypedArray(parcel, 10, getServiceRequest.G, i);
        MutableStateFlowFactory.writeTypedArray(parcel, 11, getServiceRequest.H, i);
        MutableStateFlowFactory.writeHeader(parcel, 12, 4);
        // Booleans go out as the ints 1 or 0 under a 4-byte header, and tags 12 and 14 are read
        // back through k.
        parcel.writeInt(getServiceRequest.I ? 1 : 0);
        MutableStateFlowFactory.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.J);
        MutableStateFlowFactory.writeHeader(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.K ? 1 : 0);
        MutableStateFlowFactory.writeString(parcel, 15, getServiceRequest.L);
        MutableStateFlowFactory.finishObject(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value r bounds the loop below: headers are read only while the parcel position is
        // below it.
        int r = SafeParcelReader.r(parcel);
        // Fields missing from the parcel keep these defaults. The scopes and both feature arrays
        // start as the static arrays on GetServiceRequest, the Bundle starts empty, ints and
        // booleans start at 0 and false, and the strings, binder and account start as null.
        Scope[] scopeArr = GetServiceRequest.M;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.N;
        Feature[] featureArr2 = featureArr;
        String str = null;
        IBinder iBinder = null;
        Account account = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        while (parcel.dataPosition() < r) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are matched against the tag
            // numbers used when writing; e.g. a low half of 13 selects the int read for field 13.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.m(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.m(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.l(parcel, header);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.h(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.b(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.e(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    featureArr = SafeParcelReader.h(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.h(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.k(parcel, header);
                    break;
                case 13:
                    i4 = SafeParcelReader.m(parcel, header);
                    break;
                case 14:
                    z2 = SafeParcelReader.k(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.f(parcel, header);
                    break;
                // Any tag not listed, including 9, is passed to q together with its header, and
                // the loop then moves on to the next header.
                default:
                    SafeParcelReader.q(parcel, header);
                    break;
            }
        }
        // j gets the end position once the loop is done and before the object is built.
        SafeParcelReader.j(parcel, r);
        // The arguments follow tag order from 1 to 15, with 9 skipped.
        return new GetServiceRequest(i, i2, i3, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i4, z2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every element null.
        return new GetServiceRequest[i];
    }
}
