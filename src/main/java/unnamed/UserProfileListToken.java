package unnamed;

import app.fenvarex.player.UserProfile;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<UserProfile> as a Gson type for the stored profiles.
 */
public final class UserProfileListToken extends TypeToken<List<UserProfile>> {}
