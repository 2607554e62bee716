/*
 * Wraps a MessageDigest together with a new Glide StateVerifier made per instance. getContent
 * returns that verifier, and the digest is a public field.
 */
package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class DigestHasher implements Provider {
    public final StateVerifier buffer = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getContent() {
        return this.buffer;
    }
}
