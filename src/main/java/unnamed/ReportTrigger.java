package unnamed;

/**
 * Why a watch-progress report is made. A forced report ends the viewing of the item (it goes out
 * even when it repeats the last position); the others are dropped when nothing changed.
 */
public enum ReportTrigger {
    PERIODIC(false),
    PAUSE(false),
    FAILURE(false),
    EXTERNAL(false),
    EPISODE_CHANGE(true),
    HOST_STOP(true),
    EXIT(true),
    COMPLETION(true);

    public final boolean forceReport;

    ReportTrigger(boolean forceReport) {
        this.forceReport = forceReport;
    }
}
