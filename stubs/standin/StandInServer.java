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
//   site.json              {"books":[{"id","name","author","kind","intro","sites":[...],
//                          "chapters":[{"title","paragraphs":[...]}]}]}: the book site that the shipped
//                          book sources (assets/bookSources.json) read; its pages are computed from it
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
//   The book site, HTML pages, in two markups: /site/... and /mirror/... (a book is on the sites its
//   "sites" names; the two shipped book sources read one each):
//   GET /{site}/search?key&page    the books whose name or author contains key (any case), 10 a page
//                                  from page 1; no key or a page past the end lists none
//   GET /{site}/book/{id}          the book page (on /mirror/ it holds the table of contents too)
//   GET /{site}/book/{id}/toc      the table of contents (/site/ only)
//   GET /{site}/book/{id}/{n}      chapter n, from 1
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
    private static final String HTML = "text/html; charset=utf-8";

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
        if (path.startsWith("/site/") || path.startsWith("/mirror/")) {
            return site(session, path);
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
        return new JsonResponse(Response.Status.OK, JSON, Files.readAllBytes(f.toPath()));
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

    /** A page of the book site: search results, a book, its table of contents or a chapter. */
    private Response site(IHTTPSession session, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        String site = parts[0];
        boolean mirror = site.equals("mirror");
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : load("site.json").getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement s : b.getAsJsonArray("sites")) {
                if (site.equals(s.getAsString())) {
                    books.add(b);
                }
            }
        }
        if (parts.length == 2 && parts[1].equals("search")) {
            String key = param(session, "key").toLowerCase();
            String pageText = param(session, "page");
            int page = pageText.isEmpty() ? 1 : Integer.parseInt(pageText);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject b : books) {
                if (!key.isEmpty() && (str(b, "name").toLowerCase().contains(key)
                        || str(b, "author").toLowerCase().contains(key))) {
                    hits.add(b);
                }
            }
            int from = Math.min(Math.max(page - 1, 0) * 10, hits.size());
            StringBuilder list = new StringBuilder();
            for (JsonObject b : hits.subList(from, Math.min(hits.size(), from + 10))) {
                String url = "/" + site + "/book/" + str(b, "id");
                int last = b.getAsJsonArray("chapters").size();
                String latest = str(b.getAsJsonArray("chapters").get(last - 1).getAsJsonObject(), "title");
                if (mirror) {
                    list.append("<div class=\"item\"><h3><a href=\"").append(url).append("\">")
                            .append(esc(str(b, "name")))
                            .append("</a></h3><div class=\"meta\"><em>").append(esc(str(b, "author")))
                            .append("</em> <i>").append(esc(str(b, "kind"))).append("</i></div><div class=\"desc\">")
                            .append(esc(str(b, "intro"))).append("</div></div>\n");
                } else {
                    list.append("<li class=\"book\"><a class=\"name\" href=\"").append(url).append("\">")
                            .append(esc(str(b, "name"))).append("</a><span class=\"author\">")
                            .append(esc(str(b, "author")))
                            .append("</span><span class=\"kind\">").append(esc(str(b, "kind")))
                            .append("</span><p class=\"intro\">").append(esc(str(b, "intro")))
                            .append("</p><span class=\"latest\">").append(esc(latest)).append("</span></li>\n");
                }
            }
            return html("搜索", mirror ? "<div class=\"results\">" + list + "</div>"
                    : "<ul class=\"results\">" + list + "</ul>");
        }
        if (parts.length >= 3 && parts[1].equals("book")) {
            JsonObject book = null;
            for (JsonObject b : books) {
                if (parts[2].equals(str(b, "id"))) {
                    book = b;
                }
            }
            if (book != null) {
                String url = "/" + site + "/book/" + str(book, "id");
                JsonArray chapters = book.getAsJsonArray("chapters");
                StringBuilder toc = new StringBuilder();
                for (int i = 0; i < chapters.size(); i++) {
                    String title = esc(str(chapters.get(i).getAsJsonObject(), "title"));
                    toc.append(mirror ? "<dd>" : "<li>").append("<a href=\"").append(url).append("/").append(i + 1)
                            .append("\">").append(title).append("</a>").append(mirror ? "</dd>\n" : "</li>\n");
                }
                String latest = esc(str(chapters.get(chapters.size() - 1).getAsJsonObject(), "title"));
                if (parts.length == 3) {
                    if (mirror) {
                        return html(str(book, "name"), "<div id=\"book\"><h2 class=\"title\">"
                                + esc(str(book, "name")) + "</h2><span class=\"writer\">" + esc(str(book, "author"))
                                + "</span><div class=\"summary\">"
                                + esc(str(book, "intro")) + "</div></div>\n<dl class=\"list\">\n" + toc + "</dl>");
                    }
                    return html(str(book, "name"), "<div class=\"info\"><h1>" + esc(str(book, "name"))
                            + "</h1><p class=\"author\">" + esc(str(book, "author")) + "</p><p class=\"kind\">"
                            + esc(str(book, "kind")) + "</p><p class=\"intro\">" + esc(str(book, "intro"))
                            + "</p><p class=\"latest\">" + latest + "</p><a class=\"toc\" href=\"" + url
                            + "/toc\">目录</a></div>");
                }
                if (parts.length == 4 && parts[3].equals("toc") && !mirror) {
                    return html(str(book, "name") + " 目录", "<ul class=\"chapters\">\n" + toc + "</ul>");
                }
                if (parts.length == 4 && parts[3].matches("[0-9]+")) {
                    int n = Integer.parseInt(parts[3]);
                    if (n >= 1 && n <= chapters.size()) {
                        JsonObject chapter = chapters.get(n - 1).getAsJsonObject();
                        StringBuilder text = new StringBuilder();
                        for (JsonElement p : chapter.getAsJsonArray("paragraphs")) {
                            text.append("<p>").append(esc(p.getAsString())).append("</p>\n");
                        }
                        return html(str(chapter, "title"), "<h1>" + esc(str(chapter, "title")) + "</h1>\n"
                                + (mirror ? "<div class=\"text\">" : "<div id=\"content\">") + "\n" + text + "</div>");
                    }
                }
            }
        }
        return error(Response.Status.NOT_FOUND, "no such page: " + path);
    }

    private static Response html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>\n"
                + body + "\n</body></html>\n";
        return new JsonResponse(Response.Status.OK, HTML, page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private JsonObject catalogue() throws IOException {
        return load("catalogue.json");
    }

    private JsonObject load(String name) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(dataDir, name).toPath());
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
        return new JsonResponse(Response.Status.OK, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(Response.Status status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new JsonResponse(status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An answer (JSON, or HTML for the book site) written with a plain status line. NanoHTTPD's
     * own writer ends the line with a space ("404 Not Found "), which OkHttp keeps in Response.message; HiddenBookCallback clears
     * the hidden list only when the message is exactly "Not Found".
     */
    private static final class JsonResponse extends Response {
        private final byte[] body;
        private final String mime;

        JsonResponse(Response.Status status, String mime, byte[] body) {
            super(status, mime, new ByteArrayInputStream(body), body.length);
            this.body = body;
            this.mime = mime;
        }

        @Override
        protected void send(OutputStream out) {
            String head = "HTTP/1.1 " + getStatus().getDescription() + "\r\n"
                    + "Content-Type: " + mime + "\r\n"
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
