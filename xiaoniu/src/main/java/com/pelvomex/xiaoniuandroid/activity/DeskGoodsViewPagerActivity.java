/*
 * Hosts GoodsViewPagerDeskFragment and decides whether to send the user to profile completion or
 * identity verification. onCreate reuses a fragment already in R.id.container, or adds a new one
 * if there is none. showToActivity checks the company info held by NiuApplication and calls
 * myUserCenterRegisterTwoFromNav or goRealNameActivity. Both of those set the application's show
 * flag first, so later calls do nothing while the flag stays set. onActivityResult passes selected
 * results on to the fragment.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.fragment.GoodsViewPagerDeskFragment;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

public class DeskGoodsViewPagerActivity extends FragmentActivity {
    /**
     * Request codes for goods add and search, forwarded to the fragment in onActivityResult.
     */
    public static final int ACTIVITY_GOODS_ADD = 11;
    public static final int ACTIVITY_GOODS_SEARCH = 10;
    Fragment goodsViewPagerDeskFragment;
    private NiuDialog _niuDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk_goods_view_pager);
        // After the activity is recreated, the fragment manager restores the fragment, so looking
        // it up first avoids adding a second copy.
        goodsViewPagerDeskFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (goodsViewPagerDeskFragment == null) {
            goodsViewPagerDeskFragment = new GoodsViewPagerDeskFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, goodsViewPagerDeskFragment)
                    .commitAllowingStateLoss();
        }
    }
    public void showToActivity(){
        // An empty company type goes to the registration step. A certification status of 0 with a
        // company type other than "2541030" goes to verification. With "2541030", it goes there
        // only if the "indexShowVehicleAdd" preference is true. Any other status does nothing.
        if(!NiuApplication.getInstance().isShowRealNameActivity()) {
            String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
            if(TextUtils.isEmpty(companyType)) {
                myUserCenterRegisterTwoFromNav();
            } else if(NiuApplication.getInstance().getCompanyInfo().getCertificationStatus() == 0) {
                if(!companyType.equalsIgnoreCase("2541030")) {
                    goRealNameActivity();
                } else {
                    boolean flag = NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("indexShowVehicleAdd");
                    if(flag) {
                        goRealNameActivity();
                    }
                }
            }
        }
    }

    /**
     *  完善手机完善资料页面
     */
    public void myUserCenterRegisterTwoFromNav() {
        NiuApplication.getInstance().setIsShowRealNameActivity(true);
        Intent intent = new Intent(this, UserCenterRegisterTwoActivity.class);
        intent.putExtra("FromActivity", "MainActivity");
        // The current user's info is packed into a NiuDataParser and passed to the next screen as
        // "CONDITIONS".
        NiuDataParser niuDataParser = new NiuDataParser(105);
        niuDataParser.initData(NiuApplication.getInstance().getUserInfo());
        intent.putExtra("CONDITIONS", niuDataParser);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
    }

    /**
     * 跳转到实名认证页面
     */
    private void goRealNameActivity() {
        // The flag is set before any branch, including the one that only shows a dialog.
        NiuApplication.getInstance().setIsShowRealNameActivity(true);
        // A natural-person org type goes to personal verification. Otherwise, a user whose mobile
        // matches the company's linkman mobile counts as admin and goes to company verification
        // with the company info. Anyone else gets a dialog.
        if(NiuApplication.getInstance().getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) { // 是个人，跳转到个人实名认证
            Intent intent = new Intent(this, UserCenterRealnameActivity.class);
            intent.putExtra("REALNAME_ONLY", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
        } else if(NiuApplication.getInstance().getCompanyInfo().getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())) { // 管理员，跳转到物流公司认证
            Intent intent = new Intent(this, UserCenterJoinCompanyActivity.class);
            intent.putExtra("FROM_ACTIVITY", "MainActivity");
            intent.putExtra("CompanyInfo", NiuApplication.getInstance().getCompanyInfo());
            intent.putExtra("showBackBtn", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
        } else { // 不是管理员，提示无权限
            showDialog();
        }
    }

    private void showDialog() {
        // Shows a single OK button that only dismisses the dialog.
        _niuDialog = ViewUtils.showNiuDialog(this, this.getResources()
                        .getString(R.string.title_dialog), this.getResources()
                        .getString(R.string.msg_not_company_admin),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        _niuDialog.dismiss();
                    }
                }, this.getResources().getString(R.string.msg_btn_ok), null,
                null, true);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2 and 3 are forwarded whatever the result code, while 4, 5, 10 and 11 are
        // forwarded only with RESULT_OK. Any other code is never forwarded. Example: code 4 with
        // RESULT_CANCELED is dropped.
        if (resultCode == RESULT_OK||requestCode==2||requestCode==3) {
            switch (requestCode) {
                case 2:
                    // Calls the fragment's own onActivityResult directly.
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 3:
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 4:
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 5:
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case ACTIVITY_GOODS_SEARCH:
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case ACTIVITY_GOODS_ADD:
                    goodsViewPagerDeskFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

}
