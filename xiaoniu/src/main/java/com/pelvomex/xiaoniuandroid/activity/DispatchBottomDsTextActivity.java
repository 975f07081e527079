/*
 * Shows a settlement agreement text for one document. onCreate reads documentID from the intent
 * and calls getDispatchContract, which sends a request for service 333364. setResultJsonData
 * handles the JSON response: it turns body.content into a ContractDtlQryOut and fills its
 * contract, carrier and payee fields into a fixed Chinese template shown in the tv TextView.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.ContractDtlQryOut;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetQryOutParam;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DispatchBottomDsTextActivity extends NiuBaseActivity {
	private String documentID = "";
	private String documentCode = "";
	/**
	 * Set only when a response for service 333364 is parsed in setResultJsonData.
	 */
	private ContractDtlQryOut _contractDtQryOut = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_bottom_text);

		TextView tvTitle = (TextView) findViewById(R.id.activity_title);
		// The title is a fixed string and is not taken from getTitle().
		tvTitle.setText("运输服务结算协议");

		findViewById(R.id.header_back_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		documentID = this.getIntent().getStringExtra("documentID");
		documentCode = this.getIntent().getStringExtra("documentCode");
		getDispatchContract();

	}

	/**
	 * A body code of zero or above counts as success. A missing body or a negative code instead
	 * passes jsBody to alertMessage.
	 */
	public void setResultJsonData(JsonObject jsoResult, int nService) {

		JsonObject jsBody = jsoResult != null ? (JsonObject) jsoResult.get("body") : null;
		if (jsBody != null && jsBody.get("code").getAsInt() >= 0) {
			// A JSON null content is treated the same as missing content and reported as a network
			// error.
			JsonObject jsContent = !(jsBody.get("content") instanceof JsonNull) ? (JsonObject) jsBody.get("content")
					: null;
			if (jsContent == null) {
				ViewUtils.alertMessage(DispatchBottomDsTextActivity.this, "网络返回异常");
			} else {
				switch (nService) {
				case 333364:
					_contractDtQryOut = Utils.getObjectFromJson(jsContent, ContractDtlQryOut.class);
					// Any exception while the text is built, for example from a null carrier, is
					// caught, and its message is shown in place of the agreement.
					try {
						String contractCode = _contractDtQryOut.getContractCode();
						String contractDate = _contractDtQryOut.getContractDate();
						String barName = _contractDtQryOut.getCarrier().getCompanyName();
						SettlemtTargetQryOutParam settlemtTargetInfo = _contractDtQryOut.getSettlemtTargetInfo();
						// The payee fields start empty, so the template still formats when the
						// settlement target or its vehicle pay info is absent.
						String accountName = "";
						String bank = "";
						String agentRelationshipName = "";
						String bankAccount = "";
						String accountName2 = "";
						if (null != settlemtTargetInfo) {
							if (null != _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo()) {
								accountName = _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo()
										.getAccountName();
								agentRelationshipName = _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo()
										.getAgentRelationshipName();
								bankAccount = _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo()
										.getBankAccount();
								bank = _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo().getBank();
								accountName2 = _contractDtQryOut.getSettlemtTargetInfo().getVehiclesPayInfo()
										.getAccountName();
							}

						}

						// The 12 placeholders are filled by position. The first is today's date,
						// formatted with the default locale. The two %S slots upper-case barName
						// and accountName. accountName also fills the closing second-party line,
						// and accountName2 repeats it as the account holder.
						String Text = String.format("\t\t\t 本《运输服务结算协议》（以下简称“本协议”）由下列双方于 %s 订立：\n"
								+ "甲方（托运人）：%S\n" + "乙方（承运人）：%S\n" + "\t\t\t 鉴于：\n" + "\t\t\t 甲方和乙方于 %s 共同签署了关于乙方承运甲方 %s 的《托运协议》（编号：%s) ，以下简称“原合同”），为明确双方责任，就原合同中未尽事项特订立以下补充协议。\n"
								+ "\t\t\t 第一条  乙方指定运费款收款账户如下： \n" + "开户姓名：%s \n" + "开户行：%s \n" + "银行卡号：%s \n"
								+ "乙方与收款人关系为：%s \n" + "\t\t\t 第二条  本协议生效后，即成为原合同不可分割的组成部分，并具有同等的法律效力，原合同中条款与本协议抵触时，以本协议为准。 \n"
								+ "\t\t\t 本协议由甲、乙双方于本协议文首列明的日期签署，以昭信守。 \n"
								+ "甲方（托运方）： %s\n" + "甲方盖章：\n" + "乙方（承运方）：%s \n" + "乙方签字：\n",
								new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date()), barName,
								accountName, contractDate,
								DisplayUtils.getAmountDesc((ArrayList<CargoInfo>) _contractDtQryOut.getArrCargoInfo(), -1,
										DisplayUtils.CARGOINFO_NAME, true),
								contractCode, accountName2, bank, bankAccount,
								agentRelationshipName, barName, accountName);

						((TextView) findViewById(R.id.tv)).setText(Text);
					} catch (Exception e) {
						ViewUtils.alertMessage(this, "运输服务结算协议异常" + "\n" + e.getMessage());
					}

					break;

				default:
					break;
				}
			}
		} else
			ViewUtils.alertMessage(this, jsBody);

	}

	/**
	 * The request carries documentID and a fixed documentType. Its service number must match the
	 * case handled in setResultJsonData.
	 */
	private void getDispatchContract() {
		int nService = 333364;
		NiuDataParser parser = new NiuDataParser(nService);
		parser.setData("documentID", documentID);
		parser.setData("documentType", "1133040");
		NiuAsyncHttp httpLogin = new NiuAsyncHttp(nService, this);
		httpLogin.doCommunicate(parser.getData());
	}
}
