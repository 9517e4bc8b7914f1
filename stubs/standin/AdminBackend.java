/*
 * Stand-in for the admin backend at https://backend.example/admin-app/, which can't be reached
 * here: a small HTTP server on loopback. GET <base>/app_config?package_name=<package> answers the
 * config stored for that package in a JSON data file that an admin edits, shaped
 * {"<package>": {"appdetail": {...}, "adsdetail": [...]}}; the file is read again on every
 * request, and an unknown package gets 404.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AdminBackend {

    /**
     * Serves the data file on the loopback port given (0 for a free one); the base URL for the
     * app's "admin.backend.url" property is http://127.0.0.1:<server port>/admin-app/.
     */
    public static HttpServer start(Path dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/admin-app/app_config", exchange -> answer(exchange, dataFile));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFile) throws IOException {
        String packageName = "";
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package_name=")) {
                packageName = pair.substring("package_name=".length());
            }
        }
        JsonElement config = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject().get(packageName);
        byte[] body = (config == null ? "{\"error\":\"unknown package\"}" : config.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(config == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
