/*
 * Binds one dispatch summary row per call to convert. It works out how the current user relates to
 * the dispatch, then fills in the dispatch code, route cities, status, cargo amounts,
 * action-button text and the optional outer code. The four role flags are instance fields that
 * each call overwrites, so they only describe the row being bound. They must be computed before
 * the permission checks that read them.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 调度列表适配器
 */
public class DispatchAdapter extends NiuBaseAdapter<DispatchAbstractInfo2> {
    private NiuDialog niuDialog = null;
    private boolean isConsignor;//当前用户是否货源单发货人
    private boolean isConsignee;//当前用户是否货源单收货人
    private boolean isCarrier;//当前用户是否执行公司所属承运商
    private boolean isDriver;//当前用户是否司机
    private static final int REQUEST_CODE_PROCESS = 1;
    private DispatchInfo2 _dispatchInfo = new DispatchInfo2();
    String dispatchId;
    String dispatchStatus;
    private String fromActivity;//判断是否直接调度来源

    /**
     * Leaves fromActivity null; the second constructor is the one that records where the list was
     * opened from.
     */
    public DispatchAdapter(Context context, List<DispatchAbstractInfo2> mDatas,
                           int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    public DispatchAdapter(Context context, List<DispatchAbstractInfo2> mDatas,
                           int itemLayoutId,String from) {
        super(context, mDatas, itemLayoutId);
        // Stored as given, including null.
        this.fromActivity=from;
    }

    /**
     * Runs once per bound row with the ViewHolder that NiuBaseAdapter supplies.
     */
    @Override
    public void convert(ViewHolder helper, final DispatchAbstractInfo2 dispatchAbstractInfo) {
        // The user and company IDs are compared case-insensitively against those held by
        // NiuApplication, and each flag reflects only this row's dispatch.
        isConsignor = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(dispatchAbstractInfo.getConsignorInfo().getUserID());
        isConsignee = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(dispatchAbstractInfo.getConsigneeInfo().getUserID());
        // The carrier check compares company IDs rather than user IDs, so anyone in the carrier's
        // company counts.
        isCarrier = NiuApplication.getInstance().getCompanyInfo().getCompanyID().equalsIgnoreCase(dispatchAbstractInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
        isDriver = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(dispatchAbstractInfo.getChiefDriverAbstractInfo().getUserID());

        ((TextView) helper.getView(R.id.tv)).setText(context.getResources().getString(R.string.dispatch_code_desc));
        ((TextView) helper.getView(R.id.goodsCode)).setText(dispatchAbstractInfo.getDispatchCode());

        //隐藏金额
        ((LinearLayout)helper.getView(R.id.llMoney)).setVisibility(View.GONE);
        //显示状态
        helper.setVisible(R.id.status, true);
        //设置状态的颜色
        ViewUtils.displayOrderStatus((TextView) helper.getView(R.id.status), dispatchAbstractInfo.getDispatchStatus());

        // The city text is only written when the party info is present; otherwise the view keeps
        // whatever text it already has.
        if (dispatchAbstractInfo.getConsignorInfo() != null) {
            Utils.setViewInfo((TextView) helper.getView(R.id.deliveryCity), Utils.getAddressText(dispatchAbstractInfo.getConsignorInfo().getAddressInfo(),context));
        }
        if (dispatchAbstractInfo.getConsigneeInfo() != null) {
            Utils.setViewInfo((TextView) helper.getView(R.id.destinationCity), Utils.getAddressText(dispatchAbstractInfo.getConsigneeInfo().getAddressInfo(),context));
        }

        //新调度管理
        ArrayList<CargoInfo> arrCargoInfo = dispatchAbstractInfo.getArrCargoInfo();
        // For rows with at least one cargo entry, this second status display is applied after
        // displayOrderStatus, so it sets the status view last.
        if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
            ViewUtils.displayDispatchStatusNew(helper.getView(R.id.status), dispatchAbstractInfo.getDispatchStatus());
        }

        if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
            // The whole row view is passed so the helper can find and fill the cargo amount views
            // itself.
            ViewUtils.displayCargoAmountNew(helper.getConvertView(), arrCargoInfo, 6, true);
        }

        // All three conditions must hold: the permission code, at least one role flag, and an
        // exact status match. Calling equals on the literal means a null status simply fails the
        // match instead of throwing.
        if (Utils.isAuth("Q040030")
                && (isConsignor || isConsignee || isDriver || isCarrier)
                && "1141000".equals(dispatchAbstractInfo.getDispatchStatus())) {

            ((TextView) helper.getView(R.id.tvButton)).setText(context.getResources().getString(R.string.dispatch_load_desc));
            ((TextView) helper.getView(R.id.tvButton)).setVisibility(View.GONE);
        }

        // Unlike the check above, the consignor is not among the roles here; only the consignee,
        // the driver or the carrier qualifies.
        if (Utils.isAuth("Q040040")
                && (isConsignee || isDriver || isCarrier)
                && "1141010".equals(dispatchAbstractInfo.getDispatchStatus())) {

            ((TextView) helper.getView(R.id.tvButton)).setText(context.getResources().getString(R.string.dispatch_sign_desc));
            ((TextView) helper.getView(R.id.tvButton)).setVisibility(View.GONE);
        }
        // 有外部单号显示，没有隐藏
        if (!TextUtils.isEmpty(dispatchAbstractInfo.getOuterCode())){
            // The text is set before the container is shown, so the row never shows a stale outer
            // code.
            helper.setText(R.id.tvOuterCode,dispatchAbstractInfo.getOuterCode());
            helper.getView(R.id.outerCodeLl).setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches so that a view reused from a row with an outer
            // code gets hidden again.
            helper.getView(R.id.outerCodeLl).setVisibility(View.GONE);
        }

    }
}
