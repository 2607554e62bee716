/*
 * Deferred callback that hands one network outcome to a receiver when invoked, with kind choosing
 * both the receiver's type and how payload becomes the value passed on. Most kinds follow one of
 * three shapes: pass the payload through unchanged, report an IOException as its message or
 * "Network Error", or report an Exception as "Parse Error: " plus its message. Kind 4 instead
 * resumes a coroutine continuation. invoke returns UnitObject.INSTANCE on every branch, so callers
 * can treat it as a Unit-returning function.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements PlayerDataSource {
    /**
     * Picks the branch in invoke; it must match the runtime types of receiver and payload, or the
     * casts throw ClassCastException.
     */
    public final byte kind;
    /**
     * The receiver's type depends on kind, ranging from ValueTransform and Function1 to a
     * CancellableContinuation in kind 4.
     */
    public final Object receiver;
    /**
     * The exception or result being delivered; kind 4 reads it as a PlaybackSpec.
     */
    public final Object payload;

    public ResultDispatcher(final Object receiver, final Object payload, final byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ValueTransform) receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 1:
                final ValueTransform resultHandler = (ValueTransform) this.receiver;
                final String message = ((IOException) this.payload).getMessage();
                // Unlike the parse-error branches, a null message is replaced here: an IOException
                // without a message arrives as "Network Error".
                resultHandler.invoke(message != null ? message : "Network Error");
                break;
            case 2:
                ((ValueTransform) this.receiver).invoke(this.payload);
                break;
            case 3:
                ((ValueTransform) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 4:
                final kotlinx.coroutines.CancellableContinuation cont = (kotlinx.coroutines.CancellableContinuation) this.receiver;
                // Only an active continuation is resumed; once it is completed or cancelled it is
                // left alone.
                if (cont.isActive()) {
                    // The success value is the inverse of flagged: a spec with flagged true
                    // resumes with ApiSuccess(false).
                    cont.resumeWith(new ApiSuccess(!((PlaybackSpec) this.payload).flagged));
                    break;
                }
                break;
            // From kind 5 to kind 28 the kinds repeat in threes, network error, then payload, then
            // parse error, as 5, 6 and 7 show.
            case 5:
                final Function1 binderCallback = (Function1) this.receiver;
                final String message2 = ((IOException) this.payload).getMessage();
                binderCallback.invoke(message2 != null ? message2 : "Network Error");
                break;
            case 6:
                ((Function1) this.receiver).invoke(this.payload);
                break;
            case 7:
                ((Function1) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 8:
                final Function1 gridColumnConfig = (Function1) this.receiver;
                final String message3 = ((IOException) this.payload).getMessage();
                gridColumnConfig.invoke(message3 != null ? message3 : "Network Error");
                break;
            // Kinds 9 and 21 both hand the payload to a ListReceiver.
            case 9:
                ((ListReceiver) this.receiver).invoke(this.payload);
                break;
            case 10:
                ((Function1) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 11:
                final Function1 gridColumnConfig2 = (Function1) this.receiver;
                final String message4 = ((IOException) this.payload).getMessage();
                gridColumnConfig2.invoke(message4 != null ? message4 : "Network Error");
                break;
            case 12:
                ((MyPlayersBrowseCallback) this.receiver).invoke(this.payload);
                break;
            case 13:
                ((Function1) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 14:
                final MyPlayersBrowseCallback myPlayersBrowseCallback = (MyPlayersBrowseCallback) this.receiver;
                final String message5 = ((IOException) this.payload).getMessage();
                myPlayersBrowseCallback.invoke(message5 != null ? message5 : "Network Error");
                break;
            case 15:
                ((MyPlayersBrowseCallback) this.receiver).invoke(this.payload);
                break;
            case 16:
                ((MyPlayersBrowseCallback) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 17:
                final MyPlayersSectionCallback myPlayersSectionCallback = (MyPlayersSectionCallback) this.receiver;
                final String message6 = ((IOException) this.payload).getMessage();
                myPlayersSectionCallback.invoke(message6 != null ? message6 : "Network Error");
                break;
            case 18:
                ((MyPlayersSectionCallback) this.receiver).invoke(this.payload);
                break;
            case 19:
                ((MyPlayersSectionCallback) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 20:
                // Kinds 20 and 22 target a SwitchFunction, and so does the default branch.
                final SwitchFunction fetchMore = (SwitchFunction) this.receiver;
                final String message7 = ((IOException) this.payload).getMessage();
                fetchMore.invoke(message7 != null ? message7 : "Network Error");
                break;
            case 21:
                ((ListReceiver) this.receiver).invoke(this.payload);
                break;
            case 22:
                ((SwitchFunction) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 23:
                final Function1 gridColumnConfig3 = (Function1) this.receiver;
                final String message8 = ((IOException) this.payload).getMessage();
                gridColumnConfig3.invoke(message8 != null ? message8 : "Network Error");
                break;
            case 24:
                ((ActionDispatcher3) this.receiver).invoke(this.payload);
                break;
            case 25:
                ((Function1) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            case 26:
                final Function1 fetchMore2 = (Function1) this.receiver;
                final String message9 = ((IOException) this.payload).getMessage();
                fetchMore2.invoke(message9 != null ? message9 : "Network Error");
                break;
            case 27:
                ((ActionDispatcher3) this.receiver).invoke(this.payload);
                break;
            case 28:
                ((Function1) this.receiver).invoke("Parse Error: " + ((Exception) payload).getMessage());
                break;
            // Any kind above 28, or a negative byte, lands here and is handled as a network error
            // for a SwitchFunction, so payload must be an IOException.
            default:
                final SwitchFunction fetchMore3 = (SwitchFunction) this.receiver;
                final String message10 = ((IOException) this.payload).getMessage();
                fetchMore3.invoke(message10 != null ? message10 : "Network Error");
                break;
        }
        return UnitObject.INSTANCE;
    }
}
