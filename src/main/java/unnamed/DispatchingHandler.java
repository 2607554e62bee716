/*
 * Holds a byte type that selects the branch taken by createSessionInfo. It also offers static
 * helpers, each of which builds a message from its arguments and throws it as an exception, and
 * one helper that returns the platform's empty LogSessionId. The throwing helpers are declared
 * void but never return normally, so a caller that needs a value after calling one must still
 * return or throw itself.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;

import android.media.metrics.LogSessionId;

/**
 * One class serving several interfaces, with type choosing the behavior in each method. The
 * Registry constructor fixes type 6 and ignores its argument.
 * The roles that nothing in the app creates stand unchanged in the left-out DispatchingHandlerRoles.
 */
public final class DispatchingHandler
    implements WatchProgressFactory {
  /**
   * Any value other than 19 takes the default branch of createSessionInfo.
   */
  public final byte type;

  public DispatchingHandler(byte type) {
    this.type = type;
  }

  @Override
  public final RecentlyWatchedMetadata createSessionInfo(String id, String mimeType, Integer currentMediaItemIndex, Integer currentPeriodIndex, Integer playbackState) {
    // Type 19 builds a RecentlyWatchedMetadata from id and mimeType only. Every other type waits on the
    // shared runner and then looks up the stored state.
    switch(this.type) {
      case 19:
        // getClass() throws NullPointerException when id or mimeType is null, so null input fails
        // before any object is built.
        id.getClass();
        mimeType.getClass();
        // Both Boolean fields are FALSE, the int field is 0, and every field other than id and
        // mimeType is left null.
        return new RecentlyWatchedMetadata(null, null, Boolean.FALSE, 0, id, mimeType, Boolean.FALSE, null, null, null, null, null, null);
      default:
        id.getClass();
        mimeType.getClass();
        LocalLogItemBuffer.awaitTask(LocalLogItemBuffer.sharedInstance);
        return AnalyticsClient.findPlaybackState(id, mimeType, currentMediaItemIndex, currentPeriodIndex, playbackState);
    }
  }

  /**
   * msg is passed to XmlParseException unchanged.
   */
  public static void failParse(String msg) throws XmlParseException {
    throw new XmlParseException(msg);
  }

  /**
   * The number follows the message with no separator: "size " and 3 give "size 3".
   */
  public static void failStateWithInt(String message, int value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text);
  }

  /**
   * Calling toString() on a null message throws NullPointerException before the intended exception
   * is built.
   */
  public static void failState(Object message) {
    throw new IllegalStateException(message.toString());
  }

  /**
   * Text order is prefix, first, second: prefix "x=" with 1 and 2 gives "x=12".
   */
  public static void failArgumentPrefixed(Object first, Object second, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
  }

  /**
   * Produces the same message as failStateWithInt.
   */
  public static void failStateWithNumber(String message, int value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalStateException(text.toString());
  }

  public static void failArgument(String message, Object value) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalArgumentException(text.toString());
  }

  /**
   * The value is appended to the caller's builder, so that builder is changed before the throw.
   */
  public static void failWithBuilder(StringBuilder builder, Object value) {
    builder.append(value);
    throw new IllegalStateException(builder.toString());
  }

    public static void failStatePrefixed(Object first, Object second, String prefix) {
        String text = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * String concatenation turns null parts into "null"; the cause is kept as the exception's
     * cause.
     */
    public static void failStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String text = "" + first + second + third;
        throw new IllegalStateException(text, cause);
    }

    /**
     * The cause is chained into a plain RuntimeException.
     */
    public static void failRuntime(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void failStateWithObject(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

  public static LogSessionId noneLogSessionId() {
    return LogSessionId.LOG_SESSION_ID_NONE;
  }
}
