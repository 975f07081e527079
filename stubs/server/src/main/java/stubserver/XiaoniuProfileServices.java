// Part of the stand-in backend (stubs/server): the xiaoniu services of the user's profile and
// company (certification, photo upload, profile, settings, app update, company and colleagues).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Store: collection {@code xiaoniuCompanies} (companyID, companyName, companyType, linkmanInfo
 * {name, mobile}, addressInfo, openingBank, bankAccount, taxCode, photo URLs, certificationStatus,
 * partnerIDs); a user's companyInfo is his company's record itself, so his colleagues see its
 * changes. {@code xiaoniuJoinApplications} (userID, companyID), {@code xiaoniuInvitations}
 * (userID, companyID, mobile, name), {@code xiaoniuFiles} (fileID, fileUrl, bizCode).
 * Uploads are posted as multipart (file, bizCode, privateField) to {@code /fileUpload} and
 * {@code /fileUploadUnauth}; the answer echoes privateField in its header and gives fileID and
 * fileUrl.
 */
final class XiaoniuProfileServices {
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuProfileServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuProfileServices s = new XiaoniuProfileServices(api);
        s.linkCompanies();
        api.services.put("companyJoin", s::companyJoin);
        api.services.put("companyJoinCancel", s::companyJoinApply);
        api.services.put("companyQuit", s::companyQuit);
        api.services.put("companyCreUpd", s::companyCreUpd);
        api.services.put("colleagueListQry", s::colleagues);
        api.services.put("colleagueRemove", s::colleagueRemove);
        api.services.put("companySearch", s::companySearch);
        api.services.put("companyMemberAdd", s::companyMemberAdd);
        api.services.put("partnerCompanyQry", s::partnerCompanies);
        api.services.put("companySelectorQry", s::partnerCompanies);
        api.services.put("invitationSend", s::invitationSend);
        api.services.put("invitationOpt", s::invitationSend);
        api.server.route("POST", "/fileUpload", s::upload);
        api.server.route("POST", "/fileUploadUnauth", s::upload);
    }

    /** Seeded users whose companyInfo names a seeded company get that company's record. */
    private void linkCompanies() {
        for (JsonObject user : store.all("xiaoniuUsers")) {
            JsonObject company = user.has("companyInfo") ? store.find("xiaoniuCompanies", "companyID",
                    Store.str(user.getAsJsonObject("companyInfo"), "companyID")) : null;
            if (company != null) {
                user.add("companyInfo", company);
                countColleagues(company);
            }
        }
    }

    private JsonObject companyOf(JsonObject user) {
        return user.has("companyInfo") ? user.getAsJsonObject("companyInfo") : new JsonObject();
    }

    private List<JsonObject> members(String companyID) {
        return store.where("xiaoniuUsers", u -> companyID != null && u.has("companyInfo")
                && companyID.equals(Store.str(u.getAsJsonObject("companyInfo"), "companyID")));
    }

    private void countColleagues(JsonObject company) {
        company.addProperty("colleagueCount", Math.max(0, members(Store.str(company, "companyID")).size() - 1));
    }

    /** The user leaves his company: he keeps his role in a company of his own. */
    private void leaveCompany(JsonObject user) {
        JsonObject old = companyOf(user);
        JsonObject own = new JsonObject();
        own.addProperty("companyID", store.newId());
        own.add("companyType", old.get("companyType"));
        user.add("companyInfo", own);
        countColleagues(old);
    }

    private static void fail(String desc) {
        throw new XiaoniuApi.Fail(-1, desc);
    }

    // ---------------- company ----------------

    /** 106: looks a company up by its full name; -1 when there is none (the app then offers to create it). */
    private Object companyJoin(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String name = XiaoniuApi.text(in, "companyName");
        JsonObject company = XiaoniuApi.text(in, "companyID") != null
                ? store.find("xiaoniuCompanies", "companyID", XiaoniuApi.text(in, "companyID"))
                : store.find("xiaoniuCompanies", "companyName", name == null ? null : name.trim());
        if (company == null) {
            fail("该公司不存在");
        }
        Map<String, Object> content = new HashMap<>();
        content.put("companyInfo", company);
        return content;
    }

    /** 107: the user applies to join the company; its administrator decides. */
    private Object companyJoinApply(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String companyID = XiaoniuApi.text(in, "companyID");
        if (store.find("xiaoniuCompanies", "companyID", companyID) == null) {
            fail("该公司不存在");
        }
        JsonObject application = new JsonObject();
        application.addProperty("userID", Store.str(user, "userID"));
        application.addProperty("companyID", companyID);
        store.insert("xiaoniuJoinApplications", application);
        return null;
    }

    /** 108: the user quits his company. */
    private Object companyQuit(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        synchronized (store) {
            leaveCompany(user);
        }
        return XiaoniuApi.withUserInfo(user);
    }

    /** 110: creates the user's company or updates it; photo file IDs become their URLs. */
    private Object companyCreUpd(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String name = XiaoniuApi.text(in, "companyName");
        if (name == null || name.trim().isEmpty()) {
            fail("请填写公司名称");
        }
        synchronized (store) {
            JsonObject current = companyOf(user);
            String companyID = XiaoniuApi.text(in, "companyID") != null ? XiaoniuApi.text(in, "companyID")
                    : Store.str(current, "companyID");
            JsonObject company = store.find("xiaoniuCompanies", "companyID", companyID);
            if (company == null) {
                company = current.deepCopy();
                company.addProperty("companyID", companyID != null ? companyID : store.newId());
                JsonObject linkman = new JsonObject();
                linkman.addProperty("userID", Store.str(user, "userID"));
                linkman.addProperty("name", Store.str(user, "userName"));
                linkman.addProperty("mobile", Store.str(user, "mobile"));
                company.add("linkmanInfo", linkman);
                store.insert("xiaoniuCompanies", company);
            } else if (!String.valueOf(Store.str(user, "mobile")).equals(Store.str(company.getAsJsonObject("linkmanInfo"), "mobile"))) {
                fail("只有公司管理员可以修改公司信息");
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                String key = e.getKey();
                if (key.equals("companyID") || key.equals("isNeedCertification") || e.getValue().isJsonNull()) {
                    continue;
                }
                JsonObject file = key.endsWith("ID") ? store.find("xiaoniuFiles", "fileID", Store.str(in, key)) : null;
                if (file != null) {
                    company.addProperty(key.replaceFirst("(File)?I[Dd]$", "Url"), Store.str(file, "fileUrl"));
                } else {
                    company.add(key, e.getValue());
                }
            }
            if (in.has("isNeedCertification") && in.get("isNeedCertification").getAsBoolean()) {
                company.addProperty("certificationStatus", 0);
            }
            user.add("companyInfo", company);
            countColleagues(company);
        }
        return XiaoniuApi.withUserInfo(user);
    }

    /** 1202: the other users of the user's company. */
    private Object colleagues(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonArray list = new JsonArray();
        for (JsonObject u : members(Store.str(companyOf(user), "companyID"))) {
            if (u != user) {
                JsonObject info = XiaoniuApi.userInfo(u);
                info.add("createTime", u.get("createTime"));
                list.add(info);
            }
        }
        Map<String, Object> content = new HashMap<>();
        content.put("arrUserInfo", list);
        return content;
    }

    /** 1203: the company's administrator removes a colleague. */
    private Object colleagueRemove(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject company = companyOf(user);
        JsonObject colleague = store.find("xiaoniuUsers", "userID", XiaoniuApi.text(in, "userID"));
        if (colleague == null || colleague == user || companyOf(colleague) != company) {
            fail("该用户不是您的同事");
        }
        if (!String.valueOf(Store.str(user, "mobile")).equals(Store.str(company.getAsJsonObject("linkmanInfo"), "mobile"))) {
            fail("只有公司管理员可以移除同事");
        }
        synchronized (store) {
            leaveCompany(colleague);
            countColleagues(company);
        }
        Map<String, Object> content = new HashMap<>();
        content.put("companyInfo", company);
        return content;
    }

    /** 1100: companies whose name contains the text. */
    private Object companySearch(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String name = XiaoniuApi.text(in, "companyName");
        Map<String, Object> content = new HashMap<>();
        content.put("arrCompanyInfo", store.where("xiaoniuCompanies", c -> c != companyOf(user)
                && (name == null || String.valueOf(Store.str(c, "companyName")).contains(name))));
        return content;
    }

    /** 1101: adds the companies (IDs separated by commas) to the user's company's partners. */
    private Object companyMemberAdd(XiaoniuApi.Call call, JsonObject in) {
        JsonObject company = companyOf(api.currentUser(call));
        String ids = XiaoniuApi.text(in, "companyIDs");
        if (ids == null || ids.trim().isEmpty()) {
            fail("请选择公司");
        }
        synchronized (store) {
            JsonArray partners = company.has("partnerIDs") ? company.getAsJsonArray("partnerIDs") : new JsonArray();
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty() && store.find("xiaoniuCompanies", "companyID", id.trim()) != null
                        && !partners.contains(new com.google.gson.JsonPrimitive(id.trim()))) {
                    partners.add(id.trim());
                }
            }
            company.add("partnerIDs", partners);
        }
        return null;
    }

    /** 7124 and 2070: the partner companies (isMember false: the others), by name, paged. */
    private Object partnerCompanies(XiaoniuApi.Call call, JsonObject in) {
        JsonObject company = companyOf(api.currentUser(call));
        JsonArray partners = company.has("partnerIDs") ? company.getAsJsonArray("partnerIDs") : new JsonArray();
        boolean members = !in.has("isMember") || in.get("isMember").getAsBoolean();
        String name = XiaoniuApi.text(in, "companyName") != null ? XiaoniuApi.text(in, "companyName") : XiaoniuApi.text(in, "name");
        List<JsonObject> found = store.where("xiaoniuCompanies", c -> c != company
                && partners.contains(c.get("companyID")) == members
                && (name == null || String.valueOf(Store.str(c, "companyName")).contains(name)));
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : found.size();
        int from = Math.min(found.size(), (in.has("pageIndex") ? in.get("pageIndex").getAsInt() : 0) * Math.max(size, 1));
        Map<String, Object> content = new HashMap<>();
        content.put("arrCompanyInfo", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        return content;
    }

    /** 1200 and 1201: invites people (mobile, name) to the user's company. */
    private Object invitationSend(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonArray invitations = in.has("arrInvitationInfo") && in.get("arrInvitationInfo").isJsonArray()
                ? in.getAsJsonArray("arrInvitationInfo") : new JsonArray();
        if (invitations.size() == 0) {
            fail("请选择邀请的联系人");
        }
        for (JsonElement e : invitations) {
            JsonObject invitation = new JsonObject();
            invitation.addProperty("userID", Store.str(user, "userID"));
            invitation.addProperty("companyID", Store.str(companyOf(user), "companyID"));
            invitation.add("mobile", e.getAsJsonObject().get("mobile"));
            invitation.add("name", e.getAsJsonObject().get("name"));
            store.insert("xiaoniuInvitations", invitation);
        }
        return null;
    }

    // ---------------- uploads ----------------

    /** 910 and 911: keeps the posted file and answers its fileID and URL. */
    private Object upload(Req req) {
        Req.Part file = null;
        for (Req.Part part : req.parts()) {
            if (part.fileName != null && part.bytes.length > 0) {
                file = part;
            }
        }
        JsonObject header = new JsonObject();
        header.addProperty("privateField", req.form("privateField"));
        header.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        JsonObject body = new JsonObject();
        if (file == null) {
            body.addProperty("code", -1);
            body.addProperty("desc", "请选择上传的文件");
        } else {
            JsonObject record = new JsonObject();
            record.addProperty("fileID", store.newId());
            record.addProperty("fileUrl", api.server.keepFile(req, file.fileName, file.bytes, file.contentType));
            record.addProperty("bizCode", req.form("bizCode"));
            store.insert("xiaoniuFiles", record);
            body.addProperty("code", 0);
            body.addProperty("desc", "成功");
            JsonObject content = new JsonObject();
            content.add("fileID", record.get("fileID"));
            content.add("fileUrl", record.get("fileUrl"));
            body.add("content", content);
        }
        JsonObject out = new JsonObject();
        out.add("header", header);
        out.add("body", body);
        return new StubServer.Resp(200, "application/json; charset=UTF-8", XiaoniuApi.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
}
