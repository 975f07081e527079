/*
 * Sends a rating of a target to the server through two sendNetData overloads, one using code 905
 * and one using 907 that also sends ratingID. Both build a fresh NiuDataParser and fill in the
 * target and record fields. They then add either the driver scores or a single grade, followed by
 * the comment. Finally they pass the parser's data to an EvaluateApiImpl created with the same
 * code. The JsonObject reply goes to the view's getData only when the view is attached at both
 * send and completion time.
 */
package com.pelvomex.xiaoniuandroid.presenter;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interf.DataListener;
import com.pelvomex.xiaoniuandroid.interfaces.EvaluateViewInterface;
import com.pelvomex.xiaoniuandroid.network.impl.AbsNiuNetWork;
import com.pelvomex.xiaoniuandroid.network.impl.EvaluateApiImpl;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class EvaluatePresenter extends BasePresenter<EvaluateViewInterface> {
    /**
     * Replaced by a new EvaluateApiImpl on every call, so it only refers to the most recent
     * request's API object.
     */
    private AbsNiuNetWork mEvaluateApiImpl;

    public EvaluatePresenter(EvaluateViewInterface view) {
        this.mView = view;
    }

    /**
     * 提交评论到远端
     */
    public void sendNetData(int score5, int score6, boolean isDriverScore,
                            int transportEfficiencyScore, int transportSecurityScore,
                            int serviceQualityScore, int consumerSatisfactionScore,
                            int grade, String comment, int ratingType, String mCompanyID, int targetType, String mRecordID) {
        // Does nothing unless attachView was called first.
        if (isViewAttach()) {
            // 评论页面的网络请求
            _niuDataParser = new NiuDataParser(905);
            _niuDataParser.setData("ratingType", ratingType);
            _niuDataParser.setData("ratingTargetID", mCompanyID);
            // Unlike ComplaintPresenter, targetType is sent here as busiType, while ratingType
            // keeps its own key.
            _niuDataParser.setData("busiType", targetType);
            _niuDataParser.setData("recordID", mRecordID);
            // Driver ratings send six separate scores, with score5 and score6 going out as ext1
            // and ext2, and grade is ignored. Other ratings send only grade as score and ignore
            // the six.
            if (isDriverScore) {
                // Every score is passed through ViewUtils.displayStar before it is sent.
                _niuDataParser.setData("transportEfficiencyScore", ViewUtils.displayStar(transportEfficiencyScore));
                _niuDataParser.setData("transportSecurityScore", ViewUtils.displayStar(transportSecurityScore));
                _niuDataParser.setData("serviceQualityScore", ViewUtils.displayStar(serviceQualityScore));
                _niuDataParser.setData("consumerSatisfactionScore", ViewUtils.displayStar(consumerSatisfactionScore));
                // ext1 and ext2 are set only on the driver path, so a non-driver request carries
                // neither key, just as a driver request carries no score key.
                _niuDataParser.setData("ext1",ViewUtils.displayStar(score5));
                _niuDataParser.setData("ext2",ViewUtils.displayStar(score6));
            } else {
                _niuDataParser.setData("score", ViewUtils.displayStar(grade));
            }
            // comment is set after the branch, so it is sent whichever branch ran.
            _niuDataParser.setData("comment", comment);
            // 执行下一步逻辑
            mEvaluateApiImpl = new EvaluateApiImpl(905);
            // The listener checks isViewAttach again because the view may have been detached
            // between the send and onComplete; in that case the result is dropped.
            mEvaluateApiImpl.doCommunicate(new DataListener<JsonObject>() {
                @Override
                public void onComplete(JsonObject result) {
                    if (isViewAttach()) {
                        mView.getData(result);
                    }
                }
            }, _niuDataParser.getData());
        }
    }

    /**
     * 提交评论修改到远端
     */
    public void sendNetData(int score5, int score6, boolean isDriverScore,
                            int transportEfficiencyScore, int transportSecurityScore,
                            int serviceQualityScore, int consumerSatisfactionScore,
                            int grade, String comment, int ratingType, String mCompanyID, int targetType,
                            String mRecordID, String mRatingID) {
        // This overload is chosen by the extra mRatingID. It edits an existing rating with code
        // 907, sending the same fields plus ratingID.
        if (isViewAttach()) {
            // 评论页面的网络请求
            _niuDataParser = new NiuDataParser(907);
            _niuDataParser.setData("ratingType", ratingType);
            _niuDataParser.setData("ratingTargetID", mCompanyID);
            _niuDataParser.setData("busiType", targetType);
            _niuDataParser.setData("recordID", mRecordID);
            // Same choice as the 905 overload: either the six driver scores or only grade, each
            // passed through ViewUtils.displayStar.
            if (isDriverScore) {
                _niuDataParser.setData("transportEfficiencyScore", ViewUtils.displayStar(transportEfficiencyScore));
                _niuDataParser.setData("transportSecurityScore", ViewUtils.displayStar(transportSecurityScore));
                _niuDataParser.setData("serviceQualityScore", ViewUtils.displayStar(serviceQualityScore));
                _niuDataParser.setData("consumerSatisfactionScore", ViewUtils.displayStar(consumerSatisfactionScore));
                _niuDataParser.setData("ext1",ViewUtils.displayStar(score5));
                _niuDataParser.setData("ext2",ViewUtils.displayStar(score6));
            } else {
                _niuDataParser.setData("score", ViewUtils.displayStar(grade));
            }
            _niuDataParser.setData("comment", comment);
            // ratingID is the only field this overload adds; every other key and value is set the
            // same way as in the 905 overload.
            _niuDataParser.setData("ratingID", mRatingID);
            // 执行下一步逻辑
            mEvaluateApiImpl = new EvaluateApiImpl(907);
            // The API object is built with 907 so that it carries the same code as the parser
            // created above.
            mEvaluateApiImpl.doCommunicate(new DataListener<JsonObject>() {
                @Override
                public void onComplete(JsonObject result) {
                    // As in the other overload, a result that arrives after the view is detached
                    // is not passed on.
                    if (isViewAttach()) {
                        mView.getData(result);
                    }
                }
            }, _niuDataParser.getData());
        }
    }
}
