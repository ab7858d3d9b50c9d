// Stand-in for the app's backend, which can't be had here: a small working replacement that speaks
// what http.WorkApi sends (POST /tanks_1/works.action with the request JSON under the form field that
// WorkApi names, "digest" and, for uploads, "file"). It checks the digest as WorkApi computes it,
// answers "41" for a token it does not know, keeps its data in memory seeded from seed.json beside
// it, and serves uploaded and seeded media files back by URL. Each request code is one case of
// Backend.handle; a code it doesn't know gets an error status.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String PATH = "/tanks_1/works.action";

    private final HttpServer http;
    private final File uploads;
    private final File media;
    public final Backend backend;

    /** Starts on 127.0.0.1 at the given port (0 = a free one), seeded from the given file. */
    public BackendServer(int port, File seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        uploads = Files.createTempDirectory("yy-uploads").toFile();
        media = new File(seed.getParentFile(), "media");
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        // media URLs in the seed are written {base}/media/<file>; seed-<group>.json files beside it
        // add their items to the same collections
        JsonObject data = read(seed, base);
        File[] more = seed.getParentFile().listFiles((dir, name) -> name.matches("seed-.+\\.json"));
        for (File f : more == null ? new File[0] : more) {
            for (Map.Entry<String, JsonElement> e : read(f, base).entrySet()) {
                if (data.has(e.getKey()) && e.getValue().isJsonArray()) {
                    data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        backend = new Backend(data, base);
        http.createContext(PATH, this::works);
        http.createContext("/media/", ex -> serve(ex, media));
        http.createContext("/files/", ex -> serve(ex, uploads));
        http.createContext(PayRequests.NOTIFY, this::alipayNotify);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    private static JsonObject read(File f, String base) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                .replace("{base}", base)).getAsJsonObject();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** The digest as WorkApi builds it: each char in hex (no padding), then SHA-256 in hex. */
    static String digest(String json) {
        StringBuilder hex = new StringBuilder();
        for (char c : json.toCharArray()) {
            hex.append(Integer.toHexString(c));
        }
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(hex.toString().getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b & 0xFF));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void works(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> fields = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            readForm(ex, fields, files);
            String json = fields.get("");
            if (json == null || !digest(json).equals(fields.get("digest"))) {
                answer = Backend.fail("1", "签名错误");
            } else {
                File saved = null;
                if (files.containsKey("file")) {
                    saved = new File(uploads, System.nanoTime() + "-" + fields.getOrDefault("file.name", "upload"));
                    Files.write(saved.toPath(), files.get("file"));
                }
                answer = backend.handle(new JsonParser().parse(json).getAsJsonObject(), saved);
            }
        } catch (RuntimeException e) {
            answer = Backend.fail("2", "请求有误: " + e);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Alipay's notice that a trade is paid, sent to the notify_url of Pay(199)'s orderInfo. */
    private void alipayNotify(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        readForm(ex, fields, new HashMap<>());
        byte[] body = PayRequests.notify(backend, fields).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void serve(HttpExchange ex, File dir) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/[^/]+/", "");
        File f = new File(dir, name);
        if (name.contains("..") || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a url-encoded or multipart form into fields (text) and files (bytes). */
    private static void readForm(HttpExchange ex, Map<String, String> fields, Map<String, byte[]> files) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq >= 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return;
        }
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = head.replaceFirst("(?s).*?; name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                fields.put(name + ".name", head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_"));
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its own: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File("stubs/backend/seed.json"));
        System.out.println("backend stand-in at " + server.url());
    }
}
