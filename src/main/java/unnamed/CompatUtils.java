package unnamed;

import java.security.GeneralSecurityException;

// CompatUtils: the monitor a LimitingExecutor is given; written from its callers, which call no member of it.
// throwRuntimeCause: AesDecryptingDataSource.open's cipher that cannot be had or set up surfaces unchecked, with
// its cause.
public final class CompatUtils {
    public static void throwRuntimeCause(GeneralSecurityException cause) {
        throw new RuntimeException(cause);
    }
}
