package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Forwards connection failures to the wrapped listener. */
public final class ConnectionFailedListener implements ConnectionClient.FailureListener {
	
  public final ApiConnection.FailureListener delegate;

  /**
   * Adapts ApiConnection's failure listener to ConnectionClient's interface; delegate is called
   * unchecked, so it must not be null.
   */
  public ConnectionFailedListener(ApiConnection.FailureListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    delegate.onConnectionFailed(connectionResult);
  }
}
