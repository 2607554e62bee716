package unnamed;

import java.io.IOException;

public final class GuideRequestException extends IOException {
    public final GuideStatusCode code;
    public final java.lang.Integer statusCode;
    
    // Bits 2 and 4 of the mask drop statusCode and cause. The message names the code, then the
    // status when there is one: "Guide request failed: OTHER 404".
    public GuideRequestException(GuideStatusCode code, java.lang.Integer statusCode, Exception cause, int defaultsMask) {
        super("Guide request failed: " + code.name() + ((defaultsMask & 2) == 0 && statusCode != null ? " " + statusCode : ""),
                (defaultsMask & 4) != 0 ? null : cause);
        this.code = code;
        this.statusCode = (defaultsMask & 2) != 0 ? null : statusCode;
    }
}
