/*
 * Signature singleton that adds no bytes to a digest, so it contributes nothing to any digest it
 * is applied to.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestUpdatable {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // unnamed.DigestUpdatable
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
