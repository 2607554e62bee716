package unnamed;

import java.io.IOException;

/** A {@link Consumer} which triggers an error. */
public final class ErrorDispatch implements Consumer {

  public final ComplexColorCompat dispatch;
  public final Request request;
  public final Response2 response;
  public final IOException exception;
  public final boolean flag;

  public ErrorDispatch(
          ComplexColorCompat dispatch,
          Request request,
          Response2 response,
          IOException exception,
          boolean flag) {
    this.dispatch = dispatch;
    this.request = request;
    this.response = response;
    this.exception = exception;
    this.flag = flag;
  }

  /**
   * o must be a CustomEvent, or the cast throws. The stored fields are passed on unchanged.
   */
  @Override
  public void accept(Object o) {
    CustomEvent listener = (CustomEvent) o;
    listener.onLoadError(
            dispatch.windowIndex,
            (MediaPeriodId) dispatch.mediaPeriodId,
            request,
            response,
            exception,
            flag);
  }
}
