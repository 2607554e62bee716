/*
 * Handles focus changes for the two tabs of a series screen: kind 0 handles the episodes tab and
 * any other kind handles the suggested tab. On every change the tab is restyled through
 * applyTabStyle. A follow-up task is then posted to the view, so it runs later on the UI thread.
 * Gaining focus posts a ViewActivityTask and losing it posts a SeriesScrollTask, with a different
 * selector byte for each tab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.SeriesItemActivity;

public final class FocusTabListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final SeriesItemActivity activity;

    public FocusTabListener(SeriesItemActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        byte b = this.kind;
        SeriesItemActivity seriesItemActivity = this.activity;
        switch (b) {
            case 0:
                TextView textView = seriesItemActivity.tabEpisodes;
                // A tab view that has not been assigned yet throws
                // UninitializedPropertyAccessException instead of being skipped, so this listener
                // may only receive focus events after the tabs are bound.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                    throw null;
                }
                seriesItemActivity.applyTabStyle(textView, hasFocus);
                if (hasFocus) {
                    v.post(new ViewActivityTask(v, seriesItemActivity, (byte) 1));
                } else {
                    v.post(new SeriesScrollTask(seriesItemActivity, (byte) 3));
                }
                break;
            // Every kind other than 0, not only 1, lands here.
            default:
                TextView textView2 = seriesItemActivity.tabSuggested;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabSuggested");
                    throw null;
                }
                seriesItemActivity.applyTabStyle(textView2, hasFocus);
                if (hasFocus) {
                    v.post(new ViewActivityTask(v, seriesItemActivity, (byte) 0));
                } else {
                    v.post(new SeriesScrollTask(seriesItemActivity, (byte) 1));
                }
                break;
        }
    }
}
