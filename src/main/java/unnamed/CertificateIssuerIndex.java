/*
 * Indexes trusted certificates by subject name so a certificate's issuer can be looked up and
 * confirmed. The constructor groups the certificates into insertion-ordered sets keyed by subject
 * principal. findByIssuerAndSignature takes the set whose key equals the certificate's issuer
 * principal and returns the first member whose public key verifies the certificate's signature.
 * Equality and hash code depend only on that map, so two indexes built from the same certificates
 * compare equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements okhttp3.internal.tls.TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuers;

    public CertificateIssuerIndex(X509Certificate... trustedCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : trustedCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates sharing a subject go into one set, and adding an equal certificate
            // twice leaves a single entry.
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuers = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set<X509Certificate> set = this.issuers.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // Candidates are tried in insertion order; verify throws when the key does not match. The
        // method returns null when no subject matches the issuer name or no candidate's key
        // verifies the signature.
        for (X509Certificate candidate : set) {
            try {
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertificateIssuerIndex) && ((CertificateIssuerIndex) obj).issuers.equals(this.issuers);
    }

    @Override
    public final int hashCode() {
        return this.issuers.hashCode();
    }
}
