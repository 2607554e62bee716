// Stand-in for the app's backend (the real one cannot be had): a small HTTP server on this machine that serves
// the endpoints the app calls (see README, "Backend stand-in") from stubs/data/backend.json, with real work behind
// them: credentials are checked, JWTs issued and verified, and bookmarks, progress, reminders and profiles kept.
// Its accounts have no premium; only a test's own call to grantPremium(...) gives it.
package stubs.backend;

import static stubs.backend.Store.b;
import static stubs.backend.Store.b64;
import static stubs.backend.Store.el;
import static stubs.backend.Store.find;
import static stubs.backend.Store.i;
import static stubs.backend.Store.iso;
import static stubs.backend.Store.list;
import static stubs.backend.Store.o;
import static stubs.backend.Store.s;
import static stubs.backend.Store.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubs.backend.Store.Session;

public final class Backend {
    static final int PUBLIC = 0, USER = 1, PREMIUM = 2;
    static final Set<String> SORT_OPTIONS = Set.of("date-added", "year", "name", "custom", "random", "duration", "release-date",
            "critic-rating", "audience-rating", "recently-watched");

    final Store store;
    final HttpServer server;
    final Path mediaDir;
    private final byte[] key = new byte[32];
    private final List<Route> routes = new ArrayList<>();

    /** Starts the stand-in on localhost at the given port (0 picks a free one), serving the data file. */
    public static Backend start(int port, Path dataFile) throws IOException {
        Backend b = new Backend(port, dataFile);
        b.server.start();
        return b;
    }

    private Backend(int port, Path dataFile) throws IOException {
        new SecureRandom().nextBytes(key);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        store = new Store(dataFile, "http://localhost:" + server.getAddress().getPort());
        mediaDir = dataFile.toAbsolutePath().getParent().resolveSibling("media");
        server.createContext("/", this::handle);
        routesForSession();
        routesForCatalogue();
        routesForUserData();
        routesForSports();
        routesForSpeedTest();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8787"));
        Path data = Path.of(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/data/backend.json"));
        Backend b = start(port, data);
        System.out.println("Backend stand-in on " + b.url() + "/ serving " + data);
    }

    public String url() { return store.host; }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** Gives premium to the account that logs in with this provider username (a test's own call; nothing else grants it). */
    public void grantPremium(String username) {
        for (JsonObject acc : store.accounts)
            for (JsonObject p : store.playlists(acc))
                if (username.equals(s(p, "username")) || username.equals(s(acc, "handle"))) {
                    store.premium.add(s(acc, "accountId"));
                    return;
                }
        throw new IllegalArgumentException("No account with username " + username);
    }

    // ---- withdrawn tokens: a token the server has withdrawn (its password changed, signed out elsewhere) is refused

    final Set<String> revoked = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Withdraws this token: from now on the stand-in answers 401 to it (a test's own call). */
    public void revoke(String token) { revoked.add(token); }

    /** The error reports the app sent (v1/health/error): each is a crash that the app caught and reported. */
    public final List<String> errorReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    // ---- routing

    interface Handler { Object run(Req r) throws Exception; }

    record Route(String method, Pattern pattern, int auth, Handler handler) {}

    record Raw(byte[] bytes, String type) {}

    /** A body of this many zero bytes, written as the client reads it (the speed test's downloads). */
    record Zeros(long length) {}

    static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    void route(String method, String path, int auth, Handler h) {
        String rx = path.replace("{id}", "([^/]+)").replace("{n}", "(\\d+)");
        routes.add(new Route(method, Pattern.compile(rx), auth, h));
    }

    final class Req {
        final HttpExchange ex;
        final Map<String, String> q = new HashMap<>();
        Matcher m;
        Session ss;
        int code = 200;
        private JsonObject body;

        Req(HttpExchange ex) {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) q.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
                else if (!kv.isEmpty()) q.put(dec(kv), "");
            }
        }

        String p(int g) { return dec(m.group(g)); }

        String q(String k) { String v = q.get(k); return v == null || v.isBlank() ? null : v; }

        int qi(String k, int def) {
            try { return q(k) == null ? def : Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; }
        }

        JsonObject body() throws IOException {
            if (body == null) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                else {
                    body = new JsonObject();
                    for (String kv : text.split("&")) {
                        int eq = kv.indexOf('=');
                        if (eq > 0) body.addProperty(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
                    }
                }
            }
            return body;
        }

        String str(String k) throws IOException { String v = s(body(), k); return v == null ? null : v.trim(); }

        String need(String k) throws IOException {
            String v = str(k);
            if (v == null || v.isEmpty()) throw new HttpError(400, "Missing " + k);
            return v;
        }

        JsonObject account() { return ss == null ? null : store.account(ss.accountId()); }

        String scope() { return ss.scope(); }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        Object out;
        try {
            // The raw target, because "//v2/login" (a host joined with a slash too many) would parse as a host "v2".
            String target = ex.getRequestURI().isAbsolute() ? ex.getRequestURI().getRawPath() : ex.getRequestURI().toString().split("[?#]")[0];
            String path = target.replaceAll("/+", "/").replaceAll("^/|/$", "");
            boolean pathSeen = false;
            Route hit = null;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!m.matches()) continue;
                pathSeen = true;
                if (rt.method.equals(ex.getRequestMethod()) || rt.method.equals("GET") && ex.getRequestMethod().equals("HEAD")) {
                    hit = rt;
                    r.m = m;
                    break;
                }
            }
            if (hit == null) throw new HttpError(pathSeen ? 405 : 404, pathSeen ? "Method not allowed" : "Not found: " + path);
            r.ss = session(ex.getRequestHeaders().getFirst("Authorization"), r.q("playlistId"));
            if (hit.auth >= USER && r.ss == null) throw new HttpError(401, "Unauthorized");
            if (hit.auth == PREMIUM && !store.hasPremium(r.ss.accountId())) throw new HttpError(403, "Premium required");
            out = hit.handler.run(r);
        } catch (HttpError e) {
            r.code = e.code;
            out = o("status", e.code, "message", e.getMessage());
        } catch (Exception e) {
            // Unparsable numbers, dates, URLs or JSON in the request are the client's fault.
            r.code = e instanceof IllegalArgumentException || e instanceof java.time.DateTimeException || e instanceof IllegalStateException
                    || e instanceof com.google.gson.JsonParseException || e instanceof ClassCastException ? 400 : 500;
            out = o("status", r.code, "message", String.valueOf(e));
        }
        if (out instanceof Zeros z) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            boolean head = ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(r.code, head || z.length == 0 ? -1 : z.length);
            // A client that has read enough closes the connection, which ends the write.
            if (!head) try (OutputStream os = ex.getResponseBody()) {
                byte[] chunk = new byte[64 * 1024];
                for (long left = z.length; left > 0; left -= chunk.length) os.write(chunk, 0, (int) Math.min(chunk.length, left));
            } catch (IOException ignored) {
            }
            ex.close();
            return;
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw raw) {
            bytes = raw.bytes;
            type = raw.type;
        } else {
            bytes = Store.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(r.code, head ? -1 : bytes.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        ex.close();
    }

    static JsonObject ok(Object data) { return o("status", 200, "data", data); }

    /** One page of a list, with the meta block: {status, data, meta{totalItems,totalPages,currentPage,pageSize}}. */
    static JsonObject page(List<JsonObject> all, Req r, int defaultLimit) {
        int limit = Math.max(1, Math.min(500, r.qi("limit", defaultLimit)));
        int pg = Math.max(1, r.qi("page", 1));
        int from = Math.min(all.size(), (pg - 1) * limit);
        return o("status", 200, "data", all.subList(from, Math.min(all.size(), from + limit)),
                "meta", o("totalItems", all.size(), "totalPages", (all.size() + limit - 1) / limit, "currentPage", pg, "pageSize", limit));
    }

    // ---- tokens

    String token(JsonObject acc, String profileId) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String header = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = o("accountId", s(acc, "accountId"), "noAuth", b(acc, "noAuth"), "profileId", profileId == null ? "" : profileId,
                "hasPremium", store.hasPremium(s(acc, "accountId")), "fromReseller", b(acc, "fromReseller"), "handle", s(acc, "handle"),
                "iat", System.currentTimeMillis() / 1000);
        String body = header + "." + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + enc.encodeToString(sign(body));
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session of a "Bearer <JWT>" header whose signature is ours and whose account exists; null otherwise. */
    Session session(String header, String playlistId) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String[] parts = header.substring(7).trim().split("\\.");
        if (parts.length != 3 || revoked.contains(header.substring(7).trim())) return null;
        byte[] sig;
        try {
            sig = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!java.security.MessageDigest.isEqual(sig, sign(parts[0] + "." + parts[1]))) return null;
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (store.account(s(c, "accountId")) == null) return null;
        return new Session(s(c, "accountId"), s(c, "profileId"), b(c, "noAuth"), playlistId);
    }

    // ---- speed test (the app's speed test host points here through R.string.speed_test_host)

    private void routesForSpeedTest() {
        // Ping: HEAD __down?bytes=0; download: a run of zero bytes; upload: the body is read and counted.
        route("GET", "__down", PUBLIC, r -> new Zeros(Math.max(0L, Long.parseLong(r.q("bytes") == null ? "0" : r.q("bytes")))));
        route("GET", "1GB\\.bin", PUBLIC, r -> new Zeros(1_000_000_000L));
        route("POST", "__up", PUBLIC, r -> {
            long n = 0;
            byte[] buf = new byte[64 * 1024];
            for (int k; (k = r.ex.getRequestBody().read(buf)) > 0; ) n += k;
            return ok(o("received", n));
        });
        // What the host sees of the connection: the client's address.
        route("GET", "meta", PUBLIC, r -> o("clientIp", r.ex.getRemoteAddress().getAddress().getHostAddress()));
    }

    // ---- log in, profiles, playlists, setup, heartbeat

    private void routesForSession() {
        route("POST", "v2/login", PUBLIC, r -> login(r, store.accountByCredentials(r.need("uriHost"), r.need("username"), r.need("password")),
                r.str("uriHost"), r.str("username"), r.str("password"), r.str("accountName")));
        route("POST", "v2/login/lunakey", PUBLIC, r -> {
            String code = r.need("code").replaceAll("[\\s-]", "");
            JsonObject acc = store.accounts.stream().filter(a -> s(a, "lunaKey").replace("-", "").equalsIgnoreCase(code)).findFirst().orElse(null);
            return login(r, acc, null, null, null, null);
        });
        route("POST", "v2/login/playlist", PUBLIC, r -> {
            String[] p = m3u(r.need("playlist"));
            return login(r, store.accountByCredentials(p[0], p[1], p[2]), p[0], p[1], p[2], null);
        });
        route("GET", "v2/login/trending", PUBLIC, r -> {
            List<JsonObject> all = new ArrayList<>(store.movies());
            all.addAll(store.series());
            all.sort(Comparator.comparingInt(m -> i(m, "addedDaysAgo")));
            List<JsonObject> top = all.subList(0, Math.min(5, all.size()));
            return ok(store.mediaItem(top.get((int) (System.currentTimeMillis() / 60_000 % top.size())), r.ss, false));
        });
        Handler profileLogin = r -> {
            JsonObject acc = r.account(), prof = find(store.profiles(acc), "profileId", r.need("profileId"));
            if (prof == null) throw new HttpError(404, "Profile not found");
            return o("status", 200, "auth", true, "token", token(acc, s(prof, "profileId")), "playlists", store.playlistsJson(acc),
                    "hasPremium", store.hasPremium(s(acc, "accountId")), "setup", b(acc, "setup"));
        };
        route("POST", "v2/login/profile", USER, profileLogin);
        route("POST", "v1/login/profile", USER, profileLogin);
        route("POST", "v1/link/create", PUBLIC, r -> {
            boolean add = "add_playlist".equals(r.str("mode"));
            if (add && r.ss == null) throw new HttpError(401, "Unauthorized");
            String id = store.newId("lnk-"), code = Integer.toString(100_000 + new SecureRandom().nextInt(900_000));
            long expires = System.currentTimeMillis() + 10 * 60_000;
            store.links.put(id, o("code", code, "expires", expires, "state", "pending", "mode", add ? "add_playlist" : "login",
                    "accountId", add ? r.ss.accountId() : null, "device", r.str("device_name")));
            return o("device_link_code_id", id, "code", code, "expires_at", iso(expires), "poll_interval_ms", 3000);
        });
        route("GET", "v1/link/status/{id}", PUBLIC, r -> {
            JsonObject link = store.links.get(r.p(1));
            if (link == null) throw new HttpError(404, "Unknown link");
            synchronized (link) {
                String state = s(link, "state");
                if (state.equals("pending") && System.currentTimeMillis() > link.get("expires").getAsLong()) link.addProperty("state", state = "expired");
                if (!state.equals("ready")) return o("status", state, "link_status", state);
                link.addProperty("state", "consumed");
                JsonObject acc = store.account(s(link, "accountId"));
                return o("status", 200, "link_status", "ready", "auth", true, "token", token(acc, null), "setup", b(acc, "setup"),
                        "profiles", store.profiles(acc).stream().map(store::profileJson).toList(), "mode", s(link, "mode"),
                        "playlist", link.get("playlist"), "playlists", store.playlistsJson(acc), "requiresSetup", b(acc, "setup"),
                        "hasPremium", store.hasPremium(s(acc, "accountId")));
            }
        });
        route("GET", "v1/link/qr/{id}", PUBLIC, r -> {
            JsonObject link = store.links.get(r.p(1));
            if (link == null) throw new HttpError(404, "Unknown link");
            return new Raw(qrPng(store.host + "/link?code=" + s(link, "code")), "image/png");
        });
        // The phone side of a device link: the QR code opens this page, where the viewer signs in to approve it.
        route("GET", "link", PUBLIC, r -> new Raw(("<!doctype html><title>Link a TV</title><form method=post action=/link>"
                + "<p>Code <input name=code value='" + (r.q("code") == null ? "" : r.q("code").replaceAll("\\D", "")) + "'>"
                + "<p>Provider URL <input name=uriHost><p>Username <input name=username><p>Password <input name=password type=password>"
                + "<p><button>Link</button></form>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        route("POST", "link", PUBLIC, r -> {
            String code = r.need("code");
            JsonObject link = store.links.values().stream().filter(l -> code.equals(s(l, "code")) && "pending".equals(s(l, "state"))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "No pending link with this code"));
            synchronized (link) {
                if ("add_playlist".equals(s(link, "mode"))) {
                    JsonObject pl = addPlaylist(store.account(s(link, "accountId")), r.need("uriHost"), r.need("username"), r.need("password"), r.str("accountName"));
                    link.add("playlist", Store.playlistJson(pl));
                } else {
                    JsonObject acc = store.accountByCredentials(r.need("uriHost"), r.need("username"), r.need("password"));
                    if (acc == null) throw new HttpError(401, "Invalid credentials");
                    link.addProperty("accountId", s(acc, "accountId"));
                }
                link.addProperty("state", "ready");
            }
            return new Raw("<!doctype html><p>Your TV is linked.".getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        route("GET", "v1/avatars", PUBLIC, r -> ok(strings(store.data, "avatars").stream().map(store::avatarUrl).toList()));
        Handler profiles = r -> ok(store.profiles(r.account()).stream().map(store::profileJson).toList());
        route("GET", "v1/user/profiles", USER, profiles);
        route("GET", "v2/user/profiles", USER, profiles);
        route("POST", "v2/user/profile", USER, r -> {
            JsonObject acc = r.account();
            String name = r.need("profileName");
            synchronized (store) {
                JsonArray all = acc.getAsJsonArray("profiles");
                if (all.size() >= 10) throw new HttpError(409, "A maximum of 10 profiles is allowed");
                if (store.profiles(acc).stream().anyMatch(p -> name.equalsIgnoreCase(s(p, "profileName")))) throw new HttpError(409, "Profile name already in use");
                JsonObject p = o("profileId", store.newId("prf-"), "profileName", name, "avatarUrl", r.str("avatarUrl"));
                all.add(p);
                r.code = 201;
                return o("status", 201, "data", store.profileJson(p));
            }
        });
        route("PATCH", "v2/user/profile/{id}", USER, r -> {
            JsonObject p = find(store.profiles(r.account()), "profileId", r.p(1));
            if (p == null) throw new HttpError(404, "Profile not found");
            synchronized (store) {
                if (r.str("profileName") != null && !r.str("profileName").isEmpty()) p.addProperty("profileName", r.str("profileName"));
                if (r.str("avatarUrl") != null) { p.remove("avatar"); p.addProperty("avatarUrl", r.str("avatarUrl")); }
            }
            return ok(store.profileJson(p));
        });
        route("DELETE", "v2/user/profile/{id}", USER, r -> {
            JsonObject acc = r.account(), p = find(store.profiles(acc), "profileId", r.p(1));
            if (p == null) throw new HttpError(404, "Profile not found");
            synchronized (store) { acc.getAsJsonArray("profiles").remove(p); }
            String sc = Store.scope(r.ss.accountId(), r.p(1));
            store.bookmarks.remove(sc);
            store.progress.remove(sc);
            store.reminders.remove(sc);
            return ok(store.profileJson(p));
        });
        route("GET", "v2/account/playlists", USER, r -> o("status", 200, "playlists", store.playlistsJson(r.account())));
        route("POST", "v2/account/playlist", USER, r -> {
            JsonObject acc = r.account();
            String[] p;
            if (r.str("code") != null) {
                // A LunaKey adds the first playlist of the account it opens.
                String code = r.str("code").replaceAll("[\\s-]", "");
                JsonObject other = store.accounts.stream().filter(a -> s(a, "lunaKey").replace("-", "").equalsIgnoreCase(code)).findFirst()
                        .orElseThrow(() -> new HttpError(401, "Invalid LunaKey"));
                JsonObject first = store.playlists(other).get(0);
                p = new String[] {s(first, "domain"), s(first, "username"), s(first, "password")};
            } else p = r.str("playlist") != null ? m3u(r.str("playlist")) : new String[] {r.need("uriHost"), r.need("username"), r.need("password")};
            JsonObject pl = addPlaylist(acc, p[0], p[1], p[2], r.str("accountName"));
            r.code = 201;
            return o("status", 201, "playlist", Store.playlistJson(pl), "playlists", store.playlistsJson(acc), "requiresSetup", b(acc, "setup"),
                    "hasPremium", store.hasPremium(s(acc, "accountId")), "token", token(acc, r.ss.profileId()));
        });
        route("PATCH", "v2/account/playlist/{id}", USER, r -> {
            JsonObject acc = r.account(), p = find(store.playlists(acc), "id", r.p(1));
            if (p == null) throw new HttpError(404, "Playlist not found");
            String user = r.str("username"), pass = r.str("password");
            if ((user != null || pass != null) && store.providerLogin(s(p, "domain"), user != null ? user : s(p, "username"), pass != null && !pass.isEmpty() ? pass : s(p, "password")) == null)
                throw new HttpError(401, "The provider rejected these credentials");
            synchronized (store) {
                if (r.str("accountName") != null) p.addProperty("name", r.str("accountName"));
                if (user != null) p.addProperty("username", user);
                if (pass != null && !pass.isEmpty()) p.addProperty("password", pass);
            }
            return o("status", 200, "playlists", store.playlistsJson(acc));
        });
        route("DELETE", "v2/account/playlist/{id}", USER, r -> {
            JsonObject acc = r.account(), p = find(store.playlists(acc), "id", r.p(1));
            if (p == null) throw new HttpError(404, "Playlist not found");
            synchronized (store) {
                if (acc.getAsJsonArray("playlists").size() <= 1) throw new HttpError(409, "Cannot remove the last playlist from account");
                acc.getAsJsonArray("playlists").remove(p);
            }
            return o("status", 200, "playlists", store.playlistsJson(acc));
        });
        Handler setup = r -> {
            int live = store.channels().size(), movies = store.movies().size(), series = store.series().size();
            return ok(o("liveTvCount", live, "movieCount", movies, "seriesCount", series, "totalCount", live + movies + series));
        };
        route("GET", "v2/setup", USER, setup);
        route("POST", "v2/setup", USER, setup);
        route("POST", "v2/setup/cache", USER, r -> {
            synchronized (store) { r.account().addProperty("setup", false); }
            return ok(o("cached", true));
        });
        route("GET", "v2/heartbeat", USER, r -> {
            JsonObject acc = r.account();
            String pid = r.ss.profileId();
            JsonObject prof = find(store.profiles(acc), "profileId", pid);
            store.heartbeats.computeIfAbsent(r.ss.accountId(), k -> new java.util.concurrent.ConcurrentHashMap<>()).put(pid == null ? "" : pid, System.currentTimeMillis());
            Map<String, List<JsonObject>> marks = new LinkedHashMap<>();
            for (String k : List.of("live-tv", "tv", "movie")) marks.put(k, new ArrayList<>());
            synchronized (store.bookmarks(r.scope())) {
                for (JsonObject bm : store.bookmarks(r.scope())) if (marks.containsKey(s(bm, "mediaType")))
                    marks.get(s(bm, "mediaType")).add(o("mediaId", i(bm, "mediaId"), "mediaType", s(bm, "mediaType"), "playlistId", s(bm, "playlistId")));
            }
            Set<String> seen = store.acked.getOrDefault(r.ss.accountId(), Set.of());
            boolean premium = store.hasPremium(r.ss.accountId());
            return ok(o("pinCode", s(prof, "pinCode"), "avatarUrl", prof == null ? null : s(store.profileJson(prof), "avatarUrl"), "hasPremium", premium,
                    "subscriptionDate", null, "forceLogout", pid != null && !pid.isEmpty() && prof == null,
                    "lockedCategories", list(store.categoryPrefs(r.scope(), "live"), "locked").stream().map(x -> s(x, "categoryId")).toList(),
                    "profiles", store.profiles(acc).stream().map(store::profileJson).toList(),
                    "bookmarks", o("liveTv", marks.get("live-tv"), "series", marks.get("tv"), "movies", marks.get("movie")),
                    "recentlyWatchedProgress", store.progress(r.scope()).values().stream().map(p -> {
                        JsonObject md = p.getAsJsonObject("metadata").deepCopy();
                        md.addProperty("mediaId", s(p, "mediaId"));
                        md.addProperty("mediaType", s(p, "mediaType"));
                        return md;
                    }).toList(),
                    "appMessages", list(store.data, "appMessages").stream().filter(m -> !seen.contains(s(m, "id"))).toList()));
        });
        route("POST", "v2/app/messages/{id}/ack", USER, r -> {
            if (find(list(store.data, "appMessages"), "id", r.p(1)) == null) throw new HttpError(404, "Unknown message");
            store.acked.computeIfAbsent(r.ss.accountId(), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(r.p(1));
            return ok(o("id", r.p(1), "acked", true));
        });
        route("GET", "v2/user/info", USER, r -> {
            JsonObject acc = r.account(), ui = acc.getAsJsonObject("userInfo");
            LocalDate today = LocalDate.now(ZoneOffset.UTC), expires = today.plusDays(i(ui, "expiresInDays"));
            boolean expired = expires.isBefore(today);
            return ok(store.playlists(acc).stream().map(p -> o("playlistName", s(p, "name"), "status", expired ? "Expired" : "Active",
                    "message", expired ? "Subscription expired" : "Subscription active", "isTrial", b(ui, "isTrial"), "username", s(p, "username"),
                    "expireDate", expires.toString(), "createdAt", today.minusDays(i(ui, "createdDaysAgo")).toString(), "maxConnections", i(ui, "maxConnections"),
                    "activeConnections", store.activeConnections(s(acc, "accountId")))).toList());
        });
        route("GET", "v2/app/gate", PUBLIC, r -> store.data.getAsJsonObject("appGate"));
        route("GET", "v1/pricing", PUBLIC, r -> ok(store.data.get("pricing")));
        // The checkout page that the purchase QR code opens: the stand-in takes no payments, so nothing is bought here.
        route("GET", "register", PUBLIC, r -> new Raw("<!doctype html><p>Checkout is not available on the backend stand-in; no plan is sold here."
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        route("GET", "v1/qrcode", PUBLIC, r -> new Raw(qrPng(store.host + "/register?plan=" + r.q("plan") + "&accountId=" + r.q("accountId")), "image/png"));
        route("POST", "v1/health/error", PUBLIC, r -> {
            System.err.println("[backend stand-in] client error report: " + r.body());
            errorReports.add(r.body().toString());
            return ok(o("received", true));
        });
    }

    /** LoginResponse for an account found by its credentials; valid provider credentials without an account open a new one. */
    private JsonObject login(Req r, JsonObject acc, String domain, String user, String pass, String accountName) {
        JsonObject provider = acc == null && domain != null ? store.providerLogin(domain, user, pass) : null;
        if (provider != null) {
            synchronized (store) {
                acc = o("accountId", store.newId("acc-"), "handle", user, "noAuth", false, "fromReseller", false, "setup", true,
                        "userInfo", o("isTrial", true, "expiresInDays", 1, "createdDaysAgo", 0, "maxConnections", 1),
                        "playlists", List.of(o("id", store.newId("pl-"), "name", accountName != null ? accountName : "My Playlist", "domain", s(provider, "domain"),
                                "username", user, "password", pass)), "profiles", List.of());
                store.accounts.add(acc);
            }
        }
        if (acc == null) throw new HttpError(401, "Invalid credentials");
        return o("status", 200, "auth", true, "token", token(acc, null), "setup", b(acc, "setup"),
                "profiles", store.profiles(acc).stream().map(store::profileJson).toList());
    }

    /** Provider address, username and password of an M3U playlist URL (get.php?username=..&password=..). */
    static String[] m3u(String url) {
        URI u = URI.create(url.trim());
        if (u.getScheme() == null || u.getAuthority() == null) throw new HttpError(400, "Not a playlist URL");
        Map<String, String> qp = new HashMap<>();
        if (u.getRawQuery() != null) for (String kv : u.getRawQuery().split("&")) if (kv.contains("=")) qp.put(kv.substring(0, kv.indexOf('=')), dec(kv.substring(kv.indexOf('=') + 1)));
        return new String[] {u.getScheme() + "://" + u.getAuthority(), qp.getOrDefault("username", ""), qp.getOrDefault("password", "")};
    }

    private JsonObject addPlaylist(JsonObject acc, String domain, String user, String pass, String name) {
        if (store.providerLogin(domain, user, pass) == null) throw new HttpError(401, "The provider rejected these credentials");
        synchronized (store) {
            for (JsonObject p : store.playlists(acc))
                if (Store.sameDomain(domain, s(p, "domain")) && user.equals(s(p, "username"))) throw new HttpError(409, "Playlist already added");
            JsonObject p = o("id", store.newId("pl-"), "name", name != null && !name.isEmpty() ? name : user + " @ " + URI.create(Store.norm(domain)).getHost(),
                    "domain", s(store.providerLogin(domain, user, pass), "domain"), "username", user, "password", pass);
            acc.getAsJsonArray("playlists").add(p);
            return p;
        }
    }

    // ---- catalogue: home, movies, series, live TV, search, collections, cast, weather, media

    private void routesForCatalogue() {
        route("GET", "v2/home", PUBLIC, r -> {
            List<JsonObject> all = new ArrayList<>(store.movies());
            all.addAll(store.series());
            all.sort(Comparator.comparingInt(m -> i(m, "addedDaysAgo")));
            List<JsonObject> watched = new ArrayList<>(), cont = new ArrayList<>();
            if (r.ss != null) for (JsonObject p : recent(r.scope(), null)) {
                JsonObject m = "movie".equals(s(p, "mediaType")) ? store.movie(i(p, "mediaId")) : "tv".equals(s(p, "mediaType")) ? store.show(i(p, "mediaId")) : null;
                if (m == null) continue;
                (b(p.getAsJsonObject("metadata"), "watched") ? watched : cont).add(store.mediaItem(m, r.ss, false));
            }
            return ok(o("carousel", all.stream().limit(5).map(m -> store.mediaItem(m, r.ss, false)).toList(), "watched", watched,
                    "series", sorted(store.series(), "date-added-desc", r.ss).stream().limit(10).map(m -> store.mediaItem(m, r.ss, false)).toList(),
                    "movies", sorted(store.movies(), "date-added-desc", r.ss).stream().limit(10).map(m -> store.mediaItem(m, r.ss, false)).toList(),
                    "continueWatching", cont));
        });
        for (String type : List.of("movies", "series")) {
            boolean mv = type.equals("movies");
            String catKey = mv ? "movieCategories" : "seriesCategories";
            route("GET", "v2/" + type, PUBLIC, r -> {
                JsonObject out = page(filtered(mv ? store.movies() : store.series(), r).stream().map(m -> store.mediaItem(m, r.ss, false)).toList(), r, 20);
                out.add("popular", el((mv ? store.movies() : store.series()).stream().sorted(Comparator.comparingDouble(m -> -Double.parseDouble(s(m, "rating"))))
                        .limit(10).map(m -> store.mediaItem(m, r.ss, false)).toList()));
                return out;
            });
            route("GET", "v2/" + type + "/categories", PUBLIC, r -> ok(list(store.data, catKey).stream().filter(c -> !hidden(r, type, null, c)).map(c -> o("categoryName", s(c, "categoryName"),
                    "categoryId", s(c, "categoryId"), "itemCount", (mv ? store.movies() : store.series()).stream().filter(m -> s(c, "categoryId").equals(s(m, "categoryId"))).count())).toList()));
            route("GET", "v2/" + type + "/genres", PUBLIC, r -> {
                Set<String> cats = Store.set(r.q("categoryIds"));
                Map<String, Integer> counts = new java.util.TreeMap<>();
                for (JsonObject m : mv ? store.movies() : store.series())
                    if (cats.isEmpty() || cats.contains(s(m, "categoryId"))) for (String g : strings(m, "genres")) counts.merge(g, 1, Integer::sum);
                return ok(counts.entrySet().stream().map(e -> o("categoryName", e.getKey(), "categoryId", e.getKey(), "itemCount", e.getValue())).toList());
            });
            route("GET", "v2/" + type + "/{n}", PUBLIC, r -> {
                JsonObject m = mv ? store.movie(Integer.parseInt(r.p(1))) : store.show(Integer.parseInt(r.p(1)));
                if (m == null) throw new HttpError(404, "Not found");
                return ok(store.mediaItem(m, r.ss, true));
            });
        }
        route("GET", "v2/movies/{n}/subtitles", PUBLIC, r -> subtitles(store.movie(Integer.parseInt(r.p(1))), "movie", r.p(1)));
        route("GET", "v2/series/{n}/subtitles/{id}", PUBLIC, r -> subtitles(store.show(Integer.parseInt(r.p(1))), "episode", r.p(2)));
        route("GET", "subtitles/{id}/{id}\\.vtt", PUBLIC, r -> {
            String kind = r.p(1), id = r.p(2);
            JsonObject m = kind.equals("movie") ? store.movie(Integer.parseInt(id)) : store.show(Integer.parseInt(id) / 1000);
            if (m == null) throw new HttpError(404, "Not found");
            String d = s(m, "description");
            return new Raw(("WEBVTT\n\n00:00:00.000 --> 00:00:02.000\n" + s(m, "name") + "\n\n00:00:02.000 --> 00:00:04.000\n" + d.substring(0, Math.min(60, d.length()))
                    + "\n\n00:00:04.000 --> 00:00:06.000\n[" + (kind.equals("movie") ? "Feature" : "Episode " + id) + "]\n").getBytes(StandardCharsets.UTF_8), "text/vtt");
        });
        route("GET", "v2/live-tv/categories", USER, r -> {
            JsonObject pl = store.playlistFor(r.account(), r.q("playlistId"));
            return ok(list(store.data, "liveCategories").stream().filter(c -> !hidden(r, "live", s(pl, "domain"), c)).map(c -> o("categoryName", s(c, "categoryName"), "categoryId", s(c, "categoryId"),
                    "itemCount", store.channels().stream().filter(ch -> s(c, "categoryId").equals(s(ch, "categoryId"))).count(), "domain", s(pl, "domain"))).toList());
        });
        route("GET", "v2/live-tv", USER, r -> {
            Set<String> cats = Store.set(r.q("categories"));
            String term = r.q("term") == null ? null : r.q("term").toLowerCase(Locale.ROOT);
            long now = System.currentTimeMillis();
            return page(store.channels().stream().filter(ch -> cats.isEmpty() || cats.contains(s(ch, "categoryId")))
                    .filter(ch -> term == null || s(ch, "name").toLowerCase(Locale.ROOT).contains(term))
                    .map(ch -> store.channelItem(ch, r.ss, now, true)).toList(), r, 50);
        });
        route("GET", "v2/search", PUBLIC, r -> {
            String term = r.q("term") == null ? "" : r.q("term").toLowerCase(Locale.ROOT).trim();
            String type = r.q("mediaType");
            List<JsonObject> pool = new ArrayList<>();
            if (type == null || type.equals("movie")) pool.addAll(store.movies());
            if (type == null || type.equals("tv") || type.equals("series")) pool.addAll(store.series());
            Map<JsonObject, Integer> score = new HashMap<>();
            for (JsonObject m : pool) {
                String name = s(m, "name").toLowerCase(Locale.ROOT);
                int sc = name.startsWith(term) ? 3 : name.contains(term) ? 2
                        : (s(m, "description").toLowerCase(Locale.ROOT).contains(term) || genresAndCast(m).contains(term)) ? 1 : 0;
                if (sc > 0) score.put(m, sc);
            }
            List<JsonObject> hits = new ArrayList<>(score.keySet());
            hits.sort(Comparator.<JsonObject>comparingInt(score::get).reversed().thenComparing(m -> s(m, "name")));
            return page(hits.stream().map(m -> store.mediaItem(m, r.ss, false)).toList(), r, 20);
        });
        route("GET", "v2/collections", PUBLIC, r -> {
            String term = r.q("term") == null ? "" : r.q("term").toLowerCase(Locale.ROOT);
            return page(list(store.data, "collections").stream().filter(c -> s(c, "name").toLowerCase(Locale.ROOT).contains(term))
                    .map(c -> store.collectionJson(c, r.ss, false)).toList(), r, 20);
        });
        route("GET", "v2/collections/{n}", PUBLIC, r -> {
            JsonObject c = store.collection(Integer.parseInt(r.p(1)));
            if (c == null) throw new HttpError(404, "Not found");
            return ok(store.collectionJson(c, r.ss, true));
        });
        route("GET", "v2/cast/{n}", PUBLIC, r -> castDetail(store.person(Integer.parseInt(r.p(1))), r));
        route("GET", "v2/cast", PUBLIC, r -> {
            String term = r.q("term") == null ? "" : r.q("term").toLowerCase(Locale.ROOT);
            return castDetail(list(store.data, "cast").stream().filter(p -> s(p, "name").toLowerCase(Locale.ROOT).contains(term)).findFirst().orElse(null), r);
        });
        route("GET", "v1/location", PUBLIC, r -> {
            JsonObject c = find(list(store.data, "weather"), "city", s(store.data, "defaultCity"));
            return ok(o("lat", c.get("lat"), "lon", c.get("lon"), "city", s(c, "city"), "countryCode", s(c, "countryCode")));
        });
        route("GET", "v1/weather", PUBLIC, this::weather);
        // Media: stream addresses carry the provider login, which must be one the stand-in knows.
        route("GET", "(live|movie|series|timeshift)/([^/]+)/([^/]+)/(?:[^/]+/)*([^/]+)\\.(m3u8|ts)", PUBLIC, r -> {
            if (!store.knownLogin(r.p(2), r.p(3))) throw new HttpError(403, "Bad provider login");
            boolean live = r.p(1).equals("live");
            if (r.p(5).equals("ts")) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int k = 0; k < 3; k++) all.write(Files.readAllBytes(mediaDir.resolve("seg" + k + ".ts")));
                return new Raw(all.toByteArray(), "video/mp2t");
            }
            if (r.p(1).equals("timeshift")) return new Raw(Files.readString(mediaDir.resolve("index.m3u8")).replaceAll("(?m)^seg", store.host + "/media/seg").getBytes(StandardCharsets.UTF_8),
                    "application/vnd.apple.mpegurl");
            if (!live) return new Raw(Files.readString(mediaDir.resolve("master.m3u8")).replaceAll("(?m)^(?=\\w)|(?<=URI=\")", store.host + "/media/").getBytes(StandardCharsets.UTF_8),
                    "application/vnd.apple.mpegurl");
            long seq = System.currentTimeMillis() / 2000;
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:" + seq
                    + "\n#EXT-X-DISCONTINUITY-SEQUENCE:" + (seq - 1) / 3 + "\n");
            for (long n = seq; n < seq + 3; n++) sb.append(n % 3 == 0 ? "#EXT-X-DISCONTINUITY\n" : "").append("#EXTINF:2.000,\n")
                    .append(store.host).append("/media/seg").append(n % 3).append(".ts\n");
            return new Raw(sb.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
        });
        route("GET", "media/([\\w-]+\\.(?:ts|m3u8))", PUBLIC, r -> {
            Path f = mediaDir.resolve(r.p(1));
            return new Raw(Files.readAllBytes(f), f.toString().endsWith(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl");
        });
        route("GET", "images/(.+)\\.png", PUBLIC, r -> {
            String path = r.p(1);
            int h = path.hashCode();
            boolean wide = path.startsWith("w1280"), square = path.startsWith("avatars") || path.contains("logo") || path.contains("team")
                    || path.contains("league") || path.contains("channel") || path.contains("player") || path.contains("fighter");
            return new Raw(png(wide ? 96 : square ? 48 : 40, wide ? 54 : square ? 48 : 60, 60 + (h & 0x7f), 60 + (h >> 8 & 0x7f), 60 + (h >> 16 & 0x7f)), "image/png");
        });
    }

    private String genresAndCast(JsonObject m) {
        StringBuilder sb = new StringBuilder(Store.genres(m).toLowerCase(Locale.ROOT));
        for (JsonObject c : list(m, "cast")) sb.append(' ').append(s(store.person(i(c, "id")), "name").toLowerCase(Locale.ROOT));
        return sb.toString();
    }

    /** Whether the profile hid the category (category-preferences/{mediaType}: domain and id, "" for none); includeHidden=true lists all. */
    private boolean hidden(Req r, String mediaType, String domain, JsonObject c) {
        return r.ss != null && !"true".equals(r.q("includeHidden")) && list(store.categoryPrefs(r.scope(), mediaType), "hidden").stream()
                .anyMatch(h -> s(c, "categoryId").equals(s(h, "categoryId")) && java.util.Objects.toString(domain, "").equals(java.util.Objects.toString(s(h, "domain"), "")));
    }

    /** The term, category and genre filters and the sortBy of the movie and series lists. */
    private List<JsonObject> filtered(List<JsonObject> items, Req r) {
        String term = r.q("term") == null ? null : r.q("term").toLowerCase(Locale.ROOT);
        Set<String> cats = Store.set(r.q("categoryIds")), genres = Store.set(r.q("genres"));
        Predicate<JsonObject> keep = m -> (term == null || s(m, "name").toLowerCase(Locale.ROOT).contains(term))
                && (cats.isEmpty() || cats.contains(s(m, "categoryId")))
                && (genres.isEmpty() || strings(m, "genres").stream().anyMatch(genres::contains));
        return sorted(items.stream().filter(keep).toList(), r.q("sortBy") == null ? "date-added-desc" : r.q("sortBy"), r.ss);
    }

    private List<JsonObject> sorted(List<JsonObject> items, String sortBy, Session ss) {
        boolean asc = sortBy.endsWith("-asc");
        String opt = sortBy.replaceAll("-(asc|desc)$", "");
        if (!SORT_OPTIONS.contains(opt)) throw new HttpError(400, "Unknown sortBy " + sortBy);
        List<JsonObject> out = new ArrayList<>(items);
        if (opt.equals("random")) {
            Collections.shuffle(out, new java.util.Random(LocalDate.now(ZoneOffset.UTC).toEpochDay()));
            return out;
        }
        Comparator<JsonObject> c = switch (opt) {
            case "year", "release-date" -> Comparator.comparingInt(m -> i(m, "year"));
            case "name" -> Comparator.comparing(m -> s(m, "name").toLowerCase(Locale.ROOT));
            case "duration" -> Comparator.comparingInt(m -> i(m, "duration"));
            case "critic-rating" -> Comparator.comparingInt(m -> i(m, "critics"));
            case "audience-rating" -> Comparator.comparingInt(m -> i(m, "audience"));
            case "recently-watched" -> Comparator.comparingLong(m -> {
                JsonObject p = ss == null ? null : store.progress(ss.scope()).get(store.type(m) + "|" + s(m, "mediaId"));
                return p == null ? 0 : p.get("updatedAt").getAsLong();
            });
            default -> Comparator.comparingInt(m -> -i(m, "addedDaysAgo")); // date-added and custom
        };
        out.sort(asc ? c : c.reversed());
        return out;
    }

    private JsonObject subtitles(JsonObject m, String kind, String id) {
        if (m == null) throw new HttpError(404, "Not found");
        return ok(List.of(o("name", s(m, "name") + " (English)", "language", "en", "url", store.host + "/subtitles/" + kind + "/" + id + ".vtt",
                "downloads", 100 + i(m, "mediaId") % 97)));
    }

    private JsonObject castDetail(JsonObject p, Req r) {
        if (p == null) throw new HttpError(404, "Person not found");
        int id = i(p, "id");
        Predicate<JsonObject> in = m -> list(m, "cast").stream().anyMatch(c -> i(c, "id") == id);
        List<JsonObject> movies = store.movies().stream().filter(in).map(m -> store.mediaItem(m, r.ss, false)).toList();
        List<JsonObject> series = store.series().stream().filter(in).map(m -> store.mediaItem(m, r.ss, false)).toList();
        List<String> known = new ArrayList<>();
        movies.stream().limit(3).forEach(m -> known.add(s(m, "name")));
        return ok(o("id", id, "name", s(p, "name"), "biography", s(p, "biography"), "profilePath", "/person-" + id + ".png", "knownFor", known,
                "birthday", s(p, "birthday"), "placeOfBirth", s(p, "placeOfBirth"), "gender", s(p, "gender"), "alsoKnownAs", p.get("alsoKnownAs"),
                "movies", movies, "series", series));
    }

    /** Weather computed from the data file: the nearest listed city (or, of the ones named, that in the given country, else the first), its temperature following the hour. */
    private JsonObject weather(Req r) {
        List<JsonObject> cities = list(store.data, "weather");
        JsonObject c;
        if (r.q("q") != null) c = cities.stream().filter(x -> s(x, "city").equalsIgnoreCase(r.q("q")))
                .min(Comparator.comparing(x -> !s(x, "countryCode").equalsIgnoreCase(r.q("country")))).orElse(null);
        else {
            if (r.q("lat") == null || r.q("lon") == null) throw new HttpError(400, "Give lat and lon, or q");
            double lat = Double.parseDouble(r.q("lat")), lon = Double.parseDouble(r.q("lon"));
            c = cities.stream().min(Comparator.comparingDouble(x -> Math.hypot(x.get("lat").getAsDouble() - lat, x.get("lon").getAsDouble() - lon))).orElse(null);
        }
        if (c == null) throw new HttpError(404, "City not found");
        boolean imperial = "imperial".equals(r.q("units"));
        java.time.ZonedDateTime local = Instant.now().atZone(ZoneOffset.ofHours(i(c, "utcOffset")));
        List<String> cond = strings(c, "conditions");
        int base = i(c, "tempC");
        java.util.function.IntUnaryOperator unit = t -> imperial ? (int) Math.round(t * 9 / 5.0 + 32) : t;
        boolean night = local.getHour() < 6 || local.getHour() >= 19;
        int now = base + (int) Math.round(4 * Math.sin((local.getHour() - 9) * Math.PI / 12));
        List<JsonObject> days = new ArrayList<>();
        for (int d = 0; d < 5; d++) {
            LocalDate day = local.toLocalDate().plusDays(d);
            String cd = cond.get((int) (day.toEpochDay() % cond.size()));
            int swing = (int) (day.toEpochDay() % 5) - 2;
            days.add(o("label", d == 0 ? "Today" : day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), "date", day.toString(),
                    "icon", icon(cd, false), "condition", cd, "tempMin", unit.applyAsInt(base - 4 + swing), "tempMax", unit.applyAsInt(base + 4 + swing),
                    "aqi", 20 + (int) (day.toEpochDay() % 40)));
        }
        String today = cond.get((int) (local.toLocalDate().toEpochDay() % cond.size()));
        return ok(o("current", o("temp", unit.applyAsInt(now), "icon", icon(today, night), "description", today.toLowerCase(Locale.ROOT), "city", s(c, "city"), "isNight", night),
                "days", days, "units", imperial ? "imperial" : "metric", "lat", c.get("lat"), "lon", c.get("lon"), "city", s(c, "city")));
    }

    static String icon(String condition, boolean night) {
        String code = switch (condition) { case "Clear" -> "01"; case "Clouds" -> "03"; case "Drizzle" -> "09"; case "Rain" -> "10"; case "Snow" -> "13"; default -> "50"; };
        return code + (night ? "n" : "d");
    }

    // ---- per-profile data: bookmarks, watch progress, reminders, category preferences

    private void routesForUserData() {
        route("GET", "v2/bookmarks", USER, r -> {
            Map<String, List<JsonObject>> out = new LinkedHashMap<>();
            for (String k : List.of("live-tv", "tv", "movie", "collection", "person")) out.put(k, new ArrayList<>());
            long now = System.currentTimeMillis();
            for (JsonObject bm : orderedBookmarks(r.scope())) {
                String type = s(bm, "mediaType"), at = iso(bm.get("createdAt").getAsLong());
                int id = i(bm, "mediaId");
                JsonObject item = switch (type) {
                    case "movie" -> store.movie(id) == null ? null : store.mediaItem(store.movie(id), r.ss, false);
                    case "tv" -> store.show(id) == null ? null : store.mediaItem(store.show(id), r.ss, false);
                    case "live-tv" -> store.channel(id) == null ? null : store.channelItem(store.channel(id), r.ss, now, false);
                    case "collection" -> store.collection(id) == null ? null : store.collectionJson(store.collection(id), r.ss, false);
                    case "person" -> store.person(id) == null ? null : o("personId", id, "name", s(store.person(id), "name"), "profilePath", "/person-" + id + ".png");
                    default -> null;
                };
                if (item == null) continue;
                item.addProperty("bookmarkedAt", at);
                item.addProperty("sortOrder", i(bm, "sortOrder"));
                if (!type.equals("collection") && !type.equals("person")) item.addProperty("isBookmarked", true);
                if (type.equals("collection")) item.addProperty("totalCount", list(store.collection(id), "missing").size() + i(item, "availableCount"));
                out.get(type).add(item);
            }
            return ok(o("liveTv", out.get("live-tv"), "series", out.get("tv"), "movies", out.get("movie"), "collections", out.get("collection"), "people", out.get("person")));
        });
        route("POST", "v2/bookmarks", USER, r -> {
            String type = r.need("mediaType"), id = r.need("mediaId");
            if (!exists(type, id)) throw new HttpError(404, "No " + type + " " + id);
            List<JsonObject> all = store.bookmarks(r.scope());
            synchronized (all) {
                JsonObject bm = all.stream().filter(x -> type.equals(s(x, "mediaType")) && id.equals(s(x, "mediaId"))).findFirst().orElse(null);
                boolean created = bm == null;
                if (created) {
                    int first = all.stream().filter(x -> type.equals(s(x, "mediaType"))).mapToInt(x -> i(x, "sortOrder")).min().orElse(1);
                    bm = o("bookmarkId", store.newId("bm-"), "mediaType", type, "mediaId", id, "playlistId", r.str("playlistId"), "tmdbId", r.body().get("tmdbId"),
                            "sortOrder", first - 1, "createdAt", System.currentTimeMillis());
                    all.add(bm);
                }
                String at = iso(bm.get("createdAt").getAsLong());
                return ok(o("bookmark_id", s(bm, "bookmarkId"), "created_at", at, "updated_at", at, "user_id", r.scope(), "media_type", type, "media_id", id,
                        "personId", type.equals("person") ? Integer.valueOf(id) : null, "sortOrder", i(bm, "sortOrder"), "created", created));
            }
        });
        route("POST", "v2/bookmarks/delete", USER, r -> {
            String type = r.need("mediaType"), id = r.need("mediaId");
            List<JsonObject> all = store.bookmarks(r.scope());
            synchronized (all) {
                int before = all.size();
                all.removeIf(x -> type.equals(s(x, "mediaType")) && id.equals(s(x, "mediaId")));
                return ok(before - all.size());
            }
        });
        route("GET", "v2/bookmarks/manifest", USER, r -> {
            Map<String, List<String>> m = new LinkedHashMap<>();
            for (String k : List.of("movie", "tv", "live-tv", "collection", "person")) m.put(k, new ArrayList<>());
            for (JsonObject bm : orderedBookmarks(r.scope())) m.get(s(bm, "mediaType")).add(s(bm, "mediaId"));
            return ok(m);
        });
        route("GET", "v2/bookmarks/sort-preference", USER, r -> ok(store.sortPref(r.scope())));
        route("PATCH", "v2/bookmarks/sort-preference", USER, r -> {
            String opt = r.need("option"), dir = r.need("direction");
            if (!SORT_OPTIONS.contains(opt) || !Set.of("asc", "desc").contains(dir)) throw new HttpError(400, "Unknown sort " + opt + "-" + dir);
            synchronized (store.sortPrefs) {
                JsonObject pref = store.sortPref(r.scope());
                checkRevision(pref, r);
                pref.addProperty("option", opt);
                pref.addProperty("direction", dir);
                pref.addProperty("revision", pref.get("revision").getAsLong() + 1);
                return ok(pref);
            }
        });
        route("PATCH", "v2/bookmarks/layout", USER, r -> {
            synchronized (store.sortPrefs) {
                JsonObject pref = store.sortPref(r.scope());
                checkRevision(pref, r);
                int updated = 0;
                if (!(r.body().get("sections") instanceof JsonObject sections)) throw new HttpError(400, "Missing sections");
                for (Map.Entry<String, JsonElement> sec : sections.entrySet()) {
                    int order = 0;
                    for (JsonElement it : sec.getValue().getAsJsonArray()) updated += setOrder(r.scope(), sec.getKey(), s(it.getAsJsonObject(), "mediaId"), order++);
                }
                pref.addProperty("option", "custom");
                pref.addProperty("direction", "desc");
                pref.addProperty("revision", pref.get("revision").getAsLong() + 1);
                return ok(o("sortPreference", pref, "updated", updated));
            }
        });
        route("PATCH", "v2/bookmarks/reorder", USER, r -> {
            String type = r.need("mediaType");
            int updated = 0;
            for (JsonObject it : list(r.body(), "items")) updated += setOrder(r.scope(), type, s(it, "mediaId"), i(it, "sortOrder"));
            return ok(o("updated", updated));
        });
        route("PATCH", "v2/recently-watched", USER, r -> {
            String type = r.need("mediaType"), given = r.need("mediaId");
            if (!exists(type, given)) throw new HttpError(404, "No " + type + " " + given);
            JsonObject md = r.body().getAsJsonObject("metadata");
            if (md == null) throw new HttpError(400, "Missing metadata");
            // An episode may come as "<seriesId>-<episodeId>": progress is kept per series, pointing at the episode.
            String id = given.contains("-") ? given.substring(0, given.indexOf('-')) : given;
            if (!id.equals(given) && s(md, "episodeId") == null) md.addProperty("episodeId", given.substring(given.indexOf('-') + 1));
            Map<String, JsonObject> all = store.progress(r.scope());
            JsonObject old = all.get(type + "|" + id);
            JsonObject p = o("id", old == null ? store.newId("rw-") : s(old, "id"), "mediaType", type, "mediaId", id, "playlistId", r.str("playlistId"),
                    "metadata", md, "updatedAt", System.currentTimeMillis(), "count", old == null ? 1 : i(old, "count") + 1);
            all.put(type + "|" + id, p);
            return ok(o("recently_watched_id", s(p, "id"), "count", i(p, "count")));
        });
        route("GET", "v2/recently-watched", USER, r -> ok(recent(r.scope(), null).stream().filter(p -> !b(p.getAsJsonObject("metadata"), "watched"))
                .map(p -> recentItem(p, r)).filter(x -> x != null).limit(r.qi("limit", 50)).toList()));
        route("GET", "v2/recently-watched/watched", USER, r -> page(recent(r.scope(), r.q("mediaType") == null ? "movie" : r.q("mediaType")).stream()
                .map(p -> recentItem(p, r)).filter(x -> x != null).toList(), r, 100));
        route("GET", "v2/recently-watched/live-tv", USER, r -> page(recent(r.scope(), "live-tv").stream()
                .map(p -> recentItem(p, r)).filter(x -> x != null).toList(), r, 100));
        route("POST", "v2/recently-watched/delete", USER, r -> {
            String type = r.need("mediaType"), id = r.need("mediaId");
            Map<String, JsonObject> all = store.progress(r.scope());
            int before = all.size();
            // "<seriesId>-<episodeId>" removes that episode's progress: the series entry when it points at it.
            all.values().removeIf(p -> type.equals(s(p, "mediaType")) && (id.equals(s(p, "mediaId"))
                    || id.equals(s(p, "mediaId") + "-" + s(p.getAsJsonObject("metadata"), "episodeId"))));
            return ok(before - all.size());
        });
        route("POST", "v2/recently-watched/delete/all", USER, r -> {
            String type = r.str("mediaType");
            Map<String, JsonObject> all = store.progress(r.scope());
            int before = all.size();
            all.values().removeIf(p -> type == null || type.equals(s(p, "mediaType")));
            return ok(before - all.size());
        });
        route("GET", "v2/reminders", USER, r -> {
            long now = System.currentTimeMillis();
            List<JsonObject> all = store.reminders.computeIfAbsent(r.scope(), k -> new ArrayList<>());
            synchronized (all) {
                all.removeIf(x -> Instant.parse(s(x, "programEnd")).toEpochMilli() < now);
                return ok(new ArrayList<>(all));
            }
        });
        route("POST", "v2/reminders", USER, r -> {
            JsonObject rem = r.body().deepCopy();
            String pid = r.need("programId");
            Instant.parse(r.need("programStart"));
            Instant.parse(r.need("programEnd"));
            rem.addProperty("id", "reminder_" + pid.replace('-', '_'));
            rem.addProperty("createdAt", System.currentTimeMillis());
            List<JsonObject> all = store.reminders.computeIfAbsent(r.scope(), k -> new ArrayList<>());
            synchronized (all) {
                all.removeIf(x -> s(rem, "id").equals(s(x, "id")));
                all.add(rem);
            }
            r.code = 201;
            return o("status", 201, "data", rem);
        });
        route("DELETE", "v2/reminders/{id}", USER, r -> {
            List<JsonObject> all = store.reminders.computeIfAbsent(r.scope(), k -> new ArrayList<>());
            synchronized (all) {
                if (!all.removeIf(x -> r.p(1).equals(s(x, "id")) || r.p(1).equals(s(x, "programId")))) throw new HttpError(404, "Reminder not found");
            }
            return ok(o("deleted", r.p(1)));
        });
        Handler pin = r -> {
            JsonObject prof = find(store.profiles(r.account()), "profileId", r.ss.profileId());
            if (prof == null) throw new HttpError(404, "Profile not found");
            String given = r.ex.getRequestMethod().equals("GET") ? r.q("pinCode") : r.str("pinCode");
            if (!r.ex.getRequestMethod().equals("GET") && given != null) {
                if (!given.matches("\\d{4}")) throw new HttpError(400, "The PIN has four digits");
                synchronized (store) { prof.addProperty("pinCode", given); }
            }
            return ok(o("hasPinCode", s(prof, "pinCode") != null, "valid", given != null && given.equals(s(prof, "pinCode"))));
        };
        for (String m : List.of("GET", "PUT", "POST")) route(m, "v2/user/profiles/category-preferences/pin", USER, pin);
        route("GET", "v2/user/profiles/category-preferences/{id}", USER, r -> categoryPrefs(r));
        Handler savePrefs = r -> {
            JsonObject prefs = store.categoryPrefs(r.scope(), r.p(1));
            synchronized (prefs) {
                for (String k : List.of("hidden", "locked", "order")) if (r.body().get(k) instanceof JsonArray a) prefs.add(k, a);
                if (r.body().get("lockedCategories") instanceof JsonArray a) prefs.add("locked", a);
            }
            return categoryPrefs(r);
        };
        route("PUT", "v2/user/profiles/category-preferences/{id}", USER, savePrefs);
        route("PATCH", "v2/user/profiles/category-preferences/{id}", USER, savePrefs);
    }

    private JsonObject categoryPrefs(Req r) {
        JsonObject prefs = store.categoryPrefs(r.scope(), r.p(1)).deepCopy();
        prefs.addProperty("hasPinCode", s(find(store.profiles(r.account()), "profileId", r.ss.profileId()), "pinCode") != null);
        return ok(prefs);
    }

    private void checkRevision(JsonObject pref, Req r) throws IOException {
        if (r.body().get("expectedRevision") == null) throw new HttpError(400, "Missing expectedRevision");
        if (r.body().get("expectedRevision").getAsLong() != pref.get("revision").getAsLong()) throw new HttpError(409, "Revision conflict");
    }

    private int setOrder(String scope, String type, String id, int order) {
        List<JsonObject> all = store.bookmarks(scope);
        synchronized (all) {
            JsonObject bm = all.stream().filter(x -> type.equals(s(x, "mediaType")) && String.valueOf(id).equals(s(x, "mediaId"))).findFirst().orElse(null);
            if (bm == null) return 0;
            bm.addProperty("sortOrder", order);
            return 1;
        }
    }

    private List<JsonObject> orderedBookmarks(String scope) {
        List<JsonObject> all = store.bookmarks(scope);
        synchronized (all) {
            List<JsonObject> out = new ArrayList<>(all);
            out.sort(Comparator.<JsonObject>comparingInt(x -> i(x, "sortOrder")).thenComparingLong(x -> -x.get("createdAt").getAsLong()));
            return out;
        }
    }

    private boolean exists(String type, String id) {
        int n;
        try {
            n = Integer.parseInt(id.contains("-") ? id.substring(0, id.indexOf('-')) : id);
        } catch (NumberFormatException e) {
            return false;
        }
        return switch (type) {
            case "movie" -> store.movie(n) != null;
            case "tv" -> store.show(n) != null;
            case "live-tv" -> store.channel(n) != null;
            case "collection" -> store.collection(n) != null;
            case "person" -> store.person(n) != null;
            default -> false;
        };
    }

    /** Progress entries, newest first, of one media type or of all. */
    private List<JsonObject> recent(String scope, String type) {
        List<JsonObject> out = new ArrayList<>(store.progress(scope).values());
        out.removeIf(p -> type != null && !type.equals(s(p, "mediaType")));
        out.sort(Comparator.comparingLong(p -> -p.get("updatedAt").getAsLong()));
        return out;
    }

    private JsonObject recentItem(JsonObject p, Req r) {
        int id = i(p, "mediaId");
        return switch (s(p, "mediaType")) {
            case "movie" -> store.movie(id) == null ? null : store.mediaItem(store.movie(id), r.ss, false);
            case "tv" -> store.show(id) == null ? null : store.mediaItem(store.show(id), r.ss, false);
            case "live-tv" -> {
                if (store.channel(id) == null) yield null;
                JsonObject ch = store.channelItem(store.channel(id), r.ss, System.currentTimeMillis(), false);
                ch.add("metadata", p.get("metadata"));
                ch.add("watchProgress", Store.watchProgress(p));
                yield ch;
            }
            default -> null;
        };
    }

    // ---- sports (premium)

    private void routesForSports() {
        String sp = "v2/sports/";
        route("GET", sp + "categories", PREMIUM, r -> ok(store.sp("categories").stream().map(c -> o("categoryId", s(c, "id"), "categoryName", s(c, "name"),
                "categoryIcon", s(c, "icon"), "id", s(c, "id"), "key", s(c, "id"), "name", s(c, "name"), "icon", s(c, "icon"), "imageUrl", store.backdrop("sport", s(c, "id")))).toList()));
        route("GET", sp + "category/{id}", PREMIUM, r -> {
            JsonObject cat = find(store.sp("categories"), "id", r.p(1));
            if (cat == null) throw new HttpError(404, "Unknown sport");
            List<JsonObject> leagues = competitions(r.p(1));
            return ok(o("categoryId", s(cat, "id"), "categoryName", s(cat, "name"), "backdropPath", store.backdrop("sport", s(cat, "id")),
                    "header", o("id", s(cat, "id"), "name", s(cat, "name"), "icon", s(cat, "icon"), "imageUrl", store.backdrop("sport", s(cat, "id"))),
                    "primaryLeagues", leagues, "allLeagues", leagues));
        });
        route("GET", sp + "leagues/{id}", PREMIUM, r -> ok(o("response", competitions(r.p(1)).stream().map(c -> o("id", c.get("id"), "canonicalId", s(c, "id"),
                "name", s(c, "name"), "logo", s(c, "logo"), "imageUrl", s(c, "imageUrl"), "country", c.get("country"), "seasons", List.of(c.get("season")),
                "league", o("id", c.get("id"), "canonicalId", s(c, "id"), "name", s(c, "name"), "type", "League", "logo", s(c, "logo"), "imageUrl", s(c, "imageUrl")))).toList())));
        route("GET", sp + "live", PREMIUM, r -> ok(fixtures(r, f -> store.state(f, now()).equals("live"))));
        route("GET", sp + "events/upcoming", PREMIUM, r -> ok(fixtures(r, f -> store.state(f, now()).equals("upcoming"))));
        route("GET", sp + "highlights", PREMIUM, r -> ok(fixtures(r, f -> store.state(f, now()).equals("finished")).stream().map(f -> {
            JsonObject lg = f.getAsJsonObject("league"), h = f.getAsJsonObject("home"), a = f.getAsJsonObject("away");
            return o("id", "hl-" + s(f, "id"), "canonicalId", s(f, "id"), "sport", s(f, "sport"), "category", s(f, "category"), "categoryName", s(f, "categoryName"),
                    "league", o("name", s(lg, "name"), "logo", s(lg, "logo"), "imageUrl", s(lg, "imageUrl")),
                    "home", o("name", s(h, "name"), "logo", s(h, "logo"), "score", h.get("score"), "imageUrl", s(h, "imageUrl")),
                    "away", o("name", s(a, "name"), "logo", s(a, "logo"), "score", a.get("score"), "imageUrl", s(a, "imageUrl")),
                    "date", s(f, "date"), "video", store.host + "/media/index.m3u8", "thumb", store.backdrop("highlight", s(f, "id")), "fixtureId", s(f, "id"));
        }).toList()));
        Handler hall = r -> {
            String sport = r.m.groupCount() > 0 ? r.p(1) : r.q("sport"), team = r.q("team");
            List<JsonObject> ps = store.sp("players").stream().filter(p -> sport == null || sport.equals(store.playerSport(p)))
                    .filter(p -> team == null || team.equalsIgnoreCase(s(store.team(s(p, "teamId")), "name")))
                    .sorted(Comparator.comparingInt(p -> -i(p, "honours"))).toList();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ps) {
                JsonObject x = playerCard(p);
                x.addProperty("honourCount", i(p, "honours"));
                x.addProperty("rank", out.size() + 1);
                out.add(x);
            }
            return ok(out);
        };
        route("GET", sp + "hall-of-fame", PREMIUM, hall);
        route("GET", sp + "hall-of-fame/{id}", PREMIUM, hall);
        route("GET", sp + "hero", PREMIUM, r -> {
            JsonObject prof = find(store.profiles(r.account()), "profileId", r.ss.profileId());
            long now = now();
            return ok(o("profileName", prof == null ? s(r.account(), "handle") : s(prof, "profileName"),
                    "favoriteTeams", favs(store.favTeams, r).stream().map(ft -> {
                        String id = s(ft, "teamId");
                        JsonObject card = teamCard(store.team(id));
                        JsonObject live = store.sp("fixtures").stream().filter(f -> involves(f, id) && store.state(f, now).equals("live")).findFirst().orElse(null);
                        JsonObject next = nextFixture(id, now);
                        if (live != null) {
                            JsonObject f = fixtureJson(live, r, now);
                            card.add("liveGame", o("id", s(f, "id"), "canonicalId", s(f, "id"), "sport", s(f, "sport"), "home", f.get("home"), "away", f.get("away"),
                                    "status", f.get("status"), "league", f.get("league"), "category", s(f, "category"), "categoryName", s(f, "categoryName"),
                                    "categoryBackground", s(f, "categoryBackground"), "media", f.get("media")));
                        }
                        if (next != null) card.addProperty("nextGameDate", iso(store.start(next)));
                        return card;
                    }).toList()));
        });
        route("GET", sp + "my-teams", PREMIUM, r -> {
            long now = now();
            return ok(favs(store.favTeams, r).stream().filter(t -> r.q("sport") == null || r.q("sport").equals(s(t, "sport"))).map(ft -> {
                String id = s(ft, "teamId");
                JsonObject card = teamCard(store.team(id));
                JsonObject f = store.sp("fixtures").stream().filter(x -> involves(x, id) && store.state(x, now).equals("live")).findFirst().orElse(null);
                String status = "live";
                if (f == null && (f = nextFixture(id, now)) != null) status = "upcoming";
                if (f == null) {
                    f = store.sp("fixtures").stream().filter(x -> involves(x, id) && store.state(x, now).equals("finished")).max(Comparator.comparingLong(store::start)).orElse(null);
                    status = f == null ? "none" : "final";
                }
                card.addProperty("status", status);
                if (f != null) {
                    int[] sc = store.score(f, now);
                    card.add("fixtureId", el(s(f, "id")));
                    card.addProperty("homeName", s(store.team(s(f, "home")), "name"));
                    card.addProperty("awayName", s(store.team(s(f, "away")), "name"));
                    if (sc != null) { card.addProperty("homeScore", sc[0]); card.addProperty("awayScore", sc[1]); }
                    card.addProperty("displayTime", status.equals("live") ? store.elapsed(f, now) + "'" : iso(store.start(f)));
                }
                return card;
            }).toList());
        });
        route("GET", sp + "my-players", PREMIUM, r -> ok(favs(store.favPlayers, r).stream().map(p -> playerCard(store.player(s(p, "playerId")))).toList()));
        for (String kind : List.of("team", "player")) {
            boolean team = kind.equals("team");
            Map<String, List<JsonObject>> favMap = team ? store.favTeams : store.favPlayers;
            route("GET", sp + "favorites/" + kind, PREMIUM, r -> ok(favs(favMap, r).stream()
                    .map(x -> team ? teamCard(store.team(s(x, "teamId"))) : playerCard(store.player(s(x, "playerId")))).toList()));
            route("POST", sp + "favorites/" + kind, PREMIUM, r -> {
                String id = r.need(kind + "Id");
                JsonObject known = team ? store.team(id) : store.player(id);
                if (known == null) throw new HttpError(404, "Unknown " + kind + " " + id);
                List<JsonObject> all = favMap.computeIfAbsent(r.scope(), k -> new ArrayList<>());
                synchronized (all) {
                    if (find(all, kind + "Id", id) == null) all.add(o(kind + "Id", id, "addedAt", System.currentTimeMillis()));
                }
                r.code = 201;
                return o("status", 201, "data", team ? teamCard(known) : playerCard(known));
            });
            route("DELETE", sp + "favorites/" + kind + "/{id}", PREMIUM, r -> {
                List<JsonObject> all = favMap.computeIfAbsent(r.scope(), k -> new ArrayList<>());
                synchronized (all) { return ok(o("removed", all.removeIf(x -> r.p(1).equals(s(x, kind + "Id"))))); }
            });
        }
        route("GET", sp + "teams/suggested", PREMIUM, r -> ok(suggested(r, true)));
        route("GET", sp + "players/suggested", PREMIUM, r -> ok(suggested(r, false)));
        route("GET", sp + "teams/search", PREMIUM, r -> ok(store.sp("teams").stream().filter(t -> matches(t, r.q("q")) || matches(store.league(s(t, "leagueId")), r.q("q")))
                .map(this::teamCard).toList()));
        route("GET", sp + "players/search", PREMIUM, r -> ok(store.sp("players").stream().filter(p -> matches(p, r.q("q"))).map(this::playerCard).toList()));
        route("GET", sp + "players/cricket/search", PREMIUM, r -> ok(store.sp("players").stream()
                .filter(p -> "cricket".equals(store.playerSport(p)) && matches(p, r.q("q"))).map(this::playerCard).toList()));
        route("GET", sp + "players/cricket/featured", PREMIUM, r -> ok(store.sp("players").stream().filter(p -> "cricket".equals(store.playerSport(p)))
                .sorted(Comparator.comparingInt(p -> -i(p, "honours"))).map(this::playerCard).toList()));
        route("GET", sp + "preferences", PREMIUM, r -> ok(o("favoriteTeams", favs(store.favTeams, r).stream().map(x -> teamCard(store.team(s(x, "teamId")))).toList(),
                "interactions", interactions(r), "recentViews", store.views.getOrDefault(r.scope(), List.of()))));
        route("POST", sp + "interactions", PREMIUM, r -> {
            String type = r.need("entityType"), key = r.need("entityKey");
            JsonObject all = interactions(r);
            synchronized (all) {
                if (!(all.get(type) instanceof JsonObject counts)) throw new HttpError(400, "entityType is sport, league or team");
                counts.addProperty(key, i(counts, key) + 1);
            }
            return ok(all);
        });
        route("POST", sp + "views", PREMIUM, r -> {
            String game = r.need("gameId");
            List<String> v = store.views.computeIfAbsent(r.scope(), k -> new ArrayList<>());
            synchronized (v) {
                v.remove(game);
                v.add(0, game);
                if (v.size() > 20) v.remove(20);
            }
            return ok(o("recentViews", v));
        });
        route("GET", sp + "game/{id}", PREMIUM, r -> {
            JsonObject f = store.fixture(r.p(1));
            if (f == null) throw new HttpError(404, "Unknown game");
            return ok(gameDetail(f, r));
        });
        route("GET", sp + "game/{id}/channels", PREMIUM, r -> {
            JsonObject f = store.fixture(r.p(1));
            if (f == null) throw new HttpError(404, "Unknown game");
            long now = now();
            List<String> on = strings(f, "channels");
            JsonObject pl = store.playlistFor(r.account(), r.q("playlistId"));
            java.util.function.BiFunction<JsonObject, Boolean, JsonObject> live = (ch, listed) -> o("name", s(ch, "name"), "logo", store.img("channel", i(ch, "mediaId")),
                    "streamUrl", b64(store.streamUrl(pl, "live", i(ch, "mediaId"), "m3u8")), "domain", s(pl, "domain"), "score", listed ? 100 - on.indexOf(s(ch, "mediaId")) * 10 : 40,
                    "confidence", listed ? "high" : "low", "reason", listed ? "Listed broadcaster" : "Sports channel",
                    "programmes", store.programmes(ch, pl, now).stream().map(p -> o("title", s(p, "title"), "start", p.get("start"))).toList());
            List<JsonObject> listed = on.stream().map(id -> store.channel(Integer.parseInt(id))).filter(x -> x != null).toList();
            return ok(o("liveChannels", listed.stream().map(ch -> live.apply(ch, true)).toList(),
                    "suggestedChannels", store.channels().stream().filter(ch -> "lc-sports".equals(s(ch, "categoryId")) && !on.contains(s(ch, "mediaId")))
                            .map(ch -> live.apply(ch, false)).toList(),
                    "playingOn", listed.stream().map(ch -> o("name", s(ch, "name"), "logo", store.img("channel", i(ch, "mediaId")), "country", "GB")).toList()));
        });
        route("GET", sp + "league/{id}", PREMIUM, r -> {
            JsonObject l = store.league(r.p(1));
            if (l == null) throw new HttpError(404, "Unknown league");
            long now = now();
            List<JsonObject> table = store.standings(s(l, "id"), now);
            List<JsonObject> fx = store.sp("fixtures").stream().filter(f -> s(l, "id").equals(s(f, "leagueId"))).toList();
            JsonObject top = table.isEmpty() ? null : table.get(0).getAsJsonObject("team");
            return ok(o("id", s(l, "id"), "name", s(l, "name"), "altName", s(l, "name"), "sport", s(l, "sport"), "country", s(l, "country"), "gender", "Male",
                    "formedYear", s(l, "formedYear"), "currentSeason", s(l, "currentSeason"), "description", s(l, "description"), "badge", store.img("league", s(l, "id")),
                    "logo", store.img("league", s(l, "id")), "imageUrl", store.img("league", s(l, "id")), "trophy", store.img("trophy", s(l, "id")),
                    "fanart", List.of(store.backdrop("league", s(l, "id"))), "tvRights", "Arena Sports",
                    "links", o("website", "https://" + s(l, "id") + ".sports.example"), "teamCount", table.size(),
                    "currentLeader", top == null ? null : o("name", s(top, "name"), "logo", s(top, "logo"), "imageUrl", s(top, "imageUrl")),
                    "seasonProgress", fx.isEmpty() ? 0 : (int) (100 * fx.stream().filter(f -> store.state(f, now).equals("finished")).count() / fx.size())));
        });
        route("GET", sp + "league/{id}/(?:standings|leaderboard)", PREMIUM, r -> ok(store.standings(r.p(1), now())));
        route("GET", sp + "league/{id}/teams", PREMIUM, r -> ok(store.sp("teams").stream().filter(t -> r.p(1).equals(s(t, "leagueId"))).map(t -> o("id", s(t, "id"),
                "name", s(t, "name"), "logo", store.img("team", s(t, "id")), "founded", s(t, "founded"), "venue", s(t, "venue"),
                "country", s(store.league(s(t, "leagueId")), "country"), "imageUrl", store.img("team", s(t, "id")))).toList()));
        route("GET", sp + "league/{id}/events", PREMIUM, r -> ok(store.sp("fixtures").stream().filter(f -> r.p(1).equals(s(f, "leagueId")))
                .sorted(Comparator.comparingLong(store::start)).map(f -> fixtureJson(f, r, now())).toList()));
        route("GET", sp + "league/{id}/stats", PREMIUM, r -> {
            long now = now();
            Map<String, int[]> tally = new HashMap<>(); // goals, assists
            Map<String, Integer> teamFor = new HashMap<>();
            for (JsonObject f : store.sp("fixtures")) {
                if (!r.p(1).equals(s(f, "leagueId")) || store.state(f, now).equals("upcoming")) continue;
                for (JsonObject g : store.goals(f, now)) {
                    tally.computeIfAbsent(s(g, "playerId"), k -> new int[2])[0]++;
                    if (s(g, "assistId") != null) tally.computeIfAbsent(s(g, "assistId"), k -> new int[2])[1]++;
                }
                int[] sc = store.score(f, now);
                teamFor.merge(s(f, "home"), sc[0], Integer::sum);
                teamFor.merge(s(f, "away"), sc[1], Integer::sum);
            }
            java.util.function.BiFunction<Integer, String, List<JsonObject>> top = (k, label) -> tally.entrySet().stream().filter(e -> e.getValue()[k] > 0)
                    .sorted(Comparator.comparingInt(e -> -e.getValue()[k])).map(e -> {
                        JsonObject p = store.player(e.getKey()), t = store.team(s(p, "teamId"));
                        return o("playerId", e.getKey(), "canonicalPlayerId", e.getKey(), "playerName", s(p, "name"), "playerPhoto", store.img("player", e.getKey()),
                                "teamName", s(t, "name"), "teamLogo", store.img("team", s(t, "id")), "teamId", s(t, "id"), "value", e.getValue()[k],
                                "valueText", String.valueOf(e.getValue()[k]), "label", label, "entityType", "player", "imageUrl", store.img("player", e.getKey()));
                    }).toList();
            return ok(o("statType", s(store.league(r.p(1)), "sport"), "topScorers", top.apply(0, "Goals"), "topAssists", top.apply(1, "Assists"), "topCards", List.of(),
                    "teamStats", teamFor.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue())).map(e -> o("teamName", s(store.team(e.getKey()), "name"),
                            "teamLogo", store.img("team", e.getKey()), "value", String.valueOf(e.getValue()), "label", "Scored", "teamId", e.getKey(),
                            "entityType", "team", "imageUrl", store.img("team", e.getKey()))).toList()));
        });
        route("GET", sp + "league/{id}/news", PREMIUM, r -> ok(o("items", store.sp("news").stream().filter(n -> r.p(1).equals(s(n, "leagueId")))
                .limit(r.qi("limit", 12)).map(this::newsItem).toList())));
        route("GET", sp + "league/{id}/videos", PREMIUM, r -> ok(o("videos", store.sp("fixtures").stream()
                .filter(f -> r.p(1).equals(s(f, "leagueId")) && store.state(f, now()).equals("finished")).limit(r.qi("limit", 12))
                .map(f -> o("id", "hl-" + s(f, "id"), "title", s(store.team(s(f, "home")), "name") + " v " + s(store.team(s(f, "away")), "name") + ": highlights",
                        "duration", "0:06", "thumb", store.backdrop("highlight", s(f, "id")), "url", store.host + "/media/index.m3u8",
                        "publishedAt", iso(store.start(f) + i(f, "durationMin") * 60_000L), "playbackUrl", store.host + "/media/index.m3u8")).toList())));
        route("GET", sp + "players/{id}/profile", PREMIUM, r -> playerProfile(r.p(1), r));
        route("GET", sp + "team/{id}/profile", PREMIUM, r -> teamProfile(r.p(1), r));
        route("GET", sp + "team/{id}/news", PREMIUM, r -> {
            JsonObject t = store.team(r.p(1));
            if (t == null) throw new HttpError(404, "Unknown team");
            return ok(o("team", o("sport", store.sportOf(t), "teamId", s(t, "id"), "canonicalId", s(t, "id"), "displayName", s(t, "name")),
                    "articles", store.sp("news").stream().filter(n -> s(t, "id").equals(s(n, "teamId"))).limit(r.qi("limit", 12)).map(n -> o("articleId", s(n, "id"),
                            "title", s(n, "title"), "summary", s(n, "summary"), "body", s(n, "summary"), "type", "Story",
                            "publishedAt", iso(System.currentTimeMillis() - i(n, "hoursAgo") * 3_600_000L), "byline", "Sports desk",
                            "imageUrl", store.backdrop("news", s(n, "id")), "categories", List.of(s(t, "name")))).toList(),
                    "fetchedAt", iso(System.currentTimeMillis())));
        });
        route("GET", sp + "combat/{id}/(events|rankings|roster|news|videos)", PREMIUM, r -> combat(r, r.p(2), null));
        route("GET", sp + "combat/{id}/(event|fighter)/{id}", PREMIUM, r -> combat(r, r.p(2), r.p(3)));
        route("GET", sp + "wrestling/{id}/snapshot", PREMIUM, r -> wrestling(r.p(1)));
    }

    static long now() { return System.currentTimeMillis(); }

    static boolean involves(JsonObject f, String teamId) { return teamId.equals(s(f, "home")) || teamId.equals(s(f, "away")); }

    static boolean matches(JsonObject x, String q) { return x != null && (q == null || s(x, "name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))); }

    JsonObject nextFixture(String teamId, long now) {
        return store.sp("fixtures").stream().filter(f -> involves(f, teamId) && store.state(f, now).equals("upcoming")).min(Comparator.comparingLong(store::start)).orElse(null);
    }

    List<JsonObject> favs(Map<String, List<JsonObject>> map, Req r) {
        List<JsonObject> all = map.computeIfAbsent(r.scope(), k -> new ArrayList<>());
        synchronized (all) { return new ArrayList<>(all); }
    }

    JsonObject interactions(Req r) {
        return store.interactions.computeIfAbsent(r.scope(), k -> o("sport", o(), "league", o(), "team", o()));
    }

    /** Teams or players not yet followed, those of the most visited sports and leagues first. */
    List<JsonObject> suggested(Req r, boolean teams) {
        JsonObject in = interactions(r);
        Set<String> followed = new java.util.HashSet<>();
        favs(teams ? store.favTeams : store.favPlayers, r).forEach(x -> followed.add(s(x, teams ? "teamId" : "playerId")));
        return store.sp(teams ? "teams" : "players").stream().filter(x -> !followed.contains(s(x, "id")))
                .filter(x -> r.q("sport") == null || r.q("sport").equals(teams ? store.sportOf(x) : store.playerSport(x)))
                .sorted(Comparator.comparingInt(x -> {
                    JsonObject t = teams ? x : store.team(s(x, "teamId"));
                    String sport = teams ? store.sportOf(x) : store.playerSport(x);
                    return t == null ? -i(in.getAsJsonObject("sport"), sport)
                            : -(i(in.getAsJsonObject("team"), s(t, "id")) * 3 + i(in.getAsJsonObject("league"), s(t, "leagueId")) * 2 + i(in.getAsJsonObject("sport"), sport));
                })).limit(r.qi("limit", 12)).map(x -> teams ? teamCard(x) : playerCard(x)).toList();
    }

    JsonObject teamCard(JsonObject t) {
        JsonObject l = store.league(s(t, "leagueId"));
        return o("teamId", s(t, "id"), "canonicalId", s(t, "id"), "canonicalTeamId", s(t, "id"), "teamName", s(t, "name"), "teamLogo", store.img("team", s(t, "id")),
                "sport", s(l, "sport"), "leagueId", s(l, "id"), "canonicalLeagueId", s(l, "id"), "leagueName", s(l, "name"));
    }

    JsonObject playerCard(JsonObject p) {
        JsonObject t = store.team(s(p, "teamId"));
        return o("playerId", s(p, "id"), "canonicalId", s(p, "id"), "canonicalPlayerId", s(p, "id"), "playerName", s(p, "name"),
                "playerPhoto", store.img("player", s(p, "id")), "sport", store.playerSport(p), "nationality", s(p, "nationality"),
                "teamName", t == null ? s(p, "nationality") : s(t, "name"), "position", s(p, "position"));
    }

    /** Leagues of a sport as competitions (the combat and wrestling promotions for those sports). */
    List<JsonObject> competitions(String sport) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.sp("leagues")) if (sport.equals(s(l, "sport")))
            out.add(competition(s(l, "id"), s(l, "name"), s(l, "country"), s(l, "currentSeason"), sport));
        if (sport.equals("mma")) store.sports().getAsJsonObject("combat").entrySet().forEach(e ->
                out.add(competition(e.getKey(), s(e.getValue().getAsJsonObject().getAsJsonObject("info"), "name"), "World", "2025", sport)));
        if (sport.equals("wrestling")) store.sports().getAsJsonObject("wrestling").entrySet().forEach(e ->
                out.add(competition(e.getKey(), s(e.getValue().getAsJsonObject(), "promotionName"), "USA", "2025", sport)));
        return out;
    }

    JsonObject competition(String id, String name, String country, String season, String sport) {
        return o("id", id, "name", name, "altName", name, "logo", store.img("league", id), "type", "League", "country", o("name", country, "flag", store.img("flag", country)),
                "season", o("year", season, "current", true), "imageUrl", store.img("league", id), "discipline", sport);
    }

    List<JsonObject> fixtures(Req r, Predicate<JsonObject> keep) {
        long now = now();
        String sport = r.q("sport") != null ? r.q("sport") : r.q("category");
        return store.sp("fixtures").stream().filter(keep).filter(f -> sport == null || sport.equals(store.sportOf(f)))
                .sorted(Comparator.comparingLong(store::start)).limit(r.qi("limit", 50)).map(f -> fixtureJson(f, r, now)).toList();
    }

    JsonObject fixtureJson(JsonObject f, Req r, long now) {
        JsonObject l = store.league(s(f, "leagueId"));
        String sport = s(l, "sport"), state = store.state(f, now);
        JsonObject cat = find(store.sp("categories"), "id", sport);
        long e = store.elapsed(f, now), start = store.start(f);
        int[] sc = store.score(f, now);
        Set<String> followed = new java.util.HashSet<>();
        if (r.ss != null) favs(store.favTeams, r).forEach(x -> followed.add(s(x, "teamId")));
        String code = switch (state) {
            case "upcoming" -> "NS";
            case "finished" -> "FT";
            default -> sport.equals("basketball") ? "Q" + Math.min(4, 1 + e * 4 / i(f, "durationMin")) : e < 45 ? "1H" : e < 60 ? "HT" : "2H";
        };
        List<JsonObject> teams = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            String id = s(f, k == 0 ? "home" : "away");
            JsonObject t = store.teamRef(id);
            if (sc != null) { t.addProperty("score", sc[k]); t.addProperty("scoreDisplay", String.valueOf(sc[k])); }
            t.addProperty("isFollowed", followed.contains(id));
            teams.add(t);
        }
        String title = s(teams.get(0), "name") + " v " + s(teams.get(1), "name");
        JsonObject home = store.team(s(f, "home"));
        return o("id", s(f, "id"), "canonicalId", s(f, "id"), "sport", sport, "sportName", s(cat, "name"), "sportIcon", s(cat, "icon"), "category", sport,
                "categoryName", s(cat, "name"), "categoryIcon", s(cat, "icon"),
                "league", o("id", s(l, "id"), "canonicalId", s(l, "id"), "name", s(l, "name"), "country", s(l, "country"), "logo", store.img("league", s(l, "id")),
                        "season", s(l, "currentSeason"), "round", s(f, "round"), "imageUrl", store.img("league", s(l, "id"))),
                "status", o("code", code, "name", state.equals("upcoming") ? "Not Started" : state.equals("finished") ? "Match Finished" : "In Play",
                        "elapsed", state.equals("live") ? e : null, "isLive", state.equals("live"), "isFinished", state.equals("finished"), "isUpcoming", state.equals("upcoming")),
                "date", iso(start), "timestamp", start / 1000, "venue", o("id", s(home, "id") + "-v", "name", s(home, "venue"), "city", s(home, "city")),
                "home", teams.get(0), "away", teams.get(1), "categoryBackground", store.backdrop("sport", sport), "imageUrl", store.backdrop("fixture", s(f, "id")),
                "media", o("poster", store.img("fixture", s(f, "id")), "thumb", store.backdrop("fixture", s(f, "id")), "banner", store.backdrop("banner", s(f, "id")),
                        "fanart", store.backdrop("fanart", s(f, "id")), "square", store.img("square", s(f, "id")),
                        "video", state.equals("finished") ? store.host + "/media/index.m3u8" : null, "description", title + ", " + s(f, "round")),
                "channels", strings(f, "channels").stream().map(id -> store.channel(Integer.parseInt(id))).filter(x -> x != null)
                        .map(ch -> o("id", s(ch, "mediaId"), "name", s(ch, "name"), "logo", store.img("channel", i(ch, "mediaId")), "country", "GB")).toList());
    }

    JsonObject gameDetail(JsonObject f, Req r) {
        long now = now();
        JsonObject fj = fixtureJson(f, r, now);
        List<JsonObject> events = new ArrayList<>(), timeline = new ArrayList<>();
        for (JsonObject g : store.goals(f, now)) {
            JsonObject team = fj.getAsJsonObject(s(g, "side")), p = store.player(s(g, "playerId")), a = store.player(s(g, "assistId"));
            events.add(o("time", o("elapsed", i(g, "minute")), "team", team, "player", o("id", s(p, "id"), "name", s(p, "name")),
                    "assist", a == null ? null : o("id", s(a, "id"), "name", s(a, "name")), "type", "Goal", "detail", "Normal Goal"));
            timeline.add(o("id", s(f, "id") + "-" + i(g, "minute"), "eventId", s(f, "id"), "type", "Goal", "detail", "Normal Goal", "elapsed", i(g, "minute"),
                    "playerName", s(p, "name"), "assistName", s(a, "name"), "teamName", s(team, "name")));
        }
        List<JsonObject> lineups = new ArrayList<>(), stats = new ArrayList<>();
        int[] sc = store.score(f, now);
        for (int k = 0; k < 2; k++) {
            String id = s(f, k == 0 ? "home" : "away");
            JsonObject team = fj.getAsJsonObject(k == 0 ? "home" : "away");
            lineups.add(o("team", team, "formation", "4-4-2", "substitutes", List.of(), "startXI", store.sp("players").stream().filter(p -> id.equals(s(p, "teamId")))
                    .map(p -> o("player", o("id", s(p, "id"), "name", s(p, "name")), "number", i(p, "number"), "pos", s(p, "position").substring(0, 1))).toList()));
            if (sc != null) stats.add(o("team", team, "statistics", List.of(o("type", "Shots on Goal", "value", String.valueOf(sc[k] * 2 + 1)),
                    o("type", "Total Shots", "value", String.valueOf(sc[k] * 4 + 5)), o("type", "Ball Possession", "value", (k == 0 ? 50 + sc[0] - sc[1] : 50 - sc[0] + sc[1]) + "%"))));
        }
        List<JsonObject> meetings = store.sp("fixtures").stream().filter(x -> x != f && store.state(x, now).equals("finished")
                && involves(x, s(f, "home")) && involves(x, s(f, "away"))).toList();
        int hw = 0, aw = 0, dr = 0;
        List<JsonObject> recent = new ArrayList<>();
        for (JsonObject m : meetings) {
            int[] ms = store.score(m, now);
            int homeGoals = s(m, "home").equals(s(f, "home")) ? ms[0] : ms[1], awayGoals = s(m, "home").equals(s(f, "home")) ? ms[1] : ms[0];
            if (homeGoals > awayGoals) hw++; else if (awayGoals > homeGoals) aw++; else dr++;
            recent.add(o("date", iso(store.start(m)), "homeTeam", s(store.team(s(m, "home")), "name"), "homeScore", ms[0], "awayTeam", s(store.team(s(m, "away")), "name"),
                    "awayScore", ms[1], "league", s(store.league(s(m, "leagueId")), "name")));
        }
        boolean done = store.state(f, now).equals("finished");
        return o("fixture", fj, "events", events, "lineups", lineups, "statistics", stats, "players", List.of(), "timeline", timeline,
                "h2h", o("totalMeetings", meetings.size(), "homeWins", hw, "awayWins", aw, "draws", dr, "recentMeetings", recent),
                "highlights", done ? List.of(o("id", "hl-" + s(f, "id"), "eventId", s(f, "id"), "title", "Highlights", "videoUrl", store.host + "/media/index.m3u8",
                        "thumbnailUrl", store.backdrop("highlight", s(f, "id")))) : List.of());
    }

    JsonObject playerProfile(String id, Req r) {
        JsonObject p = store.player(id);
        if (p == null) throw new HttpError(404, "Unknown player");
        JsonObject t = store.team(s(p, "teamId"));
        long now = now();
        List<JsonObject> games = t == null ? List.of() : store.sp("fixtures").stream().filter(f -> involves(f, s(t, "id"))).sorted(Comparator.comparingLong(store::start)).toList();
        List<JsonObject> past = games.stream().filter(f -> store.state(f, now).equals("finished")).map(f -> fixtureJson(f, r, now)).toList();
        List<JsonObject> next = games.stream().filter(f -> !store.state(f, now).equals("finished")).map(f -> fixtureJson(f, r, now)).toList();
        long goals = store.sp("fixtures").stream().flatMap(f -> store.goals(f, now).stream()).filter(g -> id.equals(s(g, "playerId"))).count();
        boolean fav = favs(store.favPlayers, r).stream().anyMatch(x -> id.equals(s(x, "playerId")));
        String[] name = s(p, "name").split(" ");
        return ok(o("id", id, "canonicalId", id, "name", s(p, "name"), "lastName", name[name.length - 1], "team", s(t, "name"), "teamId", s(t, "id"),
                "canonicalTeamId", s(t, "id"), "sport", store.playerSport(p), "position", s(p, "position"), "number", s(p, "number"), "nationality", s(p, "nationality"),
                "birthDate", s(p, "birthDate"), "birthLocation", s(p, "nationality"), "height", s(p, "height"), "weight", s(p, "weight"), "status", "Active", "gender", "Male",
                "description", s(p, "name") + " plays " + s(p, "position").toLowerCase(Locale.ROOT) + (t == null ? "." : " for " + s(t, "name") + "."),
                "imageUrl", store.img("player", id), "images", o("thumb", store.img("player", id), "cutout", store.img("player", id), "fanart", List.of(store.backdrop("player", id))),
                "career", List.of(), "honours", List.of(), "milestones", List.of(), "recentGames", past, "upcomingGames", next, "isFavorited", fav,
                "stats", o("sport", store.playerSport(p), "season", "2025", "seasonType", "Regular",
                        "headline", List.of(o("label", "Goals", "value", String.valueOf(goals)), o("label", "Games", "value", String.valueOf(past.size())))),
                "lastGame", past.isEmpty() ? null : past.get(past.size() - 1), "nextGame", next.isEmpty() ? null : next.get(0),
                "news", store.sp("news").stream().filter(n -> t != null && s(t, "id").equals(s(n, "teamId"))).map(n -> o("headline", s(n, "title"), "meta", s(n, "summary"))).toList()));
    }

    JsonObject teamProfile(String id, Req r) {
        JsonObject t = store.team(id);
        if (t == null) throw new HttpError(404, "Unknown team");
        JsonObject l = store.league(s(t, "leagueId"));
        long now = now();
        List<JsonObject> games = store.sp("fixtures").stream().filter(f -> involves(f, id)).sorted(Comparator.comparingLong(store::start)).toList();
        java.util.function.Function<String, JsonObject> side = tid -> {
            JsonObject x = store.team(tid);
            return o("id", tid, "name", s(x, "name"), "logo", store.img("team", tid), "imageUrl", store.img("team", tid));
        };
        List<JsonObject> results = new ArrayList<>(), upcoming = new ArrayList<>();
        List<String> form = new ArrayList<>();
        JsonObject live = null;
        for (JsonObject f : games) {
            int[] sc = store.score(f, now);
            String st = store.state(f, now);
            JsonObject item = o("fixtureId", s(f, "id"), "date", iso(store.start(f)), "venue", s(store.team(s(f, "home")), "venue"), "league", s(l, "name"),
                    "leagueLogo", store.img("league", s(l, "id")), "round", s(f, "round"), "home", side.apply(s(f, "home")), "away", side.apply(s(f, "away")),
                    "homeScore", sc == null ? null : sc[0], "awayScore", sc == null ? null : sc[1]);
            if (st.equals("finished")) {
                int mine = s(f, "home").equals(id) ? sc[0] : sc[1], theirs = s(f, "home").equals(id) ? sc[1] : sc[0];
                String res = mine > theirs ? "W" : mine == theirs ? "D" : "L";
                item.addProperty("result", res);
                results.add(0, item);
                form.add(res);
            } else if (st.equals("live")) live = item;
            else upcoming.add(item);
        }
        List<JsonObject> squad = new ArrayList<>();
        Map<String, List<JsonObject>> byPos = new LinkedHashMap<>();
        for (JsonObject p : store.sp("players")) if (id.equals(s(p, "teamId")))
            byPos.computeIfAbsent(s(p, "position"), k -> new ArrayList<>()).add(o("id", s(p, "id"), "canonicalId", s(p, "id"), "name", s(p, "name"),
                    "age", java.time.Period.between(LocalDate.parse(s(p, "birthDate")), LocalDate.now(ZoneOffset.UTC)).getYears(), "number", i(p, "number"),
                    "photo", store.img("player", s(p, "id")), "imageUrl", store.img("player", s(p, "id")), "cutout", store.img("player", s(p, "id")),
                    "nationality", s(p, "nationality"), "height", s(p, "height"), "weight", s(p, "weight"), "birthDate", s(p, "birthDate")));
        byPos.forEach((pos, ps) -> squad.add(o("position", pos, "players", ps)));
        List<JsonObject> table = store.standings(s(l, "id"), now);
        JsonObject row = table.stream().filter(x -> id.equals(s(x.getAsJsonObject("team"), "id"))).findFirst().orElse(null);
        return ok(o("category", s(l, "sport"), "categoryBackground", store.backdrop("sport", s(l, "sport")),
                "team", o("id", id, "canonicalId", id, "name", s(t, "name"), "code", s(t, "code"), "shortName", s(t, "city"), "logo", store.img("team", id),
                        "imageUrl", store.img("team", id), "sport", s(l, "sport"), "country", s(l, "country"), "founded", i(t, "founded"),
                        "description", s(t, "name") + " play at " + s(t, "venue") + " in " + s(t, "city") + "."),
                "venue", o("name", s(t, "venue"), "city", s(t, "city"), "capacity", i(t, "capacity"), "image", store.backdrop("venue", id)),
                "competitions", List.of(o("id", s(l, "id"), "name", s(l, "name"), "logo", store.img("league", s(l, "id")))),
                "media", o("banner", store.backdrop("team", id)), "nextMatch", upcoming.isEmpty() ? null : upcoming.get(0), "liveMatch", live, "form", form,
                "recentResults", results, "upcomingFixtures", upcoming, "squad", squad,
                "standingSummary", row == null ? null : ordinal(i(row, "rank")) + " in " + s(l, "name") + ", " + i(row, "points") + " pts",
                "abbreviation", s(t, "code"), "accentColor", s(t, "color"), "altColor", "#ffffff"));
    }

    static String ordinal(int n) { return n + (n % 100 / 10 == 1 ? "th" : switch (n % 10) { case 1 -> "st"; case 2 -> "nd"; case 3 -> "rd"; default -> "th"; }); }

    JsonObject newsItem(JsonObject n) {
        String at = iso(now() - i(n, "hoursAgo") * 3_600_000L);
        return o("id", s(n, "id"), "articleId", s(n, "id"), "headline", s(n, "title") != null ? s(n, "title") : s(n, "headline"), "title", s(n, "title"),
                "description", s(n, "summary") != null ? s(n, "summary") : s(n, "description"), "summary", s(n, "summary"),
                "thumb", store.backdrop("news", s(n, "id")), "imageUrl", store.backdrop("news", s(n, "id")), "publishedAt", at,
                "url", store.host + "/news/" + s(n, "id"), "articleUrl", store.host + "/news/" + s(n, "id"));
    }

    /** The combat league endpoints: events split into upcoming and past by date, rankings, roster, news, videos, event and fighter pages. */
    JsonObject combat(Req r, String what, String id) {
        JsonObject c = store.sports().getAsJsonObject("combat").getAsJsonObject(r.p(1));
        if (c == null) throw new HttpError(404, "Unknown league");
        long now = now();
        List<JsonObject> fighters = list(c, "fighters");
        java.util.function.BiFunction<String, JsonObject, JsonObject> fighter = (slug, bout) -> {
            JsonObject f = find(fighters, "slug", slug);
            return o("id", slug, "slug", slug, "name", s(f, "name"), "shortName", s(f, "name").substring(s(f, "name").indexOf(' ') + 1), "countryName", s(f, "country"),
                    "flagUrl", store.img("flag", s(f, "country")), "record", s(f, "record"), "rank", b(f, "champion") ? "C" : "#" + i(f, "rank"),
                    "imgUrl", store.img("fighter", slug), "isChampion", b(f, "champion"), "isWinner", bout != null && slug.equals(s(bout, "winner")));
        };
        java.util.function.Function<JsonObject, JsonObject> event = ev -> {
            boolean past = store.start(ev) < now;
            JsonObject main = list(ev, "bouts").get(0);
            return o("id", s(ev, "id"), "name", s(ev, "name"), "shortName", s(ev, "shortName"), "date", iso(store.start(ev)),
                    "venue", o("fullName", s(ev.getAsJsonObject("venue"), "name"), "name", s(ev.getAsJsonObject("venue"), "name"),
                            "city", s(ev.getAsJsonObject("venue"), "city"), "country", s(ev.getAsJsonObject("venue"), "country")),
                    "broadcasters", ev.get("broadcasters"), "mainEvent", o("fighters", List.of(fighter.apply(s(main, "a"), main), fighter.apply(s(main, "b"), main))),
                    "vsImg", o("left", store.img("fighter", s(main, "a")), "right", store.img("fighter", s(main, "b"))),
                    "status", past ? "post" : "pre", "statusDetail", past ? "Final" : "Scheduled",
                    "result", past ? o("winnerSlug", s(main, "winner"), "method", s(main, "method"), "round", i(main, "round"), "time", s(main, "time")) : null,
                    "art", store.backdrop("event", s(ev, "id")), "logo", store.img("league", r.p(1)));
        };
        List<JsonObject> evs = list(c, "events").stream().sorted(Comparator.comparingLong(store::start)).toList();
        switch (what) {
            case "events":
                return ok(o("upcoming", evs.stream().filter(e -> store.start(e) >= now).map(event).toList(),
                        "past", evs.stream().filter(e -> store.start(e) < now).sorted(Comparator.comparingLong(e -> -store.start(e))).map(event).toList(),
                        "asOf", iso(now), "leagueInfo", c.get("info")));
            case "rankings": {
                Map<String, List<JsonObject>> divs = new LinkedHashMap<>();
                for (JsonObject f : fighters) divs.computeIfAbsent(s(f, "divisionKey"), k -> new ArrayList<>()).add(f);
                java.util.function.Function<JsonObject, JsonObject> ranked = f -> o("rank", i(f, "rank"), "id", s(f, "slug"), "name", s(f, "name"), "nickname", s(f, "nickname"),
                        "imgUrl", store.img("fighter", s(f, "slug")), "record", s(f, "record"), "division", s(f, "division"), "country", s(f, "country"), "slug", s(f, "slug"));
                JsonObject next = evs.stream().filter(e -> store.start(e) >= now).findFirst().orElse(null);
                return ok(o("divisions", divs.entrySet().stream().map(e -> o("id", e.getKey(), "name", s(e.getValue().get(0), "division"),
                                "champion", e.getValue().stream().filter(f -> b(f, "champion")).map(ranked).findFirst().orElse(null),
                                "fighters", e.getValue().stream().filter(f -> !b(f, "champion")).sorted(Comparator.comparingInt(f -> i(f, "rank"))).map(ranked).toList())).toList(),
                        "poundForPound", fighters.stream().filter(f -> b(f, "champion")).map(ranked).toList(),
                        "nextEvent", next == null ? null : o("name", s(next, "name"), "shortName", s(next, "shortName"), "date", iso(store.start(next)),
                                "fighters", list(next, "bouts").stream().limit(1).flatMap(bt -> java.util.stream.Stream.of(s(bt, "a"), s(bt, "b"))).map(slug -> {
                                    JsonObject f = find(fighters, "slug", slug);
                                    return o("name", s(f, "name"), "record", s(f, "record"), "imgUrl", store.img("fighter", slug), "id", slug, "slug", slug);
                                }).toList()),
                        "leagueInfo", c.get("info")));
            }
            case "roster": {
                String q = r.q("q"), div = r.q("division");
                List<JsonObject> all = fighters.stream().filter(f -> (q == null || matches(f, q)) && (div == null || div.equals(s(f, "divisionKey")))).map(f -> o("id", s(f, "slug"),
                        "slug", s(f, "slug"), "name", s(f, "name"), "nickname", s(f, "nickname"), "division", s(f, "division"), "divisionKey", s(f, "divisionKey"),
                        "gender", s(f, "gender"), "record", s(f, "record"), "imgUrl", store.img("fighter", s(f, "slug")), "isChampion", b(f, "champion"), "country", s(f, "country"))).toList();
                return ok(o("fighters", all, "total", fighters.size(), "filtered", all.size()));
            }
            case "news":
                return ok(o("items", list(c, "news").stream().map(this::newsItem).toList()));
            case "videos":
                return ok(o("videos", list(c, "videos").stream().map(v -> o("id", s(v, "id"), "title", s(v, "title"), "duration", s(v, "duration"),
                        "thumb", store.backdrop("video", s(v, "id")), "url", store.host + "/media/index.m3u8", "publishedAt", iso(now - i(v, "hoursAgo") * 3_600_000L),
                        "playbackUrl", store.host + "/media/index.m3u8")).toList()));
            case "event": {
                JsonObject ev = find(evs, "id", id);
                if (ev == null) throw new HttpError(404, "Unknown event");
                JsonObject out = event.apply(ev);
                boolean past = store.start(ev) < now;
                List<JsonObject> card = list(ev, "bouts").stream().map(bt -> o("id", s(ev, "id") + "-" + s(bt, "a"), "isMain", b(bt, "main"), "isTitle", b(bt, "title"),
                        "weightClass", s(bt, "weightClass"), "rounds", b(bt, "title") ? 5 : 3, "fighters", List.of(fighter.apply(s(bt, "a"), bt), fighter.apply(s(bt, "b"), bt)),
                        "status", past ? "post" : "pre", "winnerSlug", s(bt, "winner"), "method", s(bt, "method"), "round", bt.get("round"), "time", s(bt, "time"))).toList();
                out.remove("mainEvent");
                out.add("mainCard", el(card.stream().filter(x -> b(x, "isMain")).toList()));
                out.add("prelims", el(card.stream().filter(x -> !b(x, "isMain")).toList()));
                out.add("earlyPrelims", el(List.of()));
                out.addProperty("hasLive", false);
                return ok(out);
            }
            default: {
                JsonObject f = find(fighters, "slug", id);
                if (f == null) throw new HttpError(404, "Unknown fighter");
                String[] rec = s(f, "record").split("-");
                List<JsonObject> history = new ArrayList<>();
                for (JsonObject ev : evs) for (JsonObject bt : list(ev, "bouts"))
                    if (store.start(ev) < now && (id.equals(s(bt, "a")) || id.equals(s(bt, "b"))))
                        history.add(o("date", iso(store.start(ev)), "opponent", fighter.apply(id.equals(s(bt, "a")) ? s(bt, "b") : s(bt, "a"), bt), "eventName", s(ev, "name"),
                                "venue", s(ev.getAsJsonObject("venue"), "name"), "method", s(bt, "method"), "methodDetail", s(bt, "method"), "round", bt.get("round"),
                                "time", s(bt, "time"), "isWin", id.equals(s(bt, "winner"))));
                return ok(o("slug", id, "name", s(f, "name"), "nickname", s(f, "nickname"), "division", s(f, "division"), "divisionKey", s(f, "divisionKey"),
                        "isChampion", b(f, "champion"), "record", s(f, "record"), "wins", Integer.parseInt(rec[0]), "losses", Integer.parseInt(rec[1]),
                        "draws", Integer.parseInt(rec[2]), "winsByKo", i(f, "ko"), "winsBySub", i(f, "sub"), "winsByDec", i(f, "dec"), "country", s(f, "country"),
                        "flagCode", s(f, "country").substring(0, 2).toUpperCase(Locale.ROOT), "height", s(f, "height"), "weight", s(f, "weight"), "reach", s(f, "reach"),
                        "stance", s(f, "stance"), "age", i(f, "age"), "dob", LocalDate.now(ZoneOffset.UTC).minusYears(i(f, "age")).withDayOfYear(100).toString(),
                        "bio", s(f, "name") + " competes at " + s(f, "division").toLowerCase(Locale.ROOT) + ".", "imgUrl", store.img("fighter", id), "history", history));
            }
        }
    }

    /** A wrestling promotion's snapshot: events split into next and past by date, superstars into featured and others. */
    JsonObject wrestling(String promotion) {
        JsonObject w = store.sports().getAsJsonObject("wrestling").getAsJsonObject(promotion);
        if (w == null) throw new HttpError(404, "Unknown promotion");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonObject lg = w.getAsJsonObject("league");
        List<JsonObject> evs = list(w, "events").stream().sorted(Comparator.comparingInt(e -> i(e, "dayOffset"))).map(e -> {
            LocalDate d = today.plusDays(i(e, "dayOffset"));
            return o("title", s(e, "title"), "kind", s(e, "kind"), "dateLine", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US) + ", " + d,
                    "metaLine", s(e, "venue") + ", " + s(e, "city"), "imageUrl", store.backdrop("wrestling", s(e, "title").replace(' ', '-') + "-" + d),
                    "ctaLabel", i(e, "dayOffset") < 0 ? "Watch highlights" : "Set reminder", "description", s(e, "description"), "eventType", s(e, "kind"),
                    "startTime", d.atTime(20, 0).toInstant(ZoneOffset.ofHours(-5)).toString(), "venue", s(e, "venue"), "city", s(e, "city"), "country", s(e, "country"),
                    "broadcast", s(e, "broadcast"), "dayOffset", i(e, "dayOffset"));
        }).toList();
        List<JsonObject> next = evs.stream().filter(e -> i(e, "dayOffset") >= 0).toList(), past = evs.stream().filter(e -> i(e, "dayOffset") < 0).toList();
        next.forEach(e -> e.remove("dayOffset"));
        past.forEach(e -> e.remove("dayOffset"));
        List<JsonObject> stars = list(w, "superstars").stream().map(x -> {
            JsonObject y = x.deepCopy();
            y.addProperty("imageUrl", store.img("superstar", s(x, "name").replace(' ', '-')));
            return y;
        }).toList();
        java.util.function.Function<String, List<JsonObject>> cards = k -> list(w, k).stream().map(x -> o("title", s(x, "title"), "subtitle", s(x, "subtitle"),
                "imageUrl", store.backdrop("wrestling", s(x, "title").replace(' ', '-')), "description", s(x, "subtitle"), "category", "Wrestling",
                "sourceLabel", s(w, "promotionName"), "facts", List.of(), "infoPanels", List.of(),
                "playbackUrl", k.equals("videos") ? store.host + "/media/index.m3u8" : null)).toList();
        return ok(o("promotionName", s(w, "promotionName"), "sourceNote", s(w, "sourceNote"),
                "league", o("name", s(lg, "name"), "season", s(lg, "season"), "formed", s(lg, "formed"), "country", s(lg, "country"),
                        "badgeUrl", store.img("league", promotion), "fanartUrl", store.backdrop("league", promotion), "description", s(lg, "description")),
                "hero", next.isEmpty() ? past.get(0) : next.get(0), "nextEvents", next, "pastEvents", past, "superstars", stars,
                "featuredSuperstars", stars.stream().filter(x -> b(x, "featured")).toList(), "otherWrestlers", stars.stream().filter(x -> !b(x, "featured")).toList(),
                "shows", cards.apply("shows"), "titles", cards.apply("titles"), "videos", cards.apply("videos"),
                "rosterSourceLabel", s(w, "promotionName"), "videoSourceLabel", s(w, "promotionName"), "titleSourceLabel", s(w, "promotionName")));
    }

    // ---- images: solid PNGs and QR codes

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int red, int green, int blue) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int at = y * (1 + w * 3) + 1 + x * 3;
            raw[at] = (byte) red; raw[at + 1] = (byte) green; raw[at + 2] = (byte) blue;
        }
        return pngOf(w, h, 2, raw);
    }

    static byte[] pngOf(int w, int h, int colourType, byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) colourType).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A QR code (version 4, error correction L, mask 0, byte mode; up to 78 bytes) as a greyscale PNG, 4 pixels a module. */
    static byte[] qrPng(String text) {
        byte[] msg = text.getBytes(StandardCharsets.UTF_8);
        if (msg.length > 78) throw new HttpError(400, "Too long for a QR code");
        int n = 33;
        // data codewords: mode 0100, 8-bit length, the bytes, terminator, then the 0xEC/0x11 pad
        StringBuilder bits = new StringBuilder("0100");
        for (int v : new int[] {msg.length}) bits.append(String.format("%8s", Integer.toBinaryString(v)).replace(' ', '0'));
        for (byte v : msg) bits.append(String.format("%8s", Integer.toBinaryString(v & 0xff)).replace(' ', '0'));
        bits.append("0000", 0, Math.min(4, 640 - bits.length()));
        while (bits.length() % 8 != 0) bits.append('0');
        int[] cw = new int[100];
        int k = 0;
        for (; k * 8 < bits.length(); k++) cw[k] = Integer.parseInt(bits.substring(k * 8, k * 8 + 8), 2);
        for (int pad = 0; k < 80; k++, pad++) cw[k] = pad % 2 == 0 ? 0xEC : 0x11;
        // Reed-Solomon: 20 error correction codewords over GF(256), polynomial 0x11D
        int[] exp = new int[512], log = new int[256];
        for (int x = 1, e = 0; e < 255; e++, x = (x << 1) ^ ((x & 0x80) != 0 ? 0x11D : 0)) { exp[e] = x; log[x] = e; }
        for (int e = 255; e < 512; e++) exp[e] = exp[e - 255];
        int[] gen = {1};
        for (int d = 0; d < 20; d++) {
            int[] next = new int[gen.length + 1];
            for (int j = 0; j < gen.length; j++) { next[j] ^= gen[j]; next[j + 1] ^= gen[j] == 0 ? 0 : exp[log[gen[j]] + d]; }
            gen = next;
        }
        int[] rem = new int[20];
        for (int j = 0; j < 80; j++) {
            int f = cw[j] ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, 19);
            rem[19] = 0;
            if (f != 0) for (int g = 0; g < 20; g++) if (gen[g + 1] != 0) rem[g] ^= exp[log[gen[g + 1]] + log[f]];
        }
        System.arraycopy(rem, 0, cw, 80, 20);
        boolean[][] dark = new boolean[n][n], fixed = new boolean[n][n];
        java.util.function.BiConsumer<int[], Boolean> set = (rc, v) -> { dark[rc[0]][rc[1]] = v; fixed[rc[0]][rc[1]] = true; };
        for (int[] c : new int[][] {{0, 0}, {0, n - 7}, {n - 7, 0}})
            for (int y = -1; y <= 7; y++) for (int x = -1; x <= 7; x++) {
                int rr = c[0] + y, cc = c[1] + x;
                if (rr < 0 || cc < 0 || rr >= n || cc >= n) continue;
                int ring = Math.max(Math.abs(y - 3), Math.abs(x - 3));
                set.accept(new int[] {rr, cc}, ring != 2 && ring != 4);
            }
        for (int y = -2; y <= 2; y++) for (int x = -2; x <= 2; x++) set.accept(new int[] {26 + y, 26 + x}, Math.max(Math.abs(y), Math.abs(x)) != 1);
        for (int j = 8; j < n - 8; j++) { set.accept(new int[] {6, j}, j % 2 == 0); set.accept(new int[] {j, 6}, j % 2 == 0); }
        // format information: level L (01), mask 0, BCH(15,5), masked with 0x5412
        int fmt = 1 << 3, rm = fmt;
        for (int j = 0; j < 10; j++) rm = (rm << 1) ^ ((rm >>> 9) * 0x537);
        int fb = ((fmt << 10) | rm) ^ 0x5412;
        for (int j = 0; j <= 5; j++) set.accept(new int[] {j, 8}, (fb >>> j & 1) != 0);
        set.accept(new int[] {7, 8}, (fb >>> 6 & 1) != 0);
        set.accept(new int[] {8, 8}, (fb >>> 7 & 1) != 0);
        set.accept(new int[] {8, 7}, (fb >>> 8 & 1) != 0);
        for (int j = 9; j < 15; j++) set.accept(new int[] {8, 14 - j}, (fb >>> j & 1) != 0);
        for (int j = 0; j < 8; j++) set.accept(new int[] {8, n - 1 - j}, (fb >>> j & 1) != 0);
        for (int j = 8; j < 15; j++) set.accept(new int[] {n - 15 + j, 8}, (fb >>> j & 1) != 0);
        set.accept(new int[] {n - 8, 8}, true);
        // data in two-column zigzags from the bottom right, skipping the timing column, with mask 0
        int bit = 0;
        for (int right = n - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < n; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? n - 1 - vert : vert;
                    if (fixed[y][x]) continue;
                    boolean v = bit < 800 && (cw[bit >>> 3] >>> (7 - (bit & 7)) & 1) != 0;
                    bit++;
                    dark[y][x] = v ^ ((x + y) % 2 == 0);
                }
        }
        int scale = 4, size = (n + 8) * scale;
        byte[] raw = new byte[size * (size + 1)];
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
            int my = y / scale - 4, mx = x / scale - 4;
            boolean on = my >= 0 && mx >= 0 && my < n && mx < n && dark[my][mx];
            raw[y * (size + 1) + 1 + x] = (byte) (on ? 0 : 255);
        }
        return pngOf(size, size, 0, raw);
    }
}
