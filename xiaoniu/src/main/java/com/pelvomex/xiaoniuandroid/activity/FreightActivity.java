/*
 * Shows a freight fee breakdown for an order and, depending on the launch extras, lets the user
 * confirm the deal, apply for settlement or upload a quote. onCreate reads the extras and picks
 * the read or edit layout. When applying for settlement, it decides whether a bank card or company
 * account is bound, either from the stored company info or by asking service 1225. doCommit then
 * sends settlement service 1222, sends the user to a binding screen first, or sends quote service
 * 505. setResultJsonData handles every reply and, on success, returns RESULT_OK with the order ID
 * to the caller.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.FeeEditAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.BankCardBindInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.FeesInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class FreightActivity extends NiuBaseActivity implements View.OnClickListener{
	/**
	 * Request code for the binding screen opened from doCommit; onActivityResult matches it to
	 * mark the card as bound.
	 */
	private static final int REQUEST_CODE_BIND_FROM = 0;
	private NiuDataParser _niuDataParser = null;
	private FreightInfo _freightInfo = null;
	private FeeEditAdapter _feeEditAdapter = null;
	private String _strOrderID = null;
	private int _nAmountType = -1;  //-1 初始值； 0 结算金额；1 合同金额 
	private boolean _isReadonly = true;
	private boolean _isShowBtn = false;
	private boolean _isApplySettle = false;  /*是否申请结算*/
	private boolean _vehicleQuotation = false;
	private String _strUnit = null;
	private String _strCount = null;
	private String _priceDesc = null;
	private ArrayList<HashMap<String, String>> 	_feeEditList = new ArrayList<HashMap<String, String>>();
	
	private  LinearLayout menu_layout = null;
	private  CheckBox checkBox = null;              //成交检查
	private  Button btnAgreeClosing = null;        //同意成交
	private  NiuDialog niuDialog = null;
	
	/**
	 * Gates doCommit: true sends the settlement request, false opens a binding screen first. It is
	 * set from the company info in onCreate, from a service 1225 reply, or after a successful
	 * binding result.
	 */
	private  boolean isBindBandCard = false; //没有绑定银行卡
	/**
	 * Holds the bank card bindings from the last service 1225 reply; it is emptied on every such
	 * reply and refilled only when the returned list is non-empty.
	 */
	private  ArrayList<Object> _listData = new ArrayList<Object>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		_strOrderID = getIntent().getStringExtra("orderID");
		_nAmountType = getIntent().getIntExtra("amountType", -1);
		_freightInfo = (FreightInfo) getIntent().getSerializableExtra("FreightInfo");
		_isReadonly = getIntent().getBooleanExtra("Readonly", true);
		_isShowBtn = getIntent().getBooleanExtra("isShowBtn", false);
		_isApplySettle = getIntent().getBooleanExtra("isApplySettle", false);
		_vehicleQuotation = getIntent().getBooleanExtra("vehicleQuotation", false);  //车源报价
		_strUnit = getIntent().getStringExtra("Unit");
		_strCount = getIntent().getStringExtra("Count");
		_priceDesc = getIntent().getStringExtra("priceDesc");
		// An editable screen prepares a service 505 parser here, which doCommit sends when the
		// screen is not applying for settlement.
		if ( _isReadonly == false)
		{
			/*报价数据上传服务*/
			_niuDataParser = new NiuDataParser(505);
		}
		if(_isApplySettle)
		{
			// An organisation that is not a natural person counts as bound only when both the
			// opening bank and the bank account are filled in. A natural person is checked against
			// the server instead, and the flag stays false until that reply reports at least one
			// card.
			if (!NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) //不是自然人,判断是否绑定银行卡和对公账户
			{
				String  openingBank = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOpeningBank();
				String  bankAccount = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getBankAccount();
				
				if(TextUtils.isEmpty(openingBank) || TextUtils.isEmpty(bankAccount))
				{
					isBindBandCard = false;
				}
				else
					isBindBandCard = true;
			}
			else
			{
				doServiceData();
			}
			
	
		}
		// Only the read-only layout gets its views wired here; the edit layout is inflated with no
		// further setup in this method.
		if (_isReadonly == true)
		{
			setContentView(R.layout.activity_freight_read);
			initViewWithRead();
		}
		else
		{
			setContentView(R.layout.activity_freight_edit);
			
		}
		TextView content = (TextView)findViewById(R.id.activity_title);
		// Amount type 1 shows the contract amount title; 0 and the default -1 both show the
		// settlement amount title.
		if(_nAmountType==1)
			content.setText(getResources().getString(R.string.desc_hetongjine)); 
		else
			content.setText(getResources().getString(R.string.desc_jiesuanjine));
	}

	private void initViewWithRead()
	{
		menu_layout = (LinearLayout)findViewById(R.id.menu_layout);
		if(_isShowBtn)	menu_layout.setVisibility(View.VISIBLE);
		else menu_layout.setVisibility(View.GONE); 
		checkBox = (CheckBox)findViewById(R.id.chkItem);
		btnAgreeClosing = (Button)findViewById(R.id.btnAgreeClosing);
		// The agree button is enabled only while the checkbox is ticked; both start unchecked and
		// disabled, so the user must tick the box before confirming.
		checkBox.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				if(checkBox.isChecked()) 
				{
					btnAgreeClosing.setEnabled(true);	
				}
				else 
				{	
					btnAgreeClosing.setEnabled(false);	
				}					
			}
		
		});
		checkBox.setChecked(false);
		btnAgreeClosing.setEnabled(false);	
		btnAgreeClosing.setOnClickListener(this);
		// Opened to apply for the settlement, its save button sends the application (doCommit).
		if (_isApplySettle) {
			findViewById(R.id.btnSave).setVisibility(View.VISIBLE);
			findViewById(R.id.btnSave).setOnClickListener(this);
		}
	
		ArrayList<FeesInfo> arrFeesInfo = _freightInfo.getArrFeesInfo();
		
		View appendView = findViewById(R.id.SubTotal);
		
		if (null != arrFeesInfo && arrFeesInfo.size() > 0 && !arrFeesInfo.isEmpty())
		{
			// Each fee row is inserted after the previous one, starting below the SubTotal view,
			// so the rows keep list order. For example, with three fees the rows go after
			// SubTotal, row 1 and row 2, and only row 3 hides its divider line.
			for (int i=0;i<arrFeesInfo.size();i++)
			{
				FeesInfo feesInfo = arrFeesInfo.get(i);
				
				String strSubTotal = DisplayUtils.getDecimalFormatStrDisplay(feesInfo.getSubtotal());
				// The currency sign is added only when formatting produced text, so an empty
				// subtotal shows a blank amount.
				if (!TextUtils.isEmpty(strSubTotal))
				{
					strSubTotal = "￥" + strSubTotal;
				}
		
				appendView = ViewUtils.appendNiuItem(this, appendView, null, feesInfo.getFeesDesc(), strSubTotal);
				NiuItem tempNiuItem = (NiuItem)appendView;
				((TextView)tempNiuItem._extContent).setTextColor(getResources().getColor(R.color.money));
				if(i+1==arrFeesInfo.size()) 
				{
					tempNiuItem.setLineVisibility(View.GONE);
				}
			}
		}
		
		// The total is formatted to two decimal places; when a price description was passed in,
		// the Total label becomes the dispatch total text followed by that description.
		String strTotal = DisplayUtils.getDecimalFormatStr(_freightInfo.getTotal(), 2);
		if(!TextUtils.isEmpty(_priceDesc)) 
		{
			NiuItem appendt = (NiuItem)findViewById(R.id.Total);
			appendt.setContents(getResources().getString(R.string.desc_dispatch_total) + _priceDesc);
		}
		NiuItem afterItem = (NiuItem)findViewById(R.id.Total);
		afterItem.setExtContentMoney(strTotal);
		
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	public void onClick(View v) {
		// Both save buttons go through doCommit; back and cancel close with a slide-out animation
		// without setting a result.
		if (v.getId() == R.id.btn_save_activity || v.getId() == R.id.btnSave)
		{
			doCommit();
		}
		else if (v.getId() == R.id.btn_cancel_activity|| v.getId() == R.id.btn_back_activity)
		{
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out); 
		}
		else if (v.getId() == R.id.AddFee)
		{
			_feeEditList.add(new HashMap<String , String>());
			_feeEditAdapter.notifyDataSetChanged();
		}
		else if (v.getId() == R.id.btnAgreeClosing) //确认成交
		{
			setResult(RESULT_OK, getIntent());
			finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out); 
		}
		
	}

	
	//*startActivityForResult回调*//
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any result other than RESULT_OK, such as leaving the binding screen with back, is
		// ignored, and the bound flag keeps its value.
		switch(resultCode){
		case  RESULT_OK:
			break;
		default:
			return; 
		}
		
		switch(requestCode){
			// A successful binding marks the card as bound and, through alertMessage, asks whether
			// to submit the settlement now.
			case REQUEST_CODE_BIND_FROM: //绑定银行卡
				isBindBandCard = true;
				String message = getResources().getString(R.string.desc_bind_card_succ);
					alertMessage(this, message);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 提示信息
	 * @param context
	 * @param message
	 */
	public void  alertMessage(Context context,String message)
	{
		// Only one application-wide dialog is shown at a time; if one is already registered, the
		// message is dropped. Both buttons dismiss the dialog and clear its registration so later
		// alerts can appear, and only OK sends the settlement request.
		if(NiuApplication.getInstance().getNiuDialog() != null) return;
		
		NiuDialog dialog = ViewUtils.showNiuDialog(context, context.getResources().getString(R.string.title_dialog), 
        		message, new View.OnClickListener(){   //设置“确定”按钮   
        			public void onClick(View arg0) {
        				doSettleServiceData(); //申请结算服务
        				NiuApplication.getInstance().getNiuDialog().dismiss();
        				NiuApplication.getInstance().setNiuDialog(null);
        				
        			}},
        		context.getResources().getString(R.string.msg_btn_ok),
        		new View.OnClickListener(){   //设置“取消”按钮
        			public void onClick(View arg0) {
        				NiuApplication.getInstance().getNiuDialog().dismiss();
        				NiuApplication.getInstance().setNiuDialog(null);
        			}},
        			context.getResources().getString(R.string.msg_btn_cancel), true);
        
        
        NiuApplication.getInstance().setNiuDialog(dialog);  
	}
	
	/**
	 * Handles replies by service number, where a non-negative body code counts as success. For
	 * 1225, a non-empty binding list marks the card as bound. Any other service is a commit: on
	 * success it returns RESULT_OK with the order ID, directly for a settlement or, for a quote,
	 * after the user taps OK on a success dialog.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {
		JsonObject body = null;
		if (resultData != null)
			body = (JsonObject) resultData.get("body");

		if (body != null && body.get("code").getAsInt() >= 0) {
			if(nService == 1225) //是否绑定银行卡
			{
				if(!(body.get("content") instanceof JsonNull))
				{
					JsonObject content = (JsonObject) body.get("content");
					if(nService == 1225)
					{
						ArrayList<BankCardBindInfo>  companyList = Utils.getListFromJson((JsonArray) content.get("arrBankCardBindInfo"),
								new TypeToken<ArrayList<BankCardBindInfo>>() {
						}.getType());
			
						if (_listData != null) _listData.removeAll(_listData);
						if (companyList != null && companyList.size() > 0)
						{
								_listData.addAll(companyList);
															
								isBindBandCard = true;
									
						}
					}
				}
		
			}
			else //提交服务:申请结算/报价上传服务
			{		
				if(_isApplySettle)
				{
					getIntent().putExtra("orderID", _strOrderID);
					setResult(RESULT_OK, getIntent());
					finish();
					
				}
				else{
					niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog),
							getResources()
							.getString(R.string.msg_freight_succ),new View.OnClickListener() {
							public void onClick(View v) {
								getIntent().putExtra("orderID", _strOrderID);
								setResult(RESULT_OK, getIntent());
								finish();
								niuDialog.dismiss();	
									
									
								}
							}, getResources().getString(R.string.msg_btn_ok), null,
							null, false);

				}
			}
		}
		else
		{
			// Failed binding lookups stay silent; failed commits show the server's message.
			if(nService != 1225) 
				ViewUtils.alertMessage(this, body );
		}
		// Re-enables the save buttons that doCommit disabled before sending, whether the commit
		// succeeded or failed.
		if(nService != 1225) 
		{
			findViewById(R.id.btn_save_activity).setEnabled(true);
			findViewById(R.id.btnSave).setEnabled(true);
		}
		
	}

	/**用户是否绑定银行卡,使用银行卡结算*/
	private void doServiceData()
	{
		
		// Asks the server for the current user's bank card bindings; the reply is handled in
		// setResultJsonData under service 1225.
		NiuDataParser midataParser = new NiuDataParser(1225);
		/*get  userid*/
		midataParser.setData("bindUserID", NiuApplication.getInstance().getCurrentUserID());
	
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1225, this);        
		niuAsyncHttp.doCommunicate(midataParser.getData());

	}
	
	
	/**申请结算*/
	private void doSettleServiceData()
	{
		// Replaces any quote parser with a settlement request carrying the order ID and the fee
		// data passed in at launch.
		_niuDataParser = new NiuDataParser(1222);
		
		_niuDataParser.setData("orderID", _strOrderID);  
		
		_niuDataParser.setData("freightInfo", _freightInfo);
		
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1222, this);        
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	
	}
	
	private void doCommit()
	{
		if (doVerify())
		{	
			if(_isApplySettle) 
			{
				// The save buttons are disabled while the request is out so it cannot be sent
				// twice; setResultJsonData turns them back on.
				if(isBindBandCard) //绑定银行卡,申请结算
				{
					findViewById(R.id.btn_save_activity).setEnabled(false);
					findViewById(R.id.btnSave).setEnabled(false);
					
					doSettleServiceData(); //申请结算服务
				}
				else
				{
					// An organisation must bind a company account and a natural person a bank
					// card; both screens are opened with fromActivity 0 and report back under
					// REQUEST_CODE_BIND_FROM.
					Intent intent = null;
					
					if (!NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) //企业司机,必须绑定对公账户
					{
						intent = new Intent(this, CompanyUpdateActivity.class);
					}	
					else
					{
						/*非企业绑定银行卡*/
						intent = new Intent(this, BindBankCardActivity.class);
					}
		
					int  anFromActivity = 0;
					intent.putExtra("fromActivity", anFromActivity);
					startActivityForResult(intent, REQUEST_CODE_BIND_FROM);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					
				}
			}
			else /*报价上传服务*/
			{
				new NiuAsyncHttp(505, this).doCommunicate(_niuDataParser.getData()); 
			}
		
		}
	}

	private boolean doVerify()
	{
		return true;
	}
	
}
