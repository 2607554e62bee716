/*
 * Contract for objects that feed their content into a MessageDigest, with UTF-8 as the shared
 * charset for text and equals/hashCode required of implementers.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    Charset UTF8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
