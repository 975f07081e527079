// Part of the stand-in backend (stubs/server): the xiaoniu goods (cargo source) services.
package stubserver;

import static stubserver.XiaoniuTransportServices.companyID;
import static stubserver.XiaoniuTransportServices.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods: publish (201), lists (203 goods hall, 7125 my goods), detail (204), delete (7080),
 * quotations (205 quote, 211 list, 208 detail, 206 accept) and common routes (5010).
 * <p>
 * Store: collection {@code xiaoniuGoods} (what 201 sends, plus goodsID, goodsCode, goodsStatus
 * 2131000 open / 2131010 dealt, createTime, trustorInfo, createrCompanyID, bidType, auditStatus,
 * each cargo's amount still to carry: amountBizType 3);
 * goods of other parties come from the seed in the same form. Collection
 * {@code xiaoniuQuotations} (quotationID, goodsID, userInfo, amountInfo, price, totalPrice,
 * desc, vehicleID, status 1 pending / 2 accepted, createTime).
 */
final class XiaoniuGoodsServices {
    private static final String OPEN = "2131000";
    private static final String DEALT = "2131010";
    /** The bid type of goods published from the app: quotations until the closing time. */
    private static final String BID_TYPE_TIME = "2611030";

    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuGoodsServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuGoodsServices s = new XiaoniuGoodsServices(api);
        api.services.put("goodsCreate", s::publish);
        api.services.put("goodsListQry", s::goodsHall);
        api.services.put("groupGoodsListQry", s::myGoods);
        api.services.put("goodsDtlQry", s::detail);
        api.services.put("goodsDelete", s::delete);
        api.services.put("quotationCreate", s::quote);
        api.services.put("quotationListQry", s::quotations);
        api.services.put("quotationDtlQry", s::quotationDetail);
        api.services.put("quotationAccept", s::accept);
        api.services.put("commonRouteQry", s::commonRoutes);
    }

    private static String cityCode(JsonObject goods, String linkman) {
        JsonElement l = goods.get(linkman);
        JsonObject address = l != null && l.isJsonObject() ? l.getAsJsonObject().getAsJsonObject("addressInfo") : null;
        return Store.str(address, "cityCode");
    }

    private JsonObject goods(String goodsID) {
        JsonObject goods = store.find("xiaoniuGoods", "goodsID", goodsID);
        if (goods == null || "true".equals(Store.str(goods, "deleted"))) {
            throw new XiaoniuApi.Fail(-1, "货源不存在");
        }
        return goods;
    }

    private List<JsonObject> quotationsOf(String goodsID) {
        return store.where("xiaoniuQuotations", q -> goodsID.equals(Store.str(q, "goodsID")));
    }

    private boolean quotedBy(String goodsID, String companyID) {
        for (JsonObject q : quotationsOf(goodsID)) {
            if (companyID != null && companyID.equals(companyID(q.getAsJsonObject("userInfo")))) return true;
        }
        return false;
    }

    /** Public goods, goods appointed to the company, and the company's own goods. */
    private boolean visible(JsonObject goods, String companyID) {
        if (companyID != null && companyID.equals(Store.str(goods, "createrCompanyID"))) return true;
        if ("true".equals(Store.str(goods, "publicGoods"))) return true;
        String appointed = Store.str(goods, "appointToCompanies");
        if (appointed != null && companyID != null) {
            for (String id : appointed.split(",")) if (companyID.equals(id.trim())) return true;
        }
        return false;
    }

    /** Filters shared by both lists: status, delivery and destination city. */
    private static boolean matches(JsonObject goods, JsonObject in) {
        String status = Store.str(in, "goodsStatus");
        String from = Store.str(in, "deliveryCityCode");
        String to = Store.str(in, "destinationCityCode");
        return (status == null || status.equals(Store.str(goods, "goodsStatus")))
                && (from == null || from.equals(cityCode(goods, "consignorInfo")))
                && (to == null || to.equals(cityCode(goods, "consigneeInfo")));
    }

    private static <T> List<T> page(List<T> all, JsonObject in) {
        int index = in.has("pageIndex") ? in.get("pageIndex").getAsInt() : 0;
        int size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
        int from = Math.min(all.size(), index * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The goods as a list row (GoodsAbstractInfo4). */
    private JsonObject abstractInfo(JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"goodsID", "goodsCode", "goodsStatus", "valuationMode", "trustorInfo", "consignorInfo",
                "consigneeInfo", "arrCargoInfo", "bidType", "publicGoods", "quotationClosingTime", "carrierInfo", "priceMode",
                "consignorTotalPrice", "createTime", "deliveryDate", "arrivalDate"}) {
            if (goods.has(f)) row.add(f, goods.get(f));
        }
        row.addProperty("goodsDesc", Store.str(goods, "desc"));
        List<JsonObject> quotations = quotationsOf(Store.str(goods, "goodsID"));
        row.addProperty("quotationCount", quotations.size());
        JsonArray abstracts = new JsonArray();
        for (JsonObject q : quotations) {
            JsonObject user = q.getAsJsonObject("userInfo");
            JsonObject company = new JsonObject();
            company.addProperty("companyID", companyID(user));
            company.addProperty("companyName", Store.str(user.getAsJsonObject("companyInfo"), "companyName"));
            JsonObject ua = new JsonObject();
            ua.addProperty("userID", Store.str(user, "userID"));
            ua.addProperty("userName", Store.str(user, "userName"));
            ua.add("companyAbstractInfo", company);
            JsonObject qa = new JsonObject();
            qa.add("status", q.get("status"));
            qa.addProperty("totalPrice", Store.str(q, "totalPrice"));
            qa.add("userAbstractInfo", ua);
            abstracts.add(qa);
        }
        row.add("arrQuotationAbstractInfo", abstracts);
        return row;
    }

    // ---------------- services ----------------

    /** 201: publishes goods of the user's company; the loading (consignor) address is required. */
    private Object publish(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (cityCode(in, "consignorInfo") == null) {
            throw new XiaoniuApi.Fail(-1, "请填写装货地址");
        }
        JsonObject goods = in.deepCopy();
        synchronized (store) {
            String id = store.newId();
            goods.addProperty("goodsID", id);
            goods.addProperty("goodsCode", "HY" + id);
            goods.addProperty("goodsStatus", OPEN);
            goods.addProperty("createTime", now());
            goods.add("trustorInfo", XiaoniuApi.userInfo(user));
            goods.addProperty("createrCompanyID", companyID(user));
            if (Store.str(goods, "bidType") == null) goods.addProperty("bidType", BID_TYPE_TIME);
            goods.addProperty("auditStatus", "2141010");
            // the amount still to carry (biz type 3) starts as the published amount (biz type 1)
            if (goods.has("arrCargoInfo") && goods.get("arrCargoInfo").isJsonArray()) {
                for (JsonElement cargo : goods.getAsJsonArray("arrCargoInfo")) {
                    JsonArray amounts = cargo.getAsJsonObject().getAsJsonArray("arrAmountInfo");
                    for (int i = 0; amounts != null && i < amounts.size(); i++) {
                        JsonObject amount = amounts.get(i).getAsJsonObject();
                        if ("1".equals(Store.str(amount, "amountBizType"))) {
                            JsonObject rest = amount.deepCopy();
                            rest.addProperty("amountBizType", 3);
                            amounts.add(rest);
                            break;
                        }
                    }
                }
            }
            store.insert("xiaoniuGoods", goods);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsID", Store.str(goods, "goodsID"));
        return content;
    }

    /**
     * 203: the goods hall; goodsCondition 1 all visible goods, 3 the company's own, 4 those the
     * company quoted on.
     */
    private Object goodsHall(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        String condition = Store.str(in, "goodsCondition");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.where("xiaoniuGoods", g -> !"true".equals(Store.str(g, "deleted")))) {
            boolean own = companyID != null && companyID.equals(Store.str(g, "createrCompanyID"));
            boolean pick = "3".equals(condition) ? own
                    : "4".equals(condition) ? quotedBy(Store.str(g, "goodsID"), companyID)
                    : visible(g, companyID);
            if (pick && matches(g, in)) rows.add(0, abstractInfo(g));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("arrGoodsAbstractInfo", page(rows, in));
        return content;
    }

    /** 7125: my goods, those the company published or quoted on, each as its own group. */
    private Object myGoods(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : store.where("xiaoniuGoods", g -> !"true".equals(Store.str(g, "deleted")))) {
            boolean mine = companyID != null && companyID.equals(Store.str(g, "createrCompanyID"))
                    || quotedBy(Store.str(g, "goodsID"), companyID);
            if (mine && matches(g, in)) {
                JsonObject group = new JsonObject();
                JsonArray members = new JsonArray();
                members.add(abstractInfo(g));
                group.add("arrGoodsAbstractInfo", members);
                groups.add(0, group);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("arrGroupGoodsAbstractInfo", page(groups, in));
        return content;
    }

    /** 204: the goods with its consignor, consignee and cargo; the viewer's own quotations. */
    private Object detail(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        JsonObject goods = goods(Store.str(in, "goodsID"));
        if (!visible(goods, companyID) && !quotedBy(Store.str(goods, "goodsID"), companyID)) {
            throw new XiaoniuApi.Fail(-1, "无权查看该货源");
        }
        JsonObject info = goods.deepCopy();
        info.remove("deleted");
        JsonArray own = new JsonArray();
        for (JsonObject q : quotationsOf(Store.str(goods, "goodsID"))) {
            if (companyID != null && companyID.equals(companyID(q.getAsJsonObject("userInfo")))) own.add(q);
        }
        info.add("arrQuotationInfo3", own);
        JsonObject show = new JsonObject();
        show.add("goodsInfo", info);
        show.add("consignorInfo", goods.get("consignorInfo"));
        show.add("consigneeInfo", goods.get("consigneeInfo"));
        show.add("arrCargoInfo", goods.get("arrCargoInfo"));
        show.addProperty("showLinkmanInfos", true);
        JsonArray list = new JsonArray();
        list.add(show);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("arrGoodDetailShowInfo", list);
        return content;
    }

    /** 7080: the company deletes its own goods (arrGoodsID). */
    private Object delete(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        JsonArray ids = in.has("arrGoodsID") && in.get("arrGoodsID").isJsonArray() ? in.getAsJsonArray("arrGoodsID") : new JsonArray();
        synchronized (store) {
            for (JsonElement id : ids) {
                JsonObject goods = goods(id.getAsString());
                if (companyID == null || !companyID.equals(Store.str(goods, "createrCompanyID"))) {
                    throw new XiaoniuApi.Fail(-1, "只能删除本公司的货源");
                }
                goods.addProperty("deleted", "true");
            }
        }
        return null;
    }

    /** 205: a quotation on open goods of another company; with quotationID it updates the author's own. */
    private Object quote(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String companyID = companyID(user);
        JsonObject goods = goods(Store.str(in, "goodsID"));
        if (companyID != null && companyID.equals(Store.str(goods, "createrCompanyID"))) {
            throw new XiaoniuApi.Fail(-1, "不能对本公司的货源报价");
        }
        if (!OPEN.equals(Store.str(goods, "goodsStatus"))) {
            throw new XiaoniuApi.Fail(-1, "货源已停止报价");
        }
        synchronized (store) {
            String quotationID = Store.str(in, "quotationID");
            JsonObject q = quotationID != null ? store.find("xiaoniuQuotations", "quotationID", quotationID) : null;
            if (quotationID != null && (q == null || !Store.str(user, "userID").equals(Store.str(q.getAsJsonObject("userInfo"), "userID")))) {
                throw new XiaoniuApi.Fail(-1, "报价不存在");
            }
            if (q == null) {
                q = new JsonObject();
                q.addProperty("quotationID", store.newId());
                q.addProperty("goodsID", Store.str(goods, "goodsID"));
                q.add("userInfo", XiaoniuApi.userInfo(user));
                q.addProperty("status", 1);
                q.addProperty("createTime", now());
                store.insert("xiaoniuQuotations", q);
            }
            for (String f : new String[]{"amountInfo", "price", "totalPrice", "priceType", "desc", "vehicleID", "insureType"}) {
                if (in.has(f)) q.add(f, in.get(f));
            }
        }
        return null;
    }

    /** 211: the quotations of a goods: all of them for its company, else the viewer's own. */
    private Object quotations(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        JsonObject goods = goods(Store.str(in, "goodsID"));
        boolean owner = companyID != null && companyID.equals(Store.str(goods, "createrCompanyID"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : quotationsOf(Store.str(goods, "goodsID"))) {
            if (owner || companyID != null && companyID.equals(companyID(q.getAsJsonObject("userInfo")))) list.add(q);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("goodsStatus", Store.str(goods, "goodsStatus"));
        content.put("arrQuotationInfo", list);
        return content;
    }

    private JsonObject quotation(String quotationID) {
        JsonObject q = store.find("xiaoniuQuotations", "quotationID", quotationID);
        if (q == null) throw new XiaoniuApi.Fail(-1, "报价不存在");
        return q;
    }

    /** 208: one quotation, for its author's or the goods' company. */
    private Object quotationDetail(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        JsonObject q = quotation(Store.str(in, "quotationID"));
        JsonObject goods = goods(Store.str(q, "goodsID"));
        if (companyID == null || !companyID.equals(Store.str(goods, "createrCompanyID")) && !companyID.equals(companyID(q.getAsJsonObject("userInfo")))) {
            throw new XiaoniuApi.Fail(-1, "无权查看该报价");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("quotationInfo", q);
        return content;
    }

    /** 206: the goods' company accepts a pending quotation: it is won, the goods are dealt. */
    private Object accept(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        synchronized (store) {
            JsonObject q = quotation(Store.str(in, "quotationID"));
            JsonObject goods = goods(Store.str(q, "goodsID"));
            if (companyID == null || !companyID.equals(Store.str(goods, "createrCompanyID"))) {
                throw new XiaoniuApi.Fail(-1, "只有货源发布方可以选择报价");
            }
            if (!OPEN.equals(Store.str(goods, "goodsStatus")) || q.get("status").getAsInt() != 1) {
                throw new XiaoniuApi.Fail(-1, "货源已成交");
            }
            q.addProperty("status", 2);
            goods.addProperty("goodsStatus", DEALT);
            goods.add("carrierInfo", q.get("userInfo"));
        }
        return null;
    }

    /** 5010: the routes (delivery and destination city) of the goods the company published or quoted on. */
    private Object commonRoutes(XiaoniuApi.Call call, JsonObject in) {
        String companyID = companyID(api.currentUser(call));
        Map<String, JsonObject> routes = new LinkedHashMap<>();
        for (JsonObject g : store.where("xiaoniuGoods", g -> !"true".equals(Store.str(g, "deleted")))) {
            boolean mine = companyID != null && companyID.equals(Store.str(g, "createrCompanyID"))
                    || quotedBy(Store.str(g, "goodsID"), companyID);
            String from = cityCode(g, "consignorInfo");
            String to = cityCode(g, "consigneeInfo");
            if (mine && from != null && to != null && !routes.containsKey(from + ">" + to)) {
                JsonObject route = new JsonObject();
                route.add("deliveryAddress", g.getAsJsonObject("consignorInfo").get("addressInfo"));
                route.add("destinationAddress", g.getAsJsonObject("consigneeInfo").get("addressInfo"));
                routes.put(from + ">" + to, route);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("arrFrequentOrderAddress", new ArrayList<>(routes.values()));
        return content;
    }
}
