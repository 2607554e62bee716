package unnamed;

/**
 * Show and dismiss lifecycle of a popup; getContent exposes what it displays.
 */
public interface PopupController {
    void dismiss();
    PopupContent getContent();
    boolean isShowing();
    void show();
}
