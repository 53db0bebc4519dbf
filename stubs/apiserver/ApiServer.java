// Stand-in for the app's REST API server: JDK HttpServer + Gson, in-memory state, ApiResponse {code, msg, data} replies.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

public class ApiServer {
    public static final int[] SIGN_AMOUNTS = {10, 20, 50, 30, 40, 60, 150};

    public static class User {
        public int uid;
        public String openId, email, nickName, avatar, inviteCode, deviceToken;
        public Integer gender, loginType;
        public long balance;
        public int signCount;
        public LocalDate lastSign;
        public final List<Integer> invited = new ArrayList<>();
    }

    public static class Task {
        public String code, name, description;
        public int reach, reached, status, type, amount;
        public boolean started;
    }

    public static class Moment {
        public int id, sender;
        public String content;
        public long publishAt;
        public List<String> files = new ArrayList<>();
        public List<Integer> receivers = new ArrayList<>();
        public final Set<Integer> readBy = new HashSet<>();
    }

    public static class Upload {
        public byte[] data;
        public String type, busType;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Set<Integer>> friends = new HashMap<>();
    public final Map<Integer, List<Task>> tasks = new HashMap<>();
    public final List<Moment> moments = new ArrayList<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer http;

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        Map<String, Object> reply;
        try {
            if (path.startsWith("files/") && uploads.containsKey(path.substring(6))) {
                Upload u = uploads.get(path.substring(6));
                ex.getResponseHeaders().set("Content-Type", u.type);
                ex.sendResponseHeaders(200, u.data.length);
                ex.getResponseBody().write(u.data);
                ex.close();
                return;
            }
            Object[] res = route(ex, path, body);
            reply = m("code", res[0], "msg", res[1], "data", res[2]);
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            reply = m("code", f.code, "msg", f.getMessage());
        } catch (RuntimeException e) {
            reply = m("code", 400, "msg", "Bad request: " + e);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object[] ok(Object data) { return new Object[]{200, "success", data}; }

    private Object[] route(HttpExchange ex, String path, byte[] raw) {
        JsonObject b = raw.length > 0 && !path.equals("upload") ? gson.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class) : null;
        if (b == null) b = new JsonObject();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        User me = uid == null ? null : users.get(uid);
        boolean get = ex.getRequestMethod().equals("GET");
        if (path.equals("login") && !get) return login(b);
        if (path.equals("activity/guest/main") && get) return ok(hall(me));
        if (path.equals("sign/toDayAmount") && get) return ok(String.valueOf(me == null ? SIGN_AMOUNTS[0] : todayAmount(me)));
        if (me == null && isKnown(path)) throw new Fail(401, "Please log in first");
        switch ((get ? "GET " : "POST ") + path) {
            case "POST register/finish":
                me.nickName = str(b, "nickName");
                if (b.has("gender")) me.gender = b.get("gender").getAsInt();
                if (str(b, "avatar") != null) me.avatar = str(b, "avatar");
                return ok(auth.substring(7));
            case "GET user/info":
                return ok(m("uid", me.uid, "nickName", me.nickName, "gender", me.gender, "avatar", me.avatar, "isVisitor", 0));
            case "POST user/update":
                if (str(b, "nickName") != null) me.nickName = str(b, "nickName");
                if (b.has("gender") && !b.get("gender").isJsonNull()) me.gender = b.get("gender").getAsInt();
                if (str(b, "avatar") != null) me.avatar = str(b, "avatar");
                return ok(null);
            case "POST upload":
                return ok(upload(ex.getRequestHeaders().getFirst("Content-Type"), raw));
            case "GET activity/main":
                return ok(hall(me));
            case "POST activity/add":
                task(me, str(b, "code")).started = true;
                return ok(null);
            case "POST activity/receiveCoin": {
                Task t = task(me, str(b, "code"));
                if (t.status != 1) throw new Fail(400, t.status == 2 ? "Reward already claimed" : "Task not completed yet");
                t.status = 2;
                me.balance += t.amount;
                return ok(m("balance", String.valueOf(me.balance)));
            }
            case "GET account/balance":
                return ok(m("currency", "COIN", "balance", String.valueOf(me.balance)));
            case "POST sign/do": {
                LocalDate today = LocalDate.now();
                if (today.equals(me.lastSign)) throw new Fail(400, "Already signed in today");
                me.signCount = nextDay(me);
                me.lastSign = today;
                me.balance += SIGN_AMOUNTS[me.signCount - 1];
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < 7; i++) list.add(m("amount", String.valueOf(SIGN_AMOUNTS[i]), "dayNo", "Day " + (i + 1), "isSign", i < me.signCount ? 1 : 0));
                return ok(m("signCount", me.signCount, "list", list));
            }
            case "GET friend/getList":
                return ok(friendsOf(me.uid).stream().map(f -> brief(f)).collect(Collectors.toList()));
            case "POST friend/delFriend": {
                int f = b.get("friendUid").getAsInt();
                friendsOf(me.uid).remove(f);
                friendsOf(f).remove(me.uid);
                return ok(null);
            }
            case "GET user/getInviteCode":
                return ok(m("code", me.inviteCode));
            case "POST friend/invite/add": {
                String code = String.valueOf(str(b, "inviteCode")).trim().toUpperCase();
                User other = users.values().stream().filter(u -> u.inviteCode.equals(code)).findFirst().orElse(null);
                if (other == null) throw new Fail(400, "Invite code not found");
                if (other == me) throw new Fail(400, "That is your own invite code");
                if (friendsOf(me.uid).contains(other.uid)) return new Object[]{200, "You are already friends", null};
                befriend(me.uid, other.uid);
                return new Object[]{200, "Friend added", null};
            }
            case "GET sys/getShareMsg":
                return ok(shareText(me));
            case "POST message/send":
                return ok(send(me, b));
            case "GET moment/timeline/list":
                return ok(timeline(me, q));
            case "GET moment/timeline/newList": {
                List<Object> list = new ArrayList<>();
                for (Moment mo : received(me.uid)) if (!mo.readBy.contains(me.uid)) {
                    User s = users.get(mo.sender);
                    list.add(m("id", mo.id, "avatar", s.avatar, "nickName", s.nickName, "fileList", fileList(mo)));
                }
                return ok(list);
            }
            case "POST moment/timeline/read": {
                int id = b.get("momentId").getAsInt();
                Moment mo = moments.stream().filter(x -> x.id == id).findFirst().orElse(null);
                return ok(mo != null && mo.receivers.contains(me.uid) && mo.readBy.add(me.uid) ? 1 : 0);
            }
            case "GET widget/query": {
                List<Object> list = new ArrayList<>();
                for (Moment mo : received(me.uid)) {
                    User s = users.get(mo.sender);
                    list.add(m("avatar", s.avatar, "nickName", s.nickName, "picture", mo.files.isEmpty() ? null : mo.files.get(0),
                            "momentId", mo.id, "publishAt", mo.publishAt, "momentUid", s.uid, "isOwn", 1));
                }
                return ok(list);
            }
            case "POST user/notificationToken/save":
                me.deviceToken = str(b, "deviceToken");
                return ok(null);
        }
        throw new Fail(404, "Not found: " + path);
    }

    private static boolean isKnown(String path) {
        return Arrays.asList("register/finish", "user/info", "user/update", "upload", "activity/main", "activity/add",
                "activity/receiveCoin", "account/balance", "sign/do", "friend/getList", "friend/delFriend", "user/getInviteCode",
                "friend/invite/add", "sys/getShareMsg", "message/send", "moment/timeline/list", "moment/timeline/newList",
                "moment/timeline/read", "widget/query", "user/notificationToken/save").contains(path);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) r.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return r;
    }

    private Object[] login(JsonObject b) {
        String key = str(b, "openId") != null ? str(b, "openId") : str(b, "email");
        if (key == null) throw new Fail(400, "openId is required");
        User u = users.values().stream().filter(x -> key.equals(x.openId)).findFirst().orElse(null);
        boolean fresh = u == null;
        if (fresh) {
            u = new User();
            u.uid = users.size() + 1;
            u.openId = key;
            u.email = str(b, "email");
            u.loginType = b.has("loginType") && !b.get("loginType").isJsonNull() ? b.get("loginType").getAsInt() : null;
            do u.inviteCode = random.ints(4, 0, 36).mapToObj(i -> Character.toString(Character.toUpperCase(Character.forDigit(i, 36)))).collect(Collectors.joining());
            while (codeTaken(u.inviteCode));
            users.put(u.uid, u);
            tasks.put(u.uid, defaultTasks());
            String inv = str(b, "inviterUid");
            User inviter = inv == null ? null : users.values().stream().filter(x -> x.inviteCode.equalsIgnoreCase(inv.trim())).findFirst().orElse(null);
            if (inviter != null && inviter != u) {
                befriend(u.uid, inviter.uid);
                inviter.invited.add(u.uid);
                for (Task t : tasks.get(inviter.uid)) if (t.type == 2) progress(t);
            }
        }
        if (str(b, "notificationToken") != null && !str(b, "notificationToken").isEmpty()) u.deviceToken = str(b, "notificationToken");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.uid);
        return new Object[]{fresh ? 20001 : 200, fresh ? "new user" : "success", token};
    }

    private boolean codeTaken(String code) {
        return users.values().stream().anyMatch(x -> x.inviteCode.equals(code));
    }

    private static List<Task> defaultTasks() {
        return new ArrayList<>(List.of(newTask("PHOTO", "Share a photo", "Send a photo to a friend", 1, 100, 1),
                newTask("INVITE", "Invite a friend", "Invite a friend to join with your invite code", 1, 200, 2)));
    }

    private static Task newTask(String code, String name, String desc, int reach, int amount, int type) {
        Task t = new Task();
        t.code = code; t.name = name; t.description = desc; t.reach = reach; t.amount = amount; t.type = type;
        return t;
    }

    private static void progress(Task t) {
        t.reached++;
        if (t.status == 0 && t.reached >= t.reach) t.status = 1;
    }

    private Task task(User u, String code) {
        return tasks.get(u.uid).stream().filter(t -> t.code.equals(code)).findFirst().orElseThrow(() -> new Fail(400, "Unknown task: " + code));
    }

    private Set<Integer> friendsOf(int uid) {
        return friends.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private void befriend(int a, int b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    private Map<String, Object> brief(int uid) {
        User u = users.get(uid);
        return m("uid", u.uid, "nickName", u.nickName, "avatar", u.avatar);
    }

    private String shareText(User u) {
        return "Add me as a friend and swap photos! My invite code: " + u.inviteCode;
    }

    private int nextDay(User u) {
        if (u.lastSign != null && u.lastSign.equals(LocalDate.now())) return u.signCount;
        return u.lastSign != null && u.lastSign.plusDays(1).equals(LocalDate.now()) && u.signCount < 7 ? u.signCount + 1 : 1;
    }

    private int todayAmount(User u) {
        return SIGN_AMOUNTS[nextDay(u) - 1];
    }

    private Map<String, Object> hall(User u) {
        List<Task> ts = u == null ? defaultTasks() : tasks.get(u.uid);
        Task invite = ts.stream().filter(t -> t.type == 2).findFirst().get();
        List<Object> tl = new ArrayList<>(), records = new ArrayList<>();
        for (Task t : ts) tl.add(m("code", t.code, "description", t.description, "name", t.name, "reach", t.reach, "reached", t.reached,
                "showAmount", String.valueOf(t.amount), "status", t.status, "type", t.type));
        if (u != null) for (int i : u.invited) records.add(m("avatar", users.get(i).avatar, "nickName", users.get(i).nickName, "amount", String.valueOf(invite.amount)));
        return m("balance", String.valueOf(u == null ? 0 : u.balance), "nextAmount", String.valueOf(invite.amount), "records", records,
                "signAmount", u == null ? SIGN_AMOUNTS[0] : todayAmount(u), "tasks", tl,
                "shareTemplate", u == null ? "Add me as a friend and swap photos!" : shareText(u));
    }

    private String upload(String contentType, byte[] raw) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Upload up = new Upload();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i).toLowerCase(), content = part.substring(i + 4, part.length() - 2);
            if (head.contains("name=\"bustype\"")) up.busType = content;
            else if (head.contains("filename=")) {
                up.data = content.getBytes(StandardCharsets.ISO_8859_1);
                int t = head.indexOf("content-type:");
                up.type = t < 0 ? "application/octet-stream" : head.substring(t + 13).split("\r\n")[0].trim();
            }
        }
        if (up.data == null) throw new Fail(400, "No file part");
        String id = String.valueOf(uploads.size() + 1);
        uploads.put(id, up);
        return baseUrl() + "files/" + id;
    }

    private Map<String, Object> send(User me, JsonObject b) {
        Moment mo = new Moment();
        mo.id = moments.size() + 1;
        mo.sender = me.uid;
        mo.content = str(b, "content");
        mo.publishAt = System.currentTimeMillis();
        if (b.has("fileList")) b.getAsJsonArray("fileList").forEach(f -> mo.files.add(str(f.getAsJsonObject(), "url")));
        if (b.has("friendUidList")) b.getAsJsonArray("friendUidList").forEach(f -> {
            if (friendsOf(me.uid).contains(f.getAsInt()) && !mo.receivers.contains(f.getAsInt())) mo.receivers.add(f.getAsInt());
        });
        moments.add(mo);
        String code = str(b, "activityCode");
        for (Task t : tasks.get(me.uid)) if (t.type == 1 && t.code.equals(code)) progress(t);
        return m("messageId", mo.id);
    }

    private List<Moment> received(int uid) {
        List<Moment> r = moments.stream().filter(x -> x.receivers.contains(uid)).collect(Collectors.toList());
        Collections.reverse(r);
        return r;
    }

    private static List<Object> fileList(Moment mo) {
        return mo.files.stream().map(f -> m("fileUrl", f)).collect(Collectors.toList());
    }

    private List<Object> timeline(User me, Map<String, String> q) {
        int type = Integer.parseInt(q.getOrDefault("queryType", "1"));
        long start = Long.parseLong(q.getOrDefault("start", "0"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        List<Object> r = new ArrayList<>();
        for (int i = moments.size() - 1; i >= 0 && r.size() < size; i--) {
            Moment mo = moments.get(i);
            boolean own = mo.sender == me.uid, got = mo.receivers.contains(me.uid);
            if (start > 0 && mo.id >= start || !(own && type != 2 || got && type != 3)) continue;
            List<Object> fl = own ? mo.receivers.stream().map(this::brief).collect(Collectors.toList()) : List.of(brief(mo.sender));
            r.add(m("momentId", mo.id, "isOwn", own ? 0 : 1, "fileList", fileList(mo), "friendList", fl));
        }
        return r;
    }
}
