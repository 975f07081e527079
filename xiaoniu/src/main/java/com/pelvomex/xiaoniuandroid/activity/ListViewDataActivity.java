/*
 * Shows a pull-to-refresh list of customer ratings or complaints for one target ID, fetched from
 * service 906 in pages of five. The "type" extra picks the title and ratingType (0 gives 1, 1
 * gives 2); any other value loads nothing at start. requestData puts the query fields into
 * NiuDataParser and sends them through NiuAsyncHttp with a flag for a new-data or a history load.
 * setResultJsonData reads that flag back from the reply header's privateField to put items at the
 * top or the bottom. onRefreshComplete then updates the timestamp bookkeeping and the empty or
 * error layout.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.ComplainInfo;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ListViewDataActivity extends NiuBaseActivity	
{
	private static final String PRIVATE_LOAD_NEW_DATA="LOAD_NEW_DATA";//首次加载、下拉刷新标志
	private static final String PRIVATE_LOAD_HIS_DATA="LOAD_HIS_DATA";//加载更多标志
	private String companyID;
	private int type;
	private int bizType;
	private int ratingType = 0;
	
	private PullToRefreshListView _pullToRefreshListView = null;
	private NiuAdapter _niuAdapter = null;
	ArrayList<Object> _listData = new ArrayList<Object>();
	private NiuDataParser _niuDataParser;
	private int _nService;
	/**
	 * Starts at 0 and goes up by one before each pull-up request.
	 */
	private int _nDownCurPageIndex = 0;//上拉加载更多的分页索引
	/**
	 * Server time of the first successful reply, set once and sent as beforeTime for history
	 * pages.
	 */
	private String _strFirstUpdateTime = null;
	/**
	 * Sent as afterTime on pull-down. It is set to local time when the pull starts, then replaced
	 * by server time on a successful new-data load, or rolled back to _strConfirmedUpdateTime on
	 * failure.
	 */
	private String _strLastUpdateTime = null;
	/**
	 * Server timestamp of the last successful new-data load, used as the rollback point for
	 * _strLastUpdateTime.
	 */
	private String _strConfirmedUpdateTime = null;
	private int pageSize=5;


	protected EmptyLayout mErrorLayout = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview);
		
	    findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	    
	    companyID = getIntent().getStringExtra("companyID");
		type = getIntent().getIntExtra("type", -1);
		bizType=getIntent().getIntExtra("bizType", 1);
		// The service id is fixed here, and both the parser and the adapter are built for it.
		_nService = 906;
        _niuDataParser = new NiuDataParser(_nService);
	    
		TextView activity_title = (TextView)findViewById(R.id.activity_title);
		mErrorLayout = (EmptyLayout)findViewById(R.id.error_layout);
		if(type == 0){
			activity_title.setText("客户评价");
			ratingType = 1;
			requestData(true);
		}else if(type == 1){
			activity_title.setText("客户投诉");
			ratingType = 2;
			requestData(true);
		}
		
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry clears paging and both time bounds so the first page is requested again.
				_niuDataParser.setData("pageIndex", 0);
				_niuDataParser.setData("afterTime", null);
				_niuDataParser.setData("beforeTime", null);
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				requestData(true);
			}
		});

	    _pullToRefreshListView = (PullToRefreshListView)findViewById(R.id.listView);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		
		
		// The list stays hidden until a reply arrives; onRefreshComplete shows it whether or not
		// loading succeeded.
		_pullToRefreshListView.setVisibility(View.GONE);
		
		_niuAdapter = new NiuAdapter(_nService, _listData, this);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 10));
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
	}

	/**
	 * Network callback. A missing body or negative code ends the refresh as failed. Any parse
	 * exception ends the refresh as failed and shows the server message when code is not 0.
	 */
	public void setResultJsonData(JsonObject resultData, int nService)
	{
		JsonObject body = null;
		if(resultData != null)
			body = (JsonObject) resultData.get("body");

		if (body != null && body.get("code").getAsInt() >= 0)
		{
			try 
			{
				JsonObject header = (JsonObject)resultData.get("header");
				String strLastUpdateTime = DateUtils.getStringByTimestamp(header.get("timestamp").getAsString());
				String strOperationFlag = null;//此次操作标志，是下拉更新还是上拉加载历史记录
				try {
					strOperationFlag = header.get("privateField").getAsString();
				} catch (Exception e) {
				}
		        
				// A JsonNull content skips merging but still ends as a successful refresh.
				if(!(body.get("content") instanceof JsonNull))
				{
			        JsonObject content = null;
			        if(body.get("content") instanceof JsonNull)
			        	content = null;
		        	else
		        		content = (JsonObject) body.get("content");
		        	
		        	ArrayList objList=null;
		        	switch (nService) {
		        	case 906:
		        		objList= (ArrayList<Object>) Utils.getListFromJson((JsonArray)content.get("arrRatingInfo"),
		        				new TypeToken<ArrayList<RatingInfo>>() {}.getType());
		        		break;
					case 1218:
						objList = Utils.getListFromJson((JsonArray)content.get("arrComplainInfo"),
		        				new TypeToken<ArrayList<ComplainInfo>>() {}.getType());
						break;
					default:
						break;
					}
					
					// Items already present with the same ratingID are removed first so a reloaded
					// record appears once. New-data results are then inserted at the front and
					// history results appended. With no flag in the header, nothing is added.
					if(objList.size() > 0)
					{
						for(int i = 0;i < objList.size();i ++){
							for(int j = 0;j < _listData.size();j ++){
								if(((RatingInfo)objList.get(i)).getRatingID().equalsIgnoreCase(((RatingInfo)_listData.get(j)).getRatingID())){
									this._listData.remove(j);
								}
							}
						}
						if(!TextUtils.isEmpty(strOperationFlag))
						{
							if(strOperationFlag.equalsIgnoreCase(PRIVATE_LOAD_NEW_DATA)){//首页、更新
								this._listData.addAll(0, objList);
							}else{
								this._listData.addAll(objList);
							}
						}
					}
				}
					
				onRefreshComplete(true,strOperationFlag, strLastUpdateTime,false);
	        } catch (Exception e) 
	        {
	        	e.printStackTrace();
	        	onRefreshComplete(false,null,null,true);
	        	if(body != null)
	    			if(body.get("code").getAsInt() != 0)
	    				ViewUtils.alertMessage(ListViewDataActivity.this,body);
	        }
		}
		else
			onRefreshComplete(false,null,null,true);
	}
	
	/**
	 * On success it records the first server time, moves the last and confirmed times only for
	 * new-data loads, and shows the no-data layout when the list is empty. On failure it rolls
	 * _strLastUpdateTime back so the next pull-down starts from the last confirmed time.
	 */
	public void onRefreshComplete(boolean isSuccess,String strOperationFlag, String strServerTimestamp, final boolean showMessage)
	{
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		
		if(isSuccess){
			if(_strFirstUpdateTime==null)
				_strFirstUpdateTime = strServerTimestamp;
			if(strOperationFlag!=null&&strOperationFlag.equalsIgnoreCase(PRIVATE_LOAD_NEW_DATA))
			{
				_strLastUpdateTime = strServerTimestamp;
				_strConfirmedUpdateTime = strServerTimestamp;
			}
			
			_niuAdapter.notifyDataSetChanged();
			if(_listData==null||_listData.size()==0)
			{
				mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
				mErrorLayout.setErrorType(EmptyLayout.NODATA);
			}
		}else{
			_strLastUpdateTime = _strConfirmedUpdateTime;
			if(showMessage){
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
				NiuApplication app = (NiuApplication) getApplication();
				// With showMessage set, the error layout is shown and an unknown-error message is
				// queued in the application for the current user.
				app.addMsgToQueue(4, -1, getResources().getString(R.string.desc_unknow_error), null
						, DateUtils.getStringByDate(new Date()), NiuApplication.getInstance().getCurrentUserID(), 0);
			}
		}
	
		
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		// Ends the pull-to-refresh animation 2000 ms later, on both success and failure.
		new Handler().postDelayed(new Runnable() {
            public void run() {
            	_pullToRefreshListView.onRefreshComplete();
            }
		}, 2000);
	}
	
	
	@Override
	public void onDestroy() {
        super.onDestroy();
    }

	@Override
    public void onPause() {
        super.onPause();
    }

	@Override
    public void onResume() {
        super.onResume();
    }

	@Override
	public void onStart() 
	{
		super.onStart();
		// Registered in onStart, so the listener is set again, replacing the previous one, each
		// time the activity comes back to the foreground.
		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) 
			{
				//下拉刷新：获取上次更新时间之后的数据
				_niuDataParser.setData("pageIndex", 0);
				_niuDataParser.setData("afterTime", _strLastUpdateTime);
				_niuDataParser.setData("beforeTime", null);
				
				// Local time is stored as a provisional value; onRefreshComplete replaces it with
				// server time on success or restores the confirmed time on failure.
				Date dt = new Date(System.currentTimeMillis());
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				_strLastUpdateTime = format.format(dt);
				requestData(true);
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) 
			{
				_nDownCurPageIndex++;
				System.out.println("_nDownCurPageIndex==========="+_nDownCurPageIndex);
				// History pages ask for the next page index, bounded by beforeTime set to the
				// first reply's server time, with no afterTime.
				_niuDataParser.setData("pageIndex", _nDownCurPageIndex);
				_niuDataParser.setData("beforeTime", _strFirstUpdateTime);
				_niuDataParser.setData("afterTime", null);
				requestData(false);
			}
		});
	}
	
	
	@Override
	public void onStop() 
	{
		super.onStop();
	}
	
	/**
	 * Adds the fields common to every request, keeping the paging and time bounds set by the
	 * caller. It sends the parser data tagged LOAD_NEW_DATA for a first load or pull-down, or
	 * LOAD_HIS_DATA for load-more.
	 */
	protected void requestData(boolean refreshFlag)
	{
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(_nService, this);
		_niuDataParser.setData("ratingTargetID", companyID);
		_niuDataParser.setData("ratingType", ratingType);
		_niuDataParser.setData("busiType", bizType);
		_niuDataParser.setData("recordID", null);
		_niuDataParser.setData("pageSize", pageSize);
		if(refreshFlag)
			niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_NEW_DATA);
		else
			niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_HIS_DATA);
	}

}
