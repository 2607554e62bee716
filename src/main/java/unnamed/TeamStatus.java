package unnamed;

/**
 * What a favourite team's card shows beside the team: a game going on (LiveStatus), one to come
 * (UpcomingStatus) or none going on (FinishedStatus).
 */
public abstract class TeamStatus {
}
