/*
 * Adapts the platform ScrollFeedbackProvider to the app's ScrollFeedbackProviderImpl interface.
 * The constructor binds one provider to the given NestedScrollView, and both callbacks pass their
 * arguments to it unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHelper implements ScrollFeedbackProviderImpl {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackHelper(NestedScrollView nestedScrollView) {
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
        this.feedbackProvider.onScrollLimit(i, i2, i3, z);
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
        this.feedbackProvider.onScrollProgress(i, i2, i3, i4);
    }
}
