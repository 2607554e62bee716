/*
 * Enumerates ten fixed categories, from hero calls to action through rankings, roster and videos.
 */
package unnamed;

public enum EventCategory {
    HERO_CTA,
    HERO_NEXT_UP_1,
    HERO_NEXT_UP_2,
    CHAMPION_CARD,
    RANKINGS_CONTENDER,
    RANKINGS_P4P,
    RANKINGS_CHAMPION,
    EVENTS,
    ROSTER,
    VIDEOS
}
