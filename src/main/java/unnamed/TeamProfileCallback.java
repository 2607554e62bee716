package unnamed;

import app.fenvarex.player.TeamMedia;
import app.fenvarex.player.TeamProfileData;
import app.fenvarex.player.TeamProfileResponse;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * ProfileLoader's callbacks (written from its callers; the Kotlin PlayerProfileViewModel does the same): kind 0 is
 * the player profile request's error, published as a not-loading state with the message; kind 1 is the team profile
 * reply, whose fanart (fanart1, else fanart2, else the banner) is set on the current state when not blank.
 */
public final class TeamProfileCallback implements ValueTransform {
    public final ProfileLoader loader;
    public final byte kind;

    public TeamProfileCallback(ProfileLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            loader.profileState.updateState(null, new ProfileState(false, null, false, (String) value, null));
            return Unit.INSTANCE;
        }
        TeamProfileData data = ((TeamProfileResponse) value).getData();
        TeamMedia media = data != null ? data.getMedia() : null;
        String fanart = null;
        if (media != null) {
            fanart = media.getFanart1() != null ? media.getFanart1() : media.getFanart2() != null ? media.getFanart2() : media.getBanner();
        }
        if (fanart != null && !StringsKt.isBlank(fanart)) {
            ProfileState current = (ProfileState) loader.profileState.getValue();
            loader.profileState.updateState(null, new ProfileState(current.isLoading, current.player, current.isFavorited, current.error, fanart));
        }
        return Unit.INSTANCE;
    }
}
