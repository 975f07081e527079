// Part of the stand-in backend (stubs/server): the xiaoniu orders, dispatches and entrusted transport.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store: {@code xiaoniuOrders} (what 501 sent, plus orderID, orderCode, orderStatus, trustorInfo,
 * carrierInfo), {@code xiaoniuDispatches} (one per dispatch plan of 603: dispatchID,
 * dispatchBatchID, dispatchStatus, vehicle and driver), {@code xiaoniuEntrusts} (what 2222 sent,
 * plus entrustID, code, entrustAuditStatus); the parties these name are the company's frequent
 * ones (1600). Seed: {@code xiaoniuVehicles} (vehicleID, vehicleCode,
 * isFree, defaultDriverInfo…) and {@code xiaoniuDrivers} (driverID, name, mobile…), the company's.
 * {@code xiaoniuLogs} (what 508 sent, plus otherLogID, createDate). Seed {@code xiaoniuPhotoSettings}
 * (companyID, documentType, arrPhotoInfo: the photos a depart or sign takes).
 * Order status: 1121010 new, 1121020 dispatched. Dispatch status: 1141000 not executed, 1141010
 * departed (607), 1141005 arrived or 1141040 cancelled (611), 1141030 signed or 1141060 refused (609).
 */
final class XiaoniuTransportServices {
    /** The measures of a cargo's amount. */
    private static final String[] MEASURES = {"weight", "volume", "quantity"};
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuTransportServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuTransportServices s = new XiaoniuTransportServices(api);
        api.services.put("expansionFieldQry", (c, in) -> Map.of("arrExpansionFieldInfo", new JsonArray()));
        api.services.put("orderCreate", s::orderCreate);
        api.services.put("orderListQry", s::orderList);
        api.services.put("orderDtlQry", s::orderDetail);
        api.services.put("orderStatusUpd", s::orderStatus);
        api.services.put("orderCargoQry", s::orderCargo);
        api.services.put("dispatchPlanCreate", s::dispatchCreate);
        api.services.put("dispatchBatchListQry", s::dispatchBatchList);
        api.services.put("dispatchDtlQry", s::dispatchDetail);
        api.services.put("dispatchProcessDtlQry", s::dispatchDetail);
        // 98, a scanned hand-over code (optType, dispatchID): the dispatch, when the user may act on it
        api.services.put("scanResult", s::dispatchDetail);
        api.services.put("dispatchDepart", (c, in) -> s.execute(c, in, "1141000", "1141010"));
        api.services.put("dispatchSign", (c, in) -> s.execute(c, in, "1141010", null));
        api.services.put("vehicleSelectorQry", (c, in) -> s.ownList(c, "xiaoniuVehicles", "arrVehicleAbstractInfo"));
        api.services.put("vehicleAbstractListQry", (c, in) -> s.ownList(c, "xiaoniuVehicles", "arrVehicleAbstractInfo"));
        api.services.put("driverSelectorQry", (c, in) -> s.ownList(c, "xiaoniuDrivers", "arrDriverInfo"));
        api.services.put("driverAbstractListQry", (c, in) -> s.ownList(c, "xiaoniuDrivers", "arrDriverInfo"));
        api.services.put("entrustTransportList", s::entrustList);
        api.services.put("entrustCreUpd", s::entrustCreate);
        api.services.put("entrustDtlQry", s::entrustDetail);
        api.services.put("entrustAudit", s::entrustAudit);
        api.services.put("frequentAddressQry", s::frequentAddresses);
        api.services.put("subCompanyQry", s::subCompany);
        api.services.put("djTaxCompanyQry", (c, in) -> new JsonArray());
        api.services.put("logListQry", s::logList);
        api.services.put("logCreate", s::logCreate);
        api.services.put("logDelete", s::logDelete);
        api.services.put("settlementReject", s::settlementReject);
        api.services.put("freightSettle", s::freightSettle);
        api.services.put("contractDtlQry", s::orderContract);
        api.services.put("dispatchStatusUpd", s::dispatchStatus);
        api.services.put("traceListQry", s::traceList);
        api.services.put("traceMapQry", s::traceMap);
        api.services.put("contractDtlQry2", s::dispatchContract);
        api.services.put("photoSettingQry", s::photoSettings);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String companyID(JsonObject user) {
        JsonObject company = user.has("companyInfo") ? user.getAsJsonObject("companyInfo") : new JsonObject();
        return Store.str(company, "companyID");
    }

    /** One page of records: content {arrName: […], totalCount}. */
    static Map<String, Object> page(JsonObject in, List<JsonObject> all, String arrName) {
        int size = in.has("pageSize") && !in.get("pageSize").isJsonNull() ? in.get("pageSize").getAsInt() : 10;
        int index = in.has("pageIndex") && !in.get("pageIndex").isJsonNull() ? in.get("pageIndex").getAsInt() : 0;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, index * size); size > 0 && i < Math.min(all.size(), (index + 1) * size); i++) {
            out.add(all.get(i));
        }
        Map<String, Object> content = new HashMap<>();
        content.put(arrName, out);
        content.put("totalCount", all.size());
        return content;
    }

    private JsonObject need(String collection, String field, String value, String what) {
        JsonObject record = store.find(collection, field, value);
        if (record == null) {
            throw new XiaoniuApi.Fail(-1, what + "不存在");
        }
        return record;
    }

    // ---------------- orders ----------------

    /** 501: keeps the order as sent; the current user's company is the trustor (or the carrier). */
    private Object orderCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject order = in.deepCopy();
        String id = store.newId();
        order.addProperty("orderID", id);
        order.addProperty("orderCode", "DD" + id);
        order.addProperty("orderStatus", "1121010");
        order.addProperty("createTime", now());
        if (order.has("deliveryMode") && order.get("deliveryMode").isJsonPrimitive()) {
            JsonObject mode = new JsonObject();
            mode.add("deliveryMode", order.get("deliveryMode"));
            order.add("deliveryMode", mode);
        }
        if (order.has("arrPodType") && order.get("arrPodType").isJsonArray()) {
            JsonArray pods = new JsonArray();
            for (JsonElement pod : order.getAsJsonArray("arrPodType")) {
                JsonObject named = new JsonObject();
                named.add("name", pod);
                pods.add(pod.isJsonObject() ? pod : named);
            }
            order.add("arrPodType", pods);
        } else {
            order.add("arrPodType", new JsonArray());
        }
        order.add("excuResultInfo", new JsonObject());
        order.add("contractFreightInfo", order.get("freightInfo"));
        JsonObject me = XiaoniuApi.userInfo(user);
        JsonObject other = new JsonObject();
        JsonObject otherCompany = new JsonObject();
        boolean trustor = companyID(user).equals(Store.str(order, "trustorCompanyID"));
        otherCompany.addProperty("companyID", Store.str(order, trustor ? "carrierCompanyID" : "trustorCompanyID"));
        other.add("companyInfo", otherCompany);
        order.add("trustorInfo", trustor ? me : other);
        order.add("carrierInfo", trustor ? other : me);
        store.insert("xiaoniuOrders", order);
        return Map.of("orderID", id);
    }

    private JsonObject withStatus(JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonObject status = new JsonObject();
        status.addProperty("orderStatus", Store.str(order, "orderStatus"));
        status.addProperty("orderID", Store.str(order, "orderID"));
        out.add("orderStatusInfo", status);
        for (String arr : new String[]{"arrExpansionFieldColumn", "arrPodType", "arrCargoInfo"}) {
            if (!out.has(arr) || !out.get(arr).isJsonArray()) {
                out.add(arr, new JsonArray());
            }
        }
        if (!out.has("excuResultInfo")) {
            out.add("excuResultInfo", new JsonObject());
        }
        int dispatches = store.where("xiaoniuDispatches", d -> Store.str(order, "orderID").equals(Store.str(d, "orderID"))).size();
        out.addProperty("dispatchCount", dispatches);
        boolean remain = false;
        for (JsonObject rest : remaining(order)) {
            for (String measure : MEASURES) {
                remain |= rest.get(measure) instanceof JsonPrimitive && rest.get(measure).getAsDouble() > 0;
            }
        }
        out.addProperty("isExistRemain", remain);
        fillFullAddress(out.get("consignorInfo"));
        fillFullAddress(out.get("consigneeInfo"));
        return out;
    }

    /**
     * What each cargo of the order has still to dispatch: its amount (type 2, as the order detail shows it;
     * an order made in the app sends it as type 3) less what the order's dispatches, but cancelled ones,
     * carry of that cargo (type 6).
     */
    private List<JsonObject> remaining(JsonObject order) {
        List<JsonObject> rest = new ArrayList<>();
        for (JsonElement c : order.get("arrCargoInfo") instanceof JsonArray ? order.getAsJsonArray("arrCargoInfo") : new JsonArray()) {
            JsonObject own = new JsonObject();
            JsonArray amounts = c.getAsJsonObject().getAsJsonArray("arrAmountInfo");
            for (JsonElement a : amounts == null ? new JsonArray() : amounts) {
                String type = Store.str(a.getAsJsonObject(), "amountBizType");
                if (own.size() == 0 && ("2".equals(type) || "3".equals(type))) {
                    own = a.getAsJsonObject().deepCopy();
                }
            }
            rest.add(own);
        }
        for (JsonObject d : store.where("xiaoniuDispatches", d -> Store.str(order, "orderID").equals(Store.str(d, "orderID"))
                && !"1141040".equals(Store.str(d, "dispatchStatus")))) {
            JsonArray cargoes = d.get("arrCargoInfo") instanceof JsonArray ? d.getAsJsonArray("arrCargoInfo") : new JsonArray();
            for (int i = 0; i < Math.min(cargoes.size(), rest.size()); i++) {
                JsonArray amounts = cargoes.get(i).getAsJsonObject().getAsJsonArray("arrAmountInfo");
                for (JsonElement a : amounts == null ? new JsonArray() : amounts) {
                    JsonObject carried = a.getAsJsonObject();
                    for (String measure : MEASURES) {
                        if ("6".equals(Store.str(carried, "amountBizType")) && rest.get(i).get(measure) instanceof JsonPrimitive && carried.get(measure) instanceof JsonPrimitive) {
                            rest.get(i).addProperty(measure, rest.get(i).get(measure).getAsBigDecimal().subtract(carried.get(measure).getAsBigDecimal()));
                        }
                    }
                }
            }
        }
        return rest;
    }

    /** Whether a place (an addressInfo or CityInfo) lies in the asked city (or, for a province code xx0000, in its province). */
    static boolean inCity(JsonElement place, String asked) {
        String code = place instanceof JsonObject ? Store.str((JsonObject) place, "cityCode") : null;
        return asked == null || (code != null && code.startsWith(asked.replaceFirst("(00)+$", "")));
    }

    /** The address of the order's consignor or consignee. */
    private static JsonElement address(JsonObject order, String party) {
        return order.get(party) instanceof JsonObject ? order.getAsJsonObject(party).get("addressInfo") : null;
    }

    /** 503: the orders of the user's company, newest first, by status, code and delivery and destination city when given. */
    private Object orderList(XiaoniuApi.Call call, JsonObject in) {
        String company = companyID(api.currentUser(call));
        String status = XiaoniuApi.text(in, "orderStatus");
        String code = XiaoniuApi.text(in, "orderCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.all("xiaoniuOrders")) {
            if ((company.equals(Store.str(o, "trustorCompanyID")) || company.equals(Store.str(o, "carrierCompanyID")))
                    && (status == null || status.equals(Store.str(o, "orderStatus")))
                    && (code == null || Store.str(o, "orderCode").contains(code))
                    && inCity(address(o, "consignorInfo"), XiaoniuApi.text(in, "deliveryCityCode"))
                    && inCity(address(o, "consigneeInfo"), XiaoniuApi.text(in, "destinationCityCode"))) {
                list.add(0, o);
            }
        }
        return page(in, list, "arrOrderAbstractInfo");
    }

    /** 504: the order with its status. */
    private Object orderDetail(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        return withStatus(need("xiaoniuOrders", "orderID", XiaoniuApi.text(in, "orderID"), "订单"));
    }

    /** 506: sets the order's status. */
    private Object orderStatus(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject order = need("xiaoniuOrders", "orderID", XiaoniuApi.text(in, "orderID"), "订单");
        synchronized (store) {
            order.addProperty("orderStatus", XiaoniuApi.text(in, "orderStatus"));
        }
        return withStatus(order);
    }

    // ---------------- dispatches ----------------

    /** 602: the cargo of an order with what is still to dispatch of it (amount type 5), as one dispatch cargo planned whole (type 6). */
    private Object orderCargo(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject order = need("xiaoniuOrders", "orderCode", XiaoniuApi.text(in, "orderCode"), "订单");
        JsonObject cargo = new JsonObject();
        JsonArray dispatchable = new JsonArray();
        for (String field : new String[]{"orderID", "orderCode", "consignorInfo", "consigneeInfo", "arrCargoInfo", "valuationMode"}) {
            if (order.has(field)) {
                cargo.add(field, order.get(field).deepCopy());
            }
        }
        fillFullAddress(cargo.get("consignorInfo"));
        fillFullAddress(cargo.get("consigneeInfo"));
        List<JsonObject> rest = remaining(order);
        for (JsonElement c : cargo.has("arrCargoInfo") ? cargo.getAsJsonArray("arrCargoInfo") : new JsonArray()) {
            JsonArray amounts = c.getAsJsonObject().getAsJsonArray("arrAmountInfo");
            for (int type = 5; amounts != null && type <= 6; type++) {
                JsonObject left = rest.get(dispatchable.size()).deepCopy();
                left.addProperty("amountBizType", type);
                amounts.add(left);
            }
            dispatchable.add(c);
        }
        cargo.add("arrCargoInfo", dispatchable);
        cargo.addProperty("choose", false);
        cargo.addProperty("deliveryCentre", false);
        cargo.addProperty("destinationCentre", false);
        JsonArray arr = new JsonArray();
        arr.add(cargo);
        return Map.of("arrDispatchCargoInfo", arr);
    }

    /** 603: one dispatch per plan, all in one batch on the chosen vehicle and driver. */
    private Object dispatchCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonArray plans = in.has("arrDispatchPlanInfo") ? in.getAsJsonArray("arrDispatchPlanInfo") : new JsonArray();
        JsonArray vehicles = in.has("arrDispatchVehicleInfo") ? in.getAsJsonArray("arrDispatchVehicleInfo") : new JsonArray();
        if (plans.isEmpty() || vehicles.isEmpty()) {
            throw new XiaoniuApi.Fail(-1, "请选择车辆和司机");
        }
        JsonObject pick = vehicles.get(0).getAsJsonObject();
        JsonObject vehicle = need("xiaoniuVehicles", "vehicleID", Store.str(pick, "vehicleID"), "车辆");
        JsonObject driver = need("xiaoniuDrivers", "driverID", Store.str(pick, "chiefDriverID"), "司机");
        String batchID = store.newId();
        for (JsonElement p : plans) {
            JsonObject plan = p.getAsJsonObject();
            JsonObject order = need("xiaoniuOrders", "orderID", Store.str(plan, "orderID"), "订单");
            JsonObject dispatch = plan.deepCopy();
            String id = store.newId();
            dispatch.addProperty("dispatchID", id);
            dispatch.addProperty("dispatchCode", "YD" + id);
            dispatch.addProperty("dispatchBatchID", batchID);
            dispatch.addProperty("dispatchBatchCode", "PC" + batchID);
            dispatch.addProperty("dispatchStatus", "1141000");
            dispatch.addProperty("orderCode", Store.str(order, "orderCode"));
            dispatch.addProperty("createTime", now());
            dispatch.addProperty("companyID", companyID(user));
            dispatch.add("vehicleAbstractInfo", vehicle);
            dispatch.add("chiefDriverAbstractInfo", driver);
            dispatch.add("trustorInfo", order.get("trustorInfo"));
            dispatch.add("carrierInfo", order.get("carrierInfo"));
            store.insert("xiaoniuDispatches", dispatch);
            synchronized (store) {
                order.addProperty("orderStatus", "1121020");
            }
        }
        return Map.of("dispatchBatchID", batchID);
    }

    /** Whether the user sees this dispatch: his company made it, or he is its driver. */
    private boolean mine(JsonObject user, JsonObject dispatch) {
        JsonObject driver = dispatch.getAsJsonObject("chiefDriverAbstractInfo");
        return companyID(user).equals(Store.str(dispatch, "companyID"))
                || (driver != null && Store.str(user, "mobile") != null && Store.str(user, "mobile").equals(Store.str(driver, "mobile")));
    }

    /** 612: the batches of the user's dispatches, by dispatch status when given. */
    private Object dispatchBatchList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String status = XiaoniuApi.text(in, "dispatchStatus");
        Map<String, JsonObject> batches = new java.util.LinkedHashMap<>();
        for (JsonObject d : store.all("xiaoniuDispatches")) {
            if (!mine(user, d) || (status != null && !status.equals(Store.str(d, "dispatchStatus")))) {
                continue;
            }
            JsonObject batch = batches.computeIfAbsent(Store.str(d, "dispatchBatchID"), id -> {
                JsonObject b = new JsonObject();
                b.addProperty("dispatchBatchID", id);
                b.addProperty("dispatchBatchCode", Store.str(d, "dispatchBatchCode"));
                b.addProperty("dispatchBatchStatus", Store.str(d, "dispatchStatus"));
                b.addProperty("createTime", Store.str(d, "createTime"));
                b.add("vehicleAbstractInfo", d.get("vehicleAbstractInfo"));
                b.add("chiefDriverAbstractInfo", d.get("chiefDriverAbstractInfo"));
                b.add("chiefDriver", d.get("chiefDriverAbstractInfo"));
                b.add("carrierInfo", d.get("carrierInfo"));
                b.add("arrDispatchAbstractInfo", new JsonArray());
                return b;
            });
            batch.getAsJsonArray("arrDispatchAbstractInfo").add(d);
        }
        List<JsonObject> list = new ArrayList<>(batches.values());
        java.util.Collections.reverse(list);
        return page(in, list, "arrDispatchBatchInfo");
    }

    /**
     * 606 and 613: one dispatch, with itself as its abstract, its order's delivery mode, no photos
     * an empty list, not arrived until signed, no device link (bindLink false), no deputy driver or escort an empty one.
     */
    private Object dispatchDetail(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject dispatch = need("xiaoniuDispatches", "dispatchID", XiaoniuApi.text(in, "dispatchID"), "调度单");
        if (!mine(user, dispatch)) {
            throw new XiaoniuApi.Fail(-1, "调度单不存在");
        }
        JsonObject out = dispatch.deepCopy();
        for (String party : new String[]{"deputyDriverAbstractInfo", "entourage"}) {
            if (!out.has(party) || out.get(party).isJsonNull()) {
                out.add(party, new JsonObject());
            }
        }
        if (!out.has("arrOtherPhotoInfo")) {
            out.add("arrOtherPhotoInfo", new JsonArray());
        }
        String status = Store.str(dispatch, "dispatchStatus");
        out.addProperty("notArrived", !"1141030".equals(status) && !"1141060".equals(status));
        if (!out.has("bindLink")) {
            out.addProperty("bindLink", false);
        }
        JsonObject order = store.find("xiaoniuOrders", "orderID", Store.str(dispatch, "orderID"));
        if (!out.has("deliveryMode") && order != null && order.get("deliveryMode") instanceof JsonObject) {
            out.add("deliveryMode", order.getAsJsonObject("deliveryMode").get("deliveryMode"));
        }
        out.add("dispatchAbstractInfo", out.deepCopy());
        return out;
    }

    /**
     * 607 (depart) and 609 (sign): the dispatches named in arrDispatchExecInfo, or those of the
     * batch, move on from status {@code from}; signing ends in 1141060 when execResult says refused.
     */
    private Object execute(XiaoniuApi.Call call, JsonObject in, String from, String to) {
        JsonObject user = api.currentUser(call);
        List<String> ids = new ArrayList<>();
        if (in.has("arrDispatchExecInfo") && in.get("arrDispatchExecInfo").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("arrDispatchExecInfo")) {
                ids.add(Store.str(e.getAsJsonObject(), "dispatchID"));
            }
        }
        if (XiaoniuApi.text(in, "dispatchID") != null) {
            ids.add(XiaoniuApi.text(in, "dispatchID"));
        }
        String batch = XiaoniuApi.text(in, "dispatchBatchID");
        List<JsonObject> targets = store.where("xiaoniuDispatches", d -> mine(user, d)
                && (ids.contains(Store.str(d, "dispatchID")) || (batch != null && batch.equals(Store.str(d, "dispatchBatchID")))));
        if (targets.isEmpty()) {
            throw new XiaoniuApi.Fail(-1, "调度单不存在");
        }
        String next = to != null ? to : "1141060".equals(XiaoniuApi.text(in, "execResult")) ? "1141060" : "1141030";
        synchronized (store) {
            for (JsonObject d : targets) {
                if (!from.equals(Store.str(d, "dispatchStatus"))) {
                    throw new XiaoniuApi.Fail(-1, "调度单状态已变化，请刷新");
                }
            }
            for (JsonObject d : targets) {
                d.addProperty("dispatchStatus", next);
                d.addProperty(to != null ? "deliveryDate" : "destinationDate", now());
                if (XiaoniuApi.text(in, "latitude") != null) {
                    JsonObject place = new JsonObject();
                    place.add("latitude", in.get("latitude"));
                    place.add("longitude", in.get("longitude"));
                    JsonArray places = d.has("arrLocationInfo") ? d.getAsJsonArray("arrLocationInfo") : new JsonArray();
                    places.add(place);
                    d.add("arrLocationInfo", places);
                }
                if (in.has("arrOtherPhotoInfo") && in.get("arrOtherPhotoInfo").isJsonArray()) {
                    for (JsonElement photo : in.getAsJsonArray("arrOtherPhotoInfo")) {
                        JsonObject file = store.find("xiaoniuFiles", "fileID", Store.str(photo.getAsJsonObject(), "fileID"));
                        photo.getAsJsonObject().addProperty("otherPhotoUrl", file == null ? null : Store.str(file, "fileUrl"));
                    }
                    JsonArray photos = d.has("arrOtherPhotoInfo") ? d.getAsJsonArray("arrOtherPhotoInfo") : new JsonArray();
                    photos.addAll(in.getAsJsonArray("arrOtherPhotoInfo"));
                    d.add("arrOtherPhotoInfo", photos);
                }
            }
        }
        return Map.of("dispatchStatus", next);
    }

    /** The seed records of the user's company (vehicles or drivers). */
    private Object ownList(XiaoniuApi.Call call, String collection, String arrName) {
        String company = companyID(api.currentUser(call));
        JsonArray arr = new JsonArray();
        for (JsonObject o : store.where(collection, r -> company.equals(Store.str(r, "companyID")))) {
            arr.add(o);
        }
        Map<String, Object> content = new HashMap<>();
        content.put(arrName, arr);
        content.put("totalCount", arr.size());
        return content;
    }

    // ---------------- entrusted transport ----------------

    /** 2222: keeps the entrust as sent (or updates the one named by entrustID); audit and sign audit 2522100, waiting. */
    private Object entrustCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String id = XiaoniuApi.text(in, "entrustID");
        JsonObject old = id != null ? need("xiaoniuEntrusts", "entrustID", id, "委托单") : null;
        synchronized (store) {
            JsonObject entrust = old != null ? old : new JsonObject();
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                entrust.add(e.getKey(), e.getValue());
            }
            if (old == null) {
                id = store.newId();
                entrust.addProperty("entrustID", id);
                entrust.addProperty("code", "WT" + id);
                entrust.addProperty("entrustCode", "WT" + id);
                entrust.addProperty("entrustAuditStatus", "2522100");
                entrust.addProperty("signAuditStatus", "2522100");
                entrust.addProperty("createTime", now());
                entrust.addProperty("createrCompanyID", companyID(user));
                entrust.add("creater", XiaoniuApi.userInfo(user));
                store.insert("xiaoniuEntrusts", entrust);
            }
        }
        return Map.of("entrustID", id);
    }

    /** 33335 (raw body = companyID): the company is an ordinary one, neither the platform nor its sub-company. */
    private Object subCompany(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject out = new JsonObject();
        out.addProperty("companyID", XiaoniuApi.text(in, "noStringKey"));
        out.addProperty("isPlatformCompany", false);
        out.addProperty("isPlatformSubCompany", false);
        return out;
    }

    /** 1111: the entrusts of the user's company, newest first, by audit status when given. */
    private Object entrustList(XiaoniuApi.Call call, JsonObject in) {
        String company = companyID(api.currentUser(call));
        String status = XiaoniuApi.text(in, "entrustAuditStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : store.all("xiaoniuEntrusts")) {
            if (company.equals(Store.str(e, "createrCompanyID")) && (status == null || status.equals(Store.str(e, "entrustAuditStatus")))) {
                JsonObject row = e.deepCopy();
                row.remove("creater");
                list.add(0, row);
            }
        }
        return page(in, list, "arrEntrustInfo");
    }

    /** 333358 (raw body = entrustID): the entrust, with its trustor, carrier, vehicle and driver looked up by the ids sent. */
    private Object entrustDetail(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject entrust = need("xiaoniuEntrusts", "entrustID", XiaoniuApi.text(in, "noStringKey"), "委托单").deepCopy();
        entrust.add("creater", entrust.getAsJsonObject("creater").get("userName"));
        entrust.add("trustorInfo", party(Store.str(entrust, "trustorUserID"), Store.str(entrust, "trustorCompanyID")));
        entrust.add("carrierInfo", party(Store.str(entrust, "carrierUserID"), Store.str(entrust, "carrierCompanyID")));
        JsonObject vehicle = store.find("xiaoniuVehicles", "vehicleID", Store.str(entrust, "vehicleID"));
        entrust.add("vehicleInfo", vehicle != null ? vehicle : new JsonObject());
        JsonObject driver = store.find("xiaoniuDrivers", "driverID", Store.str(entrust, "driverID"));
        entrust.add("driverInfo", driver != null ? driver : new JsonObject());
        return entrust;
    }

    /** The user (else the first user of the company) as userName, mobile and companyInfo. */
    private JsonObject party(String userID, String companyID) {
        JsonObject user = userID == null ? null : store.find("xiaoniuUsers", "userID", userID);
        if (user == null) {
            List<JsonObject> staff = store.where("xiaoniuUsers", u -> companyID != null && companyID.equals(companyID(u)));
            user = staff.isEmpty() ? new JsonObject() : staff.get(0);
        }
        return XiaoniuApi.userInfo(user);
    }

    /**
     * 1600: the parties that the company's orders and entrusts name, each once, by memberType:
     * 2505020 their consignors and consignees, 2505010 their trustors and 2505030 their carriers
     * where that side is another company; narrowed by the search's memberCompanyName, linkmanName
     * and linkmanMobile when given. A member is companyAbstractInfo and linkmanInfo.
     */
    private Object frequentAddresses(XiaoniuApi.Call call, JsonObject in) {
        String company = companyID(api.currentUser(call));
        String type = XiaoniuApi.text(in, "memberType");
        List<JsonObject> records = store.where("xiaoniuOrders", o -> company.equals(Store.str(o, "trustorCompanyID")) || company.equals(Store.str(o, "carrierCompanyID")));
        records.addAll(store.where("xiaoniuEntrusts", e -> company.equals(Store.str(e, "createrCompanyID"))));
        Map<String, JsonObject> members = new LinkedHashMap<>();
        for (JsonObject r : records) {
            List<JsonObject> found = new ArrayList<>();
            if ("2505020".equals(type)) {
                found.add(member(r.get("consignorInfo"), r.get("senderCompanyInfo")));
                found.add(member(r.get("consigneeInfo"), r.get("consigneeCompanyInfo")));
            }
            String side = "2505010".equals(type) ? "trustor" : "2505030".equals(type) ? "carrier" : null;
            String other = side == null ? null : Store.str(r, side + "CompanyID");
            if (other != null && !other.isEmpty() && !other.equals(company)) {
                JsonObject info = party(Store.str(r, side + "UserID"), other);
                if (!other.equals(Store.str(info.getAsJsonObject("companyInfo"), "companyID")) && r.get(side + "Info") instanceof JsonObject) {
                    info = r.getAsJsonObject(side + "Info");
                }
                JsonObject linkman = new JsonObject();
                linkman.add("userID", info.get("userID"));
                linkman.add("name", info.get("userName"));
                linkman.add("mobile", info.get("mobile"));
                found.add(member(linkman, info.get("companyInfo")));
            }
            for (JsonObject m : found) {
                if (m != null && has(m, "companyAbstractInfo", "companyName", XiaoniuApi.text(in, "memberCompanyName"))
                        && has(m, "linkmanInfo", "name", XiaoniuApi.text(in, "linkmanName")) && has(m, "linkmanInfo", "mobile", XiaoniuApi.text(in, "linkmanMobile"))) {
                    members.putIfAbsent(m.toString(), m);
                }
            }
        }
        return Map.of("arrMemberInfo", new ArrayList<>(members.values()));
    }

    /** A linkman (with the fullAddress of his address) and his company (its id, name and credit identifier) as a MemberInfo, or null without a linkman. */
    private static JsonObject member(JsonElement linkman, JsonElement company) {
        if (!(linkman instanceof JsonObject)) {
            return null;
        }
        JsonObject person = linkman.getAsJsonObject().deepCopy();
        JsonObject firm = company instanceof JsonObject ? company.getAsJsonObject() : new JsonObject();
        JsonObject companyInfo = new JsonObject();
        companyInfo.addProperty("companyID", Store.str(firm, "companyID"));
        companyInfo.addProperty("companyName", Store.str(person, "companyName") != null ? Store.str(person, "companyName") : Store.str(firm, "companyName"));
        companyInfo.addProperty("unifiedSocialCreditIdentifier", Store.str(firm, "unifiedSocialCreditIdentifier"));
        fillFullAddress(person);
        JsonObject member = new JsonObject();
        member.add("companyAbstractInfo", companyInfo);
        member.add("linkmanInfo", person);
        return member;
    }

    /** Gives the party's address, when it has no fullAddress, one of its city name and street, as the backend derives it. */
    private static void fillFullAddress(JsonElement party) {
        JsonElement address = party instanceof JsonObject ? party.getAsJsonObject().get("addressInfo") : null;
        if (address instanceof JsonObject && Store.str((JsonObject) address, "fullAddress") == null) {
            String city = Store.str((JsonObject) address, "cityName");
            String street = Store.str((JsonObject) address, "address");
            ((JsonObject) address).addProperty("fullAddress", (city != null ? city : "") + (street != null ? street : ""));
        }
    }

    /** Whether the member's part holds the asked text in that field (any member when nothing is asked). */
    private static boolean has(JsonObject member, String part, String field, String asked) {
        String value = Store.str(member.getAsJsonObject(part), field);
        return asked == null || (value != null && value.contains(asked));
    }

    /** 333360: the audit result and remark of a waiting entrust; answered with desc "OK". */
    private Object entrustAudit(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject entrust = need("xiaoniuEntrusts", "entrustID", XiaoniuApi.text(in, "entrustID"), "委托单");
        synchronized (store) {
            if (!"2522100".equals(Store.str(entrust, "entrustAuditStatus"))) {
                throw new XiaoniuApi.Fail(-1, "委托单已审核");
            }
            entrust.addProperty("entrustAuditStatus", XiaoniuApi.text(in, "entrustAuditStatus"));
            entrust.addProperty("entrustAuditDesc", XiaoniuApi.text(in, "entrustRemark"));
            entrust.addProperty("entrustAuditor", Store.str(user, "userName"));
            entrust.addProperty("entrustAuditTime", now());
        }
        call.desc = "OK";
        return null;
    }

    // ---------------- logs, settlement, contracts, trace ----------------

    /** 507: the logs of one order or dispatch batch, oldest first. */
    private Object logList(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String business = XiaoniuApi.text(in, "businessId");
        String bizType = XiaoniuApi.text(in, "bizType");
        JsonArray arr = new JsonArray();
        for (JsonObject log : store.where("xiaoniuLogs", l -> business != null && business.equals(Store.str(l, "businessId"))
                && String.valueOf(bizType).equals(Store.str(l, "bizType")))) {
            arr.add(log);
        }
        return Map.of("arrOtherLogInfo", arr);
    }

    /** 508: keeps the log with its writer and the URLs of its uploaded photos. */
    private Object logCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (XiaoniuApi.text(in, "content") == null) {
            throw new XiaoniuApi.Fail(-1, "请填写日志内容!");
        }
        JsonObject log = new JsonObject();
        log.addProperty("otherLogID", store.newId());
        log.addProperty("businessId", XiaoniuApi.text(in, "businessId"));
        log.addProperty("bizType", XiaoniuApi.text(in, "bizType"));
        log.addProperty("content", XiaoniuApi.text(in, "content"));
        log.addProperty("createDate", now());
        log.add("createrInfo", XiaoniuApi.userInfo(user));
        JsonArray photos = new JsonArray();
        if (in.has("arrOtherPhoto") && in.get("arrOtherPhoto").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("arrOtherPhoto")) {
                JsonObject file = e.isJsonObject() ? store.find("xiaoniuFiles", "fileID", Store.str(e.getAsJsonObject(), "fileID")) : null;
                JsonObject photo = new JsonObject();
                photo.addProperty("fileID", file == null ? null : Store.str(file, "fileID"));
                photo.addProperty("otherPhotoUrl", file == null ? null : Store.str(file, "fileUrl"));
                photos.add(photo);
            }
        }
        log.add("arrOtherPhoto", photos);
        store.insert("xiaoniuLogs", log);
        return Map.of("otherLogID", Store.str(log, "otherLogID"));
    }

    /** 509: deletes the logs named, the writer's own only. */
    private Object logDelete(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonArray ids = in.has("arrOtherLogId") && in.get("arrOtherLogId").isJsonArray() ? in.getAsJsonArray("arrOtherLogId") : new JsonArray();
        synchronized (store) {
            for (JsonElement id : ids) {
                JsonObject log = need("xiaoniuLogs", "otherLogID", id.getAsString(), "日志");
                if (!Store.str(user, "userID").equals(Store.str(log.getAsJsonObject("createrInfo"), "userID"))) {
                    throw new XiaoniuApi.Fail(-1, "只能删除自己的日志");
                }
                store.remove("xiaoniuLogs", Store.str(log, "id"));
            }
        }
        return null;
    }

    /** 1220: the trustor rejects the settlement freight of an order; its reason is kept and the settlement waits for a new one. */
    private Object settlementReject(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject order = need("xiaoniuOrders", "orderID", XiaoniuApi.text(in, "orderID"), "订单");
        synchronized (store) {
            if (!order.has("settlementFreightInfo") || order.get("settlementFreightInfo").isJsonNull()) {
                throw new XiaoniuApi.Fail(-1, "订单没有待确认的结算运费");
            }
            order.addProperty("settlementRejectDesc", XiaoniuApi.text(in, "rejectDesc"));
            order.remove("settlementFreightInfo");
        }
        return null;
    }

    /** 1222: the carrier applies to settle the order at the freight sent; it waits for the trustor's answer (a rejection is cleared). */
    private Object freightSettle(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject order = need("xiaoniuOrders", "orderID", XiaoniuApi.text(in, "orderID"), "订单");
        if (!companyID(user).equals(Store.str(order, "carrierCompanyID"))) {
            throw new XiaoniuApi.Fail(-1, "只有承运方可以申请结算");
        }
        if (!(in.get("freightInfo") instanceof JsonObject)) {
            throw new XiaoniuApi.Fail(-1, "请填写结算运费");
        }
        synchronized (store) {
            order.add("settlementFreightInfo", in.get("freightInfo"));
            order.addProperty("settleApplyTime", now());
            order.remove("settlementRejectDesc");
        }
        return Map.of("orderID", Store.str(order, "orderID"));
    }

    /** 7090: the e-contract of an order, when one was signed (econtractUrl), else no content. */
    private Object orderContract(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject order = store.find("xiaoniuOrders", "orderID", XiaoniuApi.text(in, "documentID"));
        if (order == null || Store.str(order, "econtractUrl") == null) {
            return null;
        }
        return Map.of("econtractUrl", Store.str(order, "econtractUrl"));
    }

    /** 611: a dispatch not yet departed arrives at the loading place (1141005) or is cancelled (1141040). */
    private Object dispatchStatus(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject dispatch = need("xiaoniuDispatches", "dispatchID", XiaoniuApi.text(in, "dispatchID"), "调度单");
        String status = XiaoniuApi.text(in, "dispatchStatus");
        synchronized (store) {
            String now = Store.str(dispatch, "dispatchStatus");
            if (!mine(user, dispatch) || !("1141000".equals(now) || "1141005".equals(now) && "1141040".equals(status))) {
                throw new XiaoniuApi.Fail(-1, "调度单状态已变化，请刷新");
            }
            dispatch.addProperty("dispatchStatus", status);
        }
        return dispatch;
    }

    /** 901: the steps of a dispatch (5 departed, 6 on the way, 9 signed), done (status 2) or not (1). */
    private Object traceList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject dispatch = (JsonObject) dispatchDetail(call, in);
        String status = Store.str(dispatch, "dispatchStatus");
        boolean departed = Store.str(dispatch, "deliveryDate") != null;
        boolean signed = "1141030".equals(status) || "1141060".equals(status);
        JsonArray steps = new JsonArray();
        steps.add(step("5", "已发车", departed, Store.str(dispatch, "deliveryDate")));
        steps.add(step("6", "运输中", signed, null));
        steps.add(step("9", "1141060".equals(status) ? "已拒收" : "已签收", signed, Store.str(dispatch, "destinationDate")));
        JsonObject trace = new JsonObject();
        trace.addProperty("locationMode", "手机定位");
        trace.add("arrScheduleInfo", steps);
        return trace;
    }

    private static JsonObject step(String bizCode, String desc, boolean done, String time) {
        JsonObject step = new JsonObject();
        step.addProperty("bizCode", bizCode);
        step.addProperty("desc", desc);
        step.addProperty("status", done ? "2" : "1");
        step.addProperty("time", time);
        return step;
    }

    /** 902: the places the driver reported the dispatch from (at departure and signing). */
    private Object traceMap(XiaoniuApi.Call call, JsonObject in) {
        JsonObject dispatch = (JsonObject) dispatchDetail(call, in);
        return Map.of("arrLocationInfo", dispatch.has("arrLocationInfo") ? dispatch.get("arrLocationInfo") : new JsonArray());
    }

    /** 333364: the transport settlement agreement of a dispatch batch (documentID), made from the batch's first dispatch. */
    private Object dispatchContract(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String batch = XiaoniuApi.text(in, "documentID");
        List<JsonObject> dispatches = store.where("xiaoniuDispatches", d -> batch != null && batch.equals(Store.str(d, "dispatchBatchID")) && mine(user, d));
        if (dispatches.isEmpty()) {
            return null;
        }
        JsonObject first = dispatches.get(0);
        JsonObject contract = new JsonObject();
        contract.addProperty("contractCode", "HT" + Store.str(first, "dispatchBatchCode"));
        String created = Store.str(first, "createTime");
        contract.addProperty("contractDate", created == null ? null : created.substring(0, 10));
        contract.addProperty("documentID", batch);
        contract.addProperty("documentCode", Store.str(first, "dispatchBatchCode"));
        JsonObject carrier = first.has("carrierInfo") ? first.getAsJsonObject("carrierInfo").getAsJsonObject("companyInfo") : null;
        JsonObject company = carrier == null ? null : store.find("xiaoniuUsers", "userID", Store.str(first.getAsJsonObject("carrierInfo"), "userID"));
        contract.add("carrier", company != null ? company.get("companyInfo") : carrier);
        return contract;
    }

    /** 7109: the photos the user's company asks for at this step (documentType). */
    private Object photoSettings(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String company = XiaoniuApi.text(in, "companyId");
        String type = XiaoniuApi.text(in, "documentType");
        JsonObject setting = null;
        for (JsonObject s : store.where("xiaoniuPhotoSettings", r -> String.valueOf(company).equals(Store.str(r, "companyID")) && String.valueOf(type).equals(Store.str(r, "documentType")))) {
            setting = s;
        }
        return Map.of("arrPhotoInfo", setting != null ? setting.get("arrPhotoInfo") : new JsonArray());
    }
}
