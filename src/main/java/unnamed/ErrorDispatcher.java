/*
 * Delivers a success value or an error text to a one-argument callback from invoke(), chosen by
 * kind. Kinds 0 to 28 repeat a pattern of three by kind modulo 3: 0 passes the value unchanged, 1
 * sends "Parse Error: " plus an Exception's message, and 2 sends an IOException's message, falling
 * back to "Network Error". The default branch sends the IOException message too, so any kind
 * outside 0 to 28, negative bytes included, needs an IOException value. Kinds 0, 2, 3 and 4 also
 * need the callback to be a TeamSelectListener. Each branch calls the callback exactly once and
 * returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

/**
 * Delivers a result or an error to a callback; kind fixes both the callback type and how value is
 * read. A value that does not match the kind fails with ClassCastException inside run().
 */
public final class ErrorDispatcher
implements PlayerDataSource {
    // Selects which callback receives the value
    public final byte kind;
    /**
     * Receives exactly one call per invoke(); for kinds 0, 2, 3 and 4 it must also be a
     * TeamSelectListener.
     */
    public final Function1 callback;
    /**
     * The payload: passed on as is, or an Exception or IOException whose message is sent,
     * depending on kind.
     */
    public final Object value;

    /**
     * Nothing is checked here; a mismatched kind, callback or value shows up only when invoke()
     * runs.
     */
    public ErrorDispatcher(Function1 callback, Object value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Used only by the IOException kinds when getMessage() returns null; a non-null message is
        // sent alone with no prefix.
        String fallback = "Network Error";
        switch (this.kind) {
            // Kinds 0 and 3 pass the value unchanged to a TeamSelectListener.
            case 0: {
                ((TeamSelectListener)this.callback).invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 1: {
                // A null exception message gives the text "Parse Error: null", since string
                // concatenation prints null.
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 2: {
                // Example: an IOException with message "timeout" sends "timeout"; one with a null
                // message sends "Network Error".
                TeamSelectListener resultCallback = (TeamSelectListener)this.callback;
                String message = ((IOException)this.value).getMessage();
                resultCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 3: {
                ((TeamSelectListener)this.callback).invoke(this.value);
                return UnitObject.INSTANCE;
            }
            // Kind 4 sends parse text to the same TeamSelectListener type used by kinds 0 and 2.
            case 4: {
                ((TeamSelectListener)this.callback).invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            // Same message rule as kind 2, but any Function1 is accepted as the callback.
            case 5: {
                Function1 loadCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                loadCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            // From kind 6 on, every group of three repeats value, parse text and network text with
            // plain Function1 callbacks.
            case 6: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 7: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 8: {
                Function1 failureCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                failureCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 9: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 10: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 11: {
                Function1 requestErrorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                requestErrorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 12: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 13: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 14: {
                Function1 errorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 15: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 16: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 17: {
                Function1 errorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 18: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 19: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            // Kinds 20, 23 and 26 take this same network-message path as the default branch.
            case 20: {
                Function1 fetchCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                fetchCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 21: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 22: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 23: {
                Function1 errorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                errorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 24: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 25: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            case 26: {
                Function1 loadErrorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                loadErrorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
            case 27: {
                this.callback.invoke(this.value);
                return UnitObject.INSTANCE;
            }
            case 28: {
                this.callback.invoke("Parse Error: " + ((Exception)this.value).getMessage());
                return UnitObject.INSTANCE;
            }
            // Reached by any kind outside 0 to 28, including negative bytes, so value must be an
            // IOException here.
            default: {
                Function1 networkErrorCallback = this.callback;
                String message = ((IOException)this.value).getMessage();
                networkErrorCallback.invoke(message != null ? message : fallback);
                return UnitObject.INSTANCE;
            }
        }
    }
}
