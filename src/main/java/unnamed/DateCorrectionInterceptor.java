/*
 * OkHttp interceptor with two behaviours chosen by mode, both limited to requests whose host
 * equals, ignoring case, the host returned by hostSupplier. Mode 0 watches failed calls: when a
 * certificate date error, or a path-validation error with a listed reason, appears in the
 * exception's cause chain, it notifies clockSink and throws ClockSkewException. Every other mode
 * estimates the server's current time from the Date and Age response headers and hands it to
 * clockSink. Checked exceptions leave intercept unchanged by way of sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.DatesKt;

public final class DateCorrectionInterceptor implements Interceptor {
    public final KotlinFunctionRef hostSupplier;
    public final KotlinFunctionRef clockSink;
    /**
     * 0 selects the certificate-error check; every other value selects the server-time estimate.
     */
    public final byte mode;

    public DateCorrectionInterceptor(KotlinFunctionRef hostSupplier, KotlinFunctionRef clockSink, byte mode) {
        this.mode = mode;
        this.hostSupplier = hostSupplier;
        this.clockSink = clockSink;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    Request request = chain.request();
                    try {
                        // lets the catch clause below compile even where proceed declares no checked exceptions
                        if (false) {
                            throw (IOException) null;
                        }
                        return chain.proceed(request);
                    } catch (IOException e) {
                        // Only the matching host is inspected; IOExceptions from any other host
                        // reach the rethrow below as they are.
                        if (StringsKt.equals(request.url().host(), (String) ((DispatchTask3) this.hostSupplier).execute(), true)) {
                            Set reasons = CertificateErrors.REASONS;
                            int depth = 0;
                            // Follows at most 12 links of the cause chain, which also bounds the
                            // loop if a chain refers back to itself.
                            for (Throwable cause = e; cause != null && depth < 12; cause = cause.getCause(), depth++) {
                                // Expired and not-yet-valid certificates always match;
                                // path-validation errors match only when their reason is in
                                // CertificateErrors.REASONS.
                                if (cause instanceof CertificateNotYetValidException
                                        || cause instanceof CertificateExpiredException
                                        || cause instanceof CertPathValidatorException
                                        && CertificateErrors.REASONS.contains(((CertPathValidatorException) cause).getReason())) {
                                    ((DispatchTask3) this.clockSink).execute();
                                    // The original IOException is kept as the cause, so callers
                                    // can still see the underlying TLS failure.
                                    throw new ClockSkewException("Your device's date and time are wrong", e);
                                }
                            }
                        }
                        throw e;
                    }
                }
                default: {
                    Response response = chain.proceed(chain.request());
                    okhttp3.Headers headers = response.headers();
                    // Responses from other hosts are returned untouched and report no time.
                    if (StringsKt.equals(response.request().url().host(), (String) ((DispatchTask3) this.hostSupplier).execute(), true)) {
                        String dateHeader = headers.get("Date");
                        Long serverTime = null;
                        Date date;
                        if (dateHeader != null) {
                            // A missing or unparsable Date header leaves date null, and then no
                            // time is reported.
                            date = DatesKt.toHttpDateOrNull(dateHeader);
                        } else {
                            date = null;
                        }
                        Long dateMillis;
                        if (date != null) {
                            dateMillis = date.getTime();
                        } else {
                            dateMillis = null;
                        }
                        String ageHeader = headers.get("Age");
                        Long age;
                        if (ageHeader != null) {
                            // A non-numeric Age header becomes null and is then counted as 0
                            // seconds below.
                            age = StringsKt.toLongOrNull(ageHeader);
                        } else {
                            age = null;
                        }
                        long sentAt = response.sentRequestAtMillis();
                        // Round trip in milliseconds, taken from OkHttp's send and receive
                        // timestamps for this response.
                        long roundTrip = response.receivedResponseAtMillis() - sentAt;
                        // Only trust the server clock when the round trip was short
                        if (dateMillis != null && 0L <= roundTrip && roundTrip < 10001L) {
                            long ageSeconds = age != null ? age : 0L;
                            if (ageSeconds < 0L) {
                                ageSeconds = 0L;
                            }
                            // Date in ms, plus Age in ms, plus half the round trip; e.g. Date
                            // 1,000,000 ms, Age 5 s and a 400 ms round trip give 1,000,000 + 5,000
                            // + 200 = 1,005,200.
                            serverTime = roundTrip / 2L + (ageSeconds * 1000L + dateMillis);
                        }
                        if (serverTime != null) {
                            ((Function1) this.clockSink).invoke(serverTime);
                        }
                    }
                    return response;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, including ClockSkewException and the rethrown IOException, leaves
            // intercept unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that intercept does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
