/*
 * Immutable route record that pairs an OkHttp Address with a Proxy and a resolved socket address,
 * with value equality over all three fields.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

public final class ConnectionRoute {

    public final Address address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    /**
     * Only socketAddress is null-checked, yet hashCode also dereferences address and proxy, so
     * callers must pass all three non-null.
     */
    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionRoute)) {
            return false;
        }
        ConnectionRoute connectionRoute = (ConnectionRoute) obj;
        return Intrinsics.areEqual(connectionRoute.address, this.address) && Intrinsics.areEqual(connectionRoute.proxy, this.proxy) && Intrinsics.areEqual(connectionRoute.socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // Expands to 17*31^3 + address*31^2 + proxy*31 + socketAddress, so field order affects the
        // hash; 527 is 17*31.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
