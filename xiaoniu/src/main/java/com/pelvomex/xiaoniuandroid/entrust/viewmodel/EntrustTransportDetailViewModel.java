/*
 * Backs the detail screen of one entrust-transport order, identified by entrustId, which the
 * detail and audit requests need. requestData fetches the detail under 333358. cancelAudit,
 * entrustAudit and signAudit send audit actions under 333359 to 333361, and subCompanyQry looks up
 * sub-companies. The two-argument setResultJsonData decodes each reply by service number into
 * getObjData, subCompanyQryOut or cancelAuditResult, and it reports failures through toastMessage.
 */
package com.pelvomex.xiaoniuandroid.entrust.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.ResultState;
import com.pelvomex.xiaoniuandroid.base.model.SubCompanyQryOut;
import com.pelvomex.xiaoniuandroid.base.viewmodel.BaseViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustDtlQryOut;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.HashMap;

public class EntrustTransportDetailViewModel extends BaseViewModel {
    /**
     * Keys both _niuDataParser and the detail request, and it matches the 333358 case in
     * setResultJsonData.
     */
    public final int _nService = 333358;

    private NiuDataParser _niuDataParser = new NiuDataParser(_nService);
    public String entrustId;
    /**
     * The cancel and approve replies both post here, and the two are told apart only by the
     * message text.
     */
    public MutableLiveData<ResultState<?>> cancelAuditResult = new MutableLiveData<>();
    /**
     * Set to true as soon as a cancel or approve request is sent, before any reply, so it records
     * that an action was issued, not that it succeeded.
     */
    public Boolean isRefresh = false;

    public EntrustTransportDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Fills the parser with an empty map; requestData does not send this parser, it sends
     * entrustId directly.
     */
    public void buildRequestData() {
        //  请求接口的 hm 对象
        HashMap<String, Object> hmRequestData = new HashMap<>();
        setHmData(hmRequestData);
        _niuDataParser.setData(getHmData());
    }

    /**
     * entrustId must be set first; the reply is decoded as EntrustDtlQryOut into getObjData.
     */
    public void requestData() {
        (new NiuAsyncHttp(_nService, this)).doCommunicate(entrustId);
    }

    public void subCompanyQry() {
        (new NiuAsyncHttp(33335, this)).doCommunicate(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
    }

    /**
     * Does nothing when entrustId is null or empty; otherwise the ID is sent as a one-element
     * array under arrEntrustID.
     */
    public void cancelAudit() {
        if (!TextUtils.isEmpty(this.entrustId)) {
            NiuDataParser niuDataParser = new NiuDataParser(333359);
            niuDataParser.setData("arrEntrustID", new String[]{entrustId});
            (new NiuAsyncHttp(333359, this)).doCommunicate(niuDataParser.getData());
            this.isRefresh = true;
        }
    }

    /**
     * Uses the same guard as cancelAudit; the status and remark are sent as given, with no check
     * on their values.
     */
    public void entrustAudit(String auditStatus, String remark) {
        if (!TextUtils.isEmpty(this.entrustId)) {
            NiuDataParser niuDataParser = new NiuDataParser(333360);
            niuDataParser.setData("entrustID", entrustId);
            niuDataParser.setData("entrustAuditStatus", auditStatus);//审核状态
            niuDataParser.setData("entrustRemark", remark);//审核备注
            (new NiuAsyncHttp(333360, this)).doCommunicate(niuDataParser.getData());
            this.isRefresh = true;
        }
    }

    /**
     * Sends the entrust ID as documentID together with fixed document-type and check-mode codes.
     * isRefresh is left unchanged here, and the switch below has no case for 333361, so a
     * successful reply posts nothing.
     */
    public void signAudit(String auditStatus,String remark){
        if (!TextUtils.isEmpty(this.entrustId)){
            NiuDataParser niuDataParser = new NiuDataParser(333361);
            niuDataParser.setData("documentID", entrustId);//sign 单id
            niuDataParser.setData("documentType", "1133281");//签收类型 1133281
            niuDataParser.setData("signAuditStatus", auditStatus);//签收审核状态
            niuDataParser.setData("signRemark", remark);//签收备注
            //签收校验方式
            niuDataParser.setData("trackCheck", "4530030");
            (new NiuAsyncHttp(333361, this)).doCommunicate(niuDataParser.getData());
        }
    }

    //被动接受
    public void setResultJsonData(JsonObject dataBody, int nService) {
        JsonObject jsonObj;
        jsonObj = (dataBody == null) ? null : ((JsonObject) dataBody.get("body"));

        // Success needs a body with a non-negative code; a null body or a negative code posts the
        // failure to toastMessage instead.
        if (jsonObj != null && (jsonObj.get("code").getAsInt() >= 0)) {
            switch (nService) {
                case 33335:
                    JsonObject jsonObject = (JsonObject) jsonObj.get("content");
                    if (jsonObject != null) {
                        SubCompanyQryOut subCompanyQryOut = Utils.getObjectFromJson(jsonObject, SubCompanyQryOut.class);
                        this.subCompanyQryOut.setValue(subCompanyQryOut);
                    }
                    break;
                case 333358:
                    JsonObject jsonObj2 = (JsonObject) jsonObj.get("content");
                    if (jsonObj2 != null) {
                        EntrustDtlQryOut out = Utils.getObjectFromJson(jsonObj2, EntrustDtlQryOut.class);
                        getObjData().setValue(out);
                    }
                    break;
                case 333359:
                    // A success code alone is not enough here: desc must equal OK exactly, or else
                    // nothing is posted.
                    if ("OK".equals(jsonObj.get("desc").getAsString())) {
                        cancelAuditResult.setValue(new ResultState<>(true, "取消审核成功"));
                    }
                    break;
                case 333360:
                    if ("OK".equals(jsonObj.get("desc").getAsString())) {
                        cancelAuditResult.setValue(new ResultState<>(true, "审核完成"));
                    }
                    break;
            }
        } else {
            toastMessage.setValue(new ResultState<Object>(false, "初始化失败", jsonObj));
        }
    }

    public NiuDataParser getNiuDataParser() {
        return _niuDataParser;
    }

    public void setNiuDataParser(NiuDataParser niuDataParser) {
        this._niuDataParser = niuDataParser;
    }
}
