/*
 * Part of the stub API server: a small working replacement of the Footbagram app's API server,
 * for local runs and tests (see ApiServer). This file: the social feed (posts with an optional
 * image, likes, comments on posts and on news, post reports).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Req.obj;
import static stubserver.Req.ok;

final class Posts {

    /** Distinct user reports that mark a post "3" (reported by users). */
    static final int REPORTS_TO_FLAG = 3;

    static final class Post {
        final String id, userId, text, image;
        final long time = Req.now();
        /** "1" normal, "2" reported by an admin, "3" reported by users. */
        String status = "1";
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Map<String, String[]> reports = new HashMap<>(); // reporter -> {type, text}

        Post(String id, String userId, String text, String image) {
            this.id = id;
            this.userId = userId;
            this.text = text;
            this.image = image;
        }
    }

    static final class Comment {
        final String id, kind, target, userId, text;
        final long time = Req.now();

        Comment(String id, String kind, String target, String userId, String text) {
            this.id = id;
            this.kind = kind;
            this.target = target;
            this.userId = userId;
            this.text = text;
        }
    }

    private final Users users;
    private final Football football;
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private int nextPost = 1, nextComment = 1;

    Posts(Users users, Football football) {
        this.users = users;
        this.football = football;
        users.postCount = id -> {
            int n = 0;
            for (Post p : posts.values()) if (p.userId.equals(id)) n++;
            return n;
        };
        football.newsComments = id -> commentsOf("news", id).size();
    }

    private Post post(String id) {
        Post p = id == null ? null : posts.get(id);
        if (p == null) throw new Req.Fail(404, "Post not found.");
        return p;
    }

    /** Comments of a post or news item, newest first. */
    private List<Comment> commentsOf(String kind, String target) {
        List<Comment> l = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.kind.equals(kind) && c.target.equals(target)) l.add(c);
        }
        return l;
    }

    JsonObject postItem(Post p, Users.User viewer) {
        return obj("_id", p.id, "text", p.text, "image", p.image, "time", p.time,
                "user", users.userBean(users.users.get(p.userId), viewer), "like_count", p.likes.size(),
                "liked", viewer != null && p.likes.containsKey(viewer.id) ? "true" : "false",
                "comments_count", commentsOf("post", p.id).size(), "status", p.status);
    }

    private JsonObject commentItem(Comment c, Users.User viewer) {
        return obj("_id", c.id, "comment_id", c.id, "comment", c.text, "time", c.time,
                "user", users.userBean(users.users.get(c.userId), viewer));
    }

    /** Newest first; a filter null keeps every post. */
    private JsonObject postPage(Req r, Users.User viewer, java.util.function.Predicate<Post> keep) {
        List<Post> all = new ArrayList<>(posts.values());
        java.util.Collections.reverse(all);
        all.removeIf(p -> !keep.test(p));
        List<JsonObject> rows = new ArrayList<>();
        for (Post p : r.slice(all, r.limit(10))) rows.add(postItem(p, viewer));
        return obj("offset", r.page(), "data", rows);
    }

    /** new_post, multipart: part text and an optional file part image. */
    JsonObject newPost(Req r) {
        Users.User me = users.me(r);
        String text = r.need("text");
        Req.Upload image = r.files.get("image");
        if (image != null && image.data.length == 0) throw new Req.Fail(422, "The image file is empty.");
        Post p = new Post(String.valueOf(nextPost++), me.id, text, image == null ? null : users.storeFile.apply(image));
        posts.put(p.id, p);
        return obj("data", postItem(p, me));
    }

    /** get_all_posts {limit, offset}: the feed without posts an admin reported. */
    JsonObject allPosts(Req r) {
        Users.User me = users.me(r);
        return postPage(r, me, p -> !p.status.equals("2"));
    }

    /** get_user_posts {limit, offset, user_id (absent = me)}: every post for the owner, others do not see admin-reported ones. */
    JsonObject userPosts(Req r) {
        Users.User me = users.me(r);
        String uid = r.opt("user_id");
        Users.User u = uid == null || uid.isEmpty() ? me : users.find(uid);
        return postPage(r, me, p -> p.userId.equals(u.id) && (u == me || !p.status.equals("2")));
    }

    /** get_post {post_id}: the post, or {"data":{}} when it does not exist (the app shows "not found"). */
    JsonObject getPost(Req r) {
        Users.User me = users.me(r);
        Post p = posts.get(r.need("post_id"));
        return obj("data", p == null ? new JsonObject() : postItem(p, me));
    }

    /** delete_post {post_id}: only by its owner; its likes, comments and reports go with it. */
    JsonObject deletePost(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        if (!p.userId.equals(me.id)) throw new Req.Fail(400, "You can only delete your own posts.");
        posts.remove(p.id);
        comments.removeIf(c -> c.kind.equals("post") && c.target.equals(p.id));
        return ok("Post deleted.");
    }

    /** like_post {post_id, like = 1 | 0}: sets or clears my like. */
    JsonObject likePost(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        String like = r.need("like");
        if (like.equals("1")) p.likes.putIfAbsent(me.id, Req.now());
        else if (like.equals("0")) p.likes.remove(me.id);
        else throw new Req.Fail(422, "like must be 1 or 0.");
        return obj("success", "true", "message", "", "like_count", p.likes.size(), "liked", p.likes.containsKey(me.id) ? "true" : "false");
    }

    /** get_likes_post {post_id, limit, offset}: likers, newest first. */
    JsonObject likes(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        List<Map.Entry<String, Long>> all = new ArrayList<>(p.likes.entrySet());
        java.util.Collections.reverse(all);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : r.slice(all, r.limit(10)))
            rows.add(obj("_id", p.id + "-" + e.getKey(), "user", users.userBean(users.users.get(e.getKey()), me), "time", e.getValue()));
        return obj("offset", r.page(), "data", rows);
    }

    /** get_comments_post {post_id, limit, offset}: newest first. */
    JsonObject postComments(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        return commentPage(r, me, commentsOf("post", p.id));
    }

    private JsonObject commentPage(Req r, Users.User viewer, List<Comment> all) {
        List<JsonObject> rows = new ArrayList<>();
        for (Comment c : r.slice(all, r.limit(10))) rows.add(commentItem(c, viewer));
        return obj("offset", r.page(), "data", rows);
    }

    /** comment_post {post_id, comment}. */
    JsonObject commentPost(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        Comment c = new Comment(String.valueOf(nextComment++), "post", p.id, me.id, r.need("comment"));
        comments.add(c);
        return obj("data", commentItem(c, me));
    }

    /** get_comments_news {news_type, news_id, offset, limit}: comments of a news item (the type is not needed). */
    JsonObject newsComments(Req r) {
        Users.User me = users.viewer(r);
        String id = r.need("news_id");
        if (!football.hasNews(id)) throw new Req.Fail(404, "News not found.");
        return commentPage(r, me, commentsOf("news", id));
    }

    /** comment_news {news_type, news_id, comment}. */
    JsonObject commentNews(Req r) {
        Users.User me = users.me(r);
        String id = r.need("news_id");
        if (!football.hasNews(id)) throw new Req.Fail(404, "News not found.");
        Comment c = new Comment(String.valueOf(nextComment++), "news", id, me.id, r.need("comment"));
        comments.add(c);
        return obj("data", commentItem(c, me));
    }

    /** delete_comment {id, comment_id, type = post | news type}: by the author or an admin. */
    JsonObject deleteComment(Req r) {
        Users.User me = users.me(r);
        String id = r.need("id"), cid = r.need("comment_id");
        String kind = "post".equals(r.opt("type")) ? "post" : "news";
        Comment c = null;
        for (Comment x : comments) if (x.id.equals(cid) && x.kind.equals(kind) && x.target.equals(id)) c = x;
        if (c == null) throw new Req.Fail(404, "Comment not found.");
        if (!c.userId.equals(me.id) && !me.group.equals("admin")) throw new Req.Fail(400, "You can only delete your own comments.");
        comments.remove(c);
        return ok("Comment deleted.");
    }

    /** report_post {post_id, type 1..5, text}: an admin's report hides the post (status 2); enough user reports flag it (3). */
    JsonObject reportPost(Req r) {
        Users.User me = users.me(r);
        Post p = post(r.need("post_id"));
        if (p.userId.equals(me.id)) throw new Req.Fail(422, "You cannot report your own post.");
        p.reports.put(me.id, new String[]{Users.reportType(r), r.opt("text")});
        if (me.group.equals("admin")) p.status = "2";
        else if (p.status.equals("1") && p.reports.size() >= REPORTS_TO_FLAG) p.status = "3";
        return obj("success", "true", "message", "Report received.", "status", p.status);
    }
}
