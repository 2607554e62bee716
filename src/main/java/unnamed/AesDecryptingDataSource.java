/*
 * Wraps another media data source and decrypts its bytes with AES in CBC mode, using a fixed key
 * and IV. open builds a new decrypting cipher, opens the upstream through an input stream and
 * chains a CipherInputStream over it. read then pulls plaintext from that stream, and close drops
 * it and closes the upstream. Header, URI and transfer-listener calls pass straight through to the
 * upstream.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements DataSource {
    /**
     * Set by open and cleared by close; read uses it without checking, so read needs a prior open.
     */
    public CipherInputStream cipherStream;
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public AesDecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void close() throws IOException {
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Failures to get or set up the cipher go to ExceptionThrower.throwRuntimeCause
            // instead of leaving open as these checked exceptions.
            ExceptionThrower.throwRuntimeCause(e);
            return 0L;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE. Since a new cipher is made on each open, every opened
            // stream starts decrypting from the given IV.
            cipher.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            ExceptionThrower.throwRuntimeCause(e);
            return 0L;
        }
        DataSourceInputStream openedSource = new DataSourceInputStream(this.upstream, dataSpec);
        this.cipherStream = new CipherInputStream(openedSource, cipher);
        // The upstream is opened with the given DataSpec only after the cipher stream wraps it.
        openedSource.open();
        // Returns -1 because the decrypted length is not known in advance, and padding removal
        // makes it differ from the upstream length.
        return -1L;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            this.cipherStream.getClass();
            int read = this.cipherStream.read(buffer, offset, length);
            // Maps any negative count from the stream to -1, the end-of-input value callers of
            // read expect.
            return read < 0 ? -1 : read;
        } catch (Throwable thrown) {
            // Rethrows an IOException or any other throwable unchanged, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    /**
     * The cast to the type parameter makes the compiler treat a checked throwable as unchecked, so
     * no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
