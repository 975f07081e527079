/*
 * Sends a complaint about a rating target to the server, in two variants that differ only in the
 * code they use (905 or 907) and the extra ratingID sent by sendChangeData. Each method fills a
 * fresh NiuDataParser with the request fields and builds a ComplaintImpl with the same code. It
 * then passes the parser's data to doCommunicate. The returned JsonObject reaches the view's
 * getData only if the view is attached both when the request starts and when it completes.
 */
package com.pelvomex.xiaoniuandroid.presenter;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interf.DataListener;
import com.pelvomex.xiaoniuandroid.interfaces.ComplaintViewInterface;
import com.pelvomex.xiaoniuandroid.network.impl.AbsNiuNetWork;
import com.pelvomex.xiaoniuandroid.network.impl.ComplaintImpl;

public class ComplaintPresenter extends BasePresenter<ComplaintViewInterface> {
    /**
     * Refers only to the API object of the latest request, because each send call replaces it with
     * a new ComplaintImpl.
     */
    private AbsNiuNetWork mComplaintApi;

    public ComplaintPresenter(ComplaintViewInterface view) {
        this.mView = view;
    }

    /**
     * 提交投诉反馈到远端
     */
    public void sendNetData(String comment, String mCompanyID, int ratingType,
                             String mRecordID, int targetType) {
        // Without a prior attachView, nothing is sent and no callback fires.
        if (isViewAttach()) {
            // 评论页面的网络请求
            _niuDataParser = new NiuDataParser(905);
            _niuDataParser.setData("ratingTargetID", mCompanyID);
            // Parameter names and keys differ here: the ratingType argument goes out as busiType,
            // and targetType goes out as ratingType.
            _niuDataParser.setData("busiType", ratingType);
            _niuDataParser.setData("ratingType", targetType);
            _niuDataParser.setData("recordID", mRecordID);
            // Complaints carry no rating, so score is always sent as 0.
            _niuDataParser.setData("score", 0);
            _niuDataParser.setData("comment", comment);
            // 执行下一步逻辑
            mComplaintApi = new ComplaintImpl(905);
            // getData() is read only after every setData call above, so all the fields are part of
            // the request.
            mComplaintApi.doCommunicate(new DataListener<JsonObject>() {
                @Override
                public void onComplete(JsonObject result) {
                    // The result goes to mView from the constructor, so it is only delivered
                    // while the view is still attached.
                    if (isViewAttach()) {
                        mView.getData(result);
                    }
                }
            }, _niuDataParser.getData());
        }
    }

    /**
     * 提交投诉反馈到远端
     */
    public void sendChangeData(String comment, String mCompanyID, int ratingType,
                               String mRecordID, int targetType,String ratingID) {
        // Builds the same request as sendNetData, except that it uses code 907 in both parser and
        // API object and adds ratingID; score is again fixed at 0.
        if (isViewAttach()) {
            // 评论页面的网络请求
            _niuDataParser = new NiuDataParser(907);
            _niuDataParser.setData("ratingTargetID", mCompanyID);
            _niuDataParser.setData("busiType", ratingType);
            _niuDataParser.setData("ratingType", targetType);
            _niuDataParser.setData("recordID", mRecordID);
            _niuDataParser.setData("score", 0);
            _niuDataParser.setData("comment", comment);
            _niuDataParser.setData("ratingID", ratingID);
            // 执行下一步逻辑
            mComplaintApi = new ComplaintImpl(907);
            mComplaintApi.doCommunicate(new DataListener<JsonObject>() {
                @Override
                public void onComplete(JsonObject result) {
                    if (isViewAttach()) {
                        mView.getData(result);
                    }
                }
            }, _niuDataParser.getData());
        }
    }
}
