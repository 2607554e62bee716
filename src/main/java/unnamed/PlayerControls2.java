package unnamed;

/**
 * The player screen's controls as its keys and menus drive them. DelegatingPlayer and PlayerProxy
 * forward each of these in this order.
 */
public interface PlayerControls2 {
    void hideOverlay();

    void release();

    void prepare();

    /** The still-watching window starts over (on any user activity). */
    void onStateReset();

    void setVolumePercent(int percent);

    void toggleCaptions();

    void retryOrPlay();

    void retryOrPlayIfHidden();

    void selectQuality(String quality);

    void retryPlayback();

    /** Opens the caption style settings. */
    void applySubtitleStyle();

    void handleBack();

    void pause();

    void selectScreenSize(String sizeCode);

    void selectSubtitle(String id);
}
