/*
 * Bundles many small one-argument mappings, picked by kind. Many cases cast the argument, call
 * getClass on it only so that null throws, and return UnitObject.INSTANCE. The rest derive a
 * value: a lock-expiry check, capitalised text, a field of a list item or a formatted line. An
 * argument of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import app.fenvarex.player.EpisodeItem;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ui.sports.highlights.HighlightsBrowseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

/**
 * Each kind selects one mapping in the switch. Kinds 0 to 28 have their own case (kind 7, which
 * nothing in the app creates, stands in the left-out ValueMapperRoles), and every other value
 * falls to the default.
 */
public final class ValueMapper implements ValueTransform {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // str is assigned only in cases 12 and 26; in case 26 it stays null when the standing has
        // no team.
        String str = null;
        switch (b) {
            case 0:
                CategoryInfo categoryInfo = (CategoryInfo) obj;
                categoryInfo.getClass();
                String name = categoryInfo.getName();
                // A null name is passed as an empty string, so the lock check always receives a
                // non-null name.
                return CategoryLockManager.isUnlockExpired(name == null ? "" : name, categoryInfo.getId());
            case 1:
                Callback4 callback4 = (Callback4) obj;
                callback4.getClass();
                return UnitObject.INSTANCE;
            case 2:
                String str2 = (String) obj;
                int i3 = AvatarActivity.DEFAULT_INDEX;
                str2.getClass();
                // Empty text is returned as is; otherwise only the first char is upper-cased
                // through Character.toUpperCase, so "avatar" becomes "Avatar" and the rest keeps
                // its case.
                if (str2.length() > 0) {
                    char charAt = str2.charAt(0);
                    String substring = str2.substring(1);
                    substring.getClass();
                    str2 = Character.toUpperCase(charAt) + substring;
                }
                return str2;
            case 3:
                StatusResult statusResult = (StatusResult) obj;
                int i4 = AvatarActivity.DEFAULT_INDEX;
                statusResult.getClass();
                return UnitObject.INSTANCE;
            case 4:
                String str3 = (String) obj;
                int i5 = AvatarActivity.DEFAULT_INDEX;
                str3.getClass();
                return UnitObject.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                // The throwable is ignored; the refresh flag is cleared while
                // BaseDrawerActivity.refreshLock is held.
                synchronized (BaseDrawerActivity.refreshLock) {
                    BaseDrawerActivity.refreshInProgress = false;
                }
                return UnitObject.INSTANCE;
            case 6:
                Long l = (Long) obj;
                // Unboxing throws on null; otherwise the same Long is returned.
                l.longValue();
                return l;
            case 8:
                String str4 = (String) obj;
                str4.getClass();
                // Whitespace is trimmed and the text passed through RequestFactory.toLowerCaseWith
                // with Locale.US, then its first char is title-cased, so a result of "x1" becomes
                // "X1".
                String trimmed = StringsKt.trim(str4).toString();
                Locale locale = Locale.US;
                String converted = RequestFactory.toLowerCaseWith(locale, trimmed, locale);
                if (converted.length() > 0) {
                    converted = kotlin.text.CharsKt.titlecase(converted.charAt(0)) + converted.substring(1);
                }
                return converted;
            case 9:
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher maps to null.
                return contextElement instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) contextElement : null;
            case 10:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                // Gives the throwable's binary class name, such as java.io.IOException.
                return th2.getClass().getName();
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // take cuts the formatted value to at most 40 chars, and shorter values pass
                // whole.
                String key = (String) entry.getKey();
                return RequestFactory.concat3(key, "=",
                        StringsKt.take(EntryFormatter.format(key, (String) entry.getValue()), 40));
            case 12:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                String str5 = (String) entry2.getKey();
                Object value = entry2.getValue();
                // Only Object arrays are expanded, so key "ids" with {1, 2} gives "ids : [1, 2]";
                // primitive arrays and other values use their own toString.
                if (value instanceof Object[]) {
                    Object[] objArr = (Object[]) value;
                    value = Arrays.toString(objArr);
                    value.getClass();
                }
                str = str5 + " : " + value;
                return str;
            case 13:
                String str6 = (String) obj;
                // Always false, whatever string is given.
                return Boolean.FALSE;
            case 14:
                EpisodeItem episode = (EpisodeItem) obj;
                episode.getClass();
                // Cases 14 to 17 each return one field of the item unchanged.
                return episode.getSeason();
            case 15:
                EpisodeItem episode2 = (EpisodeItem) obj;
                episode2.getClass();
                return episode2.getEpisode();
            case 16:
                SportsStanding leagueEntry = (SportsStanding) obj;
                leagueEntry.getClass();
                return leagueEntry.getRank();
            case 17:
                SportsStanding leagueEntry2 = (SportsStanding) obj;
                leagueEntry2.getClass();
                return leagueEntry2.getPoints();
            case 18:
                String str7 = (String) obj;
                str7.getClass();
                return UnitObject.INSTANCE;
            case 19:
                String str8 = (String) obj;
                str8.getClass();
                return UnitObject.INSTANCE;
            case 20:
                String str9 = (String) obj;
                str9.getClass();
                return UnitObject.INSTANCE;
            case 21:
                String str10 = (String) obj;
                str10.getClass();
                return UnitObject.INSTANCE;
            case 22:
                ((Callback4) obj).getClass();
                return UnitObject.INSTANCE;
            case 23:
                String str11 = (String) obj;
                str11.getClass();
                // Like case 2, but upper-cases with Locale.ROOT so the device locale has no
                // effect: "sport" becomes "Sport".
                if (str11.length() > 0) {
                    String valueOf = String.valueOf(str11.charAt(0));
                    valueOf.getClass();
                    Locale locale2 = Locale.ROOT;
                    String upperCase2 = valueOf.toUpperCase(locale2);
                    upperCase2.getClass();
                    String substring3 = str11.substring(1);
                    substring3.getClass();
                    str11 = upperCase2 + substring3;
                }
                return str11;
            case 24:
                ((String) obj).getClass();
                return UnitObject.INSTANCE;
            case 25:
                String str12 = (String) obj;
                str12.getClass();
                return UnitObject.INSTANCE;
            case 26:
                SportsStanding teamStanding = (SportsStanding) obj;
                teamStanding.getClass();
                Integer rank2 = teamStanding.getRank();
                FixtureTeam team = teamStanding.getTeam();
                if (team != null) {
                    str = team.getName();
                }
                String form = teamStanding.getForm();
                String description = teamStanding.getDescription();
                Integer played = teamStanding.getPlayed();
                // Five fields joined by ':', where nulls print as "null": rank 1, no team, form
                // WWD, no description and 10 played give "1:null:WWD:null:10".
                return rank2 + ":" + str + ":" + form + ":" + description + ":" + played;
            case 27:
                String str13 = (String) obj;
                str13.getClass();
                return UnitObject.INSTANCE;
            case 28:
                String str14 = (String) obj;
                ArrayList arrayList = HighlightsBrowseActivity.pendingHighlights;
                str14.getClass();
                return UnitObject.INSTANCE;
            default:
                String str15 = (String) obj;
                WeakReference weakReference = HomeActivity.instance;
                str15.getClass();
                return UnitObject.INSTANCE;
        }
    }
}
