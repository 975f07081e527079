// Part of the stand-in backend (stubs/server): the xiaoniu services (start-up, login, company type).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The xiaoniu app posts every service to {@code <base>/<serviceName>} as a form: access_token,
 * app_key, sign, timestamp, version and param, param being {@code {"header":{"serviceName":..,
 * "privateField":..},"body":..}}. The answer is {@code {"header":{"token","privateField",
 * "timestamp","compatibleVersion"},"body":{"code","desc","content"}}}; code &lt; 0 is a failure
 * whose desc the app shows. The app's base URL setting for this server is {@code http://host:port/}:
 * any POST that carries a param field is a xiaoniu service named by its path.
 * <p>
 * Store: collection {@code xiaoniuUsers} (mobile, password, userID, userName, companyInfo,
 * funcCodes: his function codes, agreementVer: the agreement version he signed), {@code xiaoniuSessions} (token, userID),
 * {@code xiaoniuCompanySettings} (companyID, companyAgentId and the company's settings),
 * {@code xiaoniuMessages} (userID, read); settings {@code xiaoniuIndexSetting} (companyTel),
 * {@code xiaoniuAgreementVer}, {@code xiaoniuCompatibleVersion}.
 */
public final class XiaoniuApi {
    /** The app's placeholder key and secret, shared by app and server for the signature. */
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final StubServer server;
    final Store store;
    final Map<String, BiFunction<Call, JsonObject, Object>> services = new HashMap<>();

    /** One request: the token it carries and the answer header being built. */
    static final class Call {
        String token;
        String newToken;
        String privateField;
        String baseUrl;
        String desc;
    }

    /** A failure answer: body code and desc. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private XiaoniuApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    public static void register(StubServer server) {
        XiaoniuApi api = new XiaoniuApi(server);
        api.services.put("userLogin", api::login);
        api.services.put("userInfoByToken", api::userInfoByToken);
        api.services.put("getAllFuncCodebyCurrUser", api::funcCodes);
        api.services.put("userCompanyTypeSet", api::setCompanyType);
        api.services.put("platform/getIndexSetting", api::indexSetting);
        api.services.put("platUserAgreementVerQry", api::agreementVer);
        api.services.put("platUserAgreementDtlQry", api::agreementVer);
        api.services.put("platUserAgreementSign", api::agreementSign);
        api.services.put("platformCompanySettingInfo", api::companySetting);
        api.services.put("countMessage", api::countMessage);
        XiaoniuAccountServices.register(api);
        XiaoniuProfileServices.register(api);
        XiaoniuGoodsServices.register(api);
        XiaoniuTransportServices.register(api);
        XiaoniuFleetServices.register(api);
        XiaoniuMoneyServices.register(api);
        XiaoniuMessageServices.register(api);
        XiaoniuHomeServices.register(api);
        XiaoniuSocialServices.register(api);
        server.route("POST", "/**", api::handle);
    }

    private Object handle(Req req) throws Exception {
        String param = req.form("param");
        if (param == null) {
            return new StubServer.Resp(404, "text/plain", ("no route POST " + req.path).getBytes(StandardCharsets.UTF_8));
        }
        String name = req.path.replaceFirst("^/+", "");
        Call call = new Call();
        JsonObject body = new JsonObject();
        int code = 0;
        String desc = "成功";
        Object content = null;
        try {
            if (!sign(req.form("access_token"), req.form("timestamp"), req.form("version"), param).equals(req.form("sign"))
                    || !APP_KEY.equals(req.form("app_key"))) {
                throw new Fail(-1, "签名校验失败");
            }
            JsonObject root = JsonParser.parseString(param).getAsJsonObject();
            JsonObject header = root.getAsJsonObject("header");
            call.privateField = header != null && header.has("privateField") && !header.get("privateField").isJsonNull()
                    ? header.get("privateField").getAsString() : null;
            call.token = req.form("access_token");
            call.baseUrl = req.baseUrl();
            BiFunction<Call, JsonObject, Object> service = services.get(name);
            if (service == null) {
                throw new Fail(-1, "服务不存在: " + name);
            }
            JsonElement in = root.get("body");
            JsonObject input = in != null && in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
            if (in != null && in.isJsonPrimitive()) {
                // a body sent as a raw string (services 7127, 7129): a JSON object, or a plain key
                String raw = in.getAsString();
                JsonElement parsed = raw.trim().startsWith("{") ? JsonParser.parseString(raw) : null;
                input = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                if (parsed == null) {
                    input.addProperty("noStringKey", raw);
                }
            }
            content = service.apply(call, input);
            desc = call.desc != null ? call.desc : desc;
        } catch (Fail f) {
            code = f.code;
            desc = f.getMessage();
        }
        JsonObject header = new JsonObject();
        header.add("token", call.newToken != null ? GSON.toJsonTree(call.newToken) : JsonNull.INSTANCE);
        header.add("privateField", call.privateField != null ? GSON.toJsonTree(call.privateField) : JsonNull.INSTANCE);
        header.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        JsonElement compatible = store.setting("xiaoniuCompatibleVersion");
        header.add("compatibleVersion", compatible != null ? compatible : JsonNull.INSTANCE);
        body.addProperty("code", code);
        body.addProperty("desc", desc);
        body.add("content", content != null ? GSON.toJsonTree(content) : JsonNull.INSTANCE);
        JsonObject out = new JsonObject();
        out.add("header", header);
        out.add("body", body);
        return new StubServer.Resp(200, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's signature: MD5 (hex) of the URL-encoded secret, token, key, time, version and param. */
    static String sign(String token, String timestamp, String version, String param) throws Exception {
        String text = APP_SECRET + (token != null && !token.isEmpty() ? "access_token" + token : "")
                + "app_key" + APP_KEY + "timestamp" + timestamp + "version" + version + "param" + param + APP_SECRET;
        byte[] digest = MessageDigest.getInstance("MD5").digest(URLEncoder.encode(text, "UTF-8").getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ---------------- users and sessions ----------------

    static String text(JsonObject in, String field) {
        return Store.str(in, field);
    }

    /**
     * The signed-in user of the request, or failure -99 (log in again). A user without his QR code
     * gets one here and at sign-in: the server's QR route holding {@code optType=3&userID=<id>}, as
     * the scanner reads it.
     */
    JsonObject currentUser(Call call) {
        JsonObject session = store.find("xiaoniuSessions", "token", call.token);
        JsonObject user = session == null ? null : store.find("xiaoniuUsers", "userID", Store.str(session, "userID"));
        if (user == null) {
            throw new Fail(-99, "登录已失效，请重新登录");
        }
        issueQrCode(call, user);
        return user;
    }

    private void issueQrCode(Call call, JsonObject user) {
        synchronized (store) {
            if (Store.str(user, "qrcodePhotoUrl") == null) {
                user.addProperty("qrcodePhotoUrl", XiaoniuHomeServices.qrCodeUrl(call, "optType=3&userID=" + Store.str(user, "userID")));
            }
        }
    }

    String newSession(Call call, JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", store.newId() + Long.toHexString(store.random.nextLong()));
        session.addProperty("userID", Store.str(user, "userID"));
        store.insert("xiaoniuSessions", session);
        issueQrCode(call, user);
        call.newToken = Store.str(session, "token");
        return call.newToken;
    }

    /** The user as the app's UserInfo: userID, userName, mobile and companyInfo. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"userID", "userName", "mobile", "idNumber", "driverID", "portraitPhotoUrl", "qrcodePhotoUrl", "addressInfo",
                "idFrontPhotoUrl", "idBackPhotoUrl", "licensePhotoUrl", "certificationStatus", "createTime", "fundsBookInformation"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        info.add("companyInfo", user.has("companyInfo") ? user.get("companyInfo") : new JsonObject());
        return info;
    }

    /** The name of a dictionary entry (xiaoniuDicts: bank_code banks, division cities), or its code when there is none. */
    String dictName(String type, String id) {
        JsonObject entry = store.where("xiaoniuDicts", d -> type.equals(Store.str(d, "type")) && id.equals(Store.str(d, "id"))).stream().findFirst().orElse(null);
        return entry != null ? Store.str(entry, "name") : id;
    }

    /** The user's info, his company's counts of ratings (evaluationCount) and complaints (complainCount) taken from the stored ones. */
    Map<String, Object> withUserInfo(JsonObject user) {
        JsonObject info = userInfo(user);
        JsonObject company = info.getAsJsonObject("companyInfo").deepCopy();
        String companyID = Store.str(company, "companyID");
        for (String[] count : new String[][]{{"1", "evaluationCount"}, {"2", "complainCount"}}) {
            company.addProperty(count[1], store.where("xiaoniuRatings", r -> companyID != null && companyID.equals(Store.str(r, "ratingTargetID"))
                    && "1".equals(Store.str(r, "busiType")) && count[0].equals(Store.str(r, "ratingType"))).size());
        }
        info.add("companyInfo", company);
        Map<String, Object> content = new HashMap<>();
        content.put("userInfo", info);
        return content;
    }

    // ---------------- services ----------------

    /** 101: mobile and password; a new token in the header and the user. */
    private Object login(Call call, JsonObject in) {
        String mobile = text(in, "mobile");
        JsonObject user = store.find("xiaoniuUsers", "mobile", mobile);
        if (user == null || !String.valueOf(text(in, "password")).equals(Store.str(user, "password"))) {
            throw new Fail(-1, "手机号或密码错误");
        }
        newSession(call, user);
        return withUserInfo(user);
    }

    /** 112: the user of a saved token; the token is confirmed in the header. */
    private Object userInfoByToken(Call call, JsonObject in) {
        if (text(in, "token") != null) {
            call.token = text(in, "token");
        }
        JsonObject user = currentUser(call);
        call.newToken = call.token;
        return withUserInfo(user);
    }

    /** 1501: the function (permission) codes of the user. */
    private Object funcCodes(Call call, JsonObject in) {
        JsonObject user = currentUser(call);
        return user.has("funcCodes") ? user.get("funcCodes") : new JsonArray();
    }

    /** 105: sets the user's name and company type (shipper, logistics company, driver). */
    private Object setCompanyType(Call call, JsonObject in) {
        JsonObject user = currentUser(call);
        String companyType = text(in, "companyType");
        if (!"2541010".equals(companyType) && !"2541020".equals(companyType) && !"2541030".equals(companyType)) {
            throw new Fail(-1, "请选择注册身份");
        }
        synchronized (store) {
            JsonObject company = user.has("companyInfo") ? user.getAsJsonObject("companyInfo") : new JsonObject();
            company.addProperty("companyType", companyType);
            if (!company.has("companyID")) {
                company.addProperty("companyID", store.newId());
            }
            user.add("companyInfo", company);
            if (text(in, "name") != null) {
                user.addProperty("userName", text(in, "name"));
            }
        }
        call.newToken = call.token;
        return withUserInfo(user);
    }

    /** 7127: the platform's index settings (customer phone). */
    private Object indexSetting(Call call, JsonObject in) {
        JsonElement setting = store.setting("xiaoniuIndexSetting");
        return setting != null ? setting : new JsonObject();
    }

    /** 7020: the version the user has signed (currentVer); 7030: the version in force (ver). */
    private Object agreementVer(Call call, JsonObject in) {
        JsonElement ver = store.setting("xiaoniuAgreementVer");
        int current = ver != null ? ver.getAsInt() : 1;
        Map<String, Object> content = new HashMap<>();
        String signed = Store.str(currentUser(call), "agreementVer");
        content.put("currentVer", signed != null ? signed : "0");
        content.put("ver", current);
        return content;
    }

    /** 7050: the user signs the given agreement version. */
    private Object agreementSign(Call call, JsonObject in) {
        JsonObject user = currentUser(call);
        synchronized (store) {
            user.addProperty("agreementVer", text(in, "lastestVer"));
        }
        return null;
    }

    /** 215: the platform's settings for a company and its agent. */
    private Object companySetting(Call call, JsonObject in) {
        currentUser(call);
        JsonObject setting = store.find("xiaoniuCompanySettings", "companyID", text(in, "companyId"));
        Map<String, Object> content = new HashMap<>();
        content.put("companySettingInfo", setting != null ? setting : new JsonObject());
        if (setting != null && Store.str(setting, "companyAgentId") != null) {
            content.put("companyAgentId", Store.str(setting, "companyAgentId"));
        }
        return content;
    }

    /** 333362: the number of the user's unread messages. */
    private Object countMessage(Call call, JsonObject in) {
        String userID = Store.str(currentUser(call), "userID");
        return store.where("xiaoniuMessages", m -> userID.equals(Store.str(m, "userID")) && !"true".equals(Store.str(m, "read"))).size();
    }
}
