/*
 * Shows a searchable list of vehicles, loaded by the base list activity from service 7111, and
 * hands the tapped one back to the caller together with the company's waybill settlement target
 * type. At creation it also asks service 7112 for the company settings, and setResultJsonData
 * replaces the default settlement type with the server's value when the reply arrives. Search text
 * is stored as the vehicleCode condition, and the list is reloaded through doService.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class VehicleCreateOrChooseActivity extends NiuListActivity implements View.OnClickListener,
        SearchView.OnQueryTextListener {
    /**
     * Default returned with a chosen vehicle if the 7112 reply has not arrived yet or carries no
     * content.
     */
    String waybillSettlementTargetType = "2741010"; // 运单结算收款对象

    private SearchView _searchView = null;
    private Boolean isCreate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化各项数据
        Bundle bundle = new Bundle();
        // This bundle, not the saved state, goes to the base class, which reads the service, list
        // view and title from it.
        bundle.putInt("SERVICE", 7111);
        bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);
        bundle.putString("CHECKED_TEAM_NAME", getTitle().toString());

        super.onCreate(bundle);

        // Only create mode keeps the add button; launching without this extra hides it.
        isCreate = getIntent().getBooleanExtra("isCreate", false);

        // 设置返回功能
        findViewById(R.id.btn_back_activity).setOnClickListener(this);

        // 设置添加功能
        findViewById(R.id.btn_add_activity).setOnClickListener(this);

        // 非新建模式时隐藏添加功能
        if (!isCreate) {
            findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
        }

        // 搜索功能
        findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
        _searchView = ((SearchView) findViewById(R.id.search_view));
        _searchView.setIconifiedByDefault(false); // 设为true时,最左或是最右显示一个放大镜,这里要设为false (最左会挡住后面的editText)
        _searchView.setOnQueryTextListener(this); // 设置监听器(变化,提交)
        _searchView.setSubmitButtonEnabled(false); // 是否显示提交的按钮

        // 获取当前用户company信息
        getCompanySettingQry();
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = getIntent();
        // List positions run one ahead of _listData, so tapping position 1 returns item 0. The
        // launching intent is reused, so the caller's own extras go back with the result.
        intent.putExtra("VEHICLE", (VehicleAbstractInfo2) _listData.get(position - 1));
        intent.putExtra("waybillSettlementTargetType", waybillSettlementTargetType);// 运单结算单位类型
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_activity:
                // 切换到添加界面
                Intent intent = new Intent(this, VehicleAddActivity.class);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.btn_back_activity:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            default:
                break;
        }
    }

    /**
     * <p>
     * ** 描述:向服务器查询用户公司设置信息<br>
     * </p>
     */
    private void getCompanySettingQry() {
        // 取出用户信息
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();

        // 查询条件
        NiuDataParser _niuDataParser = new NiuDataParser(7112);
        // Requires a logged-in user with company info; the reply comes back through
        // setResultJsonData with nService 7112.
        _niuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());

        NiuAsyncHttp _niuHttp = new NiuAsyncHttp(7112, this);
        _niuHttp.doCommunicate(_niuDataParser.getData());
    }

    @Override
    public void setResultJsonData(JsonObject jsonSources, int nService) {
        JsonObject body = jsonSources != null ? (JsonObject) jsonSources.get("body") : null;

        if (nService == 7112) {
            // 判断服务端返回的错误信息
            if (body != null && body.get("code").getAsInt() >= 0) {

                // A JSON null content keeps the default type, while a JSON null type value sets it
                // to null.
                JsonObject content = body.get("content") instanceof JsonNull ? null : (JsonObject) body.get("content");

                if (content != null) {
                    waybillSettlementTargetType = content.get("waybillSettlementTargetType") instanceof JsonNull ? null : content.get("waybillSettlementTargetType").getAsString();
                }
            } else {
                // 失败
                ViewUtils.alertMessage(this, body);
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // 内容为空时
        if (TextUtils.isEmpty(newText)) {
            // Typing alone does not requery; only clearing the box drops the vehicleCode filter
            // and reloads the full list.
            getNiuDataParser().setData("vehicleCode", null);
            // 重新刷新列表
            doService();
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit is ignored, so clearing the filter is handled only by onQueryTextChange.
        if (!TextUtils.isEmpty(query)) {
            getNiuDataParser().setData("vehicleCode", query);
            // 重新刷新列表
            doService();
        }
        return false;
    }
}
