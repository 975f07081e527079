/*
 * Lets the user rate a record with a text comment and either a single overall star bar or, for
 * drivers, a block of six bars, and submits them through EvaluatePresenter. Arguments from
 * newInstance fill the record fields in setFragmentView. That method also pre-fills bars and
 * comment from the host UserActionSelectorActivity's rating info and, in driver mode, requests
 * rating settings for service 7128. setResultJsonData uses that reply to label and show or hide
 * rows five and six. Their visibility then decides whether the submit click sends those rows'
 * ratings or a default of 5.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.UserActionSelectorActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.EvaluateViewInterface;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.model.RatingSettingInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.presenter.EvaluatePresenter;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class EvaluateFragment extends MVPBaseNiuFragment<EvaluateViewInterface, EvaluatePresenter> implements EvaluateViewInterface {


    private EditText comment;
    private LinearLayout ll;
    private LinearLayout llfive;
    private LinearLayout llsix;
    private RatingBar ratingBar;
    private RatingBar ratingbar1;
    private RatingBar ratingbar2;
    private RatingBar ratingbar3;
    private RatingBar ratingbar4;
    private RatingBar ratingbar5;
    private RatingBar ratingbar6;
    private TextView tv5;
    private TextView tv6;
    private int type;
    private int ratingType;
    private String _companyID;
    private String _recordID;
    /**
     * Null when the five-argument newInstance is used; whether it is empty picks which sendNetData
     * overload the submit button calls.
     */
    private String ratingID;
    /**
     * Taken from the host activity; when present, its scores lock the matching bars and its
     * comment fills the text box.
     */
    private RatingInfo ratingInfo;
    /**
     * Chooses between the six-bar block and the single bar, and decides whether the 7128 settings
     * request is sent.
     */
    private boolean isDriver;

    public EvaluateFragment() {

    }

    /**
     * Leaves ratingID out of the arguments, so setFragmentView reads null for it and submission
     * uses the overload without a rating ID.
     */
    public static EvaluateFragment newInstance(String _companyID, int type, String _recordID, int ratingType, boolean isDriver) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString("_companyID", _companyID);
        args.putInt("type", type);
        args.putInt("ratingType", ratingType);
        args.putString("_recordID", _recordID);
        args.putBoolean("isDriver", isDriver);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory but also stores ratingID, which makes the submit click pass it to
     * the presenter.
     */
    public static EvaluateFragment newInstance(String _companyID, int type, String _recordID, int ratingType, String ratingID, boolean isDriver) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString("_companyID", _companyID);
        args.putInt("type", type);
        args.putInt("ratingType", ratingType);
        args.putString("_recordID", _recordID);
        args.putString("ratingID", ratingID);
        args.putBoolean("isDriver", isDriver);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View setFragmentView(LayoutInflater inflater) {
        final View view;
        // Without arguments every field keeps its default: null IDs, zero type and ratingType, and
        // isDriver false, so the single-bar mode is used.
        if (getArguments() != null) {
            _companyID = getArguments().getString("_companyID");
            type = getArguments().getInt("type");
            ratingType = getArguments().getInt("ratingType");
            _recordID = getArguments().getString("_recordID");
            ratingID = getArguments().getString("ratingID");
            isDriver = getArguments().getBoolean("isDriver", false);
        }
        view = inflater.inflate(R.layout.fragment_evaluate, null);
        comment = (EditText) view.findViewById(R.id.context);
        comment.requestFocus();
        // The cast requires the host to be UserActionSelectorActivity; any other host throws
        // ClassCastException here.
        ratingInfo = ((UserActionSelectorActivity) getActivity()).getRatingInfo();
        if (ratingInfo != null)
            comment.setText(ratingInfo != null ? ratingInfo.getComment() : null);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingbar_default);

        ll = (LinearLayout) view.findViewById(R.id.ll);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        tv6 = (TextView) view.findViewById(R.id.tv6);
        llfive = (LinearLayout) view.findViewById(R.id.llfive);
        llsix = (LinearLayout) view.findViewById(R.id.llsix);
        ratingbar1 = (RatingBar) view.findViewById(R.id.ratingbar1);
        ratingbar2 = (RatingBar) view.findViewById(R.id.ratingbar2);
        ratingbar3 = (RatingBar) view.findViewById(R.id.ratingbar3);
        ratingbar4 = (RatingBar) view.findViewById(R.id.ratingbar4);
        ratingbar5 = (RatingBar) view.findViewById(R.id.ratingbar5);
        ratingbar6 = (RatingBar) view.findViewById(R.id.ratingbar6);
        // Each of these seven listeners turns a rating of 0 back into 1, so no bar can hold zero
        // stars. For example, dragging a bar down to 0 leaves it at 1.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {

                    ratingBar.setRating(1);
                }
            }
        });
        ratingbar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {

                    ratingbar1.setRating(1);
                }
            }
        });
        ratingbar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {
                    ratingbar2.setRating(1);
                }
            }
        });
        ratingbar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {
                    ratingbar3.setRating(1);
                }
            }
        });
        ratingbar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {
                    ratingbar4.setRating(1);
                }
            }
        });
        ratingbar5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {
                    ratingbar5.setRating(1);
                }
            }
        });
        ratingbar6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                if (v == 0) {
                    ratingbar6.setRating(1);
                }
            }
        });
        // Driver mode shows the six-bar block and hides the single bar; the other mode does the
        // reverse. Saved scores lock the bars they fill through setRatingBar.
        if (isDriver) {
            ratingBar.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
            if (ratingInfo != null) {
                setRatingBar(ratingbar1, ratingInfo.getTransportEfficiencyScore());
                setRatingBar(ratingbar2, ratingInfo.getTransportSecurityScore());
                setRatingBar(ratingbar3, ratingInfo.getServiceQualityScore());
                setRatingBar(ratingbar4, ratingInfo.getConsumerSatisfactionScore());
                // Ext1 and Ext2 fill rows five and six, whose labels and visibility are set later
                // from the 7128 reply.
                setRatingBar(ratingbar5, ratingInfo.getExt1());
                setRatingBar(ratingbar6, ratingInfo.getExt2());
            }
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
            if (ratingInfo != null)
                setRatingBar(ratingBar, ratingInfo.getScore());
        }
        // The submit button is shown only when the user has company info with a non-empty company
        // ID; it is wired to its listener in either case.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null && !TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID())){
            view.findViewById(R.id.btnQuotation).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.btnQuotation).setVisibility(View.GONE);
        }
        view.findViewById(R.id.btnQuotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ex5;
                // A hidden row sends 5 instead of its bar value. A visible row sends its rating
                // cast to int, so 3.5 stars is sent as 3.
                if (llfive.getVisibility() == View.VISIBLE) {
                    ex5= (int) ratingbar5.getRating();
                } else {
                    ex5=5;
                }
                int ex6;
                if (llsix.getVisibility()==View.VISIBLE){
                    ex6= (int) ratingbar6.getRating();
                }else {
                    ex6=5;
                }

                // All seven bar values are sent in both modes, along with isDriver, so the
                // presenter also gets values from the hidden set. An empty or null ratingID
                // selects the overload without it.
                if (TextUtils.isEmpty(ratingID)) {
                    mPresenter.sendNetData(ex5, ex6,
                            isDriver,
                            (int) ratingbar1.getRating(), (int) ratingbar2.getRating(), (int) ratingbar3.getRating(),
                            (int) ratingbar4.getRating(), (int) ratingBar.getRating(), comment.getText().toString().trim(), ratingType, _companyID, type, _recordID);
                } else {
                    mPresenter.sendNetData(ex5, ex6,
                            isDriver,
                            (int) ratingbar1.getRating(), (int) ratingbar2.getRating(), (int) ratingbar3.getRating(),
                            (int) ratingbar4.getRating(), (int) ratingBar.getRating(), comment.getText().toString().trim(), ratingType, _companyID, type, _recordID, ratingID);
                }

            }
        });
       // Only driver mode asks for the settings that label rows five and six.
       if (isDriver)
        getDriverEvaluateItem();
        return view;

    }

    /**
     * Reads the agent code from company info. Without company info no request is sent.
     */
    private void getDriverEvaluateItem() {
        // Without company info there is no agent code to send, so rows five and six keep the
        // visibility set in the layout.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() == null)
            return;
        // Builds a request for service 7128 carrying the agent code and hands this fragment to
        // NiuAsyncHttp; setResultJsonData has a branch for the same service number.
        NiuDataParser parser = new NiuDataParser(7128);
        parser.setData("agentCode", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyAgentCode());
        new NiuAsyncHttp(7128, this).doCommunicate(parser.getData());
    }


    @Override
    protected void getNetData() {

    }

    @Override
    protected EvaluatePresenter createPresenter() {
        mPresenter = new EvaluatePresenter(this);
        return mPresenter;
    }

    /**
     * A null or empty score leaves the bar editable. Otherwise the bar becomes read-only and shows
     * the star value ViewUtils.displayStar derives from the string.
     */
    private void setRatingBar(RatingBar ratingBar, String ratingCount) {
        if (!TextUtils.isEmpty(ratingCount)) {
            ratingBar.setIsIndicator(true);
            ratingBar.setRating(ViewUtils.displayStar(ratingCount));
        }
    }

    @Override
    public void getData(JsonObject result) {
        try {
            ((UserActionSelectorActivity) getActivity()).setResultJsonData(result);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }

    }
    /**
     * Calls ViewUtils.alertMessage when result is null, body is missing or its code is negative;
     * body may be null in that call. Only service 7128 changes the view.
     */
    public void setResultJsonData(JsonObject result, int service) {
        JsonObject body = null;
        JsonObject content = null;
        if (result != null) {
            body = (JsonObject) result.get("body");
        }
        if (body != null && body.get("code").getAsInt() >= 0) {
            if (!(body.get("content") instanceof JsonNull))
                if (service == 7128) {
                    if (!(body.get("content") instanceof JsonNull)) {
                        content = (JsonObject) body.get("content");
                    }
                    if (content != null) {
                        if (!(content.get(("arrRatingSettingInfo")) instanceof JsonNull)) {
                            // A null or empty list leaves rows five and six as they are.
                            ArrayList<RatingSettingInfo> arrRatingSettingInfo = Utils.getListFromJson((JsonArray) content.get("arrRatingSettingInfo"), new TypeToken<ArrayList<RatingSettingInfo>>() {
                            }.getType());
                            // Index 1 is read only when the list has at least two entries;
                            // otherwise row six is hidden.
                            if (arrRatingSettingInfo != null && arrRatingSettingInfo.size() > 0) {
                                // An enableStatus of "1" shows row five, labelled with the first
                                // setting's description plus a full-width colon. Any other value
                                // hides the row, and the submit click then sends 5 for it.
                                if (arrRatingSettingInfo.get(0).getEnableStatus().equals("1")) {
                                    tv5.setText(arrRatingSettingInfo.get(0).getSettingDesc() + "：");
                                    llfive.setVisibility(View.VISIBLE);
                                } else {
                                    llfive.setVisibility(View.GONE);
                                }
                                if (arrRatingSettingInfo.size() > 1 && arrRatingSettingInfo.get(1).getEnableStatus().equals("1")) {
                                    tv6.setText(arrRatingSettingInfo.get(1).getSettingDesc() + "：");
                                    llsix.setVisibility(View.VISIBLE);
                                } else {
                                    llsix.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
        } else {
            ViewUtils.alertMessage(this, body);
        }
    }



}
