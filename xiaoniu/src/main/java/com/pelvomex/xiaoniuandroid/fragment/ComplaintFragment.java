/*
 * Shows a text box for a complaint or rating comment and submits it through ComplaintPresenter.
 * Arguments from either newInstance overload are read when the view is built. The host must be a
 * UserActionSelectorActivity: the fragment prefills the text from that activity's RatingInfo and
 * passes the server's JSON result back to it through getData. When a ratingID is present, the
 * button changes an existing entry instead of sending a new one.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.UserActionSelectorActivity;
import com.pelvomex.xiaoniuandroid.interfaces.ComplaintViewInterface;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.presenter.ComplaintPresenter;

/**
 * 投诉页面
 */
public class ComplaintFragment extends MVPBaseNiuFragment<ComplaintViewInterface, ComplaintPresenter> implements ComplaintViewInterface{

  private int type;
  private int ratingType; //评价
  private String _companyID;
  private EditText comment;
  private String _recordID;
  private String ratingID;
  private RatingInfo ratingInfo;
  private boolean isDriver; // 是否是司机界面
  /**
   * Leaves ratingID out of the arguments, so getString later returns null and the button takes the
   * send path.
   */
  public static ComplaintFragment newInstance(
          String _companyID, int type, String _recordID, int ratingType,boolean isDriver) {
    ComplaintFragment as = new ComplaintFragment();
    Bundle bundle = new Bundle();
    bundle.putString("_companyID", _companyID);
    bundle.putInt("type",type);
    bundle.putInt("ratingType",ratingType);
    bundle.putString("_recordID",_recordID);
    bundle.putBoolean("isDriver",isDriver);
    as.setArguments(bundle);
    return as;
  }
  /**
   * Same as the other overload, plus ratingID, which makes the button submit a change to an
   * existing rating.
   */
  public static ComplaintFragment newInstance(
          String _companyID, int type, String _recordID, int ratingType,String ratingID,boolean isDriver) {
    ComplaintFragment as = new ComplaintFragment();
    Bundle bundle = new Bundle();
    bundle.putString("_companyID", _companyID);
    bundle.putInt("type",type);
    bundle.putInt("ratingType",ratingType);
    bundle.putString("_recordID",_recordID);
    bundle.putString("ratingID",ratingID);
    bundle.putBoolean("isDriver",isDriver);
    as.setArguments(bundle);
    return as;
  }
  @Override
  protected View setFragmentView(LayoutInflater inflater) {
    View view = null;
    // Without arguments, every field keeps its default: null ids, zero for both types, and
    // isDriver false.
    if(getArguments()!=null){
      _companyID=getArguments().getString("_companyID");
      type=getArguments().getInt("type");
      ratingType=getArguments().getInt("ratingType");
      _recordID=getArguments().getString("_recordID");
      ratingID=getArguments().getString("ratingID");
      isDriver=getArguments().getBoolean("isDriver",false);
    }
    view = inflater.inflate(R.layout.fragment_complaint, null);
    comment = (EditText) view.findViewById(R.id.context);
    comment.requestFocus();
    // The cast throws ClassCastException if the host activity is of another type.
    ratingInfo = ((UserActionSelectorActivity) getActivity())
            .getRatingInfo();
    if (ratingInfo != null) {
      comment.setText(ratingInfo != null ? ratingInfo.getComment() : null);
    }
    view.findViewById(R.id.btnQuotation).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The comment is trimmed before it is sent, and empty text is not blocked here; for
        // example, "  ok " goes out as "ok".
        if( TextUtils.isEmpty(ratingID)){
          //发送
          mPresenter.sendNetData(comment.getText().toString().trim(),_companyID,type,_recordID,ratingType);
        }else {
          //修改
          mPresenter.sendChangeData(comment.getText().toString().trim(),_companyID,type,_recordID,ratingType,ratingID);
        }
      }
    });
    return view;
  }

  @Override
  protected ComplaintPresenter createPresenter() {
    // The presenter is stored in mPresenter as well as returned, which is how the click handler
    // reaches it.
    mPresenter=new ComplaintPresenter(this);
    return mPresenter;
  }

  @Override
  public void getData(JsonObject obj) {
    ((UserActionSelectorActivity) getActivity())
            .setResultJsonData(obj);
  }

  @Override
  protected void getNetData() {

  }
}
