/*
 * Binder interface with a single callback that receives a Bundle result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
    void onResult(Bundle arg1);
}
