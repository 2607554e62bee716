/*
 * Adapts the platform's X509TrustManagerExtensions to OkHttp's chain cleaner. The peer chain and
 * hostname go to checkServerTrusted, and the verified chain it returns becomes the result.
 * Equality and hashing follow the identity of the trust manager, so two cleaners built on the same
 * manager compare equal and hash alike.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Checks a server certificate chain with the platform's trust manager extensions.
 */
public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public CertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List clean(List chain, String hostname) {
        try {
            List certificateList = chain;
            // The chain list is copied to an X509Certificate array because the platform call takes
            // an array. The auth type passed is always "RSA".
            List result =
                    extensions.checkServerTrusted(
                            (X509Certificate[]) certificateList.toArray(new X509Certificate[0]),
                            "RSA", hostname);
            return result;
        } catch (CertificateException e) {
            // A failed check surfaces as SSLPeerUnverifiedException, with the original exception
            // kept as its cause. It is thrown unchecked because clean declares no checked
            // exceptions.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificateChainCleaner
                && ((CertificateChainCleaner) other).trustManager == trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
