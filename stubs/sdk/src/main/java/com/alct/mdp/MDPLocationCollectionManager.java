// Stand-in for the ALCT MDP (logistics location collection) SDK: MDPLocationCollectionManager. The platform is not
// rebuilt: a driver registers when the app, its key, the enterprise and his identity number are all given; each
// shipment's status is kept in memory and moves CONFIRMED -> PICKUPED -> UNLOADED -> SIGNED -> PODED
// through pickup/unload/sign/pod (a step out of order fails); images are accepted; a shipment's POD makes the platform
// issue the driver's invoice for it, listed until he confirms it. Answers come on the main thread.
package com.alct.mdp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.EnterpriseIdentity;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Image;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.model.Location;
import com.alct.mdp.model.ShipmentStatusEnum;
import com.alct.mdp.response.GetInvoicesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MDPLocationCollectionManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, ShipmentStatusEnum> STATUS = new HashMap<>();
    private static final List<Invoice> INVOICES = new ArrayList<>();

    private MDPLocationCollectionManager() {
    }

    public static void register(Context context, EnterpriseIdentity identity, OnResultListener listener) {
        if (empty(identity.getAppIdentity()) || empty(identity.getAppKey()) || empty(identity.getEnterpriseCode()) || empty(identity.getDriverIdentity())) {
            MAIN.post(() -> listener.onFailure("400", "identity incomplete"));
        } else {
            MAIN.post(listener::onSuccess);
        }
    }

    public static void getShipmentStatus(Context context, String shipmentCode, OnDownloadResultListener listener) {
        ShipmentStatusEnum status = status(shipmentCode);
        MAIN.post(() -> listener.onSuccess(status));
    }

    public static void pickup(Context context, String shipmentCode, Location location, OnResultListener listener) {
        advance(shipmentCode, ShipmentStatusEnum.CONFIRMED, ShipmentStatusEnum.PICKUPED, listener);
    }

    public static void unload(Context context, String shipmentCode, Location location, OnResultListener listener) {
        advance(shipmentCode, ShipmentStatusEnum.PICKUPED, ShipmentStatusEnum.UNLOADED, listener);
    }

    public static void sign(Context context, String shipmentCode, Location location, List<Goods> goods, OnResultListener listener) {
        advance(shipmentCode, ShipmentStatusEnum.UNLOADED, ShipmentStatusEnum.SIGNED, listener);
    }

    public static void pod(Context context, String shipmentCode, Location location, OnResultListener listener) {
        if (advance(shipmentCode, ShipmentStatusEnum.SIGNED, ShipmentStatusEnum.PODED, listener)) {
            synchronized (INVOICES) {
                INVOICES.add(new Invoice("FP" + shipmentCode));
            }
        }
    }

    public static void uploadPODImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        upload(image, listener);
    }

    public static void uploadUnloadImage(Context context, String shipmentCode, Image image, OnResultListener listener) {
        upload(image, listener);
    }

    public static void getInvoices(Context context, int type, int pageIndex, OnDownloadResultListener listener) {
        List<Invoice> page;
        synchronized (INVOICES) {
            int from = Math.min(INVOICES.size(), Math.max(0, pageIndex - 1) * 10);
            page = new ArrayList<>(INVOICES.subList(from, Math.min(INVOICES.size(), from + 10)));
        }
        MAIN.post(() -> listener.onSuccess(new GetInvoicesResponse(page)));
    }

    public static void confirmInvoice(Context context, String invoiceCode, OnResultListener listener) {
        boolean removed;
        synchronized (INVOICES) {
            removed = INVOICES.removeIf(invoice -> invoice.getDriverInvoiceCode().equals(invoiceCode));
        }
        if (removed) {
            MAIN.post(listener::onSuccess);
        } else {
            MAIN.post(() -> listener.onFailure("404", "no invoice " + invoiceCode));
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static synchronized ShipmentStatusEnum status(String shipmentCode) {
        ShipmentStatusEnum status = STATUS.get(shipmentCode);
        return status == null ? ShipmentStatusEnum.CONFIRMED : status;
    }

    private static boolean advance(String shipmentCode, ShipmentStatusEnum from, ShipmentStatusEnum to, OnResultListener listener) {
        boolean moved;
        synchronized (MDPLocationCollectionManager.class) {
            moved = status(shipmentCode) == from;
            if (moved) {
                STATUS.put(shipmentCode, to);
            }
        }
        if (moved) {
            MAIN.post(listener::onSuccess);
        } else {
            ShipmentStatusEnum current = status(shipmentCode);
            MAIN.post(() -> listener.onFailure("409", "shipment " + shipmentCode + " is " + current));
        }
        return moved;
    }

    private static void upload(Image image, OnResultListener listener) {
        if (image == null || image.getFileData() == null || image.getFileData().isEmpty()) {
            MAIN.post(() -> listener.onFailure("400", "no image data"));
        } else {
            MAIN.post(listener::onSuccess);
        }
    }
}
