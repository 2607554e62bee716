/*
 * Scroll listener for a drop-down list popup. When the user starts a touch scroll, it runs the
 * popup's pending drop-down task at once instead of waiting for it.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class ListPopupScrollListener implements AbsListView.OnScrollListener {
    public final DropDownListPopup host;

    public ListPopupScrollListener(DropDownListPopup popup) {
        this.host = popup;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropDownListPopup popup = this.host;
        DropdownRunnable dropdownRunnable = popup.dropdownRunnable;
        PopupWindow popupWindow = popup.popupWindow;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL. Mode 2 is INPUT_METHOD_NOT_NEEDED; in that mode,
        // or with no content view, nothing happens.
        if (scrollState == 1) {
            if (popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
                return;
            }
            // The queued copy is removed before the direct run, so the task does not run twice.
            popup.handler.removeCallbacks(dropdownRunnable);
            dropdownRunnable.run();
        }
    }
}
