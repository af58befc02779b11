package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * A route is the triple of address, proxy and resolved socket address. Two routes differing only
 * in proxy are not equal.
 */
public final class ConnectionRoute {

    public final RouteAddress address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    /**
     * Only socketAddress is checked for null, but hashCode also dereferences address and proxy.
     */
    public ConnectionRoute(RouteAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        NullChecks.checkParameterNotNull(socketAddress, "socketAddress");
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
        return NullChecks.areEqual(connectionRoute.address, this.address) && NullChecks.areEqual(connectionRoute.proxy, this.proxy) && NullChecks.areEqual(connectionRoute.socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain seeded with 17 * 31 = 527: ((527 + address) * 31 + proxy) *
        // 31 + socketAddress.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints only the socket address, so routes that differ by proxy or address print the
        // same.
        return "Route{" + this.socketAddress + "}";
    }
}
