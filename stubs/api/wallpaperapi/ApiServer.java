// Stand-in for the wallpaper API (scripts/api.php) and its images, which can't be had here: a small
// HTTP server on this machine that computes each answer from data.json and images/ beside it.
package wallpaperapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final Path HOME = Paths.get("stubs/api");

    record CategoryData(int id, String name, List<String> tags) {}
    record Wallpaper(int id, int category, String image, String tags, int views, String added, boolean chosen) {}
    record Data(List<CategoryData> categories, List<Wallpaper> wallpapers, JsonObject config, JsonArray apps) {}
    record Tag(String name) {}
    record Category(int id, String name, List<Tag> children) {}
    record Preview(int id, String url, String tags) {}
    record Previews(int count, List<Preview> previews) {}

    final Gson gson = new Gson();
    final Data data;
    final HttpServer server;

    public ApiServer() throws IOException {
        data = gson.fromJson(Files.readString(HOME.resolve("data.json")), Data.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/scripts/api.php", this::api);
        server.createContext("/images/", this::image);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts one server for this JVM and points the app at it, unless one runs already: Robolectric
     * loads this class anew for each sandbox, the system property stays.
     */
    public static String startOnce() throws IOException {
        if (System.getProperty("api.base") == null) {
            System.setProperty("api.base", new ApiServer().baseUrl());
        }
        return System.getProperty("api.base");
    }

    void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF_8) : "");
        }
        Object answer;
        switch (String.valueOf(query.get("action"))) {
            case "categories": answer = categories(); break;
            case "previews": answer = previews(Integer.parseInt(query.get("category")), query.get("item")); break;
            case "config": answer = data.config(); break;
            case "apps": answer = data.apps(); break;
            default: send(exchange, 404, "unknown action".getBytes(UTF_8)); return;
        }
        send(exchange, 200, gson.toJson(answer).getBytes(UTF_8));
    }

    /** A category without tags has no children, so the app shows it as a leaf. */
    List<Category> categories() {
        List<Category> categories = new ArrayList<>();
        for (CategoryData category : data.categories()) {
            categories.add(new Category(category.id(), category.name(),
                    category.tags().isEmpty() ? null : category.tags().stream().map(Tag::new).toList()));
        }
        return categories;
    }

    /**
     * 10 newest first, 12 most viewed first, 11 the chosen ones, 0 shuffled; any other id that
     * category's wallpapers, narrowed to the tag that item names, if it is one of the category's.
     */
    Previews previews(int category, String item) {
        List<Wallpaper> wallpapers = new ArrayList<>(data.wallpapers());
        switch (category) {
            case 10: wallpapers.sort(Comparator.comparing(Wallpaper::added).reversed()); break;
            case 12: wallpapers.sort(Comparator.comparingInt(Wallpaper::views).reversed()); break;
            case 11: wallpapers.removeIf(wallpaper -> !wallpaper.chosen()); break;
            case 0: Collections.shuffle(wallpapers); break;
            default:
                wallpapers.removeIf(wallpaper -> wallpaper.category() != category);
                boolean isTag = data.categories().stream()
                        .anyMatch(c -> c.id() == category && c.tags().contains(item));
                if (isTag) {
                    wallpapers.removeIf(wallpaper -> !Arrays.asList(wallpaper.tags().split(",")).contains(item));
                }
        }
        String images = baseUrl() + "images/";
        List<Preview> previews = new ArrayList<>();
        for (Wallpaper wallpaper : wallpapers) {
            previews.add(new Preview(wallpaper.id(), images + wallpaper.image(), wallpaper.tags()));
        }
        return new Previews(previews.size(), previews);
    }

    void image(HttpExchange exchange) throws IOException {
        Path file = HOME.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "no such image".getBytes(UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
