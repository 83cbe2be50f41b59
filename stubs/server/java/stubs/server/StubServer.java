/*
 * Stand-in for the app's backend, the video-doctor SDK's backend and the OSS object store, which can't be had
 * here. A small HTTP server on this machine (the JDK's HttpServer + Gson): its state lives in memory, seeded from
 * stubs/server/data.json, and each answer is computed from that state and the request. Tests start it on
 * 127.0.0.1 and point the app at it through the pk.server setting; `main` runs it alone (port 8780 unless given).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer implements AutoCloseable {

    /**
     * One request: its method, path, headers, its query, the parameters of its query, form, JSON or multipart
     * body, and the files of a multipart body by part name, in the order sent.
     */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public final byte[] body;

        Call(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** What a route answers: a status and a body. */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Reply json(Object value) {
            return new Reply(200, GSON.toJson(value).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Reply bytes(int status, byte[] body) {
            return new Reply(status, body, "application/octet-stream");
        }
    }

    static final Gson GSON = new Gson();

    /** The server's state: the data file's content, changed by the requests it answers. */
    public final JsonObject state;
    private final HttpServer server;
    final Map<String, Function<Call, Reply>> routes = new HashMap<>();
    private final Map<String, Function<Call, Reply>> prefixRoutes = new HashMap<>();

    private StubServer(int port, JsonObject state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with the state of stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        StubServer stub = new StubServer(port, state);
        SdkEndpoints.register(stub);
        AppEndpoints.register(stub);
        ServicesEndpoints.register(stub);
        InsureEndpoints.register(stub);
        SupportEndpoints.register(stub);
        BookingEndpoints.register(stub);
        PersonalEndpoints.register(stub);
        ClaimEndpoints.register(stub);
        HomeEndpoints.register(stub);
        stub.server.start();
        return stub;
    }

    /** The base URL that the pk.server setting takes, e.g. http://127.0.0.1:8780/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers requests to every path under prefix (any method) that has no route of its own nor a longer prefix's. */
    public void routeUnder(String prefix, Function<Call, Reply> route) {
        prefixRoutes.put(prefix, route);
    }

    /** Answers requests to path (any method) with the route. */
    public void route(String path, Function<Call, Reply> route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), call.query);
        call.params.putAll(call.query);
        String type = call.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> call.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        }
        // The path's own route, else the one of the longest prefix that it starts with (/h5/booking/ before /h5/).
        Function<Call, Reply> route = routes.get(call.path);
        String prefix = "";
        for (Map.Entry<String, Function<Call, Reply>> e : prefixRoutes.entrySet()) {
            if (!routes.containsKey(call.path) && call.path.startsWith(e.getKey()) && e.getKey().length() > prefix.length()) {
                prefix = e.getKey();
                route = e.getValue();
            }
        }
        Reply reply;
        synchronized (state) {
            reply = route == null ? Reply.bytes(404, ("no route " + call.path).getBytes(StandardCharsets.UTF_8)) : route.apply(call);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body at its boundary: parts with a file name go to files, the others to params. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                call.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** A PNG of the QR code of this text (UTF-8): the pictures served here, and the photos a test hands the app. */
    public static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8780);
        System.out.println("stub server at " + stub.url());
    }
}
