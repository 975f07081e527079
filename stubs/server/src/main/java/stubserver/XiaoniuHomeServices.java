// Part of the stand-in backend (stubs/server): the xiaoniu search, home dashboard, location reports, fuel suppliers and dispatch QR codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

/**
 * Built on the orders (503) and dispatch batches (612) of {@link XiaoniuTransportServices}, as the
 * user sees them. Store: {@code xiaoniuLocations} (what 903 reports, plus userID and time). Seed:
 * {@code xiaoniuCompanySupplies} (companySupplyName, supplyType, longitude, latitude, oilGasPrice,
 * linkmanInfo). Dispatch batch status: 1142000 none departed, 1142020 loaded, 1142040 all signed.
 */
final class XiaoniuHomeServices {
    private final XiaoniuApi api;
    private final Store store;

    private XiaoniuHomeServices(XiaoniuApi api) {
        this.api = api;
        this.store = api.store;
    }

    static void register(XiaoniuApi api) {
        XiaoniuHomeServices s = new XiaoniuHomeServices(api);
        api.services.put("documentSearch", s::search);
        api.services.put("recentDispatchQry", s::recentDispatches);
        api.services.put("desktopStatistics", s::statistics);
        // 5000, quick delivery from the search: the batch's departed dispatches are signed as by 609
        api.services.put("sendGoods", api.services.get("dispatchSign"));
        api.services.put("locationReport", s::locationReport);
        api.services.put("oilGasQry", s::oilGas);
        api.services.put("dispatchQrCode", s::qrCode);
        api.server.route("GET", "/xiaoniu/qrcode", req -> s.qrImage(req.query("text")));
    }

    private JsonArray list(XiaoniuApi.Call call, String service, String arrName, JsonObject in) {
        in.addProperty("pageSize", Integer.MAX_VALUE);
        BiFunction<XiaoniuApi.Call, JsonObject, Object> handler = api.services.get(service);
        return (JsonArray) ((Map<?, ?>) handler.apply(call, in)).get(arrName);
    }

    /** The batches the user sees, newest first, each with its 1142xxx status from its dispatches. */
    private List<JsonObject> batches(XiaoniuApi.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(call, "dispatchBatchListQry", "arrDispatchBatchInfo", new JsonObject())) {
            JsonObject batch = e.getAsJsonObject().deepCopy();
            String status = "1142040";
            for (JsonElement d : batch.getAsJsonArray("arrDispatchAbstractInfo")) {
                String s = Store.str(d.getAsJsonObject(), "dispatchStatus");
                if ("1141000".equals(s)) {
                    status = "1142000";
                } else if ("1141010".equals(s) && !"1142000".equals(status)) {
                    status = "1142020";
                }
            }
            batch.addProperty("dispatchBatchStatus", status);
            out.add(batch);
        }
        return out;
    }

    /** 7115: the user's orders and dispatch batches whose code (or a dispatch's code) holds documentCode. */
    private Object search(XiaoniuApi.Call call, JsonObject in) {
        String code = XiaoniuApi.text(in, "documentCode");
        code = code == null ? "" : code;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject batch : batches(call)) {
            boolean hit = String.valueOf(Store.str(batch, "dispatchBatchCode")).contains(code);
            for (JsonElement d : batch.getAsJsonArray("arrDispatchAbstractInfo")) {
                hit |= String.valueOf(Store.str(d.getAsJsonObject(), "dispatchCode")).contains(code);
            }
            if (hit) {
                JsonObject document = new JsonObject();
                document.addProperty("documentType", 1133030);
                document.add("dispatchBatchInfo", batch);
                found.add(document);
            }
        }
        JsonObject orders = new JsonObject();
        orders.addProperty("orderCode", code);
        for (JsonElement order : list(call, "orderListQry", "arrOrderAbstractInfo", orders)) {
            JsonObject document = new JsonObject();
            document.addProperty("documentType", 1133000);
            document.add("orderAbstractInfo", order);
            found.add(document);
        }
        return XiaoniuTransportServices.page(in, found, "arrDocumentInfo");
    }

    /** 605: the latest pageSize dispatches of the user's batches, newest first. */
    private Object recentDispatches(XiaoniuApi.Call call, JsonObject in) {
        List<JsonObject> dispatches = new ArrayList<>();
        for (JsonObject batch : batches(call)) {
            for (JsonElement d : batch.getAsJsonArray("arrDispatchAbstractInfo")) {
                dispatches.add(d.getAsJsonObject());
            }
        }
        dispatches.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return XiaoniuTransportServices.page(in, dispatches, "arrDispatchAbstractInfo");
    }

    /**
     * 7118: the company's vehicles, the user's dispatch batches, the settled money of the company's
     * orders (turnover), and the settled money of the user's dispatches, paid once signed.
     */
    private Object statistics(XiaoniuApi.Call call, JsonObject in) {
        String company = XiaoniuApi.text(in, "companyID");
        BigDecimal turnover = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal unpaid = BigDecimal.ZERO;
        for (JsonElement order : list(call, "orderListQry", "arrOrderAbstractInfo", new JsonObject())) {
            turnover = turnover.add(money(order.getAsJsonObject()));
        }
        List<JsonObject> batches = batches(call);
        for (JsonObject batch : batches) {
            for (JsonElement d : batch.getAsJsonArray("arrDispatchAbstractInfo")) {
                if ("1141030".equals(Store.str(d.getAsJsonObject(), "dispatchStatus"))) {
                    paid = paid.add(money(d.getAsJsonObject()));
                } else {
                    unpaid = unpaid.add(money(d.getAsJsonObject()));
                }
            }
        }
        Map<String, Object> content = new HashMap<>();
        content.put("vehicleCount", String.valueOf(store.where("xiaoniuVehicles", v -> company != null && company.equals(Store.str(v, "companyID"))).size()));
        content.put("dispatchBatchCount", String.valueOf(batches.size()));
        content.put("turnover", turnover.toPlainString());
        content.put("paidAmount", paid.toPlainString());
        content.put("unpaidAmount", unpaid.toPlainString());
        return content;
    }

    private static BigDecimal money(JsonObject record) {
        String settle = Store.str(record, "settleMoney");
        return settle == null ? BigDecimal.ZERO : new BigDecimal(settle);
    }

    /** 903: keeps the reported position of the user's device (and the waybill it travels with). */
    private Object locationReport(XiaoniuApi.Call call, JsonObject in) {
        JsonObject user = api.currentUser(call);
        JsonObject location = in.deepCopy();
        location.addProperty("userID", Store.str(user, "userID"));
        location.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.insert("xiaoniuLocations", location);
        return null;
    }

    /** 6020: the suppliers of the given supply type, nearest to the given position first, with their distance in km. */
    private Object oilGas(XiaoniuApi.Call call, JsonObject in) {
        api.currentUser(call);
        String type = XiaoniuApi.text(in, "supplyType");
        double lon = in.has("longitude") ? in.get("longitude").getAsDouble() : 0;
        double lat = in.has("latitude") ? in.get("latitude").getAsDouble() : 0;
        List<JsonObject> suppliers = new ArrayList<>();
        for (JsonObject supply : store.where("xiaoniuCompanySupplies", r -> type == null || type.equals(Store.str(r, "supplyType")))) {
            JsonObject row = supply.deepCopy();
            double km = distance(lat, lon, supply.get("latitude").getAsDouble(), supply.get("longitude").getAsDouble());
            row.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
            row.addProperty("km", km);
            suppliers.add(row);
        }
        suppliers.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        suppliers.forEach(r -> r.remove("km"));
        return XiaoniuTransportServices.page(in, suppliers, "arrCompanySupplyInfo");
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * 99: the QR code that hands a dispatch over (optType 1 pick-up, 2 sign), for the other party
     * to scan; it reads {@code optType=<n>&dispatchID=<id>}.
     */
    private Object qrCode(XiaoniuApi.Call call, JsonObject in) {
        api.services.get("dispatchDtlQry").apply(call, in);
        String text = "optType=" + XiaoniuApi.text(in, "optType") + "&dispatchID=" + XiaoniuApi.text(in, "dispatchID");
        return Map.of("qrCodePhotoUrl", qrCodeUrl(call, text));
    }

    /** The address of the QR code holding the text, drawn by this server's QR route. */
    static String qrCodeUrl(XiaoniuApi.Call call, String text) {
        try {
            return call.baseUrl + "/xiaoniu/qrcode?text=" + URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The PNG of a QR code holding the text. */
    private Object qrImage(String text) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new StubServer.Resp(200, "image/png", png.toByteArray());
    }
}
