/*
 * Lets the user bind a bank card, or change the one already bound, and submits the card details to
 * the server. On create it reads the "fromActivity" extra. Unless that is SETTLE, it queries the
 * existing binding with service 1225 and fills the form from the first record. niuDataParser
 * (service 1224) collects the picked bank and city codes and the typed fields. doCommit either
 * sends a new binding directly or, when a binding already exists, passes the parser to
 * SecureVerifyActivity. setResultJsonData handles both replies by service code, and the success
 * dialog's OK button re-runs the 1225 query.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.BankCardBindInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class BindBankCardActivity extends NiuBaseActivity implements
		View.OnClickListener {
	private EmptyLayout mErrorLayout;
	/**
	 * Builds only the 1225 query in doServiceData; it is replaced on every query.
	 */
	private NiuDataParser _niuDataParser = null;
	/**
	 * Submission payload for service 1224. It is seeded from the loaded binding, then filled by
	 * the pickers and by prepareSubmitData.
	 */
	private NiuDataParser niuDataParser = null;
	/**
	 * Holds the bindings from the latest 1225 reply; only element 0 is shown.
	 */
	private ArrayList<Object> _listData = new ArrayList<Object>();
	private BankCardBindInfo bankCardBindInfo = null;
	private NiuItem bankName, bankCardName, bankCardNumber, bankCardAddress,
			bank_deposit;
	private Button btnNext;
	private static NiuDialog niuDialog;
	/**
	 * Request codes for the bank picker, the city picker and SecureVerifyActivity.
	 * onActivityResult dispatches on them.
	 */
	private static final int REQUEST_CODE_BANK = 1;
	private static final int REQUEST_CODE_CITY_BANK_CARD = 2;
	private static final int ACTIVITY_BIND_BANK_CARD = 3;

	/**
	 * True once an existing binding has been loaded. Commits then go through secure verification,
	 * and the bank picker preselects the stored code.
	 */
	private boolean _bIsUpdate = false;
	public static final int SETTLE = 0;
	/**
	 * Static, so the "fromActivity" value is shared by every instance of this screen. Its default
	 * of -1 means "not from SETTLE".
	 */
	public static int toBindBankCard = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_bankcard);
		toBindBankCard = getIntent().getIntExtra("fromActivity", -1);
		initView();
		// 1224: 绑定银行卡
		niuDataParser = new NiuDataParser(1224);
		// From SETTLE no query runs here. The form starts empty and the loading layout stays
		// hidden, as initView also checks.
		if (toBindBankCard != SETTLE)
			doServiceData();
	}

	private void initView() {
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only a caller that came from SETTLE gets RESULT_OK, and only after a
						// binding has been loaded.
						if (_bIsUpdate && toBindBankCard == 0) {
							setResult(RESULT_OK, getIntent());
						}
						finish();
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);
					}
				});
		mErrorLayout = ((EmptyLayout) findViewById(R.id.error_layout));
		// The loading layout stays until setResultJsonData hides it, whatever the reply.
		if (toBindBankCard != SETTLE)
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		bankName = (NiuItem) findViewById(R.id.bankName);
		bankCardName = (NiuItem) findViewById(R.id.bankCardName);
		bankCardNumber = (NiuItem) findViewById(R.id.bankCardNumber);
		bankCardAddress = (NiuItem) findViewById(R.id.bankCardAddress);
		bank_deposit = (NiuItem) findViewById(R.id.bank_deposit);
		btnNext = (Button) findViewById(R.id.btnNext);
		bankName.setOnClickListener(this);
		bankCardAddress.setOnClickListener(this);
		btnNext.setOnClickListener(this);
	}

	private void pullDataToView() {
		// Reset first, so a null binding leaves the screen in "new binding" mode and clears every
		// field to "".
		_bIsUpdate = false;
		String bank_Name = null;
		String userName = null;
		String bank_Account = null;
		String bank_City = null;
		String opening_Bank = null;
		if (null != bankCardBindInfo) {
			_bIsUpdate = true;
			bank_Name = bankCardBindInfo.getBankName();
			userName = bankCardBindInfo.getUserName();
			bank_Account = bankCardBindInfo.getBankAccount();
			bank_City = bankCardBindInfo.getBankCity();
			opening_Bank = bankCardBindInfo.getOpeningBank();
			// Copies the loaded binding into the submit payload, so unchanged fields are sent back
			// as they were.
			niuDataParser.initData(bankCardBindInfo);
		}

		bankName.setExtContent(TextUtils.isEmpty(bank_Name) ? "" : bank_Name);
		bankCardName
				.setEditContent(TextUtils.isEmpty(userName) ? "" : userName);
		bankCardNumber
				.setEditContent(TextUtils.isEmpty(bank_Account) ? ""
						: bank_Account);
		bankCardAddress
				.setExtContent(TextUtils.isEmpty(bank_City) ? "" : DisplayUtils
						.getCityShortName(bank_City));
		bank_deposit.setEditContent(TextUtils.isEmpty(opening_Bank) ? ""
				: opening_Bank);
	}

	/**
	 * 查询已绑定的银行卡信息
	 */
	private void doServiceData() {
		_niuDataParser = new NiuDataParser(1225);
		_niuDataParser.setData("bindUserID", NiuApplication.getInstance()
				.getCurrentUserID());
		new NiuAsyncHttp(1225, this)
				.doCommunicate(_niuDataParser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int service) {
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		JsonObject body = null;
		if (null != resultData) {
			body = (JsonObject) resultData.get("body");
		}

		// A missing body, or a negative "code", shows the server message through ViewUtils. A
		// JsonNull "content" is ignored with no message.
		if (null == body || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(BindBankCardActivity.this, body);
		} else {
			if (!(body.get("content") instanceof JsonNull)) {
				JsonObject content = (JsonObject) body.get("content");
				if (service == 1225) {// 银行信息查询
					Type type = new TypeToken<ArrayList<BankCardBindInfo>>() {
					}.getType();
					ArrayList<BankCardBindInfo> listData = Utils
							.getListFromJson(
									(JsonArray) content
											.get("arrBankCardBindInfo"), type);
					if (null != _listData) {
						// Empties the list before refilling it. If the reply holds no bindings,
						// bankCardBindInfo and _bIsUpdate keep their earlier values and the form
						// is not redrawn.
						_listData.removeAll(_listData);
					}
					if (null != listData && listData.size() > 0) {
						_listData.addAll(listData);
						bankCardBindInfo = (BankCardBindInfo) _listData.get(0);
						pullDataToView();
					}
					// When started from SETTLE, this 1225 reply only comes after a successful
					// bind, through the dialog's re-query. The screen then closes, returning
					// RESULT_OK if a binding now exists.
					if (toBindBankCard == SETTLE) {
						if (_bIsUpdate) {
							setResult(RESULT_OK, getIntent());
						}
						finish();
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);
					}

				} else if (service == 1224) {// 绑定
					String msg = getResources().getString(
							R.string.msg_bind_bank_card_success);
					// The success dialog's OK button re-queries with 1225, so the form reloads
					// with the saved binding.
					alertMessage(this, msg);
				}
			}
		}
	}

	public void alertMessage(Context context, String strMessage) {
		// Only one dialog at a time. It is stored on the application, and the call returns while
		// one is still registered.
		if (NiuApplication.getInstance().getNiuDialog() != null) {
			return;
		}
		NiuApplication.getInstance().setNiuDialog(
				ViewUtils.showNiuDialog(
						context,
						context.getResources()
								.getString(R.string.title_dialog),
						strMessage,
						new View.OnClickListener() {

							@Override
							public void onClick(View tview) {

								doServiceData();

								// The dialog is read back from the application, not from the
								// static field, and that shared slot is cleared so later alerts
								// can show.
								NiuDialog niuDialog = NiuApplication
										.getInstance().getNiuDialog();
								niuDialog.dismiss();
								NiuApplication.getInstance()
										.setNiuDialog(null);
							}
						}, context.getResources()
								.getString(R.string.msg_btn_ok), null, null,
						true));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that was cancelled without returning an Intent changes nothing. The
		// ACTIVITY_BIND_BANK_CARD alert also needs a returned Intent.
		if (data == null)
			return;
		switch (requestCode) {
		case REQUEST_CODE_BANK:
			HashMap<String, String> hashUserType = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			// The bank code goes into the payload here; prepareSubmitData does not read it from
			// the displayed text.
			niuDataParser.setData("bankcode", hashUserType.get("dict_id"));
			bankName.setExtContent(hashUserType.get("dict_name"));
			break;
		case REQUEST_CODE_CITY_BANK_CARD:
			niuDataParser.setData("bankCityCode",
					data.getStringExtra("CITY_CODE"));
			this.bankCardAddress.setExtContent(DisplayUtils
					.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case ACTIVITY_BIND_BANK_CARD:
			// Reached when SecureVerifyActivity returns. Its OK button re-queries just as after a
			// direct bind.
			String msg = getResources().getString(
					R.string.msg_modify_bank_card_success);
			alertMessage(BindBankCardActivity.this, msg);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnNext:
			doCommit();
			break;
		case R.id.bankName:
			((NiuApplication)getApplication()).getDictSelectedItem(this, true, "bank_code",!_bIsUpdate? "":niuDataParser.getDataByKey("bankcode").toString(), REQUEST_CODE_BANK);
			break;
		case R.id.bankCardAddress:
			((NiuApplication)getApplication()).getCity(this, 3, true, REQUEST_CODE_CITY_BANK_CARD);
			break;
		default:
			break;
		}
	}

	/**
	 * 准备提交数据
	 */
	public void prepareSubmitData() {
		// Every field is read, but only the three typed ones are copied into the payload. The bank
		// and city codes were already set by onActivityResult.
		String bankname = bankName.getExtContentText();
		String bankcardname = bankCardName.getEditContent();
		String bankcardnumber = bankCardNumber.getEditContent();
		String bankaddress = bankCardAddress.getExtContentText();
		String bankdeposit = bank_deposit.getEditContent();
		niuDataParser.setData("userName", bankcardname);
		niuDataParser.setData("bankAccount", bankcardnumber);
		niuDataParser.setData("openingBank", bankdeposit);
	}

	private void doCommit() {
		if (doVerify()) {
			prepareSubmitData();
			// New bindings are posted directly. Updates go through SecureVerifyActivity, which
			// receives the whole payload as "CONDITIONS".
			if (!_bIsUpdate)
				new NiuAsyncHttp(1224, this)
						.doCommunicate(niuDataParser.getData());
			else {
				Intent sIntent = new Intent(this,
						SecureVerifyActivity.class);
				sIntent.putExtra("CONDITIONS",
						niuDataParser);
				startActivityForResult(sIntent, ACTIVITY_BIND_BANK_CARD);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			}
		}
	}

	private boolean doVerify() {
		boolean bResult = false;
		String bankNameStr = bankName.getExtContentText();
		String bankCardNameStr = bankCardName.getEditContent();
		String bankCardNumberStr = bankCardNumber.getEditContent();
		String bankCardAddressStr = bankCardAddress.getExtContentText();
		String bank_depositStr = bank_deposit.getEditContent();

		// Checks the fields in form order and toasts only the first empty one. The result is true
		// only when all five are filled.
		if (TextUtils.isEmpty(bankNameStr)) {
			Toast.makeText(this, "银行不能为空!", Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(bankCardNameStr)) {
			Toast.makeText(this, "持卡人姓名不能为空!", Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(bankCardNumberStr)) {
			Toast.makeText(this, "卡号不能为空!", Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(bankCardAddressStr)) {
			Toast.makeText(this, "开户省市不能为空!", Toast.LENGTH_LONG).show();
		} else if (TextUtils.isEmpty(bank_depositStr)) {
			Toast.makeText(this, "开户行不能为空!", Toast.LENGTH_LONG).show();
		} else {
			bResult = true;
		}
		return bResult;
	}
}
