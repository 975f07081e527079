/*
 * Second step of adding an insurance policy: shows the applicant, prefilled from the logged-in
 * user, and the insured party, prefilled either from a server lookup of the linkman's user or from
 * the linkman's company name, then submits. One NiuDataParser, received as the "CONDITIONS" extra,
 * carries the request: it supplies the linkman, gets invoiceInfo from InsuranceInvoiceActivity,
 * gets applicantInfo and insurantInfo at commit time, and its data is sent as service 4010. Server
 * replies arrive in setResultJsonData, where service 113 fills the insured section and 4010 opens
 * the policy detail. City and invoice choices return through onActivityResult, told apart by three
 * request codes.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyObjectInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.greenrobot.eventbus.EventBus;

public class InsurancePolicyAddNextActivity extends NiuBaseActivity implements
        View.OnClickListener {
    /**
     * Invoice item; tapping it opens InsuranceInvoiceActivity and its text shows the returned
     * invoice type description.
     */
    NiuItem bdInvoice;
    /**
     * Linkman read from the parser. An empty user ID means there is no server lookup, and
     * getDbPerson then takes the insured org type from this object's getFax() value.
     */
    LinkmanInfo linkmanInfo;
    /**
     * Applicant, taken from the application's current user in onCreate and read by tbView and
     * getTbPerson.
     */
    private UserInfo tbPerson;
    /**
     * Insured user; assigned only when a service 113 reply arrives, so it stays null on the path
     * where the linkman has no user ID.
     */
    private UserInfo bdPerson;
    private NiuItem tdPerson, city, cityAddress, linkMan, phoneNum, emailMun,
            socialCreditNumber, bdlinkMan, bphoneNum, bemailMun,
            btbPerson, idNumber, bdCity, bdCityAddress;
    /**
     * These three codes keep the applicant city, insured city and invoice results apart in
     * onActivityResult.
     */
    final int REQUEST_CODE_CITY_TB = 0;
    final int REQUEST_CODE_CITY_DB = 1;
    final int REQUEST_CODE_INVOICE = 2;
    /**
     * Request data shared by the whole screen; this class writes the invoiceInfo, applicantInfo
     * and insurantInfo keys into it.
     */
    private NiuDataParser _niuDataParser = null;

    // #########################################################################################
    // ##
    // Inherit from Activity
    // ##
    // #########################################################################################

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_policy_add_next);
        // The extra must be a NiuDataParser holding a "linkman" entry, since that entry is read a
        // few lines below.
        _niuDataParser = (NiuDataParser) (getIntent()
                .getSerializableExtra("CONDITIONS"));
        TextView topBarRightTitle = (TextView) findViewById(R.id.tv_edit);
        topBarRightTitle.setText("提交");
        bdInvoice = (NiuItem) findViewById(R.id.bdInvoice);
        findViewById(R.id.bdInvoice).setOnClickListener(this);
        bemailMun = (NiuItem) findViewById(R.id.bemailMun);
        findViewById(R.id.btn_edit_activity).setOnClickListener(this);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        city = (NiuItem) findViewById(R.id.city);
        city.setOnClickListener(this);
        TextView txtTitle = (TextView) findViewById(R.id.activity_title);
        txtTitle.setText(getTitle());
        bdlinkMan = (NiuItem) findViewById(R.id.bdlinkMan);
        phoneNum = (NiuItem) findViewById(R.id.phoneNum);
        bdCity = (NiuItem) findViewById(R.id.bdCity);
        cityAddress = (NiuItem) findViewById(R.id.cityAddress);
        idNumber = (NiuItem) findViewById(R.id.idNumber);
        bdCityAddress = (NiuItem) findViewById(R.id.bdCityAddress);
        socialCreditNumber = (NiuItem) findViewById(R.id.socialCreditNumber);
        bdCity.setOnClickListener(this);
        findViewById(R.id.btnPay).setOnClickListener(this);
        emailMun = (NiuItem) findViewById(R.id.emailMun);
        bphoneNum = (NiuItem) findViewById(R.id.bphoneNum);
        btbPerson = (NiuItem) findViewById(R.id.btbPerson);
        tdPerson = (NiuItem) findViewById(R.id.tdPerson);
        linkmanInfo = (LinkmanInfo) _niuDataParser
                .getDataByKey("linkman");
        // With a user ID the insured section is filled later, when setResultJsonData receives
        // service 113 and calls bdView.
        if (!TextUtils.isEmpty(linkmanInfo.getUserID())) {
            NiuApi.userDtlQry(
                    linkmanInfo
                            .getUserID(),
                    InsurancePolicyAddNextActivity.this);
        } else {
            // Without a user ID only the insured name is prefilled, and the insured linkman
            // becomes required.
            btbPerson.setEditContent(linkmanInfo
                    .getCompanyName());
            bdlinkMan.setMust(true);
        }

        // tbView reads tbPerson and linkMan, so both must be assigned before it is called.
        tbPerson = NiuApplication.getInstance().getUserInfo();
        linkMan = (NiuItem) findViewById(R.id.linkMan);
        tbView();
    }

    /**
     * Fills the applicant section. A natural person gets the certificate field labelled as an ID
     * number and filled with the ID number, and the linkman item is hidden and optional; any other
     * org type gets the credit-code label, the tax code and a visible, required linkman. doCommit
     * later compares this hint text to decide whether to run the ID-card check.
     */
    private void tbView() {
        tdPerson.setEditContent(tbPerson.getUserName());
        if (tbPerson.getCompanyInfo().getOrgType()
                .equals(CompanyInfo.natural_person)) {
            socialCreditNumber.setHintText("身份证号");
            socialCreditNumber
                    .setEditContent(tbPerson
                            .getIdNumber() == null ? ""
                            : tbPerson
                            .getIdNumber());
            linkMan.setVisibility(View.GONE);
            linkMan.setMust(false);
        } else {
            socialCreditNumber.setHintText("统一社会信用号");
            if (tbPerson.getCompanyInfo() != null) {
                socialCreditNumber
                        .setEditContent(tbPerson
                                .getCompanyInfo()
                                .getTaxCode() == null ? ""
                                : tbPerson
                                .getCompanyInfo()
                                .getTaxCode());
            } else {
                socialCreditNumber.setEditContent("");
            }
            linkMan.setVisibility(View.VISIBLE);
            linkMan.setMust(true);
        }
        // The linkman name is filled only when the item is visible, that is, only for a
        // non-natural-person applicant.
        if (tbPerson.getCompanyInfo() != null) {
            if (linkMan.getVisibility() == View.VISIBLE) {
                linkMan.setEditContent(tbPerson
                        .getCompanyInfo()
                        .getLinkmanName() == null ? ""
                        : tbPerson
                        .getCompanyInfo()
                        .getLinkmanName());
            }
        }
        phoneNum.setEditContent(tbPerson
                .getMobile() == null ? ""
                : tbPerson.getMobile());
        // City and address are prefilled only when the stored address has a city name; the city
        // code goes into the item's tag, which getTbPerson reads back.
        if (tbPerson.getAddressInfo() != null) {
            if (tbPerson.getAddressInfo()
                    .getCityName() != null) {
                city.setExtContent(DisplayUtils
                        .getCityShortName(tbPerson
                                .getAddressInfo()
                                .getCityName()));
                city.setTag(tbPerson
                        .getAddressInfo()
                        .getCityCode());
                // Removes every occurrence of the shown city short name from the full address, so
                // if the short name is "Hangzhou" and the full address "Hangzhou Lake Rd 1", the
                // field gets " Lake Rd 1" (the result is not trimmed).
                cityAddress
                        .setEditContent(tbPerson
                                .getAddressInfo()
                                .getFullAddress() == null ? ""
                                : tbPerson
                                .getAddressInfo()
                                .getFullAddress()
                                .replace(city.getExtContentText()
                                        .toString().trim(),
                                        ""));

            }
        }
    }

    /**
     * Same filling rules as tbView, applied to the insured items from bdPerson; only called once
     * the service 113 reply has set bdPerson. The idNumber hint set here drives the second ID-card
     * check in doCommit.
     */
    private void bdView() {
        btbPerson.setEditContent(bdPerson.getUserName());
        if (bdPerson.getCompanyInfo().getOrgType()
                .equals(CompanyInfo.natural_person)) {
            idNumber.setHintText("身份证号");
            idNumber.setEditContent(bdPerson
                    .getIdNumber() == null ? "" : bdPerson
                    .getIdNumber());
            bdlinkMan.setVisibility(View.GONE);
            bdlinkMan.setMust(false);
        } else {
            idNumber.setHintText("统一社会信用号");
            if (bdPerson.getCompanyInfo() != null) {
                idNumber
                        .setEditContent(bdPerson
                                .getCompanyInfo()
                                .getTaxCode() == null ? ""
                                : bdPerson
                                .getCompanyInfo()
                                .getTaxCode());
            } else {
                idNumber.setEditContent("");
            }
            bdlinkMan.setVisibility(View.VISIBLE);
            bdlinkMan.setMust(true);
        }
        if (bdPerson.getCompanyInfo() != null) {
            if (bdlinkMan.getVisibility() == View.VISIBLE) {
                bdlinkMan.setEditContent(bdPerson
                        .getCompanyInfo()
                        .getLinkmanName() == null ? ""
                        : bdPerson
                        .getCompanyInfo()
                        .getLinkmanName());
            }
        }
        bphoneNum.setEditContent(bdPerson
                .getMobile() == null ? "" : bdPerson
                .getMobile());
        if (bdPerson.getAddressInfo() != null) {
            if (bdPerson.getAddressInfo()
                    .getCityName() != null) {
                bdCity.setExtContent(DisplayUtils
                        .getCityShortName(bdPerson
                                .getAddressInfo()
                                .getCityName()));
                bdCity.setTag(bdPerson
                        .getAddressInfo()
                        .getCityCode());
                bdCityAddress
                        .setEditContent(bdPerson
                                .getAddressInfo()
                                .getFullAddress() == null ? ""
                                : bdPerson
                                .getAddressInfo()
                                .getFullAddress()
                                .replace(bdCity
                                                .getExtContentText().toString()
                                                .trim(),
                                        ""));

            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                finish();
                break;
            // Opens the application's city picker; the choice returns under REQUEST_CODE_CITY_TB
            // and updates the applicant city item.
            case R.id.city: {
                ((NiuApplication) getApplication())
                        .getCity(this, 3, true,
                                REQUEST_CODE_CITY_TB);
                break;
            }
            // Same picker for the insured city, returning under REQUEST_CODE_CITY_DB.
            case R.id.bdCity: {
                ((NiuApplication) getApplication())
                        .getCity(this, 3, true,
                                REQUEST_CODE_CITY_DB);
                break;
            }
            // The invoice screen returns its InvoiceInfo under REQUEST_CODE_INVOICE and reverses
            // this slide animation when it closes.
            case R.id.bdInvoice: {
                Intent i = new Intent(
                        InsurancePolicyAddNextActivity.this,
                        InsuranceInvoiceActivity.class);
                startActivityForResult(i,
                        REQUEST_CODE_INVOICE);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            }
            // Both buttons submit through doCommit.
            case R.id.btn_edit_activity:
            case R.id.btnPay:
                doCommit();
                break;
            default:
                break;
        }
    }

    /**
     * Response handler keyed by service number. A null result is ignored; a body code of zero or
     * more counts as success, with a JsonNull content turned into null. Service 113 parses the
     * content's userInfo into bdPerson and shows it; service 4010 posts a MessageEventInfo tagged
     * "InsurancePolicyAddActivity" on EventBus, opens the policy detail with the returned
     * insurancePolicyID and closes this screen.
     */
    public void setResultJsonData(JsonObject resultData, int nService) {
        if (null == resultData)
            return;
        JsonObject bodyObject = (JsonObject) resultData
                .get("body");
        if (bodyObject.get("code").getAsInt() >= 0) {
            JsonObject contentObject = null;
            if (bodyObject
                    .get("content") instanceof JsonNull) {
                contentObject = null;
            } else {
                contentObject = (JsonObject) bodyObject
                        .get("content");
            }
            if (nService == 113) {
                bdPerson = Utils.getObjectFromJson(contentObject.get("userInfo"),
                        UserInfo.class);
                bdView();
            } else if (nService == 4010) {
                EventBus.getDefault().post(
                        new MessageEventInfo("InsurancePolicyAddActivity"));
                Intent i = new Intent(InsurancePolicyAddNextActivity.this,
                        InsurancePolicyDetailActivity.class);
                i.putExtra("insurancePolicyID", contentObject
                        .get("insurancePolicyID").toString());
                startActivity(i);
                finish();
            }
        } else {
            // On a negative code the container view is made visible and the server's body is shown
            // as an alert; the screen stays open.
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            ViewUtils.alertMessage(InsurancePolicyAddNextActivity.this,
                    bodyObject);
        }

    }

    /**
     * Unlike InsuranceInvoiceActivity, only missing data is checked here, not resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data)
            return;
        AddressInfo addressInfo = null;
        switch (requestCode) {
            // The invoice goes into the parser so it is part of the 4010 request, and its
            // description is shown on the item.
            case REQUEST_CODE_INVOICE:
                InvoiceInfo invoiceInfo = (InvoiceInfo) data
                        .getSerializableExtra("invoiceInfo");
                bdInvoice.setExtContent(invoiceInfo
                        .getInvoiceTypeDesc());
                _niuDataParser.setData("invoiceInfo",
                        invoiceInfo);
                break;
            // Only the city code, kept as the item's tag, and the shortened city name reach the
            // form; getTbPerson reads both back when submitting.
            case REQUEST_CODE_CITY_TB:
                addressInfo = new AddressInfo();
                addressInfo.setCityCode(data
                        .getStringExtra("CITY_CODE"));
                addressInfo.setCityName(data
                        .getStringExtra("CITES_NAME"));
                addressInfo
                        .setCityShortName(data
                                .getStringExtra(
                                        "CITES_NAME"));
                city.setExtContent(DisplayUtils
                        .getCityShortName(data
                                .getStringExtra("CITES_NAME")));
                city.setTag(addressInfo.getCityCode());
                break;
            // Same handling for the insured city; getDbPerson reads this tag and text back.
            case REQUEST_CODE_CITY_DB:
                addressInfo = new AddressInfo();
                addressInfo.setCityCode(data
                        .getStringExtra("CITY_CODE"));
                addressInfo.setCityName(data
                        .getStringExtra("CITES_NAME"));
                addressInfo
                        .setCityShortName(data
                                .getStringExtra(
                                        "CITES_NAME"));
                bdCity.setExtContent(DisplayUtils
                        .getCityShortName(data
                                .getStringExtra("CITES_NAME")));
                bdCity.setTag(addressInfo.getCityCode());
                break;
            default:
                break;

        }
    }

    /**
     * Submits in a fixed order: form verification, then an ID-card check for each certificate
     * field labelled as an ID number, then writing applicant and insured into the parser, and only
     * then sending service 4010 with all the parser's data. Any failed check stops the submit
     * before anything is written or sent.
     */
    private void doCommit() {
        // 数据校验
        boolean checkFlag = ViewUtils.doVerify(this);
        if (checkFlag) {
            // The label equals the ID-number hint only when tbView took the natural-person branch,
            // so credit codes skip this check.
            if (socialCreditNumber.getHintText().equals("身份证号") && !IDCardUtil.isIDCard(socialCreditNumber.getEditContent().toString().trim())) {
                Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                return;
            }
            // Same check for the insured certificate field, whose label bdView sets; when bdView
            // never ran the label comes from the layout.
            if (idNumber.getHintText().equals("身份证号") && !IDCardUtil.isIDCard(idNumber.getEditContent().toString().trim())) {
                Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                return;
            }
            // Both must run before doCommunicate so that applicantInfo and insurantInfo are in the
            // data being sent.
            getTbPerson();
            getDbPerson();
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
                    4010, this);
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
        }
    }

    /**
     * Builds the applicant PolicyObjectInfo from the applicant items and stores it under
     * "applicantInfo". The local linkmanInfo shadows the field, so the linkman from the parser is
     * left untouched. The city item's tag must already be set, by tbView or the city picker,
     * because its toString is called here.
     */
    private void getTbPerson() {
        PolicyObjectInfo applicantInfo = new PolicyObjectInfo();
        applicantInfo.setOrgType(tbPerson
                .getCompanyInfo().getOrgType());
        applicantInfo.setCertificateNo(socialCreditNumber
                .getEditContent().toString().trim());
        applicantInfo.setName(tdPerson.getEditContent()
                .toString().trim());
        LinkmanInfo linkmanInfo = new LinkmanInfo();
        linkmanInfo.setMobile(phoneNum.getEditContent()
                .toString().trim());
        linkmanInfo.setMail(emailMun.getEditContent().toString()
                .trim());
        // A hidden linkman item means a natural person, so the applicant's own name is used as the
        // linkman name.
        if (linkMan.getVisibility() == View.VISIBLE) {
            linkmanInfo.setName(linkMan.getEditContent().toString()
                    .trim());
        } else {
            linkmanInfo.setName(tdPerson.getEditContent().toString()
                    .trim());
        }
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setCityName(city.getExtContentText().toString()
                .trim());
        addressInfo.setCityCode(city.getTag().toString().trim());
        addressInfo.setAddress(cityAddress.getEditContent().toString()
                .trim());
        linkmanInfo.setAddressInfo(addressInfo);
        applicantInfo.setLinkmanInfo(linkmanInfo);
        _niuDataParser.setData("applicantInfo",
                applicantInfo);

    }

    /**
     * Builds the insured PolicyObjectInfo and stores it under "insurantInfo". The org type comes
     * from the linkman's getFax() value when the linkman has no user ID, otherwise from bdPerson's
     * company. As with the applicant, the insured city item's tag must have been set by bdView or
     * the picker.
     */
    private void getDbPerson() {
        PolicyObjectInfo insurantInfo = new PolicyObjectInfo();
        insurantInfo
                .setOrgType(TextUtils.isEmpty(linkmanInfo.getUserID()) ? linkmanInfo
                        .getFax() : bdPerson.getCompanyInfo()
                        .getOrgType());
        insurantInfo.setCertificateNo(idNumber.getEditContent()
                .toString().trim());
        insurantInfo.setName(btbPerson.getEditContent()
                .toString().trim());
        LinkmanInfo insurantLinkmanInfo = new LinkmanInfo();
        insurantLinkmanInfo.setMobile(bphoneNum.getEditContent()
                .toString().trim());
        insurantLinkmanInfo.setMail(bemailMun.getEditContent()
                .toString().trim());
        // A hidden insured linkman item means a natural person, so the insured name doubles as the
        // linkman name.
        if (bdlinkMan.getVisibility() == View.VISIBLE) {
            insurantLinkmanInfo.setName(bdlinkMan.getEditContent()
                    .toString().trim());
        } else {
            insurantLinkmanInfo.setName(btbPerson.getEditContent()
                    .toString().trim());
        }
        AddressInfo insurantLinkmanInfoAddressInfo = new AddressInfo();
        insurantLinkmanInfoAddressInfo.setCityCode(bdCity
                .getTag().toString().trim());
        insurantLinkmanInfoAddressInfo.setCityName(bdCity
                .getExtContentText().toString().trim());
        insurantLinkmanInfoAddressInfo.setAddress(bdCityAddress
                .getEditContent().toString().trim());
        insurantLinkmanInfo.setAddressInfo(insurantLinkmanInfoAddressInfo);
        insurantInfo.setLinkmanInfo(insurantLinkmanInfo);
        _niuDataParser.setData("insurantInfo",
                insurantInfo);
    }

}
