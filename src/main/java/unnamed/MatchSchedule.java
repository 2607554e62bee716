package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A combat league's events (the backend's events data, as the Kotlin UfcEventsData): upcoming and
 * past events and the league's info. When nothing is upcoming, all events left are the past ones.
 */
public final class MatchSchedule {
    private final List upcoming;
    private final List past;
    private final ClubInfo leagueInfo;

    public MatchSchedule(List upcoming, List past, ClubInfo leagueInfo) {
        this.upcoming = upcoming;
        this.past = past;
        this.leagueInfo = leagueInfo;
    }

    public final List getUpcoming() { return upcoming; }

    public final List getPast() { return past; }

    public final List getAllEvents() {
        if (upcoming.isEmpty()) return past;
        List all = new ArrayList(upcoming);
        all.addAll(past);
        return all;
    }

    public final ClubInfo getClub() { return leagueInfo; }
}
