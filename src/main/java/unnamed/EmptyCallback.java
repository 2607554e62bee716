package unnamed;

import app.fenvarex.player.RecentlyWatchedResponse;
import android.view.View;
import kotlin.text.Regex;

import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;

/** Single-argument callbacks; the id selects which one runs. */
public final class EmptyCallback implements ValueTransform {
    /**
     * Any id outside 0..28, including negative bytes, runs the default branch.
     */
    public final byte id;

    public EmptyCallback(byte id) {
        super();
        this.id = id;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        switch (this.id) {
            case 0: {
                // getClass() here and in the other branches throws NullPointerException on a null
                // argument; the branch result is otherwise unaffected.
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
                return file.isFile();
            }
            case 4: {
                final Database db = (Database) arg;
                db.getClass();
                final SqlStatement prepare = db.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                // The statement is closed in finally, so it is released even when step or getText
                // throws.
                try {
                    final ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            case 5: {
                final PlayerInfo2 playerInfo2 = (PlayerInfo2) arg;
                playerInfo2.getClass();
                // True when either cutout or photo is non-null and non-blank; photo is only
                // checked when cutout fails.
                return (playerInfo2.getCutout() != null && !StringsKt.isBlank(playerInfo2.getCutout())) || (playerInfo2.getPhoto() != null
                        && !StringsKt.isBlank(playerInfo2.getPhoto()));
            }
            case 6: {
                final View view = (View) arg;
                view.getClass();
                // The lookup may find nothing in this view; focus is requested only when the view
                // exists.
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
            case 14: {
                final PlaybackSpec playbackSpec = (PlaybackSpec) arg;
                playbackSpec.getClass();
                return WorkUtils.computeCacheKey(playbackSpec);
            }
            case 15: {
                SqlStatement statement = (SqlStatement) arg;
                statement.getClass();
                // Returns whether one step produced a row; the statement is not closed here.
                return statement.step();
            }
            case 16: {
                final SqlStatement statement = (SqlStatement) arg;
                statement.getClass();
                final MapBackedSet set = new MapBackedSet();
                while (statement.step()) {
                    // The long column is narrowed by cast, so values beyond the int range wrap;
                    // duplicates collapse in the set.
                    set.add((int) statement.getLong(0));
                }
                return LoaderUtils.build(set);
            }
            case 17: {
                final String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 18: {
                final RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                final Regex urlPattern = UrlRedactor.URL_PATTERN;
                // The whole match is treated as the URL; only http and https go through
                // UrlRedactor first.
                final String url = regexMatchResult.matcher.group();
                final String scheme = StringsKt.substringBefore(url, "://", url);
                if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                    String redacted = UrlRedactor.redact(url);
                    // The "invalid-url" sentinel from redact is treated as failure, so the
                    // scheme-and-host fallback below runs instead.
                    if (redacted.equals("invalid-url")) {
                        redacted = null;
                    }
                    if (redacted != null) {
                        return redacted;
                    }
                }
                String rest = StringsKt.substringAfter(url, "://", url);
                rest = StringsKt.substringBefore(rest, '/', rest);
                rest = StringsKt.substringBefore(rest, '?', rest);
                rest = StringsKt.substringBefore(rest, '#', rest);
                final String host = StringsKt.substringAfterLast(rest, '@', rest);
                if (host.length() == 0) {
                    return "invalid-url";
                }
                // Locale.ROOT keeps the lowercase scheme independent of the device locale, e.g.
                // for an "I" in Turkish.
                final String lowerCase = scheme.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return new StringBuilder(lowerCase).append("://").append(host).toString();
            }
            case 19: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                // Keeps capture group 1 and replaces the rest of the match with "<redacted>@".
                return ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "<redacted>@";
            }
            case 20: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                // Group 1 is kept as the name; the matched value becomes "<redacted>".
                return ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "=<redacted>";
            }
            case 21: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                // Keeps group 1 as the first path segment and masks the next two segments.
                return "/" + ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "/<redacted>/<redacted>/";
            }
            case 22: {
                final String text = (String) arg;
                text.getClass();
                return UnitObject.INSTANCE;
            }
            case 23: {
                final String text = (String) arg;
                final int initialIndex = UserProfileSelectorActivity.INITIAL_INDEX;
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
                final int initialIndex = WatchedMoviesActivity.initialIndex;
                view.getClass();
                return UnitObject.INSTANCE;
            }
            default: {
                final View view = (View) arg;
                final int defaultIndex = WatchedTvActivity.DEFAULT_INDEX;
                view.getClass();
                return UnitObject.INSTANCE;
            }
        }
    }
}
