// Stands in for the app's backend API server (the one whose base URL InnerShared.encodedBaseUrl
// keeps): country config, contents and menus, subscription checks, tracking pixels, the VIP landing
// page, thumbnails and video files. A local HTTP server on 127.0.0.1 that computes every answer
// from backend/data.json and the request (every thumbnail is backend/thumbnail.png); nobody is
// subscribed until a test calls subscribe().
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private final String dataText;
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final byte[] thumbnail;
    private final byte[] video;
    private HttpServer server;

    public BackendServer() {
        try {
            dataText = new String(file("data.json"), StandardCharsets.UTF_8);
            thumbnail = file("thumbnail.png");
            // An MP4 file-type box only: enough for a client to see an MP4 file, not playable.
            video = ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII)).array();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Test-only: from now on this msisdn or uuid has a valid subscription.
    public void subscribe(String numberOrUuid) {
        subscribed.add(numberOrUuid);
    }

    // How often a path such as "apps/7/mo_sent" (no leading slash, no query) was requested.
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            hits.merge(path, 1, Integer::sum);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JSONObject data = new JSONObject(dataText);
            if (path.equals("playappgetcountry")) {
                send(exchange, 200, "application/json", country(data, query).toString());
            } else if (path.equals("playappgetcontents")) {
                send(exchange, 200, "application/json", contents(data, query).toString());
            } else if (path.equals("playappcheckuuidsub")) {
                send(exchange, 200, "application/json", new JSONObject().put("validity", isSubscribed(query.get("uuid"))).toString());
            } else if (path.matches("apps/[^/]+/[^/]+")) {
                String[] parts = path.split("/");
                JSONObject answer = new JSONObject().put("status", lpidConfig(data, parts[1]) != null ? "ok" : "unknown").put("pixel", parts[2]).put("hits", hits(path));
                send(exchange, 200, "application/json", answer.toString());
            } else if (path.equals("landing")) {
                send(exchange, 200, "text/html", landing(data, query));
            } else if (path.startsWith("thumbs/") && hasFile(data, "thumnail", path.substring(7))) {
                send(exchange, 200, "image/png", thumbnail);
            } else if (path.startsWith("videos/") && hasFile(data, "file_path", path.substring(7))) {
                send(exchange, 200, "video/mp4", video);
            } else {
                send(exchange, 404, "application/json", new JSONObject().put("error", "not found: " + path).toString());
            }
        } catch (Exception e) {
            send(exchange, 400, "application/json", "{\"error\":" + JSONObject.quote(e.toString()) + "}");
        } finally {
            exchange.close();
        }
    }

    private JSONObject country(JSONObject data, Map<String, String> query) throws Exception {
        JSONObject countries = data.getJSONObject("countries");
        String mccmnc = query.getOrDefault("mccmnc", "");
        JSONObject config = countries.optJSONObject(mccmnc.equals("default") ? "" : mccmnc);
        if (config == null) {
            config = countries.getJSONObject("default");
        }
        JSONObject settings = config.getJSONObject("settings");
        JSONObject inner = new JSONObject().put("lpid", config.getInt("lpid")).put("landingpage", url() + "landing?lpid=" + config.getInt("lpid")).put("settings", settings);
        return new JSONObject().put("appid", config.getString("appid")).put("vip", config.getBoolean("vip")).put("notification", config.get("notification"))
                .put("iap_pxfire", config.getString("iap_pxfire")).put("iap_pxfire_id", config.getInt("iap_pxfire_id")).put("data", inner);
    }

    private JSONObject contents(JSONObject data, Map<String, String> query) throws Exception {
        JSONArray categories = data.getJSONArray("categories");
        List<JSONObject> videos = new ArrayList<>();
        JSONArray menu = new JSONArray();
        String menuId = query.getOrDefault("menu_id", "");
        if (!menuId.isEmpty()) {
            // A category: its videos, and its own entry first in the menu.
            videos = videosOf(data, menuId);
            for (int i = 0; i < categories.length(); i++) {
                if (String.valueOf(categories.getJSONObject(i).getInt("id")).equals(menuId)) {
                    menu.put(categories.getJSONObject(i));
                }
            }
        } else if ("1".equals(query.get("latest"))) {
            videos = videosOf(data, null);
            videos.sort(Comparator.comparing((JSONObject v) -> v.optString("created_at")).thenComparing(v -> v.optString("file_id")).reversed());
        } else {
            // The default playlist's videos come first, then all others in data order.
            String playlist = query.getOrDefault("default_playlist_id", "");
            videos = videosOf(data, playlist);
            for (JSONObject video : videosOf(data, null)) {
                if (!videos.contains(video)) {
                    videos.add(video);
                }
            }
        }
        for (int i = 0; i < categories.length(); i++) {
            if (!String.valueOf(categories.getJSONObject(i).getInt("id")).equals(menuId)) {
                menu.put(categories.getJSONObject(i));
            }
        }
        JSONObject answer = new JSONObject().put("validity", isSubscribed(query.get("msisdn"))).put("menu", menu)
                .put("data", new JSONArray(videos))
                .put("content_thumbnail_path", url() + "thumbs/").put("content_path", url() + "videos/");
        if (query.containsKey("menu_contents")) {
            JSONObject menuData = new JSONObject();
            for (String id : query.get("menu_contents").split(",")) {
                if (!id.isEmpty()) {
                    menuData.put(id, new JSONObject().put("data", new JSONArray(videosOf(data, id))));
                }
            }
            answer.put("menu_data", menuData);
        }
        return answer;
    }

    // Videos of one category (menu_id), or all of them when menuId is null, in data order.
    private static List<JSONObject> videosOf(JSONObject data, String menuId) throws Exception {
        JSONArray all = data.getJSONArray("videos");
        List<JSONObject> videos = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (menuId == null || String.valueOf(all.getJSONObject(i).getInt("menu_id")).equals(menuId)) {
                videos.add(all.getJSONObject(i));
            }
        }
        return videos;
    }

    private static boolean hasFile(JSONObject data, String key, String name) throws Exception {
        for (JSONObject video : videosOf(data, null)) {
            if (video.getString(key).equals(name)) {
                return true;
            }
        }
        return false;
    }

    // The country config whose lpid (or in-app purchase pixel id) is the given one, else null.
    private static JSONObject lpidConfig(JSONObject data, String lpid) throws Exception {
        JSONObject countries = data.getJSONObject("countries");
        for (Iterator<String> keys = countries.keys(); keys.hasNext(); ) {
            JSONObject config = countries.getJSONObject(keys.next());
            if (String.valueOf(config.getInt("lpid")).equals(lpid) || String.valueOf(config.getInt("iap_pxfire_id")).equals(lpid)) {
                return config;
            }
        }
        return null;
    }

    private boolean isSubscribed(String numberOrUuid) {
        return numberOrUuid != null && !numberOrUuid.isEmpty() && subscribed.contains(numberOrUuid);
    }

    // The VIP landing page the app's WebView shows; its buttons call the app's "paymentapi" bridge.
    // As the operator's page, it offers the done call only after a payment (a held subscription).
    private String landing(JSONObject data, Map<String, String> query) throws Exception {
        JSONObject config = lpidConfig(data, query.getOrDefault("lpid", ""));
        JSONObject settings = (config != null ? config : data.getJSONObject("countries").getJSONObject("default")).getJSONObject("settings");
        String notice = "1".equals(query.get("showmbox")) ? "<p id=\"mbox\">Your subscription is not confirmed yet.</p>" : "";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>VidBox VIP</title></head><body>"
                + "<h1>VidBox VIP</h1><p>Send " + html(settings.getString("keyword")) + " to " + html(settings.getString("shortcode")) + " to watch every video.</p>" + notice
                + "<input id=\"msisdn\" type=\"tel\"><button id=\"subscribe\" onclick=\"var p=window.paymentapi;if(p){p.saveMyNumber(document.getElementById('msisdn').value);p.sendSClicked();}\">Subscribe</button>"
                + (isSubscribed(query.get("mlp_uuid")) || isSubscribed(query.get("msisdn")) ? "<button id=\"done\" onclick=\"if(window.paymentapi){paymentapi.donePayment('');}\">I have subscribed</button>" : "")
                + "<button id=\"close\" onclick=\"if(window.paymentapi){paymentapi.closePaymentPage();}\">Close</button></body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // Plain "k=v&k=v" pairs; the encdt value is Base64 of more such pairs, which are added as well.
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (key.equals("encdt")) {
                // Standard Base64 (may hold + / =): '+' arrives as is unless a client escaped it.
                String base64 = URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8).replace(' ', '+');
                for (String inner : new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8).split("&")) {
                    int ieq = inner.indexOf('=');
                    query.put(ieq < 0 ? inner : inner.substring(0, ieq), ieq < 0 ? "" : inner.substring(ieq + 1));
                }
            } else {
                query.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    // A file of stubs/backend, from the classpath or, failing that, the source tree.
    private static byte[] file(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/backend", name));
        }
    }
}
