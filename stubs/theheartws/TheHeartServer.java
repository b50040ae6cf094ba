/*
 * Stand-in for the app's own server ("theheartws") and for the SMS one-time-password service,
 * neither of which can be had here. A small JDK HttpServer bound to 127.0.0.1 with the endpoints
 * the app calls and the JSON shapes that ConversionHelper and the callers read. Health updates
 * and categories come from healthupdates.json beside this file; synced rows and profiles are
 * kept in memory. The OTP part is a plain stand-in of a sign-in service: the code it makes is
 * printed on this console, which plays the phone.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=theheartws.TheHeartServer [-Dexec.args=PORT]
 * and point the app at it with -Dtheheartws.url=http://127.0.0.1:PORT/theheartws/
 * -Dotpservice.url=http://127.0.0.1:PORT/otp/
 */
package theheartws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class TheHeartServer {

    private final File dataDir;
    /** healthupdates.json, read once */
    private final JsonObject data;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, Long> userIds = new HashMap<>();
    /** email -> table ("bp", "sugar", "inr") -> sync key -> row as sent */
    private final Map<String, Map<String, Map<Integer, JsonObject>>> rows = new HashMap<>();
    /** OTP session id -> code */
    private final Map<String, String> otpCodes = new HashMap<>();

    public TheHeartServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "healthupdates.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "theheartws");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/theheartws/", this::heartws);
        server.createContext("/otp/", this::otp);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TheHeartServer s = new TheHeartServer(port, new File(System.getProperty("theheartws.data", "stubs/theheartws")));
        System.out.println("theheartws on http://127.0.0.1:" + s.port() + "/theheartws/ , OTP on http://127.0.0.1:" + s.port() + "/otp/");
    }

    private void heartws(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/theheartws/".length());
        try {
            if (path.startsWith("download/")) {
                download(ex, path.substring("download/".length()));
                return;
            }
            JsonObject body = body(ex);
            JsonObject answer;
            switch (path) {
                case "getHealthUpdateCategories":
                    answer = new JsonObject();
                    answer.add("categories", data.getAsJsonArray("categories"));
                    break;
                case "getHealthUpdatesByCategoryId":
                    answer = updates(categoryId(ex, body));
                    break;
                case "syncBloodPressure":
                    answer = sync(body, "bp", "bpSyncData");
                    break;
                case "syncBloodSugar":
                    answer = sync(body, "sugar", "bpSyncData");
                    break;
                case "syncINRResult":
                    answer = sync(body, "inr", "inrSyncData");
                    break;
                case "profileUpdate":
                    answer = profileUpdate(body);
                    break;
                default:
                    send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void otp(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring("/otp/".length()).split("/");
        JsonObject answer = new JsonObject();
        if (parts.length == 2 && parts[1].equals("AUTOGEN")) {
            String session = Long.toHexString(random.nextLong());
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            synchronized (otpCodes) {
                otpCodes.put(session, code);
            }
            System.out.println("OTP for " + parts[0] + ": " + code);
            answer.addProperty("Status", "Success");
            answer.addProperty("Details", session);
        } else if (parts.length == 3 && parts[0].equals("VERIFY")) {
            String code;
            synchronized (otpCodes) {
                code = otpCodes.get(parts[1]);
            }
            boolean matched = code != null && code.equals(parts[2]);
            answer.addProperty("Status", matched ? "Success" : "Error");
            answer.addProperty("Details", matched ? "OTP Matched" : "OTP Mismatch");
        } else {
            send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static int categoryId(HttpExchange ex, JsonObject body) {
        String query = ex.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("categoryId=")) return Integer.parseInt(pair.substring("categoryId=".length()));
            }
        }
        return body.has("categoryId") ? body.get("categoryId").getAsInt() : -1;
    }

    private JsonObject updates(int categoryId) {
        JsonArray chosen = new JsonArray();
        for (JsonElement update : data.getAsJsonArray("healthupdates")) {
            if (categoryId < 0 || update.getAsJsonObject().get("categoryId").getAsInt() == categoryId) {
                chosen.add(update);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("healthupdates", chosen);
        return answer;
    }

    private void download(HttpExchange ex, String imagePath) throws IOException {
        for (JsonElement update : data.getAsJsonArray("healthupdates")) {
            if (update.getAsJsonObject().get("imagePath").getAsString().equals(imagePath)) {
                send(ex, 200, "image/png", Files.readAllBytes(new File(dataDir, "placeholder.png").toPath()));
                return;
            }
        }
        send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject sync(JsonObject body, String table, String field) {
        String email = body.get("email").getAsString();
        synchronized (rows) {
            Map<Integer, JsonObject> kept = rows.computeIfAbsent(email, e -> new HashMap<>())
                    .computeIfAbsent(table, t -> new TreeMap<>());
            for (JsonElement row : body.getAsJsonArray(field)) {
                kept.put(row.getAsJsonObject().get("syncKey").getAsInt(), row.getAsJsonObject());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("syncResult", true);
        return answer;
    }

    private JsonObject profileUpdate(JsonObject profile) {
        String email = profile.get("email").getAsString();
        JsonObject answer = new JsonObject();
        synchronized (rows) {
            profiles.put(email, profile);
            answer.addProperty("userId", userIds.computeIfAbsent(email, e -> (long) userIds.size() + 1));
            Map<String, Map<Integer, JsonObject>> kept = rows.getOrDefault(email, new HashMap<>());
            answer.add("sugarHistory", history(kept.get("sugar")));
            answer.add("bpHistory", history(kept.get("bp")));
            answer.add("inrHistory", history(kept.get("inr")));
        }
        return answer;
    }

    /** The kept rows with their dates in the dd-MMM-yyyy HH:mm:ss form the app parses. */
    private static JsonArray history(Map<Integer, JsonObject> kept) {
        JsonArray out = new JsonArray();
        if (kept == null) return out;
        SimpleDateFormat in = new SimpleDateFormat("d-M-yyyy H:m:s", Locale.ENGLISH);
        SimpleDateFormat shown = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        for (JsonObject row : kept.values()) {
            JsonObject copy = row.deepCopy();
            try {
                copy.addProperty("date", shown.format(in.parse(row.get("date").getAsString())));
            } catch (ParseException e) {
                throw new IllegalArgumentException("bad date " + row.get("date"));
            }
            out.add(copy);
        }
        return out;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (bytes.length == 0) return new JsonObject();
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
