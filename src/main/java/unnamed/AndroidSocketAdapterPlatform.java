/*
 * OkHttp platform for Android that routes TLS socket work to a list of socket adapters built once
 * in the constructor. The constructor keeps only the adapters that report support, in priority
 * order, and configureTlsExtensions and getSelectedProtocol each scan that list and use the first
 * adapter whose matchesSocket accepts the socket. Certificate chain cleaning prefers Android's
 * X509TrustManagerExtensions and falls back to a basic cleaner over the trust root index. Whether
 * a host may use cleartext is answered by the platform NetworkSecurityPolicy.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidSocketAdapterPlatform extends Platform {
    /**
     * True only on Android at API 29 or later, the same condition that adds Android10SocketAdapter
     * below.
     */
    public static final boolean ALPN_SUPPORTED = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList<SocketAdapter> socketAdapters;

    public AndroidSocketAdapterPlatform() {
        // Array order is priority order: on API 29 and later the Android 10 adapter comes first,
        // then the deferred Play provider, Conscrypt and BouncyCastle adapters; filterNotNull
        // drops the null slot on older versions.
        List<SocketAdapter> adapters = kotlin.collections.ArraysKt.filterNotNull(new SocketAdapter[]{
                Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        // isSupported is asked only here, so an adapter that is unsupported at construction is
        // never consulted later.
        ArrayList<SocketAdapter> supported = new ArrayList<>();
        for (SocketAdapter adapter : adapters) {
            if (adapter.isSupported()) {
                supported.add(adapter);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        // The extensions constructor rejects trust managers it cannot wrap with
        // IllegalArgumentException, and extensions then stays null.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            // the trust manager does not support the extensions; fall back below
        }
        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(x509TrustManager, extensions);
        }
        // Without extensions, the cleaner works from the trust root index built from the given
        // trust manager.
        return cleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : cleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        // Finds the first adapter whose matchesSocket accepts the socket; when none does, the loop
        // exits with next set to null.
        Iterator iterator = this.socketAdapters.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((SocketAdapter) next).matchesSocket(sSLSocket));
        SocketAdapter adapter = (SocketAdapter) next;
        // With no matching adapter the socket is left without TLS extensions and no error is
        // raised.
        if (adapter != null) {
            adapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Iterator iterator = this.socketAdapters.iterator();
        String str;
        Object next;
        do {
            boolean hasNext = iterator.hasNext();
            str = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((SocketAdapter) next).matchesSocket(sSLSocket));
        SocketAdapter adapter = (SocketAdapter) next;
        // Null when no adapter matches the socket.
        return adapter != null ? adapter.getSelectedProtocol(sSLSocket) : str;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
