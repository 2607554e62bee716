package unnamed;

import java.security.MessageDigest;

/**
 * Each instance creates its own buffer, which getContent returns. The digest is stored as passed
 * in.
 */
public final class DigestHasher implements Provider {
    public final Preferences buffer = new Preferences();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Preferences getContent() {
        return this.buffer;
    }
}
