package unnamed;

import app.fenvarex.player.ChangelogEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ChangelogEntry> (the cached changelog.json) as a Gson type.
 */
public final class ChangelogTypeToken extends TypeToken<List<ChangelogEntry>> {}
