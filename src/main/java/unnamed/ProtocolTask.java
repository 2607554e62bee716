/*
 * Stores one deferred action as a variant byte, a target and a payload; invoke runs the action the
 * byte selects and returns UnitObject.INSTANCE whenever it returns normally. Most variants come in
 * groups of three: a network-error case passes the IOException message, or "Network Error" when
 * there is none; a success case passes the payload as it is; a parse-error case passes "Parse
 * Error: " followed by the exception message. Variant 9 instead drives a FrameReader loop and
 * reports the result to an ErrorSink. The target and payload must have the types that their
 * variant casts to, or invoke throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolTask implements PlayerDataSource {
    /**
     * Selects the branch in invoke; any value without its own case, including 29 and negative
     * bytes, falls to the default branch.
     */
    public final byte variant;
    public final Object target;
    public final Object payload;

    /**
     * Fixes the variant at 9 and stores the FrameReader in target and the ErrorSink in payload,
     * matching the casts in case 9.
     */
    public ProtocolTask(ErrorSink errorSink, FrameReader frameReader) {
        this.variant = 9;
        this.payload = errorSink;
        this.target = frameReader;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Network-error branch: getMessage may return null, so the fixed text takes its place;
            // for example, an IOException with no message produces "Network Error".
            case 0:
                HomeCallback2 homeCallback2 = (HomeCallback2) this.target;
                String string = ((IOException) this.payload).getMessage();
                homeCallback2.invoke(string != null ? string : "Network Error");
                return UnitObject.INSTANCE;
            // Success branch: the payload is passed on without a cast to the target's own method.
            case 1:
                ((ResultConsumer) this.target).c(this.payload);
                return UnitObject.INSTANCE;
            // Parse-error branch: a null message is appended as the text "null", because
            // StringBuilder.append writes null that way.
            case 2:
                StringBuilder sb2 = new StringBuilder("Parse Error: ");
                sb2.append(((Exception) this.payload).getMessage());
                ((HomeCallback2) this.target).invoke(sb2.toString());
                return UnitObject.INSTANCE;
            case 3:
                EpisodeLauncher episodeLauncher = (EpisodeLauncher) this.target;
                String string2 = ((IOException) this.payload).getMessage();
                episodeLauncher.invoke(string2 != null ? string2 : "Network Error");
                return UnitObject.INSTANCE;
            case 4:
                ((EpisodeLauncher) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 5:
                StringBuilder sb4 = new StringBuilder("Parse Error: ");
                sb4.append(((Exception) this.payload).getMessage());
                ((EpisodeLauncher) this.target).invoke(sb4.toString());
                return UnitObject.INSTANCE;
            case 6:
                ValueMapper valueMapper = (ValueMapper) this.target;
                String string3 = ((IOException) this.payload).getMessage();
                valueMapper.invoke(string3 != null ? string3 : "Network Error");
                return UnitObject.INSTANCE;
            case 7:
                ((SearchCallback) this.target).c(this.payload);
                return UnitObject.INSTANCE;
            case 8:
                StringBuilder sb6 = new StringBuilder("Parse Error: ");
                sb6.append(((Exception) this.payload).getMessage());
                ((ValueMapper) this.target).invoke(sb6.toString());
                return UnitObject.INSTANCE;
            // The first read must return true; otherwise the missing preface is thrown as an
            // IOException inside the try and handled like any other read failure.
            case 9:
                ErrorSink errorSink = (ErrorSink) this.payload;
                FrameReader frameReader = (FrameReader) this.target;
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                try {
                    boolean a = frameReader.a(true, this);
                    if (a) {
                        // Reads repeatedly until a returns false; the body is empty because each
                        // read happens inside a, which receives this task.
                        while (frameReader.a(false, this)) {
                        }
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    ErrorCode errorCode4 = ErrorCode.PROTOCOL_ERROR;
                    errorSink.a(errorCode4, errorCode4, e);
                    Util.b(frameReader);
                    return UnitObject.INSTANCE;
                } catch (Throwable th) {
                    errorSink.a(errorCode, errorCode, null);
                    Util.b(frameReader);
                    throw th;
                }
                // Normal end: NO_ERROR and CANCEL are passed as the first and second codes; Util.b
                // runs on this path as on the others.
                ErrorCode errorCode3 = ErrorCode.NO_ERROR;
                ErrorCode errorCode2 = ErrorCode.CANCEL;
                errorSink.a(errorCode3, errorCode2, null);
                Util.b(frameReader);
                return UnitObject.INSTANCE;
            // Same three-step pattern, but FocusCallback receives results through c(); variants 13
            // to 15 repeat it with ActionDispatcher2 for success.
            case 10:
                FocusCallback focusCallback = (FocusCallback) this.target;
                String string4 = ((IOException) this.payload).getMessage();
                focusCallback.c(string4 != null ? string4 : "Network Error");
                return UnitObject.INSTANCE;
            case 11:
                ((MultiCallback) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 12:
                StringBuilder sb8 = new StringBuilder("Parse Error: ");
                sb8.append(((Exception) this.payload).getMessage());
                ((FocusCallback) this.target).c(sb8.toString());
                return UnitObject.INSTANCE;
            case 13:
                FocusCallback focusCallback2 = (FocusCallback) this.target;
                String string5 = ((IOException) this.payload).getMessage();
                focusCallback2.c(string5 != null ? string5 : "Network Error");
                return UnitObject.INSTANCE;
            case 14:
                ((ActionDispatcher2) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 15:
                StringBuilder sb10 = new StringBuilder("Parse Error: ");
                sb10.append(((Exception) this.payload).getMessage());
                ((FocusCallback) this.target).c(sb10.toString());
                return UnitObject.INSTANCE;
            // Variants 16 to 28 and the default all target LeagueDetailStateReducer, cycling
            // through network error, success and parse error.
            case 16:
                LeagueDetailStateReducer leagueDetailStateReducer = (LeagueDetailStateReducer) this.target;
                String string6 = ((IOException) this.payload).getMessage();
                leagueDetailStateReducer.invoke(string6 != null ? string6 : "Network Error");
                return UnitObject.INSTANCE;
            case 17:
                ((LeagueDetailStateReducer) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 18:
                StringBuilder sb12 = new StringBuilder("Parse Error: ");
                sb12.append(((Exception) this.payload).getMessage());
                ((LeagueDetailStateReducer) this.target).invoke(sb12.toString());
                return UnitObject.INSTANCE;
            case 19:
                LeagueDetailStateReducer leagueDetailStateReducer2 = (LeagueDetailStateReducer) this.target;
                String string7 = ((IOException) this.payload).getMessage();
                leagueDetailStateReducer2.invoke(string7 != null ? string7 : "Network Error");
                return UnitObject.INSTANCE;
            case 20:
                ((LeagueDetailStateReducer) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 21:
                StringBuilder sb14 = new StringBuilder("Parse Error: ");
                sb14.append(((Exception) this.payload).getMessage());
                ((LeagueDetailStateReducer) this.target).invoke(sb14.toString());
                return UnitObject.INSTANCE;
            case 22:
                LeagueDetailStateReducer leagueDetailStateReducer3 = (LeagueDetailStateReducer) this.target;
                String string8 = ((IOException) this.payload).getMessage();
                leagueDetailStateReducer3.invoke(string8 != null ? string8 : "Network Error");
                return UnitObject.INSTANCE;
            case 23:
                ((LeagueDetailStateReducer) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 24:
                StringBuilder sb16 = new StringBuilder("Parse Error: ");
                sb16.append(((Exception) this.payload).getMessage());
                ((LeagueDetailStateReducer) this.target).invoke(sb16.toString());
                return UnitObject.INSTANCE;
            case 25:
                LeagueDetailStateReducer leagueDetailStateReducer4 = (LeagueDetailStateReducer) this.target;
                String string9 = ((IOException) this.payload).getMessage();
                leagueDetailStateReducer4.invoke(string9 != null ? string9 : "Network Error");
                return UnitObject.INSTANCE;
            case 26:
                ((LeagueDetailStateReducer) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
            case 27:
                StringBuilder sb18 = new StringBuilder("Parse Error: ");
                sb18.append(((Exception) this.payload).getMessage());
                ((LeagueDetailStateReducer) this.target).invoke(sb18.toString());
                return UnitObject.INSTANCE;
            case 28:
                LeagueDetailStateReducer leagueDetailStateReducer5 = (LeagueDetailStateReducer) this.target;
                String string10 = ((IOException) this.payload).getMessage();
                leagueDetailStateReducer5.invoke(string10 != null ? string10 : "Network Error");
                return UnitObject.INSTANCE;
            // Catches 29 and every other byte without a case, treating the payload as a success
            // value.
            default:
                ((LeagueDetailStateReducer) this.target).invoke(this.payload);
                return UnitObject.INSTANCE;
        }
    }

    /**
     * General constructor: the caller picks the variant and must pair it with a target and payload
     * of the types that case casts to. The ValueTransform parameter type does not limit which case
     * runs.
     */
    public ProtocolTask(ValueTransform consumer, Object obj, byte b) {
        this.variant = b;
        this.target = consumer;
        this.payload = obj;
    }
}
