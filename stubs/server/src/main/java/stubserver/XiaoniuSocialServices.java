// Part of the stand-in backend (stubs/server): the xiaoniu services of contacts (users by id, by
// mobile, by relation; a user's detail, 113, is XiaoniuMoneyServices') and of the circle (topics,
// replies, likes, hot keys).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Store: collection {@code xiaoniuTopics} (topicID, parentTopicID: the topic a reply belongs to,
 * replyTopicID: the topic or reply it answers, userID, content, isAnonymous, arrImageURL, likes: the
 * userIDs who liked it, createTime, updateTime: the time of its last reply). Users are those of
 * {@code xiaoniuUsers}; a user's fellow townsmen share his addressInfo.cityCode, his trade partners
 * are the users of the companies in his company's partnerIDs.
 */
final class XiaoniuSocialServices {
    private static final int PAGE_SIZE = 20;
    private static final Pattern TOPIC_KEY = Pattern.compile("#(.*?)#");

    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuSocialServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuSocialServices s = new XiaoniuSocialServices(api);
        api.services.put("userListQryByUserIDs", (call, in) -> s.users(call, in, "userIDs", "userID"));
        api.services.put("userListQryByUserMobiles", (call, in) -> s.users(call, in, "mobiles", "mobile"));
        api.services.put("userRelationListQry", s::relations);
        api.services.put("topicListQry", s::topics);
        api.services.put("topicCreate", s::topicCreate);
        api.services.put("topicLike", s::topicLike);
        api.services.put("topicDelete", s::topicDelete);
        api.services.put("hotTopicKeyQry", s::hotKeys);
    }

    // ---------------- contacts ----------------

    /** 114 and 115: the users of the comma-separated ids or mobiles, in the order asked. */
    private Object users(XiaoniuApi.Call call, JsonObject in, String param, String field) {
        api.currentUser(call);
        JsonArray list = new JsonArray();
        String keys = XiaoniuApi.text(in, param);
        for (String key : keys == null ? new String[0] : keys.split(",")) {
            JsonObject user = "userID".equals(field) ? userByID(key.trim()) : store.find("xiaoniuUsers", field, key.trim());
            if (user != null) {
                list.add(abstractInfo(user));
            }
        }
        return Map.of("arrUserAbstractInfo", list);
    }

    /** 116: queryType 1 the colleagues, 2 the fellow townsmen, 3 the trade partners of the user. */
    private Object relations(XiaoniuApi.Call call, JsonObject in) {
        JsonObject me = api.currentUser(call);
        String type = XiaoniuApi.text(in, "queryType");
        String companyID = Store.str(company(me), "companyID");
        String city = me.has("addressInfo") ? Store.str(me.getAsJsonObject("addressInfo"), "cityCode") : null;
        JsonElement partners = company(me).get("partnerIDs");
        JsonArray list = new JsonArray();
        for (JsonObject user : store.all("xiaoniuUsers")) {
            String his = Store.str(company(user), "companyID");
            boolean related;
            if ("1".equals(type)) {
                related = companyID != null && companyID.equals(his);
            } else if ("2".equals(type)) {
                related = city != null && user.has("addressInfo") && city.equals(Store.str(user.getAsJsonObject("addressInfo"), "cityCode"));
            } else {
                related = his != null && partners != null && partners.isJsonArray() && partners.getAsJsonArray().toString().contains("\"" + his + "\"");
            }
            if (related && user != me) {
                list.add(abstractInfo(user));
            }
        }
        return Map.of("arrUserAbstractInfo", list);
    }

    private JsonObject userByID(String userID) {
        for (JsonObject user : store.all("xiaoniuUsers")) {
            if (userID != null && userID.equalsIgnoreCase(Store.str(user, "userID"))) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject company(JsonObject user) {
        return user.has("companyInfo") && user.get("companyInfo").isJsonObject() ? user.getAsJsonObject("companyInfo") : new JsonObject();
    }

    private static JsonObject abstractInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"userID", "userName", "mobile", "portraitPhotoUrl"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        JsonObject company = new JsonObject();
        company.addProperty("companyID", Store.str(company(user), "companyID"));
        company.addProperty("companyName", Store.str(company(user), "companyName"));
        info.add("companyAbstractInfo", company);
        return info;
    }

    // ---------------- circle ----------------

    /** 1301: the topics (or the replies of parentTopicID), newest first, changed since afterTime or created before beforeTime. */
    private Object topics(XiaoniuApi.Call call, JsonObject in) {
        JsonObject me = api.currentUser(call);
        String parent = XiaoniuApi.text(in, "parentTopicID");
        String userID = XiaoniuApi.text(in, "userID");
        String key = XiaoniuApi.text(in, "topicKey");
        String after = XiaoniuApi.text(in, "afterTime");
        String before = XiaoniuApi.text(in, "beforeTime");
        List<JsonObject> found = store.where("xiaoniuTopics", t -> (parent == null || parent.isEmpty()
                ? Store.str(t, "parentTopicID") == null : parent.equals(Store.str(t, "parentTopicID")))
                && (userID == null || userID.equalsIgnoreCase(Store.str(t, "userID")))
                && (key == null || key.isEmpty() || String.valueOf(Store.str(t, "content")).contains(key))
                && (after == null || Store.str(t, "updateTime").compareTo(after) >= 0)
                && (before == null || Store.str(t, "createTime").compareTo(before) < 0));
        java.util.Collections.reverse(found);
        int page = in.has("pageIndex") && !in.get("pageIndex").isJsonNull() ? in.get("pageIndex").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = page * PAGE_SIZE; i < found.size() && i < (page + 1) * PAGE_SIZE; i++) {
            list.add(topicInfo(found.get(i), me, true));
        }
        return Map.of("arrTopicInfo", list);
    }

    private JsonObject topicInfo(JsonObject topic, JsonObject me, boolean withReplies) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"topicID", "content", "createTime", "isAnonymous", "arrImageURL"}) {
            info.add(field, topic.get(field));
        }
        if (!topic.get("isAnonymous").getAsBoolean()) {
            info.add("userSimpleInfo", simpleInfo(userByID(Store.str(topic, "userID"))));
        }
        String replyTo = Store.str(topic, "replyTopicID");
        JsonObject answered = replyTo == null || replyTo.equals(Store.str(topic, "parentTopicID")) ? null : store.find("xiaoniuTopics", "topicID", replyTo);
        if (answered != null) {
            info.add("replyUserSimpleInfo", simpleInfo(userByID(Store.str(answered, "userID"))));
        }
        JsonArray likes = topic.getAsJsonArray("likes");
        JsonArray likeInfos = new JsonArray();
        for (JsonElement liker : likes) {
            JsonObject like = new JsonObject();
            like.add("userSimpleInfo", simpleInfo(userByID(liker.getAsString())));
            likeInfos.add(like);
        }
        info.add("arrTopicLikeInfo", likeInfos);
        info.addProperty("topicLikeCount", likes.size());
        info.addProperty("isLike", likes.contains(me.get("userID")) ? 1 : 0);
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonObject reply : store.where("xiaoniuTopics", t -> Store.str(topic, "topicID").equals(Store.str(t, "parentTopicID")))) {
                replies.add(topicInfo(reply, me, false));
            }
            info.add("arrTopicInfo", replies);
            info.addProperty("topicInfoCount", replies.size());
        }
        return info;
    }

    private static JsonObject simpleInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        if (user != null) {
            for (String field : new String[]{"userID", "userName", "mobile", "portraitPhotoUrl"}) {
                if (user.has(field)) {
                    info.add(field, user.get(field));
                }
            }
            info.addProperty("companyID", Store.str(company(user), "companyID"));
            info.addProperty("companyName", Store.str(company(user), "companyName"));
        }
        return info;
    }

    /** 1302: posts a topic, or with parentTopicID a reply to it (replyTopicID: the topic or reply answered). */
    private Object topicCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject me = api.currentUser(call);
        String content = XiaoniuApi.text(in, "content");
        List<String> images = new ArrayList<>();
        JsonElement ids = in.get("arrImageID");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject file = store.find("xiaoniuFiles", "fileID", id.getAsString());
                images.add(file != null ? Store.str(file, "fileUrl") : id.getAsString());
            }
        }
        if ((content == null || content.trim().isEmpty()) && images.isEmpty()) {
            throw new XiaoniuApi.Fail(-1, "内容不能为空");
        }
        String parent = XiaoniuApi.text(in, "parentTopicID");
        JsonObject parentTopic = parent == null ? null : store.find("xiaoniuTopics", "topicID", parent);
        if (parent != null && parentTopic == null) {
            throw new XiaoniuApi.Fail(-1, "话题不存在");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject topic = new JsonObject();
        topic.addProperty("topicID", "tp" + store.newId());
        topic.addProperty("parentTopicID", parent);
        topic.addProperty("replyTopicID", XiaoniuApi.text(in, "replyTopicID"));
        topic.addProperty("userID", Store.str(me, "userID"));
        topic.addProperty("content", content);
        topic.addProperty("isAnonymous", in.has("isAnonymous") && !in.get("isAnonymous").isJsonNull() && in.get("isAnonymous").getAsBoolean());
        topic.addProperty("arrImageURL", images.isEmpty() ? null : String.join(",", images));
        topic.add("likes", new JsonArray());
        topic.addProperty("createTime", now);
        topic.addProperty("updateTime", now);
        store.insert("xiaoniuTopics", topic);
        if (parentTopic != null) {
            parentTopic.addProperty("updateTime", now);
        }
        return Map.of("topicID", Store.str(topic, "topicID"));
    }

    /** 1303: likes the topic, or takes the user's like back. */
    private Object topicLike(XiaoniuApi.Call call, JsonObject in) {
        JsonObject me = api.currentUser(call);
        JsonArray likes = topic(in).getAsJsonArray("likes");
        if (!likes.remove(me.get("userID"))) {
            likes.add(me.get("userID"));
        }
        return new HashMap<String, Object>();
    }

    /** 1304: deletes one's own topic (with its replies) or reply. */
    private Object topicDelete(XiaoniuApi.Call call, JsonObject in) {
        JsonObject me = api.currentUser(call);
        if (XiaoniuApi.text(in, "topicID") == null || XiaoniuApi.text(in, "topicID").isEmpty()) {
            in.add("topicID", in.get("parentTopicID"));
        }
        JsonObject topic = topic(in);
        if (!Store.str(me, "userID").equalsIgnoreCase(Store.str(topic, "userID"))) {
            throw new XiaoniuApi.Fail(-1, "只能删除自己的话题");
        }
        for (JsonObject reply : store.where("xiaoniuTopics", t -> Store.str(topic, "topicID").equals(Store.str(t, "parentTopicID")))) {
            store.remove("xiaoniuTopics", Store.str(reply, "id"));
        }
        store.remove("xiaoniuTopics", Store.str(topic, "id"));
        return new HashMap<String, Object>();
    }

    private JsonObject topic(JsonObject in) {
        JsonObject topic = store.find("xiaoniuTopics", "topicID", XiaoniuApi.text(in, "topicID"));
        if (topic == null) {
            throw new XiaoniuApi.Fail(-1, "话题不存在");
        }
        return topic;
    }

    /** 1306: the #keys# written in the topics, most used first, comma-separated. */
    private Object hotKeys(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject topic : store.all("xiaoniuTopics")) {
            Matcher m = TOPIC_KEY.matcher(String.valueOf(Store.str(topic, "content")));
            while (m.find()) {
                counts.merge("#" + m.group(1) + "#", 1, Integer::sum);
            }
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort((a, b) -> counts.get(b) - counts.get(a));
        return Map.of("topicKeys", String.join(",", keys.subList(0, Math.min(10, keys.size()))));
    }
}
