/*
 * Static wrappers: one sets flags on a ContentInfo.Builder, the other casts an object to
 * OutcomeReceiver.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public final class ApiHelper {

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  /**
   * A non-OutcomeReceiver argument throws ClassCastException.
   */
  public static OutcomeReceiver asOutcomeReceiver(Object outcomeReceiverObj) {
    return (OutcomeReceiver) outcomeReceiverObj;
  }
}
