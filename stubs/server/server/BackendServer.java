package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Replacement server: stands in for the app's backend, which this project cannot have. It serves
 * the paths of the app's API interface (app.api.ApiService) on 127.0.0.1 from collections of JSON
 * objects that a data file names (the file's top-level keys, e.g. "courses", "categories",
 * "tests", "questions", "users"), keeps in memory what clients send, and answers later requests
 * from what it holds. Paths:
 * <ul>
 * <li>{@code get/<collection>}: the items whose fields match the request's parameters (key case
 * and underscores ignored; a parameter that no item of the collection has is ignored), {@code
 * search} matches any text field, {@code start} pages by {@link #PAGE_SIZE} ("-1" or none: all), an
 * item's {@code isPaid} and a test's {@code attempted} and {@code completed} are the user's own;
 * {@code get/my/<collection>}: the items that the user ({@code userid}) holds in "purchases"
 * (records of {@code userId}, {@code itemid}, {@code itemtypeid}, {@code dateTime} and the item
 * in a list named after its kind, as "course");
 * {@code item/<collection>}: the first match, as an object;</li>
 * <li>{@code add/<collection>}: appends the request's fields as a new item with an id;
 * {@code update/<collection>}: merges them into the item of the given {@code id} (or
 * {@code userid}); {@code remove/<collection>}: drops the item of the given {@code id};
 * {@code file/<id>}: the bytes of an item of "uploads" (its "data" in Base64);</li>
 * <li>{@code auth/send_otp}, {@code auth/verify_otp}, {@code auth/check_user},
 * {@code auth/sign_up}: sign-in by phone; the code for a number goes to the log instead of an
 * SMS; {@code auth/reset_otp} and {@code auth/reset_verify}: a password reset's two codes for
 * an account's number or e-mail, to the log as well; {@code auth/password} changes a user's
 * password;</li>
 * <li>{@code purchase/free}: enrols the user in an item whose price is 0;
 * {@code purchase/order}: records a paid order, which stays unpaid (no payment is ever
 * completed);</li>
 * <li>{@code test/submit}: scores the submitted answers against "questions" and keeps the attempt
 * with the user's name in "test_attempts" (a test's ranking lists them); {@code test/submit_omr}
 * scores an OMR paper's (an item of "test_pdfs") against its key in "omr_solutions" and keeps the
 * attempt in "omr_attempts", as a paper's ids are not a test's;
 * {@code quiz/rank}: keeps a user's quiz score (one per user and quiz, with the user's name) and
 * gives its rank among the quiz's scores ({@code get/quiz_scores} lists them).</li>
 * </ul>
 * A response is {@code {"status", "message", "total", "data"}}; HTTP 203 (or 400) carries a refusal
 * with its message, HTTP 401 answers a token (header {@code Authorization}) that the server did not
 * give.
 * Start: {@code java server.BackendServer <port> <data.json>}; tests call {@link #start}.
 */
public final class BackendServer {
    public static final int PAGE_SIZE = 20;
    /** The collection of each item type that a purchase names (the app's purchase types). */
    private static final Map<String, String> ITEM_TYPES = Map.of(
            "1", "courses", "10", "courses", "3", "testseries", "5", "products", "8", "test_passes",
            "6", "gd_courses");
    /** The list of a purchase record that holds the purchased item, by its collection. */
    private static final Map<String, String> ITEM_LISTS = Map.of(
            "courses", "course", "testseries", "testseries", "products", "products", "test_passes", "testpass");
    /** Paths the app names literally that read a collection under another name. */
    private static final Map<String, String> ALIASES = Map.of("get/get_test_termsv2", "item/test_terms");

    private final HttpServer http;
    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private String user = "";

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java server.BackendServer <port> <data.json>");
            System.exit(2);
        }
        BackendServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Replacement server on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port (see {@link #port()}). */
    public static BackendServer start(int port, String dataFile) throws IOException {
        return new BackendServer(port, Files.readString(Paths.get(dataFile)));
    }

    @SuppressWarnings("unchecked")
    private BackendServer(int port, String json) throws IOException {
        Map<String, Object> loaded = (Map<String, Object>) Json.parse(json);
        for (Map.Entry<String, Object> entry : loaded.entrySet()) {
            data.put(entry.getKey(), new ArrayList<>((List<Map<String, Object>>) entry.getValue()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "replacement-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that the app's ApiClient takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The server's log: each request, and each sign-in code that it made. */
    public List<String> log() {
        return log;
    }

    public void stop() {
        http.stop(0);
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Map<String, Object> reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            path = ALIASES.getOrDefault(path, path);
            if (path.startsWith("file/")) {
                Map<String, Object> upload;
                synchronized (this) {
                    upload = byId(collection("uploads"), path.substring(5));
                }
                byte[] bytes = upload == null ? new byte[0] : java.util.Base64.getMimeDecoder().decode(text(upload.get("data")));
                exchange.sendResponseHeaders(upload == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            Map<String, Object> params = params(exchange);
            log(exchange.getRequestMethod() + " " + path + " " + params.keySet());
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                if (token != null && !token.isEmpty() && !tokens.containsKey(token)) {
                    code = 401;
                    reply = reply(401, "Session expired", null);
                } else {
                    // The signed-in user: the one the request names, else the token's.
                    user = text(params.get("userid"));
                    if (user.isEmpty() && token != null) user = tokens.getOrDefault(token, "");
                    reply = route(path, params);
                    int status = ((Number) reply.get("status")).intValue();
                    code = status == 203 || status == 400 || status == 404 ? status : 200;
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            reply = reply(500, String.valueOf(e), null);
        }
        byte[] body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> params(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            params.putAll((Map<String, Object>) Json.parse(body));
        } else {
            form(body, params);
        }
        return params;
    }

    private static void form(String encoded, Map<String, Object> params) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private Map<String, Object> route(String path, Map<String, Object> params) {
        String[] parts = path.split("/");
        String verb = parts[0];
        String name = parts.length > 1 ? parts[parts.length - 1] : "";
        switch (verb) {
            case "get":
                if (parts.length == 3 && parts[1].equals("my")) return mine(name, params);
                return list(name, params);
            case "item": {
                List<Map<String, Object>> found = filter(collection(name), params);
                return found.isEmpty() ? reply(203, "Not found", null) : reply(200, "Success", found.get(0));
            }
            case "add":
                return add(name, params);
            case "update":
                return update(name, params);
            case "remove": {
                Map<String, Object> item = byId(collection(name), text(params.get("id")));
                if (item == null) return reply(203, "Not found", null);
                collection(name).remove(item);
                return reply(200, "Removed", item);
            }
            case "auth":
                return auth(name, params);
            case "purchase":
                return purchase(name, params);
            case "test":
                return submitTest(params, name.equals("submit_omr"));
            case "quiz":
                return quizRank(params);
            default:
                return reply(404, "No such path: " + path, null);
        }
    }

    private List<Map<String, Object>> collection(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> list(String name, Map<String, Object> params) {
        List<Map<String, Object>> found = filter(collection(name), params);
        if (name.equals("users")) {
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> account : found) {
                Map<String, Object> copy = new LinkedHashMap<>(account);
                // The profile reads whether a password is set, never the password itself.
                copy.put("password", text(account.get("password")).isEmpty() ? "" : "********");
                open.add(copy);
            }
            found = open;
        }
        // the app reads an item's isPaid as "the signed-in user has bought it", and a test's attempted and completed
        // as "the signed-in user has submitted it" (an attempt of theirs in "test_attempts"), so they are set per user
        boolean tests = name.equals("test_titles");
        if (!found.isEmpty() && (tests || found.get(0).containsKey("isPaid"))) {
            List<Map<String, Object>> marked = new ArrayList<>();
            for (Map<String, Object> item : found) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                if (tests) {
                    boolean submitted = !user.isEmpty() && collection("test_attempts").stream().anyMatch(attempt ->
                            text(field(attempt, "userid")).equals(user) && text(field(attempt, "testid")).equals(text(item.get("id"))));
                    copy.put("attempted", submitted);
                    copy.put("completed", submitted);
                } else {
                    copy.put("isPaid", owned(name, text(item.get("id"))) ? "1" : "0");
                }
                marked.add(copy);
            }
            found = marked;
        }
        Map<String, Object> reply = reply(200, "Success", page(found, params));
        reply.put("total", found.size());
        return reply;
    }

    /** Whether the signed-in user holds the item of the collection in "purchases" (a quiz series is bought as a test series). */
    private boolean owned(String name, String itemId) {
        for (Map<String, Object> purchase : collection("purchases")) {
            if (!user.isEmpty() && text(field(purchase, "userid")).equals(user)
                    && ITEM_TYPES.getOrDefault(text(field(purchase, "itemtypeid")), name).equals(name.equals("quiztestseries") ? "testseries" : name)
                    && text(field(purchase, "itemid")).equals(itemId)) return true;
        }
        return false;
    }

    private Map<String, Object> mine(String name, Map<String, Object> params) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : collection(name)) {
            if (owned(name, text(item.get("id")))) items.add(item);
        }
        Map<String, Object> rest = new LinkedHashMap<>(params);
        rest.remove("userid");
        List<Map<String, Object>> found = filter(items, rest);
        Map<String, Object> reply = reply(200, "Success", page(found, params));
        reply.put("total", found.size());
        return reply;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> items, Map<String, Object> params) {
        String start = text(params.get("start"));
        if (start.isEmpty() || start.equals("-1")) return items;
        int from = Math.min(Math.max(Integer.parseInt(start), 0), items.size());
        return items.subList(from, Math.min(from + PAGE_SIZE, items.size()));
    }

    /**
     * Keeps the items that every parameter matches; "search" looks at every text field. A user's own
     * records (an item with a userId) asked for by user are the request's user's: none for no user.
     */
    private List<Map<String, Object>> filter(List<Map<String, Object>> items, Map<String, Object> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            boolean keep = true;
            for (Map.Entry<String, Object> param : params.entrySet()) {
                String key = param.getKey();
                boolean own = norm(key).equals("userid");
                String want = own && text(param.getValue()).isEmpty() ? user : text(param.getValue());
                if (want.isEmpty() && !own || key.equals("start")) continue;
                if (key.equals("search")) {
                    keep &= item.values().stream().anyMatch(v -> v instanceof String
                            && ((String) v).toLowerCase().contains(want.toLowerCase()));
                } else if (items.stream().anyMatch(i -> hasField(i, key))) {
                    keep &= !want.isEmpty() && matches(field(item, key), want);
                }
            }
            if (keep) found.add(item);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Object value, String want) {
        if (value instanceof List) {
            for (Object v : (List<Object>) value) {
                if (text(v).equals(want)) return true;
            }
            return false;
        }
        return text(value).equals(want);
    }

    private static String norm(String key) {
        return key.replace("_", "").toLowerCase();
    }

    private static boolean hasField(Map<String, Object> item, String key) {
        for (String k : item.keySet()) {
            if (norm(k).equals(norm(key))) return true;
        }
        return false;
    }

    private static Object field(Map<String, Object> item, String key) {
        for (Map.Entry<String, Object> e : item.entrySet()) {
            if (norm(e.getKey()).equals(norm(key))) return e.getValue();
        }
        return null;
    }

    private static String text(Object value) {
        if (value == null) return "";
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value.toString();
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (text(item.get("id")).equals(id)) return item;
        }
        return null;
    }

    private Map<String, Object> add(String name, Map<String, Object> params) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(nextId++));
        item.putAll(params);
        item.putIfAbsent("createdAt", String.valueOf(System.currentTimeMillis() / 1000));
        collection(name).add(item);
        return reply(200, "Saved", item);
    }

    private Map<String, Object> update(String name, Map<String, Object> params) {
        String id = text(params.containsKey("id") ? params.get("id") : params.get("userid"));
        Map<String, Object> item = byId(collection(name), id);
        if (item == null) return reply(203, "Not found", null);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getKey().equals("id") || param.getKey().equals("userid")) continue;
            String key = item.keySet().stream().filter(k -> norm(k).equals(norm(param.getKey())))
                    .findFirst().orElse(param.getKey());
            item.put(key, param.getValue());
        }
        return reply(200, "Updated", item);
    }

    private Map<String, Object> auth(String step, Map<String, Object> params) {
        String phone = text(params.get("phone"));
        Map<String, Object> user = null;
        for (Map<String, Object> u : collection("users")) {
            if (!phone.isEmpty() && text(u.get("phone")).equals(phone)) user = u;
        }
        switch (step) {
            case "send_otp": {
                if (!phone.matches("\\d{10}")) return reply(203, "Enter a 10-digit phone number", null);
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                log("sign-in code for " + phone + ": " + code);
                return reply(200, "OTP sent", null);
            }
            case "verify_otp": {
                String code = codes.get(phone);
                if (code == null || !code.equals(text(params.get("otp")))) return reply(203, "Invalid OTP", null);
                codes.remove(phone);
                if (text(params.get("check")).equals("1")) {
                    // Only the number is proven (a profile's new number): nobody is signed in.
                    Map<String, Object> proven = new LinkedHashMap<>();
                    proven.put("phone", phone);
                    return reply(200, "Valid", proven);
                }
                if (user == null) {
                    Map<String, Object> fields = new LinkedHashMap<>();
                    fields.put("phone", phone);
                    fields.put("name", "");
                    fields.put("email", "");
                    user = added(add("users", fields));
                }
                return session(user, "Valid");
            }
            case "reset_otp": {
                // A password reset: two codes for the number or e-mail of an account, to the log
                // in place of the SMS and the mail.
                String entry = text(params.get("entry"));
                if (account(entry) == null) return reply(203, "No account with this number or e-mail", null);
                String code = String.format("%04d %04d", random.nextInt(10000), random.nextInt(10000));
                codes.put("reset " + entry, code);
                log("password reset codes for " + entry + ": " + code);
                return reply(200, "OTP sent", null);
            }
            case "reset_verify": {
                String entry = text(params.get("entry"));
                String code = codes.get("reset " + entry);
                if (code == null || !code.equals(text(params.get("otp")) + " " + text(params.get("otp2")))) {
                    return reply(203, "Invalid OTP", null);
                }
                codes.remove("reset " + entry);
                Map<String, Object> proven = new LinkedHashMap<>();
                proven.put("entry", entry);
                return reply(200, "Valid", proven);
            }
            case "check_user": {
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("exists", user != null);
                return reply(200, user != null ? "User exists" : "New user", found);
            }
            case "sign_up": {
                if (user != null) return reply(203, "This phone number is already registered", null);
                return session(added(add("users", new LinkedHashMap<>(params))), "Registered");
            }
            case "password": {
                Map<String, Object> account = byId(collection("users"), text(params.get("userid")));
                if (account == null) return reply(400, "No such user", null);
                String current = text(account.get("password"));
                if (!current.isEmpty() && !current.equals(text(params.get("current")))) {
                    return reply(400, "The current password is wrong", null);
                }
                if (text(params.get("new")).isEmpty() || !text(params.get("new")).equals(text(params.get("confirm")))) {
                    return reply(400, "The new passwords do not match", null);
                }
                account.put("password", text(params.get("new")));
                Map<String, Object> done = new LinkedHashMap<>();
                done.put("userid", text(account.get("id")));
                return reply(200, "Password updated", done);
            }
            default:
                return reply(404, "No such path: auth/" + step, null);
        }
    }

    /** The user whose phone or e-mail is the entry. */
    private Map<String, Object> account(String entry) {
        for (Map<String, Object> u : collection("users")) {
            if (!entry.isEmpty() && (text(u.get("phone")).equals(entry) || text(u.get("email")).equalsIgnoreCase(entry))) {
                return u;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> added(Map<String, Object> reply) {
        return (Map<String, Object>) reply.get("data");
    }

    private Map<String, Object> session(Map<String, Object> user, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, text(user.get("id")));
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.put("userid", text(user.get("id")));
        data.put("token", token);
        return reply(200, message, data);
    }

    private Map<String, Object> purchase(String kind, Map<String, Object> params) {
        String type = text(params.get("itemtype"));
        String itemId = text(params.get("itemid"));
        String itemCollection = ITEM_TYPES.getOrDefault(type, "courses");
        Map<String, Object> item = byId(collection(itemCollection), itemId);
        if (item == null) return reply(203, "No such item", null);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", user);
        record.put("itemid", itemId);
        record.put("itemtypeid", type);
        record.put("dateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        if (kind.equals("free")) {
            String price = text(item.get("price"));
            // The app marks a free item with price 0 or a negative code ("-10": enrol for free).
            if (!price.isEmpty() && Double.parseDouble(price) > 0) return reply(203, "This item is not free", null);
            record.put(ITEM_LISTS.getOrDefault(itemCollection, "course"), List.of(item));
            return add("purchases", record);
        }
        // A paid order is kept but never completed: no payment reaches this server.
        record.put("amount", text(params.get("amount")));
        record.put("status", "unpaid");
        return add("orders", record);
    }

    /** Scores "answers" (a JSON object or a list of {questionId, answer}) against the test's questions, or the OMR paper's key. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> submitTest(Map<String, Object> params, boolean omr) {
        String testId = text(params.get("testid"));
        Object answers = params.get("answers");
        if (answers instanceof String) answers = Json.parse((String) answers);
        Map<String, String> given = new HashMap<>();
        if (answers instanceof Map) {
            ((Map<String, Object>) answers).forEach((k, v) -> given.put(k, text(v)));
        } else if (answers instanceof List) {
            for (Map<String, Object> a : (List<Map<String, Object>>) answers) {
                given.put(text(field(a, "questionid")), text(field(a, "answer")));
            }
        }
        Map<String, Object> paper = byId(collection("test_pdfs"), testId);
        if (omr) return paper == null ? reply(203, "Not found", null) : submitOmr(paper, given);
        double score = 0, total = 0;
        int correct = 0, incorrect = 0, unattempted = 0;
        for (Map<String, Object> q : collection("questions")) {
            if (!text(field(q, "testid")).equals(testId)) continue;
            double plus = number(field(q, "positivemarks"), 1), minus = number(field(q, "negativemarks"), 0);
            total += plus;
            String answer = given.getOrDefault(text(q.get("id")), "");
            if (answer.isEmpty()) {
                unattempted++;
            } else if (answer.equalsIgnoreCase(text(field(q, "answer")))) {
                correct++;
                score += plus;
            } else {
                incorrect++;
                score -= minus;
            }
        }
        Map<String, Object> result = attempt(testId, score, total, correct, incorrect, unattempted);
        result.put("answers", given);
        return add("test_attempts", result);
    }

    /**
     * Scores an OMR answer sheet ({question number: option letter}) against the paper's key in
     * "omr_solutions" with the paper's marks: the overview, and each question's solution with
     * whether it was answered right, wrong or not at all.
     */
    private Map<String, Object> submitOmr(Map<String, Object> paper, Map<String, String> given) {
        String testId = text(paper.get("id"));
        double plus = number(paper.get("positiveMark"), 1), minus = number(paper.get("negativeMark"), 0);
        double score = 0, total = 0;
        int correct = 0, incorrect = 0, unattempted = 0;
        List<Map<String, Object>> attempts = new ArrayList<>();
        for (Map<String, Object> key : collection("omr_solutions")) {
            if (!text(field(key, "testid")).equals(testId)) continue;
            total += plus;
            String answer = given.getOrDefault(text(key.get("question_no")), "");
            String type;
            if (answer.isEmpty()) {
                unattempted++;
                type = "unattempted";
            } else if (answer.equalsIgnoreCase(text(key.get("answer")))) {
                correct++;
                score += plus;
                type = "correct";
            } else {
                incorrect++;
                score -= minus;
                type = "wrong";
            }
            Map<String, Object> solution = new LinkedHashMap<>();
            solution.put("question_no", text(key.get("question_no")));
            solution.put("solution", text(key.get("solution")));
            Map<String, Object> attempt = new LinkedHashMap<>();
            attempt.put("solution", solution);
            attempt.put("type", type);
            attempts.add(attempt);
        }
        Map<String, Object> result = attempt(testId, score, total, correct, incorrect, unattempted);
        result.put("maxScore", total);
        result.put("accuracy", correct + incorrect == 0 ? 0.0 : 100.0 * correct / (correct + incorrect));
        result.put("attempts", attempts);
        result.put("answers", given);
        return add("omr_attempts", result);
    }

    /** An attempt of the signed-in user as the test's ranking keeps it: the user, the test, the score and the counts. */
    private Map<String, Object> attempt(String testId, double score, double total, int correct, int incorrect, int unattempted) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userId", user);
        result.put("name", userName());
        result.put("testId", testId);
        result.put("score", score);
        result.put("totalMarks", total);
        result.put("correct", correct);
        result.put("incorrect", incorrect);
        result.put("unattempted", unattempted);
        return result;
    }

    /** The signed-in user's name, kept with an attempt or a quiz score for the ranking. */
    private String userName() {
        Map<String, Object> account = byId(collection("users"), user);
        return account == null ? "" : text(account.get("name"));
    }

    private Map<String, Object> quizRank(Map<String, Object> params) {
        String quizId = text(params.get("quizid"));
        String userId = user;
        double score = number(params.get("score"), 0);
        List<Map<String, Object>> scores = collection("quiz_scores");
        scores.removeIf(s -> text(s.get("quizId")).equals(quizId) && text(s.get("userId")).equals(userId));
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("quizId", quizId);
        mine.put("userId", userId);
        mine.put("name", userName());
        mine.put("score", text(params.get("score")));
        mine.put("totalMarks", text(params.get("total")));
        long better = scores.stream().filter(s -> text(s.get("quizId")).equals(quizId)
                && number(s.get("score"), 0) > score).count();
        long count = scores.stream().filter(s -> text(s.get("quizId")).equals(quizId)).count() + 1;
        mine.put("rank", better + 1);
        mine.put("totalUsers", count);
        return add("quiz_scores", mine);
    }

    private static double number(Object value, double fallback) {
        String t = text(value);
        return t.isEmpty() ? fallback : Double.parseDouble(t);
    }

    private static Map<String, Object> reply(int status, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }
}
