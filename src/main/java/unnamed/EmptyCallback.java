/*
 * Maps a byte id to one of many single-argument actions, all run through invoke. Most branches
 * only null-check the argument, since getClass() throws NullPointerException, and then return
 * UnitObject.INSTANCE. Cases 2, 3 and 5 return a Boolean instead, and cases 6 and 9 move focus to
 * a child view. Every branch except 0 and 1 first casts arg to its expected type, so an argument
 * of the wrong type throws ClassCastException.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedResponse;
import android.view.View;

import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.R;

import java.io.File;
import kotlin.text.StringsKt;

/** Single-argument callbacks; the id selects which one runs. */
public final class EmptyCallback implements ValueTransform {
    /**
     * Any id outside 0..28, including negative bytes, runs the default branch. Kinds 4, 14-16 and 18-21 (library
     * copies that nothing creates) stand in the left-out EmptyCallbackRoles.
     */
    public final byte id;

    public EmptyCallback(byte id) {
        super();
        this.id = id;
    }

    /**
     * The result is either UnitObject.INSTANCE or an autoboxed Boolean, depending on the id.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        // Ids without a case here, such as 4 or 14, take the default branch.
        switch (this.id) {
            case 0: {
                // Cases 0 and 1 do no cast, so any non-null object is accepted.
                arg.getClass();
                return UnitObject.INSTANCE;
            }
            case 1: {
                arg.getClass();
                return UnitObject.INSTANCE;
            }
            case 2: {
                final File file = (File) arg;
                file.getClass();
                final NetworkHelper networkHelper = NetworkHelper.INSTANCE;
                // Inverted: true for every file outside an open HTTP cache directory.
                return !NetworkHelper.isOpenHttpCacheDir(file);
            }
            case 3: {
                File file = (File) arg;
                file.getClass();
                // File.isFile() is true only for an existing regular file. Directories and missing
                // paths give false.
                return file.isFile();
            }
            case 5: {
                final PlayerInfo2 playerInfo2 = (PlayerInfo2) arg;
                playerInfo2.getClass();
                // True when either the cutout or the photo is non-null and not blank. For example,
                // cutout "  " with photo "a.png" gives true, and both null gives false.
                return (playerInfo2.getCutout() != null && !StringsKt.isBlank(playerInfo2.getCutout())) || (playerInfo2.getPhoto() != null
                        && !StringsKt.isBlank(playerInfo2.getPhoto()));
            }
            case 6: {
                final View view = (View) arg;
                view.getClass();
                // findViewById searches the view and all its descendants. If nothing matches, no
                // focus change happens and Unit is still returned.
                final View viewById = view.findViewById(R.id.svArticleBody);
                if (viewById != null) {
                    viewById.requestFocus();
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 9: {
                final View view = (View) arg;
                view.getClass();
                // Same lookup as case 6, but targeting the search field.
                final View viewById = view.findViewById(R.id.etSearch);
                if (viewById != null) {
                    viewById.requestFocus();
                }
                return UnitObject.INSTANCE;
            }
            case 10: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 11: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 12: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 13: {
                final app.fenvarex.player.TeamCoach coachInfo = (app.fenvarex.player.TeamCoach) arg;
                coachInfo.getClass();
                return UnitObject.INSTANCE;
            }
            case 17: {
                final String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 22: {
                final String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 23: {
                final String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 24: {
                ((RecentlyWatchedResponse) arg).getClass();
                return UnitObject.INSTANCE;
            }
            case 25: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 26: {
                final RecentlyWatchedResponse response = (RecentlyWatchedResponse) arg;
                response.getClass();
                return UnitObject.INSTANCE;
            }
            case 27: {
                String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 28: {
                final View view = (View) arg;
                view.getClass();
                return UnitObject.INSTANCE;
            }
            // The default branch expects a View. For example, id 4 called with a String throws
            // ClassCastException.
            default: {
                final View view = (View) arg;
                view.getClass();
                return UnitObject.INSTANCE;
            }
        }
    }
}
