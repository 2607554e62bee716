/*
 * Contract for a popup that can be shown, dismissed and queried, and that exposes its list view.
 */
package unnamed;

public interface PopupController {
    void dismiss();
    android.widget.ListView getContent();
    boolean isShowing();
    void show();
}
