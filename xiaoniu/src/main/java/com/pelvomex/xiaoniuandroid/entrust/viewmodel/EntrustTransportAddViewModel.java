/*
 * Backs the screen that adds an entrust-transport order: it builds a cargo payload, sends it, and
 * turns replies into LiveData values. buildRequestData fills _niuDataParser, and requestData then
 * sends that parser under service 2222, so the build call must come first. getDjTaxCompanyQry and
 * subCompanyQry send lookups under 33334 and 33335. The two-argument setResultJsonData decodes
 * their replies by service number into _djPtxCompanyInfo or the inherited subCompanyQryOut. The
 * submission outcome and any failed lookup are reported through the inherited submitResult.
 */
package com.pelvomex.xiaoniuandroid.entrust.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.DjPtxCompanyInfo;
import com.pelvomex.xiaoniuandroid.base.model.ResultState;
import com.pelvomex.xiaoniuandroid.base.model.SubCompanyQryOut;
import com.pelvomex.xiaoniuandroid.base.viewmodel.BaseViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class EntrustTransportAddViewModel extends BaseViewModel {

    /**
     * The same service number keys both _niuDataParser and the request sent by requestData, so
     * changing it here moves both.
     */
    public final int _nService = 2222;

    /**
     * Holds the request payload; it stays empty until buildRequestData fills it.
     */
    private NiuDataParser _niuDataParser = new NiuDataParser(_nService);
    /**
     * Receives the company list decoded from a 33334 reply; its elements are DjPtxCompanyInfo
     * objects held in an Object list.
     */
    private MutableLiveData<ArrayList<Object>> _djPtxCompanyInfo = new MutableLiveData<>();
    public String carrierCompanyID;
    public String carrierUserID;

    public EntrustTransportAddViewModel(Application application) {
        super(application);
    }

    /**
     * 主动去请求数据
     */
    public void requestData() {
        (new NiuAsyncHttp(_nService, this)).doCommunicate(_niuDataParser);
    }

    /**
     * Sends the data of a fresh parser rather than _niuDataParser, so this query carries nothing
     * set by buildRequestData.
     */
    public void getDjTaxCompanyQry(){
        NiuDataParser niuDataParser = new NiuDataParser(33334);
        (new NiuAsyncHttp(33334, this)).doCommunicate(niuDataParser.getData());
    }

    /**
     * Queries by the logged-in user's company ID; the 33335 case below decodes the reply into
     * subCompanyQryOut.
     */
    public void subCompanyQry() {
        (new NiuAsyncHttp(33335, this)).doCommunicate(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
    }
    /**
     * 组装接口请求数据
     */
    public void buildRequestData() {
        //  请求接口的 hm 对象
        HashMap<String, Object> hmRequestData = new HashMap<>();

        // Builds a minimal cargo payload: one CargoInfo holding one default AmountInfo, so the
        // cargo list sent is never empty.
        ArrayList<CargoInfo> arrCargoInfo = new ArrayList<>();

        ArrayList<AmountInfo> arrAmountInfo = new ArrayList<>();
        arrAmountInfo.add(new AmountInfo());

        CargoInfo cargoInfo = new CargoInfo();
        cargoInfo.setArrAmountInfo(arrAmountInfo);

        arrCargoInfo.add(cargoInfo);
        hmRequestData.put("arrCargoInfo", arrCargoInfo);
//        加入运价计算方式
        hmRequestData.put("valuationMode", CargoInfo.VALUATION_MODE_HEAVY);
        // The map goes through setHmData first, and the parser is then filled from getHmData, so
        // the parser receives what the base view model holds.
        setHmData(hmRequestData);
        _niuDataParser.setData(getHmData());
    }

    /**
     * 处理主动请求的返回结果
     *
     */
    public void setResultJsonData(JsonObject jsonObject) {
        // A missing response falls through to the failure branch, and so does a body with a
        // negative code; the failure result carries the body, which may be null.
        if (jsonObject == null) {
            jsonObject = null;
        } else {
            jsonObject = (JsonObject) jsonObject.get("body");
        }
        // A non-negative code counts as success: code 0 posts a success ResultState, while code -1
        // posts a failure.
        if (jsonObject != null && (jsonObject.get("code").getAsInt() >= 0)) {
            submitResult.setValue(new ResultState<Object>(true,"提交成功"));
        } else {
            submitResult.setValue(new ResultState<Object>(false,"提交失败",jsonObject));
        }
    }
    //被动接受
    public void setResultJsonData(JsonObject dataBody, int nService) {
        JsonObject jsonObj;
        jsonObj = (dataBody == null) ? null : ((JsonObject) dataBody.get("body"));

        // If content is JsonNull, decoding is skipped and nothing is posted. A missing body or a
        // negative code posts an initialisation failure through submitResult.
        if (jsonObj != null && (jsonObj.get("code").getAsInt() >= 0)) {
            if (!(jsonObj.get("content") instanceof JsonNull)) {
                ArrayList<Object> listTemp;
                switch (nService) {
                    case 33334:
                        JsonArray jsonArray = (JsonArray) jsonObj.get("content");
                        if (null != jsonArray) {
                            // The TypeToken keeps the generic element type, so
                            // Utils.getListFromJson is told to build DjPtxCompanyInfo items.
                            Type type = new TypeToken<ArrayList<DjPtxCompanyInfo>>() {
                            }.getType();
                            listTemp = Utils.getListFromJson(jsonArray, type);
                            _djPtxCompanyInfo.setValue(listTemp);
                        }
                        break;
                    case 33335:
                        // This service's content is a single object, unlike the array returned for
                        // 33334.
                        JsonObject jsonObject = (JsonObject) jsonObj.get("content");
                        if (jsonObject != null) {
                            SubCompanyQryOut subCompanyQryOut = Utils.getObjectFromJson(jsonObject, SubCompanyQryOut.class);
                            this.subCompanyQryOut.setValue(subCompanyQryOut);
                        }
                        break;
                }
            }
        } else {
            submitResult.setValue(new ResultState<>(false,"初始化失败",jsonObj));
        }

    }

    public NiuDataParser getNiuDataParser() {
        return _niuDataParser;
    }

    public void setNiuDataParser(NiuDataParser niuDataParser) {
        this._niuDataParser = niuDataParser;
    }

    /**
     * Returned as MutableLiveData, so callers can both observe this instance and write to it.
     */
    public MutableLiveData<ArrayList<Object>> getDjPtxCompanyInfo() {
        return _djPtxCompanyInfo;
    }

    public MutableLiveData<SubCompanyQryOut> getSubCompanyQryOut() {
        return subCompanyQryOut;
    }
}
