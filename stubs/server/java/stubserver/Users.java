/*
 * Part of the stub API server: a small working replacement of the Footbagram app's API server,
 * for local runs and tests (see ApiServer). This file: accounts and sessions (SMS codes, mobile
 * and Google sign-in, tokens), profiles (update_profile in all its forms, province, favourite
 * teams, avatars), friends and friend requests, user search and user reports.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Req.obj;
import static stubserver.Req.ok;
import static stubserver.Req.str;

final class Users {

    static final List<String> PERSONAL = Arrays.asList("fname", "lname", "birth_date", "gender", "passport", "nationality",
            "province", "city", "degree", "field_of_study", "description", "user_type");
    static final List<String> CONTACT = Arrays.asList("address", "phone", "mobile", "website", "email", "telegram",
            "instagram", "twitter", "facebook", "linkedin");
    static final List<String> PLAYER = Arrays.asList("player_height", "player_weight", "player_special_field", "player_foot",
            "player_special_post", "player_non_Special_post", "player_ages", "player_club", "player_sports_records", "player_sport_honors");
    static final List<String> COACH = Arrays.asList("coach_current_club", "coach_coach_post", "coach_level", "coach_history");
    static final List<String> CLUB = Arrays.asList("club_name", "club_nick_name", "club_founder", "club_owner", "club_manager",
            "club_establishment_date", "club_stadium_name", "club_coach_name", "club_shirt_color", "club_history");
    static final long CODE_TTL = 300;

    static final class User {
        final String id;
        String mobile, google, gcmToken, avatar, provinceId, group = "user";
        boolean setProfile;
        /** All profile keys (personal, contact, player, coach, club); their names do not overlap. */
        final Map<String, String> f = new HashMap<>();
        final List<String> teams = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    /** A friendship (a-b) or a pending request (a asks b). */
    static final class Link {
        final String a, b;
        final long time;

        Link(String a, String b) {
            this.a = a;
            this.b = b;
            this.time = Req.now();
        }

        boolean between(String x, String y) {
            return a.equals(x) && b.equals(y) || a.equals(y) && b.equals(x);
        }
    }

    private final Football football;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new HashMap<>();
    private final List<User> order = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // mobile -> {code, expiry}
    final Map<String, String> lastCodes = new HashMap<>();
    private final List<Link> friends = new ArrayList<>(), requests = new ArrayList<>();
    final List<JsonObject> userReports = new ArrayList<>();
    private int nextId = 1001;
    /** Posts of a user, counted by the posts part. */
    Function<String, Integer> postCount = id -> 0;
    /** Stores an uploaded file and answers its URL (set by the server). */
    Function<Req.Upload, String> storeFile;

    Users(Football football) {
        this.football = football;
    }

    // ---- sessions ----

    /** The user of the request's token; 403 (which makes the app log out) when there is none. */
    User me(Req r) {
        User u = r.token == null ? null : users.get(sessions.get(r.token));
        if (u == null) throw new Req.Fail(403, "Invalid or expired token.");
        return u;
    }

    /** The user of the token when it is valid, else null (endpoints that do not need a login). */
    User viewer(Req r) {
        return r.token == null ? null : users.get(sessions.get(r.token));
    }

    /** A user by id or username (they are the same here). */
    User find(String idOrName) {
        User u = idOrName == null ? null : users.get(idOrName.trim());
        if (u == null) throw new Req.Fail(404, "User not found.");
        return u;
    }

    private User create() {
        User u = new User(String.valueOf(nextId++));
        users.put(u.id, u);
        order.add(u);
        return u;
    }

    private String newToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(t, u.id);
        return t;
    }

    static String validMobile(String m) {
        if (!m.matches("09[0-9]{9}")) throw new Req.Fail(422, "Enter a valid mobile number (09xxxxxxxxx).");
        return m;
    }

    private void sendCode(String mobile) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(mobile, new String[]{code, String.valueOf(Req.now() + CODE_TTL)});
        lastCodes.put(mobile, code);
        System.out.println("[stubserver] SMS to " + mobile + ": your Footbagram code is " + code);
    }

    /** signup_mobile {mobile}: make and send a code. */
    JsonObject signupMobile(Req r) {
        String mobile = validMobile(r.need("mobile"));
        sendCode(mobile);
        return ok("The activation code was sent to " + mobile + ".");
    }

    /** resend_ac {mobile}: a new code. */
    JsonObject resendCode(Req r) {
        return signupMobile(r);
    }

    /** verify_mobile {mobile, verify_code, gcm_token}: check the code, find or create the account, issue a token. */
    JsonObject verifyMobile(Req r) {
        String mobile = validMobile(r.need("mobile"));
        String code = r.need("verify_code");
        String[] c = codes.get(mobile);
        if (c == null) throw new Req.Fail(422, "No activation code was requested for this number.");
        if (Long.parseLong(c[1]) < Req.now()) {
            codes.remove(mobile);
            throw new Req.Fail(422, "The activation code has expired; ask for a new one.");
        }
        if (!c[0].equals(code)) throw new Req.Fail(422, "The activation code is wrong.");
        codes.remove(mobile);
        User u = null;
        for (User x : order) if (mobile.equals(x.mobile)) u = x;
        if (u == null) {
            u = create();
            u.mobile = mobile;
            u.f.put("mobile", mobile);
            if (football.admins.contains(mobile)) u.group = "admin";
        }
        if (r.opt("gcm_token") != null) u.gcmToken = r.opt("gcm_token");
        return userModel(u, newToken(u), u);
    }

    /**
     * login_google {google_token, gcm_token}: the account of the ID token's subject. A JWT's
     * payload is decoded (sub, email, given_name, family_name, picture) without checking its
     * signature; any other text is taken as the subject itself.
     */
    JsonObject loginGoogle(Req r) {
        String token = r.need("google_token");
        String sub = token;
        JsonObject claims = new JsonObject();
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                claims = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Req.Fail(422, "The Google token cannot be read.");
            }
            sub = str(claims, "sub");
            if (sub.isEmpty()) throw new Req.Fail(422, "The Google token has no subject.");
        }
        User u = null;
        for (User x : order) if (sub.equals(x.google)) u = x;
        if (u == null) {
            u = create();
            u.google = sub;
            u.f.put("fname", str(claims, "given_name"));
            u.f.put("lname", str(claims, "family_name"));
            u.f.put("email", str(claims, "email"));
            u.avatar = str(claims, "picture").isEmpty() ? null : str(claims, "picture");
        }
        if (r.opt("gcm_token") != null) u.gcmToken = r.opt("gcm_token");
        return userModel(u, newToken(u), u);
    }

    /** user_validation: the token's user, with the same token. */
    JsonObject validate(Req r) {
        User u = me(r);
        return userModel(u, r.token, u);
    }

    // ---- profile ----

    /**
     * update_profile, form or multipart: any profile keys, set_profile, province_id, teams_id[]
     * and an avatar file. Answers the whole profile with the caller's token.
     */
    JsonObject updateProfile(Req r) {
        User u = me(r);
        String type = r.opt("user_type");
        if (type != null && !type.isEmpty() && !type.matches("[1-4]")) throw new Req.Fail(422, "user_type must be 1, 2, 3 or 4.");
        for (String k : new String[]{"fname", "lname"}) {
            String v = r.opt(k);
            if (v != null && v.trim().length() < 2) throw new Req.Fail(422, "The field '" + k + "' is too short.");
        }
        String province = r.opt("province_id");
        if (province != null) checkProvince(province);
        List<String> teams = teamIds(r);
        Req.Upload avatar = r.files.get("avatar");
        if (avatar != null && avatar.data.length == 0) throw new Req.Fail(422, "The avatar file is empty.");
        // every check passed: apply
        for (Map.Entry<String, List<String>> e : r.fields.entrySet()) {
            String k = e.getKey();
            if (PERSONAL.contains(k) || CONTACT.contains(k) || PLAYER.contains(k) || COACH.contains(k) || CLUB.contains(k))
                u.f.put(k, e.getValue().get(0).trim());
        }
        if ("true".equalsIgnoreCase(r.opt("set_profile"))) u.setProfile = true;
        if (province != null) u.provinceId = province;
        if (r.fields.containsKey("teams_id")) {
            u.teams.clear();
            u.teams.addAll(teams);
        }
        if (avatar != null) u.avatar = storeFile.apply(avatar);
        return userModel(u, r.token, u);
    }

    private void checkProvince(String id) {
        if (!football.provinces.containsKey(id)) throw new Req.Fail(422, "Unknown province.");
    }

    private List<String> teamIds(Req r) {
        List<String> ids = new ArrayList<>(new LinkedHashSet<>(r.all("teams_id")));
        for (String id : ids) if (!football.hasTeam(id)) throw new Req.Fail(422, "Unknown team " + id + ".");
        return ids;
    }

    /** edit_province {province_id}: {"data":{id,title}}. */
    JsonObject editProvince(Req r) {
        User u = me(r);
        String id = r.need("province_id");
        checkProvince(id);
        u.provinceId = id;
        return obj("data", province(id));
    }

    /** edit_favorite_teams {teams_id[]}: {"data":[TeamBean]}. */
    JsonObject editFavoriteTeams(Req r) {
        User u = me(r);
        List<String> ids = teamIds(r);
        u.teams.clear();
        u.teams.addAll(ids);
        return obj("data", teamBeans(u));
    }

    /** get_user_profile {user_id}: another user's profile as the requester sees it (no token). */
    JsonObject userProfile(Req r) {
        User viewer = me(r);
        User u = find(r.opt("user_id") == null ? viewer.id : r.opt("user_id"));
        return userModel(u, null, viewer);
    }

    private JsonObject province(String id) {
        return obj("id", id, "title", id == null ? null : football.provinces.get(id));
    }

    private List<JsonObject> teamBeans(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (String t : u.teams) l.add(football.teamBean(t));
        return l;
    }

    private JsonObject section(User u, List<String> keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, u.f.containsKey(k) ? u.f.get(k) : "");
        return o;
    }

    /** UserBean as the viewer sees it (friend_status is the viewer's relation to the user). */
    JsonObject userBean(User u, User viewer) {
        JsonObject o = obj("user_id", u.id, "username", u.id, "avatar", u.avatar);
        for (String k : PERSONAL) o.addProperty(k, u.f.containsKey(k) ? u.f.get(k) : "");
        o.addProperty("post_count", String.valueOf(postCount.apply(u.id)));
        o.addProperty("friend_count", String.valueOf(friendsOf(u.id).size()));
        o.addProperty("friend_requests_send_count", String.valueOf(requestsOf(u.id, true).size()));
        o.addProperty("friend_requests_received_count", String.valueOf(requestsOf(u.id, false).size()));
        o.addProperty("friend_status", viewer == null ? "0" : friendStatus(viewer.id, u.id));
        o.addProperty("group", u.group);
        return o;
    }

    /** UserModel: {token, token_type, isSetProfile, data{user, contact, player, coach, club, province, popular_teams}}. */
    JsonObject userModel(User u, String token, User viewer) {
        return obj("token", token, "token_type", token == null ? null : "Bearer", "isSetProfile", u.setProfile,
                "data", obj("user", userBean(u, viewer), "contact", section(u, CONTACT), "player", section(u, PLAYER),
                        "coach", section(u, COACH), "club", section(u, CLUB), "province", province(u.provinceId),
                        "popular_teams", teamBeans(u)));
    }

    // ---- friends ----

    private String friendStatus(String viewer, String other) {
        for (Link l : friends) if (l.between(viewer, other)) return "friend";
        for (Link l : requests) if (l.a.equals(viewer) && l.b.equals(other)) return "pending";
        return "0";
    }

    /** Friendships of a user, newest first. */
    private List<Link> friendsOf(String id) {
        List<Link> l = new ArrayList<>();
        for (int i = friends.size() - 1; i >= 0; i--) if (friends.get(i).a.equals(id) || friends.get(i).b.equals(id)) l.add(friends.get(i));
        return l;
    }

    /** Pending requests a user sent (sent=true) or received, newest first. */
    private List<Link> requestsOf(String id, boolean sent) {
        List<Link> l = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) if ((sent ? requests.get(i).a : requests.get(i).b).equals(id)) l.add(requests.get(i));
        return l;
    }

    private JsonObject userRows(Req r, User viewer, List<Link> links, String ownerId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Link l : r.slice(links, r.limit(10)))
            rows.add(obj("_id", l.a + "-" + l.b, "user", userBean(users.get(l.a.equals(ownerId) ? l.b : l.a), viewer), "time", l.time));
        return obj("offset", r.page(), "data", rows);
    }

    /** get_friends {user_id (absent = me), offset, limit}. */
    JsonObject getFriends(Req r) {
        User me = me(r);
        User u = r.opt("user_id") == null || r.opt("user_id").isEmpty() ? me : find(r.opt("user_id"));
        return userRows(r, me, friendsOf(u.id), u.id);
    }

    /** get_friend_requests {type = send | receive, offset, limit}. */
    JsonObject getFriendRequests(Req r) {
        User me = me(r);
        String type = r.need("type");
        if (!type.equals("send") && !type.equals("receive")) throw new Req.Fail(422, "type must be send or receive.");
        return userRows(r, me, requestsOf(me.id, type.equals("send")), me.id);
    }

    /** friend_request {user_id}: a pending request; if the other user already asked me, we become friends. */
    JsonObject friendRequest(Req r) {
        User me = me(r);
        User other = find(r.need("user_id"));
        if (other == me) throw new Req.Fail(422, "You cannot send a friend request to yourself.");
        String st = friendStatus(me.id, other.id);
        if (st.equals("friend")) throw new Req.Fail(422, "You are already friends.");
        if (st.equals("0")) {
            if (requests.removeIf(l -> l.a.equals(other.id) && l.b.equals(me.id))) friends.add(new Link(me.id, other.id));
            else requests.add(new Link(me.id, other.id));
        }
        String now = friendStatus(me.id, other.id);
        return obj("success", "true", "message", now.equals("friend") ? "You are now friends." : "Friend request sent.", "friend_status", now);
    }

    /** accept_request {type, user_id, status}: receive+1 accepts, receive-1 rejects, send-1 withdraws my request. */
    JsonObject acceptRequest(Req r) {
        User me = me(r);
        User other = find(r.need("user_id"));
        String type = r.need("type"), status = r.need("status");
        if (type.equals("receive") && (status.equals("1") || status.equals("-1"))) {
            if (!requests.removeIf(l -> l.a.equals(other.id) && l.b.equals(me.id)))
                throw new Req.Fail(404, "There is no friend request from this user.");
            if (status.equals("1")) friends.add(new Link(other.id, me.id));
            return ok(status.equals("1") ? "Friend request accepted." : "Friend request rejected.");
        }
        if (type.equals("send") && status.equals("-1")) {
            if (!requests.removeIf(l -> l.a.equals(me.id) && l.b.equals(other.id)))
                throw new Req.Fail(404, "You have no pending request to this user.");
            return ok("Friend request cancelled.");
        }
        throw new Req.Fail(422, "type must be receive (status 1 or -1) or send (status -1).");
    }

    /** unfollow_friend {user_id}: end the friendship both ways. */
    JsonObject unfollow(Req r) {
        User me = me(r);
        User other = find(r.need("user_id"));
        if (!friends.removeIf(l -> l.between(me.id, other.id))) throw new Req.Fail(422, "You are not friends.");
        return ok("Friend removed.");
    }

    /** user_search {limit, offset, text, type}: users (other than me) whose name contains the text. */
    JsonObject search(Req r) {
        User me = me(r);
        String text = r.opt("text") == null ? "" : r.opt("text").trim().toLowerCase(Locale.ROOT);
        String type = r.opt("type");
        if (type != null && !type.isEmpty() && !type.equals("0") && !type.matches("[1-4]")) throw new Req.Fail(422, "type must be 1..4.");
        List<User> hits = new ArrayList<>();
        for (User u : order) {
            if (u == me) continue;
            String name = (u.f.getOrDefault("fname", "") + " " + u.f.getOrDefault("lname", "")).toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && !name.contains(text)) continue;
            if (type != null && !type.isEmpty() && !type.equals("0") && !type.equals(u.f.get("user_type"))) continue;
            hits.add(u);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (User u : r.slice(hits, r.limit(10))) rows.add(userBean(u, me));
        return obj("offset", r.page(), "data", rows);
    }

    /** report_user {user_id, type 1..5, text}. */
    JsonObject reportUser(Req r) {
        User me = me(r);
        User other = find(r.need("user_id"));
        if (other == me) throw new Req.Fail(422, "You cannot report yourself.");
        String type = reportType(r);
        userReports.add(obj("reporter", me.id, "user_id", other.id, "type", type, "text", r.opt("text"), "time", Req.now()));
        return ok("Report received.");
    }

    static String reportType(Req r) {
        String type = r.need("type");
        if (!type.matches("[1-5]")) throw new Req.Fail(422, "type must be 1..5.");
        if (type.equals("5") && (r.opt("text") == null || r.opt("text").trim().isEmpty()))
            throw new Req.Fail(422, "Please write the reason of the report.");
        return type;
    }
}
