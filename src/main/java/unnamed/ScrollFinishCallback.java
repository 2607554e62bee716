package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fenvarex.player.SeriesItemActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Series screen's callbacks, by kind: 0 ends a scroll and focus restore (SeriesScrollTask,
 * FocusRetryRunnable), so focus changes scroll the page again; 5 makes the view model factory
 * (the series details, loaded through CollectionRepository for this screen).
 */
public final class ScrollFinishCallback implements Function0<Object> {
    public final SeriesItemActivity activity;
    public final byte kind;

    public ScrollFinishCallback(SeriesItemActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SeriesItemActivity activity = this.activity;
        if (kind == 5) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new MovieViewModel(new MovieRepository(new CollectionRepository(() -> activity)), VodType.SERIES);
                }
            };
        }
        activity.resumed = false;
        return Unit.INSTANCE;
    }
}
