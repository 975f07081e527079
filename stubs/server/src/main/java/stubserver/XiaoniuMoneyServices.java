// Part of the stand-in backend (stubs/server): the xiaoniu money services (freight charge-collection, balances, bank card, cargo insurance).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Charge-collection (代收): 7092 list, 7094 collection accounts, 7095/7096 create/update, 7097
 * transfer authorisation, 7099/7100 of an order, 7101 shipper companies, 7102 of a dispatch batch,
 * 7120 delete. Balances: 7116 value-added account, 7117 bank sub-account. Bank card: 1224 bind
 * (a change needs the SMS code of service 102), 1225 query. Users: 113 user detail. Insurance:
 * 4000 list, 4010 create, 4020/4030/4040 rates and cargo types, 4050 detail, 4060 pay, 4070 pay
 * result. The payment service is a stand-in that never takes money: every policy stays unpaid.
 * <p>
 * Store: {@code xiaoniuChargeCollections} (what 7095 keeps), {@code xiaoniuBankCards} (bindUserID
 * and the card), {@code xiaoniuPolicies} (what 4010 keeps), {@code xiaoniuBatchChargeCollections}.
 * From the seed (banks, insurers and other parties): {@code xiaoniuCollectionAccounts} (userID,
 * userName, mobile, companyID, companyName, collectionAccountType), {@code xiaoniuVasAccounts}
 * (companyID, totalAccountBalance, url), {@code xiaoniuBankAccounts} (platformId, fundAccountNo,
 * balance, url), {@code xiaoniuCargoInsuranceRates}, {@code xiaoniuVoyagesInsuranceRates},
 * {@code xiaoniuVoyagesInsuranceCargoTypes}, {@code xiaoniuDicts} (type bank_code: the bank of a
 * code, type division: the city of a code); a user's {@code transferAuth} lists the bank codes he
 * has authorised, his {@code fundsBookInformation} his bank sub-accounts.
 */
final class XiaoniuMoneyServices {
    private static final String UNPAID = "2942020";
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuMoneyServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuMoneyServices s = new XiaoniuMoneyServices(api);
        api.services.put("driverChargeCollectionQry", s::collections);
        api.services.put("chargeCollectionAccountQry", s::accounts);
        api.services.put("driverChargeCollectionCre", s::collectionSave);
        api.services.put("driverChargeCollectionUpd", s::collectionSave);
        api.services.put("transferAuthorizationQry", s::transferAuthorization);
        api.services.put("orderChargeCollectionUpd", (c, in) -> s.ofOrder(c, in, true));
        api.services.put("orderChargeCollectionDtlQry", (c, in) -> s.ofOrder(c, in, false));
        api.services.put("chargeCollectionCompanyQry", s::shipperCompanies);
        api.services.put("dispatchBatchChargeCollectionUpd", s::ofBatch);
        api.services.put("driverChargeCollectionDel", s::collectionDelete);
        api.services.put("vasBlanceQry", s::vasBalance);
        api.services.put("commonBankQueryBalance", s::bankBalance);
        api.services.put("bankCardBind", s::bankCardBind);
        api.services.put("bankCardQry", s::bankCards);
        api.services.put("userDtlQry", s::userDetail);
        api.services.put("insurancePolicyListQry", s::policies);
        api.services.put("insurancePolicyCreate", s::policyCreate);
        api.services.put("cargoInsuranceRateQry", (c, in) -> s.seedList(c, "xiaoniuCargoInsuranceRates", "arrCargoInsuranceRateInfo"));
        api.services.put("voyagesInsuranceRateQry", (c, in) -> s.seedList(c, "xiaoniuVoyagesInsuranceRates", "arrVoyagesInsuranceRateInfo"));
        api.services.put("voyagesInsuranceCargoTypeQry", (c, in) -> s.seedList(c, "xiaoniuVoyagesInsuranceCargoTypes", "arrVoyagesInsuranceCargoTypeInfo"));
        api.services.put("insurancePolicyDtlQry", s::policyDetail);
        api.services.put("insurancePolicyPay", s::policyPay);
        api.services.put("insurancePolicyPayResult", s::policyPayResult);
        api.server.route("GET", "/insurancePolicyPay/{policyID}", req -> new StubServer.Resp(200, "text/html; charset=UTF-8",
                ("<html><body>支付服务不可用（替身）：保单 " + req.param("policyID") + " 未支付</body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    private static void fail(String desc) {
        throw new XiaoniuApi.Fail(-1, desc);
    }

    private static String text(JsonObject in, String field) {
        String value = XiaoniuApi.text(in, field);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static boolean matches(String value, String filter) {
        return filter == null || (value != null && value.contains(filter));
    }

    /** One page of records (pageIndex from 0, 10 a page) under arrName. */
    private static Map<String, Object> page(JsonObject in, List<JsonObject> all, String arrName) {
        int index = in.has("pageIndex") && !in.get("pageIndex").isJsonNull() ? in.get("pageIndex").getAsInt() : 0;
        Map<String, Object> content = new HashMap<>();
        content.put(arrName, all.subList(Math.min(all.size(), index * 10), Math.min(all.size(), index * 10 + 10)));
        content.put("totalCount", all.size());
        return content;
    }

    private static JsonObject companyOf(JsonObject user) {
        return user.has("companyInfo") && user.get("companyInfo").isJsonObject() ? user.getAsJsonObject("companyInfo") : new JsonObject();
    }

    // ---------------- charge-collection ----------------

    /** 7092: the driver's charge-collection settings of a type, searched by shipper or vehicle. */
    private Object collections(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String driverID = text(in, "driverID");
        String type = text(in, "chargeCollectionType");
        String query = text(in, "companyInfoQueryParam");
        List<JsonObject> list = store.where("xiaoniuChargeCollections", c -> driverID != null && driverID.equals(Store.str(c, "driverID"))
                && (type == null || type.equals(Store.str(c, "chargeCollectionType")))
                && (query == null || matches(Store.str(c, "companyName"), query) || matches(Store.str(c, "companyLinkmanName"), query)
                || matches(Store.str(c, "companyLinkmanMobile"), query) || matches(Store.str(c, "vehicleCode"), query)));
        return page(in, list, "arrDriverChargeCollectionInfo");
    }

    /** 7094: the accounts that may collect freight, searched by name, mobile or company. */
    private Object accounts(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String query = text(in, "queryParam");
        Map<String, Object> content = new HashMap<>();
        content.put("arrChargeCollectionAccountInfo", store.where("xiaoniuCollectionAccounts", a -> query == null
                || matches(Store.str(a, "userName"), query) || matches(Store.str(a, "mobile"), query) || matches(Store.str(a, "companyName"), query)));
        return content;
    }

    /** The collection account chosen (by user and company), or failure. */
    private JsonObject account(JsonObject in) {
        String userID = text(in, "collectionUserID");
        String companyID = text(in, "collectionCompanyID");
        List<JsonObject> found = store.where("xiaoniuCollectionAccounts", a -> (userID == null || userID.equals(Store.str(a, "userID")))
                && (companyID == null || companyID.equals(Store.str(a, "companyID"))) && (userID != null || companyID != null));
        if (found.isEmpty()) {
            fail("请选择代收人");
        }
        return found.get(0);
    }

    /** The collector's fields of a setting (OrderChargeCollectionInfo and DriverChargeCollectionInfo names). */
    private static void putCollector(JsonObject record, JsonObject account) {
        record.add("collectionUserID", account.get("userID"));
        record.add("collectionCompanyID", account.get("companyID"));
        record.add("collectionAccountType", account.get("collectionAccountType"));
        record.add("collectionUserName", account.get("userName"));
        record.add("collectionMobile", account.get("mobile"));
        record.add("collectionCompanyName", account.get("companyName"));
    }

    /** 7095 (no collectionID: a new setting for a shipper or a vehicle) and 7096 (change of collector). */
    private Object collectionSave(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject account = account(in);
        synchronized (store) {
            JsonObject record = store.find("xiaoniuChargeCollections", "collectionID", text(in, "collectionID"));
            if (text(in, "collectionID") != null && record == null) {
                fail("代收设置不存在");
            }
            if (record == null) {
                String driverID = text(in, "driverID");
                String type = text(in, "chargeCollectionType");
                if (driverID == null || type == null) {
                    fail("请选择代收方式");
                }
                record = new JsonObject();
                record.addProperty("collectionID", store.newId());
                record.addProperty("driverID", driverID);
                record.addProperty("chargeCollectionType", type);
                JsonObject company = store.find("xiaoniuCompanies", "companyID", text(in, "companyID"));
                if (company != null) {
                    record.add("companyID", company.get("companyID"));
                    record.add("companyName", company.get("companyName"));
                    JsonObject linkman = company.has("linkmanInfo") ? company.getAsJsonObject("linkmanInfo") : new JsonObject();
                    record.add("companyLinkmanName", linkman.get("name"));
                    record.add("companyLinkmanMobile", linkman.get("mobile"));
                }
                JsonObject vehicle = store.find("xiaoniuVehicles", "vehicleID", text(in, "vehicleID"));
                if (vehicle != null) {
                    record.add("vehicleID", vehicle.get("vehicleID"));
                    record.add("vehicleCode", vehicle.get("vehicleCode"));
                }
                if (company == null && vehicle == null) {
                    fail("请选择货主或车辆");
                }
                store.insert("xiaoniuChargeCollections", record);
                JsonObject driver = store.find("xiaoniuDrivers", "driverID", driverID);
                if (driver != null) {
                    driver.addProperty("chargeCollectionType", type);
                }
            }
            putCollector(record, account);
        }
        return new HashMap<>();
    }

    /** 7120: removes one of the driver's settings. */
    private Object collectionDelete(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject record = store.find("xiaoniuChargeCollections", "collectionID", text(in, "collectionID"));
        if (record == null) {
            fail("代收设置不存在");
        }
        store.remove("xiaoniuChargeCollections", Store.str(record, "id"));
        return null;
    }

    /** 7097: whether the user has authorised transfers through this bank (isAuth 1 or 0). */
    private Object transferAuthorization(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonArray banks = user.has("transferAuth") ? user.getAsJsonArray("transferAuth") : new JsonArray();
        Map<String, Object> content = new HashMap<>();
        content.put("isAuth", banks.contains(new com.google.gson.JsonPrimitive(String.valueOf(text(in, "bankCode")))) ? "1" : "0");
        return content;
    }

    /** 7099 (set the order's collector; with none, remove it) and 7100 (the order's collector). */
    private Object ofOrder(XiaoniuApi.Call call, JsonObject in, boolean update) {
        api.currentUser(call);
        JsonObject order = store.find("xiaoniuOrders", "orderID", text(in, "orderID"));
        if (order == null) {
            fail("订单不存在");
        }
        synchronized (store) {
            if (update && text(in, "collectionUserID") == null && text(in, "collectionCompanyID") == null) {
                order.remove("orderChargeCollectionInfo");
            } else if (update) {
                JsonObject info = new JsonObject();
                info.addProperty("chargeCollectionType", text(in, "chargeCollectionType"));
                putCollector(info, account(in));
                order.add("orderChargeCollectionInfo", info);
            }
        }
        if (!order.has("orderChargeCollectionInfo")) {
            return null;
        }
        Map<String, Object> content = new HashMap<>();
        content.put("orderChargeCollectionInfo", order.get("orderChargeCollectionInfo"));
        return content;
    }

    /** 7102: set (or, with no collector, remove) the collector of a dispatch batch. */
    private Object ofBatch(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String batchID = text(in, "dispatchBatchID");
        if (store.find("xiaoniuDispatches", "dispatchBatchID", batchID) == null) {
            fail("批次不存在");
        }
        synchronized (store) {
            JsonObject old = store.find("xiaoniuBatchChargeCollections", "dispatchBatchID", batchID);
            if (old != null) {
                store.remove("xiaoniuBatchChargeCollections", Store.str(old, "id"));
            }
            if (text(in, "collectionUserID") != null || text(in, "collectionCompanyID") != null) {
                JsonObject info = new JsonObject();
                info.addProperty("dispatchBatchID", batchID);
                info.addProperty("chargeCollectionType", text(in, "chargeCollectionType"));
                putCollector(info, account(in));
                store.insert("xiaoniuBatchChargeCollections", info);
            }
        }
        return null;
    }

    /** 7101: shipper companies that may be given a collector, searched by name (CompanyQryParamInfo). */
    private Object shipperCompanies(XiaoniuApi.Call call, JsonObject in) {
        JsonObject own = companyOf(api.currentUser(call));
        String name = text(in, "companyName");
        List<JsonObject> list = store.where("xiaoniuCompanies", c -> !String.valueOf(Store.str(c, "companyID")).equals(Store.str(own, "companyID"))
                && "2541010".equals(Store.str(c, "companyType")) && matches(Store.str(c, "companyName"), name));
        Map<String, Object> content = new HashMap<>();
        content.put("arrCompanyQryParamInfo", list);
        return content;
    }

    // ---------------- balances ----------------

    /** 7116: the value-added account of the user's company (total balance and its page). */
    private Object vasBalance(XiaoniuApi.Call call, JsonObject in) {
        JsonObject account = store.find("xiaoniuVasAccounts", "companyID", Store.str(companyOf(api.currentUser(call)), "companyID"));
        if (account == null) {
            fail("未开通消费账户");
        }
        return account;
    }

    /** 7117: the balance of one of the user's bank sub-accounts. */
    private Object bankBalance(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String platform = text(in, "configCompanyId");
        String accountNo = text(in, "subAccountNo");
        JsonArray own = user.has("fundsBookInformation") ? user.getAsJsonArray("fundsBookInformation") : new JsonArray();
        boolean mine = false;
        for (JsonElement book : own) {
            mine |= String.valueOf(accountNo).equals(Store.str(book.getAsJsonObject(), "fundAccountNo"));
        }
        List<JsonObject> found = store.where("xiaoniuBankAccounts", a -> String.valueOf(platform).equals(Store.str(a, "platformId"))
                && String.valueOf(accountNo).equals(Store.str(a, "fundAccountNo")));
        if (!mine || found.isEmpty()) {
            fail("账户不存在");
        }
        return found.get(0);
    }

    // ---------------- bank card ----------------

    /** 1225: the cards bound to a user. */
    private Object bankCards(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String userID = text(in, "bindUserID");
        Map<String, Object> content = new HashMap<>();
        content.put("arrBankCardBindInfo", store.where("xiaoniuBankCards", c -> userID != null && userID.equals(Store.str(c, "bindUserID"))));
        return content;
    }

    /** 1224: binds the user's card; changing a bound card needs the SMS code sent to his mobile (102). */
    private Object bankCardBind(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String userID = Store.str(user, "userID");
        String account = text(in, "bankAccount");
        if (account == null) {
            fail("银行卡号不能为空");
        }
        if (!account.matches("\\d{12,19}")) {
            fail("银行卡号格式不正确");
        }
        if (text(in, "userName") == null || text(in, "bankcode") == null || text(in, "openingBank") == null) {
            fail("请填写完整的银行卡信息");
        }
        synchronized (store) {
            JsonObject card = store.find("xiaoniuBankCards", "bindUserID", userID);
            if (card != null && !api.server.checkSmsCode(Store.str(user, "mobile"), text(in, "captcha"))) {
                fail("验证码错误或已失效");
            }
            if (card == null) {
                card = new JsonObject();
                card.addProperty("bindUserID", userID);
                store.insert("xiaoniuBankCards", card);
            }
            card.addProperty("bankcode", text(in, "bankcode"));
            card.addProperty("bankName", api.dictName("bank_code", text(in, "bankcode")));
            card.addProperty("userName", text(in, "userName"));
            card.addProperty("bankAccount", account);
            card.addProperty("openingBank", text(in, "openingBank"));
            if (text(in, "bankCityCode") != null) {
                card.addProperty("bankCityCode", text(in, "bankCityCode"));
                card.addProperty("bankCity", api.dictName("division", text(in, "bankCityCode")));
            }
            Map<String, Object> content = new HashMap<>();
            content.put("bankCardBindInfo", card);
            return content;
        }
    }

    // ---------------- users ----------------

    /** 113: a user's profile by userID. */
    private Object userDetail(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        JsonObject user = store.find("xiaoniuUsers", "userID", text(in, "userID"));
        if (user == null) {
            fail("用户不存在");
        }
        return api.withUserInfo(user);
    }

    // ---------------- cargo insurance ----------------

    private Object seedList(XiaoniuApi.Call call, String collection, String arrName) {
        api.currentUser(call);
        Map<String, Object> content = new HashMap<>();
        content.put(arrName, store.all(collection));
        return content;
    }

    private static String cityCode(JsonObject policy, String field) {
        return policy.has(field) && policy.get(field).isJsonObject() ? Store.str(policy.getAsJsonObject(field), "cityCode") : null;
    }

    /** 4000: the policies of the user's company, newest first, filtered as the search screen sets. */
    private Object policies(XiaoniuApi.Call call, JsonObject in) {
        String companyID = Store.str(companyOf(api.currentUser(call)), "companyID");
        List<JsonObject> list = new ArrayList<>(store.where("xiaoniuPolicies", p -> String.valueOf(companyID).equals(Store.str(p, "companyID"))
                && (text(in, "policyStatus") == null || text(in, "policyStatus").equals(Store.str(p, "policyStatus")))
                && (text(in, "insuranceProduct") == null || text(in, "insuranceProduct").equals(Store.str(p, "insuranceProduct")))
                && (text(in, "startCityCode") == null || text(in, "startCityCode").equals(cityCode(p, "startAddressInfo")))
                && (text(in, "destCityCode") == null || text(in, "destCityCode").equals(cityCode(p, "destAddressInfo")))));
        java.util.Collections.reverse(list);
        return page(in, list, "arrPolicyInfo");
    }

    /** 4010: a policy for a dispatch batch; its premium from the chosen rate; unpaid until paid. */
    private Object policyCreate(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        String product = text(in, "insuranceProduct");
        if (text(in, "dispatchBatchID") == null || text(in, "startDate") == null || product == null) {
            fail("请检查你填写的信息是否完善");
        }
        JsonObject policy = in.deepCopy();
        BigDecimal premium;
        if ("4001000".equals(product)) {
            JsonObject rate = store.find("xiaoniuCargoInsuranceRates", "cargoTypeRateID", text(in, "cargoInsuranceRateID"));
            if (rate == null || text(in, "cargoValue") == null) {
                fail("请选择货物类型并填写货物价值");
            }
            premium = new BigDecimal(Store.str(rate, "premiumRate")).multiply(new BigDecimal(text(in, "cargoValue")));
            policy.add("cargoInsuranceRateInfo", rate);
        } else {
            JsonObject rate = store.find("xiaoniuVoyagesInsuranceRates", "voyagesInsuranceRateID", text(in, "voyagesInsuranceRateID"));
            if (rate == null) {
                fail("请选择保额");
            }
            premium = new BigDecimal(Store.str(rate, "premium"));
        }
        long id = Long.parseLong(store.newId());
        JsonObject dispatch = store.find("xiaoniuDispatches", "dispatchBatchID", text(in, "dispatchBatchID"));
        policy.addProperty("policyID", id);
        policy.addProperty("insuranceProduct", Long.parseLong(product));
        policy.addProperty("companyID", Store.str(companyOf(user), "companyID"));
        policy.addProperty("dispatchBatchCode", dispatch != null && Store.str(dispatch, "dispatchBatchCode") != null
                ? Store.str(dispatch, "dispatchBatchCode") : text(in, "dispatchBatchID"));
        policy.addProperty("totalActualPremium", premium.setScale(2, RoundingMode.HALF_UP).toPlainString());
        policy.addProperty("policyStatus", UNPAID);
        if (!policy.has("invoiceInfo") || !policy.get("invoiceInfo").isJsonObject()) {
            policy.add("invoiceInfo", new JsonObject());
        }
        store.insert("xiaoniuPolicies", policy);
        Map<String, Object> content = new HashMap<>();
        content.put("insurancePolicyID", id);
        return content;
    }

    private JsonObject policy(XiaoniuApi.Call call, JsonObject in) {
        String companyID = Store.str(companyOf(api.currentUser(call)), "companyID");
        JsonObject policy = store.find("xiaoniuPolicies", "policyID", text(in, "policyID"));
        if (policy == null || !String.valueOf(companyID).equals(Store.str(policy, "companyID"))) {
            fail("保单不存在");
        }
        return policy;
    }

    /** 4050: the policy as kept. */
    private Object policyDetail(XiaoniuApi.Call call, JsonObject in) {
        return policy(call, in);
    }

    /** 4060: the address of the (stand-in) payment page of an unpaid policy. */
    private Object policyPay(XiaoniuApi.Call call, JsonObject in) {
        JsonObject policy = policy(call, in);
        if (!UNPAID.equals(Store.str(policy, "policyStatus"))) {
            fail("保单不是待支付状态");
        }
        Map<String, Object> content = new HashMap<>();
        content.put("payRequestUrl", call.baseUrl + "/insurancePolicyPay/" + Store.str(policy, "policyID"));
        return content;
    }

    /** 4070: the payment result; the stand-in payment service never takes money, so it is always unpaid. */
    private Object policyPayResult(XiaoniuApi.Call call, JsonObject in) {
        policy(call, in);
        Map<String, Object> content = new HashMap<>();
        content.put("code", "1");
        content.put("desc", "保单未支付");
        return content;
    }
}
