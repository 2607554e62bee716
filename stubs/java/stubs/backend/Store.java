// Stand-in for the app's backend (the real one cannot be had): the data and state of the local stand-in server.
// It reads stubs/data/backend.json and keeps, in memory, what the users change: profiles, playlists,
// bookmarks, watch progress, reminders, category preferences, sports favourites, device links and premium grants.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final String host;
    final JsonObject data;
    final long started = System.currentTimeMillis();
    /** The sports fixtures and fight nights are timed from the hour the stand-in started. */
    final long baseHour = started / 3_600_000L * 3_600_000L;

    final List<JsonObject> accounts = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Set<String> premium = ConcurrentHashMap.newKeySet();
    final Map<String, List<JsonObject>> bookmarks = new ConcurrentHashMap<>();
    final Map<String, Map<String, JsonObject>> progress = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> reminders = new ConcurrentHashMap<>();
    final Map<String, JsonObject> categoryPrefs = new ConcurrentHashMap<>();
    final Map<String, JsonObject> sortPrefs = new ConcurrentHashMap<>();
    final Map<String, JsonObject> links = new ConcurrentHashMap<>();
    final Map<String, Set<String>> acked = new ConcurrentHashMap<>();
    final Map<String, Map<String, Long>> heartbeats = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> favTeams = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> favPlayers = new ConcurrentHashMap<>();
    final Map<String, JsonObject> interactions = new ConcurrentHashMap<>();
    final Map<String, List<String>> views = new ConcurrentHashMap<>();
    int nextId;

    Store(Path file, String host) throws java.io.IOException {
        this.host = host;
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{host}", host);
        data = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject());
    }

    /** Ids of what the stand-in creates; the "n" keeps them apart from the data file's ids. */
    synchronized String newId(String prefix) { return prefix + "n" + (++nextId); }

    // ---- JSON helpers

    /** An object from key/value pairs; null values are left out, lists and maps become arrays and objects. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = el(kv[i + 1]);
            if (!v.isJsonNull()) out.add((String) kv[i], v);
        }
        return out;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject out = new JsonObject();
            m.forEach((k, x) -> out.add(String.valueOf(k), el(x)));
            return out;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : (int) Double.parseDouble(v); }

    static long l(JsonObject o, String k) { String v = s(o, k); return v == null ? 0 : (long) Double.parseDouble(v); }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray a) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray a) for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject x : items) if (value != null && value.equals(s(x, key))) return x;
        return null;
    }

    static String iso(long millis) { return Instant.ofEpochMilli(millis / 1000 * 1000).toString(); }

    static String b64(String s) { return s == null ? null : Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

    String img(String kind, Object id) { return host + "/images/w500/" + kind + "-" + id + ".png"; }

    String backdrop(String kind, Object id) { return host + "/images/w1280/" + kind + "-" + id + ".png"; }

    // ---- accounts, playlists, profiles

    JsonObject account(String id) { return find(accounts, "accountId", id); }

    synchronized List<JsonObject> playlists(JsonObject acc) { return list(acc, "playlists"); }

    synchronized List<JsonObject> profiles(JsonObject acc) { return list(acc, "profiles"); }

    static JsonObject playlistJson(JsonObject p) {
        return o("id", s(p, "id"), "name", s(p, "name"), "userId", s(p, "id"), "domain", s(p, "domain"), "username", s(p, "username"));
    }

    List<JsonObject> playlistsJson(JsonObject acc) { return playlists(acc).stream().map(Store::playlistJson).toList(); }

    JsonObject profileJson(JsonObject p) {
        String avatar = s(p, "avatar");
        return o("profileId", s(p, "profileId"), "profileName", s(p, "profileName"),
                "avatarUrl", avatar == null ? s(p, "avatarUrl") : avatarUrl(avatar));
    }

    String avatarUrl(String name) { return host + "/images/avatars/" + name + ".png"; }

    /** The provider login that these credentials open: a playlist of an account, or a spare provider login. */
    static boolean sameDomain(String a, String b) {
        return a != null && b != null && norm(a).equals(norm(b));
    }

    static String norm(String url) {
        String u = url.trim().toLowerCase(Locale.ROOT);
        if (!u.contains("://")) u = "http://" + u;
        while (u.endsWith("/")) u = u.substring(0, u.length() - 1);
        return u;
    }

    synchronized JsonObject accountByCredentials(String domain, String username, String password) {
        for (JsonObject acc : accounts)
            for (JsonObject p : playlists(acc))
                if (sameDomain(domain, s(p, "domain")) && username.equals(s(p, "username")) && password.equals(s(p, "password"))) return acc;
        return null;
    }

    synchronized JsonObject providerLogin(String domain, String username, String password) {
        List<JsonObject> all = new ArrayList<>(list(data, "providerLogins"));
        for (JsonObject acc : accounts) all.addAll(playlists(acc));
        for (JsonObject p : all)
            if (sameDomain(domain, s(p, "domain")) && username.equals(s(p, "username")) && password.equals(s(p, "password"))) return p;
        return null;
    }

    /** Whether a stream address's username and password are a provider login the stand-in knows. */
    synchronized boolean knownLogin(String username, String password) {
        List<JsonObject> all = new ArrayList<>(list(data, "providerLogins"));
        for (JsonObject acc : accounts) all.addAll(playlists(acc));
        return all.stream().anyMatch(p -> username.equals(s(p, "username")) && password.equals(s(p, "password")));
    }

    boolean hasPremium(String accountId) { return accountId != null && premium.contains(accountId); }

    /** The bookmarks, progress and preferences of a session belong to its profile, or to the account before one is chosen. */
    static String scope(String accountId, String profileId) {
        return profileId == null || profileId.isEmpty() ? accountId : accountId + "/" + profileId;
    }

    // ---- catalogue

    List<JsonObject> movies() { return list(data, "movies"); }

    List<JsonObject> series() { return list(data, "series"); }

    List<JsonObject> channels() { return list(data, "channels"); }

    JsonObject movie(int id) { return find(movies(), "mediaId", String.valueOf(id)); }

    JsonObject show(int id) { return find(series(), "mediaId", String.valueOf(id)); }

    JsonObject channel(int id) { return find(channels(), "mediaId", String.valueOf(id)); }

    JsonObject person(int id) { return find(list(data, "cast"), "id", String.valueOf(id)); }

    JsonObject collection(int id) { return find(list(data, "collections"), "id", String.valueOf(id)); }

    /** The playlist that plays a session's streams: the one asked for, else the account's first. */
    JsonObject playlistFor(JsonObject acc, String playlistId) {
        if (acc == null) return null;
        List<JsonObject> pls = playlists(acc);
        JsonObject p = find(pls, "id", playlistId);
        return p != null ? p : pls.isEmpty() ? null : pls.get(0);
    }

    /** Xtream-style stream address on this stand-in, carrying the provider login that the media route checks. */
    String streamUrl(JsonObject pl, String kind, Object id, String ext) {
        if (pl == null) return null;
        return host + "/" + kind + "/" + s(pl, "username") + "/" + s(pl, "password") + "/" + id + "." + ext;
    }

    static String duration(int minutes) { return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m"; }

    static String genres(JsonObject m) { return String.join(", ", strings(m, "genres")); }

    boolean isSeries(JsonObject m) { return m.has("seasons"); }

    String type(JsonObject m) { return isSeries(m) ? "tv" : "movie"; }

    /** A movie or series as the app's MediaItem; full adds cast, seasons, episodes, collection and recommendations. */
    JsonObject mediaItem(JsonObject m, Session ss, boolean full) {
        int id = i(m, "mediaId");
        String type = type(m);
        JsonObject pl = ss == null ? null : playlistFor(account(ss.accountId), ss.playlistId);
        String stream = type.equals("movie") ? b64(streamUrl(pl, "movie", id, "m3u8")) : null;
        JsonObject rt = o("reviews", (i(m, "critics") * 3 + 40) + " reviews",
                "critics", o("icon", img("rt", i(m, "critics") >= 60 ? "fresh" : "rotten"), "score", String.valueOf(i(m, "critics"))),
                "audience", o("icon", img("rt", i(m, "audience") >= 60 ? "upright" : "spilled"), "score", String.valueOf(i(m, "audience"))));
        JsonObject item = o("mediaId", id, "tmdbId", i(m, "tmdbId"), "name", s(m, "name"), "year", s(m, "year"), "mediaType", type,
                "genres", genres(m), "rating", s(m, "rating"), "logoPath", img("logo", id), "posterPath", img("poster", id),
                "backdropPath", backdrop("backdrop", id), "playlistId", pl == null ? null : s(pl, "id"),
                "isBookmarked", ss != null && bookmarked(ss.scope(), type, String.valueOf(id)),
                "trailer", s(m, "trailer") == null || s(m, "trailer").isEmpty() ? null : "https://youtu.be/" + s(m, "trailer"), "duration", m.has("duration") ? duration(i(m, "duration")) : null,
                "hlsStreamUrl", stream, "tsStreamUrl", stream, "streamUrl", stream, "description", s(m, "description"),
                "domain", pl == null ? null : s(pl, "domain"), "rottenTomatoes", rt,
                "streamingProviders", strings(m, "providers").stream().map(p -> o("provider", p, "logoPath", img("provider", p.toLowerCase(Locale.ROOT)))).toList());
        if (ss != null) {
            JsonObject pr = progress(ss.scope()).get(type + "|" + id);
            if (pr != null) {
                item.add("metadata", pr.get("metadata"));
                item.add("watchProgress", watchProgress(pr));
            }
            JsonObject acc = account(ss.accountId);
            if (acc != null) item.add("availableProviders", el(playlists(acc).stream()
                    .map(p -> o("mediaId", id, "domain", s(p, "domain"), "playlistId", s(p, "id"), "playlistName", s(p, "name"))).toList()));
        }
        if (!full) return item;
        item.add("cast", el(list(m, "cast").stream().map(c -> {
            JsonObject p = person(i(c, "id"));
            return o("id", i(c, "id"), "name", s(p, "name"), "character", s(c, "character"), "profilePath", "/person-" + i(c, "id") + ".png");
        }).toList()));
        if (isSeries(m)) {
            List<JsonObject> seasons = new ArrayList<>(), eps = new ArrayList<>();
            for (JsonObject season : list(m, "seasons")) {
                int sn = i(season, "season");
                List<JsonObject> episodes = list(season, "episodes");
                seasons.add(o("season", sn, "description", s(season, "description"), "posterPath", img("season", id + "-" + sn), "episodes", episodes.size()));
                for (JsonObject e : episodes) {
                    int en = i(e, "episode");
                    String epId = String.valueOf(episodeId(id, sn, en));
                    eps.add(o("id", epId, "season", sn, "episode", en, "name", s(e, "name"),
                            "streamUrl", pl == null ? "" : b64(streamUrl(pl, "series", epId, "m3u8")), "duration", duration(i(e, "duration")),
                            "posterPath", backdrop("episode", epId), "description", s(e, "description")));
                }
            }
            item.add("seasons", el(seasons));
            item.add("episodes", el(eps));
        }
        JsonObject col = m.has("collectionId") && !m.get("collectionId").isJsonNull() ? collection(i(m, "collectionId")) : null;
        if (col != null) item.add("collection", collectionJson(col, ss, false));
        List<String> g = strings(m, "genres");
        item.add("recommendations", el((isSeries(m) ? series() : movies()).stream()
                .filter(x -> x != m && strings(x, "genres").stream().anyMatch(g::contains)).limit(6).map(x -> mediaItem(x, ss, false)).toList()));
        return item;
    }

    static int episodeId(int seriesId, int season, int episode) { return seriesId * 1000 + season * 100 + episode; }

    static JsonObject watchProgress(JsonObject pr) {
        JsonObject md = pr.getAsJsonObject("metadata");
        return o("watched", b(md, "watched"), "progress", l(md, "progress"), "duration", l(md, "duration"), "progressPercent", i(md, "progressPercent"),
                "episodeId", s(md, "episodeId"), "episodeInfo", s(md, "episodeInfo"), "watchedAt", iso(pr.get("updatedAt").getAsLong()));
    }

    JsonObject collectionJson(JsonObject c, Session ss, boolean detail) {
        int id = i(c, "id");
        List<JsonObject> owned = strings(c, "movieIds").stream().map(x -> movie(Integer.parseInt(x))).toList();
        List<JsonObject> parts = new ArrayList<>();
        for (JsonObject m : owned) parts.add(o("mediaId", i(m, "mediaId"), "tmdbId", i(m, "tmdbId"), "name", s(m, "name"), "posterPath", img("poster", i(m, "mediaId")),
                "backdropPath", backdrop("backdrop", i(m, "mediaId")), "year", s(m, "year"), "isBookmarked", ss != null && bookmarked(ss.scope(), "movie", s(m, "mediaId"))));
        for (JsonObject m : list(c, "missing")) parts.add(o("mediaId", -1, "tmdbId", i(m, "tmdbId"), "name", s(m, "name"), "posterPath", img("poster", "t" + i(m, "tmdbId")),
                "year", s(m, "year"), "isBookmarked", false));
        JsonObject out = o("id", id, "name", s(c, "name"), "posterPath", img("collection", id), "backdropPath", backdrop("collection", id), "parts", parts);
        if (detail) out.add("availableMovies", el(owned.stream().map(m -> mediaItem(m, ss, false)).toList()));
        else out.addProperty("availableCount", owned.size());
        return out;
    }

    // ---- live TV and its programme guide

    /** The guide of a channel: its schedule repeated from midnight UTC, from 6 hours before now to 12 hours after. */
    List<JsonObject> programmes(JsonObject ch, JsonObject pl, long now) {
        List<JsonObject> sched = list(ch, "schedule");
        List<JsonObject> out = new ArrayList<>();
        if (sched.isEmpty()) return out;
        long t = now / 86_400_000L * 86_400_000L - 86_400_000L;
        int k = 0;
        while (t < now + 12 * 3_600_000L) {
            JsonObject p = sched.get(k++ % sched.size());
            long stop = t + i(p, "minutes") * 60_000L;
            if (stop > now - 6 * 3_600_000L) {
                boolean catchup = b(ch, "catchup") && t <= now;
                String url = catchup && pl != null ? host + "/timeshift/" + s(pl, "username") + "/" + s(pl, "password") + "/" + i(p, "minutes") + "/"
                        + iso(t).replace(":", "-") + "/" + i(ch, "mediaId") + ".m3u8" : null;
                out.add(o("start", t, "stop", stop, "title", s(p, "title"), "description", s(p, "description"),
                        "backdropPath", backdrop("programme", i(ch, "mediaId") + "-" + (k % sched.size())), "catchupUrl", b64(url),
                        "isCatchup", catchup && stop < now, "isRestartable", catchup));
            }
            t = stop;
        }
        return out;
    }

    JsonObject channelItem(JsonObject ch, Session ss, long now, boolean withGuide) {
        int id = i(ch, "mediaId");
        JsonObject pl = ss == null ? null : playlistFor(account(ss.accountId), ss.playlistId);
        JsonObject out = o("mediaId", id, "tmdbId", 0, "name", s(ch, "name"), "year", "", "mediaType", "live-tv", "genres", "", "rating", "",
                "logoPath", img("channel", id), "posterPath", img("channel", id), "backdropPath", backdrop("channel", id),
                "isBookmarked", ss != null && bookmarked(ss.scope(), "live-tv", String.valueOf(id)),
                "hlsStreamUrl", b64(streamUrl(pl, "live", id, "m3u8")), "tsStreamUrl", b64(streamUrl(pl, "live", id, "ts")),
                "streamUrl", b64(streamUrl(pl, "live", id, "m3u8")), "categoryId", s(ch, "categoryId"), "epgChannelId", s(ch, "epgChannelId"),
                "domain", pl == null ? null : s(pl, "domain"), "playlistId", pl == null ? null : s(pl, "id"));
        out.add("programmes", el(withGuide ? programmes(ch, pl, now) : List.of()));
        return out;
    }

    // ---- per-profile state

    List<JsonObject> bookmarks(String scope) { return bookmarks.computeIfAbsent(scope, k -> new ArrayList<>()); }

    boolean bookmarked(String scope, String type, String id) {
        synchronized (bookmarks(scope)) {
            for (JsonObject x : bookmarks(scope)) if (type.equals(s(x, "mediaType")) && id.equals(s(x, "mediaId"))) return true;
        }
        return false;
    }

    Map<String, JsonObject> progress(String scope) { return progress.computeIfAbsent(scope, k -> new ConcurrentHashMap<>()); }

    JsonObject sortPref(String scope) {
        return sortPrefs.computeIfAbsent(scope, k -> o("option", "date-added", "direction", "desc", "revision", 0));
    }

    JsonObject categoryPrefs(String scope, String mediaType) {
        return categoryPrefs.computeIfAbsent(scope + "#" + mediaType, k -> o("hidden", List.of(), "locked", List.of(), "order", List.of()));
    }

    /** Profiles whose heartbeat came within the last 30 seconds. */
    int activeConnections(String accountId) {
        long now = System.currentTimeMillis();
        return (int) heartbeats.getOrDefault(accountId, Map.of()).values().stream().filter(t -> now - t < 30_000).count();
    }

    // ---- sports

    JsonObject sports() { return data.getAsJsonObject("sports"); }

    /** A sports list, with the small NFL league's (backend.json "sportsNfl") appended. */
    List<JsonObject> sp(String k) {
        List<JsonObject> out = list(sports(), k);
        out.addAll(list(data.getAsJsonObject("sportsNfl"), k));
        return out;
    }

    JsonObject team(String id) { return find(sp("teams"), "id", id); }

    JsonObject league(String id) { return find(sp("leagues"), "id", id); }

    JsonObject player(String id) { return find(sp("players"), "id", id); }

    JsonObject fixture(String id) { return find(sp("fixtures"), "id", id); }

    String sportOf(JsonObject fixtureOrTeam) {
        JsonObject l = league(s(fixtureOrTeam, "leagueId"));
        return l == null ? null : s(l, "sport");
    }

    String playerSport(JsonObject p) { return p.has("sport") ? s(p, "sport") : sportOf(team(s(p, "teamId"))); }

    long start(JsonObject timed) { return baseHour + i(timed, "startMin") * 60_000L; }

    /** Minutes played at now: negative before kick-off, above the duration once it is over. */
    long elapsed(JsonObject f, long now) { return Math.floorDiv(now - start(f), 60_000L); }

    String state(JsonObject f, long now) {
        long e = elapsed(f, now);
        return e < 0 ? "upcoming" : e < i(f, "durationMin") ? "live" : "finished";
    }

    /** The score at now: goals counted up to the minute played, or the final score scaled by the time played. */
    int[] score(JsonObject f, long now) {
        String st = state(f, now);
        if (st.equals("upcoming")) return null;
        long e = Math.min(elapsed(f, now), i(f, "durationMin"));
        if (f.has("final")) {
            JsonArray fin = f.getAsJsonArray("final");
            double part = st.equals("finished") ? 1 : (double) e / i(f, "durationMin");
            return new int[] {(int) (fin.get(0).getAsInt() * part), (int) (fin.get(1).getAsInt() * part)};
        }
        int[] sc = new int[2];
        for (JsonObject g : goals(f, now)) sc["home".equals(s(g, "side")) ? 0 : 1]++;
        return sc;
    }

    List<JsonObject> goals(JsonObject f, long now) {
        long e = elapsed(f, now);
        return list(f, "goals").stream().filter(g -> i(g, "minute") <= e).toList();
    }

    /** League table from the finished and live games: 3 points a win, 1 a draw (basketball: 2 a win). */
    List<JsonObject> standings(String leagueId, long now) {
        Map<String, int[]> rows = new LinkedHashMap<>(); // played, won, drawn, lost, for, against, points
        for (JsonObject t : sp("teams")) if (leagueId.equals(s(t, "leagueId"))) rows.put(s(t, "id"), new int[7]);
        boolean basketball = "basketball".equals(s(league(leagueId), "sport"));
        Map<String, StringBuilder> form = new HashMap<>();
        for (JsonObject f : sp("fixtures")) {
            if (!leagueId.equals(s(f, "leagueId")) || !state(f, now).equals("finished")) continue;
            int[] sc = score(f, now);
            String[] ids = {s(f, "home"), s(f, "away")};
            for (int k = 0; k < 2; k++) {
                int[] r = rows.get(ids[k]);
                if (r == null) continue;
                int mine = sc[k], theirs = sc[1 - k];
                r[0]++; r[4] += mine; r[5] += theirs;
                char res = mine > theirs ? 'W' : mine == theirs ? 'D' : 'L';
                if (res == 'W') { r[1]++; r[6] += basketball ? 2 : 3; } else if (res == 'D') { r[2]++; r[6]++; } else r[3]++;
                form.computeIfAbsent(ids[k], x -> new StringBuilder()).append(res);
            }
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -e.getValue()[6])
                .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])).thenComparingInt(e -> -e.getValue()[4]));
        List<JsonObject> out = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<String, int[]> e : sorted) {
            int[] r = e.getValue();
            String pct = r[0] == 0 ? ".000" : String.format(Locale.ROOT, "%.3f", (double) r[1] / r[0]).replaceFirst("^0", "");
            out.add(o("rank", ++rank, "team", teamRef(e.getKey()), "points", r[6], "played", r[0], "win", r[1], "draw", r[2], "loss", r[3],
                    "goalsFor", r[4], "goalsAgainst", r[5], "goalsDiff", r[4] - r[5], "form", String.valueOf(form.getOrDefault(e.getKey(), new StringBuilder())),
                    "pct", pct, "pointsFor", r[4], "pointsAgainst", r[5], "diff", r[4] - r[5], "winningPercentage", pct, "wins", r[1]));
        }
        return out;
    }

    JsonObject teamRef(String teamId) {
        JsonObject t = team(teamId);
        return o("id", teamId, "canonicalId", teamId, "name", s(t, "name"), "logo", img("team", teamId), "imageUrl", img("team", teamId));
    }

    static Set<String> set(String csv) {
        Set<String> out = new HashSet<>();
        if (csv != null) for (String x : csv.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** A viewer's session, from the JWT the request carried. */
    record Session(String accountId, String profileId, boolean noAuth, String playlistId) {
        String scope() { return Store.scope(accountId, profileId); }
    }
}
