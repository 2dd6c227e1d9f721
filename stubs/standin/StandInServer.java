// Stand-in server for the remote config/upgrade files and the book catalogue API (the real servers cannot be reached here).
//
// Data files (JSON, so they carry no comments of their own), all under the data folder:
//   hm/res/Config.json     remote config, served as is       (BookRemote.fetchConfig -> ConfigBean)
//   hm/res/Drainage.json   drainage notice, served as is     (DrainageActivity)
//   hm/update/Update.json  self-update info, served as is    (BaseActivity update check -> UpdateBean)
//   hm/res/Hidden.json     hidden-books list, served as is   (HiddenBookCallback -> List<BookHidden>; the code
//                          names no URL for it, this path is a choice)
//   catalogue.json         {"categories":{gender:[major...]}, "books":[...]}: the catalogue answers are
//                          computed from it (filter, order, page)
//
// Paths:
//   GET /hm/...                    a file under <data>/hm/, unchanged; 404 if absent
//   GET /cats/lv2/statistics       {"male":[{"name","bookCount"}], "female":[...]}
//   GET /cats/lv2                  {"male":[{"name","minors":[...]}], "female":[...]}  (no present caller)
//   GET /book/by-categories?gender&type&major&minor&start&limit
//                                  {"total":n, "books":[book...]}; an empty or absent filter matches all;
//                                  type hot = most followers first, reputation = highest score first,
//                                  new = newest "created" first, over = finished books only, most
//                                  followers first (any other type orders as hot); start default 0,
//                                  limit default 20
//   GET /book/{id}                 one book (the bookUrl given out; no present caller)
//   anything else                  404
// A book is {"bookUrl","name","author","kind","coverUrl","intro","latestChapterTitle"} (SearchBook's fields);
// bookUrl is http://<Host>/book/{id}, kind is "major" or "major,minor".
//
// Run: java -cp <classes>:<nanohttpd>:<gson> standin.StandInServer [port=8080] [data folder=stubs/data]
// Tests: StandInServer s = new StandInServer(0, new File("stubs/data")); s.start(); s.getListeningPort(); s.stop();
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer extends NanoHTTPD {

    private static final String JSON = "application/json; charset=utf-8";

    private final File dataDir;

    /** Listens on 127.0.0.1 only; port 0 picks a free port (see getListeningPort after start). */
    public StandInServer(int port, File dataDir) {
        super("127.0.0.1", port);
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        StandInServer server = new StandInServer(port, data);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("stand-in server at http://127.0.0.1:" + server.getListeningPort()
                + "/ answering from " + data.getAbsolutePath());
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            return route(session);
        } catch (NumberFormatException e) {
            return error(Response.Status.BAD_REQUEST, "bad number: " + e.getMessage());
        } catch (IOException | RuntimeException e) {
            return error(Response.Status.INTERNAL_ERROR, String.valueOf(e));
        }
    }

    private Response route(IHTTPSession session) throws IOException {
        String path = session.getUri();
        if (path.startsWith("/hm/")) {
            return file(path);
        }
        if (path.equals("/cats/lv2/statistics")) {
            return json(statistics(catalogue()));
        }
        if (path.equals("/cats/lv2")) {
            return json(minors(catalogue()));
        }
        if (path.equals("/book/by-categories")) {
            return json(byCategories(catalogue(), session));
        }
        if (path.startsWith("/book/")) {
            String id = path.substring("/book/".length());
            for (JsonObject b : books(catalogue())) {
                if (id.equals(str(b, "id"))) {
                    return json(searchBook(b, base(session)));
                }
            }
        }
        return error(Response.Status.NOT_FOUND, "no such path: " + path);
    }

    /** A file under <data>/hm/, sent unchanged. */
    private Response file(String path) throws IOException {
        File root = new File(dataDir, "hm").getCanonicalFile();
        File f = new File(dataDir, path.substring(1)).getCanonicalFile();
        if (!f.toPath().startsWith(root.toPath()) || !f.isFile()) {
            return error(Response.Status.NOT_FOUND, "no such file: " + path);
        }
        return new JsonResponse(Response.Status.OK, Files.readAllBytes(f.toPath()));
    }

    /** Per gender, each listed major with the number of its books. */
    private static JsonObject statistics(JsonObject cat) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> g : cat.getAsJsonObject("categories").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement major : g.getValue().getAsJsonArray()) {
                int count = 0;
                for (JsonObject b : books(cat)) {
                    if (g.getKey().equals(str(b, "gender")) && major.getAsString().equals(str(b, "major"))) {
                        count++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", major.getAsString());
                o.addProperty("bookCount", count);
                list.add(o);
            }
            out.add(g.getKey(), list);
        }
        return out;
    }

    /** Per gender, each listed major with the distinct non-empty minors of its books. */
    private static JsonObject minors(JsonObject cat) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> g : cat.getAsJsonObject("categories").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement major : g.getValue().getAsJsonArray()) {
                Set<String> found = new LinkedHashSet<>();
                for (JsonObject b : books(cat)) {
                    if (g.getKey().equals(str(b, "gender")) && major.getAsString().equals(str(b, "major"))
                            && !str(b, "minor").isEmpty()) {
                        found.add(str(b, "minor"));
                    }
                }
                JsonArray names = new JsonArray();
                found.forEach(names::add);
                JsonObject o = new JsonObject();
                o.addProperty("name", major.getAsString());
                o.add("minors", names);
                list.add(o);
            }
            out.add(g.getKey(), list);
        }
        return out;
    }

    private JsonObject byCategories(JsonObject cat, IHTTPSession session) {
        String gender = param(session, "gender");
        String type = param(session, "type");
        String major = param(session, "major");
        String minor = param(session, "minor");
        String startText = param(session, "start");
        String limitText = param(session, "limit");
        int start = startText.isEmpty() ? 0 : Integer.parseInt(startText);
        int limit = limitText.isEmpty() ? 20 : Integer.parseInt(limitText);

        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : books(cat)) {
            if (matches(gender, b, "gender") && matches(major, b, "major") && matches(minor, b, "minor")
                    && (!type.equals("over") || b.get("finished").getAsBoolean())) {
                hits.add(b);
            }
        }
        Comparator<JsonObject> order;
        if (type.equals("reputation")) {
            order = Comparator.comparingDouble((JsonObject b) -> b.get("score").getAsDouble()).reversed();
        } else if (type.equals("new")) {
            order = Comparator.comparing((JsonObject b) -> str(b, "created")).reversed();
        } else {
            order = Comparator.comparingLong((JsonObject b) -> b.get("followers").getAsLong()).reversed();
        }
        hits.sort(order); // stable: ties keep the data file's order

        int from = Math.min(Math.max(start, 0), hits.size());
        int to = Math.min(hits.size(), from + Math.max(limit, 0));
        JsonArray page = new JsonArray();
        for (JsonObject b : hits.subList(from, to)) {
            page.add(searchBook(b, base(session)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", hits.size());
        out.add("books", page);
        return out;
    }

    /** The fields the app's SearchBook reads. */
    private static JsonObject searchBook(JsonObject b, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("bookUrl", base + "/book/" + str(b, "id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("author", str(b, "author"));
        o.addProperty("kind", str(b, "minor").isEmpty() ? str(b, "major") : str(b, "major") + "," + str(b, "minor"));
        o.addProperty("coverUrl", "");
        o.addProperty("intro", str(b, "intro"));
        o.addProperty("latestChapterTitle", str(b, "latestChapterTitle"));
        return o;
    }

    private JsonObject catalogue() throws IOException {
        byte[] bytes = Files.readAllBytes(new File(dataDir, "catalogue.json").toPath());
        return new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
    }

    private static List<JsonObject> books(JsonObject cat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("books")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static boolean matches(String wanted, JsonObject b, String field) {
        return wanted.isEmpty() || wanted.equals(str(b, field));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** First value of a query parameter, "" when absent. */
    private static String param(IHTTPSession session, String name) {
        List<String> values = session.getParameters().get(name);
        return values == null || values.isEmpty() || values.get(0) == null ? "" : values.get(0).trim();
    }

    /** Scheme and host the client used, so bookUrl leads back to this server. */
    private String base(IHTTPSession session) {
        String host = session.getHeaders().get("host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + getListeningPort() : host);
    }

    private static Response json(JsonElement body) {
        return new JsonResponse(Response.Status.OK, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(Response.Status status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new JsonResponse(status, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A JSON answer written with a plain status line. NanoHTTPD's own writer ends the line with a
     * space ("404 Not Found "), which OkHttp keeps in Response.message; HiddenBookCallback clears
     * the hidden list only when the message is exactly "Not Found".
     */
    private static final class JsonResponse extends Response {
        private final byte[] body;

        JsonResponse(Response.Status status, byte[] body) {
            super(status, JSON, new ByteArrayInputStream(body), body.length);
            this.body = body;
        }

        @Override
        protected void send(OutputStream out) {
            String head = "HTTP/1.1 " + getStatus().getDescription() + "\r\n"
                    + "Content-Type: " + JSON + "\r\n"
                    + "Content-Length: " + body.length + "\r\n\r\n";
            try {
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // the client went away; nothing to do
            }
        }
    }
}
