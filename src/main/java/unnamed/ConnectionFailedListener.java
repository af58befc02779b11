package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Forwards connection failures to the wrapped listener. */
public final class ConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
	
  public final GoogleApiClient.OnConnectionFailedListener delegate;

  /**
   * Adapts GoogleApiClient's failure listener to BaseGmsClient's interface; delegate is called
   * unchecked, so it must not be null.
   */
  public ConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    delegate.onConnectionFailed(connectionResult);
  }
}
