package unnamed;

/**
 * The player's option panels, in the order their menus are built (ActionDispatcher reads the
 * ordinal): the main options menu, captions, audio tracks, screen size settings and subtitles.
 */
public enum CueQuery {
    OPTIONS,
    CAPTIONS,
    AUDIO_TRACK,
    SCREEN_SIZE,
    SUBTITLES
}
