/*
 * Stands in for the third-party wallpaper API that WallpaperApi calls (its two absolute URLs),
 * which can't be had. A small HTTP server over the data set next to this file: the categories in
 * wallpapers.json, each with its number of wallpapers, and the plain placeholder images in images/.
 *   GET /index.php?c=WallPaper&a=getAllCategoriesV2        {errno, errmsg, consume, total, data: [category]}
 *   GET /index.php?c=WallPaper&a=getAppsByCategory&cid=&start=&count=
 *                                                          {errno, errmsg, consume, total, data: [wallpaper]}
 *       start is the position of the first wallpaper, from 1, as the app sends it (1, 11, 21...);
 *       past the end data is empty.
 *   GET /img/N.png                                         image N of images/
 * The app reaches it when the system property "wallpaper.api.url" names its url() (RetrofitManager).
 */
package stubs.wallpaper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WallpaperServer {

    public static final String DIR = "stubs/host/stubs/wallpaper";

    private final JsonObject dataSet;
    private HttpServer server;
    /** The query of every API request served, in order. */
    public final List<String> requests = new ArrayList<>();

    public WallpaperServer() {
        try {
            dataSet = JsonParser.parseString(Files.readString(Paths.get(DIR, "wallpapers.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Not synchronized: HttpServer.stop waits for the request being served, which may wait for this lock. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** e.g. "http://127.0.0.1:8090", the value for the "wallpaper.api.url" property. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The image URL of wallpaper n (from 1) of a category. */
    public String imageUrl(int n) {
        return url() + "/img/" + ((n - 1) % dataSet.get("images").getAsInt() + 1) + ".png";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            Path file = Paths.get(DIR, "images", path.substring(5));
            if (Files.exists(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        synchronized (this) {
            requests.add(exchange.getRequestURI().getRawQuery());
        }
        JsonArray data;
        if ("getAllCategoriesV2".equals(query.get("a"))) {
            data = new JsonArray();
            for (JsonElement c : dataSet.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                category.remove("count");
                data.add(category);
            }
        } else if ("getAppsByCategory".equals(query.get("a"))) {
            data = wallpapers(query.get("cid"), Integer.parseInt(query.get("start")), Integer.parseInt(query.get("count")));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", "0");
        answer.addProperty("errmsg", "正常");
        answer.addProperty("consume", "1");
        answer.addProperty("total", String.valueOf(data.size()));
        answer.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonArray wallpapers(String cid, int start, int count) {
        JsonArray page = new JsonArray();
        for (JsonElement c : dataSet.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.get("id").getAsString().equals(cid)) {
                continue;
            }
            for (int n = Math.max(start, 1); n < start + count && n <= category.get("count").getAsInt(); n++) {
                JsonObject wallpaper = new JsonObject();
                wallpaper.addProperty("id", cid + "-" + n);
                wallpaper.addProperty("class_id", cid);
                wallpaper.addProperty("url", imageUrl(n));
                wallpaper.addProperty("img_1280_1024", imageUrl(n));
                wallpaper.addProperty("create_time", category.get("create_time").getAsString());
                page.add(wallpaper);
            }
        }
        return page;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
