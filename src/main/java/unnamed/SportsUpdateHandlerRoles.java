/*
 * Adapts one callback shape to five unrelated jobs. The constructor stores four untyped slots and
 * a kind byte. invoke switches on the kind, casts the slots and the incoming value to what that
 * branch expects, and returns the Unit object. Kind 1 turns a received story list into a
 * next-event card for a favourite fighting league, kind 2 restyles four text views for a true or
 * false state, kind 3 forwards a category repository or a locally built fallback, kind 4 records a
 * category unlock before passing the PIN on, and any other kind starts a category switch. The
 * fields are final, so one instance always runs the same branch.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import android.graphics.Typeface;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;

// unnamed.SportsUpdateHandler's kinds that nothing in the app creates (1 a favourite fighting
// league's next-event card, 2 a four-text colour switch, 3 a banner list merge, 4 a category unlock registration, the
// default a PIN switch request). Left out; kind 0 (the catch-up go-live result) stays in
// SportsUpdateHandler.
public final class SportsUpdateHandlerRoles implements ValueTransform {
    /**
     * The meaning of each slot depends on kind. invoke casts the slots per branch, so a slot
     * holding the wrong type fails with a ClassCastException only when invoke runs.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final byte kind;

    @Override
    public final Object invoke(Object value) {
        // Kinds other than 1–4, zero included, fall through to the default branch.
        switch (this.kind) {
            case 1:
                String leagueKey = ((CombatLeagueKey) this.first).getApiSegment();
                FavoriteFightingLeaguesSection favoriteFightingLeaguesSection = (FavoriteFightingLeaguesSection) this.second;
                Object sectionId = this.third;
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) this.fourth;
                AwResponse awResponse = (AwResponse) value;
                StoryList storyList = (StoryList) awResponse.a();
                // A null response body skips the update, so no card is written for this section.
                if (storyList != null) {
                    String trackerTag = StoryTracker.a;
                    // The tracker is called with the league's API segment before the first visible
                    // fight is chosen.
                    StoryTracker.c(storyList, leagueKey);
                    EventItem eventItem = (EventItem) CollectionsKt.firstOrNull(FightCardFormatter.visibleFights(storyList));
                    if (eventItem == null) {
                        // With no visible fight, the section gets a placeholder built from the
                        // league name and fixed texts.
                        favoriteFightingLeaguesSection.g((String) sectionId, new TrackInfo2(leagueEntry.getName(), "No upcoming events", "Check back soon", null, null, true, leagueKey));
                    } else {
                        // The title falls back from g() to i() to the league name, so it is null
                        // only if getName() is.
                        String title = eventItem.g();
                        if (title == null) {
                            title = eventItem.i();
                            if (title == null) {
                                title = leagueEntry.getName();
                            }
                        }
                        String subtitle = FightCardFormatter.t(eventItem);
                        String startTime = eventItem.c();
                        String dateText;
                        // A null or blank start time gives an empty date line. Any other value is
                        // parsed as an ISO offset timestamp and reformatted with a US-locale
                        // pattern of month, day and 12-hour clock.
                        if (startTime != null && !StringsKt.isBlank(startTime)) {
                            Object formatted;
                            try {
                                formatted = OffsetDateTime.parse(startTime).format(DateTimeFormatter.ofPattern("MMM d \u00b7 h:mm a", Locale.US));
                            } catch (Throwable th) {
                                formatted = ResultKt.createFailure(th);
                            }
                            // keep the raw value when it cannot be parsed
                            dateText = (String) (ResultUtils.a(formatted) == null ? formatted : startTime);
                        } else {
                            dateText = "";
                        }
                        favoriteFightingLeaguesSection.g((String) sectionId, new TrackInfo2(title, subtitle, dateText, eventItem.a(), eventItem.d(), true, leagueKey));
                    }
                }
                return UnitObject.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) value).booleanValue();
                TextView textView = (TextView) this.first;
                // True picks the first colour of each pair for all four views and switches the
                // second view to medium sans-serif; false picks the other colours and light
                // sans-serif.
                textView.setTextColor(booleanValue ? -10854029 : -6643532);
                ((TextView) this.second).setTextColor(booleanValue ? -16117986 : -723461);
                ((TextView) this.second).setTypeface(Typeface.create(booleanValue ? "sans-serif-medium" : "sans-serif-light", 0));
                ((TextView) this.third).setTextColor(booleanValue ? -10854029 : -6643532);
                ((TextView) this.fourth).setTextColor(booleanValue ? -16117986 : -1);
                return UnitObject.INSTANCE;
            case 3:
                ArrayList bannersToShow = (ArrayList) this.first;
                List combinedBanners = (List) this.second;
                List oldBanners = (List) this.third;
                ValueTransform emit = (ValueTransform) this.fourth;
                ApiResponse response = (ApiResponse) value;
                CategoryRepository categoryRepository = (CategoryRepository) response.getData();
                // A null repository body is replaced by one built from the three banner lists,
                // with a null old list becoming an empty list. Either way emit is invoked once.
                emit.invoke(categoryRepository == null ? new CategoryRepository(bannersToShow, combinedBanners, oldBanners == null ? EmptyList.INSTANCE : oldBanners, false, 8, null) : categoryRepository);
                return UnitObject.INSTANCE;
            case 4:
                DomainCategory category = (DomainCategory) this.first;
                Long expiry = (Long) this.second;
                String key = (String) this.third;
                StringCallback callback = (StringCallback) this.fourth;
                String pin = (String) value;
                // The unlock is recorded before the callback receives the PIN. An expiry is stored
                // under key only when one is supplied, so a null expiry leaves the map untouched.
                UnlockRegistry.a.add(category);
                if (expiry != null) {
                    UnlockRegistry.b.put(key, expiry);
                }
                callback.c(pin);
                return UnitObject.INSTANCE;
            default:
                String input = (String) value;
                SwitchHandler switchHandler = (SwitchHandler) this.first;
                DomainCategory domainCategory = (DomainCategory) this.second;
                // The input is passed on with the fixed "switch" tag, and the SwitchListener is
                // wrapped in a CancelCallback of kind 1.
                switchHandler.c.a(domainCategory, input, "switch", (PlayerDataSource) this.third, new CancelCallback((SwitchListener) this.fourth, (byte) 1));
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Argument order differs from field order: the last argument, b, becomes kind.
     */
    public SportsUpdateHandlerRoles(Object first, Object second, Object third, Object fourth, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
