package unnamed;

import java.security.cert.CertPathValidatorException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The certificate path validation failures that DateCorrectionInterceptor reads as a wrong device clock: a certificate
 * that is already expired or not yet valid.
 */
public final class CertificateErrors {
    public static final Set<CertPathValidatorException.Reason> REASONS = Collections.unmodifiableSet(
            EnumSet.of(CertPathValidatorException.BasicReason.EXPIRED, CertPathValidatorException.BasicReason.NOT_YET_VALID));

    private CertificateErrors() {
    }
}
