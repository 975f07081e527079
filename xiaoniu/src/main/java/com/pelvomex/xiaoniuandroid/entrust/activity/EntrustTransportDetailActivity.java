/*
 * Shows the details of one entrust transport record and lets a user whose company is the carrier
 * audit it, sign-audit it or cancel the audit. onCreate builds the view binding and view model,
 * initData starts the queries for the entrustId extra and shows the progress bar, and observeData
 * wires the LiveData callbacks. Each emission of the view model's object data hides the progress
 * bar and rebuilds the whole screen in initView. initView fills the rows, adds dial and navigation
 * listeners, and picks which action buttons to show from the audit statuses and company IDs. Audit
 * actions go back through the view model, and onBackPressed returns its isRefresh flag to the
 * caller.
 */
package com.pelvomex.xiaoniuandroid.entrust.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsAccountActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.BaseAppCompatActivity;
import com.pelvomex.xiaoniuandroid.databinding.ActivityEntrustTransportDetailBinding;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustDtlQryOut;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportDetailViewModel;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 委托运输详情
 */
public class EntrustTransportDetailActivity extends BaseAppCompatActivity {
    /**
     * Owned by this activity through ViewModelProvider, so it keeps the loaded detail and the
     * isRefresh flag across configuration changes.
     */
    private EntrustTransportDetailViewModel viewModel;
    private ActivityEntrustTransportDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root can be the content view;
        // initData and observeData both need mBinding set.
        mBinding = ActivityEntrustTransportDetailBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(EntrustTransportDetailViewModel.class);
        setContentView(mBinding.getRoot());
        // initData starts the requests before observeData registers observers; LiveData still
        // delivers the latest value once an observer is added, so an early result is not lost.
        initData();
        observeData();
    }

    private void initData() {
        mBinding.headerBindBackTitleMoreInclude.comTvTitleInclude.activityTitle.setText(getTitle());
        // The request data is built first, then entrustId is set from the launching intent, and
        // only after that are subCompanyQry and requestData called.
        viewModel.buildRequestData();
        viewModel.entrustId = getIntent().getStringExtra("entrustId");
        viewModel.subCompanyQry();
        viewModel.requestData();
        // The progress bar stays visible until objData or toastMessage emits, and both observers
        // hide it.
        mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
        mBinding.headerBindBackTitleMoreInclude.comBtnBackInclude.btnBackActivity.setOnClickListener(this);
    }

    protected void observeData() {
        // Fires for each load and each reload; a null result shows a toast but still calls
        // initView, which returns early after wiring showInfoDetail.
        viewModel.getObjData().observe(this, o -> {
            if (mBinding.comProgressBarInclude.progressBar.getVisibility() == View.VISIBLE) {
                mBinding.comProgressBarInclude.progressBar.setVisibility(View.GONE);
            }
            if (o == null) {
                ToastUtils.showToast("返回对象为null");
            }
            initView();
        });
        // A cancel-audit result is not read; any emission just triggers a fresh detail request,
        // which reruns initView through the objData observer.
        viewModel.cancelAuditResult.observe(this, o -> viewModel.requestData());
        // Error and info messages end the loading state too, so a failed request does not leave
        // the progress bar spinning.
        viewModel.toastMessage.observe(this, result -> {
            ToastUtils.showToast(result.getMessage());
            if (mBinding.comProgressBarInclude.progressBar.getVisibility() == View.VISIBLE) {
                mBinding.comProgressBarInclude.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds every row from the current objData value and replaces the click listeners, so it
     * can run again after each reload.
     */
    private void initView() {
        mBinding.showInfoDetail.setOnClickListener(this);
        EntrustDtlQryOut mEntrustDtlQryOut = (EntrustDtlQryOut) viewModel.getObjData().getValue();
        if (mEntrustDtlQryOut == null) {
            return;
        }
        mBinding.entrustCode.setExtContent(mEntrustDtlQryOut.getEntrustCode());
        // The order row links to OrderDetailActivity only when an order ID exists; otherwise the
        // row is hidden.
        if (!TextUtils.isEmpty(mEntrustDtlQryOut.getOrderId())) {
            mBinding.OrderCode.setExtContent(mEntrustDtlQryOut.getOrderCode());
            mBinding.OrderCode.setOnClickListener(v -> {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("orderID", mEntrustDtlQryOut.getOrderId());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            });
        } else {
            mBinding.OrderCode.setVisibility(View.GONE);
        }
        // The dispatch row is shown and linked only when a dispatch ID exists, and it displays the
        // batch code.
        if (!TextUtils.isEmpty(mEntrustDtlQryOut.getDispatchId())) {
            mBinding.DispatchCode.setExtContent(mEntrustDtlQryOut.getDispatchBatchCode());
            mBinding.DispatchCode.setOnClickListener(v -> {
                Intent intent = new Intent(this, DispatchDetailActivity.class);
                intent.putExtra("dispatchID", mEntrustDtlQryOut.getDispatchId());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            });
        } else {
            mBinding.DispatchCode.setVisibility(View.GONE);
        }
        ViewUtils.displayEntrustAuditStatus(mBinding.entrustAuditState.status, mEntrustDtlQryOut.getEntrustAuditStatus());
        ViewUtils.displayEntrustAuditStatus(mBinding.entrustSignAuditState.status, mEntrustDtlQryOut.getSignAuditStatus());
        mBinding.entrustAuditState.status.refreshDrawableState();
        mBinding.entrustSignAuditState.status.refreshDrawableState();
        mBinding.transactionDate.setDesc(getResources().getString(R.string.add_transaction_time));
        mBinding.transactionDate.setContents(DateUtils.getStringByDateYYMMDDHHMM(mEntrustDtlQryOut.getSalesTime()), false);
        mBinding.TrustorCompany.setExtContent(mEntrustDtlQryOut.getTrustorInfo().getCompanyInfo().getAnyCompanyName());
        // Contact fallback: if the user name is empty the mobile is shown with a phone icon, and
        // if both are empty the row shows "未填写" with icon -1. A name leaves the icon unchanged.
        if (TextUtils.isEmpty(mEntrustDtlQryOut.getTrustorInfo().getUserName())) {
            String mobile = mEntrustDtlQryOut.getTrustorInfo().getMobile();
            if (TextUtils.isEmpty(mobile)) {
                mBinding.TrustorName.setOperationIcon(-1);
                mBinding.TrustorName.setExtContent("未填写");
            } else {
                mBinding.TrustorName.setOperationIcon(R.drawable.phone_blue);
                mBinding.TrustorName.setExtContent(mobile);
            }
        } else {
            mBinding.TrustorName.setExtContent(mEntrustDtlQryOut.getTrustorInfo().getUserName());
        }
        // The dial listener is set no matter which fallback was taken and always dials the
        // trustor's mobile.
        mBinding.TrustorName._operationIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntrustDtlQryOut.getTrustorInfo().getMobile()))));
        mBinding.CarrierCompany.setExtContent(mEntrustDtlQryOut.getCarrierInfo().getCompanyInfo().getCompanyName());
        if (TextUtils.isEmpty(mEntrustDtlQryOut.getCarrierInfo().getUserName())) {
            String mobile = mEntrustDtlQryOut.getCarrierInfo().getMobile();
            if (TextUtils.isEmpty(mobile)) {
                mBinding.CarrierName.setOperationIcon(-1);
                mBinding.CarrierName.setExtContent("未填写");
            } else {
                mBinding.CarrierName.setOperationIcon(R.drawable.phone_blue);
                mBinding.CarrierName.setExtContent(mobile);
            }
        } else {
            mBinding.CarrierName.setExtContent(mEntrustDtlQryOut.getCarrierInfo().getUserName());
        }
        mBinding.CarrierName._operationIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntrustDtlQryOut.getCarrierInfo().getMobile()))));
        mBinding.VehicleNumber.setExtContent(mEntrustDtlQryOut.getVehicleInfo().getCarInfo().getVehicleCode());
        mBinding.EntrustDriver.setExtContent(mEntrustDtlQryOut.getDriverInfo().getName());
        mBinding.EntrustDriver._operationIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntrustDtlQryOut.getDriverInfo().getMobile()))));
        mBinding.ConsignorAddress.setText(mEntrustDtlQryOut.getConsignorInfo().getAddressInfo().getFullAddress());
        // Same pattern for the consignor: no name gives a placeholder text and icon -1, a name
        // gets the phone icon, and the icon dials getMobile().
        if (TextUtils.isEmpty(mEntrustDtlQryOut.getConsignorInfo().getName())) {
            mBinding.ConsignorInfo.setOperationIcon(-1);
            mBinding.ConsignorInfo.setExtContent("未提供发货人信息");
        } else {
            mBinding.ConsignorInfo.setOperationIcon(R.drawable.phone_blue);
            mBinding.ConsignorInfo.setExtContent(mEntrustDtlQryOut.getConsignorInfo().getName());
        }
        mBinding.ConsignorInfo._operationIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntrustDtlQryOut.getConsignorInfo().getMobile()))));
        // The company-name row is shown only when the company name is non-empty, and it is hidden
        // otherwise.
        String consignorCompanyName = mEntrustDtlQryOut.getConsignorInfo().getCompanyName();
        if (!TextUtils.isEmpty(consignorCompanyName)) {
            mBinding.ConsignorCompanyNameLayout.setVisibility(View.VISIBLE);
            mBinding.ConsignorCompanyName.setExtContent(consignorCompanyName);
        } else {
            mBinding.ConsignorCompanyNameLayout.setVisibility(View.GONE);
        }
        mBinding.ConsigneeAddress.setText(mEntrustDtlQryOut.getConsigneeInfo().getAddressInfo().getFullAddress());
        if (TextUtils.isEmpty(mEntrustDtlQryOut.getConsigneeInfo().getName())) {
            mBinding.consigneeInfo.setOperationIcon(-1);
            mBinding.consigneeInfo.setExtContent("未提供收货人信息");
        } else {
            mBinding.consigneeInfo.setOperationIcon(R.drawable.phone_blue);
            mBinding.consigneeInfo.setExtContent(mEntrustDtlQryOut.getConsigneeInfo().getName());
        }
        String consigneeCompanyName = mEntrustDtlQryOut.getConsigneeInfo().getCompanyName();
        if (!TextUtils.isEmpty(consigneeCompanyName)) {
            mBinding.ConsigneeCompanyNameLayout.setVisibility(View.VISIBLE);
            mBinding.ConsigneeCompanyName.setExtContent(consigneeCompanyName);
        } else {
            mBinding.ConsigneeCompanyNameLayout.setVisibility(View.GONE);
        }
        mBinding.consigneeInfo._operationIcon.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEntrustDtlQryOut.getConsigneeInfo().getMobile()))));
        String deliveryDate = mEntrustDtlQryOut.getDeliveryDate();
        String destinationDate = mEntrustDtlQryOut.getDestinationDate();
        // The divider is shown if either date is present, and this method never hides it again.
        if (!TextUtils.isEmpty(deliveryDate) || !TextUtils.isEmpty(destinationDate)) {
            mBinding.lineView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(deliveryDate)) {
            mBinding.deliveryTime.setVisibility(View.GONE);
        } else {
            mBinding.deliveryTime.setVisibility(View.VISIBLE);
            mBinding.deliveryTime.setExtContent(TextUtils.isEmpty(deliveryDate) ? ""
                    : DateUtils.getStringByDateYYMMDDHHMM(deliveryDate));
        }
        // The separator under the delivery row follows the destination date. For example, with
        // only a delivery date the delivery row shows with no separator and the receiving row is
        // hidden.
        if (TextUtils.isEmpty(destinationDate)) {
            mBinding.deliveryTime.setLineVisibility(View.GONE);
            mBinding.receivingTime.setVisibility(View.GONE);
        } else {
            mBinding.deliveryTime.setLineVisibility(View.VISIBLE);
            mBinding.receivingTime.setVisibility(View.VISIBLE);
            mBinding.receivingTime.setExtContent(TextUtils.isEmpty(destinationDate) ? ""
                    : DateUtils.getStringByDateYYMMDDHHMM(destinationDate));
        }
        // Both rows are built from the same cargo list through DisplayUtils.getAmountDesc, but
        // with different numeric arguments.
        mBinding.entrustCargoAmount.setExtContent(DisplayUtils.getAmountDesc(mEntrustDtlQryOut.getArrCargoInfo(), 1, 2, true));
        mBinding.showInfoDetail.setExtContent(DisplayUtils.getAmountDesc(mEntrustDtlQryOut.getArrCargoInfo(), -1, 1, true));
        // The mode number is compared as a string to the three CargoInfo constants; a value
        // matching none of them leaves valModel as it was.
        if (mEntrustDtlQryOut.getValuationMode() != null) {
            if (CargoInfo.VALUATION_MODE_HEAVY.equals(String.valueOf(mEntrustDtlQryOut.getValuationMode()))) {
                mBinding.valModel.setExtContent("按重量");
            } else if (CargoInfo.VALUATION_MODE_LIGHT.equals(String.valueOf(mEntrustDtlQryOut.getValuationMode()))) {
                mBinding.valModel.setExtContent("按体积");
            } else if (CargoInfo.VALUATION_MODE_DEADWEIGHT.equals(String.valueOf(mEntrustDtlQryOut.getValuationMode()))) {
                mBinding.valModel.setExtContent("按件数");
            }
        }
        // The audit remark rows are only ever made visible here and are filled only when a remark
        // exists.
        if (!TextUtils.isEmpty(mEntrustDtlQryOut.getEntrustAuditDesc())) {
            mBinding.entrustAuditOpinion.setVisibility(View.VISIBLE);
            mBinding.entrustAuditOpinion.setExtContent(mEntrustDtlQryOut.getEntrustAuditDesc());
        }
        if (!TextUtils.isEmpty(mEntrustDtlQryOut.getSignAuditDesc())) {
            mBinding.entrustSignAuditOpinion.setVisibility(View.VISIBLE);
            mBinding.entrustSignAuditOpinion.setExtContent(mEntrustDtlQryOut.getSignAuditDesc());
        }
        // The cancel button is shown when the entrust audit status differs from 2522100 and the
        // carrier's company ID equals the logged-in user's company ID. getCompanyID() is called on
        // the carrier side, so that side must not be null.
        if (2522100L != mEntrustDtlQryOut.getEntrustAuditStatus() &&
                mEntrustDtlQryOut.getCarrierInfo().getCompanyInfo().getCompanyID().equals(
                        NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID())) {
            mBinding.btnCancelEntrustAudit.setVisibility(View.VISIBLE);
            // Any dialog held by NiuApplication is closed before the confirm prompt opens;
            // confirming shows progress, calls cancelAudit and closes the global dialog.
            mBinding.btnCancelEntrustAudit.setOnClickListener(v -> {
                if (NiuApplication.getInstance().getNiuDialog() != null) {
                    NiuApplication.getInstance().getNiuDialog().dismiss();
                    NiuApplication.getInstance().setNiuDialog(null);
                }
                ViewUtils.alertMessage(EntrustTransportDetailActivity.this, "您确定要撤销该委运审核吗?", v1 -> {
                    mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
                    viewModel.cancelAudit();
                    NiuApplication.getInstance().getNiuDialog().dismiss();
                    NiuApplication.getInstance().setNiuDialog(null);
                }, false);
            });
        } else {
            mBinding.btnCancelEntrustAudit.setVisibility(View.GONE);
        }
        // The audit button is hidden once the entrust audit status equals 2522200, the code
        // auditListener sends for a checked pass button, and it also needs the same company match
        // as above.
        if (2522200L != mEntrustDtlQryOut.getEntrustAuditStatus() && mEntrustDtlQryOut.getCarrierInfo().getCompanyInfo().getCompanyID().equals(
                NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID())) {
            mBinding.btnEntrustAudit.setVisibility(View.VISIBLE);
            // This dismissal runs while the view is rebuilt, not on click, and closes any dialog
            // left open from before the reload.
            if (NiuApplication.getInstance().getNiuDialog() != null) {
                NiuApplication.getInstance().getNiuDialog().dismiss();
                NiuApplication.getInstance().setNiuDialog(null);
            }
            // The returned dialog is stored in the niuDialog field so the confirm callback can
            // read its radio buttons and remark through auditListener.
            mBinding.btnEntrustAudit.setOnClickListener(v -> niuDialog = ViewUtils.alertAuditDialog(EntrustTransportDetailActivity.this, "委托运输审核",
                    view -> auditListener(niuDialog), "审核", "取消"));
        } else {
            mBinding.btnEntrustAudit.setVisibility(View.GONE);
        }
        // Sign audit needs three things: the same carrier company, a sign audit status other than
        // 2522200, and a dispatch batch status of 1142040, which showEntrustStatus labels "已签收".
        if (mEntrustDtlQryOut.getCarrierInfo().getCompanyInfo().getCompanyID().equals(
                NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID()) && 2522200 != mEntrustDtlQryOut.getSignAuditStatus() &&
                "1142040".equals(String.valueOf(mEntrustDtlQryOut.getDispatchBatchStatus()))) {
            mBinding.btnEntrustSignAudit.setVisibility(View.VISIBLE);
            if (NiuApplication.getInstance().getNiuDialog() != null) {
                NiuApplication.getInstance().getNiuDialog().dismiss();
                NiuApplication.getInstance().setNiuDialog(null);
            }
            mBinding.btnEntrustSignAudit.setOnClickListener(v ->
                    niuDialog = ViewUtils.alertAuditDialog(EntrustTransportDetailActivity.this, "签收审核", view -> signAuditListener(niuDialog), "审核", "取消"));
        } else {
            mBinding.btnEntrustSignAudit.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the pass or no-pass choice and the remark from the given dialog and sends 2522200 for
     * pass or 2522201 for no pass to entrustAudit. If neither button is checked, no request is
     * sent but the dialog still closes.
     */
    private void auditListener(NiuDialog niuDialog) {
        NiuItem auditMsg = niuDialog.findViewById(R.id.EntrustAuditExplain);
        RadioGroup group = niuDialog.findViewById(R.id.rg_audit_group);
        RadioButton radioPass = group.findViewById(R.id.radioPass);
        RadioButton radioNoPass = group.findViewById(R.id.radioNoPass);
        if (radioPass.isChecked()) {
            mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
            viewModel.entrustAudit(String.valueOf(2522200), auditMsg.getEditText().getText().toString());
        } else if (radioNoPass.isChecked()) {
            mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
            viewModel.entrustAudit(String.valueOf(2522201), auditMsg.getEditText().getText().toString());
        }
        // Closing goes through the dialog held by NiuApplication, not the parameter, and then
        // clears that reference.
        NiuApplication.getInstance().getNiuDialog().dismiss();
        NiuApplication.getInstance().setNiuDialog(null);
    }

    /**
     * Mirrors auditListener with the same views and codes but calls signAudit. The reload that
     * follows either audit depends on what the view model emits.
     */
    private void signAuditListener(NiuDialog niuDialog) {
        NiuItem auditMsg = niuDialog.findViewById(R.id.EntrustAuditExplain);
        RadioGroup group = niuDialog.findViewById(R.id.rg_audit_group);
        RadioButton radioPass = group.findViewById(R.id.radioPass);
        RadioButton radioNoPass = group.findViewById(R.id.radioNoPass);
        if (radioPass.isChecked()) {
            mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
            viewModel.signAudit(String.valueOf(2522200), auditMsg.getEditText().getText().toString());
        } else if (radioNoPass.isChecked()) {
            mBinding.comProgressBarInclude.progressBar.setVisibility(View.VISIBLE);
            viewModel.signAudit(String.valueOf(2522201), auditMsg.getEditText().getText().toString());
        }
        NiuApplication.getInstance().getNiuDialog().dismiss();
        NiuApplication.getInstance().setNiuDialog(null);
    }


    /**
     * Turns a status number into its decimal string and switches on it. For example, 1142010 gives
     * "执行中", 1143050 gives "已作废", and any value not listed returns an empty string.
     */
    private String showEntrustStatus(long entrust) {
        String entrustStatus = "";
        switch (String.valueOf(entrust)) {
            case "1142000":
                entrustStatus = "待执行";
                break;
            case "1142010":
                entrustStatus = "执行中";
                break;
            case "1142020":
                entrustStatus = "已装运";
                break;
            case "1142030":
                entrustStatus = "已到达";
                break;
            case "1142040":
                entrustStatus = "已签收";
                break;
            case "1143050":
                entrustStatus = "已作废";
                break;
            default:
                break;
        }
        return entrustStatus;
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener for the back button and the showInfoDetail row, which
        // initData and initView set up.
        int rId = v.getId();
        if (rId == R.id.com_btn_back_include) {
            onBackPressed();
        } else if (rId == R.id.showInfoDetail) {
            // The goods account screen opens only when details are loaded and the cargo list is
            // non-empty. The list is converted by DisplayUtils.BuilderGoodsAccountData with
            // argument 1 and passed as the "GoodsAccounts" extra.
            EntrustDtlQryOut mEntrustDtlQryOut = (EntrustDtlQryOut) viewModel.getObjData().getValue();
            if (mEntrustDtlQryOut != null && CollectionUtils.isNotEmpty(mEntrustDtlQryOut.getArrCargoInfo())) {
                Intent intent = new Intent(EntrustTransportDetailActivity.this, GoodsAccountActivity.class);
                intent.putExtra("GoodsAccounts", DisplayUtils.BuilderGoodsAccountData(mEntrustDtlQryOut.getArrCargoInfo(), 1));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the view model's isRefresh flag, so the caller can
        // decide whether to reload its list.
        Intent intent = new Intent();
        intent.putExtra("isRefresh", viewModel.isRefresh);
        setResult(Activity.RESULT_OK, intent);
        // Finishing here takes the place of the super call, and the slide animation is the reverse
        // of the one used when opening the detail screens.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
