/*
 * Thin Handler subclass that binds to the given looper, optionally with a callback, adding no
 * behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
  public MainThreadHandler(Looper looper) {
    super(looper);
    // result is not used
    Looper.getMainLooper();
  }

  public MainThreadHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }

}
