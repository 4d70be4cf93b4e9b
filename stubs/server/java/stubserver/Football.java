/*
 * Part of the stub API server: a small working replacement of the Footbagram app's API server,
 * for local runs and tests (see ApiServer). This file: the football and news data loaded from
 * data.json (competitions, teams and squads, matches with events and videos, news, newspapers,
 * popular teams, provinces, app-update records) and the endpoints that answer from it. Scores,
 * standings, player statistics, ages and dates are computed from that data and the server clock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Req.obj;
import static stubserver.Req.str;

final class Football {

    static final String OFFICIAL = "official", LOCAL = "local", TEAM = "team";

    final String origin;
    final ZoneId zone = ZoneId.systemDefault();
    final Map<String, String> provinces = new LinkedHashMap<>();
    final List<String> admins = new ArrayList<>();
    private final JsonObject appUpdate;
    private final Map<String, JsonObject> competitions = new LinkedHashMap<>(), teams = new LinkedHashMap<>(),
            players = new HashMap<>(), news = new LinkedHashMap<>();
    private final Map<String, String> playerTeam = new HashMap<>();
    private final List<JsonObject> matches = new ArrayList<>(), newspapers = new ArrayList<>(), popular = new ArrayList<>();
    private final Map<String, Integer> visits = new HashMap<>();
    /** News comment counts, kept by the social part. */
    Function<String, Integer> newsComments = id -> 0;

    Football(String dataFile, String origin) throws IOException {
        this.origin = origin;
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8).replace("{{origin}}", origin);
        JsonObject d = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("provinces"))
            provinces.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "title"));
        for (JsonElement e : d.getAsJsonArray("admins")) admins.add(e.getAsString());
        appUpdate = d.getAsJsonObject("app_update");
        for (JsonElement e : d.getAsJsonArray("competitions")) competitions.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            teams.put(str(t, "id"), t);
            for (JsonElement p : t.getAsJsonArray("players")) {
                players.put(str(p.getAsJsonObject(), "id"), p.getAsJsonObject());
                playerTeam.put(str(p.getAsJsonObject(), "id"), str(t, "id"));
            }
        }
        for (JsonElement e : d.getAsJsonArray("matches")) matches.add(e.getAsJsonObject());
        matches.sort(Comparator.comparingInt((JsonObject m) -> m.get("day").getAsInt()).thenComparing(m -> str(m, "time")));
        for (JsonElement e : d.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            news.put(str(n, "id"), n);
            visits.put(str(n, "id"), Integer.parseInt(str(n, "visit")));
        }
        for (JsonElement e : d.getAsJsonArray("newspapers")) newspapers.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("popular_teams")) popular.add(e.getAsJsonObject());
    }

    /** Absolute URL of a data-file path: relative paths are served by this server. */
    String url(String path) {
        if (path == null || path.isEmpty()) return null;
        return path.startsWith("http") ? path : origin + "/" + path;
    }

    boolean hasTeam(String id) {
        return teams.containsKey(id);
    }

    boolean hasNews(String id) {
        return news.containsKey(id);
    }

    // ---- teams and players ----

    /** TeamBean {team_id, competition_id, name_en, name_fa, logo}: favourites, standings, popular teams. */
    JsonObject teamBean(String id) {
        JsonObject t = teams.get(id);
        String comp = null;
        for (JsonObject c : competitions.values())
            for (JsonElement g : c.getAsJsonArray("groups"))
                for (JsonElement tid : g.getAsJsonObject().getAsJsonArray("teams"))
                    if (comp == null && tid.getAsString().equals(id)) comp = str(c, "id");
        return obj("team_id", id, "competition_id", comp, "name_en", str(t, "name_en"), "name_fa", str(t, "name_fa"),
                "logo", url(str(t, "logo")));
    }

    /** Upper-case team of fixtures and squads (Team.TeamMatch.HomeAwayTeamBean, SquadBean). */
    private JsonObject bigTeam(String id) {
        JsonObject t = teams.get(id);
        return obj("TEAM_ID", id, "NAME_EN", str(t, "name_en"), "NAME_FA", str(t, "name_fa"), "COUNTRY", str(t, "country"),
                "FOUNDATION", str(t, "founded"), "STADIUM_NAME_EN", str(t, "stadium_en"), "STADIUM_NAME_FA", str(t, "stadium_fa"),
                "COACH_NAME_EN", str(t, "coach_en"), "COACH_NAME_FA", str(t, "coach_fa"), "IS_NATIONAL", "0", "ENABLE", "1",
                "logo", url(str(t, "logo")));
    }

    private static String nameFa(JsonObject p) {
        return str(p, "first_fa") + " " + str(p, "last_fa");
    }

    private static String nameEn(JsonObject p) {
        return str(p, "first_en") + " " + str(p, "last_en");
    }

    /** PlayersBean with its statistics of this season, counted from the finished matches. */
    private JsonObject playerBean(String id, Map<String, int[]> stats) {
        JsonObject p = players.get(id);
        int[] s = stats.get(id);
        if (s == null) s = new int[11];
        int age = Period.between(LocalDate.parse(str(p, "birth")), LocalDate.now(zone)).getYears();
        JsonObject st = obj("STATISTICS_ID", id, "PLAYER_ID", id, "SESSION", String.valueOf(LocalDate.now(zone).getYear()),
                "NUMBER", str(p, "number"), "MINUTES", s[0], "APPEARENCES", s[1], "LINEUPS", s[2], "SUBSTITUTE_IN", s[3],
                "SUBSTITUTE_OUT", s[4], "SUBSTITUTES_ON_BENCH", s[5], "YELLOWCARDS", s[6], "YELLOWRED", s[7],
                "REDCARDS", s[8], "GOALS", s[9], "ASSISTS", s[10]);
        return obj("PLAYER_ID", id, "NAME_EN", nameEn(p), "NAME_FA", nameFa(p), "FIRST_NAME_EN", str(p, "first_en"),
                "LAST_NAME_EN", str(p, "last_en"), "FIRST_NAME_FA", str(p, "first_fa"), "LAST_NAME_FA", str(p, "last_fa"),
                "NATIONALITY", str(p, "nationality"), "BIRTHDATE", str(p, "birth"), "AGE", age, "POSITION", str(p, "position"),
                "HEIGHT", str(p, "height"), "WEIGHT", str(p, "weight"), "ENABLE", "1",
                "image", url("img/player/" + id + ".png"), "playerStatistics", Collections.singletonList(st));
    }

    /** OnOffPlayerBean of match events. */
    private JsonObject eventPlayer(String id) {
        JsonObject p = id == null ? null : players.get(id);
        if (p == null) return null;
        return obj("player_id", id, "name_en", nameEn(p), "name_fa", nameFa(p), "number", str(p, "number"),
                "image", url("img/player/" + id + ".png"));
    }

    // ---- matches ----

    private static boolean finished(String status) {
        return status.equals("FT") || status.equals("AET") || status.equals("Pen.");
    }

    private static boolean started(JsonObject m) {
        return !str(m, "status").equals("NS");
    }

    private static List<JsonObject> events(JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        if (m.has("events")) for (JsonElement e : m.getAsJsonArray("events")) l.add(e.getAsJsonObject());
        return l;
    }

    /** {home, away} goals counted from the goal, penalty-goal and own-goal events. */
    private static int[] score(JsonObject m) {
        int[] s = new int[2];
        for (JsonObject e : events(m)) {
            String t = str(e, "type");
            if (t.equals("goal") || t.equals("pg") || t.equals("og")) s[str(e, "side").equals("home") ? 0 : 1]++;
        }
        return s;
    }

    private LocalDate dateOf(JsonObject m) {
        return LocalDate.now(zone).plusDays(m.get("day").getAsInt());
    }

    private JsonObject match(String id) {
        for (JsonObject m : matches) if (str(m, "id").equals(id)) return m;
        throw new Req.Fail(404, "Match not found.");
    }

    private List<String> lineup(String teamId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement p : teams.get(teamId).getAsJsonArray("players")) ids.add(str(p.getAsJsonObject(), "id"));
        return ids;
    }

    /** A fixture in the upper-case shape of LiveScore.FmatchesBean / Team.TeamMatch.FixturesBean. */
    private JsonObject fixture(JsonObject m, boolean withCompetition) {
        boolean played = started(m);
        int[] s = score(m);
        JsonArray pen = m.has("pen") ? m.getAsJsonArray("pen") : null;
        JsonObject c = competitions.get(str(m, "competition"));
        JsonObject f = obj("MATCH_ID", str(m, "id"), "HOME_TEAM_ID", str(m, "home"), "AWAY_TEAM_ID", str(m, "away"),
                "COMPETITION_ID", str(m, "competition"),
                "HOME_TEAM_SCORE", played ? s[0] : -1, "AWAY_TEAM_SCORE", played ? s[1] : -1,
                "HOME_TEAM_PEN", pen != null ? pen.get(0).getAsString() : "-1", "AWAY_TEAM_PEN", pen != null ? pen.get(1).getAsString() : "-1",
                "STATUS", str(m, "status"), "WEEK", str(c, "type").equals("league") ? str(m, "week") : "",
                "STAGE", str(c, "type").equals("league") ? "" : str(m, "week"),
                "DATE", dateOf(m).toString(), "TIME", LocalTime.parse(str(m, "time")).format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                "HAS_EVENT", played ? "1" : "0", "HAS_LINEUP", played ? "1" : "0",
                "HAS_VIDEO", m.has("videos") ? "1" : "0", "ENABLE", "1",
                "home_team", bigTeam(str(m, "home")), "away_team", bigTeam(str(m, "away")));
        if (withCompetition) f.add("competition", competitionHead(c, false));
        return f;
    }

    private JsonObject competitionHead(JsonObject c, boolean withLogo) {
        JsonObject o = obj("COMPETITION_ID", str(c, "id"), "NAME_EN", str(c, "name_en"), "NAME_FA", str(c, "name_fa"),
                "COUNTRY_EN", str(c, "country_en"), "COUNTRY_FA", str(c, "country_fa"), "TYPE", str(c, "type"),
                "SORT", str(c, "sort"), "ENABLE", "1", "SHOW_STANDING", c.getAsJsonArray("groups").size() > 0 ? "1" : "0");
        if (withLogo) o.addProperty("logo", url(str(c, "logo")));
        return o;
    }

    /** Per player: minutes, apps, starts, sub in, sub out, bench, yellow, yellow-red, red, goals, assists. */
    private Map<String, int[]> playerStats() {
        Map<String, int[]> st = new HashMap<>();
        for (JsonObject m : matches) {
            String status = str(m, "status");
            if (!finished(status)) continue;
            int length = status.equals("FT") ? 90 : 120;
            for (String side : new String[]{"home", "away"}) {
                List<String> ids = lineup(str(m, side));
                Map<String, Integer> in = new HashMap<>(), out = new HashMap<>();
                for (JsonObject e : events(m)) {
                    if (!str(e, "side").equals(side) || !str(e, "type").equals("sub")) continue;
                    in.put(str(e, "on"), Integer.parseInt(str(e, "minute")));
                    out.put(str(e, "off"), Integer.parseInt(str(e, "minute")));
                }
                for (int i = 0; i < ids.size(); i++) {
                    String id = ids.get(i);
                    int[] s = st.computeIfAbsent(id, k -> new int[11]);
                    boolean starter = i < 11;
                    if (starter || in.containsKey(id)) {
                        int from = starter ? 0 : in.get(id), to = out.containsKey(id) ? out.get(id) : length;
                        s[0] += Math.max(0, to - from);
                        s[1]++;
                        if (starter) s[2]++;
                        else s[3]++;
                        if (out.containsKey(id)) s[4]++;
                    } else s[5]++;
                }
            }
            for (JsonObject e : events(m)) {
                int[] s = st.get(str(e, "player"));
                String t = str(e, "type");
                if (s != null && t.equals("yellowcard")) s[6]++;
                if (s != null && t.equals("yellowred")) s[7]++;
                if (s != null && t.equals("redcard")) s[8]++;
                if (s != null && (t.equals("goal") || t.equals("pg"))) s[9]++;
                int[] a = st.get(str(e, "assist"));
                if (a != null) a[10]++;
            }
        }
        return st;
    }

    // ---- endpoints ----

    /** update_app {variable}: the app-update record of that market, or data null. */
    JsonObject updateApp(Req r) {
        String market = r.opt("variable");
        JsonObject u = market == null ? null : appUpdate.getAsJsonObject(market);
        if (u == null) return obj("data", null);
        return obj("data", obj("enable_ads", str(u, "enable_ads"),
                "android", obj("force", str(u, "force"), "current", str(u, "current"), "link", url(str(u, "link")))));
    }

    void publishRelease(String market, int current, int force) {
        JsonObject u = appUpdate.getAsJsonObject(market);
        u.addProperty("current", String.valueOf(current));
        u.addProperty("force", String.valueOf(force));
    }

    /** GET competitions: every competition with its groups and standings computed from finished matches. */
    JsonObject competitions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : competitions.values()) {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement ge : c.getAsJsonArray("groups")) {
                JsonObject g = ge.getAsJsonObject();
                List<String> ids = new ArrayList<>();
                for (JsonElement t : g.getAsJsonArray("teams")) ids.add(t.getAsString());
                Map<String, int[]> table = new LinkedHashMap<>(); // played, won, drawn, lost, for, against
                for (String id : ids) table.put(id, new int[6]);
                for (JsonObject m : matches) {
                    if (!str(m, "competition").equals(str(c, "id")) || !finished(str(m, "status"))) continue;
                    int[] h = table.get(str(m, "home")), a = table.get(str(m, "away")), s = score(m);
                    if (h == null || a == null) continue;
                    h[0]++;
                    a[0]++;
                    h[4] += s[0];
                    h[5] += s[1];
                    a[4] += s[1];
                    a[5] += s[0];
                    if (s[0] > s[1]) { h[1]++; a[3]++; } else if (s[0] < s[1]) { a[1]++; h[3]++; } else { h[2]++; a[2]++; }
                }
                ids.sort(Comparator.comparingInt((String id) -> -(3 * table.get(id)[1] + table.get(id)[2]))
                        .thenComparingInt(id -> -(table.get(id)[4] - table.get(id)[5]))
                        .thenComparingInt(id -> -table.get(id)[4])
                        .thenComparing(id -> str(teams.get(id), "name_en")));
                List<JsonObject> rows = new ArrayList<>();
                for (String id : ids) {
                    int[] t = table.get(id);
                    rows.add(obj("competition_id", str(c, "id"), "position", rows.size() + 1, "match_played", t[0], "win", t[1],
                            "draw", t[2], "lose", t[3], "goal_scored", t[4], "goal_against", t[5], "overall_point", 3 * t[1] + t[2],
                            "group", str(g, "group"), "group_fa", str(g, "group_fa"), "team", teamBean(id)));
                }
                groups.add(obj("group", str(g, "group"), "group_fa", str(g, "group_fa"), "standings", rows));
            }
            out.add(obj("_id", str(c, "id"), "name_fa", str(c, "name_fa"), "name_en", str(c, "name_en"),
                    "country_fa", str(c, "country_fa"), "country_en", str(c, "country_en"), "type", str(c, "type"),
                    "sort", str(c, "sort"), "enable", "1", "show_standing", groups.isEmpty() ? "0" : "1",
                    "logo", url(str(c, "logo")), "flag", url(str(c, "flag")), "groups", groups));
        }
        return obj("data", out);
    }

    /** livescores {date = day offset}: that day's matches grouped by competition. */
    JsonObject liveScores(Req r) {
        int day = r.intOf("date", 0);
        Map<String, List<JsonObject>> byComp = new LinkedHashMap<>();
        List<JsonObject> comps = new ArrayList<>(competitions.values());
        comps.sort(Comparator.comparingInt(c -> Integer.parseInt(str(c, "sort"))));
        for (JsonObject c : comps) byComp.put(str(c, "id"), new ArrayList<>());
        for (JsonObject m : matches)
            if (m.get("day").getAsInt() == day) byComp.get(str(m, "competition")).add(fixture(m, false));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comps) {
            if (byComp.get(str(c, "id")).isEmpty()) continue;
            JsonObject o = competitionHead(c, true);
            o.add("fmatches", Req.el(byComp.get(str(c, "id"))));
            list.add(o);
        }
        String date = LocalDate.now(zone).plusDays(day).toString();
        return obj("data", Collections.singletonList(obj("_id", date, "time", Req.now(), "data", obj("competition", list))));
    }

    /** match_overview {match_id}: match info and its events. */
    JsonObject matchOverview(Req r) {
        JsonObject m = match(r.need("match_id"));
        JsonObject c = competitions.get(str(m, "competition"));
        int[] s = score(m);
        boolean played = started(m);
        JsonArray pen = m.has("pen") ? m.getAsJsonArray("pen") : null;
        long kickoff = dateOf(m).atTime(LocalTime.parse(str(m, "time"))).atZone(zone).toEpochSecond();
        JsonObject info = obj("match_id", str(m, "id"), "competition_id", str(c, "id"),
                "home_team_score", played ? s[0] : -1, "away_team_score", played ? s[1] : -1,
                "home_team_pen", pen != null ? pen.get(0).getAsString() : "-1", "away_team_pen", pen != null ? pen.get(1).getAsString() : "-1",
                "status", str(m, "status"), "week", str(m, "week"), "timestamp", kickoff,
                "match_started", played ? "1" : "0", "match_ended", finished(str(m, "status")) ? "1" : "0",
                "has_event", played ? "1" : "0", "has_lineup", played ? "1" : "0", "has_video", m.has("videos") ? "1" : "0",
                "home_team", smallTeam(str(m, "home")), "away_team", smallTeam(str(m, "away")),
                "competition", obj("competition_id", str(c, "id"), "name_en", str(c, "name_en"), "name_fa", str(c, "name_fa"),
                        "type", str(c, "type"), "logo", url(str(c, "logo"))));
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject e : events(m)) {
            JsonObject p = eventPlayer(str(e, "player").isEmpty() ? null : str(e, "player"));
            events.add(obj("type", str(e, "type"), "minute", str(e, "minute"), "is_home", str(e, "side").equals("home") ? "true" : "false",
                    "player", p, "player_name", p == null ? null : p.get("name_fa").getAsString(),
                    "assist_player", eventPlayer(str(e, "assist").isEmpty() ? null : str(e, "assist")),
                    "on_id", str(e, "on").isEmpty() ? null : str(e, "on"), "off_id", str(e, "off").isEmpty() ? null : str(e, "off"),
                    "on_player", eventPlayer(str(e, "on").isEmpty() ? null : str(e, "on")),
                    "off_player", eventPlayer(str(e, "off").isEmpty() ? null : str(e, "off"))));
        }
        return obj("data", obj("info", info, "events", events));
    }

    private JsonObject smallTeam(String id) {
        JsonObject t = teams.get(id);
        return obj("team_id", id, "name_en", str(t, "name_en"), "name_fa", str(t, "name_fa"), "is_national", "0", "logo", url(str(t, "logo")));
    }

    /** match_lineups {match_id}: the first eleven of each squad start (TYPE 0), the rest sit on the bench (TYPE 1). */
    JsonObject matchLineups(Req r) {
        JsonObject m = match(r.need("match_id"));
        List<JsonObject> lineups = new ArrayList<>(), subs = new ArrayList<>();
        if (started(m)) {
            Map<String, int[]> stats = playerStats();
            for (String side : new String[]{"home", "away"}) {
                List<String> ids = lineup(str(m, side));
                for (int i = 0; i < ids.size(); i++) {
                    JsonObject p = players.get(ids.get(i));
                    lineups.add(obj("LINEUP_ID", str(m, "id") + "-" + ids.get(i), "MATCH_ID", str(m, "id"), "PLAYER_ID", ids.get(i),
                            "PLAYER_NAME", nameFa(p), "NUMBER", str(p, "number"), "POSITION", str(p, "position"),
                            "TYPE", i < 11 ? "0" : "1", "IS_HOME", side.equals("home") ? "1" : "0", "player", playerBean(ids.get(i), stats)));
                }
            }
            int n = 0;
            for (JsonObject e : events(m)) {
                if (!str(e, "type").equals("sub")) continue;
                subs.add(obj("SUBSTITUTION_ID", str(m, "id") + "-" + (++n), "MATCH_ID", str(m, "id"), "ON_ID", str(e, "on"),
                        "OFF_ID", str(e, "off"), "ON_NAME", nameFa(players.get(str(e, "on"))), "OFF_NAME", nameFa(players.get(str(e, "off"))),
                        "MINUTE", str(e, "minute"), "IS_HOME", str(e, "side").equals("home") ? "1" : "0"));
            }
        }
        return obj("data", obj("lineups", lineups, "substitutions", subs));
    }

    /** match_videos {match_id}: one entry per clip; BASE_URL ends with the slash, PATH and IMAGE do not start with one. */
    JsonObject matchVideos(Req r) {
        JsonObject m = match(r.need("match_id"));
        List<JsonObject> list = new ArrayList<>();
        if (m.has("videos"))
            for (JsonElement ve : m.getAsJsonArray("videos")) {
                JsonObject v = ve.getAsJsonObject();
                list.add(obj("videos", Collections.singletonList(obj("VIDEO_ID", str(v, "id"), "MATCH_ID", str(m, "id"),
                        "TITLE", str(v, "title"), "DURATION", str(v, "duration"), "QUALITY", "720", "TYPE", "mp4", "ENABLE", "1",
                        "BASE_URL", origin + "/", "PATH", "media/video/" + str(v, "id") + ".mp4",
                        "IMAGE", "img/video/" + str(v, "id") + ".jpg"))));
            }
        return obj("data", obj("video", list));
    }

    /** team_squad {team_id}: the squad grouped by position. */
    JsonObject teamSquad(Req r) {
        String id = r.need("team_id");
        if (!teams.containsKey(id)) throw new Req.Fail(404, "Team not found.");
        Map<String, int[]> stats = playerStats();
        Map<String, List<JsonObject>> byPos = new LinkedHashMap<>();
        for (String p : new String[]{"Goalkeeper", "Defender", "Midfielder", "Attacker"}) byPos.put(p, new ArrayList<>());
        for (String pid : lineup(id)) byPos.get(str(players.get(pid), "position")).add(playerBean(pid, stats));
        List<JsonObject> positions = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byPos.entrySet())
            positions.add(obj("POSITION", e.getKey(), "players", e.getValue()));
        JsonObject squad = bigTeam(id);
        squad.add("positions", Req.el(positions));
        return obj("data", obj("squad", squad));
    }

    /** team_matches {team_id}: all fixtures of the team, oldest first. */
    JsonObject teamMatches(Req r) {
        String id = r.need("team_id");
        if (!teams.containsKey(id)) throw new Req.Fail(404, "Team not found.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches)
            if (str(m, "home").equals(id) || str(m, "away").equals(id)) list.add(fixture(m, true));
        return obj("success", "true", "message", "", "time", Req.now(), "data", obj("fixtures", list));
    }

    /** GET popular_teams: selectable teams in groups. */
    JsonObject popularTeams(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : popular) {
            List<JsonObject> ts = new ArrayList<>();
            for (JsonElement t : g.getAsJsonArray("teams")) ts.add(obj("team", teamBean(t.getAsString())));
            out.add(obj("_id", str(g, "id"), "title", str(g, "title"), "logo", url(str(g, "logo")), "teams", ts));
        }
        return obj("data", out);
    }

    /** GET newspapers: today's front pages, [0] domestic and [1] foreign. */
    JsonObject newspapers(Req r) {
        LocalDate today = LocalDate.now(zone);
        long time = today.atStartOfDay(zone).toEpochSecond();
        List<JsonObject> in = new ArrayList<>(), out = new ArrayList<>();
        for (JsonObject p : newspapers) {
            boolean ext = p.get("external").getAsBoolean();
            (ext ? out : in).add(obj("name", str(p, "name"), "time", time, "is_external", ext ? "true" : "false",
                    "url", origin + "/img/paper/" + today + "/" + str(p, "id") + ".jpg"));
        }
        return obj("time", time, "data", java.util.Arrays.asList(obj("data", in), obj("data", out)));
    }

    // ---- news ----

    private long newsTime(JsonObject n) {
        if (n.has("minutes_ago")) return Req.now() - 60L * n.get("minutes_ago").getAsInt();
        return LocalDate.now(zone).plusDays(n.get("day").getAsInt()).atTime(LocalTime.parse(str(n, "time"))).atZone(zone).toEpochSecond();
    }

    private static final java.util.regex.Pattern BODY_IMAGE = java.util.regex.Pattern.compile("<img[^>]*src=\"([^\"]+)\"");

    JsonObject newsItem(JsonObject n) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement i : n.getAsJsonArray("images"))
            images.add(obj("url", url(i.getAsString()), "is_main", images.isEmpty() ? "1" : "0"));
        // the body's pictures follow the header, in their order, as the gallery shows them
        java.util.regex.Matcher img = BODY_IMAGE.matcher(str(n, "body"));
        while (img.find()) images.add(obj("url", img.group(1), "is_main", "0"));
        String id = str(n, "id");
        return obj("_id", id, "title", str(n, "title"), "body", str(n, "body"), "type", str(n, "type"),
                "source", str(n, "source"), "source_url", str(n, "source_url"), "updated_at", newsTime(n),
                "visit", visits.get(id), "news_comment_count", newsComments.apply(id), "news_image", images);
    }

    private List<JsonObject> newsWhere(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : news.values()) if (p.test(n)) l.add(n);
        l.sort(Comparator.comparingLong((JsonObject n) -> -newsTime(n)).thenComparing(n -> -Integer.parseInt(str(n, "id"))));
        return l;
    }

    private JsonObject newsPage(Req r, String type, List<JsonObject> all, int defLimit) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : r.slice(all, r.limit(defLimit))) items.add(newsItem(n));
        return obj("message", type, "offset", r.page(), "data", items);
    }

    /** news {limit, offset}: official news, newest first. */
    JsonObject news(Req r) {
        return newsPage(r, OFFICIAL, newsWhere(n -> str(n, "category").equals(OFFICIAL)), 10);
    }

    /** hot_news {limit, offset}: the featured items. */
    JsonObject hotNews(Req r) {
        return newsPage(r, OFFICIAL, newsWhere(n -> n.has("hot") && n.get("hot").getAsBoolean()), 5);
    }

    /** news_local {limit, offset, province}: provincial news of one province (all provinces when absent). */
    JsonObject localNews(Req r) {
        String prov = r.opt("province");
        if (prov != null && !provinces.containsKey(prov)) throw new Req.Fail(422, "Unknown province.");
        return newsPage(r, LOCAL, newsWhere(n -> str(n, "category").equals(LOCAL) && (prov == null || str(n, "province").equals(prov))), 10);
    }

    /** team_news {team_id, cursor}: news tagged with the team; cursor = id of the last item already shown. */
    JsonObject teamNews(Req r) {
        String team = r.need("team_id");
        if (!teams.containsKey(team)) throw new Req.Fail(404, "Team not found.");
        List<JsonObject> all = newsWhere(n -> {
            for (JsonElement t : n.getAsJsonArray("teams")) if (t.getAsString().equals(team)) return true;
            return false;
        });
        String cursor = r.opt("cursor");
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) if (str(all.get(i), "id").equals(cursor)) from = i + 1;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : all.subList(from, Math.min(all.size(), from + 10))) items.add(newsItem(n));
        String next = items.isEmpty() ? cursor : items.get(items.size() - 1).get("_id").getAsString();
        return obj("message", TEAM, "cursor", next, "data", items);
    }

    /** news_details {news_id}: the item in a one-element list (empty when unknown); counts a visit. */
    JsonObject newsDetails(Req r) {
        JsonObject n = news.get(r.need("news_id"));
        if (n == null) return obj("message", "", "offset", "0", "data", new ArrayList<>());
        visits.merge(str(n, "id"), 1, Integer::sum);
        return obj("message", str(n, "category"), "offset", "0", "data", Collections.singletonList(newsItem(n)));
    }
}
