/*
 * Decides when, and with what content, playback progress is sent for the current guide session.
 * report reads duration and position from the player and remembers the latest positive duration in
 * maxPosition. It builds a TrackMetadata2 through buildReport only when the session and state
 * checks pass. Repeats are dropped by comparing a ReportedPosition key with the last one sent. The
 * completed and exited flags set here block later reports.
 */
package unnamed;

public final class PlaybackReporter {
    public ReportListener listener;
    public ReportedPosition lastCompletion;
    public ReportedPosition lastSent;
    public final MainHandler clock;
    public boolean completed;
    public boolean exited;
    public boolean hasStarted;
    public final PlaybackApi player;
    public boolean pendingReport;
    public final Output sink;
    public GuideSessionRequest session;
    public MediaSourceInfo source;
    /**
     * Latest positive duration seen from the player; it keeps its old value when the player
     * reports null or zero.
     */
    public Long maxPosition;
    public Long duration = null;
    /** Session (snapshot id) the reporter follows; null before the first snapshot. */
    public Long sessionId;

    public PlaybackReporter(PlaybackApi playbackApi, Output output, MainHandler mainHandler) {
        output.getClass();
        mainHandler.getClass();
        this.player = playbackApi;
        this.sink = output;
        this.clock = mainHandler;
    }

    /**
     * The id is the page index alone for non-live requests, or the page index, "-" and the
     * description joined by UrlJoiner for live ones. Description, thumbnail, width and height are
     * passed only when the request is live, and a sortOrder of zero or less becomes null.
     */
    public static TrackMetadata2 buildReport(GuideSessionRequest guideSessionRequest, long j, long j2, boolean z) {
        SearchRequest guideSession = guideSessionRequest.searchRequest;
        boolean z2 = guideSession.isLive;
        int i = guideSession.pageIndex;
        String str = guideSession.description;
        String i2 = z2 ? UrlJoiner.join(i, "-", str) : String.valueOf(i);
        String str2 = guideSession.title;
        Integer num = guideSession.sortOrder;
        boolean z3 = z2;
        Integer num2 = num == null || num.intValue() <= 0 ? null : num;
        return new TrackMetadata2(i2, str2, j, j2, z, z3 ? str : null, z3 ? guideSession.thumbnailUrl : null, guideSessionRequest.extras, guideSession.genre, num2, z3 ? guideSession.width : null, z3 ? guideSession.height : null);
    }

    public final void report(ReportTrigger reportTrigger) {
        long longValue;
        boolean z;
        PlaybackApi playbackApi = this.player;
        Number number = playbackApi.getDuration();
        if (number != null) {
            number = number.longValue() > 0 ? number : null;
            if (number != null) {
                this.maxPosition = Long.valueOf(number.longValue());
            }
        }
        Long l = this.maxPosition;
        // On COMPLETION the stored duration is used as the position, so a completion report always
        // reads as the end of the item.
        Long valueOf = reportTrigger == ReportTrigger.COMPLETION ? l : playbackApi.getPosition();
        GuideSessionRequest guideSessionRequest = this.session;
        Output output = this.sink;
        TrackMetadata2 trackMetadata2 = null;
        if (guideSessionRequest != null) {
            SearchRequest searchRequest = guideSessionRequest.searchRequest;
            // A report is built only when the output is not ready, the page index is positive, no
            // completion has been recorded, the trigger is not a HOST_STOP after an exit, position
            // and duration are both known, and the position is non-zero or playback has started.
            if (!output.isReady() && searchRequest.pageIndex > 0 && !this.completed && (reportTrigger != ReportTrigger.HOST_STOP || !this.exited) && valueOf != null && l != null && (valueOf.longValue() != 0 || this.hasStarted)) {
                boolean z2 = true;
                if (reportTrigger != ReportTrigger.COMPLETION) {
                    long longValue2 = valueOf.longValue();
                    longValue = l.longValue();
                    boolean z3 = searchRequest.isLive;
                    // A duration of zero or less never counts as finished. A non-live item is
                    // finished once the position reaches 90 percent: duration 100000 with position
                    // 90000 gives 900000 >= 900000. A live item is finished when the position is
                    // not past the end and is less than 90000 short of it: 600000 and 550000 leave
                    // a gap of 50000.
                    if (longValue <= 0) {
                        z = false;
                    } else if (!z3) {
                        if (longValue2 * 10 < 9 * longValue) {
                            z2 = false;
                        }
                        z = z2;
                    } else {
                        long j = longValue - longValue2;
                        z = j >= 0 && j < 90000;
                    }
                } else {
                    z = true;
                }
                trackMetadata2 = buildReport(guideSessionRequest, valueOf.longValue(), l.longValue(), z);
            }
        }
        if (trackMetadata2 != null) {
            boolean z4 = reportTrigger.forceReport;
            ReportedPosition reportedPosition = new ReportedPosition(trackMetadata2.startTimeUs / 1000, trackMetadata2.durationUs, trackMetadata2.isDefault);
            // A forceReport trigger is marked forced only if its key differs from the last forced
            // one. Otherwise a report goes out only when its key differs from the last one sent.
            boolean z5 = z4 && !reportedPosition.equals(this.lastCompletion);
            if (z5 || !reportedPosition.equals(this.lastSent)) {
                this.lastSent = reportedPosition;
                if (z5) {
                    this.lastCompletion = reportedPosition;
                }
                output.writeBuffered(trackMetadata2, z5);
            }
        }
        // completed is set only when a report was actually built, so a COMPLETION stopped by the
        // checks can be tried again. EXIT sets exited in every case, which blocks later HOST_STOP
        // reports.
        if (trackMetadata2 != null && reportTrigger == ReportTrigger.COMPLETION) {
            this.completed = true;
        }
        if (reportTrigger == ReportTrigger.EXIT) {
            this.exited = true;
        }
    }
}
