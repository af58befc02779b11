/*
 * Stub server: a small replacement for the cloud workforce-management API and its login/OAuth
 * host, used by the tests and the start command. One HTTPS server answers all three hosts
 * (login.testing.example: authorize/token/logout; apps.testing.example: session and password;
 * api.testing.example: the REST API in Api). State lives in memory, seeded from seed.json.
 *
 * System properties: stub.address (127.0.0.1), stub.port (443), stub.keystore (PKCS12 path,
 * required), stub.storepass (changeit), stub.user (agent), stub.seed (seed file; default the
 * seed.json resource, then stubs/data/seed.json), stub.now (ISO instant the clock starts from),
 * stub.log (true prints one line per request).
 */
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.Store.obj;

/**
 * Routing looks only at method and path, never at the Host header, so the login, apps and API
 * paths answer on whichever of the three host names a client uses, where the real service serves
 * each from its own host.
 */
public final class StubServer {
    private record Session(String userId, String refreshToken, Instant expires) {}
    private record Code(String userId, String redirectUri) {}

    private final HttpsServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final boolean log;
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();      // access token -> session
    private final Map<String, String> refreshTokens = new HashMap<>();  // refresh token -> user id
    private volatile String signInUser;

    private StubServer(HttpsServer server, Store store) {
        this.server = server;
        this.store = store;
        this.api = new Api(store);
        this.log = Boolean.getBoolean("stub.log");
        this.signInUser = System.getProperty("stub.user", "agent");
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Reads the system properties, loads the seed and starts serving. */
    public static StubServer start() throws Exception {
        String keystore = System.getProperty("stub.keystore");
        if (keystore == null || keystore.isEmpty()) throw new IllegalStateException("Set -Dstub.keystore to a PKCS12 key store");
        char[] pass = System.getProperty("stub.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Clock clock = Clock.systemUTC();
        String now = System.getProperty("stub.now");
        if (now != null && !now.isEmpty()) clock = Clock.offset(clock, Duration.between(clock.instant(), Instant.parse(now)));

        InetSocketAddress address = new InetSocketAddress(
                InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")),
                Integer.getInteger("stub.port", 443));
        HttpsServer https = HttpsServer.create(address, 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        StubServer stub = new StubServer(https, new Store(loadSeed(), clock));
        https.start();
        return stub;
    }

    private static JsonNode loadSeed() throws IOException {
        String path = System.getProperty("stub.seed");
        if (path != null && !path.isEmpty()) return Store.JSON.readTree(Files.readAllBytes(Path.of(path)));
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return Store.JSON.readTree(in);
        }
        return Store.JSON.readTree(Files.readAllBytes(Path.of("stubs/data/seed.json")));
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }

    /** Login name (or user id) that the next authorizations sign in, unless login_hint names one; null restores stub.user. */
    public void setSignInUser(String login) {
        signInUser = login == null ? System.getProperty("stub.user", "agent") : login;
    }

    /** Turns a feature toggle of the organization on or off (the seed sets some; unnamed ones are on). */
    public void setFeatureToggle(String name, boolean on) {
        synchronized (store) { store.featureToggles.put(name, on); }
    }

    /** Copies of the current state, for tests: every user's time-off requests, trades, push registrations, adherence explanations. */
    public List<JsonNode> timeOffRequests() { return copy(store.timeOff.values()); }
    public List<JsonNode> shiftTrades() { return copy(store.trades.values()); }
    public List<JsonNode> registrations() { return copy(store.registrations); }
    public List<JsonNode> adherenceExplanations() { return copy(store.explanations.values()); }

    private List<JsonNode> copy(Iterable<ObjectNode> nodes) {
        synchronized (store) {
            List<JsonNode> out = new ArrayList<>();
            for (ObjectNode n : nodes) out.add(n.deepCopy());
            return out;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = start();
        System.out.println("Stub server on https://" + System.getProperty("stub.address", "127.0.0.1") + ":" + stub.port());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }

    // ---- plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(new Req(ex));
        } catch (ApiError e) {
            res = e.toRes();
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new ApiError(500, "internal.error", String.valueOf(e)).toRes();
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.body == null) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            byte[] bytes = Store.JSON.writeValueAsBytes(res.body);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(res.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Res route(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /authorize": return authorize(r);
            case "POST /oauth/token": return token(r);
            case "GET /logout": return logout(r);
            // A control endpoint with no counterpart in the real service: it needs no token and
            // sets the user the next authorization signs in, and an empty or missing name restores
            // stub.user.
            case "POST /stub/next-user": setSignInUser(r.query("name") == null || r.query("name").isEmpty() ? null : r.query("name")); return new Res(204, null);
            default: break;
        }
        if (!r.path.startsWith("/api/")) throw new ApiError(404, "not.found", "No resource at " + r.path);
        authenticate(r);
        switch (r.method + " " + r.path) {
            case "GET /api/v2/session": return session(r);
            case "GET /api/v2/passwordRequirements": return Res.ok(obj().set("res", store.seed.path("passwordRequirements").deepCopy()));
            case "POST /api/v1/changePassword": return changePassword(r);
            case "DELETE /api/v2/tokens/me": return revoke(r);
            default: break;
        }
        Res res = api.dispatch(r);
        if (res == null) throw new ApiError(404, "not.found", "No resource at " + r.path);
        return res;
    }

    private synchronized void authenticate(Req r) {
        String header = r.header("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String token = header.substring(7).trim();
            Session session = sessions.get(token);
            if (session != null && session.expires.isAfter(store.now())) {
                r.token = token;
                r.userId = session.userId;
                return;
            }
        }
        throw new ApiError(401, "bad.credentials", "Invalid login credentials.");
    }

    // ---- login host ----
    private synchronized Res authorize(Req r) {
        String redirect = r.query("redirect_uri");
        if (r.query("client_id") == null || redirect == null || !"code".equals(r.query("response_type"))) {
            return new Res(400, obj().put("error", "invalid_request").put("error_description", "client_id, redirect_uri and response_type=code are required"));
        }
        String hint = r.query("login_hint");
        String login = hint != null && !hint.isEmpty() ? hint : signInUser;
        ObjectNode user = store.userByLogin(login);
        if (user == null) return new Res(400, obj().put("error", "access_denied").put("error_description", "Unknown user " + login));
        String code = Store.newId();
        codes.put(code, new Code(user.path("id").asText(), redirect));
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
        if (r.query("state") != null) location += "&state=" + URLEncoder.encode(r.query("state"), StandardCharsets.UTF_8);
        return new Res(302, null).header("Location", location);
    }

    private synchronized Res token(Req r) {
        String basic = r.header("Authorization");
        String credentials = null;
        if (basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                credentials = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                credentials = null;
            }
        }
        // Any Basic credentials of the form id:secret with a non-empty id pass, and neither part
        // is checked, where a real token endpoint rejects an unknown client or a wrong secret with
        // invalid_client.
        if (credentials == null || credentials.indexOf(':') < 1) return new Res(401, obj().put("error", "invalid_client"));
        Map<String, String> form = r.form();
        String userId;
        switch (form.getOrDefault("grant_type", "")) {
            case "authorization_code": {
                Code code = codes.remove(form.getOrDefault("code", ""));
                String redirect = form.get("redirect_uri");
                // redirect_uri may be left out here even when the authorization request carried
                // one, whereas the OAuth standard requires it in that case.
                if (code == null || (redirect != null && !redirect.equals(code.redirectUri))) return new Res(400, obj().put("error", "invalid_grant"));
                userId = code.userId;
                break;
            }
            case "refresh_token":
                userId = refreshTokens.get(form.getOrDefault("refresh_token", ""));
                if (userId == null) return new Res(400, obj().put("error", "invalid_grant"));
                break;
            default:
                return new Res(400, obj().put("error", "unsupported_grant_type"));
        }
        int seconds = store.seed.path("tokenSeconds").asInt(86400);
        String access = Store.newId(), refresh = form.getOrDefault("refresh_token", Store.newId());
        sessions.put(access, new Session(userId, refresh, store.now().plusSeconds(seconds)));
        refreshTokens.put(refresh, userId);
        ObjectNode out = obj().put("access_token", access).put("token_type", "bearer");
        out.put("refresh_token", refresh).put("expires_in", seconds);
        return Res.ok(out);
    }

    /**
     * Logout ends no session and revokes no token, unlike the real login host, which ends the
     * signed-in session; it only redirects, or answers an empty object when no redirect_uri is
     * given.
     */
    private Res logout(Req r) {
        String redirect = r.query("redirect_uri");
        return redirect == null ? Res.ok(obj()) : new Res(302, null).header("Location", redirect);
    }

    private synchronized Res revoke(Req r) {
        Session session = sessions.remove(r.token);
        if (session != null) refreshTokens.remove(session.refreshToken);
        return new Res(204, null);
    }

    // ---- apps host ----
    private Res session(Req r) {
        JsonNode user = store.users.get(r.userId), org = store.seed.path("organization");
        ObjectNode res = obj();
        ObjectNode general = res.putObject("org").put("id", org.path("id").asText()).putObject("general");
        general.putArray("name").addObject().put("value", org.path("name").asText());
        general.putArray("shortName").addObject().put("value", org.path("shortName").asText());
        ObjectNode person = res.putObject("person").put("guid", r.userId).put("_id", r.userId);
        person.putObject("contactInfo").putArray("email_main").addObject().put("value", user.path("email").asText());
        res.putObject("user").put("id", r.userId).put("orgId", org.path("id").asText());
        return Res.ok(obj().set("res", res));
    }

    private Res changePassword(Req r) {
        JsonNode b = r.body();
        String oldPw = b.path("oldPassword").asText(""), newPw = b.path("newPassword").asText("");
        String verify = b.hasNonNull("verifyPassword") ? b.path("verifyPassword").asText() : b.path("confirmPassword").asText(newPw);
        synchronized (store) {
            if (!oldPw.equals(store.passwords.get(r.userId))) throw new ApiError(400, "password.old.invalid", "The old password is not correct");
            if (!newPw.equals(verify)) throw new ApiError(400, "password.mismatch", "The new passwords do not match");
            if (newPw.equals(oldPw)) throw new ApiError(400, "password.same", "The new password must differ from the old one");
            JsonNode req = store.seed.path("passwordRequirements");
            int letters = 0, digits = 0, lower = 0, upper = 0, specials = 0;
            for (char c : newPw.toCharArray()) {
                if (Character.isLetter(c)) letters++;
                if (Character.isDigit(c)) digits++;
                if (Character.isLowerCase(c)) lower++;
                if (Character.isUpperCase(c)) upper++;
                if (!Character.isLetterOrDigit(c)) specials++;
            }
            if (newPw.length() < req.path("minPasswordLength").asInt() || letters < req.path("minPasswordLetters").asInt()
                    || digits < req.path("minPasswordDigits").asInt() || lower < req.path("minPasswordLower").asInt()
                    || upper < req.path("minPasswordUpper").asInt() || specials < req.path("minPasswordSpecials").asInt()) {
                throw new ApiError(400, "password.requirements", "The new password does not meet the requirements");
            }
            store.passwords.put(r.userId, newPw);
        }
        return new Res(204, null);
    }

    /** One request: method, path, decoded query, body (JSON or form), and the signed-in user once authenticated. */
    static final class Req {
        final String method, path;
        final HttpExchange ex;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private final byte[] raw;
        String userId, token;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parse(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) {
                this.raw = in.readAllBytes();
            }
        }

        private static void parse(String text, Map<String, List<String>> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Every value of a repeated parameter, also split at commas. */
        List<String> queryAll(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String part : v.split(",")) if (!part.isEmpty()) out.add(part);
            return out;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JsonNode body() {
            if (raw.length == 0) return NullNode.getInstance();
            try {
                return Store.JSON.readTree(raw);
            } catch (IOException e) {
                throw new ApiError(400, "bad.request", "Body is not valid JSON");
            }
        }

        Map<String, String> form() {
            Map<String, List<String>> all = new LinkedHashMap<>();
            parse(new String(raw, StandardCharsets.UTF_8), all);
            Map<String, String> out = new LinkedHashMap<>();
            all.forEach((k, v) -> out.put(k, v.get(0)));
            return out;
        }
    }

    /** A response: status, JSON body (null for none) and extra headers. */
    static final class Res {
        final int status;
        final JsonNode body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }

        static Res ok(JsonNode body) { return new Res(200, body); }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error answered as {message, code, status}, with its messageParams when it has some. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        ObjectNode messageParams;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Res toRes() {
            ObjectNode body = obj().put("message", getMessage()).put("code", code).put("status", status);
            if (messageParams != null) body.set("messageParams", messageParams);
            return new Res(status, body);
        }
    }
}
