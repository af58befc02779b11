/*
 * Listens to an API client both for connections and for connection failures, and holds a reference
 * to a service stub.
 */
package unnamed;

public final class GmsServiceConnection2 extends LocalBinderBase implements GmsApiClient.ConnectionListener, GmsApiClient.FailureListener {
	public ServiceStub serviceBinder;
}
