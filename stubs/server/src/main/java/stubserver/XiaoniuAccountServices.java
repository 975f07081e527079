// Part of the stand-in backend (stubs/server): the xiaoniu account services (captcha, register, reset password, dictionaries).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Services 102 (SMS captcha), 104 (reset password), 117 (register) and 7091 (dictionary by type).
 * A captcha is "sent" by {@link StubServer#sendSmsCode} (printed on the console) and used up by
 * the register or reset that checks it. Store: users in {@code xiaoniuUsers} (see XiaoniuApi),
 * dictionary entries in {@code xiaoniuDicts} (type, id, name), from the seed.
 */
final class XiaoniuAccountServices {
    private final XiaoniuApi api;

    private XiaoniuAccountServices(XiaoniuApi api) {
        this.api = api;
    }

    static void register(XiaoniuApi api) {
        XiaoniuAccountServices s = new XiaoniuAccountServices(api);
        api.services.put("sendCaptcha", s::sendCaptcha);
        api.services.put("resetPassword", s::resetPassword);
        api.services.put("userRegister", s::register);
        api.services.put("dictQryByType", s::dictByType);
    }

    /** 102: mobile and bizCode (1 register: the mobile must be new; 2 reset password: it must be known). */
    private Object sendCaptcha(XiaoniuApi.Call call, JsonObject in) {
        String mobile = XiaoniuApi.text(in, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new XiaoniuApi.Fail(-1, "手机号码格式不正确");
        }
        boolean known = api.store.find("xiaoniuUsers", "mobile", mobile) != null;
        String bizCode = XiaoniuApi.text(in, "bizCode");
        if ("1".equals(bizCode) && known) {
            throw new XiaoniuApi.Fail(-1, "该手机号已注册");
        }
        if ("2".equals(bizCode) && !known) {
            throw new XiaoniuApi.Fail(-1, "该手机号未注册");
        }
        Map<String, Object> content = new HashMap<>();
        content.put("captcha", api.server.sendSmsCode(mobile));
        return content;
    }

    private void checkCaptcha(String mobile, JsonObject in) {
        if (!api.server.checkSmsCode(mobile, XiaoniuApi.text(in, "captcha"))) {
            throw new XiaoniuApi.Fail(-1, "验证码错误或已失效");
        }
    }

    /** 104: mobile, captcha and newPassword. */
    private Object resetPassword(XiaoniuApi.Call call, JsonObject in) {
        String mobile = XiaoniuApi.text(in, "mobile");
        JsonObject user = api.store.find("xiaoniuUsers", "mobile", mobile);
        if (user == null) {
            throw new XiaoniuApi.Fail(-1, "该手机号未注册");
        }
        checkCaptcha(mobile, in);
        synchronized (api.store) {
            user.addProperty("password", XiaoniuApi.text(in, "newPassword"));
        }
        return null;
    }

    /** 117: mobile, captcha, password, name and companyType; the new user is signed in (token in the header). */
    private Object register(XiaoniuApi.Call call, JsonObject in) {
        String mobile = XiaoniuApi.text(in, "mobile");
        checkCaptcha(mobile, in);
        JsonObject user = new JsonObject();
        synchronized (api.store) {
            if (api.store.find("xiaoniuUsers", "mobile", mobile) != null) {
                throw new XiaoniuApi.Fail(-1, "该手机号已注册");
            }
            user.addProperty("userID", api.store.newId());
            user.addProperty("mobile", mobile);
            user.addProperty("password", XiaoniuApi.text(in, "password"));
            user.addProperty("userName", XiaoniuApi.text(in, "name"));
            JsonObject company = new JsonObject();
            company.addProperty("companyType", XiaoniuApi.text(in, "companyType"));
            user.add("companyInfo", company);
            api.store.insert("xiaoniuUsers", user);
        }
        api.newSession(call, user);
        return api.withUserInfo(user);
    }

    /** 7091: the dictionary entries of a type (arrDicts: id, name). */
    private Object dictByType(XiaoniuApi.Call call, JsonObject in) {
        String type = XiaoniuApi.text(in, "type");
        JsonArray dicts = new JsonArray();
        for (JsonObject d : api.store.where("xiaoniuDicts", d -> type != null && type.equals(Store.str(d, "type")))) {
            JsonObject entry = new JsonObject();
            entry.add("id", d.get("id"));
            entry.add("name", d.get("name"));
            dicts.add(entry);
        }
        Map<String, Object> content = new HashMap<>();
        content.put("arrDicts", dicts);
        return content;
    }
}
