/*
 * Shows and adds operation log entries for one business record, identified by the businessId and
 * bizType intent extras. Creation requests the list as service 507; Save sends the text plus
 * picked photos as 508; confirming a delete drops the row locally and sends 509. Replies come back
 * through setResultJsonData by service number. There, 507 merges entries into _listData and
 * rebinds the list, and 508 clears the form and asks for the list again. Picked photo paths live
 * in the shared Bimp lists, which the grid adapter reads and which are cleared after a list reply,
 * a save or leaving.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.AddLogGridAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.OtherLogInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Bimp;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.io.File;
import java.util.ArrayList;

/**  
 * <p>Description: 操作日志</p>  
 */  
public class LogActivity extends NiuBaseActivity implements View.OnClickListener{
	/**
	 * Request code given to NiuImager and matched in onActivityResult to receive a picked image's
	 * path.
	 */
	private static final int TAKE_PICTURE = 0x000000;
	MiniListView mlvLogView;
	private  GridView noScrollgridview;
	private AddLogGridAdapter adapter;
	private NiuImager _niuImagerAdd = null;
	private NiuAdapter _niuAdapter = null;
	private EditText mLogInputContent;
	private NiuDataParser _niuDataParser = null;
	ArrayList<Object> _listData = new ArrayList<Object>();
	private static NiuDialog niuDialog;
	String businessId = null;
	/**
	 * Fallback used when the intent carries no bizType extra.
	 */
	long bizType = 1133000L;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log);
		initView();
		getLogList();
	}
	
	private void initView() {
		findViewById(R.id.container).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_save_activity).setOnClickListener(this);
		mLogInputContent = (EditText) findViewById(R.id.log_content);
		setEditFocusable();
		_niuImagerAdd = new NiuImager(this, TAKE_PICTURE);
		_niuImagerAdd.setCropType(10);
		_niuImagerAdd.set_isShowSystemGallery(true);
		noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new AddLogGridAdapter(this);
		adapter.update();
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
				// The position equal to the bitmap count, e.g. 2 when two photos are held, opens
				// the picker menu. Lower positions open PhotoActivity at that photo's index.
				if (position == Bimp.bmp.size()) {
					_niuImagerAdd.popImagerMenu();
				} else {
					Intent intent = new Intent(LogActivity.this,PhotoActivity.class);
					intent.putExtra("ID", position);
					startActivity(intent);
				}
			}
		});	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case TAKE_PICTURE:
				String iconPath = data.getStringExtra("IMAGE_PATH");
				// Paths are kept only while fewer than three are stored, so a fourth pick is
				// dropped.
				if (Bimp.drr.size() < 3 && resultCode == RESULT_OK) {
					Bimp.drr.add(iconPath);
				}
				break;
			}
		}else {
			return;
		}
	}
	
	@Override
	protected void onRestart() {
		// Refreshes the grid from Bimp when the activity comes back after being stopped, such as
		// on return from PhotoActivity.
		adapter.update();
		super.onRestart();
	}

	private void setEditFocusable() {
		mLogInputContent.setFocusable(true);
		mLogInputContent.setFocusableInTouchMode(true);
		mLogInputContent.requestFocus();
	}
	
	private void getLogList() {
		_niuDataParser = new NiuDataParser(507);
		_niuDataParser.setData("businessId", getIntent().getStringExtra("businessId"));
		_niuDataParser.setData("bizType", getIntent().getLongExtra("bizType", bizType));
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(507, this);
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}
	
	private void saveLog() {
		// The check is not trimmed, so text of only spaces still passes.
		if (TextUtils.isEmpty(mLogInputContent.getText().toString())) {
			ToastUtils.showToast("请填写日志内容!");
			return;
		}
		ArrayList<String> listFilePahts = new ArrayList<String>();
		for (int i = 0; i < Bimp.drr.size(); i++) {
			// Takes the name between the last slash and the last dot and maps it to NIU_IMG_PATH
			// with a .JPEG suffix. For example, /sdcard/x/IMG_1.png gives IMG_1 and then
			// NIU_IMG_PATH/IMG_1.JPEG. Each path needs a dot after its last slash.
			String FileName = Bimp.drr.get(i).substring(Bimp.drr.get(i).lastIndexOf("/") + 1, Bimp.drr.get(i).lastIndexOf("."));
			listFilePahts.add(AppConfig.NIU_IMG_PATH + File.separator + FileName +".JPEG");
		}
		_niuDataParser = new NiuDataParser(508);
		_niuDataParser.setData("businessId", getIntent().getStringExtra("businessId"));
		_niuDataParser.setData("bizType", getIntent().getLongExtra("bizType", bizType));
		UserSimpleInfo userSimpleInfo = new UserSimpleInfo();
		// 发帖人id
		userSimpleInfo.setUserID(NiuApplication.getInstance().getCurrentUserID());
		userSimpleInfo.setCompanyID(NiuApplication.getInstance().getCurrentUserCompanyID());
		_niuDataParser.setData("createrInfo", userSimpleInfo);
		_niuDataParser.setData("content", mLogInputContent.getText().toString());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(508, this);
		//有文字，有照片
		if(!listFilePahts.isEmpty()){
			// Each photo becomes an attached file under the arrOtherPhoto key. The parser itself
			// is then sent, so the attachments go with it.
			for (int i = 0; i < listFilePahts.size(); i++) {
				NiuFileInfo niuFiles = new NiuFileInfo("arrOtherPhoto",listFilePahts.get(i),8);
				_niuDataParser.addAttachmentFile(niuFiles);
			}
			niuAsyncHttp.doCommunicate(_niuDataParser);
		}
		else {
			// Without photos, arrOtherPhoto is set to null and only getData() is sent.
			_niuDataParser.setData("arrOtherPhoto", null);
			//有文字，没有图片
			niuAsyncHttp.doCommunicate(_niuDataParser.getData());
		}
		
	}
	
	private void deleteLog(String otherLogId) {
		_niuDataParser = new NiuDataParser(509);
		ArrayList<String> arrOtherLogId = new ArrayList<String>();
		// The request takes a list of ids; this sends a list holding one.
		arrOtherLogId.add(otherLogId);
		_niuDataParser.setData("arrOtherLogId", arrOtherLogId);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(509, this);
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}
	
	@SuppressWarnings("unchecked")
	public void setResultJsonData(JsonObject resultData, int nService) {
		if(resultData==null){
			return;
		}
		JsonObject body = ((JsonObject)resultData.get("body"));
		// A negative code shows the body through ViewUtils.alertMessage and stops, so no
		// service-specific handling runs.
		if(body.get("code").getAsInt() < 0){
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, body);
			return;
		}
		findViewById(R.id.container).setVisibility(View.VISIBLE);
		switch (nService) {
		case 507:
			JsonObject head = ((JsonObject)resultData.get("header"));
			// A JSON null content skips the list update, but the photo lists are still cleared
			// below.
			if (!(body.get("content") instanceof JsonNull)) {
				JsonObject jsonObjectItem = null;
				if (body.get("content") instanceof JsonNull){
					jsonObjectItem = null;
				}else {
					jsonObjectItem = ((JsonObject)body.get("content"));
				}
				
				if(jsonObjectItem == null){
					return;
				}
				ArrayList<OtherLogInfo> otherLogInfo = (ArrayList<OtherLogInfo>) Utils.getListFromJson((JsonArray)jsonObjectItem.get("arrOtherLogInfo"), new TypeToken<ArrayList<OtherLogInfo>> () {}.getType());
				if(otherLogInfo.size()>0){
					// Entries already in _listData whose id matches a returned one, ignoring case,
					// are removed before all returned entries are appended at the end.
					for (int i = 0; i < otherLogInfo.size(); i++) {
						for (int j = 0; j < _listData.size(); j++) {
							if ( otherLogInfo.get(i).getOtherLogID().equalsIgnoreCase(((OtherLogInfo)_listData.get(j)).getOtherLogID())) {
								_listData.remove(j);
							}
						}
					}
					_listData.addAll(otherLogInfo);
					// The list view is looked up and styled once, on the first non-empty reply;
					// later replies only swap the adapter.
					if (mlvLogView == null) {
						mlvLogView = (MiniListView) findViewById(R.id.com_log_list);
						mlvLogView.setDivider(new ColorDrawable(Color.TRANSPARENT));
						mlvLogView.setDividerHeight((int) getResources().getDimension(R.dimen.list_margin));
						mlvLogView.setVisibility(View.VISIBLE);
					}
					_niuAdapter = new NiuAdapter(507, _listData, this);
					mlvLogView.setAdapter(_niuAdapter);
				}
			}
			Bimp.clearList();
			break;
		case 508:
			// After a save, the input and photos are cleared and the list is requested again,
			// which comes back as a 507 reply.
			mLogInputContent.setText("");
			Bimp.clearList();
			adapter.notifyDataSetChanged();
			getLogList();
			break;
		case 509:
			// Nothing to do here: the row was already removed locally before the request was sent.
			break;
		default:
			break;
		}

	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			// Empties the shared photo lists before closing with a slide-out animation.
			Bimp.clearList();
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.btn_save_activity:
			saveLog();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Collects every photo URL of the entry, or an empty list when it has none, and opens the
	 * image pager at the first one.
	 */
	public void showMoreLogPhotoView(OtherLogInfo listLogEntry) {
		ArrayList<String> arrOtherPhoto  = new ArrayList<String>();
		if(listLogEntry.getArrOtherPhoto()!=null&&listLogEntry.getArrOtherPhoto().size()>0){
			for(int j=0;j<listLogEntry.getArrOtherPhoto().size();j++){
				arrOtherPhoto.add(listLogEntry.getArrOtherPhoto().get(j).getOtherPhotoUrl());
			}
		}
		Intent intent = new Intent(this, ViewPagerImageShower.class);
		intent.putExtra("BigImgUrlID", 0);
		intent.putStringArrayListExtra("BigImgUrlList", arrOtherPhoto);
		startActivity(intent);
	}

	public void notifyDataSetChanged(final int mPosition,final String otherLogID) {
		Log.e("nmnmm", (NiuApplication.getInstance().getNiuDialog() != null) + "");
		// The application-wide dialog slot stops a second confirm dialog from opening while one is
		// shown. Both buttons dismiss the dialog and clear the slot.
		if (NiuApplication.getInstance().getNiuDialog() != null) {
			return;
		}
		NiuApplication.getInstance()
				.setNiuDialog(
						ViewUtils.showNiuDialog(
								this,
								getResources().getString(R.string.prompt),
								getResources().getString(R.string.if_sure_cancel),
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										NiuApplication.getInstance().getNiuDialog().dismiss();
										NiuApplication.getInstance().setNiuDialog(null);
										// mPosition must be the entry's index in _listData. The
										// row is removed and redrawn before the delete request is
										// sent.
										_listData.remove(mPosition);
										_niuAdapter.notifyDataSetChanged();
										deleteLog(otherLogID);
									}
								},
								getResources().getString(R.string.msg_btn_ok),
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										NiuApplication.getInstance().getNiuDialog().dismiss();
										NiuApplication.getInstance().setNiuDialog(null);
									}
								}, getResources().getString(R.string.msg_btn_cancel),
								true));

	}
}
