// Part of the stand-in backend (stubs/server): the xiaoniu vehicles, drivers, transport teams, empty-car reports, lines, routes and centres.
package stubserver;

import static stubserver.XiaoniuTransportServices.companyID;
import static stubserver.XiaoniuTransportServices.inCity;
import static stubserver.XiaoniuTransportServices.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * Store: {@code xiaoniuVehicles} and {@code xiaoniuDrivers} (shared with the dispatch services:
 * each record has the companyID that owns it; a vehicle is what 401 sent plus vehicleID,
 * vehicleCode, vehicleMode, free and the names of its cities, sent as codes (seed {@code xiaoniuDicts}
 * type division); a driver what 800 sent plus driverID), {@code xiaoniuTeams}
 * (what 1402 sent plus teamID, relationType 1 and the manager), {@code xiaoniuVehicleQueues}
 * (one empty-car report per vehicle, queueStatus 1 open / 2 cancelled), {@code xiaoniuLines},
 * {@code xiaoniuCentres}; seed: {@code xiaoniuRoutes} (companyID, routeNo…). 2050, first answered by the
 * dispatch services, is answered here as 403 is, since the vehicle picker searches by plate.
 */
final class XiaoniuFleetServices {
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuFleetServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuFleetServices s = new XiaoniuFleetServices(api);
        api.services.put("vehicleCreUpd", s::vehicleSave);
        api.services.put("vehicleListQry", s::vehicleList);
        api.services.put("fleetVehicleListQry", s::vehicleList);
        api.services.put("vehicleSelectorQry", s::vehicleList);
        api.services.put("vehicleDtlQry", s::vehicleDetail);
        api.services.put("vehicleSetFree", s::vehicleSetFree);
        api.services.put("vehicleListByCodeQry", s::vehicleByCode);
        api.services.put("vehicleReviseQry", (c, in) -> s.mayUpdate(c, "xiaoniuVehicles", "vehicleID", in));
        api.services.put("vehicleListOpt", (c, in) -> s.remove(c, "xiaoniuVehicles", "vehicleID", in));
        api.services.put("vehicleQueueListQry", s::queueList);
        api.services.put("vehicleQueueDtlQry", s::queueDetail);
        api.services.put("vehicleQueueCreate", s::queueSave);
        api.services.put("vehicleQueueHelper", s::queueSave);
        api.services.put("vehicleQueueCancel", s::queueCancel);
        BiFunction<XiaoniuApi.Call, JsonObject, Object> selfCertification = api.services.get("driverCertification");
        api.services.put("driverCertification", (c, in) -> s.driverSave(c, in, selfCertification));
        api.services.put("driverListQry", s::driverList);
        api.services.put("driverOpt4", (c, in) -> s.mayUpdate(c, "xiaoniuDrivers", "driverID", in));
        api.services.put("driverOpt", (c, in) -> s.remove(c, "xiaoniuDrivers", "driverID", in));
        api.services.put("driverBindVehicle", s::driverBind);
        api.services.put("transportTeamQry", s::teamList);
        api.services.put("transportTeamCreate", s::teamSave);
        api.services.put("transportTeamDtlQry", s::teamDetail);
        api.services.put("transportTeamDelete", (c, in) -> s.remove(c, "xiaoniuTeams", "teamID", in));
        api.services.put("lineCreUpd", s::lineSave);
        api.services.put("lineListQry", s::lineList);
        api.services.put("lineDtlQry", s::lineDetail);
        api.services.put("centreCreate", s::centreSave);
        api.services.put("centreListQry", (c, in) -> s.centreList(c, in));
        api.services.put("centreSelectorQry", (c, in) -> s.centreList(c, in));
        api.services.put("centreDtlQry", s::centreDetail);
        api.services.put("routeListQry", s::routeList);
    }

    private static String text(JsonObject in, String field) {
        String value = XiaoniuApi.text(in, field);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static void fail(String desc) {
        throw new XiaoniuApi.Fail(-1, desc);
    }

    private static boolean has(String value, String part) {
        return part == null || (value != null && value.contains(part));
    }

    /** The company's record of that id, or failure "<what>不存在". */
    private JsonObject own(JsonObject user, String collection, String idField, String id, String what) {
        JsonObject record = store.find(collection, idField, id);
        if (record == null || !companyID(user).equals(Store.str(record, "companyID"))) {
            fail(what + "不存在");
        }
        return record;
    }

    /** The company's records that pass the test, newest first. */
    private List<JsonObject> owned(JsonObject user, String collection, Predicate<JsonObject> test) {
        String company = companyID(user);
        List<JsonObject> list = store.where(collection, r -> company.equals(Store.str(r, "companyID")) && test.test(r));
        java.util.Collections.reverse(list);
        return list;
    }

    /** Copies what the app sent into the record (the id field aside). */
    private static void copy(JsonObject in, JsonObject record, String idField) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals(idField) && !e.getValue().isJsonNull()) {
                record.add(e.getKey(), e.getValue());
            }
        }
    }

    /** 7104 / 7103: whether the user may change this vehicle or driver (his company owns it). */
    private Object mayUpdate(XiaoniuApi.Call call, String collection, String idField, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject record = store.find(collection, idField, text(in, idField));
        return Map.of("hasUpdAuthority", record != null && companyID(user).equals(Store.str(record, "companyID")));
    }

    /** 7110 / 804 / 6070: the company removes its vehicle, driver or team. */
    private Object remove(XiaoniuApi.Call call, String collection, String idField, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject record = own(user, collection, idField, text(in, idField), "记录");
        store.remove(collection, Store.str(record, "id"));
        return null;
    }

    // ---------------- vehicles ----------------

    /** 401: adds a vehicle to the company (or updates the one of vehicleID); the plate must be unique. */
    private Object vehicleSave(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject car = in.has("carInfo") && in.get("carInfo").isJsonObject() ? in.getAsJsonObject("carInfo") : new JsonObject();
        String code = text(car, "vehicleCode");
        if (code == null) {
            fail("请输入车牌号");
        }
        String id = text(in, "vehicleID");
        synchronized (store) {
            JsonObject same = store.find("xiaoniuVehicles", "vehicleCode", code);
            if (same != null && !Store.str(same, "vehicleID").equals(id)) {
                fail("车牌号已存在");
            }
            JsonObject vehicle = id != null ? own(user, "xiaoniuVehicles", "vehicleID", id, "车辆") : new JsonObject();
            copy(in, vehicle, "vehicleID");
            vehicle.addProperty("vehicleCode", code);
            photoUrls(vehicle);
            for (String part : new String[]{"drivingLicenseInfo", "vehicleArchivesInfo"}) {
                if (vehicle.get(part) instanceof JsonObject) {
                    photoUrls(vehicle.getAsJsonObject(part));
                }
            }
            if (vehicle.get("arrOtherPhotoInfo") instanceof JsonArray) {
                for (JsonElement photo : vehicle.getAsJsonArray("arrOtherPhotoInfo")) {
                    JsonObject file = store.find("xiaoniuFiles", "fileID", Store.str(photo.getAsJsonObject(), "fileID"));
                    photo.getAsJsonObject().addProperty("otherPhotoUrl", file == null ? null : Store.str(file, "fileUrl"));
                }
            }
            vehicle.add("carInfo2", car);
            if (vehicle.get("arrCityInfo") instanceof JsonArray) {
                for (JsonElement city : vehicle.getAsJsonArray("arrCityInfo")) {
                    if (text(city.getAsJsonObject(), "cityName") == null) {
                        city.getAsJsonObject().addProperty("cityName", api.dictName("division", text(city.getAsJsonObject(), "cityCode")));
                    }
                }
            }
            JsonObject driver = store.find("xiaoniuDrivers", "driverID", text(in, "driverID"));
            if (driver != null) {
                vehicle.add("defaultDriverInfo", driver);
            }
            JsonArray teams = new JsonArray();
            if (in.has("arrTeamID") && in.get("arrTeamID").isJsonArray()) {
                for (JsonElement t : in.getAsJsonArray("arrTeamID")) {
                    JsonObject team = store.find("xiaoniuTeams", "teamID", t.getAsString());
                    if (team != null) {
                        teams.add(team);
                    }
                }
                vehicle.add("arrVehicleTeamInfo", teams);
            }
            if (id == null) {
                id = store.newId();
                vehicle.addProperty("vehicleID", id);
                vehicle.addProperty("companyID", companyID(user));
                vehicle.addProperty("vehicleMode", "1071000");
                vehicle.addProperty("free", true);
                vehicle.addProperty("isCertification", false);
                vehicle.addProperty("needCertification", false);
                store.insert("xiaoniuVehicles", vehicle);
            }
        }
        return Map.of("vehicleID", id);
    }

    /** Uploaded pictures named by file (xxxID) are kept as their URL (xxxUrl; two under the names the detail reads). */
    private void photoUrls(JsonObject record) {
        for (String key : new ArrayList<>(record.keySet())) {
            JsonObject file = key.endsWith("ID") ? store.find("xiaoniuFiles", "fileID", Store.str(record, key)) : null;
            if (file != null) {
                String url = key.equals("driveringLicensePhotoID") ? "drivingLicensePhotoUrl"
                        : key.equals("roadTransportCertificatePhotoID") ? "roadTransportBusinessLicensePhotoUrl" : key.replaceFirst("ID$", "Url");
                record.addProperty(url, Store.str(file, "fileUrl"));
            }
        }
    }

    private static boolean inTeam(JsonObject record, String teamID) {
        if (teamID == null) {
            return true;
        }
        JsonElement teams = record.get("arrVehicleTeamInfo");
        if (teams != null && teams.isJsonArray()) {
            for (JsonElement t : teams.getAsJsonArray()) {
                if (teamID.equals(Store.str(t.getAsJsonObject(), "teamID"))) {
                    return true;
                }
            }
        }
        return teamID.equals(Store.str(record, "teamID"));
    }

    /** The default driver's driverID of a vehicle, or null. */
    private static String driverOf(JsonObject vehicle) {
        return vehicle.get("defaultDriverInfo") instanceof JsonObject ? Store.str(vehicle.getAsJsonObject("defaultDriverInfo"), "driverID") : null;
    }

    /** Whether one of the cities (an array of CityInfo) lies in the asked city. */
    private static boolean inCities(JsonElement cities, String asked) {
        if (cities instanceof JsonArray) {
            for (JsonElement city : cities.getAsJsonArray()) {
                if (inCity(city, asked)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A number as written, or 0 when there is none. */
    private static double number(String value) {
        return value != null && value.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(value) : 0;
    }

    /** The tonnage of a vehicle (carInfo, or shipInfo for a ship), or 0. */
    private static double tonnage(JsonObject vehicle) {
        double car = vehicle.get("carInfo") instanceof JsonObject ? number(Store.str(vehicle.getAsJsonObject("carInfo"), "tonnage")) : 0;
        return car > 0 || !(vehicle.get("shipInfo") instanceof JsonObject) ? car : number(Store.str(vehicle.getAsJsonObject("shipInfo"), "tonnage"));
    }

    /**
     * 403 and 2020: with isMyVehicle the vehicles of the company (or that the user drives), else the
     * platform's; by plate, team, default driver, carrier mode, tonnage (at least), location city and
     * a destination city among the vehicle's cities, when given.
     */
    private Object vehicleList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String code = text(in, "vehicleCode");
        String team = text(in, "teamID");
        String driver = text(in, "driverID");
        String mode = text(in, "vehicleMode");
        double tonnage = number(text(in, "tonnage"));
        String from = in.get("locationCityInfo") instanceof JsonObject ? text(in.getAsJsonObject("locationCityInfo"), "cityCode") : null;
        JsonArray toCities = in.get("arrCityInfo") instanceof JsonArray ? in.getAsJsonArray("arrCityInfo") : new JsonArray();
        String to = toCities.size() > 0 && toCities.get(0) instanceof JsonObject ? text(toCities.get(0).getAsJsonObject(), "cityCode") : null;
        boolean mine = "true".equals(text(in, "isMyVehicle"));
        String me = Store.str(user, "driverID");
        List<JsonObject> list = store.where("xiaoniuVehicles", v -> (!mine || companyID(user).equals(Store.str(v, "companyID"))
                || (me != null && me.equals(driverOf(v))))
                && has(Store.str(v, "vehicleCode"), code) && inTeam(v, team) && (driver == null || driver.equals(driverOf(v)))
                && (mode == null || mode.equals(Store.str(v, "vehicleMode"))) && tonnage(v) >= tonnage && inCity(v.get("locationCityInfo"), from)
                && (to == null || inCities(v.get("arrCityInfo"), to)));
        java.util.Collections.reverse(list);
        return page(in, list, "arrVehicleAbstractInfo");
    }

    /** 404: the vehicle, with isFree and the owning company (userAbstractInfo.companyAbstractInfo). */
    private Object vehicleDetail(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject vehicle = store.find("xiaoniuVehicles", "vehicleID", text(in, "vehicleID"));
        if (vehicle == null) {
            fail("车辆不存在");
        }
        JsonObject out = vehicle.deepCopy();
        out.addProperty("isFree", !"false".equals(Store.str(vehicle, "free")));
        JsonObject company = new JsonObject();
        company.addProperty("companyID", Store.str(vehicle, "companyID"));
        JsonObject owner = new JsonObject();
        owner.add("companyAbstractInfo", company);
        out.add("userAbstractInfo", owner);
        return Map.of("vehicleInfo", out);
    }

    /** 406: the vehicle is free or busy. */
    private Object vehicleSetFree(XiaoniuApi.Call call, JsonObject in) {
        JsonObject vehicle = own(api.currentUser(call), "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆");
        synchronized (store) {
            vehicle.addProperty("free", Boolean.parseBoolean(text(in, "isFree")));
        }
        return Map.of("vehicleID", Store.str(vehicle, "vehicleID"));
    }

    /** 7123: the vehicles of exactly this plate (an array of vehicleID and vehicleCode). */
    private Object vehicleByCode(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonArray out = new JsonArray();
        for (JsonObject v : store.where("xiaoniuVehicles", v -> String.valueOf(text(in, "vehicleCode")).equals(Store.str(v, "vehicleCode")))) {
            JsonObject found = new JsonObject();
            found.add("vehicleID", v.get("vehicleID"));
            found.add("vehicleCode", v.get("vehicleCode"));
            out.add(found);
        }
        return out;
    }

    // ---------------- empty-car reports ----------------

    private JsonObject openQueue(String vehicleID) {
        List<JsonObject> open = store.where("xiaoniuVehicleQueues", q -> vehicleID.equals(Store.str(q, "vehicleID")) && "1".equals(Store.str(q, "queueStatus")));
        return open.isEmpty() ? null : open.get(0);
    }

    /** 6030: the vehicle's reports, newest first. */
    private Object queueList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject vehicle = own(api.currentUser(call), "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆");
        List<JsonObject> list = store.where("xiaoniuVehicleQueues", q -> Store.str(vehicle, "vehicleID").equals(Store.str(q, "vehicleID")));
        java.util.Collections.reverse(list);
        return page(in, list, "arrVehicleQueueInfo");
    }

    /** 6050: the vehicle's open report. */
    private Object queueDetail(XiaoniuApi.Call call, JsonObject in) {
        JsonObject vehicle = own(api.currentUser(call), "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆");
        JsonObject queue = openQueue(Store.str(vehicle, "vehicleID"));
        if (queue == null) {
            fail("没有空车上报");
        }
        return Map.of("vehicleQueueInfo", queue);
    }

    /** 6080 (new) and 6090 (change): the vehicle's open report, as sent. */
    private Object queueSave(XiaoniuApi.Call call, JsonObject in) {
        JsonObject vehicle = own(api.currentUser(call), "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆");
        synchronized (store) {
            JsonObject queue = openQueue(Store.str(vehicle, "vehicleID"));
            if (queue == null) {
                queue = store.insert("xiaoniuVehicleQueues", new JsonObject());
                queue.addProperty("queueStatus", "1");
            }
            copy(in, queue, "queueStatus");
            queue.add("planDeliveryAddressInfo", in.get("deliveryAddressInfo"));
            queue.addProperty("vehicleCode", Store.str(vehicle, "vehicleCode"));
        }
        return null;
    }

    /** 6060: the open report is cancelled. */
    private Object queueCancel(XiaoniuApi.Call call, JsonObject in) {
        JsonObject vehicle = own(api.currentUser(call), "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆");
        synchronized (store) {
            JsonObject queue = openQueue(Store.str(vehicle, "vehicleID"));
            if (queue == null) {
                fail("没有空车上报");
            }
            queue.addProperty("queueStatus", "2");
        }
        return null;
    }

    // ---------------- drivers ----------------

    /**
     * 800 from the driver screens: the company adds a driver by name and mobile (or changes the one
     * of driverID). A driver certifying himself (his own mobile) goes to the profile services.
     */
    private Object driverSave(XiaoniuApi.Call call, JsonObject in, BiFunction<XiaoniuApi.Call, JsonObject, Object> self) {
        JsonObject user = api.currentUser(call);
        String mobile = text(in, "mobile");
        if (text(in, "name") == null || mobile == null || mobile.equals(Store.str(user, "mobile"))) {
            return self.apply(call, in);
        }
        String id = text(in, "driverID");
        synchronized (store) {
            JsonObject same = store.find("xiaoniuDrivers", "mobile", mobile);
            if (same != null && companyID(user).equals(Store.str(same, "companyID")) && !Store.str(same, "driverID").equals(id)) {
                fail("该手机号的司机已存在");
            }
            JsonObject driver = id != null ? own(user, "xiaoniuDrivers", "driverID", id, "司机") : new JsonObject();
            copy(in, driver, "driverID");
            if (id == null) {
                id = store.newId();
                driver.addProperty("driverID", id);
                driver.addProperty("companyID", companyID(user));
                driver.addProperty("certificationStatus", 0);
                store.insert("xiaoniuDrivers", driver);
            }
        }
        return Map.of("driverID", id);
    }

    /** 802: the company's drivers, by name or mobile and team when given. */
    private Object driverList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String name = text(in, "name");
        String mobile = text(in, "mobile");
        String team = text(in, "teamID");
        List<JsonObject> list = owned(user, "xiaoniuDrivers", d -> has(Store.str(d, "name"), name) && has(Store.str(d, "mobile"), mobile)
                && inTeam(d, team));
        return page(in, list, "arrDriverInfo");
    }

    /** 801: with a vehicleID the driver becomes its default driver; without one he leaves the company. */
    private Object driverBind(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject driver = own(user, "xiaoniuDrivers", "driverID", text(in, "driverID"), "司机");
        synchronized (store) {
            if (text(in, "vehicleID") == null) {
                store.remove("xiaoniuDrivers", Store.str(driver, "id"));
            } else {
                own(user, "xiaoniuVehicles", "vehicleID", text(in, "vehicleID"), "车辆").add("defaultDriverInfo", driver);
            }
        }
        return null;
    }

    // ---------------- transport teams ----------------

    private JsonObject withCounts(JsonObject team) {
        JsonObject out = team.deepCopy();
        String id = Store.str(team, "teamID");
        out.addProperty("vehicleCount", store.where("xiaoniuVehicles", v -> inTeam(v, id)).size());
        out.addProperty("drivercount", store.where("xiaoniuDrivers", d -> id.equals(Store.str(d, "teamID"))).size());
        return out;
    }

    /** 1401: the company's teams (the list screen keeps privateField as its paging flag). */
    private Object teamList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : owned(user, "xiaoniuTeams", t -> true)) {
            list.add(withCounts(t));
        }
        return page(in, list, "arrVehicleTeamInfo");
    }

    /** 1402: a new team of the company (or a change to the team of teamID); the name is needed. */
    private Object teamSave(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (text(in, "teamName") == null) {
            fail("请填写车队名称");
        }
        String id = text(in, "teamID");
        synchronized (store) {
            JsonObject team = id != null ? own(user, "xiaoniuTeams", "teamID", id, "车队") : new JsonObject();
            copy(in, team, "teamID");
            JsonObject manager = new JsonObject();
            manager.addProperty("userName", text(in, "managerName"));
            manager.addProperty("mobile", text(in, "managerMobile"));
            team.add("manager", manager);
            if (id == null) {
                id = store.newId();
                team.addProperty("teamID", id);
                team.addProperty("companyID", companyID(user));
                team.addProperty("relationType", 1);
                store.insert("xiaoniuTeams", team);
            }
        }
        return Map.of("teamID", id);
    }

    /** 1403: the team with its vehicle and driver counts. */
    private Object teamDetail(XiaoniuApi.Call call, JsonObject in) {
        return withCounts(own(api.currentUser(call), "xiaoniuTeams", "teamID", text(in, "teamID"), "车队"));
    }

    // ---------------- lines, centres, routes ----------------

    /** 301: a new line of the company (or a change to the line of lineID); both cities are needed. */
    private Object lineSave(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (text(in, "deliveryCity") == null || text(in, "destinationCity") == null) {
            fail("请选择出发地和目的地");
        }
        String id = text(in, "lineID");
        synchronized (store) {
            JsonObject line = id != null ? own(user, "xiaoniuLines", "lineID", id, "线路") : new JsonObject();
            copy(in, line, "lineID");
            for (String price : new String[]{"heavyPrice", "lightPrice", "deadweightPrice"}) {
                if (!line.has(price)) {
                    line.addProperty(price, 0); // a price left open is listed as 0
                }
            }
            if (!(line.get("arrDeliveryModeInfo") instanceof JsonArray)) {
                line.add("arrDeliveryModeInfo", new JsonArray());
            }
            if (id == null) {
                id = store.newId();
                line.addProperty("lineID", id);
                line.addProperty("companyID", companyID(user));
                JsonObject owner = XiaoniuApi.userInfo(user);
                JsonObject company = owner.getAsJsonObject("companyInfo").deepCopy();
                if (!company.has("certificationStatus")) {
                    company.addProperty("certificationStatus", 0);
                }
                owner.add("companyAbstractInfo", company);
                line.add("userAbstractInfo", owner);
                store.insert("xiaoniuLines", line);
            }
        }
        return Map.of("lineID", id);
    }

    /** 303: the company's lines, by cities and transport mode when given. */
    private Object lineList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        List<JsonObject> list = owned(user, "xiaoniuLines", l -> has(Store.str(l, "deliveryCity"), text(in, "deliveryCity"))
                && has(Store.str(l, "destinationCity"), text(in, "destinationCity"))
                && has(Store.str(l, "transportMode"), text(in, "transportMode")));
        return page(in, list, "arrLineAbstractInfo");
    }

    /** 304: the line itself is the content. */
    private Object lineDetail(XiaoniuApi.Call call, JsonObject in) {
        return own(api.currentUser(call), "xiaoniuLines", "lineID", text(in, "lineID"), "线路");
    }

    /** 701: a new centre of the company (or a change to the centre of centreID); the name is needed. */
    private Object centreSave(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        if (text(in, "centreName") == null) {
            fail("请填写中心名称");
        }
        String id = text(in, "centreID");
        synchronized (store) {
            JsonObject centre = id != null ? own(user, "xiaoniuCentres", "centreID", id, "中心") : new JsonObject();
            copy(in, centre, "centreID");
            if (in.get("centreTypeInfo") instanceof JsonObject) {
                centre.addProperty("centreType", Store.str(in.getAsJsonObject("centreTypeInfo"), "centreTypeValue"));
            }
            if (!(centre.get("arrCentreBizInfo") instanceof JsonArray)) {
                centre.add("arrCentreBizInfo", new JsonArray());
            }
            if (id == null) {
                id = store.newId();
                centre.addProperty("centreID", id);
                centre.addProperty("companyID", companyID(user));
                store.insert("xiaoniuCentres", centre);
            }
        }
        return Map.of("centreID", id);
    }

    /** 703 and 2030: the company's centres, by name and city when given. */
    private Object centreList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String city = text(in, "cityCode");
        List<JsonObject> list = owned(user, "xiaoniuCentres", c -> has(Store.str(c, "centreName"), text(in, "centreName"))
                && (city == null || (c.get("addressInfo") instanceof JsonObject && city.equals(Store.str(c.getAsJsonObject("addressInfo"), "cityCode")))));
        return page(in, list, "arrCentreAbstractInfo");
    }

    /** 704: the centre. */
    private Object centreDetail(XiaoniuApi.Call call, JsonObject in) {
        return Map.of("centreInfo", own(api.currentUser(call), "xiaoniuCentres", "centreID", text(in, "centreID"), "中心"));
    }

    /** 7105: the company's routes (seed), by route number when given. */
    private Object routeList(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        List<JsonObject> list = owned(user, "xiaoniuRoutes", r -> has(Store.str(r, "routeNo"), text(in, "routeNo")));
        return page(in, list, "routeInfoList");
    }
}
