/*
 * Lists vehicles from service 403 and handles a tap in one of two modes, chosen by the "type"
 * extra. In "choose" mode the tapped vehicle is returned to the caller and the screen closes;
 * otherwise the vehicle's detail screen opens. onStart sets the title and the back, add and search
 * buttons, and the add and search screens both receive the current query conditions from
 * getNiuDataParser.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;

public class VehicleListActivity extends NiuListActivity implements View.OnClickListener {
    /**
     * Read from the launch intent; only the value "choose" makes taps return the vehicle, and null
     * or any other value opens details.
     */
    String type = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化各项数据
        Bundle bundle = new Bundle();
        // The base class reads the service, fragment layout and list view from this bundle instead
        // of the saved state.
        bundle.putInt("SERVICE", 403);
        bundle.putInt("FRAGMENT_RESOURCE_ID", R.layout.fragment_vehicle);
        bundle.putInt("LIST_VIEW_ID", R.id.vehicle_list);

        super.onCreate(bundle);
        type= getIntent().getStringExtra("type");
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        if(!TextUtils.isEmpty(type)&&type.equals("choose")){
            Intent intent=new Intent();
            // A fresh intent carries only the chosen vehicle. List positions run one ahead of
            // _listData, so position 1 returns item 0.
            intent.putExtra("VehicleAbstractInfo2",(VehicleAbstractInfo2) _listData.get(position-1));
            setResult(RESULT_OK,intent);
            finish();
            overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);

        }else {
            // 切换到详细信息页
            Intent intent = new Intent(this, VehicleDetailActivity.class);
            // The detail screen receives only the vehicle's ID and mode and is started with
            // request code 33.
            intent.putExtra("vehicleID", ((VehicleAbstractInfo2) _listData.get(position - 1)).getVehicleID());
            intent.putExtra("vehicleMode",((VehicleAbstractInfo2) _listData.get(position - 1)).getVehicleMode());
            startActivityForResult(intent, 33);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including those from the detail and search screens, is passed to the base
        // class unchanged.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The title and listeners are set on every start, not only on creation; repeating this just
     * sets the same values again.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 设置标题
        TextView titleBar = (TextView) findViewById(R.id.activity_title);
        titleBar.setText(getResources().getString(R.string.title_vehicle));

        // 设置返回功能
        findViewById(R.id.btn_back_activity).setOnClickListener(this);

        // 设置添加功能
        findViewById(R.id.btn_add_activity).setOnClickListener(this);

        // 设置搜索功能
        findViewById(R.id.btn_search_activity).setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_activity:
                // 切换到添加界面
                Intent intent = new Intent(this, VehicleAddActivity.class);
                intent.putExtra("CONDITIONS",getNiuDataParser());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.btn_back_activity:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btn_search_activity:
                // 切换到搜索界面
                Intent intentSearchActLater = new Intent(this, VehicleSearchActivity.class);
                intentSearchActLater.putExtra("CONDITIONS", getNiuDataParser());
                // The search screen is told this is not the my-vehicles list and gets the current
                // conditions to refine.
                intentSearchActLater.putExtra("isMyVehicle", false);
                this.startActivityForResult(intentSearchActLater, ACTIVITY_VEHICLE_SEARCH);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
                break;
            default:
                break;
        }
    }
}
