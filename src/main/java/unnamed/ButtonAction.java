package unnamed;

import android.content.Intent;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MediaItem;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Button and dialog actions, picked by kind:
 * 10 a watchable wrestling event's "Watch" button plays it (LoaderUtils.openPlayerForEvent);
 * 11 an event dialog's action button closes the dialog (the holder's dismiss action), then runs
 *    the action;
 * 13 after the smartphone-link welcome, the login screen opens the next screen and closes;
 * 20 a playlist's "Edit" opens the login screen in edit mode for it (name, user name, user id),
 *    whose result comes back under request code 202.
 * Kinds 21 and 22 (the playback error handler's exhausted retries and scheduled retry step) are made
 * only by the left-out PlaybackErrorHandler and stand in the left-out ButtonActionRoles.
 * 25 after a favourite toggle on the movie or series screen, its bookmark button shows the item's
 *    new state.
 * Kinds 3 (a channel zap), 16 and 17 (a PIN dialog's unlock and cancel), 23 and 29 have no
 * body: their targets' members are absent, and they do nothing.
 */
public final class ButtonAction implements PlayerDataSource {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ButtonAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                LoaderUtils.openPlayerForEvent((LeagueDetailActivity) target, (WweStaticData.MediaCard) argument);
                break;
            case 11: {
                PlayerDataSource dismiss = (PlayerDataSource) ((Ref.ObjectRef) target).element;
                if (dismiss != null) {
                    dismiss.invoke();
                }
                ((PlayerDataSource) argument).invoke();
                break;
            }
            case 13: {
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity((Intent) argument);
                activity.finish();
                break;
            }
            case 20: {
                PlaylistManageActivity activity = (PlaylistManageActivity) target;
                Playlist playlist = (Playlist) argument;
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("EDIT_PLAYLIST_MODE", true);
                intent.putExtra("EDIT_PLAYLIST_USER_ID", playlist.getUserId());
                intent.putExtra("EDIT_PLAYLIST_USERNAME", playlist.getUsername());
                intent.putExtra("EDIT_PLAYLIST_NAME", playlist.getName());
                activity.startActivityForResult(intent, 202);
                break;
            }
            // The multiview PIN dialog's confirm (16) and cancel (17): the host forgets the
            // dialog, then the caller's callback runs.
            case 16:
            case 17:
                ((DialogHost) target).activeDialog = null;
                ((PlayerDataSource) argument).invoke();
                break;
            case 25: {
                boolean bookmarked = ((MediaItem) argument).isBookmarked();
                if (target instanceof SeriesItemActivity) {
                    SeriesItemActivity series = (SeriesItemActivity) target;
                    if (series.bookmarkButton != null) {
                        series.updateBookmarkButton(series.bookmarkButton, series, bookmarked);
                    }
                } else {
                    MovieItemActivity movie = (MovieItemActivity) target;
                    movie.isFocusRestored = bookmarked;
                    if (movie.bookmarkButton != null) {
                        movie.bookmarkButton.setText(ExpandableButtons.createFavoriteIcon(movie, bookmarked, movie.bookmarkButton.isFocused()));
                    }
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
