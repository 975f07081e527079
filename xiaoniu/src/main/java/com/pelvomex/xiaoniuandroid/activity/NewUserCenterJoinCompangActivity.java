/*
 * Lets the user join an existing company by name. Next sends lookup service 106 with the typed
 * name, and setResultJsonData handles the responses, tagged 106 or 107. A successful 106 response
 * stores the company, locks the name field, shows the company and its administrator's contact, and
 * swaps Next/Later for Finish. Finish sends service 107 with the stored company ID; success shows
 * a dialog that leads back to login. A 106 response with code -1 opens company creation with the
 * typed name, and Later goes to personal authentication.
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
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class NewUserCenterJoinCompangActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Set only by a successful 106 response and read by the Finish button to send the company ID,
     * so Finish depends on a lookup having succeeded first.
     */
    private CompanyInfo _companyInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uc_new_join_company);

        ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        findViewById(R.id.header_back_title).setVisibility(View.VISIBLE);

        findViewById(R.id.btn_back_activity).setOnClickListener(this);

        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.btnLater).setOnClickListener(this);
        findViewById(R.id.btnFinish).setOnClickListener(this);
    }

    /**
     * Hides the wait dialog opened by the click handler before anything else, so it closes on both
     * success and failure paths.
     */
    public void setResultJsonData(JsonObject resultData, int nService) {
        hideWaitDialog();
        JsonObject objBody = null;
        if (resultData != null) {
            objBody = (JsonObject) resultData.get("body");
        }
        // A body code of zero or more counts as success; a missing body or a negative code falls
        // through to the else branch below.
        if (objBody != null && objBody.get("code").getAsInt() >= 0) {
            JsonObject objContent = null;
            // A JSON null content becomes a Java null rather than a failed cast to JsonObject.
            objContent = objBody.get("content") instanceof JsonNull ? null : (JsonObject) objBody.get("content");
            switch (nService) {
                case 106:
                    _companyInfo = Utils.getObjectFromJson(objContent.get("companyInfo"), CompanyInfo.class);

                    ((NiuItem)findViewById(R.id.CompanyName)).setEditEnabled(false);
                    findViewById(R.id.tvMessage).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnNext).setVisibility(View.GONE);
                    findViewById(R.id.btnLater).setVisibility(View.GONE);
                    findViewById(R.id.btnFinish).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.tvMessage)).setText("该公司已存在，点击“完成”即向" + _companyInfo.getCompanyName() + "提交加入公司申请，请等待对方审核。\n如需要，您可以与该企业管理员" + _companyInfo.getLinkmanInfo().getName() + "(" + _companyInfo.getLinkmanInfo().getMobile() + ")取得联系。");
                    break;
                case 107:
                    // The dialog is kept on the application object so the button handler can reach
                    // it, dismiss it and clear the reference.
                    NiuApplication.getInstance().setNiuDialog(ViewUtils.showNiuDialog(this, "提示", "您已提交申请，需要重新登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NiuApplication.getInstance().getNiuDialog().dismiss();
                            NiuApplication.getInstance().setNiuDialog(null);
                            // 成功，返回到登录页面
                            Intent intent = new Intent(NewUserCenterJoinCompangActivity.this, UserCenterLoginActivity.class);
                            // With CLEAR_TOP, if a login activity is already in the task, the
                            // activities above it are closed instead of stacking a new screen on
                            // top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }, "确定", null, null, true));
                    break;
            }
        } else {
            // Only the lookup (106) with code -1 leads to company creation, carrying the typed
            // name as the "companyName" extra; every other failure, including a null body, goes to
            // alertMessage.
            if (nService == 106 && objBody != null && objBody.get("code").getAsInt() == -1) {
                Intent intent = new Intent(this, CompanyCreatActivity.class);
                intent.putExtra("companyName", ((NiuItem)findViewById(R.id.CompanyName)).getEditContent());

                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else {
                ViewUtils.alertMessage(this, objBody);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Read on every click but used only by the Next branch.
        String companyName = ((NiuItem)findViewById(R.id.CompanyName)).getEditContent();
        switch (v.getId()) {
            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.btnNext:
                // TextUtils.isEmpty covers both null and "", so no request is sent without a name
                // and a toast asks for the full company name.
                if (!TextUtils.isEmpty(companyName)) {
                    showWaitDialog();
                    NiuDataParser parser = new NiuDataParser(106);
                    // The lookup goes by name alone, with the company ID sent as null.
                    parser.setData("companyID", null);
                    parser.setData("companyName", companyName);

                    NiuAsyncHttp httpUtil = new NiuAsyncHttp(106, this);
                    httpUtil.doCommunicate(parser.getData());
                }else {
                    Toast.makeText(this, "请输入公司的全称", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btnLater:
                startActivity(new Intent(this, PersonAuthenticationActivity.class));
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.btnFinish:
                // Uses _companyInfo from the earlier 106 response; in the shown code this button
                // becomes visible only in that success branch.
                showWaitDialog();
                NiuDataParser parser = new NiuDataParser(107);
                parser.setData("companyID", _companyInfo.getCompanyID());

                NiuAsyncHttp httpUtil = new NiuAsyncHttp(107, this);
                httpUtil.doCommunicate(parser.getData());
                break;
        }
    }
}
