/*
 * Lets the user tick entries in a list built from company records (service 2070) and driver
 * records (service 7106), then returns the ticked codes and company names to the caller. A fresh
 * load clears the shared _listData and requests 2070; the one-argument handler refills the list
 * from arrCompanyInfo and then requests the first driver page, and the two-argument handler
 * appends driver entries. Pulling up requests only the next driver page. Search, retry and paging
 * all change one NiuDataParser, so each parameter stays set until it is overwritten. Entries whose
 * ID appears as a whole entry in companyIDs start ticked.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.pelvomex.xiaoniuandroid.databridge.CompanySelectorAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.SendGoodsUserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CompanySelectorActivity extends NiuBaseActivity {

	private EditText search_view;
	private CompanySelectorAdapter _niuAdapter = null;
	private ListView _listview = null;
	/**
	 * The adapter is built over this same list, so handlers change it in place and then call
	 * notifyDataSetChanged instead of giving the adapter a new list.
	 */
	private ArrayList<SendGoodsUserInfo> _listData = new ArrayList<SendGoodsUserInfo>();
	private ArrayList<SendGoodsUserInfo> searchListData =new ArrayList<SendGoodsUserInfo>();
	private NiuDataParser _niuDataParser = null;
	protected EmptyLayout mErrorLayout = null;
	/**
	 * Request code for the add-member screen; onActivityResult acts only on this code together
	 * with RESULT_OK.
	 */
	private int REQUEST_CODE_MEMBER=1;
	private PullToRefreshListView _pullToRefreshListView=null;
	private String _strLastUpdateTime=null;
	/**
	 * Last driver page requested: pull-up adds one to it, and searchRefresh and onActivityResult
	 * set it back to 0.
	 */
	private int _nDownCurPageIndex=0;
	private String _strFirstUpdateTime = null;
	/**
	 * Whole-entry ID string, matched by containsId, that decides which entries start ticked. It is
	 * filled from the HIS_IDS extra and replaced by the add-member result.
	 */
	String companyIDs=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_selector);
		TextView txt = (TextView) findViewById(R.id.activity_title);
		txt.setText(getTitle());
		// This runs before the first requestData so that the history IDs already apply to the
		// first response.
		setItemCheckedByHistoryChoice();
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtils.closeInputMethod(CompanySelectorActivity.this);
				CompanySelectorActivity.this.finish();
				CompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		// Parameters set here persist between calls: a mobile or name filter set by search is also
		// sent with later pull-up page requests.
		_niuDataParser = new NiuDataParser(7106);
		_niuDataParser.setData("pageIndex", 0);

		
		mErrorLayout = (EmptyLayout) this.findViewById(R.id.error_layout);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Retry drops the paging and time bounds so the reload starts from page 0.
				_niuDataParser.setData("pageIndex", 0);
				_niuDataParser.setData("afterTime", null);
				_niuDataParser.setData("beforeTime", null);
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				requestData(true);
			}
		});

		// Search box: digits search by mobile, anything else by name
		search_view = (EditText)findViewById(R.id.search_view);
		search_view.setOnEditorActionListener(new EditText.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Returning false below lets the IME action carry on with its default handling
				// after the search starts.
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					if(!"".equals(search_view.getText().toString().trim())){
						// The text is already known to be non-empty, so a result of 1 for the
						// digits-only pattern sends it as a mobile filter. For example, "138" goes
						// into mobile and "Acme" goes into name, and the other filter is cleared.
						if(1==VerifyUtils.verify(search_view.getText().toString().trim(),"^[0-9]*$")){
							_niuDataParser.setData("mobile",search_view.getText().toString().trim());
							_niuDataParser.setData("name",null);
							searchRefresh();
						}else {
							_niuDataParser.setData("mobile",null);
							_niuDataParser.setData("name",search_view.getText().toString().trim());
							searchRefresh();
						}
					}
				}
				return false;
			}
		});
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Clearing the box removes both filters and reloads, so the full list comes back
				// without a search action.
				if("".equals(editable.toString())){
					_niuDataParser.setData("mobile",null);
					_niuDataParser.setData("name",null);
					searchRefresh();
				}
			}
		});

		   _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
			_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// The list stays hidden until onRefreshComplete shows it, and the error layout shows the
		// loading state in the meantime.
		_pullToRefreshListView.setVisibility(View.GONE);
		_niuAdapter = new CompanySelectorAdapter(CompanySelectorActivity.this, R.layout.com_company_selector_item, _listData);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);

		if(mErrorLayout != null){
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		}
		requestData(true);

		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int nIndex, long arg3) {
			// Position is offset by one for the pull-to-refresh header
			if(_listData.get(nIndex-1).getChoose()){
				_listData.get(nIndex-1).setChoose(false);
			}else {
				_listData.get(nIndex-1).setChoose(true);
			}
				_niuAdapter.notifyDataSetChanged();
			}
		});

		findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);

		findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<String> check_list = new ArrayList<String>();
				ArrayList<String> check_name_list = new ArrayList<String>();
				ArrayList<String> check_mobile_list = new ArrayList<String>();
				// Codes and names are appended in the same order, so index i in both extras refers
				// to the same ticked entry.
				for(int index=0;index<_listData.size();++index){
					if(_listData.get(index).getChoose()){
						check_list.add(_listData.get(index).getCode());
						check_name_list.add(_listData.get(index).getCompanyName());
					}
				}
				// The result goes back on the Intent that started this activity, under the keys
				// the caller reads.
				getIntent().putExtra("DICT_CHECKED_ITEM",
						check_list);
				getIntent().putExtra("DICT_CHECKED_ITEM_COMPANY_NAME",
						check_name_list);
				setResult(RESULT_OK, getIntent());
				CompanySelectorActivity.this.finish();
				CompanySelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

			}
		});

		findViewById(R.id.AddNewMember).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CompanySelectorActivity.this,CompanyMemberAddActivity.class);
				startActivityForResult(intent,REQUEST_CODE_MEMBER);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			}
		});

		   _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			  @Override
			  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down does a full reload (page 0, companies and then drivers). Pull-up only
				// fetches the next driver page and appends it.
				searchRefresh();
			  }
			  @Override
			  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					_nDownCurPageIndex++;
					_niuDataParser.setData("pageIndex", _nDownCurPageIndex);
					_niuDataParser.setData("afterTime", null);
					requestData(false);
			  }
		   });
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_CODE_MEMBER && resultCode == RESULT_OK) {
		    // The returned IDs replace the earlier ones, so after the reload only entries that
		    // match them start ticked.
		    companyIDs=data.getStringExtra("companyIDs");
			_nDownCurPageIndex = 0;
			_niuDataParser.setData("pageIndex", 0);
			_niuDataParser.setData("beforeTime", null);
			Date date = new Date(System.currentTimeMillis());
			_strLastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
			requestData(true);
		}
	}

	private void setItemCheckedByHistoryChoice(){
		// An empty or missing extra leaves companyIDs as it is, null on first creation, and then
		// no entry starts ticked.
		String companyIDs = getIntent().getStringExtra("HIS_IDS");
		if(!TextUtils.isEmpty(companyIDs)){
			this.companyIDs=companyIDs;
		}
	}
	
	/**
	 * Handles the company-list response. A code below 0 or a missing body reports failure and
	 * shows the server message.
	 */
	public void setResultJsonData(JsonObject jsonData) {
		
		JsonObject body = null;
		if (jsonData != null) {
			body = (JsonObject) jsonData.get("body");
		}

		if (body != null && body.get("code").getAsInt() >= 0) {
			try {
				if (!(body.get("content") instanceof JsonNull)) {
					// The list is cleared only when content is present, so a null content keeps
					// old entries and never triggers the driver request below.
					_listData.clear();
					ArrayList<CompanyInfo> companyList = Utils.getListFromJson(
							(JsonArray) (body.get("content") instanceof JsonNull ? null
									: (JsonObject) body.get("content"))
									.get("arrCompanyInfo"),
							new TypeToken<ArrayList<CompanyInfo>>() {
							}.getType());
					if(companyList.size()>0){
						ArrayList<SendGoodsUserInfo> companys=new ArrayList<SendGoodsUserInfo>();
						for(int i=0;i<companyList.size();i++){
							// Company IDs are matched as whole entries of the companyIDs string.
							// Any ID that appears there as a whole entry is pre-checked.
							if(companyIDs!=null&&null!=companyList.get(i).getCompanyID()&&!"".equals(companyList.get(i).getCompanyID())&&containsId(companyIDs, companyList.get(i).getCompanyID())){
								companys.add(new SendGoodsUserInfo(companyList.get(i).getCompanyID(),companyList.get(i).getCompanyName(),companyList.get(i).getLinkmanName(),companyList.get(i).getLinkmanMobile(),true));
							}else {
								companys.add(new SendGoodsUserInfo(companyList.get(i).getCompanyID(),companyList.get(i).getCompanyName(),companyList.get(i).getLinkmanName(),companyList.get(i).getLinkmanMobile(),false));
							}
						}
						listAdd(companys);
					}
					// The driver request is chained from here, so on a fresh load the driver
					// entries always follow the company entries.
					getDriver(true);
				}
				onRefreshComplete(true,
						null, null, true);
				
			} catch (Exception e) {
				e.printStackTrace();
				onRefreshComplete(false,
						null, null, true);
			}
		}
		else {
			onRefreshComplete(false,
					null, null, true);
			ViewUtils.alertMessage(this, body);
		}
	}
	private void getCompangInfo(){
		// The request carries no parameters beyond those NiuDataParser(2070) sets itself.
		NiuDataParser mniudataparser = new NiuDataParser(2070);
		NiuAsyncHttp niuhttp1 = new NiuAsyncHttp(2070, this);
		niuhttp1.doCommunicate(mniudataparser.getData());
	}
	private void getDriver(boolean flag){
		// isPlatForm is set only when the company flag is true and is never cleared, so once set
		// it stays on this shared parser for later requests.
		if(NiuApplication.getInstance().getUserInfo().getCompanyInfo()!=null&&NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform()!=null&&NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform()){
			_niuDataParser.setData("isPlatForm","1");
		}
		_niuDataParser.setData("pageSize", 10);
		_niuDataParser.setData("relationType", 0);
		_niuDataParser.setData("transportCapacityOpen", 0);

		NiuAsyncHttp niuhttp = new NiuAsyncHttp(7106,this);
		// The tag is sent with the request; onRefreshComplete updates _strLastUpdateTime only when
		// the response's privateField says LOAD_NEW_DATA.
		if (flag)
			niuhttp.doCommunicate(_niuDataParser.getData(),"LOAD_NEW_DATA");
		else
			niuhttp.doCommunicate(_niuDataParser.getData(),"LOAD_HIS_DATA");
	}
	
	/**
	 * Handles the driver-page response. Code -99 shows the server message, and other negative
	 * codes end the refresh without a message.
	 */
	public void setResultJsonData(JsonObject jsonData,int nService_id) {

		JsonObject body = null;
		if (jsonData != null) {
			body = (JsonObject) jsonData.get("body");
		}

		if (body != null&&body.get("code").getAsInt()>=0) {
			try {
				// Server timestamp and operation flag from the header
				JsonObject header = (JsonObject) jsonData.get("header");
				String strServerTimestamp = DateUtils.getStringByTimestamp(header.get(
						"timestamp").getAsString());
			    String strOperationFlag = null;
			    try {
			    	// A header without privateField leaves the flag null, which only skips the
			    	// _strLastUpdateTime update.
			    	strOperationFlag = header.get("privateField").getAsString();
				} catch (Exception e) {
					
				}
				if(!(body.get("content") instanceof JsonNull))
				{
					
					ArrayList<DriverAbstractInfo> dictionaryList = Utils.getListFromJson((JsonArray) (body.get("content") instanceof JsonNull ? null :(JsonObject)body.get("content")).get("arrDriverInfo"),new TypeToken<ArrayList<DriverAbstractInfo>>(){}.getType());
				try {
					if(dictionaryList.size()>0){
						ArrayList<SendGoodsUserInfo> drivers=new ArrayList<SendGoodsUserInfo>();
						for(int i=0;i<dictionaryList.size();i++){
							// The current user's own mobile is skipped, so the user never appears
							// among the entries.
							if(!NiuApplication.getInstance().getCurrentUserMobile().equals(dictionaryList.get(i).getMobile())){
								if(companyIDs!=null && null!=dictionaryList.get(i).getUserCompanyID()&&!"".equals(dictionaryList.get(i).getUserCompanyID())&&containsId(companyIDs, dictionaryList.get(i).getUserCompanyID())){
									drivers.add(new SendGoodsUserInfo(dictionaryList.get(i).getUserCompanyID(),dictionaryList.get(i).getUserCompanyName(),dictionaryList.get(i).getName(),dictionaryList.get(i).getMobile(),true));
								}else {
									drivers.add(new SendGoodsUserInfo(dictionaryList.get(i).getUserCompanyID(),dictionaryList.get(i).getUserCompanyName(),dictionaryList.get(i).getName(),dictionaryList.get(i).getMobile(),false));
								}
							}
						}
						listAdd(drivers);
					}
				} catch (Exception e) {
				}
				}
				
				onRefreshComplete(true,
						strOperationFlag, strServerTimestamp, false);	
				
			} catch (Exception e) {
				e.printStackTrace();
				onRefreshComplete(false,
						null, null, false);
				
				// On a parse failure the message is shown only for a non-zero code.
				if (body != null&&body.get("code").getAsInt()!=0) {
					
					ViewUtils.alertMessage(this, body);
				}
			}
		} else if (body != null&&body.get("code").getAsInt()==-99) {

			onRefreshComplete(false,
					null, null, false);
			ViewUtils.alertMessage(this, body);
		} else {

			onRefreshComplete(false,
					null, null, true);
		}
	}

	/**
	 * true means a full reload starting with the company request; false means fetching one more
	 * driver page with the current parser values.
	 */
	protected void requestData(boolean flag) {

		if (flag) {
			_listData.clear();
			_niuAdapter.notifyDataSetChanged();
			getCompangInfo();
		}

		if (!flag)
			getDriver(flag);
	}

	/**
	 * Appends without clearing. Callers clear _listData first when they want a fresh list.
	 */
	private synchronized void listAdd(ArrayList<SendGoodsUserInfo> getMoreUserInfoList) {
		_listData.addAll(getMoreUserInfoList);
	}

	/**
	 * Matches id only as a whole entry, with a non-letter, non-digit character or a string edge on
	 * both sides. For example, with ids "12,123", id "12" is found at 0 and is followed by ',', so
	 * the result is true. id "23" is found at 4 after '1', fails the start check, and the next
	 * search from 5 finds nothing, so the result is false. Both arguments must be non-null.
	 */
	private boolean containsId(String ids, String id) {
		int from = 0;
		while ((from = ids.indexOf(id, from)) >= 0) {
			int end = from + id.length();
			boolean startOk = from == 0 || !Character.isLetterOrDigit(ids.charAt(from - 1));
			boolean endOk = end == ids.length() || !Character.isLetterOrDigit(ids.charAt(end));
			if (startOk && endOk) {
				return true;
			}
			from++;
		}
		return false;
	}

	/**
	 * Called on both success and failure. It always hides the error layout and shows the list,
	 * even when the list is empty.
	 */
	public void onRefreshComplete(boolean isSuccess,
			String strOperationFlag, String strServerTimestamp, boolean flag) {

		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		if (isSuccess) {

			// The company handler passes a null timestamp, so after a fresh load this holds null
			// until the driver response arrives.
			_strFirstUpdateTime = strServerTimestamp;
			
			if (strOperationFlag != null&&strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
				_strLastUpdateTime = strServerTimestamp;
			}
			
			if (_niuAdapter == null) {		
				_niuAdapter = new CompanySelectorAdapter(CompanySelectorActivity.this, R.layout.com_company_selector_item, _listData);
				_pullToRefreshListView.setAdapter(_niuAdapter);
			}
			
			else {
				_niuAdapter.notifyDataSetChanged();
			}
		}

		// The pull-to-refresh indicator is stopped 2000 ms later, not right away.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				_pullToRefreshListView.onRefreshComplete();
			}
		}, 2000);

	}

	private void searchRefresh(){
		_nDownCurPageIndex = 0;
		_niuDataParser.setData("pageIndex", 0);
		_niuDataParser.setData("beforeTime",null);
		// _strLastUpdateTime is stamped with the local clock in yyyy-MM-dd HH:mm:ss format before
		// the request. A later LOAD_NEW_DATA response overwrites it with the server time.
		Date date = new Date(System.currentTimeMillis());
		_strLastUpdateTime= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
		requestData(true);
	}
}
