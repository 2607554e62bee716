package unnamed;

import app.fenvarex.player.domain.model.Category;
import app.fenvarex.player.domain.model.SortConfig;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.media.MediaUserAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The browse screen's picks, sent to its view model: kind 0 a sort, 1 a category, 2 a genre; any
 * other kind (the overflow menu's change of category settings) reloads the categories.
 */
public final class MediaBrowseCallback2 implements Function1<Object, Unit> {
    public final MediaBrowseActivity activity;
    public final byte kind;

    public MediaBrowseCallback2(MediaBrowseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                activity.getViewModel().onAction(new MediaUserAction.ApplySort((SortConfig) value));
                break;
            case 1:
                activity.getViewModel().onAction(new MediaUserAction.SelectCategory((Category) value));
                break;
            case 2:
                activity.getViewModel().onAction(new MediaUserAction.SelectGenre((Category) value));
                break;
            default:
                activity.getViewModel().onAction(MediaUserAction.RefreshCategories.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
