/*
 * Value key pairing a Uri with a flag. It is equal only to another instance of exactly this class
 * with an equal Uri and the same flag.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
        public final Uri uri;
        public final boolean enabled;

        public UriFlagKey(Uri uri, boolean enabled) {
            this.uri = uri;
            this.enabled = enabled;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                Class<?> cls = o != null ? o.getClass() : null;
                if (UriFlagKey.class.equals(cls)) {
                    UriFlagKey uriFlagKey = (UriFlagKey) o;
                    if (this.uri.equals(uriFlagKey.uri) && this.enabled == uriFlagKey.enabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines both fields as the uri hash times 31 plus the flag hash, so equal keys
            // always hash alike.
            return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
        }
    }
