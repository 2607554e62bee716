/*
 * Combines standalone static helpers with one class that implements many interfaces, many of whose
 * methods do nothing, return fixed values or throw. The helpers open a GET connection, and create,
 * register and look up cipher suites in the static v30.d map. The instance methods cover a DRM
 * stub that refuses to open sessions, bitmap allocation and recycling, reading one line from a
 * stream, and checks on the class of a TLS socket.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDrmException;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public class NoOpMediaDrmAndPool implements gs2, dp0, l52, xn, mp, bq, ju, yr4, eg0, n73, vp1, od1, n21 {

    /**
     * Connects before returning, so a connection failure surfaces here as an IOException rather
     * than on first use of the holder.
     */
    public static HttpConnectionHolder openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpConnectionHolder(connection);
    }

    /**
     * Registers the new suite under its name in v30.d, replacing any suite already stored for that
     * name.
     */
    public static v30 createCipherSuite(String javaName) {
        v30 cipherSuite = new v30(javaName);
        v30.d.put(javaName, cipherSuite);
        return cipherSuite;
    }

    // Returns the value of the first entry with the given name; a missing qualifier on either side matches any.
    public static String findEntryValue(String qualifier, String name, List entries) {
        // A null entries list or name throws NullPointerException here; a null qualifier is
        // allowed and matches every entry with the given name.
        entries.getClass();
        name.getClass();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            KeyedEntry entry = (KeyedEntry) iterator.next();
            String entryQualifier = entry.qualifier;
            if (Intrinsics.areEqual(entry.name, name) && (qualifier == null || lg4.c0(qualifier) || entryQualifier == null
                    || lg4.c0(entryQualifier) || entryQualifier.equals(qualifier))) {
                return entry.value;
            }
        }
        return null;
    }

    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowAsType(Throwable th) throws T {
        // The unchecked cast lets a checked exception escape methods that do not declare it; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }

    /**
     * Like e, F, r, f, u and q below, this throws IllegalStateException on any call.
     */
    @Override
    public boolean I(String str, byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] J() throws MediaDrmException {
        // Opening a session always fails with MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void a() {
    }

    @Override
    public void H() {
    }

    @Override
    public void i(byte[] bytes) {
    }

    @Override
    public void e(byte[] bytes, byte[] bytes2) {
        throw new IllegalStateException();
    }

    /**
     * j and l allocate a fresh bitmap on every call with nothing pooled or reused, and m recycles
     * whatever bitmap it is given.
     */
    @Override
    public Bitmap j(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public pd1 F(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public n73 w(rp1 rp, np1 np) {
        return new up1(rp, np);
    }

    @Override
    public Class<?> b() {
        return InputStream.class;
    }

    @Override
    public tz1 x() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public j94 g(SSLSocket socket) throws NoSuchMethodException {
        // Walks up from the socket's own class to the first ancestor whose simple name is
        // OpenSSLSocketImpl and wraps that class in j9; running past Object without a match throws
        // AssertionError.
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new j9(current);
    }

    @Override
    public Object s(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    // Looks the cipher suite up by name, also trying the other of the TLS_/SSL_ prefixes.
    public synchronized v30 lookupCipherSuite(String javaName) {
        javaName.getClass();
        // Whatever the fallback lookup finds, or a new suite when nothing is found, is stored
        // under the requested name, so later calls for that exact name return the same object
        // straight from the map.
        LinkedHashMap linkedHashMap = v30.d;
        v30 cipherSuite = (v30) linkedHashMap.get(javaName);
        if (cipherSuite == null) {
            cipherSuite = (v30) linkedHashMap.get(tg4.T(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4)) : tg4.T(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (cipherSuite == null) {
                cipherSuite = new v30(javaName);
            }
            linkedHashMap.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    /**
     * isEmpty, v, o, y, C and p return fixed or pass-through values: true, 0, 1, 1, false, and the
     * argument unchanged.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Bitmap l(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public float v() {
        return 0.0f;
    }

    @Override
    public m21 q() {
        throw new IllegalStateException();
    }

    @Override
    public n73 B() {
        return new up1(rp1.m, null);
    }

    @Override
    public boolean C(float value) {
        return false;
    }

    @Override
    public long p(long value) {
        return value;
    }

    @Override
    public void r(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public float o() {
        return 1.0f;
    }

    @Override
    public boolean t(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Map<String, String> f(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public int y() {
        return 1;
    }

    @Override
    public Object G(Uri uri, InputStream stream) throws m73 {
        try {
            // Only the first line of the stream is read and handed to uz4.W; any throwable,
            // including IOException, is rethrown unchanged through rethrowAsType.
            return uz4.W(new BufferedReader(new InputStreamReader(stream)).readLine());
        } catch (Throwable th) {
            throw rethrowAsType(th);
        }
    }

    @Override
    public l21 u(byte[] bytes, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public void m(Bitmap bitmap) {
        // recycle frees the bitmap's pixel memory, so the bitmap must not be drawn or reused after
        // this call.
        bitmap.recycle();
    }

    @Override
    public boolean d(SSLSocket socket) {
        return tg4.T(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public boolean K(or2 menu) {
        return false;
    }

    @Override
    public void c(or2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public void D(s52 owner) {
        // Unlike h, D forwards to the owner's l method.
        owner.l();
    }

    @Override
    public void h(s52 owner) {
    }

    @Override
    public void k(u03 value) {
    }

    @Override
    public void E(lb listener) {
    }

    @Override
    public void z(int level) {
    }
}
