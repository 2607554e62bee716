/*
 * Contract for adding a byte array and a value to a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest);
}
