/*
 * Collects invoice details for an insurance policy and hands them back to the screen that opened
 * it as an InvoiceInfo. On creation it binds the form items and turns the invoice-type list from
 * Utils into dict_code/dict_name maps, which go to the dictionary picker when the invoice-type
 * item is tapped. The picked type is shown on that item and decides whether the registration and
 * bank items are required. Both confirm buttons run the form verification and, only if it passes,
 * put the InvoiceInfo on the activity's intent, set RESULT_OK and close the screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsuranceInvoiceActivity extends NiuBaseActivity implements
        View.OnClickListener {
    /**
     * Sent with the picker request and matched in onActivityResult to recognise the picker's
     * reply.
     */
    private final static int REQUEST_CODE_INSURANCE_INVOICE_TYPE = 1;
    /**
     * Dict code of the picked invoice type; it stays null until the picker returns RESULT_OK, and
     * doBack copies it into InvoiceInfo as is.
     */
    String invoiceType;
    NiuItem invoiceRequest, registAddress, registPhone, invoiceRise,
            bankDeposit, bankAccount;
    private List<DeskItem> insuranceInvoiceTypeList;
    /**
     * Picker input built once in onCreate; each entry pairs a dict_code with a dict_name taken
     * from one DeskItem.
     */
    ArrayList<HashMap> hashInsuranceInvoiceTypeList = new ArrayList<HashMap>();

    // #########################################################################################
    // ##
    // Inherit from Activity
    // ##
    // #########################################################################################

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_invoice);
        TextView topBarRightTitle = (TextView) findViewById(R.id.tv_edit);
        topBarRightTitle.setText("确定");
        invoiceRequest = (NiuItem) findViewById(R.id.invoiceRequest);
        invoiceRequest.setOnClickListener(this);
        findViewById(R.id.btn_edit_activity).setOnClickListener(this);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        registAddress = (NiuItem) findViewById(R.id.registAddress);
        registPhone = (NiuItem) findViewById(R.id.registPhone);
        invoiceRise = (NiuItem) findViewById(R.id.invoiceRise);
        bankDeposit = (NiuItem) findViewById(R.id.bankDeposit);
        bankAccount = (NiuItem) findViewById(R.id.bankAccount);
        TextView txtTitle = (TextView) findViewById(R.id.activity_title);
        txtTitle.setText(getTitle());
        findViewById(R.id.btnPay).setOnClickListener(this);
        // Must run before getHashInsuranceInvoiceTypeList, which reads this field to build the
        // picker entries.
        insuranceInvoiceTypeList = Utils.getInsuranceInvoiceType();
        getHashInsuranceInvoiceTypeList();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.invoiceRequest: {
                // Opens the shared dictionary picker over the converted list; the choice comes
                // back through onActivityResult under REQUEST_CODE_INSURANCE_INVOICE_TYPE.
                NiuApplication.getInstance().getDictSelectedItemByData(this,
                        true,
                        "insuranceinvoice",
                        hashInsuranceInvoiceTypeList, null,
                        REQUEST_CODE_INSURANCE_INVOICE_TYPE);
                break;
            }
            // The top-bar button and the pay button share the same confirm path.
            case R.id.btn_edit_activity:
            case R.id.btnPay:
                doBack();
                break;
            default:
                break;
        }
    }

    /**
     * dict_code takes each DeskItem's getCount() value, and dict_name its name. Entries are
     * appended, so a second call would list every type twice; an empty source list gives the
     * picker no entries.
     */
    private void getHashInsuranceInvoiceTypeList() {
        for (int i = 0; i < insuranceInvoiceTypeList.size(); i++) {
            HashMap map = new HashMap();
            map.put("dict_code", insuranceInvoiceTypeList.get(i).getCount());
            map.put("dict_name", insuranceInvoiceTypeList.get(i).getName());
            hashInsuranceInvoiceTypeList.add(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice and the required flags as they were.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_CODE_INSURANCE_INVOICE_TYPE: {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> chooseItem = (HashMap<String, Object>) data
                        .getSerializableExtra("DICT_CHECKED_ITEM");
                // The name shown here is read back by doBack as the invoice type description.
                invoiceRequest.setExtContent((String) chooseItem
                        .get("dict_name"));
                invoiceType = (String) chooseItem.get("dict_code");
                // type 1031050 leaves the registration and bank fields optional
                if (invoiceType.equals("1031050")) {
                    registAddress.setMust(false);
                    registPhone.setMust(false);
                    bankDeposit.setMust(false);
                    bankAccount.setMust(false);
                } else {
                    // Any other code makes all four items required again, so switching away from
                    // the exempt type tightens the form once more; the invoice title item is never
                    // toggled.
                    registAddress.setMust(true);
                    registPhone.setMust(true);
                    bankDeposit.setMust(true);
                    bankAccount.setMust(true);
                }
                break;
            }
            default:
                break;
        }
    }

    private void doBack() {
        // 数据校验
        boolean checkFlag = ViewUtils.doVerify(this);
        // When verification fails, nothing is returned and the screen stays open for correction.
        if (checkFlag) {
            InvoiceInfo invoiceInfo = new InvoiceInfo();
            invoiceInfo.setInvoiceType(invoiceType);
            invoiceInfo.setInvoiceTypeDesc(invoiceRequest
                    .getExtContentText());
            invoiceInfo.setCompanyName(invoiceRise.getEditContent()
                    .toString().trim());
            invoiceInfo.setAddress(registAddress.getEditContent().toString()
                    .trim());
            invoiceInfo.setTel(registPhone.getEditContent().toString().trim());
            invoiceInfo.setBankAccount(bankAccount
                    .getEditContent().toString().trim());
            invoiceInfo.setOpeningBank(bankDeposit.getEditContent()
                    .toString().trim());

            // The launching intent carries the result, so the caller reads it as the "invoiceInfo"
            // extra, as InsurancePolicyAddNextActivity does for REQUEST_CODE_INVOICE.
            Intent i = getIntent();
            i.putExtra("invoiceInfo", invoiceInfo);
            setResult(RESULT_OK, i);
            finish();
            // Slides back the opposite way to the slide_right_in/slide_left_out used when the
            // caller opened this screen.
            overridePendingTransition(R.anim.slide_left_in,
                    R.anim.slide_right_out);
        }
    }
}
