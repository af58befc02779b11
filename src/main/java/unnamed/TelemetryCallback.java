/*
 * Binder interface with a result callback that carries a time, a Bundle, a name and a value, plus
 * getVersion.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface TelemetryCallback extends IInterface {
    void onTelemetryResult(long time, Bundle bundle, String name, String value);
    int getVersion();

}
