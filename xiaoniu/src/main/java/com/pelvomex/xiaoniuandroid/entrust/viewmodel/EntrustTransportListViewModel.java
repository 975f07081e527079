/*
 * Drives the paged entrust-transport list. buildRequestData puts default filters and paging into
 * _niuDataParser, and requestData sends them under service 1111 when the user holds the list
 * permission. setResultJsonData then merges each reply into the accumulated rows kept in the
 * inherited virtual data. List data receives that same list object after every reply. Depending on
 * the response code, errors become toasts, alerts or a queued message.
 */
package com.pelvomex.xiaoniuandroid.entrust.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.ResultState;
import com.pelvomex.xiaoniuandroid.base.viewmodel.BaseViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 委托运输页面 viewModel 的类
 *
 */
public class EntrustTransportListViewModel extends BaseViewModel {

    // 委托运输列表界面联网请求的服务 id
    public final int _nService = 1111;

    // 委托运输列表数据联网请求的参数对象
    private NiuDataParser _niuDataParser = new NiuDataParser(_nService);

    public EntrustTransportListViewModel(Application application) {
        super(application);
    }

    /**
     * 组装接口请求数据
     */
    public void buildRequestData() {
        //  请求接口的 hm 对象
        HashMap<String, Object> hmRequestData = new HashMap<>();
        // Every filter starts as null, leaving the query unfiltered; the first page is index 0
        // with 20 rows.
        hmRequestData.put("beforeTime",null);
        hmRequestData.put("afterTime",null);
        //页码
        hmRequestData.put("pageIndex",0);
        //每页条数
        hmRequestData.put("pageSize", 20);
        //委托客商
        hmRequestData.put("trustorUser", null);
        //运输司机姓名或电话
        hmRequestData.put("driverNameOrTel",null);
        //车牌号
        hmRequestData.put("vehicleCode",null);
        //起运地城市
        hmRequestData.put("deliveryCityCode",null);
        //目的地城市
        hmRequestData.put("destinationCityCode",null);
        //委托审核状态
        hmRequestData.put("entrustAuditStatus",null);
        //运输单号
        hmRequestData.put("documentCode",null);

        setHmData(hmRequestData);
        _niuDataParser.setData(getHmData());
    }

    /**
     * These tags are sent with the request; the two branches of requestData differ only in which
     * tag is passed.
     */
    private static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
    private static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";

    /**
     * 主动去请求数据
     */
    public void requestData(boolean isRefresh) {

        // Without the Q020010 permission no request is made, and a no-permission toast is posted
        // instead.
        if (Utils.isAuth("Q020010")) {
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(_nService, this);
            if (isRefresh) {
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_NEW_DATA);
            } else {
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_HIS_DATA);
            }
        }else{
            toastMessage.setValue(new ResultState(NiuApplication.getInstance().getString(R.string.desc_no_auth)));
        }

    }

    /**
     * 处理列表请求的返回结果
     *
     */
    public void setResultJsonData(JsonObject jsonObject) {
        // When the request's pageIndex is 0, the accumulated rows are cleared first, so a
        // first-page reply replaces the list instead of adding to it.
        if (_niuDataParser.getDataByKey("pageIndex").toString().equals("0")){
            getVirtualData().getValue().clear();
        }
        if (jsonObject != null) {
            jsonObject = (JsonObject) jsonObject.get("body");
        }
        // There are three outcomes. A non-negative code decodes rows, and code -99 republishes the
        // rows and shows an alert. Anything else, including a null body, queues an unknown-error
        // message through the application.
        if (jsonObject != null && (jsonObject.get("code").getAsInt() >= 0)) {
            try{
                // 内容为空时在此抛出异常，进入下方的异常处理
                JsonObject jsonContent = !(jsonObject.get("content") instanceof JsonNull)
                        ? (JsonObject) jsonObject.get("content") : null;
                JsonArray jsonArray = (JsonArray) jsonContent.get("arrEntrustInfo");

                ArrayList<EntrustInfo> arrEntrustInfo;

                Type type = new TypeToken<ArrayList<EntrustInfo>>() {
                }.getType();
                arrEntrustInfo = Utils.getListFromJson(jsonArray, type);

                // Merges by code: each incoming row first removes any held row whose code matches
                // it ignoring case, with both codes non-empty, and then all incoming rows are
                // appended. Example: held [A, B] and incoming [b, C] give [A, b, C].
                if(CollectionUtils.isNotEmpty(arrEntrustInfo)){
                    for(int i = 0;i < arrEntrustInfo.size();i++){
                        for(int j = 0; j < getVirtualData().getValue().size(); j++){
                            String gettCode = arrEntrustInfo.get(i).getCode();
                            String getVirtualDataCode = getVirtualData().getValue().get(j).getCode();
                            if(!TextUtils.isEmpty(gettCode) && !TextUtils.isEmpty(getVirtualDataCode)){
                                if(gettCode.equalsIgnoreCase(getVirtualDataCode)){
                                    getVirtualData().getValue().remove(j);
                                }
                            }

                        }
                    }
                    getVirtualData().getValue().addAll(arrEntrustInfo);
                }



                // Setting the same list again notifies observers, since LiveData does not notice
                // changes made in place.
                getVirtualData().setValue(getVirtualData().getValue());
                getListData().setValue(getVirtualData().getValue());
                Log.e("委托运输", "observeData: 123");

            }catch(Exception exception){
                exception.printStackTrace();
                getListData().setValue(getVirtualData().getValue());
                if ( jsonObject.get("code").getAsInt() != 0)
                    toastMessage.setValue(new ResultState(jsonObject.toString()));
            }

        } else if (jsonObject != null && jsonObject.get("code").getAsInt() == -99) {
            getListData().setValue(getVirtualData().getValue());
            ViewUtils.alertMessage(this, jsonObject);
        }else{
            ((NiuApplication)this.getApplication()).addMsgToQueue(4, -1, NiuApplication.getInstance().getResources()
                    .getString(R.string.desc_unknow_error), null, DateUtils.getStringByDate(new Date()), NiuApplication.getInstance().getCurrentUserID(), 0);
        }
    }

    public NiuDataParser getNiuDataParser() {
        return _niuDataParser;
    }

    public void setNiuDataParser(NiuDataParser niuDataParser) {
        this._niuDataParser = niuDataParser;
    }

}
