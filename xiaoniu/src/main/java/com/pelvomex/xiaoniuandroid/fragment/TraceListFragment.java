/*
 * Shows the tracking timeline of one dispatch inside TraceDetailActivity, above a driver, vehicle
 * and cargo summary. onCreateView reads the dispatch from the host activity and sends request 901
 * with its dispatchID. setResultJsonData turns the reply into a TraceInfo, appends one
 * ComTracePoint row per schedule node to the table, then fills the summary and makes the
 * activity's tab group and containers visible. setTraceInfo and setCurrentPointIsNull rewrite the
 * "locating" row and do nothing when no such row was added.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.ShowSJKLineActivity;
import com.pelvomex.xiaoniuandroid.activity.TraceDetailActivity;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.ScheduleInfo;
import com.pelvomex.xiaoniuandroid.model.TraceInfo;
import com.pelvomex.xiaoniuandroid.model.TrajectoryInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.ComTracePoint;
import com.pelvomex.xiaoniuandroid.widgets.NoUnderlineSpan;

import java.util.ArrayList;
import java.util.HashMap;

public class TraceListFragment extends NiuBaseFragment implements View.OnClickListener  {
	private TraceInfo _traceInfo = null;
	private View mMainView = null;
	private DispatchAbstractInfo2 _dispatchAbstractInfo = null;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Set only when the loop in setResultJsonData inserts the "locating" row; it stays null
	 * otherwise, and the two update methods check for that.
	 */
	private ComTracePoint mComTracePointCurrent = null;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
    	mMainView = inflater.inflate(R.layout.fragment_trace_list, container,
				false);
    	
    	// The cast throws ClassCastException if the host is not a TraceDetailActivity, and the 901
    	// request is sent again each time the view is created.
    	_dispatchAbstractInfo = ((TraceDetailActivity) getActivity()).getDispatchInfo();
    	
    	//获取运单跟踪信息	    			
		HashMap<String, Object> data = new HashMap<String, Object>();					
		data.put("dispatchID", _dispatchAbstractInfo.getDispatchID());

		NiuAsyncHttp niuAsyncHttp901 = new NiuAsyncHttp(901,TraceListFragment.this); 			
		niuAsyncHttp901.doCommunicate(data);	
		
        return mMainView;
     }
		


	/**
	 * On a non-negative code the activity's tab group is shown before parsing; a missing body or a
	 * negative code goes to ViewUtils.alertMessage.
	 */
	public void setResultJsonData(JsonObject resultData) {
		
		JsonObject content = null;		
		JsonObject body = null;		
		
		if (resultData != null)
		{
		    body = (JsonObject) resultData.get("body");
		}
		if (body != null)
		{
		    int code = body.get("code").getAsInt();
		    if (code >= 0)
		    {
		    	getActivity().findViewById(R.id.rg_tab_group).setVisibility(View.VISIBLE);
				//获取运单跟踪信息
		    	JsonElement ename = body.get("content");				
    			// A JSON null content stays null; if getObjectFromJson yields null, the method
    			// returns after showing the tab group but before adding any rows or the summary.
    			if (!(ename instanceof JsonNull))
    				content = (JsonObject) body.get("content");
				_traceInfo = Utils.getObjectFromJson(content, TraceInfo.class);
				if (_traceInfo == null) return;
		    	
				TableLayout tableTrc = (TableLayout) mMainView.findViewById(R.id.table_layout);
				// The first row is always the header point, type 1, built from the location mode
				// and the device code.
				tableTrc.addView(new ComTracePoint(mMainView.getContext(),1,true,_traceInfo.getLocationMode(),_traceInfo.getDeviceCode()));
		    	
				ArrayList<ScheduleInfo> arrScheduleInfo = _traceInfo.getArrScheduleInfo();
				
				// Latches: once a bizCode "5" node has status "2", it stays true for every later
				// node.
				boolean bStartLocation = false;
				for(int i=0;i<arrScheduleInfo.size();i++){					
					
					ScheduleInfo scheduleInfo = arrScheduleInfo.get(i);
					
					boolean bNodeStatus = false;
					if (scheduleInfo.getStatus().equalsIgnoreCase("2"))
						bNodeStatus = true;
					
					String bizCode = scheduleInfo.getBizCode();

					if (bizCode.equalsIgnoreCase("5")  && bNodeStatus)
					{
						bStartLocation = true;
					}
										
					// Example: nodes [5 with status 2, 6 with status 1] add the "5" row, then the
					// "locating" row, then the "6" row. If several nodes qualify, the field keeps
					// the last one.
					if (bizCode.equalsIgnoreCase("6")  && !bNodeStatus && bStartLocation )
					{
						mComTracePointCurrent = new ComTracePoint(mMainView.getContext(),"正在定位...","");
						tableTrc.addView(mComTracePointCurrent);
					}
					
					// bizCode "9" rows use point type 3 and all other nodes type 2; each gets the
					// node's desc, time and done flag (status "2").
					if (bizCode.equalsIgnoreCase("9"))				
						tableTrc.addView(new ComTracePoint(mMainView.getContext(),3,bNodeStatus,scheduleInfo.getDesc(),scheduleInfo.getTime()));
					else
						tableTrc.addView(new ComTracePoint(mMainView.getContext(),2,bNodeStatus,scheduleInfo.getDesc(),scheduleInfo.getTime()));
				}				

				initAdditionInfoContainer();
					
				getActivity().findViewById(R.id.listContainer).setVisibility(View.VISIBLE);
				getActivity().findViewById(R.id.ll_additional_info).setVisibility(View.VISIBLE);
				
		    }
		    else
		    {
		    	ViewUtils.alertMessage(this, body);
		    }
		
		}
		else
		{
			ViewUtils.alertMessage(this, body);
		}
		
	}

	public void setCurrentPointIsNull() {
		if ( mComTracePointCurrent == null ) return;
		mComTracePointCurrent.setContents("当前位置", "没有行驶轨迹信息");
	}

	public void setTraceInfo(TrajectoryInfo trajectoryInfo) {
		if ( mComTracePointCurrent == null ) return;
		// Example: address A, time T and distance 12 become "位于 A" and "预计T到达（12km）".
		String src = "位于 " + trajectoryInfo.getCurrentAddress();
		String dest = "预计" + trajectoryInfo.getDestinationTime() + "到达（" + trajectoryInfo.getC2dDistance() + "km）";
		mComTracePointCurrent.setContents(src,dest);
	}

	private void initAdditionInfoContainer() {
		View viewContainer = mMainView.findViewById(R.id.ll_additional_info);
		ImageView imgPortrait = (ImageView)viewContainer.findViewById(R.id.img_portrait);
		TextView tvRealname = (TextView)viewContainer.findViewById(R.id.tv_realname);
		TextView tvName = (TextView)viewContainer.findViewById(R.id.tv_name);
		TextView tvMobile = (TextView)viewContainer.findViewById(R.id.tv_mobile);
		TextView tvVehicle = (TextView)viewContainer.findViewById(R.id.tv_vehicle);
		TextView tvCargo = (TextView)viewContainer.findViewById(R.id.tv_cargo);
		viewContainer.findViewById(R.id.iv_phone).setOnClickListener(this);
		
		// With no chief driver, the name and mobile keep their layout text and no portrait is
		// loaded.
		DriverAbstractInfo driverAbstractInfo = _dispatchAbstractInfo.getChiefDriverAbstractInfo();
		if (driverAbstractInfo != null) {
			tvName.setText(driverAbstractInfo.getName());
			tvMobile.setText(driverAbstractInfo.getMobile());
		}
		//去除下划线
		NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();  
	    // The span is added only when the mobile text is already Spannable; plain text is left
	    // unchanged.
	    if (tvMobile.getText() instanceof Spannable)  
	    {  
	        Spannable spannable = (Spannable) tvMobile.getText();  
	        spannable.setSpan(noUnderlineSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);   
	    }  
	    tvMobile.setOnClickListener(this);
		tvRealname.setVisibility(View.GONE);
		
		String portraitPhotoURL = driverAbstractInfo == null ? null : driverAbstractInfo.getPortraitPhotoUrl();
		if(!TextUtils.isEmpty(portraitPhotoURL))
			_imageLoader.displayImage(portraitPhotoURL, imgPortrait);

		tvVehicle.setText(DisplayUtils.getVehicleDesc(_dispatchAbstractInfo.getVehicleAbstractInfo()));
		tvCargo.setText(DisplayUtils.getCargoDesc(_dispatchAbstractInfo.getArrCargoInfo(),6,false,_dispatchAbstractInfo.getValuationMode()));
		if (isShowSJKLine()) {
			viewContainer.findViewById(R.id.show_sj_layout).setVisibility(View.VISIBLE);
			viewContainer.findViewById(R.id.vehicle_layout).setOnClickListener(this);
			viewContainer.findViewById(R.id.show_sj_layout).setOnClickListener(this);
		} else {
			viewContainer.findViewById(R.id.show_sj_layout).setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_phone:
			DispatchAbstractInfo2 dispatchInfo2 = _dispatchAbstractInfo;
			// Returns without dialing when there is no chief driver or the mobile is empty;
			// ACTION_DIAL only opens the dialer with the number filled in.
			if (dispatchInfo2.getChiefDriverAbstractInfo()==null || TextUtils.isEmpty(dispatchInfo2.getChiefDriverAbstractInfo().getMobile())) return;
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+dispatchInfo2.getChiefDriverAbstractInfo().getMobile())));
			break;
		case R.id.show_sj_layout:
		case R.id.vehicle_layout:
			if (isShowSJKLine()) {
				int type = 1;
				// Missing delivery or destination dates become empty strings, so the URL still
				// gets beginTime= and endTime= parameters.
				String trjStartDate = TextUtils.isEmpty(_dispatchAbstractInfo.getDeliveryDate()) ? "" : _dispatchAbstractInfo.getDeliveryDate();
				String trjEndDate = TextUtils.isEmpty(_dispatchAbstractInfo.getDestinationDate()) ? "" : _dispatchAbstractInfo.getDestinationDate();
				String url = AppConfig.SHIJIAO+_dispatchAbstractInfo.getDispatchID()+"&beginTime="+trjStartDate+"&endTime="+trjEndDate;
				Intent comUrl = new Intent(getActivity(), ShowSJKLineActivity.class);
			    comUrl.putExtra("type", type);
				comUrl.putExtra("Url", url);
				startActivity(comUrl);
			}
			break;
		}
	}
	
	private boolean isShowSJKLine() {
		return false;
	}

}
