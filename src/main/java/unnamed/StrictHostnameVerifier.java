/*
 * Checks that an HTTPS peer's leaf certificate covers the requested host, for use as a
 * HostnameVerifier. verify rejects non-ASCII hosts, takes the first peer certificate and passes it
 * to matchesCertificate. That method compares IP literals with the certificate's IP subject
 * alternative names, and other hosts with its DNS names, allowing one leading wildcard label.
 * getSubjectAltNames and isAsciiOnly are helpers shared by both paths.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;

public final class StrictHostnameVerifier implements HostnameVerifier {

    /**
     * The class holds no state, so the single INSTANCE can be shared across connections.
     */
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        host.getClass();
        session.getClass();
        if (!isAsciiOnly(host)) {
            return false;
        }
        try {
            // Only the first certificate, the peer's own, is checked; an unverified session makes
            // getPeerCertificates throw SSLPeerUnverifiedException, a subclass of SSLException,
            // which yields false.
            Certificate certificate = session.getPeerCertificates()[0];
            certificate.getClass();
            return matchesCertificate(host, (X509Certificate) certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Type follows X.509 GeneralName numbering: 2 is a DNS name, 7 is an IP address. Parse
     * failures and certificates with no such extension return kotlin.collections.EmptyList.INSTANCE rather than throwing.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        Collection<List<?>> subjectAlternativeNames;
        try {
            subjectAlternativeNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        if (subjectAlternativeNames == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (List<?> entry : subjectAlternativeNames) {
            // Each entry is a list whose first element is the Integer type and whose second is the
            // value; entries of other types, or with a null value, are skipped.
            if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), Integer.valueOf(type))) {
                Object name = entry.get(1);
                if (name != null) {
                    arrayList.add((String) name);
                }
            }
        }
        return arrayList;
    }

    // True when the UTF-8 size of the string equals its length, i.e. it holds only ASCII characters.
    public static boolean isAsciiOnly(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex < 0) {
            Intrinsics.throwIllegalArgument("endIndex < beginIndex: " + endIndex + " < 0");
            return false;
        }
        if (endIndex > str.length()) {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + str.length()).toString());
        }
        long size = 0;
        int index = 0;
        // Sums the UTF-8 byte count per char: 1 below 128, 2 below 2048, 3 for other
        // non-surrogates, 4 for a valid surrogate pair and 1 for a lone surrogate; for "é" the
        // size is 2 against a length of 1, so the result is false.
        while (index < endIndex) {
            char current = str.charAt(index);
            if (current < 128) {
                size++;
            } else if (current < 2048) {
                size += 2L;
            } else if (current < 55296 || current > 57343) {
                size += 3L;
            } else {
                int next = index + 1;
                char low = next < endIndex ? str.charAt(next) : (char) 0;
                if (current <= 56319 && low >= 56320 && low <= 57343) {
                    size += 4L;
                    index += 2;
                } else {
                    size++;
                    index = next;
                }
                continue;
            }
            index++;
        }
        return length == ((int) size);
    }

    public static boolean matchesCertificate(String host, X509Certificate certificate) {
        boolean matches;
        host.getClass();
        // Hosts accepted by Util.canParseAsIpAddress are compared only against type-7 entries, after both sides go
        // through HostnamesKt.toCanonicalHost. DNS names are never tried for them.
        if (Util.canParseAsIpAddress(host)) {
            String canonicalHost = HostnamesKt.toCanonicalHost(host);
            // A host that toCanonicalHost cannot normalize never matches.
            if (canonicalHost == null) {
                return false;
            }
            List<String> addresses = getSubjectAltNames(certificate, 7);
            if (addresses.isEmpty()) {
                return false;
            }
            for (String address : addresses) {
                if (canonicalHost.equals(HostnamesKt.toCanonicalHost(address))) {
                    return true;
                }
            }
            return false;
        }
        String lowerCaseHost = host;
        // Only ASCII hosts are lowercased, using the US locale; a non-ASCII host keeps its case.
        if (isAsciiOnly(host)) {
            Locale locale = Locale.US;
            lowerCaseHost = AnimUtils.toLowerCase(locale, host, locale);
        }
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        if (dnsNames.isEmpty()) {
            return false;
        }
        for (String pattern : dnsNames) {
            // An empty name, a leading dot or a trailing double dot on either side makes this
            // pattern fail, and the loop moves on to the next one.
            if (lowerCaseHost.length() == 0 || StringsKt.startsWith(lowerCaseHost, ".", false) || StringsKt.endsWith(lowerCaseHost, "..", false) || pattern == null || pattern.length() == 0 || StringsKt.startsWith(pattern, ".", false) || StringsKt.endsWith(pattern, "..", false)) {
                matches = false;
            } else {
                // Both sides get a trailing dot so that absolute and relative forms compare equal;
                // for example, host "a.com" and pattern "a.com." both become "a.com.".
                if (!StringsKt.endsWith(lowerCaseHost, ".", false)) {
                    lowerCaseHost = lowerCaseHost + '.';
                }
                if (!StringsKt.endsWith(pattern, ".", false)) {
                    pattern = pattern + '.';
                }
                if (isAsciiOnly(pattern)) {
                    Locale locale = Locale.US;
                    pattern = AnimUtils.toLowerCase(locale, pattern, locale);
                }
                if (!StringsKt.contains(pattern, "*", false)) {
                    matches = lowerCaseHost.equals(pattern);
                } else if (StringsKt.startsWith(pattern, "*.", false) && StringsKt.indexOf(pattern, '*', 1, false) == -1 && lowerCaseHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                    String suffix = pattern.substring(1);
                    matches = false;
                    if (StringsKt.endsWith(lowerCaseHost, suffix, false)) {
                        int length = lowerCaseHost.length() - suffix.length();
                        // The wildcard may only stand for a single label.
                        if (length <= 0 || StringsKt.lastIndexOf(lowerCaseHost, '.', length - 1, false) == -1) {
                            matches = true;
                        }
                    }
                } else {
                    matches = false;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }
}
