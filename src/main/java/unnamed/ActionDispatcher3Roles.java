/*
 * Runs one of several small callbacks chosen by a kind byte fixed at construction, each applying a
 * single input value to a stored target object. invoke casts the target and the argument to the
 * types that kind expects, does its work and usually returns the Kotlin-style unit object. Several
 * kinds launch screens, update an overlay or refresh state. Kinds 5 and 18 return a value computed
 * by the target. A kind with no case, or a mismatch between the kind and the runtime types, gives
 * the unit result or a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.fenvarex.player.databinding.PlayerOverlayBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import android.util.Log;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * ActionDispatcher3's kinds that nothing in the app creates; this file stays
 * out of the build: kind 5, the Kotlin runtime's match group lookup for the left-out RegexGroups
 * iterator, and kind 8, kotlinx.coroutines' waiter completion for the left-out DelegatingWaiter.
 * Likewise kinds 0 (a channel match, made only by the left-out DelegatingWaiter), 1, 2, 6, 11,
 * 12 (the player overlay's volume level, made only by the left-out PlaybackOverlayController), 13, 14, 15, 16, 18, 19 (made only by the left-out TeamNewsViewModel, a Java copy of
 * TeamProfileViewModel) and 21 (the UFC event reply, ApiResponse2, of the left-out ErrorTargetCallback
 * roles). The app's actions stay in ActionDispatcher3 (among them 9 and 10, the sports home matchup dialog's reloads
 * after a team remove).
 */
public final class ActionDispatcher3Roles implements ValueTransform {
    /**
     * Selects the branch in invoke. It is set once by a constructor and never changes, so one
     * instance always behaves the same way.
     */
    public final byte kind;
    /**
     * Receiver for the chosen kind. It is stored untyped, so every branch casts it, and a wrong
     * pairing of kind and target fails only when invoke runs.
     */
    public final Object target;

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        // Kinds with no case here fall through to the unit result after the switch.
        switch (this.kind) {
            case 0:
                ItemKey itemKey = (ItemKey) this.target;
                // Reduces the same-channel check between the stored key and the entry's item to a
                // boxed Boolean, for use as a predicate.
                return Boolean.valueOf(MaterialColorUtils.isSameChannel(itemKey, ((PlaylistEntry) obj).item));
            case 1:
                ApiResponseHandler2 apiResponseHandler2 = (ApiResponseHandler2) this.target;
                ItemKey itemKey2 = (ItemKey) obj;
                VariantHolder variantHolder = (VariantHolder) apiResponseHandler2.holder;
                Integer num = itemKey2.number;
                // With no number the item cannot be dispatched, so nothing happens. The number is
                // sent as its decimal string, e.g. 7 becomes "7".
                if (num != null) {
                    int intValue = num.intValue();
                    String str = itemKey2.name;
                    // A null or whitespace-only name counts as missing, so the fallback source is
                    // asked for a value.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ((ActionDispatcher) variantHolder.dispatcher).dispatch(String.valueOf(intValue), str);
                        return UnitObject.INSTANCE;
                    }
                    // No usable title on the item: fall back to the source's value.
                    String str2 = (String) ((PlayerDataSource) variantHolder.fallbackSource).invoke();
                    // The fallback is skipped as well when it is blank, so no dispatch happens
                    // without a non-blank title.
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        ((ActionDispatcher) variantHolder.dispatcher).dispatch(String.valueOf(intValue), str2);
                    }
                }
                return UnitObject.INSTANCE;
            case 2:
                ChannelHandle channelHandle = (ChannelHandle) this.target;
                // The released flag makes release idempotent: a second invoke neither clears the
                // registry again nor runs onRelease twice.
                if (!channelHandle.released) {
                    channelHandle.released = true;
                    HandleRegistry handleRegistry = (HandleRegistry) channelHandle.registry;
                    // The registry's current slot is cleared only if it still points at this
                    // handle, so a newer handle that replaced it stays registered.
                    if (handleRegistry.current == channelHandle) {
                        handleRegistry.current = null;
                    }
                    ((PlayerDataSource) channelHandle.onRelease).invoke();
                }
                return UnitObject.INSTANCE;
            case 6:
                LeagueDetailPresenter leagueDetailPresenter = (LeagueDetailPresenter) this.target;
                TeamStanding teamStanding = (TeamStanding) obj;
                Context context = leagueDetailPresenter.activity;
                Competitor team = teamStanding.getTeam();
                // Takes the canonical id through the "pl_" prefix helper. A missing team or a null
                // result becomes "", and a blank id means no screen is opened.
                String extractPrefixedId = team != null ? StandingsHelper.extractPrefixedId(team.getCanonicalId(), "pl_") : null;
                if (extractPrefixedId == null) {
                    extractPrefixedId = "";
                }
                Intent intent = null;
                // The profile intent carries the extracted id, the team name, the standing's
                // description as the team and a fixed sport value.
                if (!StringsKt.isBlank(extractPrefixedId)) {
                    Competitor team2 = teamStanding.getTeam();
                    String name = team2 != null ? team2.getName() : null;
                    String description = teamStanding.getDescription();
                    Intent intent2 = new Intent(context, PlayerProfileActivity.class);
                    intent2.putExtra("playerId", extractPrefixedId);
                    intent2.putExtra("playerName", name);
                    intent2.putExtra("playerTeam", description);
                    intent2.putExtra("playerSport", "motogp");
                    intent = intent2;
                }
                if (intent != null) {
                    context.startActivity(intent);
                }
                return UnitObject.INSTANCE;
            case 11:
                ErrorTargetCallback errorTargetCallback = (ErrorTargetCallback) this.target;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Forwards the touch with a null first argument, so the handler gets only the
                // event.
                errorTargetCallback.handleTouch(null, motionEvent);
                return UnitObject.INSTANCE;
            case 12:
                PlaybackOverlayController playbackOverlayController = (PlaybackOverlayController) this.target;
                Integer num2 = (Integer) obj;
                PlaybackHelper playbackHelper = playbackOverlayController.overlayAnimator;
                FocusHelper focusHelper = (FocusHelper) playbackHelper.secondary;
                PlayerOverlayBinding playerOverlayBinding = (PlayerOverlayBinding) playbackHelper.primary;
                // A null level hides the indicator. Any non-null level shows it after both texts
                // are set.
                if (num2 == null) {
                    focusHelper.hide();
                } else {
                    int intValue2 = num2.intValue();
                    // Picks one of three glyphs: at or below 0, from 1 to 49, and 50 or more. For
                    // example, 30 gets the middle glyph.
                    playerOverlayBinding.volumeText.setText(intValue2 <= 0 ? "\uf6a9" : intValue2 < 50 ? "\uf027" : "\uf028");
                    TextView textView = playerOverlayBinding.brightnessText;
                    // The level itself is formatted through a string resource into the second text
                    // view.
                    String string = playerOverlayBinding.rootView.getResources().getString(R.string.playback_volume_indicator_level, num2);
                    textView.setText(string);
                    focusHelper.show();
                }
                boolean z = num2 != null;
                // The fade runs only when visibility flips. Repeated non-null levels keep the
                // indicator shown without restarting the animation.
                if (z != playbackHelper.active) {
                    playbackHelper.active = z;
                    View view = playerOverlayBinding.loadingRow;
                    // The loading row goes fully transparent while the indicator is active and
                    // back to opaque when it hides.
                    float f = z ? 0.0f : 1.0f;
                    // Any running fade is cancelled first, so a quick show–hide–show cannot leave
                    // two animations fighting over alpha.
                    view.animate().cancel();
                    // A view that is not VISIBLE, or a context with animations off, gets the final
                    // alpha at once instead of animating.
                    if (view.getVisibility() != 0) {
                        view.setAlpha(f);
                    } else if (!Interpolation.animationsEnabled(view.getContext())) {
                        view.setAlpha(f);
                    } else {
                        // The fade-out duration and interpolator are used when the indicator
                        // becomes active, and the fade-in pair when it clears.
                        view.animate().alpha(f).setDuration(z ? MathUtils.fadeDurations.fadeOutMs : MathUtils.fadeDurations.fadeInMs).setInterpolator(z ? MathUtils.fadeOutInterpolator : MathUtils.fadeInInterpolator).start();
                    }
                }
                return UnitObject.INSTANCE;
            case 13:
                ((PlaybackSession2) this.target).listeners.register((PlayerDataSource) obj);
                return UnitObject.INSTANCE;
            case 14:
                ((ConnectionHolder) this.target).provider = (ConnectionProvider) obj;
                return UnitObject.INSTANCE;
            case 15:
                ActivityBinding activityBinding = (ActivityBinding) this.target;
                SeekAction seekAction = (SeekAction) obj;
                PlayerOverlayBinding seekOverlay = (PlayerOverlayBinding) activityBinding.overlayBinding;
                TextView hudTitle = seekOverlay.hudTitle;
                Resources resources = seekOverlay.rootView.getResources();
                long toMs = seekAction.toMs;
                String seekTarget = SportsAppUtils.formatDuration(toMs);
                // Signed distance of the seek. Moving from 60000 ms to 90000 ms gives +30000,
                // shown as "+" plus the formatted 30000. A backward seek gets "-" plus the
                // formatted absolute value.
                long delta = toMs - seekAction.fromMs;
                hudTitle.setText(resources.getString(R.string.playback_cd_seek_target, seekTarget,
                        (delta < 0L ? "-" : "+").concat(SportsAppUtils.formatDuration(Math.abs(delta)))));
                return UnitObject.INSTANCE;
            case 16:
                SeriesRefresher seriesRefresher = (SeriesRefresher) this.target;
                seriesRefresher.refresh();
                return UnitObject.INSTANCE;
            case 18:
                // Returns whatever the handler produces for the string, not the unit object.
                return ((QueryHandler) this.target).handle((String) obj);
            case 19:
                TeamNewsViewModel teamNewsViewModel = (TeamNewsViewModel) this.target;
                // Logs the failure text, then publishes a copy of the current state with its list
                // reset to empty. The copy's other arguments are passed through unchanged.
                Log.w("TeamProfile", "news fetch failed: ".concat((String) obj));
                teamNewsViewModel.state.updateState(null, TeamProfileState.copy((TeamProfileState) teamNewsViewModel.state.getValue(), null, false, null, EmptyList.INSTANCE, false, 15));
                return UnitObject.INSTANCE;
            case 21:
                UfcEventDetailActivity ufcEventDetailActivity = (UfcEventDetailActivity) this.target;
                ApiResponse2 apiResponse2 = (ApiResponse2) obj;
                // Work is skipped once the activity is finishing or destroyed, so a late reply
                // never binds views on a dead screen.
                if (!ufcEventDetailActivity.isFinishing()) {
                    if (!ufcEventDetailActivity.isDestroyed()) {
                        EventPayload payload = apiResponse2.getData();
                        // Caches the reply's entries under the activity's league, or null when the
                        // reply has no data, before binding.
                        EventCache.store(payload != null ? payload.getEntries() : null, ufcEventDetailActivity.league);
                        // A pending event already held by the activity wins. Otherwise the event
                        // is looked up by id and league id, and nothing is bound if that lookup
                        // finds nothing.
                        MmaEvent mmaEvent = ufcEventDetailActivity.pendingTask;
                        if (mmaEvent != null) {
                            ufcEventDetailActivity.bindEvent(FightCardFormatter.buildEventDetails(mmaEvent));
                        } else {
                            EventItem eventItem = EventLookup.find(ufcEventDetailActivity.eventId, ufcEventDetailActivity.league.id);
                            if (eventItem != null) {
                                ufcEventDetailActivity.bindEvent(FightCardFormatter.toEventDetails(eventItem));
                            }
                        }
                    }
                }
                return UnitObject.INSTANCE;
            case 5:
                // Returns the group found for the boxed index.
                return ((RegexGroups) this.target).getGroup((Integer) obj);
            case 8:
                ((Waiter) this.target).complete(null);
                return UnitObject.INSTANCE;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * General constructor: the caller must pair the kind byte with a target of the type that
     * kind's branch casts to.
     */
    public ActionDispatcher3Roles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Fixes the kind to 8 and keeps only the waiter as target. The second argument is not stored.
     */
    public ActionDispatcher3Roles(Waiter waiter, DelegatingWaiter delegatingWaiter) {
        this.kind = (byte) 8;
        this.target = waiter;
    }
}
