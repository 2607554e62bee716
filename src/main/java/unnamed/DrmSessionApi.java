/*
 * Contract for a DRM backend that works by session. A caller opens a session and builds a key
 * request from scheme data. It then feeds back license or provisioning responses, restores stored
 * keys and queries key status and secure-decoder needs. Finally it closes the session and releases
 * the backend. The checked exceptions mark the calls that can fail on provisioning or server
 * denial.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionApi {
    DrmSchemeInfo createCryptoConfig(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) throws NotProvisionedException;

    Map queryKeyStatus(byte[] sessionId);

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException;

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    byte[] openSession() throws MediaDrmException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void closeSession(byte[] sessionId);

    int getMaxSessionCount();

    NamedData getPropertyHolder();

    void setOnEventListener(TextSettings listener);

    /**
     * This does nothing by default, so only implementations that use a session's loaded crypto
     * details need to override it.
     */
    default void onCryptoConfigDetailsLoaded(byte[] sessionId, MetricsSession metricsSession) {
    }
}
