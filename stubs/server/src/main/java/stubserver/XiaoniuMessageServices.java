// Part of the stand-in backend (stubs/server): the xiaoniu ratings and complaints, message centre, notices and push services.
package stubserver;

import static stubserver.XiaoniuTransportServices.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Store: {@code xiaoniuRatings} (what 905 sent, plus ratingID, ratingTime, recordCode and the
 * rater as ratingUserAbstractInfo; ratingType 1 a rating, 2 a complaint), {@code xiaoniuPushChannels}
 * (userID, thirdChannelID, thirdUserID). Seed: {@code xiaoniuMessages} (userID, busiId, serviceName,
 * eventName, content, sendTime, read), {@code xiaoniuNotices} (content, issueTime),
 * {@code xiaoniuRatingSettings} (agentCode, settingDesc, enableStatus), {@code xiaoniuNiuDun}
 * (activityCode, niudun, shareTitle…), {@code xiaoniuAdverts} (imgURL, displayCount).
 */
final class XiaoniuMessageServices {
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuMessageServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuMessageServices s = new XiaoniuMessageServices(api);
        api.services.put("ratingCreate", s::ratingCreate);
        api.services.put("ratingUpd", s::ratingUpdate);
        api.services.put("ratingListQry", s::ratingList);
        api.services.put("driverEvaluateItemQry", s::ratingSettings);
        api.services.put("messageList", s::messageList);
        api.services.put("batchRead", s::batchRead);
        api.services.put("noticeListQry", s::noticeList);
        api.services.put("pushChannelBind", s::pushBind);
        api.services.put("niuDunQry", s::niuDun);
        api.services.put("advImgQry", (c, in) -> Map.of("arrAdvImgInfo", s.store.all("xiaoniuAdverts")));
    }

    private static int num(JsonObject in, String field) {
        String value = Store.str(in, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** One page, newest first: content {arrName: […], totalCount}. */
    private static Map<String, Object> page(JsonObject in, List<JsonObject> all, String arrName) {
        Collections.reverse(all);
        int size = num(in, "pageSize") > 0 ? num(in, "pageSize") : 10;
        int index = num(in, "pageIndex");
        JsonArray out = new JsonArray();
        for (int i = index * size; i < Math.min(all.size(), (index + 1) * size); i++) {
            out.add(all.get(i));
        }
        Map<String, Object> content = new HashMap<>();
        content.put(arrName, out);
        content.put("totalCount", all.size());
        return content;
    }

    // ---------------- ratings and complaints ----------------

    private static final String[] RATING_FIELDS = {"ratingTargetID", "busiType", "ratingType", "recordID", "score", "comment",
            "transportEfficiencyScore", "transportSecurityScore", "serviceQualityScore", "consumerSatisfactionScore", "ext1", "ext2"};

    /** A rating needs its score (or the four driver scores), a complaint its text. */
    private static void check(JsonObject in) {
        if (Store.str(in, "ratingTargetID") == null || Store.str(in, "recordID") == null) {
            throw new XiaoniuApi.Fail(-1, "评价对象不存在");
        }
        if (num(in, "ratingType") == 2) {
            if (Store.str(in, "comment") == null || Store.str(in, "comment").isEmpty()) {
                throw new XiaoniuApi.Fail(-1, "请填写投诉内容");
            }
        } else if (Store.str(in, "score") == null && (Store.str(in, "transportEfficiencyScore") == null
                || Store.str(in, "transportSecurityScore") == null || Store.str(in, "serviceQualityScore") == null
                || Store.str(in, "consumerSatisfactionScore") == null)) {
            throw new XiaoniuApi.Fail(-1, "请为对方评分");
        }
    }

    /** 905: keeps the rating or complaint of the current user's company. */
    private Object ratingCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        check(in);
        JsonObject rating = new JsonObject();
        for (String field : RATING_FIELDS) {
            rating.add(field, in.get(field));
        }
        rating.addProperty("ratingID", store.newId());
        rating.addProperty("ratingTime", now());
        JsonObject company = user.has("companyInfo") ? user.getAsJsonObject("companyInfo") : new JsonObject();
        JsonObject rater = new JsonObject();
        rater.add("userID", user.get("userID"));
        rater.add("userName", user.get("userName"));
        rater.add("companyAbstractInfo", company);
        rating.add("ratingUserAbstractInfo", rater);
        JsonObject order = store.find("xiaoniuOrders", "orderID", Store.str(in, "recordID"));
        JsonObject dispatch = store.find("xiaoniuDispatches", "dispatchID", Store.str(in, "recordID"));
        if (order != null || dispatch != null) {
            rating.addProperty("recordCode", order != null ? Store.str(order, "orderCode") : Store.str(dispatch, "dispatchCode"));
        }
        store.insert("xiaoniuRatings", rating);
        return null;
    }

    /** 907: changes the current user's own rating or complaint. */
    private Object ratingUpdate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject rating = store.find("xiaoniuRatings", "ratingID", Store.str(in, "ratingID"));
        if (rating == null || !Store.str(user, "userID").equals(Store.str(rating.getAsJsonObject("ratingUserAbstractInfo"), "userID"))) {
            throw new XiaoniuApi.Fail(-1, "评价不存在");
        }
        check(in);
        synchronized (store) {
            for (String field : RATING_FIELDS) {
                rating.add(field, in.get(field));
            }
            rating.addProperty("ratingTime", now());
        }
        return null;
    }

    /** 906: the ratings (ratingType 1) or complaints (2) of a target; busiType 0 and no recordID mean all. */
    private Object ratingList(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String target = Store.str(in, "ratingTargetID");
        String record = Store.str(in, "recordID");
        String after = Store.str(in, "afterTime");
        String before = Store.str(in, "beforeTime");
        int ratingType = num(in, "ratingType");
        int busiType = num(in, "busiType");
        List<JsonObject> all = store.where("xiaoniuRatings", r -> (target == null || target.equals(Store.str(r, "ratingTargetID")))
                && (record == null || record.equals(Store.str(r, "recordID")))
                && (ratingType == 0 || ratingType == num(r, "ratingType"))
                && (busiType == 0 || busiType == num(r, "busiType"))
                && (after == null || Store.str(r, "ratingTime").compareTo(after) > 0)
                && (before == null || Store.str(r, "ratingTime").compareTo(before) <= 0));
        return page(in, all, "arrRatingInfo");
    }

    /** 7128: the extra rating items (rows five and six) an agent has set for drivers. */
    private Object ratingSettings(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String agent = Store.str(in, "agentCode");
        return Map.of("arrRatingSettingInfo", store.where("xiaoniuRatingSettings", s -> agent != null && agent.equals(Store.str(s, "agentCode"))));
    }

    // ---------------- message centre and notices ----------------

    /** 333357: the current user's messages, newest first. */
    private Object messageList(XiaoniuApi.Call call, JsonObject in) {
        String userID = Store.str(api.currentUser(call), "userID");
        return page(in, store.where("xiaoniuMessages", m -> userID.equals(Store.str(m, "userID"))), "arrMessageCentralQryInfo");
    }

    /** 333363: marks the current user's messages about the given documents read. */
    private Object batchRead(XiaoniuApi.Call call, JsonObject in) {
        String userID = Store.str(api.currentUser(call), "userID");
        JsonArray ids = in.has("arrBusiId") && in.get("arrBusiId").isJsonArray() ? in.getAsJsonArray("arrBusiId") : new JsonArray();
        synchronized (store) {
            for (JsonElement id : ids) {
                if (id.isJsonNull()) {
                    continue;
                }
                for (JsonObject m : store.where("xiaoniuMessages", m -> userID.equals(Store.str(m, "userID")) && id.getAsString().equals(Store.str(m, "busiId")))) {
                    m.addProperty("read", true);
                }
            }
        }
        return null;
    }

    /** 7000: the platform's notices, newest first; afterTime keeps those issued later. */
    private Object noticeList(XiaoniuApi.Call call, JsonObject in) {
        String after = Store.str(in, "afterTime");
        return page(in, store.where("xiaoniuNotices", n -> after == null || String.valueOf(Store.str(n, "issueTime")).compareTo(after) > 0), "arrNoticeInfo");
    }

    // ---------------- push ----------------

    /** 908: keeps the push channel of the current user's device (one per user). */
    private Object pushBind(XiaoniuApi.Call call, JsonObject in) {
        String userID = Store.str(api.currentUser(call), "userID");
        if (Store.str(in, "thirdChannelID") == null) {
            throw new XiaoniuApi.Fail(-1, "推送通道为空");
        }
        synchronized (store) {
            JsonObject channel = store.find("xiaoniuPushChannels", "userID", userID);
            if (channel == null) {
                channel = store.insert("xiaoniuPushChannels", new JsonObject());
                channel.addProperty("userID", userID);
            }
            channel.add("thirdChannelID", in.get("thirdChannelID"));
            channel.add("thirdUserID", in.get("thirdUserID"));
        }
        return null;
    }

    /** 1205: the niu-dun (egg) of an activity. */
    private Object niuDun(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject egg = store.find("xiaoniuNiuDun", "activityCode", Store.str(in, "activityCode"));
        if (egg == null) {
            throw new XiaoniuApi.Fail(-1, "活动不存在");
        }
        return egg;
    }
}
