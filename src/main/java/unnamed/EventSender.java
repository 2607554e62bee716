package unnamed;

import android.util.Log;
import java.util.Map;

/**
 * Stand-in for the crash and event reporting service, which this build does not have: each report EventReporter
 * passes on is written to the log under its event name, with its extras and the error.
 */
public final class EventSender implements ReportSink {
    @Override
    public void send(Throwable error, String name, Map extras) {
        Log.w("EventReporter", name + " " + extras, error);
    }
}
