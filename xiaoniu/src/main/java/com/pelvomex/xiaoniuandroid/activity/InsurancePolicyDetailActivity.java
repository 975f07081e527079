/*
 * Shows one insurance policy's details and handles paying for it. onCreate reads the policy ID
 * from the intent, shows or hides the pay controls by the permission "Q020290", and sends service
 * 4050. Replies arrive in setResultJsonData, which branches on the service number: 4050 fills the
 * fields and the screen, and 4060 opens the returned payment URL in NewsActivity and sets
 * isPaySuccess. The next onResume then sends 4070, and a reply code of "0" from that service
 * reloads the details with 4050. The fields hold the parts of the last 4050 reply that addView
 * reads.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInsuranceRateInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyObjectInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class InsurancePolicyDetailActivity extends NiuBaseActivity implements
		View.OnClickListener {
	/**
	 * Sent as "policyID" in all three requests (4050, 4060, 4070); stays null if the intent has no
	 * such extra.
	 */
	String insurancePolicyID;
	/**
	 * Filled from "arrCargoInfo" by a 4050 reply; addView shows only the cargo name of element 0.
	 */
	ArrayList<CargoInfo> arrCargoInfos = null;
	PolicyInfo policyInfo;
	/**
	 * Status label; addView sets its text and background colour from "policyStatus".
	 */
	TextView state;
	PolicyObjectInfo applicantInfo;
	PolicyObjectInfo insurantInfo;
	AddressInfo startAddressInfo;
	AddressInfo destAddressInfo;
	CargoInsuranceRateInfo cargoInsuranceRateInfo;
	InvoiceInfo invoiceInfo;
	/**
	 * Means only that the payment page was opened, not that payment went through; onResume reads
	 * it once and clears it.
	 */
	private boolean isPaySuccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance_policy_detail);
		// The extra is cast straight to String, so an extra of any other Serializable type throws
		// ClassCastException here.
		insurancePolicyID = (String) getIntent().getSerializableExtra(
				"insurancePolicyID");
		// The same permission check governs the top-bar edit slot, btnPay below, and btnPay again
		// in addView.
		if (Utils.isAuth("Q020290")) {
			((TextView) findViewById(R.id.tv_edit)).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tv_edit)).setText("支付");
		} else {
			((TextView) findViewById(R.id.tv_edit)).setVisibility(View.GONE);
		}
		state = ((TextView) findViewById(R.id.status));
		// Listeners are attached even when the views are hidden; in onClick both this button and
		// btnPay send the same payment request.
		findViewById(R.id.btn_edit_activity).setOnClickListener(this);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		if (Utils.isAuth("Q020290")) {
			findViewById(R.id.btnPay).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.btnPay).setVisibility(View.GONE);
		}
		findViewById(R.id.btnPay).setOnClickListener(this);
		// Details load here and otherwise only after a 4070 reply with code "0", so a plain return
		// to this screen does not refresh them.
		getInsurancePolicyDetails();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the payment page: query the payment result
		if (isPaySuccess) {
			getInsurancePolicyPayResult();
		}
		// Only a resume after the payment page was opened sends 4070. A code "0" reply then
		// reloads the details with 4050.
		isPaySuccess = false;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnPay:
		// Both pay entry points fall through to the single 4060 request.
		case R.id.btn_edit_activity: {
			getInsurancePolicyPay();
		}
			break;
		case R.id.btn_back_activity: {
			finish();
		}
			break;
		default:
			break;
		}
	}

	private void getInsurancePolicyDetails() {
		// Each request builds its payload the same way: a parser keyed by the service number, with
		// the one "policyID" field, passed to an async call bound to this activity.
		NiuDataParser niuDataParser = new NiuDataParser(4050);
		niuDataParser.setData("policyID", insurancePolicyID);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4050, this);
		niuAsyncHttp.doCommunicate(niuDataParser.getData());
	}

	/**
	 * Handles a reply for any of the three services; nService tells which one it answers. A null
	 * reply is ignored without any message.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {
		if (resultData == null) {
			return;
		}
		JsonObject body = resultData.get("body").getAsJsonObject();
		// A body code of zero or more is treated as success; a negative code shows the container
		// and an alert built from the body.
		if (body.get("code").getAsInt() >= 0) {
			JsonObject jsonContent;
			// A JSON null "content" ends handling for every service with nothing shown.
			if (body.get("content") instanceof JsonNull) {
				jsonContent = null;
			} else {
				jsonContent = body.get("content").getAsJsonObject();
			}
			if (jsonContent != null) {
				// The model fields must be set before addView runs, because addView reads them
				// rather than the JSON for those parts.
				if (nService == 4050) {
					applicantInfo = Utils.getObjectFromJson(
							jsonContent.get("applicantInfo"),
							PolicyObjectInfo.class);
					insurantInfo = Utils.getObjectFromJson(
							jsonContent.get("insurantInfo"),
							PolicyObjectInfo.class);
					startAddressInfo = Utils.getObjectFromJson(
							jsonContent.get("startAddressInfo"),
							AddressInfo.class);
					destAddressInfo = Utils.getObjectFromJson(
							jsonContent.get("destAddressInfo"),
							AddressInfo.class);
					// A TypeToken is used because a class literal cannot carry the CargoInfo
					// element type of the list.
					arrCargoInfos = Utils.getListFromJson(
							jsonContent.getAsJsonArray("arrCargoInfo"),
							(new TypeToken<ArrayList<CargoInfo>>() {
							}).getType());
					invoiceInfo = Utils.getObjectFromJson(
							jsonContent.get("invoiceInfo"), InvoiceInfo.class);
					cargoInsuranceRateInfo = Utils.getObjectFromJson(
							jsonContent.get("cargoInsuranceRateInfo"),
							CargoInsuranceRateInfo.class);
					addView(jsonContent);
				} else if (nService == 4060) {
					String url = jsonContent.get("payRequestUrl").getAsString();
					Intent intent = new Intent(this, NewsActivity.class);
					intent.putExtra("name", "notitle");
					intent.putExtra("url", url);
					// The flag is set before startActivity so that the onResume that runs on
					// coming back from the payment page sends 4070.
					isPaySuccess = true;
					startActivity(intent);
					overridePendingTransition(R.anim.slide_left_in,
							R.anim.slide_right_out);
				} else if (nService == 4070) {
					// The result code inside "content" is compared as the string "0"; for any
					// other value the details are not reloaded, and the "desc" toast is shown in
					// both cases.
					if (jsonContent.get("code").getAsString().equals("0")) {
						getInsurancePolicyDetails();
					}
					Utils.showToast(this, jsonContent.get("desc").getAsString());
				}

			}
		} else {
			// The container is made visible on this path only; the success path does not touch it.
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, body);
		}

	}

	private void addView(JsonObject jsonContent) {
		// Each known status sets a label and colour; a status not listed leaves the label and
		// btnPay as they were.
		String status = jsonContent.get("policyStatus").getAsString();
		// This is the only status that can show btnPay again, and then only with the "Q020290"
		// permission; every other listed status hides it.
		if (status.equals("2942020")) {
			findViewById(R.id.btnPay).setVisibility(
					Utils.isAuth("Q020290") ? View.VISIBLE : View.GONE);
			state.setBackgroundColor(getResources().getColor(
					R.color.flag_yellow));
			state.setText("待支付");
		} else if (status.equals("2942010")) {
			state.setBackgroundColor(getResources().getColor(R.color.flag_blue_3));
			state.setText("待核保");
			findViewById(R.id.btnPay).setVisibility(View.GONE);
		} else if (status.equals("2942030")) {
			state.setBackgroundColor(getResources()
					.getColor(R.color.flag_green_2));
			state.setText("已承保");
			findViewById(R.id.btnPay).setVisibility(View.GONE);
		} else if (status.equals("2942040")) {
			state.setBackgroundColor(getResources().getColor(R.color.flag_gray));
			state.setText("已退保");
			findViewById(R.id.btnPay).setVisibility(View.GONE);
		} else if (status.equals("2942050")) {
			state.setBackgroundColor(getResources().getColor(R.color.flag_red));
			state.setText("异常");
			findViewById(R.id.btnPay).setVisibility(View.GONE);
		}
		((NiuItem) findViewById(R.id.tdPerson)).setExtContent(applicantInfo
				.getName());
		// With a null orgType the label text and the linkman row stay as the layout defines them.
		if (applicantInfo.getOrgType() != null) {
			// A natural person gets the ID-number label and a hidden linkman row; any other
			// orgType gets the credit-code label and the linkman's name.
			if (applicantInfo.getOrgType().equals(
					CompanyInfo.natural_person)) {
				((NiuItem) findViewById(R.id.socialCreditNumber))
						.setDesc("身份证号");
				((NiuItem) findViewById(R.id.linkMan))
						.setVisibility(View.GONE);
			} else {
				((NiuItem) findViewById(R.id.socialCreditNumber))
						.setDesc("统一社会信用号");
				((NiuItem) findViewById(R.id.linkMan)).setExtContent(applicantInfo
						.getLinkmanInfo().getName());
			}
		}
		((NiuItem) findViewById(R.id.socialCreditNumber))
				.setExtContent(applicantInfo.getCertificateNo() == null ? ""
						: applicantInfo.getCertificateNo());
		((NiuItem) findViewById(R.id.phoneNum)).setExtContent(applicantInfo
				.getLinkmanInfo().getMobile());
		((NiuItem) findViewById(R.id.city)).setExtContent(DisplayUtils
				.getCityShortName(applicantInfo.getLinkmanInfo()
						.getAddressInfo().getCityName()));
		((NiuItem) findViewById(R.id.emailMun)).setExtContent(applicantInfo
				.getLinkmanInfo().getMail() == null ? "" : applicantInfo
				.getLinkmanInfo().getMail());
		((NiuItem) findViewById(R.id.btbPerson)).setExtContent(insurantInfo
				.getName());
		// The insured party is laid out the same way as the applicant, using its own views.
		if (insurantInfo.getOrgType() != null) {
			if (insurantInfo.getOrgType().equals(
					CompanyInfo.natural_person)) {
				((NiuItem) findViewById(R.id.idNumber)).setDesc("身份证号");
				((NiuItem) findViewById(R.id.bdLinkMan))
						.setVisibility(View.GONE);
			} else {
				((NiuItem) findViewById(R.id.idNumber)).setDesc("统一社会信用号");
				((NiuItem) findViewById(R.id.bdLinkMan)).setExtContent(insurantInfo
						.getLinkmanInfo().getName());
			}
		}
		((NiuItem) findViewById(R.id.bemailMun)).setExtContent(insurantInfo
				.getLinkmanInfo().getMail() == null ? "" : insurantInfo
				.getLinkmanInfo().getMail());
		((NiuItem) findViewById(R.id.idNumber)).setExtContent(insurantInfo
				.getCertificateNo() == null ? "" : insurantInfo
				.getCertificateNo());
		((NiuItem) findViewById(R.id.bphoneNum)).setExtContent(insurantInfo
				.getLinkmanInfo().getMobile());
		((NiuItem) findViewById(R.id.address)).setExtContent(DisplayUtils
				.getCityShortName(insurantInfo.getLinkmanInfo()
						.getAddressInfo().getCityName()));

		((NiuItem) findViewById(R.id.dispatchCode)).setExtContent(jsonContent
				.get("dispatchBatchCode").getAsString());
		((NiuItem) findViewById(R.id.startAddress)).setExtContent(DisplayUtils
				.getCityShortName(startAddressInfo.getCityName())
				+ startAddressInfo.getAddress());
		((NiuItem) findViewById(R.id.startTime)).setExtContent(jsonContent
				.get("startDate").getAsString());
		((NiuItem) findViewById(R.id.endAddress)).setExtContent(DisplayUtils
				.getCityShortName(destAddressInfo.getCityName())
				+ destAddressInfo.getAddress());
		((NiuItem) findViewById(R.id.goodsName)).setExtContent(arrCargoInfos
				.get(0).getCargoName());
		// The element's toString() is compared, so this matches only a bare JSON number 4001000; a
		// JSON string would print with quotes and fall to the else branch, which hides the rate
		// and declared-value rows.
		if (jsonContent.get("insuranceProduct").toString()
				.equals("4001000")) {
			((NiuItem) findViewById(R.id.rate)).setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.eclarationdValue))
					.setVisibility(View.VISIBLE);
			((NiuItem) findViewById(R.id.rate))
					.setExtContent(cargoInsuranceRateInfo.getPremiumRate());
			((NiuItem) findViewById(R.id.eclarationdValue))
					.setExtContent(jsonContent.get("cargoValue").getAsString()
							+ "元");
			((NiuItem) findViewById(R.id.premium)).setExtContent(jsonContent
					.get("totalActualPremium").getAsString() + "元");
		} else {
			((NiuItem) findViewById(R.id.rate)).setVisibility(View.GONE);
			((NiuItem) findViewById(R.id.eclarationdValue))
					.setVisibility(View.GONE);
			((NiuItem) findViewById(R.id.premium)).setExtContent(jsonContent
					.get("totalActualPremium").getAsString() + "元");
		}

		((NiuItem) findViewById(R.id.invoiceRequest)).setExtContent(invoiceInfo
				.getInvoiceTypeDesc() != null ? "" : invoiceInfo
				.getInvoiceTypeDesc());
		((NiuItem) findViewById(R.id.invoiceRise)).setExtContent(invoiceInfo
				.getCompanyName() != null ? "" : invoiceInfo.getCompanyName());
		((NiuItem) findViewById(R.id.registAddress)).setExtContent(invoiceInfo
				.getTel() != null ? "" : invoiceInfo.getTel());
		((NiuItem) findViewById(R.id.registPhone)).setExtContent(invoiceInfo
				.getCompanyName() != null ? "" : invoiceInfo.getCompanyName());
		((NiuItem) findViewById(R.id.bankDeposit)).setExtContent(invoiceInfo
				.getOpeningBank() != null ? "" : invoiceInfo.getOpeningBank());
		((NiuItem) findViewById(R.id.bankAccount)).setExtContent(invoiceInfo
				.getBankAccount() != null ? "" : invoiceInfo.getBankAccount());

		((NiuItem) findViewById(R.id.invoiceRequest)).setExtContent(invoiceInfo
				.getInvoiceTypeDesc() != null ? invoiceInfo
				.getInvoiceTypeDesc() : "");
		((NiuItem) findViewById(R.id.invoiceRise)).setExtContent(invoiceInfo
				.getCompanyName() != null ? invoiceInfo.getCompanyName() : "");
		((NiuItem) findViewById(R.id.registAddress))
				.setExtContent(invoiceInfo.getAddress() != null ? invoiceInfo
						.getAddress() : "");
		((NiuItem) findViewById(R.id.registPhone)).setExtContent(invoiceInfo
				.getTel() != null ? invoiceInfo.getTel() : "");
		((NiuItem) findViewById(R.id.bankDeposit)).setExtContent(invoiceInfo
				.getOpeningBank() != null ? invoiceInfo.getOpeningBank() : "");
		((NiuItem) findViewById(R.id.bankAccount)).setExtContent(invoiceInfo
				.getBankAccount() != null ? invoiceInfo.getBankAccount() : "");
	}

	/**
	 * Sends 4060; its reply, carrying "payRequestUrl", is handled by the 4060 branch of
	 * setResultJsonData.
	 */
	private void getInsurancePolicyPay() {
		NiuDataParser niuDataParser = new NiuDataParser(4060);
		niuDataParser.setData("policyID", insurancePolicyID);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4060, this);
		niuAsyncHttp.doCommunicate(niuDataParser.getData());

	}

	/**
	 * Called only from onResume while isPaySuccess is true; its reply goes to the 4070 branch.
	 */
	private void getInsurancePolicyPayResult() {
		NiuDataParser niuDataParser = new NiuDataParser(4070);
		niuDataParser.setData("policyID", insurancePolicyID);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4070, this);
		niuAsyncHttp.doCommunicate(niuDataParser.getData());

	}
}
