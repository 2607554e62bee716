package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.fenvarex.player.MovieItemActivity;
import kotlin.Unit;

/**
 * The Movie screen's callbacks, by kind: 0 makes the view model factory (the movie details,
 * loaded through CollectionRepository for this screen); 1 runs when the background trailer shows
 * and fades the shadow overlays out; 3 runs when it ends and fades them back in.
 */
public final class ViewCallback implements PlayerDataSource {
    public final MovieItemActivity activity;
    public final byte kind;

    public ViewCallback(MovieItemActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MovieItemActivity activity = this.activity;
        switch (kind) {
            case 0:
                return new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new MovieViewModel(new MovieRepository(new CollectionRepository(() -> activity)), VodType.MOVIES);
                    }
                };
            case 1:
                activity.animateShadows(false);
                break;
            default:
                activity.animateShadows(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
