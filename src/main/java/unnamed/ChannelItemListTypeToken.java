/*
 * Gson type token that keeps the generic type List<? extends UserProfile> at run time.
 */
package unnamed;

import app.fenvarex.player.UserProfile;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChannelItemListTypeToken extends TypeToken<List<? extends UserProfile>> {}
