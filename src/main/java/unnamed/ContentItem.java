package unnamed;

/**
 * The buttons of the player's control bar. Callers dispatch on the ordinal (PlayerControllerImpl:
 * 8 and 9 the previous and next episode, 10 restart, 11 go to end, 12 the episode list), so the
 * order is part of the contract.
 */
public enum ContentItem {
    PLAY_PAUSE,
    VOLUME,
    OPTIONS,
    REWIND,
    FORWARD,
    PREVIOUS_ITEM,
    NEXT_ITEM,
    GO_LIVE,
    PREVIOUS_EPISODE,
    NEXT_EPISODE,
    RESTART,
    GO_TO_END,
    EPISODES
}
