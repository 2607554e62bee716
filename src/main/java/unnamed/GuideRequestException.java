package unnamed;

import java.io.IOException;

public final class GuideRequestException extends IOException {
    public final GuideStatusCode code;
    public final java.lang.Integer statusCode;
    
    // Bits 2 and 4 of the mask drop statusCode and cause
    public GuideRequestException(GuideStatusCode code, java.lang.Integer statusCode, Exception cause, int defaultsMask) {
        java.lang.String suffix = null;
        if ((defaultsMask & 2) != 0) {
            statusCode = null;
        }
        if ((defaultsMask & 4) != 0) {
            cause = null;
        }
        java.lang.String codeName = code.name();
        if (statusCode != null) {
            suffix = InlineHelpers.concat(" ", statusCode.intValue());
        }
        super(("Guide request failed: " + codeName + suffix == null ? "" : suffix), cause);
        this.code = code;
        this.statusCode = statusCode;
    }
}
