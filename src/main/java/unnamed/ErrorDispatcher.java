package unnamed;

import java.io.IOException;

/**
 * Delivers a result or an error to a callback; kind fixes both the callback type and how value is
 * read. A mismatched kind, callback or value fails with ClassCastException inside run().
 */
public final class ErrorDispatcher
implements PlayerDataSource {
    // Selects which callback receives the value
    public final byte kind;
    public final ValueTransform callback;
    public final Object value;

    public ErrorDispatcher(ValueTransform callback, Object value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Used when an IOException carries no message, so a null message becomes "Network Error".
        String fallback = "Network Error";
        switch (this.kind) {
            // Kinds 0 and 3 pass the value unchanged to a ResultCallback.
            case 0: {
                ((ResultCallback)this.callback).invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 1: {
                ((ErrorMessageCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            // IOException kinds (2, 5, 8, 11, 14, 17, 20, 23, 26 and default) deliver the message,
            // or the fallback when the message is null.
            case 2: {
                ResultCallback resultCallback = (ResultCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                resultCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 3: {
                ((ResultCallback)this.callback).invoke(this.value);
                return UnitObject.INSTANCE;
            }
            // Kind 4 sends parse text to the same ResultCallback type used by kinds 0 and 2.
            case 4: {
                ((ResultCallback)this.callback).invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 5: {
                LoadCallback loadCallback = (LoadCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                loadCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 6: {
                ((LoadCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 7: {
                ((LoadCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 8: {
                FailureCallback failureCallback = (FailureCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                failureCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            // Success and failure here go to different callback types, so the value kind and the
            // parse kind must each get their own object.
            case 9: {
                ((SuccessCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 10: {
                ((FailureCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 11: {
                RequestErrorCallback requestErrorCallback = (RequestErrorCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                requestErrorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 12: {
                ((ResponseCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 13: {
                ((RequestErrorCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 14: {
                ErrorMessageCallback errorCallback = (ErrorMessageCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 15: {
                ((DataCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 16: {
                ((ErrorMessageCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 17: {
                ErrorMessageCallback errorCallback = (ErrorMessageCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 18: {
                ((DataCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 19: {
                ((ErrorMessageCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 20: {
                FetchCallback fetchCallback = (FetchCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                fetchCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 21: {
                ((FetchCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 22: {
                ((FetchCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 23: {
                ErrorMessageCallback errorCallback = (ErrorMessageCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 24: {
                ((ResponseCallback)this.callback).deliver(this.value);
                return UnitObject.INSTANCE;
            }
            case 25: {
                ((ErrorMessageCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 26: {
                LoadErrorCallback loadErrorCallback = (LoadErrorCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                loadErrorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 27: {
                ((ValueTransform)this.callback).invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 28: {
                ((LoadErrorCallback)this.callback).deliver("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            // Any kind not listed above, negative bytes included, lands here and must carry an
            // IOException and a NetworkErrorCallback.
            default: {
                NetworkErrorCallback networkErrorCallback = (NetworkErrorCallback)this.callback;
                String message = ((IOException)this.value).getMessage();
                networkErrorCallback.deliver(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
        }
    }
}
