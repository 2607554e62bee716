package unnamed;

/** A row of LiveNowAdapter's list: a match card (MatchListItem) or the trailing "view more" row (ViewMoreListItem). */
public abstract class LiveNowListItem {
}
