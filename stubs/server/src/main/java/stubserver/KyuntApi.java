// Part of the stand-in backend (stubs/server): the kyunt (driver app) REST endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Store.str;

/**
 * The kyunt REST paths, answered from the store. Envelope {@code {"code","msg","t"}}, success code
 * "200"; a missing or unknown {@code Authorization: Bearer} token gets "00_00_04" (the app's
 * "account expired" code). Passwords and the {@code X-Approve} header come encoded with
 * {@link KeyedSecrets} under the keys of {@code secret/public} and {@code secret/approve-public}.
 *
 * <p>Seed collections read here: accounts, drivers, waybills (with driverPhone, status, orderId,
 * orderCode, flow = list of statuses it passes), orders (orderCode), goods, plans, messages
 * (driverPhone optional), messageTypes, eventTypes, dictionary, regions, banks (bankName,
 * interBankNo), cardBins (prefix, bankName), captains (driverPhone), vasAccounts, complaints,
 * authorizations (dispatchBatchId), divisionPlans; setting appInfo. An uploaded picture's recognised
 * fields are read from the picture ({@link ExifText}).
 */
public final class KyuntApi {

    private static final String EXPIRED = "00_00_04";
    private static final String BAD_LOGIN = "00_10003_02";

    private final StubServer server;
    private final Store store;
    private final KeyedSecrets secrets = new KeyedSecrets();
    /** token → account id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** channels whose approve key has been handed out */
    private final Map<String, Boolean> approveChannels = new ConcurrentHashMap<>();

    private interface Authed {
        Object handle(Req req, JsonObject account) throws Exception;
    }

    private KyuntApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    public static void register(StubServer server) {
        new KyuntApi(server).routes();
    }

    /** The key name under which {@code secret/public} hands out its key for {@code channel}. */
    static String publicKeyName(String channel) {
        return "public/" + channel;
    }

    // ---- envelope ------------------------------------------------------------------------

    static Map<String, Object> ok(Object t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", "成功");
        if (t != null) m.put("t", t);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static JsonObject page(List<JsonObject> all, Req req) {
        int page = Math.max(1, req.queryInt("page", 1));
        int size = Math.max(1, req.queryInt("size", 10));
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) content.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("content", content);
        p.addProperty("number", page);
        p.addProperty("size", size);
        p.addProperty("numberOfElements", content.size());
        p.addProperty("totalElements", all.size());
        p.addProperty("totalPages", (all.size() + size - 1) / size);
        return p;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intOf(JsonObject o, String field, int fallback) {
        String s = str(o, field);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Copies the non-empty primitive fields of {@code from} (but not {@code skip}) onto {@code to}. */
    private static void merge(JsonObject from, JsonObject to, String... skip) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String s : skip) if (s.equals(e.getKey())) continue outer;
            JsonElement v = e.getValue();
            if (v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty())) continue;
            to.add(e.getKey(), v.deepCopy());
        }
    }

    // ---- sessions ------------------------------------------------------------------------

    private void authed(String method, String path, Authed h) {
        server.route(method, path, req -> {
            String token = req.bearer();
            String accountId = token == null ? null : tokens.get(token);
            JsonObject account = accountId == null ? null : store.byId("accounts", accountId);
            if (account == null) return fail(EXPIRED, "您的账号已失效,重新登录");
            String approve = req.header("X-Approve");
            if (approve != null && !approved(approve)) return fail("403", "请求密钥无效");
            return h.handle(req, account);
        });
    }

    /** True when the X-Approve value is an approve channel's name encoded under that channel's key. */
    private boolean approved(String header) {
        for (String channel : approveChannels.keySet()) {
            if (channel.equals(secrets.decode("approve/" + channel, header))) return true;
        }
        return false;
    }

    private String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(account, "id"));
        return token;
    }

    private void revokeTokens(JsonObject account) {
        tokens.values().removeIf(id -> id.equals(str(account, "id")));
    }

    private JsonObject userInfo(JsonObject account, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("accountId", str(account, "id"));
        u.addProperty("accountType", str(account, "accountType"));
        u.addProperty("headUrl", str(account, "headUrl"));
        u.addProperty("phone", str(account, "phone"));
        u.addProperty("userId", str(account, "userId"));
        u.addProperty("token", token);
        return u;
    }

    private JsonObject newAccount(String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("phone", phone);
        a.addProperty("accountType", "1");
        a.addProperty("phoneCount", "0");
        store.insert("accounts", a);
        a.addProperty("userId", str(a, "id"));
        return a;
    }

    /** The driver of an account, made on first use. */
    private JsonObject driver(JsonObject account) {
        synchronized (store) {
            JsonObject d = findDriver(account);
            if (d == null) {
                d = new JsonObject();
                d.addProperty("phone", str(account, "phone"));
                d.addProperty("approveStatus", 0);
                d.addProperty("entrustStatus", 0);
                d.addProperty("fullStatus", 0);
                d.addProperty("bindCarType", 0);
                d.addProperty("bindBankType", 0);
                d.addProperty("isESignStatus", false);
                store.insert("drivers", d);
            }
            d.addProperty("accountId", str(account, "id"));
            return d;
        }
    }

    private JsonObject findDriver(JsonObject account) {
        JsonObject d = store.find("drivers", "accountId", str(account, "id"));
        return d != null ? d : store.find("drivers", "phone", str(account, "phone"));
    }

    private JsonObject driverInfo(JsonObject account, String token) {
        JsonObject d = driver(account).deepCopy();
        if (!d.has("nonQualification")) d.addProperty("nonQualification", false);
        d.addProperty("token", token);
        return d;
    }

    // ---- waybills ------------------------------------------------------------------------

    private List<JsonObject> myWaybills(JsonObject account) {
        JsonObject d = driver(account);
        return store.where("waybills", w -> str(d, "id").equals(str(w, "driverId"))
                || (str(w, "driverId") == null && str(account, "phone") != null && str(account, "phone").equals(str(w, "driverPhone"))));
    }

    private JsonObject myWaybill(JsonObject account, String field, String value) {
        if (value == null) return null;
        for (JsonObject w : myWaybills(account)) if (value.equals(str(w, field))) return w;
        return null;
    }

    /** The statuses a waybill passes through: its seed "flow", else 0 (待执行) → 2 (已装运) → 3 (已签收). */
    private static List<Integer> flow(JsonObject w) {
        List<Integer> f = new ArrayList<>();
        if (w.has("flow") && w.get("flow").isJsonArray()) for (JsonElement e : w.getAsJsonArray("flow")) f.add(e.getAsInt());
        if (f.isEmpty()) f.addAll(List.of(0, 2, 3));
        return f;
    }

    /** Moves a waybill to {@code status} and sets its next node from its flow. */
    private static void moveTo(JsonObject w, int status) {
        w.addProperty("status", status);
        List<Integer> f = flow(w);
        int i = f.indexOf(status);
        if (i >= 0 && i + 1 < f.size()) w.addProperty("nextNode", f.get(i + 1));
        else w.remove("nextNode");
    }

    private static void withNextNode(JsonObject w) {
        if (!w.has("nextNode") && w.has("status")) moveTo(w, intOf(w, "status", 0));
    }

    // ---- routes --------------------------------------------------------------------------

    private void routes() {
        // login, keys, codes
        server.route("POST", "/keyunt-message-center/api/message/verify", req -> {
            String phone = str(req.json(), "phone");
            if (blank(phone)) return fail("400", "请输入手机号");
            server.sendSmsCode(phone);
            return ok(true);
        });
        server.route("GET", "/keyunt-common-center/api/secret/public", req ->
                ok(secrets.publicKey(publicKeyName(req.query("channel")))));
        server.route("GET", "/keyunt-common-center/api/secret/approve-public", req -> {
            String channel = req.query("channel");
            if (blank(channel)) return fail("400", "缺少渠道");
            approveChannels.put(channel, true);
            return ok(secrets.publicKey("approve/" + channel));
        });
        server.route("POST", "/keyunt-user-center/api/account/applet/encryption/login", req -> {
            JsonObject body = req.json();
            String phone = str(body, "phone");
            if (blank(phone)) return fail("400", "请输入手机号");
            JsonObject account = store.find("accounts", "phone", phone);
            if ("1".equals(str(body, "type"))) {
                String code = str(body, "verificationCode") != null ? str(body, "verificationCode") : str(body, "verityCode");
                if (!server.checkSmsCode(phone, code)) return fail(BAD_LOGIN, "验证码错误");
                if (account == null) account = newAccount(phone);
            } else if ("0".equals(str(body, "type"))) {
                String password = secrets.decode(publicKeyName(str(body, "channel")), str(body, "password"));
                if (account == null || str(account, "password") == null || !str(account, "password").equals(password)) {
                    return fail(BAD_LOGIN, "账号或密码错误");
                }
            } else {
                return fail("400", "登录方式错误");
            }
            return ok(userInfo(account, issueToken(account)));
        });
        server.route("PUT", "/keyunt-user-center/api/account/applet/reset-password", req -> {
            JsonObject body = req.json();
            String phone = str(body, "phone");
            if (!server.checkSmsCode(phone, str(body, "verificationCode"))) return fail("400", "验证码错误");
            JsonObject account = store.find("accounts", "phone", phone);
            if (account == null) return fail("404", "账号不存在");
            String password = secrets.decode(publicKeyName("kms"), str(body, "password"));
            if (blank(password)) return fail("400", "密码无效");
            account.addProperty("password", password);
            return ok(true);
        });
        server.route("GET", "/keyunt-user-center/api/account/applet/personal-info", req -> {
            JsonObject account = store.find("accounts", "phone", req.query("phone"));
            JsonObject d = account == null ? null : findDriver(account);
            if (d == null || blank(req.query("idCard")) || !req.query("idCard").equalsIgnoreCase(str(d, "idCard"))) {
                return fail("404", "手机号与身份证号不匹配");
            }
            JsonObject r = new JsonObject();
            r.addProperty("accountId", str(account, "id"));
            r.addProperty("phone", str(account, "phone"));
            r.addProperty("phoneCount", str(account, "phoneCount"));
            return ok(r);
        });
        server.route("PUT", "/keyunt-user-center/api/account/applet/reset-phone", req -> {
            JsonObject body = req.json();
            String phone = str(body, "phone");
            JsonObject account = store.byId("accounts", str(body, "accountId"));
            if (account == null) return fail("404", "账号不存在");
            if (!server.checkSmsCode(phone, str(body, "verificationCode"))) return fail("400", "验证码错误");
            JsonObject other = store.find("accounts", "phone", phone);
            if (other != null && other != account) return fail("400", "该手机号已被使用");
            driver(account).addProperty("phone", phone);
            account.addProperty("phone", phone);
            account.addProperty("phoneCount", String.valueOf(intOf(account, "phoneCount", 0) + 1));
            revokeTokens(account);
            return ok(true);
        });

        // driver
        authed("POST", "/keyunt-user-center/api/driver/applet/register", (req, account) -> {
            JsonObject d = driver(account);
            JsonObject body = req.json();
            synchronized (store) {
                merge(body, d, "id", "accountId", "phone", "accountType", "isFirst", "channel", "password", "type",
                        "verificationCode", "verityCode", "mobileVersion", "isPlatform", "token");
                if (blank(str(d, "name")) && !blank(str(body, "idCardName"))) d.addProperty("name", str(body, "idCardName"));
                if (!blank(str(body, "idCard"))) d.addProperty("idCardCheckStatus", 0);
                if (!blank(str(body, "licence"))) d.addProperty("licenceCheckStatus", 0);
                if (!blank(str(body, "qualificationNumber")) || body.has("nonQualification")) d.addProperty("qualificationCheckStatus", 0);
                if (!blank(str(d, "idCard")) && intOf(d, "approveStatus", 0) == 0) d.addProperty("approveStatus", 1);
                boolean full = !blank(str(d, "idCard")) && !blank(str(d, "licence"))
                        && (!blank(str(d, "qualificationNumber")) || "true".equals(str(d, "nonQualification")));
                d.addProperty("fullStatus", full ? 1 : 0);
            }
            return ok(driverInfo(account, req.bearer()));
        });
        authed("GET", "/keyunt-user-center/api/driver/applet/info", (req, account) -> ok(driverInfo(account, req.bearer())));
        authed("POST", "/keyunt-user-center/api/driver/applet/sign-out", (req, account) -> {
            revokeTokens(account);
            return ok(true);
        });
        authed("DELETE", "/keyunt-user-center/api/driver/applet/cancel", (req, account) -> {
            revokeTokens(account);
            store.remove("drivers", str(driver(account), "id"));
            store.remove("accounts", str(account, "id"));
            return ok(true);
        });
        authed("POST", "/keyunt-user-center/api/driver/applet/create-entrust", (req, account) -> {
            JsonObject d = driver(account);
            if (blank(str(d, "idCard"))) return fail("400", "请先完成身份认证");
            if (intOf(d, "entrustStatus", 0) == 2) return fail("400", "已签约");
            d.addProperty("entrustStatus", 1);
            JsonObject r = new JsonObject();
            r.addProperty("accountId", str(account, "id"));
            r.addProperty("flowId", str(newFlow(account, "entrust", null, str(req.json(), "redirectUrl")), "id"));
            return ok(r);
        });
        authed("POST", "/keyunt-message-center/api/message/applet/save/channel", (req, account) -> {
            JsonObject body = req.json();
            if (blank(str(body, "channelId"))) return fail("400", "缺少推送通道");
            store.where("pushChannels", c -> str(account, "id").equals(str(c, "accountId")))
                    .forEach(c -> store.remove("pushChannels", str(c, "id")));
            JsonObject c = new JsonObject();
            c.addProperty("accountId", str(account, "id"));
            c.addProperty("channelId", str(body, "channelId"));
            c.addProperty("userId", str(body, "userId"));
            store.insert("pushChannels", c);
            return ok(true);
        });
        server.route("GET", "/keyunt-common-center/api/app-info", req -> ok(store.setting("appInfo")));
        server.route("GET", "/search/repositories", req -> {
            // repository list (OrderListActivity): seed collection repos (name, description, starCount), by page and per_page
            List<JsonObject> all = store.all("repos");
            int page = Math.max(1, req.queryInt("page", 1));
            int size = Math.max(1, req.queryInt("per_page", 10));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
            return ok(out);
        });

        // uploads
        authed("POST", "/keyunt-common-center/api/oss/upload", (req, account) -> {
            JsonArray out = new JsonArray();
            for (Req.Part p : req.parts()) {
                if (p.fileName == null) continue;
                JsonObject f = new JsonObject();
                f.addProperty("url", server.keepFile(req, p.fileName, p.bytes, p.contentType));
                f.addProperty("id", store.newId());
                // the fields recognised on an ID card, licence or bank card: the picture's EXIF text, a JSON object
                String recognised = ExifText.read(p.bytes);
                if (recognised != null && recognised.startsWith("{")) merge(JsonParser.parseString(recognised).getAsJsonObject(), f, "id", "url");
                out.add(f);
            }
            if (out.size() == 0) return fail("400", "没有文件");
            return ok(out);
        });

        // e-sign (the outside H5 service stands here as one page per flow)
        authed("POST", "/keyunt-communication-center/api/e-sign-callback/create-auth", (req, account) -> {
            JsonObject flow = newFlow(account, "auth", null, str(req.json(), "redirectUrl"));
            return ok(req.baseUrl() + "/esign/" + str(flow, "id"));
        });
        authed("GET", "/keyunt-communication-center/api/e-sign-callback/execute-url", (req, account) -> {
            JsonObject flow = store.byId("esignFlows", req.query("flowId"));
            if (flow == null || !str(account, "id").equals(str(flow, "accountId"))) return fail("404", "签署流程不存在");
            flow.addProperty("redirectUrl", req.query("appScheme"));
            return ok(req.baseUrl() + "/esign/" + str(flow, "id"));
        });
        authed("POST", "/keyunt-communication-center/api/e-sign-callback/auth-info", (req, account) ->
                ok("true".equals(str(driver(account), "isESignStatus"))));
        server.route("GET", "/esign/{id}", req -> {
            JsonObject flow = store.byId("esignFlows", req.param("id"));
            if (flow == null) return new StubServer.Resp(404, "text/plain", "no such flow".getBytes(StandardCharsets.UTF_8));
            boolean first = !"true".equals(str(flow, "done"));
            flow.addProperty("done", true);
            JsonObject account = store.byId("accounts", str(flow, "accountId"));
            if ("auth".equals(str(flow, "kind")) && account != null) driver(account).addProperty("isESignStatus", true);
            if ("entrust".equals(str(flow, "kind")) && account != null && first) {
                JsonObject d = driver(account);
                d.addProperty("entrustStatus", 2);
                d.addProperty("entrustNewUrl", server.keepFile(req, "entrust.pdf",
                        Pdf.onePage("Entrust agreement signed by driver " + str(d, "id") + " (" + str(d, "phone") + ") on " + now()),
                        "application/pdf"));
            }
            JsonObject w = store.byId("waybills", str(flow, "waybillId"));
            if (w != null && "sign".equals(str(flow, "kind"))) w.addProperty("signed", true);
            if ("license".equals(str(flow, "kind")) && first) {
                if (w != null) w.addProperty("isLicenseAgreement", true);
                JsonObject a = store.find("authorizations", "flowId", str(flow, "id"));
                if (a != null) a.addProperty("signedDate", now());
            }
            String back = str(flow, "redirectUrl") == null ? "" : str(flow, "redirectUrl");
            // the outcome goes back on the app's link as e-sign reports it: status for real-name, tsignCode 0 for a signature
            if (!back.isEmpty()) back += (back.contains("?") ? "&" : "?") + ("auth".equals(str(flow, "kind")) ? "status=true" : "tsignCode=0");
            String html = "<html><body><p>签署完成</p><a href=\"" + back + "\">返回</a></body></html>";
            return new StubServer.Resp(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // waybills
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/loading/dispatch", (req, account) -> {
            for (JsonObject w : myWaybills(account)) {
                if (intOf(w, "status", -1) == 2) {
                    withNextNode(w);
                    return ok(w);
                }
            }
            return ok(null);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/count/status", (req, account) -> {
            int[] n = new int[8];
            List<JsonObject> mine = myWaybills(account);
            for (JsonObject w : mine) {
                int s = intOf(w, "status", -1);
                if (s >= 0 && s < n.length) n[s]++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("all", String.valueOf(mine.size()));
            c.addProperty("todo", String.valueOf(n[0]));
            c.addProperty("arrived", String.valueOf(n[1]));
            c.addProperty("doing", String.valueOf(n[2]));
            c.addProperty("finished", String.valueOf(n[3]));
            c.addProperty("haveArrived", String.valueOf(n[7]));
            return ok(c);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/page", (req, account) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : myWaybills(account)) {
                if (!matches(w, req, "status", "riskStatus", "payStatus")) continue;
                withNextNode(w);
                list.add(w);
            }
            return ok(page(list, req));
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/{id}", (req, account) -> {
            JsonObject w = myWaybill(account, "id", req.param("id"));
            if (w == null) return fail("404", "运单不存在");
            withNextNode(w);
            return ok(w);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/normal/{id}", (req, account) -> {
            JsonObject w = myWaybill(account, "id", req.param("id"));
            return w == null ? fail("404", "运单不存在") : ok(w);
        });
        authed("GET", "/keyunt-order-center/api/dispatch/applet/find/load", (req, account) -> {
            JsonObject order = store.find("orders", "orderCode", req.query("orderCode"));
            return order == null ? fail("404", "订单不存在") : ok(str(order, "orderCode"));
        });
        authed("POST", "/keyunt-order-center/api/dispatch/applet/qrcode-dispatch", (req, account) -> {
            JsonObject body = req.json();
            JsonObject order = store.find("orders", "orderCode", str(body, "orderCode"));
            if (order == null) return fail("404", "订单不存在");
            JsonObject car = store.byId("vehicles", str(body, "vehicleId"));
            if (car == null || !str(driver(account), "id").equals(str(car, "driverId"))) return fail("400", "请选择车辆");
            JsonObject w = order.deepCopy();
            w.remove("id");
            w.addProperty("orderId", str(order, "id"));
            w.addProperty("driverId", str(driver(account), "id"));
            w.addProperty("driverName", str(driver(account), "name"));
            w.addProperty("vehiclesId", str(car, "id"));
            w.addProperty("vehiclesCode", str(car, "code"));
            w.addProperty("createWay", str(body, "createWay"));
            w.addProperty("createdAt", now());
            store.insert("waybills", w);
            w.addProperty("dispatchBatchId", str(w, "id"));
            if (!w.has("dispatchBatchCode")) w.addProperty("dispatchBatchCode", "YD" + str(w, "id"));
            moveTo(w, flow(w).get(0));
            return ok(w);
        });
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/before-loading", (req, account) -> {
            JsonObject w = myWaybill(account, "orderId", str(req.json(), "orderId"));
            if (w == null) return fail("404", "运单不存在");
            JsonObject r = new JsonObject();
            boolean hand = "true".equals(str(w, "isHandDrawn")) && !"true".equals(str(w, "signed"));
            r.addProperty("isHandDrawn", hand);
            r.addProperty("accountId", str(account, "id"));
            if (hand) r.addProperty("flowId", str(newFlow(account, "sign", str(w, "id"), null), "id"));
            return ok(r);
        });
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/status-factory", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "id"));
            if (w == null) return fail("404", "运单不存在");
            int s = intOf(w, "status", -1);
            int next = s == 0 ? 1 : s == 2 ? 7 : -1;
            if (next < 0 || !flow(w).contains(next)) return fail("400", "运单状态不允许此操作");
            JsonArray photos = new JsonArray();
            if (body.has("documentPhotoDto") && body.get("documentPhotoDto").isJsonObject()) photos.add(body.get("documentPhotoDto"));
            w.add(next == 1 ? "enterFactory" : "arrivedFactory", loadingInfo(null, photos, now()));
            moveTo(w, next);
            return ok(true);
        });
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/loading", (req, account) ->
                progress(req, account, List.of(0, 1), 2, "loadingQuantityVo"));
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/unloading", (req, account) ->
                progress(req, account, List.of(2, 7), 3, "unloadingQuantityVo"));
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/save/location", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "dispatchBatchId"));
            if (w == null) return fail("404", "运单不存在");
            JsonObject loc = body.deepCopy();
            loc.addProperty("driverId", str(driver(account), "id"));
            store.insert("locations", loc);
            return ok(true);
        });
        authed("POST", "/keyunt-order-center/api/dispatch-batch/applet/save/comment", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "dispatchBatchId"));
            if (w == null) return fail("404", "运单不存在");
            if (intOf(w, "status", -1) != 3) return fail("400", "运单未签收");
            if (w.has("dispatchBatchCommentVo")) return fail("400", "已评价");
            w.add("dispatchBatchCommentVo", body.deepCopy());
            return ok(true);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/contract/{id}", (req, account) -> {
            JsonObject w = myWaybill(account, "id", req.param("id"));
            if (w == null) return fail("404", "运单不存在");
            JsonObject r = new JsonObject();
            r.addProperty("contentUrl", str(w, "contentUrl"));
            return ok(r);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/get/complaint", (req, account) ->
                ok(page(store.where("complaints", c -> myWaybill(account, "id", str(c, "dispatchBatchId")) != null), req)));
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/license-agreement/content", (req, account) -> {
            JsonObject a = store.find("authorizations", "dispatchBatchId", req.query("dispatchBatchId"));
            if (a == null) return fail("404", "授权书不存在");
            if (str(a, "flowId") == null) {
                JsonObject flow = newFlow(account, "license", req.query("dispatchBatchId"), null);
                a.addProperty("flowId", str(flow, "id"));
                a.addProperty("accountId", str(account, "id"));
            }
            return ok(a);
        });

        // in-park waybills (type 2)
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/normal/loading-node", (req, account) -> {
            JsonObject w = myWaybill(account, "id", req.query("id"));
            if (w == null) return fail("404", "运单不存在");
            List<String> ids = req.queryAll("orderIds");
            JsonObject r = new JsonObject();
            r.addProperty("id", str(w, "id"));
            r.addProperty("dispatchBatchCode", str(w, "dispatchBatchCode"));
            JsonArray cargo = new JsonArray();
            if (w.has("orderCargoVos")) for (JsonElement e : w.getAsJsonArray("orderCargoVos")) {
                if (ids.isEmpty() || ids.contains(str(e.getAsJsonObject(), "orderId"))) cargo.add(e);
            }
            r.add("orderCargoVos", cargo);
            return ok(r);
        });
        authed("GET", "/keyunt-order-center/api/dispatch-batch/applet/normal/unloading-node/{id}", (req, account) -> {
            JsonObject w = myWaybill(account, "id", req.param("id"));
            if (w == null) return fail("404", "运单不存在");
            JsonObject r = new JsonObject();
            r.addProperty("id", str(w, "id"));
            r.addProperty("dispatchBatchCode", str(w, "dispatchBatchCode"));
            JsonArray nodes = new JsonArray();
            if (w.has("orderNodeVos")) for (JsonElement e : w.getAsJsonArray("orderNodeVos")) {
                JsonObject node = e.getAsJsonObject().deepCopy();
                if (intOf(node, "nodeType", 2) != 2) continue;
                JsonArray cargo = new JsonArray();
                if (w.has("orderCargoVos")) for (JsonElement c : w.getAsJsonArray("orderCargoVos")) {
                    if (!node.has("orderIds") || node.getAsJsonArray("orderIds").contains(new JsonPrimitive(str(c.getAsJsonObject(), "orderId")))) cargo.add(c);
                }
                node.add("orderCargoVos", cargo);
                nodes.add(node);
            }
            r.add("orderNodeVos", nodes);
            return ok(r);
        });
        authed("PUT", "/keyunt-order-center/api/dispatch-batch/applet/normal/confirmation", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "id"));
            if (w == null) return fail("404", "运单不存在");
            if (intOf(w, "status", -1) != 6) return fail("400", "运单状态不允许此操作");
            w.add("entranceOrderIds", body.has("orderIds") ? body.get("orderIds").deepCopy() : new JsonArray());
            return ok(true);
        });
        authed("PUT", "/keyunt-order-center/api/dispatch-batch/applet/normal/loading", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "id"));
            if (w == null) return fail("404", "运单不存在");
            int s = intOf(w, "status", -1);
            if (s != 6 && s != 1) return fail("400", "运单状态不允许此操作");
            w.add("loadingDtos", body.deepCopy());
            w.addProperty("status", 2);
            return ok(true);
        });
        authed("PUT", "/keyunt-order-center/api/dispatch-batch/applet/normal/unloading", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "id"));
            if (w == null) return fail("404", "运单不存在");
            if (intOf(w, "status", -1) != 2) return fail("400", "运单状态不允许此操作");
            w.add("unloadingDtos", body.deepCopy());
            w.addProperty("status", 3);
            return ok(true);
        });

        // exceptions on a waybill
        authed("GET", "/keyunt-order-center/api/mobile/event-report/type-list", (req, account) -> ok(store.all("eventTypes")));
        authed("POST", "/keyunt-order-center/api/mobile/event-report", (req, account) -> {
            JsonObject body = req.json();
            JsonObject w = myWaybill(account, "id", str(body, "dispatchBatchId"));
            if (w == null) return fail("404", "运单不存在");
            JsonObject type = store.byId("eventTypes", str(body, "eventId"));
            if (type == null) return fail("400", "请选择异常类型");
            JsonObject r = body.deepCopy();
            r.remove("id");
            JsonObject d = driver(account);
            r.addProperty("eventName", str(type, "name"));
            r.addProperty("driverId", str(d, "id"));
            r.addProperty("driverName", str(d, "name"));
            r.addProperty("driverPhone", str(d, "phone"));
            r.addProperty("createdAt", now());
            store.insert("eventReports", r);
            r.addProperty("code", "YC" + str(r, "id"));
            return ok(true);
        });
        authed("GET", "/keyunt-order-center/api/mobile/event-report/page", (req, account) ->
                ok(page(store.where("eventReports", r -> str(driver(account), "id").equals(str(r, "driverId"))
                        && (blank(req.query("dispatchBatchId")) || req.query("dispatchBatchId").equals(str(r, "dispatchBatchId")))), req)));
        authed("GET", "/keyunt-order-center/api/mobile/event-report/{id}", (req, account) -> {
            JsonObject r = store.byId("eventReports", req.param("id"));
            return r == null || !str(driver(account), "id").equals(str(r, "driverId")) ? fail("404", "异常不存在") : ok(r);
        });

        // goods hall
        authed("GET", "/keyunt-order-center/api/source-goods/applet/page", (req, account) -> {
            String me = str(driver(account), "id");
            boolean history = "true".equals(req.query("flag"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : store.all("goods")) {
                if (!matches(g, req, "loadCityName", "unloadCityName", "loadProvinceId", "loadCityId", "loadAreaId",
                        "unloadProvinceId", "unloadCityId", "unloadAreaId", "vehicleModel", "vehicleLength")) continue;
                if (!weightFits(g, req)) continue;
                if (history) {
                    JsonObject offer = offerOf(str(g, "id"), me);
                    if (offer == null) continue;
                    JsonObject row = g.deepCopy();
                    row.addProperty("competitionStatus", intOf(offer, "competitionStatus", 0));
                    row.addProperty("competitionPrice", str(offer, "price"));
                    if (!matches(row, req, "competitionStatus")) continue;
                    list.add(row);
                } else if (str(g, "grabbedBy") == null) {
                    list.add(g);
                }
            }
            return ok(page(list, req));
        });
        authed("POST", "/keyunt-order-center/api/source-goods/applet/grabbing", (req, account) -> {
            JsonObject body = req.json();
            JsonObject g = store.byId("goods", str(body, "id"));
            if (g == null) return fail("404", "货源不存在");
            synchronized (store) {
                if (str(g, "grabbedBy") != null) return fail("400", "货源已被抢");
                g.addProperty("grabbedBy", str(driver(account), "id"));
            }
            return ok(true);
        });
        authed("POST", "/keyunt-order-center/api/source-goods/applet/offer", (req, account) -> {
            JsonObject body = req.json();
            JsonObject g = store.byId("goods", str(body, "id"));
            if (g == null) return fail("404", "货源不存在");
            String price = str(body, "price");
            try {
                if (price == null || Double.parseDouble(price) <= 0) return fail("400", "请输入报价");
            } catch (NumberFormatException e) {
                return fail("400", "请输入报价");
            }
            String me = str(driver(account), "id");
            JsonObject offer = offerOf(str(g, "id"), me);
            if (offer == null) {
                offer = new JsonObject();
                offer.addProperty("goodsId", str(g, "id"));
                offer.addProperty("driverId", me);
                offer.addProperty("competitionStatus", 0);
                store.insert("offers", offer);
            }
            offer.addProperty("price", price);
            return ok(true);
        });

        // plans
        authed("GET", "/keyunt-order-center/api/dispatch-plan/applet/driver/{id}", (req, account) -> {
            JsonObject p = store.byId("plans", req.param("id"));
            if (p == null) return fail("404", "计划不存在");
            JsonObject r = p.deepCopy();
            r.addProperty("checkFlag", planTaken(p, str(driver(account), "id")));
            r.remove("drivers");
            return ok(r);
        });
        authed("POST", "/keyunt-order-center/api/dispatch-plan/applet/save-driver/{id}", (req, account) -> {
            JsonObject p = store.byId("plans", req.param("id"));
            if (p == null) return fail("404", "计划不存在");
            String me = str(driver(account), "id");
            synchronized (store) {
                if (planTaken(p, me)) return fail("400", "已接受该计划");
                if (!p.has("drivers")) p.add("drivers", new JsonArray());
                int max = intOf(p, "driverCount", Integer.MAX_VALUE);
                if (p.getAsJsonArray("drivers").size() >= max) return fail("400", "计划已满");
                p.getAsJsonArray("drivers").add(me);
            }
            return ok(true);
        });
        authed("POST", "/keyunt-order-center/api/mobile/driver/dispatch/division-plan", (req, account) -> {
            JsonObject p = store.byId("divisionPlans", str(req.json(), "divisionPlanId"));
            if (p == null) return fail("404", "分单计划不存在");
            JsonObject w = p.deepCopy();
            w.remove("id");
            w.addProperty("driverId", str(driver(account), "id"));
            w.addProperty("createdAt", now());
            store.insert("waybills", w);
            w.addProperty("dispatchBatchId", str(w, "id"));
            if (!w.has("status")) moveTo(w, flow(w).get(0));
            return ok(true);
        });

        // messages
        authed("GET", "/keyunt-message-center/api/message/applet/type/list", (req, account) -> ok(store.all("messageTypes")));
        authed("GET", "/keyunt-message-center/api/message/applet/page", (req, account) ->
                ok(page(store.where("messages", m -> isMine(m, account) && matches(m, req, "type")), req)));
        authed("GET", "/keyunt-message-center/api/message/applet/{id}", (req, account) -> {
            JsonObject m = store.byId("messages", req.param("id"));
            if (m == null || !isMine(m, account)) return fail("404", "消息不存在");
            m.addProperty("readStatus", true);
            return ok(m);
        });
        authed("DELETE", "/keyunt-message-center/api/message/applet", (req, account) -> {
            JsonObject m = store.byId("messages", str(req.json(), "id"));
            if (m == null || !isMine(m, account)) return fail("404", "消息不存在");
            store.remove("messages", str(m, "id"));
            return ok(true);
        });

        // vehicles
        authed("POST", "/keyunt-user-center/api/vehicle/applet/bind", (req, account) -> {
            JsonObject body = req.json();
            String me = str(driver(account), "id");
            if (blank(str(body, "code"))) return fail("400", "请填写车牌号");
            JsonObject car = blank(str(body, "id")) ? null : store.byId("vehicles", str(body, "id"));
            if (car != null && !me.equals(str(car, "driverId"))) return fail("404", "车辆不存在");
            if (car == null) {
                for (JsonObject c : store.where("vehicles", c -> me.equals(str(c, "driverId"))))
                    if (str(body, "code").equals(str(c, "code"))) return fail("400", "该车辆已绑定");
                car = new JsonObject();
                car.addProperty("isDefault", store.where("vehicles", c -> me.equals(str(c, "driverId"))).isEmpty());
                store.insert("vehicles", car);
            }
            merge(body, car, "id", "driverId", "isDefault");
            car.addProperty("driverId", me);
            driver(account).addProperty("bindCarType", 1);
            return ok(true);
        });
        authed("GET", "/keyunt-user-center/api/vehicle/applet/driver/vehicle", (req, account) -> {
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject c : store.where("vehicles", c -> str(driver(account), "id").equals(str(c, "driverId")))) {
                JsonObject car = worded(c.deepCopy(), "model", "MODEL", "length", "VEHICLE_LENGTH", "vehicleEnergyType", "ENERGY_TYPE", "color", "VEHICLE_COLOR");
                if (c.has("trailerVehicle")) car.add("trailerVehicleVo", worded(c.getAsJsonObject("trailerVehicle").deepCopy(), "model", "MODEL"));
                cars.add(car);
            }
            return ok(cars);
        });
        authed("PUT", "/keyunt-user-center/api/vehicle/applet/adjust/default", (req, account) -> {
            String me = str(driver(account), "id");
            JsonObject car = store.byId("vehicles", str(req.json(), "id"));
            if (car == null || !me.equals(str(car, "driverId"))) return fail("404", "车辆不存在");
            for (JsonObject c : store.where("vehicles", c -> me.equals(str(c, "driverId")))) c.addProperty("isDefault", c == car);
            return ok(true);
        });
        authed("DELETE", "/keyunt-user-center/api/driver-vehicle/manage", (req, account) -> {
            String me = str(driver(account), "id");
            JsonObject body = req.json();
            if (!body.has("vehicleIds") || !body.get("vehicleIds").isJsonArray()) return fail("400", "请选择车辆");
            for (JsonElement id : body.getAsJsonArray("vehicleIds")) {
                JsonObject car = store.byId("vehicles", id.getAsString());
                if (car != null && me.equals(str(car, "driverId"))) store.remove("vehicles", str(car, "id"));
            }
            if (store.where("vehicles", c -> me.equals(str(c, "driverId"))).isEmpty()) driver(account).addProperty("bindCarType", 0);
            return ok(true);
        });
        server.route("GET", "/keyunt-common-center/api/dictionary/manage/page", req ->
                ok(page(store.where("dictionary", d -> matches(d, req, "type")
                        && (blank(req.query("label")) || String.valueOf(str(d, "label")).contains(req.query("label")))), req)));
        authed("GET", "/keyunt-user-center/api/team-leader/applet/page", (req, account) ->
                ok(page(store.where("captains", c -> isMine(c, account) && !"true".equals(str(c, "unbound"))), req)));
        authed("POST", "/keyunt-user-center/api/team-leader/applet/unbind", (req, account) -> {
            JsonObject c = store.byId("captains", str(req.json(), "teamLeaderId"));
            if (c == null || !isMine(c, account)) return fail("404", "车队长不存在");
            c.addProperty("unbound", true);
            return ok(true);
        });

        // bank cards
        authed("GET", "/keyunt-user-center/api/bank-account/applet/list", (req, account) ->
                ok(store.where("bankAccounts", b -> String.valueOf(req.query("relationId")).equals(str(b, "relationId"))
                        && str(driver(account), "id").equals(str(b, "relationId")) && matches(b, req, "type"))));
        authed("POST", "/keyunt-user-center/api/bank-account/applet", (req, account) -> {
            JsonObject body = req.json();
            if (blank(str(body, "bankAccount"))) return fail("400", "请填写银行卡号");
            String me = str(driver(account), "id");
            if (blank(str(body, "id")) && !store.where("bankAccounts", b -> me.equals(str(b, "relationId"))
                    && str(body, "bankAccount").equals(str(b, "bankAccount"))).isEmpty()) return fail("400", "该银行卡已绑定");
            JsonObject b = new JsonObject();
            merge(body, b, "id", "relationId");
            b.addProperty("relationId", me);
            if (!b.has("type")) b.addProperty("type", 0);
            store.insert("bankAccounts", b);
            driver(account).addProperty("bindBankType", 1);
            return ok(true);
        });
        authed("DELETE", "/keyunt-user-center/api/bank-account/applet", (req, account) -> {
            String me = str(driver(account), "id");
            JsonObject body = req.json();
            if (!body.has("ids") || !body.get("ids").isJsonArray()) return fail("400", "请选择银行卡");
            for (JsonElement id : body.getAsJsonArray("ids")) {
                JsonObject b = store.byId("bankAccounts", id.getAsString());
                if (b != null && me.equals(str(b, "relationId"))) store.remove("bankAccounts", str(b, "id"));
            }
            if (store.where("bankAccounts", b -> me.equals(str(b, "relationId"))).isEmpty()) driver(account).addProperty("bindBankType", 0);
            return ok(true);
        });
        server.route("GET", "/keyunt-pay-center/api/bank-info/manage/page", req ->
                ok(page(store.where("banks", b -> blank(req.query("bankName")) || String.valueOf(str(b, "bankName")).contains(req.query("bankName"))), req)));
        server.route("GET", "/keyunt-common-center/api/card-ai/applet/{cardNo}", req -> {
            for (JsonObject bin : store.all("cardBins")) {
                if (str(bin, "prefix") != null && req.param("cardNo").startsWith(str(bin, "prefix"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("bankName", str(bin, "bankName"));
                    r.addProperty("interBankNo", str(bin, "interBankNo"));
                    return ok(r);
                }
            }
            return fail("404", "无法识别的银行卡号");
        });
        server.route("GET", "/keyunt-common-center/api/region/manage/list", req -> {
            String parent = blank(req.query("id")) ? null : req.query("id");
            return ok(store.where("regions", r -> parent == null ? blank(str(r, "parentId")) : parent.equals(str(r, "parentId"))));
        });

        // value-added accounts
        authed("GET", "/keyunt-user-center/api/vas-account/applet/accounts", (req, account) ->
                ok(store.where("vasAccounts", v -> isMine(v, account))));
        authed("GET", "/keyunt-user-center/api/vas-account/applet/user-token", (req, account) -> {
            JsonObject v = store.find("vasAccounts", "vasSettingId", req.query("vasSettingId"));
            if (v == null || !isMine(v, account)) return fail("404", "账户不存在");
            JsonObject r = new JsonObject();
            String token = UUID.randomUUID().toString().replace("-", "");
            r.addProperty("token", token);
            if (str(v, "url") != null) r.addProperty("h5Url", str(v, "url") + (str(v, "url").contains("?") ? "&" : "?") + "token=" + token);
            return ok(r);
        });
    }

    private Object progress(Req req, JsonObject account, List<Integer> from, int to, String field) {
        JsonObject body = req.json();
        JsonObject w = null;
        for (JsonObject c : myWaybills(account)) {
            if (String.valueOf(str(body, "orderId")).equals(str(c, "orderId")) && from.contains(intOf(c, "status", -1))) w = c;
        }
        if (w == null) return fail("400", "没有可操作的运单");
        if (to == 2 && "true".equals(str(w, "isHandDrawn")) && !"true".equals(str(w, "signed"))) return fail("400", "请先签署运输合同");
        w.add(field, loadingInfo(body.get("cargoQuantityUpdateDtos"), body.has("photoDtos") && body.get("photoDtos").isJsonArray()
                ? body.getAsJsonArray("photoDtos") : new JsonArray(), blank(str(body, "operationDate")) ? now() : str(body, "operationDate")));
        moveTo(w, to);
        if (to == 3) w.addProperty("signedTime", now());
        return ok(true);
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** A WaybillBean.LoadingInfo: cargo figures as numbers, photos and time of one step. */
    private static JsonObject loadingInfo(JsonElement cargos, JsonArray photos, String date) {
        JsonObject info = new JsonObject();
        JsonArray out = new JsonArray();
        if (cargos != null && cargos.isJsonArray()) for (JsonElement e : cargos.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject q = new JsonObject();
            q.addProperty("id", str(c, "id"));
            q.addProperty("goodsId", str(c, "goodsId"));
            for (String k : new String[]{"weight", "volume", "quantity"}) {
                try {
                    if (!blank(str(c, k))) q.addProperty(k, Double.parseDouble(str(c, k)));
                } catch (NumberFormatException ignored) {
                    // left out, as the app leaves out what it did not fill
                }
            }
            out.add(q);
        }
        info.add("cargoQuantityAppletVos", out);
        info.add("documentPhotoVos", photos.deepCopy());
        info.addProperty("operationDate", date);
        return info;
    }

    private JsonObject newFlow(JsonObject account, String kind, String waybillId, String redirectUrl) {
        JsonObject f = new JsonObject();
        f.addProperty("accountId", str(account, "id"));
        f.addProperty("kind", kind);
        if (waybillId != null) f.addProperty("waybillId", waybillId);
        if (redirectUrl != null) f.addProperty("redirectUrl", redirectUrl);
        return store.insert("esignFlows", f);
    }

    private JsonObject offerOf(String goodsId, String driverId) {
        for (JsonObject o : store.where("offers", o -> String.valueOf(goodsId).equals(str(o, "goodsId")))) {
            if (driverId.equals(str(o, "driverId"))) return o;
        }
        return null;
    }

    /** {@code car} with each named field's dictionary code (value) copied to its …Code field and its label put in the field. */
    private JsonObject worded(JsonObject car, String... fieldsAndTypes) {
        for (int i = 0; i < fieldsAndTypes.length; i += 2) {
            String field = fieldsAndTypes[i], type = fieldsAndTypes[i + 1], code = str(car, field);
            for (JsonObject d : store.where("dictionary", d -> type.equals(str(d, "type")) && code != null && code.equals(str(d, "value")))) {
                car.addProperty(field + "Code", code);
                car.addProperty(field, str(d, "label"));
            }
        }
        return car;
    }

    private static boolean planTaken(JsonObject plan, String driverId) {
        return plan.has("drivers") && plan.getAsJsonArray("drivers").contains(new JsonPrimitive(driverId));
    }

    /** A record of others' making that is for this driver: no driverPhone (everyone's) or this account's phone. */
    private boolean isMine(JsonObject o, JsonObject account) {
        String phone = str(o, "driverPhone");
        return phone == null || phone.equals(str(account, "phone"));
    }

    /** True when every given query parameter that is set equals the record's field. */
    private static boolean matches(JsonObject o, Req req, String... keys) {
        for (String k : keys) {
            String q = req.query(k);
            if (blank(q)) continue;
            String v = str(o, k);
            if (v == null) return false;
            try {
                if (Double.parseDouble(v) != Double.parseDouble(q)) return false;
            } catch (NumberFormatException e) {
                if (!v.equals(q)) return false;
            }
        }
        return true;
    }

    private static boolean weightFits(JsonObject g, Req req) {
        try {
            double w = Double.parseDouble(String.valueOf(str(g, "transportAmount")));
            if (!blank(req.query("cargoMinWeight")) && w < Double.parseDouble(req.query("cargoMinWeight"))) return false;
            if (!blank(req.query("cargoMaxWeight")) && w > Double.parseDouble(req.query("cargoMaxWeight"))) return false;
        } catch (NumberFormatException e) {
            return blank(req.query("cargoMinWeight")) && blank(req.query("cargoMaxWeight"));
        }
        return true;
    }
}
