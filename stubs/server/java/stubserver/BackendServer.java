/*
 * Stand-in for the app's backend (the *.asmx services behind AppContext.apiBaseUrl and WeChat's
 * sns/oauth2/access_token), which can't be had here. Written from the app's callers: the Retrofit
 * interface api/ApiService, the facade api/service/ApiService, the beans in service/entity and the
 * screens that read them. Plain JDK HttpServer + Gson; requests are form posts, answers are JSON
 * whose keys are the beans' Java field names; lists page by pagesize/currentpage, `total` = item count.
 *
 * What it keeps: everything in memory, loaded fresh from seed.json at every start (system property
 * `stubserver.seed`, else stubs/server/seed.json under the working directory): users (password,
 * degree, V coins ptvb/zsvb/ecoin, VIP date, security Q/A, WeChat ids), documents, videos, fields,
 * specials, news, comments, hot keywords, the recommend page; plus what requests add: registered
 * users, SMS/e-mail codes, collections, comments, browse/download history, purchases, field
 * subscriptions, orders (never paid), VIP intentions, plays. Downloads answer files/<downloadFile>,
 * served from the files/ directory beside the seed. A document's HtmlUrl is preview/<id>: a plain page
 * with one line per page (PageCount), only the first N with ?pages=N.
 * Prices: degree "A" pays CostVb2 (balance = vcount), any other degree CostVb (balance = vcoin), gift
 * coins (zsvb) first; level 1 items are VIP-only (degree "A" can't buy them); a bought item is not
 * charged again. WeChat: appid/secret must match seed.wechat; code "bound-<x>" answers the ids of the
 * seed user bound to WeChat, any other code c answers openid "openid-c", unionid "unionid-c".
 * Start: java -cp gson.jar:classes stubserver.BackendServer [port=8080] [seed path]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** LoginBean.DataBean keys; a stored user also has Password, ptvb, zsvb, ecoin, VipDate. */
    private static final List<String> USER_KEYS = Arrays.asList("UserID", "UserName", "UserDegree", "UserSort", "RealName",
            "EnterpriseName", "Department", "DepartmentName", "Duty", "DutyName", "Province", "City", "Address", "Postalcode",
            "Mobile", "Phone", "Email", "QQ", "PasswordQuestion", "PasswordAnswer", "WXOpenID", "WXUnionID", "QQOpenID",
            "QQUnionID", "img");
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private final Random random = new Random();
    private final Path dir, seed;
    private JsonObject db;
    private final HttpServer http;
    private final ExecutorService pool;
    private String boundOpenId = "", boundUnionId = "";
    private int seq = 1000; // ids of records added at run time

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")).toAbsolutePath());
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) System.setProperty("stubserver.seed", args[1]);
        System.out.println("BackendServer listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the stored user (with Password and coins) named name, or null. */
    public synchronized JsonObject user(String name) {
        JsonObject u = find("users", "UserName", name);
        return u == null ? null : u.deepCopy();
    }

    /** The last code sent for key ("phone:<number>" SMS at registration, "sms:<user>", "mail:<user>"), or null: what the user reads. */
    public synchronized String sentCode(String key) {
        JsonObject o = find("codes", "key", key);
        return o == null ? null : s(o, "code");
    }

    /** A copy of the records requests added under key ("orders", "intentions", ...): what the server stored. */
    public synchronized JsonArray records(String key) {
        return arr(key).deepCopy();
    }

    /** Forgets every change: the stored data is the seed's again. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private BackendServer(int port, Path seed) throws IOException {
        dir = seed.getParent();
        this.seed = seed;
        reset();
        JsonObject bound = first(list("users", u -> !s(u, "WXUnionID").isEmpty()));
        if (bound != null) { boundOpenId = s(bound, "WXOpenID"); boundUnionId = s(bound, "WXUnionID"); }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) { file(ex, path.substring(6)); return; }
            if (path.startsWith("preview/")) { preview(ex, path.substring(8)); return; }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String answer;
            synchronized (this) { // one request at a time; answered from live state, so written out here
                JsonObject a = path.equals("sns/oauth2/access_token") ? wechat(p) : routes.getOrDefault(path, q -> null).apply(p);
                answer = a == null ? null : GSON.toJson(a);
            }
            if (answer == null) send(ex, 404, "application/json; charset=utf-8", fail("unknown path " + path));
            else send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", fail(String.valueOf(e)));
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path f = dir.resolve("files").resolve(name);
        if (name.contains("/") || name.contains("..") || !Files.isRegularFile(f)) send(ex, 404, "text/plain", "not found".getBytes());
        else send(ex, 200, name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", Files.readAllBytes(f));
    }

    /** A document's web version (rule in the top comment). */
    private void preview(HttpExchange ex, String id) throws IOException {
        JsonObject it;
        synchronized (this) { it = id.matches("\\d+") ? item(0, Integer.parseInt(id)) : null; }
        if (it == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        int all = n(it, "PageCount"), pages = num(form(ex.getRequestURI().getRawQuery()), "pages");
        StringBuilder html = new StringBuilder("<html><body><h1>" + title(it) + "</h1>");
        for (int k = 1; k <= (pages > 0 ? Math.min(pages, all) : all); k++) html.append("<p>第").append(k).append("页</p>");
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** Form or query fields, URL-decoded once. */
    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** WeChat sns/oauth2/access_token?appid&secret&code&grant_type (rule in the top comment). */
    private JsonObject wechat(Map<String, String> p) {
        JsonObject w = db.getAsJsonObject("wechat");
        String code = str(p, "code");
        if (!s(w, "appid").equals(str(p, "appid")) || !s(w, "secret").equals(str(p, "secret"))) return obj("errcode", 40125, "errmsg", "invalid appid or secret");
        if (code.isEmpty()) return obj("errcode", 40029, "errmsg", "invalid code");
        boolean bound = code.startsWith("bound-");
        // WeChat's access_token endpoint also returns access_token, expires_in, refresh_token and
        // scope and accepts a code only once; this stub answers only openid and unionid and takes
        // the same non-empty code any number of times.
        return obj("openid", bound ? boundOpenId : "openid-" + code, "unionid", bound ? boundUnionId : "unionid-" + code);
    }

    private void routes() {
        // ---- AccountService.asmx
        String a = "AccountService.asmx/";
        routes.put(a + "Login", p -> {
            JsonObject u = find("users", "UserName", str(p, "username"));
            return u != null && s(u, "Password").equals(str(p, "pwd")) ? userList(u) : fail("用户名或密码错误");
        });
        routes.put(a + "GetUserInfoByWxUnionid", p -> {
            JsonObject u = str(p, "unionid").isEmpty() ? null : find("users", "WXUnionID", str(p, "unionid"));
            return u != null ? userList(u) : fail("该微信未绑定账号");
        });
        routes.put(a + "UserRegister", p -> {
            String name = str(p, "userName").trim(), pwd = str(p, "userPwd");
            if (name.isEmpty() || pwd.isEmpty()) return base("failed", "用户名和密码不能为空", "用户名和密码不能为空");
            if (find("users", "UserName", name) != null) return base("failed", "用户名已存在", "用户名已存在");
            JsonObject u = new JsonObject();
            for (String k : USER_KEYS) u.addProperty(k, "");
            int id = list("users", x -> true).stream().mapToInt(x -> n(x, "UserID")).max().orElse(1000) + 1;
            arr("users").add(set(u, "UserID", id, "UserName", name, "Password", pwd, "UserDegree", "A", "UserSort", str(p, "userSort"),
                    "Mobile", str(p, "userMobile"), "VipDate", "", "ptvb", 0, "zsvb", 0, "ecoin", 0));
            return base("success", "注册成功", "");
        });
        routes.put(a + "CheckUserName", p -> find("users", "UserName", str(p, "userName")) != null
                ? base("failed", "用户名已存在", "") : base("success", "用户名可以使用", ""));
        routes.put(a + "GetMobileValiteCode", p -> {
            String phone = str(p, "phoneNum");
            if (!phone.matches("1\\d{10}")) return base("failed", "手机号码格式不正确", "");
            if (find("users", "Mobile", phone) != null) return base("failed", "该手机号已注册", "");
            return code("phone:" + phone, "验证码已发送至" + phone);
        });
        routes.put(a + "GetMobileCode", p -> {
            JsonObject u = find("users", "UserName", str(p, "username"));
            if (u == null || s(u, "Mobile").isEmpty()) return base("failed", u == null ? "用户不存在" : "该用户未绑定手机", "");
            return code("sms:" + s(u, "UserName"), "验证码已发送至" + s(u, "Mobile").replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"));
        });
        routes.put(a + "GetEmailCode", p -> {
            JsonObject u = find("users", "UserName", str(p, "username"));
            if (u == null || s(u, "Email").isEmpty()) return base("failed", u == null ? "用户不存在" : "该用户未设置邮箱", "");
            return code("mail:" + s(u, "UserName"), "邮件已发送至" + s(u, "Email"));
        });
        routes.put(a + "GetPwdProtect", p -> {
            JsonObject u = find("users", "UserName", str(p, "username"));
            return u == null ? base("failed", "用户不存在", "")
                    : set(base("success", "", ""), "question", s(u, "PasswordQuestion"), "answer", s(u, "PasswordAnswer"));
        });
        routes.put(a + "ResetUserPwdByUid", p -> {
            JsonObject u = find("users", "UserName", str(p, "username"));
            if (u == null || str(p, "password").isEmpty()) return fail(u == null ? "用户不存在" : "密码不能为空");
            set(u, "Password", str(p, "password"));
            return set(userList(u), "message", "重置密码成功");
        });
        routes.put(a + "RevisePassword", p -> {
            JsonObject u = user(p, "userId");
            if (u == null || !s(u, "Password").equals(str(p, "oldPassword")) || str(p, "newPassword").isEmpty()) return base("failed", "原密码错误", "");
            set(u, "Password", str(p, "newPassword"));
            return base("success", "修改成功", "");
        });
        routes.put(a + "RevisePwdProtect", p -> {
            JsonObject u = user(p, "userId");
            if (u == null) return base("failed", "用户不存在", "");
            set(u, "PasswordQuestion", str(p, "question"), "PasswordAnswer", str(p, "answer"));
            return base("success", "保存成功", "");
        });
        routes.put(a + "UpdateWeXinUniod", p -> { // empty openid/unionid = unbind
            JsonObject u = user(p, "userId"), other = find("users", "WXUnionID", str(p, "unionid"));
            if (u == null) return base("failed", "用户不存在", "");
            if (!str(p, "unionid").isEmpty() && other != null && other != u) return base("failed", "该微信已绑定其他账号", "");
            set(u, "WXOpenID", str(p, "openid"), "WXUnionID", str(p, "unionid"));
            return base("success", "", "");
        });
        routes.put(a + "GetCommonUserInfo", this::vipInfo);
        routes.put(a + "GetUserVipInfo", this::vipInfo);
        routes.put(a + "AddOneIntentionVipUser", p -> {
            if (str(p, "realname").isEmpty() || str(p, "mobile").isEmpty()) return base("failed", "请填写姓名和手机", "");
            arr("intentions").add(record(p));
            return base("success", "提交成功", "");
        });
        routes.put(a + "UpdateUserInfo", p -> { // a key the app leaves out stays as it is
            JsonObject u = user(p, "userId");
            if (u == null) return base("failed", "用户不存在", "");
            for (String k : Arrays.asList("EnterpriseName", "Department", "Duty", "RealName", "Phone", "Mobile", "Email", "QQ", "Province", "City", "Address", "Postalcode"))
                if (p.containsKey(k)) set(u, k, p.get(k));
            return base("success", "修改成功", "");
        });

        // ---- InformationService.asmx
        String i = "InformationService.asmx/";
        routes.put(i + "SearchRecommendNew", p -> recommend());
        routes.put(i + "GetHotTag", p -> {
            JsonArray d = new JsonArray();
            for (JsonElement e : arr("hotKeywords")) d.add(obj("Keyword", e));
            return obj("result", "success", "data", d);
        });
        routes.put(i + "SearchByCustomLabel", p -> { // the answer's shape follows value
            String value = str(p, "value");
            int sub = num(p, "subType");
            if (value.equals("专题")) return page(list("specials", x -> true), p);
            if (value.equals("视频")) return page(sorted(list("videos", v -> sub == 0 || n(v, "VideoType") == sub)), p);
            if (value.equals("英文")) return page(infos(x -> n(x, x.has("VideoID") ? "VideoLang" : "InfoLang") == 2), p);
            return set(page(new ArrayList<>(), p), "result", "failed");
        });
        routes.put(i + "SearchInformationForApp", p -> {
            String kw = str(p, "keyWord");
            if (kw.matches(".*%[0-9A-Fa-f]{2}.*")) kw = dec(kw); // SearchPresenter pre-encodes the keyword
            String k = kw.trim().toLowerCase();
            return page(infos(x -> title(x).toLowerCase().contains(k) || s(x, x.has("VideoID") ? "VideoKeyword" : "KeyWord").toLowerCase().contains(k)), p);
        });
        routes.put(i + "GetVipInformationByFieldId", p -> page(infos(x -> inField(x, num(p, "fieldId"))), p));
        routes.put(i + "GetVipInformationByTradeId", p -> page(infos(x -> ids(x, "TradeIds").contains(num(p, "tradeId"))), p));
        routes.put(i + "GetCustomizedInformationByDate", p -> page(news(x -> true), p));
        routes.put(i + "GetCustomizedInformation", p -> {
            List<Integer> subs = subscribed(num(p, "userId"));
            return set(page(news(x -> subs.stream().anyMatch(f -> inField(x, f))), p), "result", user(p, "userId") == null ? "failed" : "success");
        });
        routes.put(i + "GetCustomizedField", p -> {
            JsonObject sub = find("subscriptions", "UserId", String.valueOf(num(p, "userId")));
            return obj("result", user(p, "userId") == null ? "failed" : "success", "message", "",
                    "data", sub != null ? sub : obj("Id", 0, "FieldId", "", "UserId", num(p, "userId")));
        });
        routes.put(i + "SetCustomizedField", p -> {
            if (user(p, "userId") == null) return obj("result", "failed", "message", "用户不存在", "data", new JsonObject());
            String ids = Arrays.stream(str(p, "FieldId").split(",")).map(String::trim).filter(x -> x.matches("\\d+")).distinct().collect(Collectors.joining(","));
            JsonObject sub = find("subscriptions", "UserId", String.valueOf(num(p, "userId")));
            if (sub == null) arr("subscriptions").add(sub = obj("Id", seq++, "UserId", num(p, "userId")));
            set(sub, "FieldId", ids);
            return obj("result", "success", "message", "", "data", sub);
        });
        routes.put(i + "CheckFileCatalog", p -> {
            JsonObject c = first(list("collections", x -> n(x, "userid") == num(p, "userId") && s(x, "title").equals(str(p, "title"))));
            return obj("result", "success", "message", c == null ? "未收藏" : "已收藏", "id", c == null ? 0 : n(c, "id"));
        });
        routes.put(i + "AddFileCatalog", p -> {
            JsonObject it = item(str(p, "type").equals("vipvideo") ? 1 : 0, num(p, "dataId")), u = user(p, "userId");
            if (it == null || u == null) return obj("result", "failed", "data", 0);
            JsonObject c = first(list("collections", x -> n(x, "userid") == n(u, "UserID") && s(x, "title").equals(title(it))));
            if (c == null) arr("collections").add(c = obj("id", seq++, "userid", n(u, "UserID"), "title", title(it), "url", link(it),
                    "catalogID", 0, "catalogName", "", "isvip", level(it) == 1 ? 1 : 0));
            return obj("result", "success", "data", n(c, "id"));
        });
        routes.put(i + "DelCatalogFile", p -> {
            List<String> ids = Arrays.asList(str(p, "idList").split(","));
            JsonArray cs = arr("collections");
            int before = cs.size();
            for (int k = cs.size() - 1; k >= 0; k--) if (ids.contains(s(cs.get(k).getAsJsonObject(), "id"))) cs.remove(k);
            return obj("result", cs.size() < before ? "success" : "failed", "data", before - cs.size());
        });
        routes.put(i + "GetCatalogFileList", p -> page(latestFirst(list("collections", x -> n(x, "userid") == num(p, "userId"))), p));

        // ---- Vip_DocumentInfoService.asmx
        String d = "Vip_DocumentInfoService.asmx/";
        routes.put(d + "GetField", p -> obj("result", "success", "data", arr("fields")));
        routes.put(d + "GetDocumentList", p -> page(sorted(list("documents", x -> (num(p, "infoType") == 0 || n(x, "InfoType") == num(p, "infoType"))
                && (num(p, "infoContentType") == 0 || n(x, "InfoContentType") == num(p, "infoContentType"))
                && (num(p, "infoLang") == 0 || n(x, "InfoLang") == num(p, "infoLang"))
                && (num(p, "completeYear") <= 0 || n(x, "CompleteYear") == num(p, "completeYear")))), p));
        routes.put(d + "GetPageListVelronoExclusive", p -> page(sorted(list("documents", x -> n(x, "IsVelronoExclusive") == 1)), p));
        routes.put(d + "GetAppDocumentInfoById", p -> detail(0, p));
        routes.put(d + "GetScoreForData", p -> {
            JsonObject it = item(num(p, "infoType") == 1 ? 1 : 0, num(p, "id"));
            return it == null ? base("failed", "", "0") : base("success", "", s(it, "Score"));
        });
        routes.put(d + "GetCommentList", p -> page(latestFirst(list("comments", x -> n(x, "objectid") == num(p, "objectid")
                && n(x, "commenttype") == num(p, "commenttype"))), p));
        routes.put(d + "AddComment", p -> {
            JsonObject u = user(p, "userId");
            String text = str(p, "commentdesc").trim();
            if (u == null || text.isEmpty()) return base("failed", u == null ? "请先登录" : "评论内容不能为空", "");
            arr("comments").add(obj("Id", seq++, "objectid", num(p, "objectid"), "commenttype", num(p, "commentobjecttype"), "userId", n(u, "UserID"),
                    "username", s(u, "UserName"), "commentdesc", text, "commenttime", now(), "headpic", s(u, "img")));
            return base("success", "评论成功", "");
        });
        routes.put(d + "GetViewListByUser", p -> page(latestFirst(list("history", x -> n(x, "UserId") == num(p, "userid")
                && s(x, "ActionType").equals(String.valueOf(num(p, "actionType"))))), p));
        routes.put(d + "PrePay", p -> { // type 1/2/3 = V coin recharge, 0/4 = VIP year/quarter times payType; orders stay unpaid
            JsonObject u = user(p, "userId");
            String type = String.valueOf(num(p, "type"));
            boolean vip = type.equals("0") || type.equals("4");
            JsonObject plans = db.getAsJsonObject(vip ? "vipPlans" : "rechargePlans");
            if (u == null || !plans.has(type)) return obj("result", "failed", "code", "", "orderno", "");
            int amount = plans.get(type).getAsInt() * (vip ? Math.max(1, num(p, "payType")) : 1);
            String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (seq++);
            arr("orders").add(set(record(p), "orderno", no, "amount", amount, "status", "unpaid"));
            return obj("result", "success", "orderno", no, "code", "app_id=2021000000000000&amp;biz_content={\"out_trade_no\":\"" + no
                    + "\",\"total_amount\":\"" + amount + ".00\",\"subject\":\"" + (vip ? "VIP会员" : "V币充值") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                    + "&amp;charset=utf-8&amp;method=alipay.trade.app.pay&amp;sign_type=RSA2&amp;version=1.0&amp;sign=stub");
        });

        // ---- downloadservice.asmx
        routes.put("downloadservice.asmx/CheckDataHaveDown", p -> { // success = bought, or free for this user
            JsonObject u = user(p, "userId"), it = item(num(p, "dataType"), num(p, "dataId"));
            if (u == null || it == null) return base("failed", "", "");
            if (bought(u, num(p, "dataType"), num(p, "dataId"))) return base("success", "已购买", "");
            return allowed(u, it) && price(u, it) == 0 ? base("success", "免费", "") : base("failed", "未购买", "");
        });
        routes.put("downloadservice.asmx/DownDataOperation", p -> { // buy (once) and download: data = the file's URL
            int type = num(p, "dataType") == 1 ? 1 : 0, id = num(p, "id");
            JsonObject u = user(p, "userId"), it = item(type, id);
            if (u == null || it == null) return base("failed", u == null ? "请先登录" : "资料不存在", "");
            if (!allowed(u, it)) return base("failed", "VIP专享，请开通VIP", "");
            boolean had = bought(u, type, id);
            int cost = had ? 0 : price(u, it), zs = n(u, "zsvb"), pt = n(u, "ptvb");
            if (cost > zs + pt) return base("failed", "V币余额不足", "");
            set(u, "zsvb", zs - Math.min(zs, cost), "ptvb", pt - (cost - Math.min(zs, cost)));
            if (!had) arr("purchases").add(obj("UserId", n(u, "UserID"), "DataType", type, "DataId", id, "Cost", cost, "time", now()));
            history(u, it, 1, cost);
            return base("success", cost > 0 ? "扣除" + cost + "V币" : "", url() + "files/" + s(db, "downloadFile"));
        });

        // ---- Vip_VideoInfoService.asmx
        String v = "Vip_VideoInfoService.asmx/";
        routes.put(v + "GetVideoType", p -> obj("result", "success", "data", arr("videoTypes")));
        routes.put(v + "GetVideoListForApp", p -> page(sorted(list("videos", x -> (num(p, "VideoType") == 0 || n(x, "VideoType") == num(p, "VideoType"))
                && (num(p, "VideoLang") == 0 || n(x, "VideoLang") == num(p, "VideoLang"))
                && (num(p, "videoYear") == 0 || s(x, "VideoYear").equals(String.valueOf(num(p, "videoYear")))))), p));
        routes.put(v + "GetAppVideoInfoById", p -> detail(1, p));
        routes.put(v + "AddPlayAction", p -> {
            JsonObject it = item(1, num(p, "videoid"));
            if (it == null) return base("failed", "视频不存在", "");
            set(it, "PlayTimes", String.valueOf(n(it, "PlayTimes") + 1));
            arr("plays").add(record(p));
            return base("success", "", "");
        });
    }

    // ---- answers
    private static JsonObject base(String result, String message, String data) {
        return obj("result", result, "message", message, "data", data);
    }

    private static JsonObject fail(String message) {
        return obj("result", "failed", "message", message, "data", new JsonArray());
    }

    /** A fresh 6-digit code per request, kept per phone/user and answered in vCode. */
    private JsonObject code(String key, String message) {
        String c = String.format("%06d", random.nextInt(1000000));
        JsonObject o = find("codes", "key", key);
        if (o == null) arr("codes").add(o = obj("key", key));
        set(o, "code", c, "time", now());
        return set(base("success", message, ""), "vCode", c);
    }

    private static JsonObject userList(JsonObject u) {
        JsonObject pub = new JsonObject();
        for (String k : USER_KEYS) pub.add(k, u.has(k) ? u.get(k) : GSON.toJsonTree(""));
        JsonArray d = new JsonArray();
        d.add(pub);
        return obj("result", "success", "message", "登录成功", "data", d);
    }

    private JsonObject vipInfo(Map<String, String> p) {
        JsonObject u = user(p, "userId");
        int pt = u == null ? 0 : n(u, "ptvb"), zs = u == null ? 0 : n(u, "zsvb");
        return obj("result", u == null ? "failed" : "success", "ecoin", u == null ? 0 : n(u, "ecoin"), "ptvb", pt, "zsvb", zs,
                "vcoin", pt + zs, "vcount", pt + zs, "date", u == null ? "" : s(u, "VipDate"));
    }

    /** Paged list answer: result, total (item count), data (page of pagesize/pageSize from currentpage/currentPage). */
    private static JsonObject page(List<JsonObject> items, Map<String, String> p) {
        int size = num(p, p.containsKey("pagesize") ? "pagesize" : "pageSize"), cur = Math.max(1, num(p, p.containsKey("currentpage") ? "currentpage" : "currentPage"));
        size = size <= 0 ? 10 : size;
        JsonArray d = new JsonArray();
        for (int k = (cur - 1) * size; k < Math.min(items.size(), cur * size); k++) d.add(items.get(k));
        return obj("result", "success", "total", String.valueOf(items.size()), "data", d);
    }

    /** Document (0) or video (1) detail; counts a view and records browse history. */
    private JsonObject detail(int type, Map<String, String> p) {
        JsonObject it = item(type, num(p, "id")), u = user(p, "userId");
        if (it == null) return obj("result", "failed", "data", new JsonObject());
        String views = type == 1 ? "ViewCounts" : "ViewCount", docs = about(it, "AboutDocIds", 0);
        set(it, views, n(it, views) + 1);
        if (u != null) history(u, it, 0, 0);
        JsonObject out = set(it.deepCopy(), "AboutDocument", docs, "AboutDocument2", docs, "AboutVideo", about(it, "AboutVideoIds", 1));
        if (type == 0) set(out, "HtmlUrl", url() + "preview/" + id(it));
        JsonObject r = obj("result", "success", "data", out);
        return type == 0 ? r : set(r, "sign", "psign-full-" + s(it, "FileID"), "signPreview", "psign-preview-" + n(it, "Preview") + "min-" + s(it, "FileID"));
    }

    /** The home page: banners, video banners, three topic lists, 专家讲义 (zjjy) and 权威发布 (qwfb), from seed.recommend references. */
    private JsonObject recommend() {
        JsonObject rec = db.getAsJsonObject("recommend"), r = obj("result", "success", "news", new JsonArray());
        JsonArray pic = new JsonArray(), video = new JsonArray();
        for (JsonObject it : refs(rec.getAsJsonArray("pic"))) {
            boolean vid = it.has("VideoID");
            pic.add(obj("Id", id(it), "Title", title(it), "picsrc", pic(it), "url", link(it), "infotype", vid ? 1 : 0, "infolevel", vid ? 0 : level(it),
                    "videolevel", vid ? level(it) : 0, "keyword", keyword(it), "addtime", date(it), "EditorTell", ""));
        }
        for (JsonObject it : refs(rec.getAsJsonArray("video")))
            video.add(obj("Id", id(it), "title", title(it), "picsrc", pic(it), "infotype", 1, "infolevel", level(it), "CostVb", n(it, "CostVb"),
                    "VideoKeyword", keyword(it), "VideoPageUrl", s(it, "VideoPageUrl"), "VideoIntro", s(it, "VideoIntro"), "VideoAuthor", s(it, "VideoAuthor"), "PublishTime", date(it)));
        set(r, "pic", pic, "video", video);
        for (String k : Arrays.asList("Dynamic1", "Dynamic2", "Dynamic3")) {
            JsonArray l = new JsonArray();
            for (JsonObject it : refs(rec.getAsJsonObject(k).getAsJsonArray("items"))) {
                boolean vid = it.has("VideoID");
                l.add(obj("Id", id(it), "Title", title(it), "InfoType", vid ? 1 : 0, "infotype", vid ? 1 : 0, "Infolevel", vid ? 0 : level(it),
                        "videolevel", vid ? level(it) : 0, "Url", link(it), "MobileUrl", link(it), "PicSrc", pic(it), "Addtime", date(it), "EditorTell", "",
                        "KeyWord", keyword(it), "ViewCount", n(it, vid ? "ViewCounts" : "ViewCount"), "RankNum", l.size() + 1,
                        "TopicId", Integer.parseInt(k.substring(7)), "TopicName", s(rec.getAsJsonObject(k), "TopicName")));
            }
            r.add(k, l);
        }
        for (String k : Arrays.asList("zjjy", "qwfb")) {
            JsonArray l = new JsonArray();
            for (JsonObject it : refs(rec.getAsJsonArray(k)))
                l.add(obj("Id", id(it), "title", title(it), "infolevel", level(it), "infotype", 0, "fileformat", s(it, "FileFormat"),
                        "picsrc", pic(it), "htmlurl", link(it), "addtime", date(it), "EditorTell", ""));
            r.add(k, l);
        }
        return r;
    }

    // ---- items: documents (key "Id") and videos (key "VideoID")
    private JsonObject item(int type, int id) {
        return type == 1 ? find("videos", "VideoID", String.valueOf(id)) : find("documents", "Id", String.valueOf(id));
    }

    /** Items named by {Type 0 document / 1 video, ID} references. */
    private List<JsonObject> refs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            JsonObject it = item(n(e.getAsJsonObject(), "Type"), n(e.getAsJsonObject(), "ID"));
            if (it != null) l.add(it);
        }
        return l;
    }

    private static int id(JsonObject it) { return n(it, it.has("VideoID") ? "VideoID" : "Id"); }
    private static String title(JsonObject it) { return s(it, it.has("VideoID") ? "VideoTitle" : "Title"); }
    private static int level(JsonObject it) { return n(it, it.has("VideoID") ? "VideoLevel" : "InfoLevel"); }
    private static String date(JsonObject it) { return s(it, it.has("VideoID") ? "PublishTime" : "AddTime"); }
    private static String pic(JsonObject it) { return s(it, it.has("VideoID") ? "VideoPicUrl" : "ImgUrl"); }
    private static String keyword(JsonObject it) { return s(it, it.has("VideoID") ? "VideoKeyword" : "KeyWord"); }

    /** Detail page URL as the app parses it: id after "=", "pdfdocumentdetail" = document, "Video" = video. */
    private static String link(JsonObject it) {
        return "https://portal.example/" + (it.has("VideoID") ? "VideoDetail" : "pdfdocumentdetail") + ".aspx?id=" + id(it);
    }

    /** Related items as "id1,id2_title1,title2", "" when none. */
    private String about(JsonObject it, String key, int type) {
        List<JsonObject> l = ids(it, key).stream().map(x -> item(type, x)).filter(x -> x != null).collect(Collectors.toList());
        return l.isEmpty() ? "" : l.stream().map(x -> String.valueOf(id(x))).collect(Collectors.joining(",")) + "_"
                + l.stream().map(BackendServer::title).collect(Collectors.joining(","));
    }

    /** EnglishListBean / NewBean item (Type 1 = video, 0 = document) for a document or a video. */
    private static JsonObject info(JsonObject it) {
        boolean vid = it.has("VideoID");
        return obj("ID", id(it), "Type", vid ? 1 : 0, "SubType", n(it, vid ? "VideoType" : "InfoType"), "Title", title(it), "Level", level(it),
                "Author", s(it, vid ? "VideoAuthor" : "Author"), "EditorTell", s(it, vid ? "VideoIntro" : "EditorTell"), "PublishTime", date(it),
                "FileFormat", vid ? "mp4" : s(it, "FileFormat"), "FileUrl", pic(it), "IsRecommend", n(it, "IsRecommend"), "KeyWord", keyword(it),
                "Field", s(it, vid ? "AboutField" : "Field"), "Lang", String.valueOf(n(it, vid ? "VideoLang" : "InfoLang")),
                "ViewCounts", String.valueOf(n(it, vid ? "ViewCounts" : "ViewCount")));
    }

    /** Documents and videos matching f, newest first, as information items. */
    private List<JsonObject> infos(Predicate<JsonObject> f) {
        List<JsonObject> l = list("documents", f);
        l.addAll(list("videos", f));
        return sorted(l).stream().map(BackendServer::info).collect(Collectors.toList());
    }

    private List<JsonObject> news(Predicate<JsonObject> f) {
        return sorted(refs(arr("news")).stream().filter(f).collect(Collectors.toList())).stream().map(BackendServer::info).collect(Collectors.toList());
    }

    /** The item is in the field, or in one of its sub-fields. */
    private boolean inField(JsonObject it, int field) {
        for (int f : ids(it, "FieldIds")) {
            JsonObject def = find("fields", "FieldID", String.valueOf(f));
            if (field != 0 && (f == field || (def != null && n(def, "ParentId") == field))) return true;
        }
        return false;
    }

    private List<Integer> subscribed(int userId) {
        JsonObject sub = find("subscriptions", "UserId", String.valueOf(userId));
        return sub == null || s(sub, "FieldId").isEmpty() ? new ArrayList<>()
                : Arrays.stream(s(sub, "FieldId").split(",")).map(Integer::valueOf).collect(Collectors.toList());
    }

    // ---- purchases and history
    private static boolean allowed(JsonObject u, JsonObject it) {
        return !(s(u, "UserDegree").equals("A") && level(it) == 1);
    }

    private static int price(JsonObject u, JsonObject it) {
        return n(it, s(u, "UserDegree").equals("A") ? "CostVb2" : "CostVb");
    }

    private boolean bought(JsonObject u, int type, int id) {
        return !list("purchases", x -> n(x, "UserId") == n(u, "UserID") && n(x, "DataType") == type && n(x, "DataId") == id).isEmpty();
    }

    /** Browse (0) or download (1) history: one entry per user, kind and item, the latest last. */
    private void history(JsonObject u, JsonObject it, int kind, int cost) {
        String type = it.has("VideoID") ? "视频" : "资料";
        JsonArray h = arr("history");
        for (int k = h.size() - 1; k >= 0; k--) {
            JsonObject x = h.get(k).getAsJsonObject();
            if (n(x, "UserId") == n(u, "UserID") && n(x, "ActionType") == kind && s(x, "DataType").equals(type) && n(x, "DataId") == id(it)) h.remove(k);
        }
        h.add(obj("Id", seq++, "UserId", n(u, "UserID"), "UserName", s(u, "UserName"), "RealName", s(u, "RealName"), "EnterpriseName", s(u, "EnterpriseName"),
                "Duty", s(u, "Duty"), "IsVelronoUser", s(u, "UserDegree").equals("A") ? 0 : 1, "DataId", id(it), "DataTitle", title(it), "DataType", type,
                "DataAuthor", s(it, it.has("VideoID") ? "VideoAuthor" : "Author"), "ActionType", String.valueOf(kind), "VbChange", -cost, "AddTime", now()));
    }

    // ---- small helpers
    /** Adds key, value pairs (values String, Number or JsonElement) to o; returns o. */
    private static JsonObject set(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    /** The request's fields (token left out) with a time stamp. */
    private static JsonObject record(Map<String, String> p) {
        JsonObject o = new JsonObject();
        p.forEach((k, v) -> { if (!k.equals("token")) o.addProperty(k, v); });
        return set(o, "time", now());
    }

    private JsonArray arr(String k) {
        if (!db.has(k)) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    private List<JsonObject> list(String k, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(k)) if (f.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String k, String field, String value) {
        return first(list(k, x -> x.has(field) && x.get(field).getAsString().equals(value)));
    }

    private JsonObject user(Map<String, String> p, String key) {
        return find("users", "UserID", String.valueOf(num(p, key)));
    }

    private static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    /** Newest first by AddTime / PublishTime. */
    private static List<JsonObject> sorted(List<JsonObject> l) {
        return l.stream().sorted(Comparator.comparing(BackendServer::date).reversed()).collect(Collectors.toList());
    }

    /** Records kept in the order they were added, answered latest first. */
    private static List<JsonObject> latestFirst(List<JsonObject> l) {
        Collections.reverse(l);
        return l;
    }

    private static List<Integer> ids(JsonObject o, String k) {
        List<Integer> l = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsInt());
        return l;
    }

    private static String str(Map<String, String> p, String k) {
        return p.getOrDefault(k, "");
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int n(JsonObject o, String k) {
        try { return o.has(k) ? o.get(k).getAsInt() : 0; } catch (RuntimeException e) { return 0; }
    }

    private static int num(Map<String, String> p, String k) {
        try { return Integer.parseInt(str(p, k).trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
