/*
 * Computes, at construction, the ordered list of proxies to try for an OkHttp Address and tracks
 * progress through it with nextProxyIndex, next to a list of postponed routes. hasNext stays true
 * while either still has entries. Selection is a separate cursor over one batch of routes.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public Object resolvedAddresses;
    public final ArrayList postponedRoutes;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both start as the empty list; proxies is replaced before the constructor returns.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.proxies = emptyList;
        this.resolvedAddresses = emptyList;
        this.postponedRoutes = new ArrayList();
        HttpUrl url = address.url();
        Intrinsics.checkNotNullParameter(url, "url");
        URI uri = url.uri();
        List list;
        Proxy proxy = address.proxy();
        // An explicitly configured proxy is the only one tried.
        if (proxy != null) {
            list = Util.immutableListOf(new Proxy[]{proxy});
        } else if (uri.getHost() == null) {
            list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> proxiesOrNull = address.proxySelector().select(uri);
            // A null or empty answer also falls back to NO_PROXY, so every branch leaves proxies
            // with at least one entry and hasNext is true right after construction.
            if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                Intrinsics.checkNotNullExpressionValue(proxiesOrNull, "proxiesOrNull");
                list = Util.toImmutableList(proxiesOrNull);
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // Example: with 2 proxies and nextProxyIndex 2, this is false unless a postponed route is
        // waiting.
        if (this.nextProxyIndex < this.proxies.size() || (!this.postponedRoutes.isEmpty())) {
            return true;
        }
        return false;
    }

    public static final class Selection {
        public int nextRouteIndex;
        public final ArrayList routes;

        public Selection(ArrayList routes) {
            this.routes = routes;
        }

        /**
         * nextRouteIndex starts at 0; with 3 routes this reports true for indices 0 to 2 and false
         * at 3.
         */
        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
