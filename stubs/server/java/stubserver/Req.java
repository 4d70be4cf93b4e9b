/*
 * Part of the stub API server: a small working replacement of the Footbagram app's API server,
 * for local runs and tests (see ApiServer). This file: one parsed request (form, multipart or
 * query fields, uploaded files, the Authorization token), the error type and the JSON helpers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** An error answer: HTTP status plus {"message": text}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One uploaded file of a multipart body. */
    static final class Upload {
        final String name, filename, contentType;
        final byte[] data;

        Upload(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method, endpoint, token;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();

    Req(String method, String endpoint, String authorization) {
        this.method = method;
        this.endpoint = endpoint;
        String t = authorization == null ? "" : authorization.trim();
        // "Bearer abc" -> "abc"; a bare token is accepted as well.
        int sp = t.lastIndexOf(' ');
        t = sp >= 0 ? t.substring(sp + 1) : t;
        this.token = t.isEmpty() || "null".equals(t) ? null : t;
    }

    void add(String key, String value) {
        List<String> l = fields.get(key);
        if (l == null) fields.put(key, l = new ArrayList<>());
        l.add(value);
    }

    /** First value of a field, or null when the field was not sent. */
    String opt(String key) {
        List<String> l = fields.get(key);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** A field that must be present and not blank (422 otherwise). */
    String need(String key) {
        String v = opt(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The field '" + key + "' is required.");
        return v.trim();
    }

    List<String> all(String key) {
        List<String> l = fields.get(key);
        return l == null ? Collections.<String>emptyList() : l;
    }

    int intOf(String key, int def) {
        String v = opt(key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "The field '" + key + "' must be a number.");
        }
    }

    /** Page size: the limit field, 1..100. */
    int limit(int def) {
        return Math.max(1, Math.min(100, intOf("limit", def)));
    }

    /** Page index: the offset field is a page number (0, 1, 2...), not an item count. */
    int page() {
        return Math.max(0, intOf("offset", 0));
    }

    /** One page of a list, skipping page*limit items. */
    <T> List<T> slice(List<T> all, int limit) {
        int from = (int) Math.min((long) page() * limit, all.size());
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    void parseForm(String body) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new Fail(400, "Malformed form body.");
        }
    }

    /** multipart/form-data: parts with a filename become files, the others text fields. */
    void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new Fail(400, "Multipart body without a boundary.");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new Fail(400, "Malformed multipart body.");
        pos += delim.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) throw new Fail(400, "Malformed multipart body.");
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int end = indexOf(body, next, dataStart);
            if (end < 0) throw new Fail(400, "Malformed multipart body.");
            byte[] data = new byte[end - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) files.put(name, new Upload(name, filename, type, data));
                else add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = end + next.length;
        }
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v.replace("%22", "\"");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers ----

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An object from key/value pairs. Numbers are written as strings, as the app's beans expect. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(el(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A string member of a data-file object, or "" when absent. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject ok(String message) {
        return obj("success", "true", "message", message);
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }
}
