/*
 * Packages one load failure so it can be replayed to a MediaSourceEventListener. accept reads the
 * window index and media period id from the dispatcher and hands them to onLoadError, together
 * with the stored load info, media data and exception.
 */
package unnamed;

import java.io.IOException;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/** A {@link Consumer} which triggers an error. */
public final class ErrorDispatch implements Consumer {

  public final MediaSourceEventListener.EventDispatcher dispatch;
  public final LoadEventInfo request;
  public final MediaLoadData response;
  /**
   * Handed to the listener as the error; it is never thrown here.
   */
  public final IOException exception;
  /**
   * Passed as onLoadError's wasCanceled argument.
   */
  public final boolean flag;

  public ErrorDispatch(
          MediaSourceEventListener.EventDispatcher dispatch,
          LoadEventInfo request,
          MediaLoadData response,
          IOException exception,
          boolean flag) {
    this.dispatch = dispatch;
    this.request = request;
    this.response = response;
    this.exception = exception;
    this.flag = flag;
  }

  /**
   * o must be a MediaSourceEventListener, or the cast throws. The stored fields are passed on unchanged.
   */
  @Override
  public void accept(Object o) {
    MediaSourceEventListener listener = (MediaSourceEventListener) o;
    listener.onLoadError(
            dispatch.windowIndex,
            dispatch.mediaPeriodId,
            request,
            response,
            exception,
            flag);
  }
}
