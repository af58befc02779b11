/*
 * Binder interface whose Stub.asInterface returns null for a null binder, the in-process
 * implementation when the binder's local interface already is an ObjectWrapper, and otherwise a
 * RemoteProxy built on the binder with the same descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends BinderStub implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new RemoteProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 0);
        }

        public Stub(String str) {
            super(str);
        }
    }
}
