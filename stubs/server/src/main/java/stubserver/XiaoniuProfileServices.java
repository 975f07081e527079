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
 * (userID, companyID, mobile, name), {@code xiaoniuFiles} (fileID, fileUrl, bizCode),
 * {@code xiaoniuCompanyIndexes} (agentID, companyQrcodeFileURL, companyTel, showRatingPublicity).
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
        java.util.function.BiFunction<XiaoniuApi.Call, JsonObject, Object> companyType = api.services.get("userCompanyTypeSet");
        api.services.put("userCompanyTypeSet", (call, in) -> in.has("idNumber") ? s.realname(call, in) : s.portrait(call, in, companyType.apply(call, in)));
        api.services.put("userRealnameCommit", s::realname);
        api.services.put("softUpdate", s::softUpdate);
        api.services.put("customDocumentQry", s::customDocuments);
        api.services.put("driverDtlQry", s::driverDetail);
        api.services.put("driverCertification", s::driverCertification);
        api.services.put("companyIndexQry", s::companyIndex);
        api.services.put("companySettingQry", s::companySetting);
        api.server.route("GET", "/softUpdate/{name}", s::download);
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
        return api.withUserInfo(user);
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
        return api.withUserInfo(user);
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

    // ---------------- certification, app update ----------------

    /**
     * 105 with an ID number, and 103: the user's real-name certification. Both sides of his ID
     * card (and his portrait or licence) are uploaded first, unless his profile has them already;
     * their file IDs become the URLs of his profile. The certification then waits for the platform's review (certificationStatus 0).
     */
    private Object realname(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        for (String photo : new String[]{"idFrontPhotoFileID", "idBackPhotoFileID"}) {
            if (store.find("xiaoniuFiles", "fileID", XiaoniuApi.text(in, photo)) == null && !user.has(photo.replace("FileID", "Url"))) {
                fail("请上传身份证正反面照片");
            }
        }
        String name = XiaoniuApi.text(in, "name");
        if (XiaoniuApi.text(in, "idNumber") == null || XiaoniuApi.text(in, "idNumber").trim().isEmpty()) {
            fail("请填写身份证号");
        }
        synchronized (store) {
            if (name != null && !name.trim().isEmpty()) {
                user.addProperty("userName", name.trim());
            }
            user.addProperty("idNumber", XiaoniuApi.text(in, "idNumber"));
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                JsonObject file = e.getKey().endsWith("FileID") ? store.find("xiaoniuFiles", "fileID", Store.str(in, e.getKey())) : null;
                if (file != null) {
                    user.addProperty(e.getKey().replace("FileID", "Url"), Store.str(file, "fileUrl"));
                }
            }
            user.addProperty("certificationStatus", 0);
        }
        call.newToken = call.token;
        return api.withUserInfo(user);
    }

    /** 6010: which fields and photos a document (documentType) shows and requires, as the company or the platform set them. */
    private Object customDocuments(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String type = XiaoniuApi.text(in, "documentType");
        String company = XiaoniuApi.text(in, "companyId");
        List<JsonObject> found = store.where("xiaoniuCustomDocuments", d -> String.valueOf(type).equals(Store.str(d, "documentType"))
                && (Store.str(d, "companyId") == null || Store.str(d, "companyId").equals(company)));
        Map<String, Object> content = new HashMap<>();
        content.put("arrCustomDocumentInfo", found);
        return content;
    }

    /** 7119: the index page settings of the user's agent company (agentID), as the platform set them. */
    private Object companyIndex(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject index = store.find("xiaoniuCompanyIndexes", "agentID", XiaoniuApi.text(in, "agentID"));
        if (index == null) {
            fail("公司主页不存在");
        }
        return index;
    }

    /** 7112: the settings of the user's company; none without its waybillSettlementTargetType, so the app keeps its own. */
    private Object companySetting(XiaoniuApi.Call call, JsonObject in) {
        JsonObject setting = store.find("xiaoniuCompanySettings", "companyID", XiaoniuTransportServices.companyID(api.currentUser(call)));
        return Store.str(setting, "waybillSettlementTargetType") != null ? setting : null;
    }

    /** 803: a driver's certification record. */
    private Object driverDetail(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject driver = store.find("xiaoniuDrivers", "driverID", XiaoniuApi.text(in, "driverID"));
        if (driver == null) {
            fail("司机不存在");
        }
        Map<String, Object> content = new HashMap<>();
        content.put("driverInfo", driver);
        return content;
    }

    /** Where a driver's uploaded photo goes in his record (DriverInfo's names). */
    private static final Map<String, String> DRIVER_PHOTOS = Map.of("idFrontPhotoFileID", "idPhotoUrl",
            "idBackPhotoFileID", "idBackPhotoFileUrl", "licensePhotoFileID", "licensePhotoUrl",
            "qualificationCertificateFileID", "qualificationCerrificatePhotoUrl",
            "bankCardFrontPhotoFileID", "bankCardFrontPhotoUrl", "portraitPhotoFileID", "portraitPhotoUrl");

    /** 800: the user's driver certification (name, ID, licence and their photos), pending review. */
    private Object driverCertification(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (XiaoniuApi.text(in, "name") == null || XiaoniuApi.text(in, "name").trim().isEmpty()) {
            fail("请填写司机姓名");
        }
        synchronized (store) {
            JsonObject driver = store.find("xiaoniuDrivers", "driverID", Store.str(user, "driverID"));
            if (driver == null) {
                driver = new JsonObject();
                driver.addProperty("driverID", store.newId());
                store.insert("xiaoniuDrivers", driver);
                user.addProperty("driverID", Store.str(driver, "driverID"));
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                String url = DRIVER_PHOTOS.get(e.getKey());
                JsonObject file = url == null ? null : store.find("xiaoniuFiles", "fileID", Store.str(in, e.getKey()));
                if (file != null) {
                    driver.addProperty(url, Store.str(file, "fileUrl"));
                } else if (url == null && !e.getKey().equals("driverID") && !e.getValue().isJsonNull()) {
                    driver.add(e.getKey(), e.getValue());
                }
            }
            driver.addProperty("mobile", Store.str(user, "mobile"));
            driver.addProperty("certificationStatus", 0);
        }
        return api.withUserInfo(user);
    }

    /** 105 from the profile editor: the uploaded portrait becomes the user's. */
    private Object portrait(XiaoniuApi.Call call, JsonObject in, Object answer) {
        JsonObject file = store.find("xiaoniuFiles", "fileID", XiaoniuApi.text(in, "portraitPhotoFileID"));
        if (file == null) {
            return answer;
        }
        JsonObject user = api.currentUser(call);
        synchronized (store) {
            user.addProperty("portraitPhotoUrl", Store.str(file, "fileUrl"));
        }
        return api.withUserInfo(user);
    }

    /**
     * 1002: where the latest app is downloaded. The package comes from the seed setting
     * {@code xiaoniuSoftUpdate} (version, apkBase64) and is served at /softUpdate/&lt;version&gt;.apk.
     */
    private Object softUpdate(XiaoniuApi.Call call, JsonObject in) {
        JsonElement update = store.setting("xiaoniuSoftUpdate");
        if (update == null || !update.isJsonObject()) {
            fail("当前已是最新版本");
        }
        Map<String, Object> content = new HashMap<>();
        content.put("url", call.baseUrl + "/softUpdate/" + Store.str(update.getAsJsonObject(), "version") + ".apk");
        return content;
    }

    private Object download(Req req) {
        JsonElement update = store.setting("xiaoniuSoftUpdate");
        String name = req.param("name");
        if (update == null || !(Store.str(update.getAsJsonObject(), "version") + ".apk").equals(name)) {
            return new StubServer.Resp(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        return new StubServer.Resp(200, "application/vnd.android.package-archive",
                java.util.Base64.getDecoder().decode(Store.str(update.getAsJsonObject(), "apkBase64")));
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
