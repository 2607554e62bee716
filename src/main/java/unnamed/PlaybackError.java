package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * Immutable playback error that can be rebuilt from a Bundle through the FIELD_* keys.
 */
public final class PlaybackError {
  /** Error code of this playback error. */
  public final int errorCode;

  /** Extras of this playback error. It may be empty. */
  public final Bundle extras;

  /** Timestamp of the error in the time base of {@link SystemClock#elapsedRealtime()}. */
  public final long timestampMs;

  /** Information about the error cause, or {@code null}. */
  public final SessionPlayerState causeInfo;

  /**
   * Creates an instance
   *
   * @param errorCode The error code
   * @param extras An extra bundle
   * @param timestampMs The timestamp in the time base of {@link SystemClock#elapsedRealtime()}
   * @param cause Information about the error cause, or {@code null}
   */
  public PlaybackError(
      int errorCode,
      Bundle extras,
      long timestampMs,
      SessionPlayerState cause) {
    // A cause is accepted only with a negative code or code 1.
    SportsUiUtils.checkArgumentOrFail(cause == null || errorCode < 0 || errorCode == 1);

    this.errorCode = errorCode;
    // Copies the bundle so later edits to the caller's bundle do not change this error.
    this.extras = new Bundle(extras);
    this.timestampMs = timestampMs;
    // A negative error code without a cause gets a cause built from the code.
    this.causeInfo = cause == null && errorCode < 0 ? new SessionPlayerState(errorCode) : cause;
  }

  /**
   * Creates an instance from the basic information of the error
   *
   * @param errorCode The error code
   */
  public PlaybackError(int errorCode) {
    this(errorCode, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
  }

  /** Key for {@link #errorCode}. */
  public static final String FIELD_INDEX_KEY = Integer.toString(0, 36);

  /** Key for {@link #extras}. */
  public static final String FIELD_EXTRAS_KEY = Integer.toString(1, 36);

  /** Key for {@link #timestampMs}. */
  public static final String FIELD_TIMESTAMP_KEY = Integer.toString(2, 36);

  /** Key for {@link #causeInfo}. */
  public static final String FIELD_CAUSE_KEY = Integer.toString(3, 36);

  /**
   * A missing code becomes -1 and a missing timestamp becomes now. Without a cause bundle, any
   * nonzero code gets a cause built from that code.
   */
  public static PlaybackError fromBundle(Bundle bundle) {
    int errorCode = bundle.getInt(FIELD_INDEX_KEY, -1);
    Bundle extras = MediaUtil.sanitizeBundle(bundle.getBundle(FIELD_EXTRAS_KEY));
    long timestamp = bundle.getLong(FIELD_TIMESTAMP_KEY, SystemClock.elapsedRealtime());

    Bundle causeBundle = bundle.getBundle(FIELD_CAUSE_KEY);
    SessionPlayerState cause;
    if (causeBundle != null) {
      // A cause bundle without a code reads as 1000, with an empty message by default.
      int code =
          causeBundle.getInt(
              SessionPlayerState.CODE_KEY, 1000);
      String message = causeBundle.getString(SessionPlayerState.MESSAGE_KEY, "");
      Bundle extrasBundle = MediaUtil.sanitizeBundle(causeBundle.getBundle(SessionPlayerState.EXTRAS_KEY));
      cause = new SessionPlayerState(code, extrasBundle == null ? Bundle.EMPTY : extrasBundle, message);
    } else {
      cause = errorCode != 0 ? new SessionPlayerState(errorCode) : null;
    }

    if (extras == null) {
      extras = Bundle.EMPTY;
    }
    return new PlaybackError(errorCode, extras, timestamp, cause);
  }
}
