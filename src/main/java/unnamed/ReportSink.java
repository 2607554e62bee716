package unnamed;

import java.util.Map;

/** Where EventReporter hands each player error or message: the error, its event name and its extras. */
public interface ReportSink {
    void send(Throwable error, String name, Map extras);
}
