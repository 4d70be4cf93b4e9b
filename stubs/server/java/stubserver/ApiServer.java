/*
 * A small working replacement of the Footbagram app's API server, for local runs and tests.
 *
 * It serves the endpoints of the app's network/ApiService on 127.0.0.1 under /api/ (JSON answers,
 * form-urlencoded or multipart POSTs and a few GETs), holds users, sessions, posts, comments and
 * friends in memory, and answers football and news from the data file stubs/server/data.json.
 * It also serves uploaded files (/files/...) and generated placeholder pictures (/img/...).
 *
 * In tests:   ApiServer s = ApiServer.start(0);  ... s.baseUrl() ... s.lastCode("09121234567") ... s.stop();
 * By itself:  java -cp <classes>:gson-2.8.5.jar stubserver.ApiServer [port=8080] [data file=stubs/server/data.json]
 */
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ApiServer {

    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String origin;
    private final Object lock = new Object();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final Map<String, Req.Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final Users users;
    private final Football football;

    private ApiServer(int port, String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            football = new Football(dataFile, origin);
        } catch (IOException | RuntimeException e) {
            http.stop(0); // release the port
            throw e;
        }
        users = new Users(football);
        users.storeFile = this::storeUpload;
        // the update record's link (data.json app_update): a small placeholder file, no real APK
        uploads.put("footbagram.apk", new Req.Upload("apk", "footbagram.apk", "application/vnd.android.package-archive",
                "placeholder update".getBytes(StandardCharsets.UTF_8)));
        Posts posts = new Posts(users, football);

        post("update_app", football::updateApp);
        post("signup_mobile", users::signupMobile);
        post("resend_ac", users::resendCode);
        post("verify_mobile", users::verifyMobile);
        post("login_google", users::loginGoogle);
        post("user_validation", users::validate);
        post("update_profile", users::updateProfile);
        post("edit_province", users::editProvince);
        post("edit_favorite_teams", users::editFavoriteTeams);
        post("get_user_profile", users::userProfile);
        post("user_search", users::search);
        post("report_user", users::reportUser);
        post("get_friends", users::getFriends);
        post("get_friend_requests", users::getFriendRequests);
        post("friend_request", users::friendRequest);
        post("accept_request", users::acceptRequest);
        post("unfollow_friend", users::unfollow);
        post("new_post", posts::newPost);
        post("get_all_posts", posts::allPosts);
        post("get_user_posts", posts::userPosts);
        post("get_post", posts::getPost);
        post("delete_post", posts::deletePost);
        post("like_post", posts::likePost);
        post("get_likes_post", posts::likes);
        post("get_comments_post", posts::postComments);
        post("comment_post", posts::commentPost);
        post("get_comments_news", posts::newsComments);
        post("comment_news", posts::commentNews);
        post("delete_comment", posts::deleteComment);
        post("report_post", posts::reportPost);
        get("competitions", football::competitions);
        get("popular_teams", football::popularTeams);
        get("newspapers", football::newspapers);
        post("livescores", football::liveScores);
        post("match_overview", football::matchOverview);
        post("match_lineups", football::matchLineups);
        post("match_videos", football::matchVideos);
        post("team_squad", football::teamSquad);
        post("team_matches", football::teamMatches);
        post("team_news", football::teamNews);
        post("news", football::news);
        post("hot_news", football::hotNews);
        post("news_local", football::localNews);
        post("news_details", football::newsDetails);

        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private void post(String path, Function<Req, JsonElement> h) {
        routes.put(path, h);
    }

    private void get(String path, Function<Req, JsonElement> h) {
        routes.put(path, h);
    }

    // ---- public API for tests and main ----

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with the default data file. */
    public static ApiServer start(int port) {
        return start(port, DEFAULT_DATA);
    }

    public static ApiServer start(int port, String dataFile) {
        try {
            return new ApiServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The Retrofit base URL, e.g. "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return origin + "/api/";
    }

    /** "http://127.0.0.1:PORT", the prefix of every file and picture URL this server hands out. */
    public String origin() {
        return origin;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to a mobile number (as the app sends it, e.g. "09121234567"), or null. */
    public String lastCode(String mobile) {
        synchronized (lock) {
            return users.lastCodes.get(mobile);
        }
    }

    /** Puts an existing user (by user id or mobile) in the "admin" group. */
    public void makeAdmin(String userIdOrMobile) {
        synchronized (lock) {
            for (Users.User u : users.users.values())
                if (u.id.equals(userIdOrMobile) || userIdOrMobile.equals(u.mobile)) u.group = "admin";
        }
    }

    /** Publishes a release for a market: the newest version code and the oldest one still allowed. */
    public void publishRelease(String market, int current, int force) {
        synchronized (lock) {
            football.publishRelease(market, current, force);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("[stubserver] Footbagram stub API at " + s.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else if (path.startsWith("/img/")) picture(ex, path);
            else if (path.startsWith("/files/")) upload(ex, path.substring(7));
            else send(ex, 404, "application/json; charset=utf-8", error("Not found."));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", error("Server error: " + t));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] error(String message) {
        return Req.GSON.toJson(Req.obj("message", message)).getBytes(StandardCharsets.UTF_8);
    }

    private void api(HttpExchange ex, String endpoint) throws IOException {
        Function<Req, JsonElement> route = routes.get(endpoint);
        String method = ex.getRequestMethod();
        int status = 200;
        byte[] out;
        if (route == null) {
            status = 404;
            out = error("Unknown endpoint " + endpoint + ".");
        } else {
            Req req = new Req(method, endpoint, ex.getRequestHeaders().getFirst("Authorization"));
            try {
                byte[] body = readBody(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (ex.getRequestURI().getRawQuery() != null) req.parseForm(ex.getRequestURI().getRawQuery());
                if (type != null && type.toLowerCase().startsWith("multipart/")) req.parseMultipart(body, type);
                else req.parseForm(new String(body, StandardCharsets.UTF_8));
                JsonElement answer;
                synchronized (lock) {
                    answer = route.apply(req);
                }
                out = Req.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            } catch (Req.Fail f) {
                status = f.status;
                out = error(f.getMessage());
            }
        }
        System.out.println("[stubserver] " + method + " /api/" + endpoint + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", out);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- files and pictures ----

    /** Keeps an uploaded file and answers the URL it is served at. */
    private String storeUpload(Req.Upload u) {
        String ext = "";
        if (u.filename != null && u.filename.lastIndexOf('.') >= 0) ext = u.filename.substring(u.filename.lastIndexOf('.')).toLowerCase();
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(name, u);
        return origin + "/files/" + name;
    }

    private void upload(HttpExchange ex, String name) throws IOException {
        Req.Upload u = uploads.get(name);
        if (u == null) {
            send(ex, 404, "application/json; charset=utf-8", error("File not found."));
            return;
        }
        String type = u.contentType;
        if (type == null || type.equals("*/*") || type.equals("application/octet-stream")) {
            type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                    : name.endsWith(".gif") ? "image/gif" : name.endsWith(".webp") ? "image/webp" : "application/octet-stream";
        }
        send(ex, 200, type, u.data);
    }

    /**
     * A generated placeholder picture for /img/<kind>/.../<name>.png|jpg: a colour picked from the
     * path, a numeric path segment gives the width (news images carry the size the app asks for).
     */
    private void picture(HttpExchange ex, String path) throws IOException {
        boolean jpg = path.endsWith(".jpg") || path.endsWith(".jpeg");
        if (!jpg && !path.endsWith(".png")) {
            send(ex, 404, "application/json; charset=utf-8", error("Not found."));
            return;
        }
        byte[] data = pictures.get(path);
        if (data == null) {
            int width = 256;
            StringBuilder key = new StringBuilder();
            for (String seg : path.split("/")) {
                if (seg.matches("[0-9]{2,4}") && !seg.equals(path.substring(path.lastIndexOf('/') + 1))) {
                    width = Math.max(16, Math.min(1024, Integer.parseInt(seg)));
                } else key.append('/').append(seg);
            }
            String kind = path.split("/")[2];
            int height = kind.equals("paper") ? width * 4 / 3 : kind.equals("news") || kind.equals("video") ? width * 9 / 16 : width;
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor((key.toString().hashCode() & 0xffff) / 65535f, 0.55f, 0.8f);
            g.setColor(c);
            g.fillRect(0, 0, width, height);
            g.setColor(c.brighter());
            int d = Math.min(width, height) / 2;
            g.fillOval((width - d) / 2, (height - d) / 2, d, d);
            g.dispose();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, jpg ? "jpg" : "png", bo);
            data = bo.toByteArray();
            pictures.put(path, data);
        }
        send(ex, 200, jpg ? "image/jpeg" : "image/png", data);
    }
}
