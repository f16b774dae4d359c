/*
 * Stands in for the app's own backend (user.api.example, user.api.app.example, the hosts of
 * com.zaltavia.frame.api.config.API), which can't be had. A small HTTP server kept in memory: WeChat
 * users by unionid, login tokens, coins, cash balance, income records, real-name submissions, SMS
 * codes and reports. Answers are built from that state and from backend-config.json next to this
 * file. The app reaches it when the system property "app.backend.url" names its url()
 * (RetrofitManager). Paths and fields: ENDPOINTS.md.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * All state is in memory and lives as long as the instance. Requests go through serve, which is
 * synchronized like the accessors tests call, so requests and test reads take turns on one lock.
 * Endpoints map a path to a lambda. Paths in loginRequired need a known token, and paths in
 * failing answer 500 before any other check.
 */
public class BackendServer {

    /** The data file, from the project root; also looked up next to this class on the class path. */
    public static final String CONFIG_FILE = "stubs/host/stubs/backend/backend-config.json";

    /** Envelope code of a success (RespDTO.SUCCESS); 400 for a refused request. */
    private static final int OK = 200;
    /**
     * A refusal is still sent with HTTP 200; the app reads it from the envelope's code and msg.
     */
    private static final int REFUSED = 400;

    /**
     * Format of create_time for records and exchanges.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A user, created on the first WeChat login of its unionid. */
    public static class User {
        public final int id;
        public String unionid;
        public String openid;
        public String nickname;
        public String headimgurl;
        public String appId = "";
        public int coins;
        /**
         * Kept at two decimals: exchange adds amounts rounded to cents, and withdraw subtracts
         * what the page asked for.
         */
        public BigDecimal balance = new BigDecimal("0.00");
        /** WeChat confirmed from the withdraw page (bindWxCode), needed to withdraw. */
        public boolean wxBound;
        public boolean realName;
        /**
         * Set by the first accepted withdrawal and read by wifiIndex.
         */
        public boolean hasWithdrawal;

        User(int id, String unionid) {
            this.id = id;
            this.unionid = unionid;
        }
    }

    /** A report the app sent (/report/...): name is the path's last part, e.g. "appOpen". */
    public static class Report {
        public final String name;
        /**
         * null when the report came without a token, since report paths are open.
         */
        public final Integer userId;
        public final JsonObject body;

        Report(String name, Integer userId, JsonObject body) {
            this.name = name;
            this.userId = userId;
            this.body = body;
        }
    }

    /** An accepted real-name submission. */
    public static class RealName {
        public final int userId;
        public final String name;
        public final String identityNo;
        public final String phone;

        RealName(int userId, String name, String identityNo, String phone) {
            this.userId = userId;
            this.name = name;
            this.identityNo = identityNo;
            this.phone = phone;
        }
    }

    /** One income record; type 1 cash (yuan), 2 coins. */
    private static class Record {
        final int id;
        final int type;
        final String title;
        final String amount;
        final String create_time;
        /**
         * transient, so Gson leaves it out of the JSON lists. The other fields are written under
         * their own names, which is why create_time is in snake case.
         */
        final transient int userId;

        Record(int id, int userId, int type, String title, String amount) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.amount = amount;
            this.create_time = LocalDateTime.now().format(TIME);
        }
    }

    /** One coin exchange, as the coins history lists it. */
    private static class Exchange {
        final int coin_count;
        final String amount;
        final String create_time = LocalDateTime.now().format(TIME);
        final transient int userId;

        Exchange(int userId, int coinCount, String amount) {
            this.userId = userId;
            this.coin_count = coinCount;
            this.amount = amount;
        }
    }

    /** A refusal the app reads from the envelope (code, msg). */
    private static class Refusal extends Exception {
        /**
         * Caught in serveApi and sent as code 400 with this message as msg.
         */
        Refusal(String msg) {
            super(msg);
        }
    }

    /** An HTTP status instead of an envelope (401 for an unknown token). */
    private static class HttpStatus extends Exception {
        /**
         * Used both as the HTTP status and as the envelope code.
         */
        final int status;

        HttpStatus(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private interface Endpoint {
        /**
         * user is null on an open path called without a token.
         */
        Object answer(User user, JsonObject req) throws Exception;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> loginRequired = new HashSet<>();
    /**
     * Exact request paths, without the query, that answer 500 until clearFailures().
     */
    private final Set<String> failing = new HashSet<>();

    private final Map<String, User> usersByUnionid = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    /**
     * Device id (the Imei) → unionid of the first WeChat that logged in on that device.
     */
    private final Map<String, String> unionidByDevice = new HashMap<>();
    /**
     * Phone → last code sent. A new send replaces it, and a successful real-name removes it.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Exchange> exchanges = new ArrayList<>();
    private final List<RealName> realNames = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    /**
     * The first user gets 10001; userOf increments only when it creates a user.
     */
    private int nextUserId = 10001;

    private HttpServer server;

    /** With the data file CONFIG_FILE. */
    public BackendServer() {
        this(readDefaultConfig());
    }

    public BackendServer(JsonObject config) {
        this.config = config;
        // Open endpoints read the config at answer time, so setConfig changes show in the next
        // answer.
        open("/config/app", (u, r) -> config.get("navigation"));
        open("/appUpdate/V2", (u, r) -> object("ip_limit", config.get("ip_limit")));
        open("/wechatAppId", (u, r) -> config.get("wechat"));
        open("/loginByUnionId", this::login);
        open("/config/gromoreAd", (u, r) -> config.get("gromore"));
        open("/config/ad", (u, r) -> config.get("ad_config"));
        open("/config/ad2", (u, r) -> config.get("ad_config2"));
        open("/config/other", (u, r) -> config.get("other"));
        open("/config/qq", (u, r) -> config.get("qq"));
        open("/appUpdate", (u, r) -> config.get("update"));
        open("/wifi/indexNoLogin", (u, r) -> wifiIndex(null));
        // One open path per report name. Each lambda captures its own name and appends the request
        // body with the caller's id, if any.
        for (String report : new String[]{"withdrawAdGromoreComplete", "oaid", "adComplete", "appOpen", "fail",
                "gromoreAdComplete", "gromoreAdCompleteByOaid", "action"}) {
            open("/report/" + report, (u, r) -> {
                reports.add(new Report(report, u == null ? null : u.id, r));
                return new JsonObject();
            });
        }
        loggedIn("/user/baseInfo", (u, r) -> userInfo(u));
        loggedIn("/user/logout", this::logout);
        loggedIn("/user/bindWxCode", this::bindWechat);
        // Both bind paths share one handler, so they behave the same.
        loggedIn("/user/bindWx", this::bindWechat);
        loggedIn("/user/jmSendSms", this::sendSms);
        loggedIn("/user/jmRealName", this::realName);
        loggedIn("/wifi/index", (u, r) -> wifiIndex(u));
        loggedIn("/wifi/video", this::videoAward);
        loggedIn("/coins/history", this::coinsHistory);
        loggedIn("/coins/exchange", this::exchange);
        loggedIn("/user/incomeRecords", (u, r) -> recordPage(u, 2, r));
        loggedIn("/user/incomeRecordList", (u, r) -> recordPage(u, 1, r));
    }

    // ---- running ------------------------------------------------------------------------------

    /** Starts on the loopback address; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        // A backlog of 0 lets HttpServer use the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for "/" sends every path to serve, which dispatches on method and path.
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** Not synchronized: HttpServer.stop waits for the request being served, which may wait for this lock. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            // Cleared, so a second stop() does nothing.
            server = null;
        }
    }

    /** e.g. "http://127.0.0.1:8089", the value for the "app.backend.url" property. */
    public synchronized String url() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    /** Runs the server alone: java stubs.backend.BackendServer [port] (default 8089). */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend " + backend.url());
    }

    // ---- settings and state for tests -----------------------------------------------------------

    /** The live configuration; changes apply to the next answer. */
    public JsonObject config() {
        return config;
    }

    /** Sets one configuration value by dotted path, e.g. setConfig("update.version_number", 101). */
    public synchronized void setConfig(String path, Object value) {
        // Every key but the last must name an existing object. "update.version_number" walks to
        // config.update and sets version_number there; a missing middle key leaves node null, and
        // the add throws NullPointerException.
        String[] keys = path.split("\\.");
        JsonObject node = config;
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.getAsJsonObject(keys[i]);
        }
        node.add(keys[keys.length - 1], gson.toJsonTree(value));
    }

    /** Every request to this path gets HTTP 500 until clearFailures(). */
    public synchronized void failPath(String path) {
        failing.add(path);
    }

    public synchronized void clearFailures() {
        failing.clear();
    }

    public synchronized List<Report> reports() {
        // Returns a copy, so callers can iterate while later requests append to the original.
        return new ArrayList<>(reports);
    }

    public synchronized List<RealName> realNames() {
        return new ArrayList<>(realNames);
    }

    public synchronized User user(String unionid) {
        return usersByUnionid.get(unionid);
    }

    /** A new session of the user of this unionid (made on first use), as a WeChat login opens one: its token. */
    public synchronized String issueToken(String unionid) {
        // 32 hex characters. A user can hold many tokens; each maps to the same User object.
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, userOf(unionid));
        return token;
    }

    private User userOf(String unionid) {
        return usersByUnionid.computeIfAbsent(unionid, id -> new User(nextUserId++, id));
    }

    /** The user a token was issued to, or null when the server does not know the token. */
    public synchronized User userByToken(String token) {
        return usersByToken.get(token);
    }

    /** The SMS code last sent to this phone (what the user would read), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void open(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void loggedIn(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        loginRequired.add(path);
    }

    /**
     * Synchronized as a whole: one request at a time, and test accessors wait while a request
     * runs.
     */
    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            // Checked before the method, so a failing path gets 500 for GET and POST alike.
            if (failing.contains(path)) {
                send(exchange, 500, "application/json", envelope(500, "服务器错误", null));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                serveGet(exchange, path);
            } else if (path.equals("/h5/withdraw")) {
                send(exchange, 200, "application/json", withdraw(read(exchange)));
            } else {
                serveApi(exchange, path);
            }
        } catch (HttpStatus e) {
            send(exchange, e.status, "application/json", envelope(e.status, e.getMessage(), null));
        } catch (Exception e) {
            // Any other exception becomes HTTP 500 with the exception's text as msg.
            send(exchange, 500, "application/json", envelope(500, String.valueOf(e), null));
        }
    }

    /** A signed JSON POST of the app: check the sign and the token, then answer from the endpoint. */
    private void serveApi(HttpExchange exchange, String path) throws Exception {
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            // An unknown path gets 404 before the body is read.
            throw new HttpStatus(404, "no such path " + path);
        }
        String body = read(exchange);
        String sign = exchange.getRequestHeaders().getFirst("sign");
        // The sign is the md5 hex of the body followed by its length in decimal. For the body {}
        // that is md5("{}2"); case is ignored.
        if (sign == null || !sign.equalsIgnoreCase(md5(body + body.length()))) {
            send(exchange, 200, "application/json", envelope(REFUSED, "签名错误", null));
            return;
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            // A body that is not a JSON object is refused with code 400 rather than failing.
            send(exchange, 200, "application/json", envelope(REFUSED, "参数错误", null));
            return;
        }
        String token = text(req, "token");
        // An empty token means anonymous, which is allowed only on open paths.
        User user = token.isEmpty() ? null : usersByToken.get(token);
        // A non-empty token the server does not know gets 401 even on an open path. A
        // login-required path without a token also gets 401.
        if (user == null && (!token.isEmpty() || loginRequired.contains(path))) {
            throw new HttpStatus(401, "登录已失效");
        }
        String answer;
        try {
            // A success is {code:200, msg:"success", data:{busData: answer}}.
            answer = envelope(OK, "success", object("busData", gson.toJsonTree(endpoint.answer(user, req))));
        } catch (Refusal e) {
            answer = envelope(REFUSED, e.getMessage(), null);
        }
        send(exchange, 200, "application/json", answer);
    }

    /** The withdraw pages, their user data, and the update APK. */
    private void serveGet(HttpExchange exchange, String path) throws Exception {
        if (path.equals("/WithdrawNew8") || path.equals("/withdrawBigger")) {
            // /WithdrawNew8 uses withdraw.new8 and /withdrawBigger uses withdraw.bigger as the
            // button amounts; the QR path comes from qq.wechat_qr_code.
            JsonArray amounts = config.getAsJsonObject("withdraw").getAsJsonArray(path.equals("/WithdrawNew8") ? "new8" : "bigger");
            send(exchange, 200, "text/html; charset=utf-8", withdrawPage(amounts, text(config.getAsJsonObject("qq"), "wechat_qr_code")));
        } else if (path.equals("/h5/user")) {
            // The token comes from the query string; a missing one gives "", which maps to no user
            // and so to 401.
            User user = usersByToken.get(query(exchange, "token"));
            if (user == null) {
                throw new HttpStatus(401, "登录已失效");
            }
            JsonObject data = userInfo(user);
            data.addProperty("real_name", user.realName);
            data.addProperty("wx_bound", user.wxBound);
            send(exchange, 200, "application/json", envelope(OK, "success", data));
        } else if (config.getAsJsonObject("qq").entrySet().stream().anyMatch(e -> path.equals("/" + e.getValue().getAsString()))) {
            send(exchange, 200, "image/png", picture());
        } else if (path.equals("/" + text(config.getAsJsonObject("update"), "apk_url"))) {
            send(exchange, 200, "application/vnd.android.package-archive", apk());
        } else {
            throw new HttpStatus(404, "no such path " + path);
        }
    }

    // ---- endpoints ----------------------------------------------------------------------------

    /**
     * WeChat login. A device (device_info's "Imei") stays bound to the first WeChat that logged
     * in on it: another unionid there gets pass false and that account's avatar and nickname.
     */
    private Object login(User ignored, JsonObject req) throws Refusal {
        String unionid = text(req, "unionid");
        if (unionid.isEmpty()) {
            throw new Refusal("微信授权失败");
        }
        String device = deviceId(text(req, "device_info"));
        JsonObject answer = new JsonObject();
        // If the device has no binding, get(null) on the HashMap gives null, so old stays null.
        User old = device.isEmpty() ? null : usersByUnionid.get(unionidByDevice.get(device));
        // Device D first logged in with A; B then logs in on D. B gets pass false and A's avatar
        // and nickname, and no token or user is made for B.
        if (old != null && !old.unionid.equals(unionid)) {
            answer.addProperty("pass", false);
            JsonObject oldWechat = object("headimgurl", old.headimgurl);
            oldWechat.addProperty("nickname", old.nickname);
            answer.add("old_wechat", oldWechat);
            return answer;
        }
        // The profile fields are overwritten from the request on every login.
        User user = userOf(unionid);
        user.openid = text(req, "openid");
        user.nickname = text(req, "nickname");
        user.headimgurl = text(req, "headimgurl");
        user.appId = text(req, "app_id");
        // Only a device's first login binds it; later logins of the same WeChat keep the binding.
        if (!device.isEmpty() && old == null) {
            unionidByDevice.put(device, unionid);
        }
        // Each login adds a token; older tokens of the user stay valid.
        String token = issueToken(unionid);
        JsonObject info = object("id", user.id);
        info.addProperty("app_id", user.appId);
        info.addProperty("nickname", user.nickname);
        info.addProperty("headimgurl", user.headimgurl);
        answer.addProperty("pass", true);
        answer.addProperty("token", token);
        answer.add("info", info);
        return answer;
    }

    private JsonObject userInfo(User user) {
        JsonObject info = object("id", user.id);
        info.addProperty("nickname", user.nickname);
        info.addProperty("headimgurl", user.headimgurl);
        // Coins are sent as text, and balance as a plain decimal string such as "0.00".
        info.addProperty("coin_balance", String.valueOf(user.coins));
        info.addProperty("balance", user.balance.toPlainString());
        return info;
    }

    /** Ends every session of the user. */
    private Object logout(User user, JsonObject req) {
        // Removes every token of the user, including the one this call used.
        usersByToken.values().removeIf(u -> u == user);
        return userInfo(user);
    }

    /**
     * WeChat confirmed from the withdraw page. The same WeChat: bound, reload false. Another
     * WeChat not used by any account: the account moves to it, its sessions end, reload true.
     */
    private Object bindWechat(User user, JsonObject req) throws Refusal {
        String unionid = text(req, "unionid");
        if (unionid.isEmpty()) {
            throw new Refusal("微信授权失败");
        }
        // A user under A binding B: if B already has an account, the bind is refused. Otherwise
        // the maps and device bindings move from A to B, every session ends and reload is true.
        // Binding A again only updates openid and wxBound.
        boolean moved = !unionid.equals(user.unionid);
        if (moved) {
            if (usersByUnionid.containsKey(unionid)) {
                throw new Refusal("该微信已绑定其他账号");
            }
            String oldUnionid = user.unionid;
            usersByUnionid.remove(oldUnionid);
            unionidByDevice.replaceAll((device, bound) -> bound.equals(oldUnionid) ? unionid : bound);
            user.unionid = unionid;
            usersByUnionid.put(unionid, user);
            // The app's next call with its old token then gets 401.
            usersByToken.values().removeIf(u -> u == user);
        }
        user.openid = text(req, "openid");
        user.wxBound = true;
        return object("reload", moved);
    }

    private Object sendSms(User user, JsonObject req) throws Refusal {
        String phone = text(req, "phone");
        // The ID number is checked before the phone, so a request with both wrong gets the ID
        // message.
        checkIdentity(text(req, "identity_no"));
        checkPhone(phone);
        // Six digits with leading zeros: 42 gives "000042".
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return new JsonObject();
    }

    private Object realName(User user, JsonObject req) throws Refusal {
        String phone = text(req, "phone");
        // Upper-cased, so a lower-case x check character is accepted and stored as X for the
        // duplicate check.
        String identityNo = text(req, "identity_no").toUpperCase();
        String name = text(req, "name").trim();
        if (name.isEmpty()) {
            throw new Refusal("请输入真实姓名");
        }
        checkIdentity(identityNo);
        checkPhone(phone);
        // A phone with no code sent gives null, which never equals the request's text.
        if (!text(req, "code").equals(smsCodes.get(phone))) {
            throw new Refusal("验证码错误");
        }
        // The same user submitting the same ID again is accepted and adds another entry.
        for (RealName done : realNames) {
            if (done.identityNo.equals(identityNo) && done.userId != user.id) {
                throw new Refusal("该身份证已被其他账号认证");
            }
        }
        // Removed after use, so a code works for one successful submission.
        smsCodes.remove(phone);
        realNames.add(new RealName(user.id, name, identityNo, phone));
        user.realName = true;
        return new JsonObject();
    }

    private Object wifiIndex(User user) {
        JsonObject wifi = config.getAsJsonObject("wifi");
        JsonObject index = object("ad_open", wifi.get("ad_open"));
        index.add("bubble_open", wifi.get("bubble_open"));
        // The anonymous index gets hasWithdrawal false and balance "0.00".
        index.addProperty("hasWithdrawal", user != null && user.hasWithdrawal);
        index.add("withdrawalAmount", wifi.get("withdrawal_amount"));
        index.addProperty("balance", user == null ? "0.00" : user.balance.toPlainString());
        return index;
    }

    /**
     * Coins for a watched reward video. time must be ecpm + user id + app id + 100 and sign
     * md5 of ecpm, user id, app id, user id written one after another.
     */
    private Object videoAward(User user, JsonObject req) throws Refusal {
        int ecpm = number(req, "ecpm");
        String appId = text(req, "app_id");
        int appNumber;
        try {
            appNumber = Integer.parseInt(appId);
        } catch (NumberFormatException e) {
            throw new Refusal("校验失败");
        }
        // With ecpm 50, user 10001 and app_id "7", time must be 50+10001+7+100 = 10158 and sign
        // md5("5010001710001"). The sign uses app_id as sent, so "07" parses to 7 but signs as
        // "07".
        if (number(req, "time") != ecpm + user.id + appNumber + 100
                || !text(req, "sign").equalsIgnoreCase(md5("" + ecpm + user.id + appId + user.id))) {
            throw new Refusal("校验失败");
        }
        // The reward is read from wifi.video_coin on each call.
        int coins = config.getAsJsonObject("wifi").get("video_coin").getAsInt();
        user.coins += coins;
        addRecord(user, 2, "看视频jl_jjl_l", "+" + coins);
        return object("coin", String.valueOf(coins));
    }

    private Object coinsHistory(User user, JsonObject req) {
        List<Exchange> mine = new ArrayList<>();
        for (Exchange exchange : exchanges) {
            if (exchange.userId == user.id) {
                // Inserting at the front reverses the list, so the newest comes first.
                mine.add(0, exchange);
            }
        }
        JsonObject history = object("exchangeRate", coinRate());
        history.add("history", gson.toJsonTree(mine));
        return history;
    }

    /** Coins to cash at coin_rate coins a yuan, in steps of a cent. */
    private Object exchange(User user, JsonObject req) throws Refusal {
        int coins = number(req, "coin_count");
        int rate = coinRate();
        // Coins per cent. A coin_rate of 10000 gives a step of 100; any rate below 200 gives 1
        // through integer division and max.
        int step = Math.max(1, rate / 100);
        if (coins <= 0 || coins % step != 0) {
            throw new Refusal("dh_ddh_h数量有误");
        }
        if (coins > user.coins) {
            throw new Refusal("jb_jjb_b不足");
        }
        // Rounded down to cents. At rate 10000, 300 coins give 0.03; at rate 150 (step 1), 100
        // coins give 0.66.
        BigDecimal amount = BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(rate), 2, RoundingMode.DOWN);
        user.coins -= coins;
        user.balance = user.balance.add(amount);
        exchanges.add(new Exchange(user.id, coins, amount.toPlainString()));
        addRecord(user, 2, "dh_ddh_hxj_xxj_j", "-" + coins);
        // One exchange writes two records: coins out (type 2) and cash in (type 1).
        addRecord(user, 1, "jb_jjb_bdh_ddh_h", "+" + amount.toPlainString());
        return object("amount", amount.doubleValue());
    }

    /** One page (pageNum from 1, pageSize) of the user's records of one type, newest first. */
    private Object recordPage(User user, int type, JsonObject req) {
        // A missing or zero pageNum means page 1. An absent pageSize means 15, and a present one
        // below 1 becomes 1.
        int pageNum = Math.max(1, number(req, "pageNum"));
        int pageSize = req.has("pageSize") ? Math.max(1, number(req, "pageSize")) : 15;
        List<Record> mine = new ArrayList<>();
        for (Record record : records) {
            if (record.userId == user.id && record.type == type) {
                mine.add(0, record);
            }
        }
        // With 20 records and pageSize 15, page 2 holds items 15–19 and page 3 starts at min(20,
        // 30) = 20, giving an empty list with total 20.
        int from = Math.min(mine.size(), (pageNum - 1) * pageSize);
        JsonObject page = object("total", mine.size());
        page.add("list", gson.toJsonTree(mine.subList(from, Math.min(mine.size(), from + pageSize))));
        return page;
    }

    /**
     * A withdrawal from the H5 page: {token, amount}. Needs the real-name check and a confirmed
     * WeChat; "action" tells the page which bridge call to make first.
     */
    private String withdraw(String body) throws HttpStatus {
        // A body that is not a JSON object throws here, and serve answers 500.
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        User user = usersByToken.get(text(req, "token"));
        if (user == null) {
            throw new HttpStatus(401, "登录已失效");
        }
        BigDecimal amount;
        try {
            // A missing amount is "", which BigDecimal rejects, so it is refused as a bad amount.
            amount = new BigDecimal(text(req, "amount"));
        } catch (NumberFormatException e) {
            return envelope(REFUSED, "数额有误", null);
        }
        // The real-name check comes first, so a user missing both gets action realName, and the
        // page calls jumpRealName.
        if (!user.realName) {
            return envelope(REFUSED, "请先完成实名认证", object("action", "realName"));
        }
        if (!user.wxBound) {
            return envelope(REFUSED, "请先绑定微信", object("action", "bindwx"));
        }
        // The amount must be above zero and at most the balance: balance 0.03 with amount "0.05"
        // is refused.
        if (amount.signum() <= 0 || amount.compareTo(user.balance) > 0) {
            return envelope(REFUSED, "ye_yye_e不足", null);
        }
        user.balance = user.balance.subtract(amount);
        user.hasWithdrawal = true;
        addRecord(user, 1, "tx_ttx_x", "-" + amount.toPlainString());
        // data is the user info after the withdrawal, with the reduced balance.
        return envelope(OK, "tx_ttx_x申请已提交", userInfo(user));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void addRecord(User user, int type, String title, String amount) {
        // The id is the position in the shared list plus one, so ids count up across all users.
        records.add(new Record(records.size() + 1, user.id, type, title, amount));
    }

    private int coinRate() {
        return config.get("coin_rate").getAsInt();
    }

    private static void checkPhone(String phone) throws Refusal {
        // Eleven digits starting with 1.
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal("手机号码有误");
        }
    }

    /** An 18-character resident ID number with its check character (GB 11643). */
    private static void checkIdentity(String number) throws Refusal {
        // Upper-cased again because sendSms passes the number as the app sent it.
        String id = number.toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            throw new Refusal("身份证号码有误");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits, mod 11, indexes the check characters. A sum of
        // 200 gives 200 % 11 = 2, so the last character must be X.
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) {
            throw new Refusal("身份证号码有误");
        }
    }

    /** The "Imei" of the app's device-info JSON, or "". */
    private static String deviceId(String deviceInfo) {
        try {
            // device_info is itself a JSON string. Empty or non-object text throws inside the try
            // and gives "".
            return text(JsonParser.parseString(deviceInfo).getAsJsonObject(), "Imei");
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static int number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing key or JSON null gives 0. A value that is not a number throws, and serve then
        // answers 500.
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * The value goes through toJsonTree, so a JsonElement is kept as it is and a Java boolean or
     * number becomes its JSON form.
     */
    private JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, gson.toJsonTree(value));
        return object;
    }

    private String envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = object("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return gson.toJson(envelope);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lower-case hex digits per byte, 32 characters in all.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain square standing for the QR-code pictures of the contact config ([qq]). */
    private static byte[] picture() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all zero pixels, so every picture is the same black square.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }

    /** A small zip standing for the update APK of the configured version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0); // the same bytes for each download of one version
            zip.putNextEntry(entry);
            // The entry holds the update config as JSON, so the archive's bytes change only when
            // that config changes.
            zip.write(config.getAsJsonObject("update").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The withdraw page: balance from /h5/user, one button an amount, and the app's JS bridge. */
    private static String withdrawPage(JsonArray amounts, String qrCode) {
        StringBuilder buttons = new StringBuilder();
        for (JsonElement amount : amounts) {
            // Each configured amount becomes a button that calls the page's withdraw() with that
            // amount as text.
            buttons.append("<button onclick=\"withdraw('").append(amount.getAsString()).append("')\">tx_ttx_x ")
                    .append(amount.getAsString()).append(" 元</button>\n");
        }
        // The template's first %s takes the buttons and the second the QR path. savePic then gets
        // location.origin + "/" + that path, which serveGet's qq branch answers. init() fills the
        // fields from /h5/user. withdraw() posts to /h5/withdraw and follows the envelope's
        // data.action; on code 200 it shows the result dialog and reloads.
        return """
                <!DOCTYPE html>
                <html><head><meta charset="utf-8"><title>tx_ttx_x</title></head>
                <body>
                <p id="nickname"></p>
                <p>ye_yye_e：<b id="balance">-</b> 元　jb_jjb_b：<b id="coins">-</b></p>
                %s<p id="message"></p>
                <button onclick="jrcpsecret.gotojump('2')">看视频zq_zzq_q</button>
                <button onclick="jrcpsecret.jumpRealName()">实名认证</button>
                <button onclick="jrcpsecret.bindwx()">绑定微信</button>
                <button onclick="jrcpsecret.jumpQQGroup()">联系客服</button>
                <button onclick="jrcpsecret.savePic(location.origin + '/%s')">保存公众号二维码</button>
                <button onclick="jrcpsecret.gotoWechat()">去微信关注</button>
                <button onclick="jrcpsecret.playCpAd()">看广告</button>
                <button onclick="jrcpsecret.finish()">返回</button>
                <script>
                function request(method, path, body, done) {
                  var x = new XMLHttpRequest();
                  x.open(method, path);
                  x.onload = function () { done(x.status, x.status == 200 ? JSON.parse(x.responseText) : null); };
                  x.send(body);
                }
                function init() {
                  request('GET', '/h5/user?token=' + encodeURIComponent(jrcpsecret.getToken()), null, function (status, r) {
                    if (!r) { document.getElementById('message').textContent = '请先登录'; return; }
                    document.getElementById('nickname').textContent = r.data.nickname + ' ID:' + jrcpsecret.getUserId();
                    document.getElementById('balance').textContent = r.data.balance;
                    document.getElementById('coins').textContent = r.data.coin_balance;
                  });
                }
                function withdraw(amount) {
                  var body = JSON.stringify({token: jrcpsecret.getToken(), amount: amount});
                  request('POST', '/h5/withdraw', body, function (status, r) {
                    if (!r) return;
                    jrcpsecret.toastMessage(r.msg);
                    document.getElementById('message').textContent = r.msg;
                    if (r.data && r.data.action == 'realName') jrcpsecret.jumpRealName();
                    else if (r.data && r.data.action == 'bindwx') jrcpsecret.bindwx();
                    else if (r.code == 200) { jrcpsecret.resultDialog(0); init(); }
                  });
                }
                window.onload = init;
                </script>
                </body></html>
                """.formatted(buttons, qrCode);
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                // Takes the first pair with this key and a value; a bare key without "=" is
                // skipped. The value is URL-decoded, and no match gives "".
                if (kv[0].equals(key) && kv.length == 2) {
                    return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            // Reads the whole body as UTF-8; sign and length checks run on this text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject readDefaultConfig() {
        try {
            // Resolved against the working directory, so running from the project root reads the
            // file. Otherwise the copy next to this class on the class path is used.
            Path file = Paths.get(CONFIG_FILE);
            if (Files.exists(file)) {
                return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            }
            try (InputStream in = BackendServer.class.getResourceAsStream("backend-config.json")) {
                if (in == null) {
                    // With neither found, constructing the server fails.
                    throw new IllegalStateException("missing " + CONFIG_FILE);
                }
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
