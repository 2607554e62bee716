/*
 * Delivers one deferred result to a callback, with kind choosing both the callback's concrete type
 * and how payload becomes the argument. Every case follows one of three patterns. An IOException
 * becomes its message, or 'Network Error' when the message is null. A payload can be passed
 * through unchanged. An Exception becomes 'Parse Error: ' plus its message. The caller must pair
 * kind with matching callback and payload types, because each case casts both and a mismatch
 * throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCallbackRunner implements PlayerDataSource {

    /**
     * Values 0 to 28 each have their own case; any other byte value, negatives included, takes the
     * default branch.
     */
    public final byte kind;
    public final ValueTransform callback;
    public final Object payload;

    public ErrorCallbackRunner(ValueTransform callback, Object payload, byte kind) {
        this.kind         = kind;
        this.callback     = callback;
        this.payload      = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                Callback3 cb = (Callback3) callback;
                // Example: an IOException created without a message yields 'Network Error', while
                // one with the message 'timeout' passes 'timeout'.
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 1 -> {
                CategoryLoadCallback cb = (CategoryLoadCallback) callback;
                cb.invoke(payload);
            }
            case 2 -> {
                Callback3 cb = (Callback3) callback;
                // String concatenation turns a null message into the text 'null', giving 'Parse
                // Error: null'.
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            case 3 -> {
                Callback3 cb = (Callback3) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 4 -> {
                SuccessCallback cb = (SuccessCallback) callback;
                cb.invoke(payload);
            }
            case 5 -> {
                Callback3 cb = (Callback3) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            // Kinds 6 to 11 all target RequestCallback and run the network, pass-through and
            // parse-error patterns twice in that order.
            case 6 -> {
                RequestCallback cb = (RequestCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 7 -> {
                RequestCallback cb = (RequestCallback) callback;
                cb.invoke(payload);
            }
            case 8 -> {
                RequestCallback cb = (RequestCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            case 9 -> {
                RequestCallback cb = (RequestCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 10 -> {
                RequestCallback cb = (RequestCallback) callback;
                cb.invoke(payload);
            }
            case 11 -> {
                RequestCallback cb = (RequestCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            // Kinds 12 to 20 do the same for ResponseCallback, repeating the three patterns three
            // times.
            case 12 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 13 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke(payload);
            }
            case 14 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            case 15 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 16 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke(payload);
            }
            case 17 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            case 18 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 19 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke(payload);
            }
            case 20 -> {
                ResponseCallback cb = (ResponseCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            // Kinds 21 to 23 split the watchlist outcome: errors go to WatchlistFilter and the
            // successful payload goes to WatchlistLoadAction.
            case 21 -> {
                WatchlistFilter filter = (WatchlistFilter) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                filter.invoke(err);
            }
            case 22 -> {
                WatchlistLoadAction action = (WatchlistLoadAction) callback;
                action.invoke(payload);
            }
            case 23 -> {
                WatchlistFilter filter = (WatchlistFilter) callback;
                filter.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            // From kind 24 on, the callback is LoadCallback. The exception is kind 28, which
            // passes payload to CategoryLoadCallback just as kind 1 does.
            case 24 -> {
                LoadCallback cb = (LoadCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 25 -> {
                LoadCallback cb = (LoadCallback) callback;
                cb.invoke(payload);
            }
            case 26 -> {
                LoadCallback cb = (LoadCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
            case 27 -> {
                LoadCallback cb = (LoadCallback) callback;
                String err = ((IOException) payload).getMessage();
                if (err == null) err = "Network Error";
                cb.invoke(err);
            }
            case 28 -> {
                CategoryLoadCallback cb = (CategoryLoadCallback) callback;
                cb.invoke(payload);
            }
            // Also catches every unlisted kind, so a wrong kind value shows up as a
            // ClassCastException here rather than being skipped.
            default -> {
                LoadCallback cb = (LoadCallback) callback;
                cb.invoke("Parse Error: " + ((Exception) payload).getMessage());
            }
        }

        // The return value carries no data; callers get UnitObject.INSTANCE whichever case ran.
        return UnitObject.INSTANCE;
    }
}
