/*
 * Loads one vehicle team's details from service 1403 using the "teamID" intent extra, fills a
 * column of NiuItem rows with them, and lets the user edit the team, add a vehicle or driver from
 * a popup menu, or open the team's driver and vehicle lists. onCreate runs initView, which builds
 * the popup, then initEvent, which wires the listeners, then doService, which sends the query.
 * setResultJsonData parses a 1403 response into _vehicleTeamInfo and calls pullDataToView. The
 * click handlers read that object later. When any child screen started here returns RESULT_OK,
 * onActivityResult calls doService again so the rows show fresh data.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.ActionItem;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.MenuPopup;

public class VehicleTeamDetailActivity extends NiuBaseActivity implements
		View.OnClickListener, MenuPopup.OnItemOnClickListener {
	/**
	 * 该界面展示了车队详细的信息
	 */
	private VehicleTeamInfo _vehicleTeamInfo;
	/**
	 * 设置View控件
	 */
	private View btn_back_activity;
	private View btn_add_activity;

	private NiuItem NiuTeamName; // 车队名称
	private NiuItem NiuRelationType; // 关系类型
	private NiuItem NiuTeamManagerName; // 管理员名称
	private NiuItem NiuTeamManagerMobile;// 管理员电话
	private NiuItem NiuTeamDriverCount; // 驾驶员数量
	private NiuItem NiuTeamVehicleCount;// 车辆数量
	private NiuItem NiuTeamBank; // 开户银行
	private NiuItem NiuTeamBankAccount; // 银行账号
	private NiuItem niuTeamBankAccountName; // 户头名
	private TextView vDesc; // 车队描述

	private Button btnEdit;
	private boolean isUpdate; // 查询标识
	/**
	 * Request code for the add-vehicle and add-driver screens opened from the popup.
	 * onActivityResult reloads the team when either returns RESULT_OK.
	 */
	public static final int ADDUPLOAD = 1;
	/**
	 * Request code shared by the edit screen and the driver and vehicle list screens. Its result
	 * also triggers a reload.
	 */
	public static final int ACTIVITY_RESULT_CODE = 2;
	private MenuPopup titlePopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_team_detail);
		// initView must run before initEvent, because initMenuData (called inside initView)
		// creates titlePopup. initEvent then registers a listener on it, which would fail on a
		// null popup.
		initView();
		initEvent();
		// 查询车队详情
		doService();
	}

	/**
	 * 数据处理
	 */
	private void doService() {
		// 显示等待
		showWaitDialog(getString(R.string.loading));
		// The same service number goes to the parser and to NiuAsyncHttp. setResultJsonData only
		// fills the view when nService equals it.
		NiuDataParser parser = new NiuDataParser(1403);
		parser.setData("teamID", this.getIntent().getStringExtra("teamID"));
		NiuAsyncHttp http = new NiuAsyncHttp(1403, this);
		http.doCommunicate(parser.getData());
	}

	private void initView() {
		((TextView) findViewById(R.id.activity_title)).setText(this.getTitle());
		btn_back_activity = findViewById(R.id.btn_back_activity);
		btn_add_activity = findViewById(R.id.btn_add_activity);
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);

		NiuTeamName = (NiuItem) findViewById(R.id.NiuTeamName);
		NiuRelationType = (NiuItem) findViewById(R.id.NiuRelationType);
		NiuTeamManagerName = (NiuItem) findViewById(R.id.NiuTeamManagerName);
		NiuTeamManagerMobile = (NiuItem) findViewById(R.id.NiuTeamManagerMobile);
		NiuTeamDriverCount = (NiuItem) findViewById(R.id.NiuTeamDriverCount);
		NiuTeamVehicleCount = (NiuItem) findViewById(R.id.NiuTeamVehicleCount);
		NiuTeamBank = (NiuItem) findViewById(R.id.NiuTeamBank);
		NiuTeamBankAccount = (NiuItem) findViewById(R.id.NiuTeamBankAccount);
		niuTeamBankAccountName = (NiuItem) findViewById(R.id.niuTeamBankAccountName);
		vDesc = (TextView) findViewById(R.id.Desc);
		btnEdit = (Button) findViewById(R.id.btnEdit);
		// 初始化PopuMenu
		initMenuData();
	}

	/**
	 * 事件绑定的处理函数
	 */
	private void initEvent() {
		btn_back_activity.setOnClickListener(this);
		btn_add_activity.setOnClickListener(this);
		btnEdit.setOnClickListener(this);
		NiuTeamDriverCount.setOnClickListener(this);
		NiuTeamVehicleCount.setOnClickListener(this);

		// 注册PopMenu选项监听器
		titlePopup.setItemOnClickListener(this);
	}

	/**
	 * 初始化PopuMenu菜单
	 */
	private void initMenuData() {
		// The popup is one third of the screen width wide and as tall as its items need.
		titlePopup = new MenuPopup(this,
				TDevice.getScreenWidth() / 3, ViewGroup.LayoutParams.WRAP_CONTENT);

		// The order of addAction calls fixes the positions onItemClick receives: 0 is add vehicle
		// and 1 is add driver.
		titlePopup.addAction(new ActionItem(this, getString(R.string.pop_menu_add_vehicle),
				-1));
		titlePopup.addAction(new ActionItem(this, getString(R.string.pop_menu_add_driver),
				-1));
	}

	public void setResultJsonData(JsonObject myJson, int nService) {
		// 隐藏等待
		hideWaitDialog();
		JsonObject body = null;
		if (myJson != null) {
			body = (JsonObject) myJson.get("body");
		}
		// A code of zero or more counts as success. A missing body or a negative code goes to
		// alertMessage instead.
		if (body != null && body.get("code").getAsInt() >= 0) {
			// 内容为JsonNull时按null处理
			JsonObject content = null;
			// A JSON null content is kept as a Java null, so the cast to JsonObject only runs on a
			// real value.
			if (!(body.get("content") instanceof JsonNull)) {
				content = (JsonObject) body.get("content");
			}

			if (nService == 1403) {
				_vehicleTeamInfo = Utils.getObjectFromJson(content,
						VehicleTeamInfo.class);

				// 设置车辆信息
				pullDataToView();
			}
		} else {
			ViewUtils.alertMessage(this, body);
		}
	}

	private void pullDataToView() {
		// 判断是否添加数据
		if (_vehicleTeamInfo == null) {
			return;
		}
		NiuTeamName.setExtContent(StringUtils.getString(_vehicleTeamInfo
				.getTeamName()));
		String type = null;
		int r_Type = _vehicleTeamInfo.getRelationType();
		// Maps relation type 1 to an own fleet and 2 to an outsourced fleet. Any other value
		// leaves type null, which is then passed to StringUtils.getString.
		switch (r_Type) {
		case 1: // 本企业
			type = "自有车队";
			break;
		case 2:// 外协
			type = "外协车队";
			break;
		}
		NiuRelationType.setExtContent(StringUtils.getString(type));
		NiuTeamManagerName.setExtContent(StringUtils
				.getString(_vehicleTeamInfo.getManager().getUserName()));
		NiuTeamManagerMobile.setExtContent(StringUtils
				.getString(_vehicleTeamInfo.getManager().getMobile()));
		NiuTeamDriverCount.setExtContent(_vehicleTeamInfo.getDrivercount() + "");
		NiuTeamVehicleCount.setExtContent(_vehicleTeamInfo.getVehicleCount()
				+ "");
		NiuTeamBank.setExtContent(StringUtils.getString(_vehicleTeamInfo
				.getBank()));
		NiuTeamBankAccount.setExtContent(StringUtils
				.getString(_vehicleTeamInfo.getBankAccount()));
		niuTeamBankAccountName.setExtContent(StringUtils.getString(_vehicleTeamInfo
				.getBankAccountName()));
		String desc = _vehicleTeamInfo.getDesc();
		// An empty or null description hides the TextView, so no blank block shows. Otherwise the
		// view is made visible again before its text is set.
		if (TextUtils.isEmpty(desc)) {
			vDesc.setVisibility(View.GONE);
		} else {
			vDesc.setVisibility(View.VISIBLE);
			vDesc.setText(desc);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity: // 返回按钮
			this.finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
			break;
		case R.id.btn_add_activity: // 弹出自定义的Popupwindow
			// 显示窗口
			titlePopup.show(v);
			break;
		case R.id.btnEdit: // 编辑
			Intent i = new Intent(this, VehicleTeamAddActivity.class);
			// The edit screen receives the whole team object as an extra.
			i.putExtra("VehicleTeamInfo", _vehicleTeamInfo);
			startActivityForResult(i, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case R.id.NiuTeamDriverCount:
			// Opens the driver list only when the count is a positive number and the user holds
			// permission Q070050. For example, a count of 0 makes the row do nothing.
			if (_vehicleTeamInfo != null
					&& _vehicleTeamInfo.getDrivercount() != null
					&& _vehicleTeamInfo.getDrivercount() > 0
					&& Utils.isAuth("Q070050")) {
				Intent iDriver = new Intent(this, DriverListActivity.class);
				iDriver.putExtra("teamID", _vehicleTeamInfo.getTeamID());
				iDriver.putExtra("CHECKED_TEAM_NAME",
						_vehicleTeamInfo.getTeamName());
				startActivityForResult(iDriver, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			}

			break;
		case R.id.NiuTeamVehicleCount:
			// Same rule as the driver row, with permission Q070090 for the vehicle list.
			if (_vehicleTeamInfo != null
					&& _vehicleTeamInfo.getVehicleCount() != null
					&& _vehicleTeamInfo.getVehicleCount() > 0
					&& Utils.isAuth("Q070090")) {
				Intent iVehicle = new Intent(this, MyVehicleListActivity.class);
				iVehicle.putExtra("teamID", _vehicleTeamInfo.getTeamID());
				iVehicle.putExtra("CHECKED_TEAM_NAME",
						_vehicleTeamInfo.getTeamName());
				startActivityForResult(iVehicle, ACTIVITY_RESULT_CODE);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child screen does not trigger a reload.
		if (resultCode != RESULT_OK) {
			return;
		}

		// Both request codes lead to the same reload through doService.
		switch (requestCode) {
		case ADDUPLOAD: // 添加
			isUpdate = true;
			doService();
			break;
		case ACTIVITY_RESULT_CODE: // 编辑
			isUpdate = true;
			doService();
			break;
		}
	}

	@Override
	public void onItemClick(ActionItem item, int position) {

		switch (position) {
		case 0: // 添加车辆
			Intent v = new Intent(this, VehicleAddActivity.class);
			// Both add screens receive the team's id and name, so a new vehicle or driver is
			// created for this team.
			v.putExtra("teamID", _vehicleTeamInfo.getTeamID());
			v.putExtra("teamName", _vehicleTeamInfo.getTeamName());
			startActivityForResult(v, ADDUPLOAD);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case 1: // 添加司机
			Intent i = new Intent(this, DriverAddActivity.class);
			i.putExtra("teamID", _vehicleTeamInfo.getTeamID());
			i.putExtra("teamName", _vehicleTeamInfo.getTeamName());
			startActivityForResult(i, ADDUPLOAD);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}
}
