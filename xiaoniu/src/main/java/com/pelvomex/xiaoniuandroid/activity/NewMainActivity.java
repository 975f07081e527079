/*
 * Runs the three-tab main screen and, on creation, starts a chain of server requests whose replies
 * all come back through setResultJsonData, which branches on the service number. onCreate builds
 * the tab entries and view model, then the tab bar, then starts the requests. switchFragment shows
 * one tab's fragment and hides the others in a single transaction, creating each fragment on first
 * use under a fixed tag. Replies lead to further requests: 215 leads to 7119, and 7020 leads to
 * 7030, which either shows the agreement dialog (then 7050) or calls showToActivity, which can
 * send 2020. NewMainActivityPermissionsDispatcher handles location permissions and calls back the
 * package-private permission methods here.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.EnterpriseIdentity;
import com.baidu.android.pushservice.PushManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.viewmodel.NewMainActivityViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.fragment.NewHomeFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewMine2Fragment;
import com.pelvomex.xiaoniuandroid.fragment.NewWorkFragment;
import com.pelvomex.xiaoniuandroid.model.CompanyIndexInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.TabEntity;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.services.LocationOpenApiServices;
import com.pelvomex.xiaoniuandroid.services.NiuServices;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LocationOpenApiUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuPushUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import permissions.dispatcher.PermissionRequest;

public class NewMainActivity extends AppCompatActivity {

    private CommonTabLayout mTabLayout;
    private NewMainActivityViewModel viewModel;
    /**
     * Read once when the activity is constructed. initStart, getPlatformCompanySettingInfo and
     * bindLian use this field, while other methods fetch the user from NiuApplication again.
     */
    UserInfo userInfo = NiuApplication.getInstance().getUserInfo();

    /**
     * Parallel to the two icon arrays: index i gives the title, unselected icon and selected icon
     * of tab i, and positions 0, 1 and 2 match the cases in switchFragment. Adding a tab means
     * extending all three arrays and switchFragment together.
     */
    private String[] mTitles = {"首页", "工作台", "我"};
    private int[] mIconUnselectIds = {
            R.drawable.tab_main, R.drawable.tab_work,
            R.drawable.tab_mine_new2
    };
    private int[] mIconSelectIds = {
            R.drawable.tab_main_select, R.drawable.tab_work_select,
            R.drawable.tab_mine_select
    };
    /**
     * Filled in initData and handed to the tab bar in initView, so initData has to run first.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private NewHomeFragment newHomeFragment;
    private NewWorkFragment mWorkFragment;
    private NewMine2Fragment MineTwoFragment;
    /**
     * Position of the tab last shown, written only by switchFragment. A new instance starts at 0,
     * so onCreate always opens the first tab.
     */
    private int mIndex = 0;
    /**
     * Latest agreement version from the 7030 reply. If that reply has no ver, it keeps its earlier
     * value (0 at first). It is also the version sent to 7050 when the user agrees.
     */
    private int ver = 0;
    /**
     * currentVer from the 7020 reply. The 7030 branch compares it with ver.
     */
    String agreementVersion;
    /**
     * Kept as a field so that both dialog button listeners can dismiss the same dialog.
     */
    private NiuDialog niuDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);

        // initData creates the view model that observeData needs and the tab entries that initView
        // needs. initStart comes last because its replies arrive later through setResultJsonData.
        initData();
        observeData();
        initView();
        initStart();

        // After recreation the fragment manager restores the fragments itself. Looking them up by
        // the tags used in switchFragment puts them back in the fields, so switchFragment shows
        // them instead of adding second copies.
        if (savedInstanceState != null) {
            newHomeFragment = (NewHomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            mWorkFragment = (NewWorkFragment) getSupportFragmentManager().findFragmentByTag("discovery");
            MineTwoFragment = (NewMine2Fragment) getSupportFragmentManager().findFragmentByTag("hot");
        }
        mTabLayout.setCurrentTab(mIndex);
        switchFragment(mIndex);
    }

    private void initView() {
        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initData() {
        NiuPushUtils.getPushEnabled();
        NiuPushUtils.getPushUid(NewMainActivity.this);
        // binds this device to Baidu push; the receiver uploads the channel (908)
        PushManager.startWork(getApplicationContext(), 0, "YOUR_API_KEY");
        // The view model is scoped to this activity. requestCountMessage starts the load of the
        // count that observeData listens to.
        viewModel = new ViewModelProvider(this).get(NewMainActivityViewModel.class);
        viewModel.requestCountMessage();

        // Builds one entry per title from the same index in the three arrays. The arrays must be
        // the same length, or this throws.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    private void initStart() {
        // If the permissions are already granted, this starts NiuServices at once; otherwise it
        // starts it later, from the permission result.
        NewMainActivityPermissionsDispatcher.showLocationWithCheck(NewMainActivity.this);
        //已认证状态取平台公司配置信息
        if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyID())) {
            getPlatformCompanySettingInfo();
        }
        // 平台协议版本号查询
        platUserAgreementVerQry("4360020");

        // Only users whose company type equals 2541030 query dispatches. The 612 reply checks the
        // same code again before starting location upload.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equals("2541030")) {
            getDispatchQry();
        }
    }

    protected void observeData() {
        viewModel.getCountMessage().observe(this, count -> {
            // The badge sits on position 2, the third tab. A positive count shows the number, and
            // null or 0 hides the badge.
            if (count != null && count > 0) {
                mTabLayout.showMsg(2, count);
            } else {
                mTabLayout.hideMsg(2);
            }
        });
    }

    //平台协议版本号查询
    private void platUserAgreementVerQry(
            String agreementType) {
        // The same service number goes to the parser and to NiuAsyncHttp, and setResultJsonData
        // branches on that number when the reply arrives.
        NiuDataParser niuDataParser = new NiuDataParser(7020);
        niuDataParser.setData("agreementType", agreementType);
        NiuAsyncHttp asyncHttp = new NiuAsyncHttp(7020, NewMainActivity.this);
        asyncHttp.doCommunicate(niuDataParser.getData());
    }

    //平台协议详情查询
    private void platUserAgreementDtlQry(
            String agreementType) {
        NiuDataParser niuDataParser = new NiuDataParser(7030);
        niuDataParser.setData("agreementType", agreementType);
        // The effective time sent is the current time taken from DateUtils.
        niuDataParser.setData("effctiveTime", DateUtils.getCurrentDateTime());
        NiuAsyncHttp asyncHttp = new NiuAsyncHttp(7030, NewMainActivity.this);
        asyncHttp.doCommunicate(niuDataParser.getData());
    }

    //平台协议签署
    private void platUserAgreementSign(
            String lastestVer) {
        NiuDataParser niuDataParser = new NiuDataParser(7050);
        // Sends the version the user just agreed to, which is ver as a string.
        niuDataParser.setData("lastestVer", lastestVer);
        NiuAsyncHttp asyncHttp = new NiuAsyncHttp(7050, NewMainActivity.this);
        asyncHttp.doCommunicate(niuDataParser.getData());
    }

    private void getPlatformCompanySettingInfo() {
        NiuDataParser niuDataParser = new NiuDataParser(215);
        niuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
        NiuAsyncHttp mAsyncHttp = new NiuAsyncHttp(215, this);
        mAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    private void bindLian() {
        // Uses the user's ID number as the driver identity. Success sets the shared flag
        // Utils.bindLian; failure only logs, so the flag keeps whatever value it had.
        EnterpriseIdentity identity = new EnterpriseIdentity();
        identity.setAppIdentity("YOUR_APP_IDENTITY");
        identity.setAppKey("YOUR_APP_KEY");
        identity.setEnterpriseCode("YOUR_ENTERPRISE_CODE");
        identity.setDriverIdentity(userInfo.getIdNumber());
        MDPLocationCollectionManager.register(getApplicationContext(), identity, new OnResultListener() {
            @Override
            public void onSuccess() {
                Utils.bindLian = true;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.e("安联绑定失败", errorCode + errorMsg);
            }
        });
    }

    private void getCustomerServiceStatus() {
        // The 7129 reply stores onlinePhone as true only when its status is "1".
        NiuDataParser niuDataParser = new NiuDataParser(7129);
        niuDataParser.setData("noStringKey", "kFcy58arRMKchEmnlkjyfw");
        NiuAsyncHttp mAsyncHttp = new NiuAsyncHttp(7129, this);
        mAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Called from the 215 reply with its companyAgentId. The reply is stored as companyIndexInfo.
     */
    private void getCompanyIndexQry(String agentID) {
        NiuDataParser niuDataParser = new NiuDataParser(7119);
        niuDataParser.setData("agentID", agentID);
        NiuAsyncHttp mAsyncHttp = new NiuAsyncHttp(7119, this);
        mAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    private void getDispatchQry() {
        // Asks for at most 5 dispatches for the current user name with status 1141010. The 612
        // reply filters them before starting location upload.
        NiuDataParser niuDataParser = new NiuDataParser(612);
        niuDataParser.setData("vehicleRelate", NiuApplication.getInstance().getUserInfo().getUserName());
        niuDataParser.setData("dispatchStatus", "1141010");
        niuDataParser.setData("pageSize", 5);
        NiuAsyncHttp mAsyncHttp = new NiuAsyncHttp(612, this);
        mAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    private void switchFragment(int position) {
        // All hide, show and add steps go into one transaction, so the swap is applied at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //我们可以将其看作一个队列，队列中堆放了很多个事务，并且我们是有序的执行队列中的事务
        //先隐藏所有的fragment然后每个case中都会根据fragment是否存在，来决定是直接显示还是添加.
        hideFragments(transaction);

        // A position outside 0 to 2 matches no case, so every fragment stays hidden, yet mIndex is
        // still set to it.
        switch (position) {
            case 0:
                if (newHomeFragment != null) {
                    transaction.show(newHomeFragment);
                } else {
                    newHomeFragment = NewHomeFragment.newInstance();
                    transaction.add(R.id.fl_container, newHomeFragment, "home");
                }
                break;
            case 1:
                if (mWorkFragment != null) {
                    transaction.show(mWorkFragment);
                } else {
                    mWorkFragment = NewWorkFragment.newInstance();
                    transaction.add(R.id.fl_container, mWorkFragment, "discovery");
                }
                break;
            case 2:
                if (MineTwoFragment != null) {
                    transaction.show(MineTwoFragment);
                } else {
                    MineTwoFragment = NewMine2Fragment.newInstance();
                    transaction.add(R.id.fl_container, MineTwoFragment, "hot");
                }
                break;
        }
        mIndex = position;
        // Keeps the highlighted tab in step when this is called from onCreate or onActivityResult
        // rather than from a tap.
        mTabLayout.setCurrentTab(position);
        // commitAllowingStateLoss still commits after the activity state has been saved, for
        // example when called from onActivityResult. The cost is that the change may be missing
        // from a restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // A null field is a fragment that has not been created yet, so there is nothing to hide.
        if (newHomeFragment != null) {
            transaction.hide(newHomeFragment);
        }
        if (mWorkFragment != null) {
            transaction.hide(mWorkFragment);
        }
        if (MineTwoFragment != null) {
            transaction.hide(MineTwoFragment);
        }
    }


    /**
     * Receives every reply for the requests this activity sends. A missing body or a negative code
     * goes to the shared alert. Content that is absent or JSON null ends the method with no
     * action; for example, {"body":{"code":0,"content":null}} does nothing.
     */
    public void setResultJsonData(JsonObject data, int nService) {
        JsonObject body = null;
        if (data != null) {
            body = (JsonObject) data.get("body");
        }
        if (body == null || body.get("code").getAsInt() < 0) {
            // 通用错误处理
            ViewUtils.alertMessage(NewMainActivity.this, body);
            // 错误处理 结束
        } else {
            JsonObject content = null;
            if (!(body.get("content") instanceof JsonNull)) {
                content = (JsonObject) body.get("content");
            }
            if (content == null) {
                return;
            }
            // Stores the company settings locally, binds ALCT when Utils.isContain() is true, and
            // then may chain the 7119 request.
            if (nService == 215) {
                CompanySettingInfo companySettingInfo = Utils.getObjectFromJson(content.get("companySettingInfo"), CompanySettingInfo.class);
                NiuApplication.getInstance().getSharedPreferencesUtils().setObject("companySettingInfo", companySettingInfo);
                // A freight broker's user binds to ALCT; the invoice tile and a dispatch's ALCT steps need it.
                if (Utils.isContain()) {
                    bindLian();
                }
                // 获取公司主页信息
                if (content.get("companyAgentId") != null && !content.get("companyAgentId").isJsonNull() && !TextUtils.isEmpty(content.get("companyAgentId").getAsString())) {
                    getCompanyIndexQry(content.get("companyAgentId").getAsString());
                }
            } else if (nService == 7119) {
                CompanyIndexInfo companyIndexInfo = Utils.getObjectFromJson(content, CompanyIndexInfo.class);
                NiuApplication.getInstance().getSharedPreferencesUtils().setObject("companyIndexInfo", companyIndexInfo);
                // The saved phone is only overwritten when companyTel is non-empty, so an earlier
                // value survives an empty one.
                if (companyIndexInfo != null && !TextUtils.isEmpty(companyIndexInfo.getCompanyTel())) {
                    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("phone", companyIndexInfo.getCompanyTel());
                }

            } else if (nService == 7129) {
                // A JSON null status, or any value other than "1", stores false.
                if (!(content.get("status") instanceof JsonNull) && content.get("status").getAsString().equals("1")) {
                    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("onlinePhone", true);
                } else {
                    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("onlinePhone", false);
                }
            } else if (nService == 7020) {
                JsonObject verContent = (JsonObject) body.get("content");
                // Without currentVer the chain stops here: no details query, no dialog and no
                // showToActivity.
                if (verContent != null && verContent.get("currentVer") != null && !(verContent.get("currentVer") instanceof JsonNull)) {
                    agreementVersion = verContent.get("currentVer").getAsString();
                    // 协议详情查询
                    platUserAgreementDtlQry("4360020");
                }
            } else if (nService == 7030) {
                JsonObject contentObject = null;
                if (body.get("content") instanceof JsonNull) {
                    contentObject = null;
                } else {
                    contentObject = (JsonObject) body.get("content");
                }
                if (contentObject != null && contentObject.get("ver") != null && !(contentObject.get("ver") instanceof JsonNull)) {
                    ver = contentObject.get("ver").getAsInt();
                }
                // Example: currentVer "3" with ver 4 shows the dialog, while ver 3 goes straight
                // to showToActivity.
                if (Integer.parseInt(agreementVersion) < ver) {
                    niuDialog = ViewUtils.showNiuDialog(NewMainActivity.this,
                            getResources().getString(R.string.title_secret_dialog_title),
                            getResources().getString(R.string.title_secret_dialog_context),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //调用同意签署协议接口
                                    platUserAgreementSign(String.valueOf(ver));
                                    if (niuDialog != null && niuDialog.isShowing()) {
                                        niuDialog.dismiss();
                                    }
                                }
                            },
                            getResources().getString(R.string.msg_btn_agree),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Refusing dismisses the dialog, stops push, logs the user
                                    // out, opens the login screen and finishes this activity.
                                    if (niuDialog != null && niuDialog.isShowing()) {
                                        niuDialog.dismiss();
                                    }
                                    PushManager.stopWork(NewMainActivity.this);
                                    NiuApplication.getInstance().setLogout();
                                    Intent intent = new Intent(NewMainActivity.this, UserCenterLoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            },
                            getResources().getString(R.string.msg_btn_noagree), true);
                } else {
                    showToActivity();
                }

            } else if (nService == 7050) {
                showToActivity();

            } else if (nService == 2020) {
                //司机车辆查询
                ArrayList<VehicleAbstractInfo2> vehicleAbstractInfo2ArrayList = (ArrayList<VehicleAbstractInfo2>) Utils.getListFromJson((JsonArray) content.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                }.getType());
                // A driver with no own vehicle (an empty or unparsed list) is sent to the
                // add-vehicle screen with their driver ID and user name.
                if (vehicleAbstractInfo2ArrayList == null || vehicleAbstractInfo2ArrayList.size() == 0) {
                    Intent VehicleAddactivity = new Intent(NewMainActivity.this, VehicleAddActivity.class);
                    VehicleAddactivity.putExtra("driverId", NiuApplication.getInstance().getUserInfo().getDriverID());
                    VehicleAddactivity.putExtra("driverName", NiuApplication.getInstance().getUserInfo().getUserName());
                    startActivity(VehicleAddactivity);
                }
            } else if (nService == 612) {
                // 开启密钥服务
                List<DispatchBatchInfo> dispatchBatchInfos = (List<DispatchBatchInfo>) Utils.getListFromJson((JsonArray) content.get("arrDispatchBatchInfo"), new TypeToken<ArrayList<DispatchBatchInfo>>() {
                }.getType());
                List<DispatchBatchInfo> sureDispatchList = new ArrayList<>();
                // Keeps only dispatches whose carrier company has a non-empty regulatory security
                // and code, and whereToOpenSure equal to "1" (ignoring case).
                for (DispatchBatchInfo info : dispatchBatchInfos) {
                    if (info.getCarrierInfo().getCompanyInfo() != null && !TextUtils.isEmpty(info.getCarrierInfo().getCompanyInfo().getRegulatorySecurity())
                            && !TextUtils.isEmpty(info.getCarrierInfo().getCompanyInfo().getRegulatoryCode())
                            && "1".equalsIgnoreCase(info.getCarrierInfo().getCompanyInfo().getWhereToOpenSure())) {
                        sureDispatchList.add(info);
                    }
                }
                if (CollectionUtils.isNotEmpty(sureDispatchList)) {
                    if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equals("2541030")) {
                        // Only the first kept dispatch's credentials are used for auth. The whole
                        // filtered list goes to LocationOpenApiServices together with an interval
                        // of 250000.
                        LocationOpenApiUtils.auth(getApplicationContext(), sureDispatchList.get(0).getCarrierInfo().getCompanyInfo().getRegulatorySecurity(), sureDispatchList.get(0).getCarrierInfo().getCompanyInfo().getRegulatoryCode());
                        Intent mIntent = new Intent(getApplicationContext(), LocationOpenApiServices.class);
                        mIntent.putExtra("data_send", (Serializable) sureDispatchList);
                        mIntent.putExtra("interval", 250000L);
                        getApplicationContext().startService(mIntent);
                    }
                }
            }
        }
    }

    public void showToActivity() {
        // Picks the onboarding screen to open after the agreement check. It does nothing when
        // isShowRealNameActivity() is true.
        String companyTypesCode = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
        Integer authstatus = Utils.getCertificationStatus();
        if (!NiuApplication.getInstance().isShowRealNameActivity()) {
            if ((NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null)
                    && CompanyInfo.natural_person.equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOrgType())) {
                // authstatus 0 means not certified. For a natural person it opens driver
                // authentication when the company type is 2541030, and person authentication
                // otherwise.
                if (authstatus == 0) {
                    // 司机认证
                    if ("2541030".equalsIgnoreCase(companyTypesCode)) {
                        Intent intent = new Intent(NewMainActivity.this, DriverAuthenticationActivity.class);
                        intent.putExtra("needLogin", false);
                        intent.putExtra("FROMACTIVITY", "NiuListFragment");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                        // The vehicle query runs right after the authentication screen opens, so
                        // the 2020 reply can also open the add-vehicle screen.
                        if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                            requestData1(NiuApplication.getInstance().getUserInfo().getDriverID());
                        }
                    } else {
                        // 货主 实名认证
                        Intent intent = new Intent(NewMainActivity.this, PersonAuthenticationActivity.class);
                        intent.putExtra("needLogin", false);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                    }

                } else {
                    if ("2541030".equalsIgnoreCase(companyTypesCode)) {
                        if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                            requestData1(NiuApplication.getInstance().getUserInfo().getDriverID());
                        }
                    }
                }
            } else {
                // 当前绑定账号是否为该公司登记邀请账号的手机号
                if (NiuApplication.getInstance().getCompanyInfo().getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())) {
                    // 企业未认证
                    if (authstatus == 0) {
                        Intent intent = new Intent(NewMainActivity.this, CompanyCreatActivity.class);
                        intent.putExtra("needLogin", false);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                    }
                }
            }
        }

    }

    private void requestData1(String driverID) {
        // Queries only the driver's own vehicles (isMyVehicle true). The reply is handled in the
        // 2020 branch.
        NiuAsyncHttp mAsyncHttp = new NiuAsyncHttp(2020, NewMainActivity.this);
        NiuDataParser dataParser = new NiuDataParser(2020);
        dataParser.setData("driverID", driverID);
        dataParser.setData("isMyVehicle", true);
        mAsyncHttp.doCommunicate(dataParser.getData());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which calls showLocation, onLocationDenied or
        // onLocationNeverAskAgain.
        NewMainActivityPermissionsDispatcher.onRequestPermissionsResult(NewMainActivity.this, requestCode, grantResults);
    }

    void showLocation() {
        // Called only when every permission in the dispatcher's set is granted. It starts
        // NiuServices.
        startService(new Intent(NewMainActivity.this, NiuServices.class));
    }

    void showRationaleForLocation(PermissionRequest request) {

        // showRationaleDialog calls request.proceed() straight away, so the permissions are asked
        // for again at once, and the string resource does not affect the outcome.
        showRationaleDialog(R.string.permission_location_rationale, request);
    }

    void onLocationDenied() {
        Toast.makeText(NewMainActivity.this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
    }

    void onLocationNeverAskAgain() {
        Toast.makeText(NewMainActivity.this, R.string.permission_location_never_askagain, Toast.LENGTH_SHORT).show();
    }

    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        request.proceed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode 1 with RESULT_OK switches to the work tab. resultCode 100 with requestCode 1
        // is passed to the mine fragment if it exists. Any other pair is ignored.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            mTabLayout.setCurrentTab(1);
            switchFragment(1);
        } else if (resultCode == 100 && requestCode == 1) {
            if (MineTwoFragment != null) {
                MineTwoFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
