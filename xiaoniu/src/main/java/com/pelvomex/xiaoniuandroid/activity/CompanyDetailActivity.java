/*
 * Shows one company's profile, either the current user's own company held by NiuApplication or a
 * CompanyInfo passed in by InfoDetailActivity, chosen by the FROM_ACTIVITY extra read in onCreate.
 * pullDataToView copies every field onto the layout and rebuilds the IMAGES list that the picture
 * clicks hand to ViewPagerImageShower. The "more" action sheet offers different items depending on
 * whether the logged-in user's mobile matches the company linkman's mobile, and
 * onActionSheetItemSelected repeats that same test so its numbered cases line up with the strings
 * shown. Leaving the company sends service 108, and setResultJsonData then stores the returned
 * user info and restarts at SplashScreenActivity.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public  class CompanyDetailActivity extends NiuBaseActivity implements View.OnClickListener,ActionSheet.OnActionSheetItemSelected  {
		
		/**
		 * Request code for both MyColleagueActivity and CompanyUpdateActivity; onActivityResult
		 * does not check it and reacts to any RESULT_OK.
		 */
		public static final int ACTIVITY_RESULT_CODE = 1;
	
		private int certifitcationStatus;//1-审核通过
		
		private CompanyInfo _companyInfo=null;
		protected ImageLoader _imageLoader = ImageLoader.getInstance();
		NiuDialog _niuDialog = null;//退出公司确认对话框
		/**
		 * Picture URLs in the order they were added; each clickable picture's tag holds its index
		 * here, and the whole list goes to ViewPagerImageShower.
		 */
		public ArrayList<String> IMAGES = new ArrayList<String>();
		/**
		 * Read once in onCreate and tested again in pullDataToView, so both places must agree on
		 * the "InfoDetailActivity" value.
		 */
		public String fromActivity=null;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
	           super.onCreate(savedInstanceState);
	           setContentView(R.layout.activity_company_detail);
	           fromActivity = getIntent().getStringExtra("FROM_ACTIVITY"); 
	           // Compared without regard to case; the InfoDetailActivity path uses the serialized
	           // extra and hides the more button, while every other caller gets the
	           // application-wide company info.
	           if(fromActivity.equalsIgnoreCase("InfoDetailActivity")){
	        	   findViewById(R.id.btn_more).setVisibility(View.GONE);
		           _companyInfo=(CompanyInfo) getIntent().getSerializableExtra("CompanyInfo");
	           }else{
	        	   findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
	        	   _companyInfo=NiuApplication.getInstance().getCompanyInfo();
	           }
	           // Must come after _companyInfo is set, because initView ends by calling
	           // pullDataToView, which reads it.
	           initView();
	}
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
					super.onActivityResult(requestCode, resultCode, data);
					// Any other result code leaves the screen untouched; on success the company
					// info is reloaded from NiuApplication rather than from the returned intent.
					if (resultCode != RESULT_OK)
						return;
					//修改公司信息或同事后，刷新公司首页界面
					_companyInfo=NiuApplication.getInstance().getCompanyInfo();
					pullDataToView();
					
	   }
		
		/**
		 * Network callback: code >= 0 in the body counts as success, and the user info under
		 * content.userInfo is then stored on the application.
		 */
		public void setResultJsonData(JsonObject resultData, int nService) {
				JsonObject body = null;
				if (resultData != null) {
						body = (JsonObject) resultData.get("body");
				}
				if(body != null && body.get("code").getAsInt() >= 0){				
					JsonObject jContent = (JsonObject) body.get("content");
					UserInfo userInfo = (UserInfo) Utils.getObjectFromJson(jContent.get("userInfo"), UserInfo.class);
					(((NiuApplication) getApplication())).setUserInfo(userInfo);		
					// Only service 108, the leave-company request, restarts the app flow at
					// SplashScreenActivity and closes this screen.
					if (nService == 108) {
						Intent intentSplash = new Intent(CompanyDetailActivity.this,SplashScreenActivity.class);
						startActivity(intentSplash);
						CompanyDetailActivity.this.finish();
					}
				}else{
					// Makes the container visible again, since the leave-company confirmation hid
					// it before sending the request.
					findViewById(R.id.container).setVisibility(View.VISIBLE);
					ViewUtils.alertMessage(this, body); 		
				}
		}
		
		/**
		 * 刷新公司界面所有数据
		 * */
		public void pullDataToView(){
			
			certifitcationStatus = _companyInfo.getCertificationStatus();
			
			// Shows iconfont while loading, on failure and for an empty URL, and caches in memory
			// and on disk with RGB_565 bitmaps; it is applied only to the licence and company
			// photos, not to the logo.
			DisplayImageOptions options1 = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.iconfont) // resource or drawable
					.showImageOnFail(R.drawable.iconfont) // resource or drawable
					.showImageForEmptyUri(R.drawable.iconfont) // resource or drawable
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			_imageLoader.displayImage(_companyInfo.getCompanyPhotoUrl(), (ImageView) findViewById(R.id.CompanyLogo));	//公司LOGO			
			((TextView) findViewById(R.id.CompanyName)).setText(_companyInfo.getCompanyName());		//公司名称		
			// From InfoDetailActivity the edit button layout and colleague row are hidden and the
			// update button gets no listener.
			if(fromActivity.equalsIgnoreCase("InfoDetailActivity")){
				findViewById(R.id.btn_detail_layout).setVisibility(View.GONE);
				((NiuItem) findViewById(R.id.myColleague)).setVisibility(View.GONE);
				
			}else{
				findViewById(R.id.btn_detail_layout).setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.myColleague)).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_activity_company).setOnClickListener(this);//更新按钮
			}

			//【我的同事】如果企业联系人为当前登陆用户，并且企业无同事，则显示图标+描述+无数字
			UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
			// Matches the linkman's mobile to the logged-in user's mobile ignoring case; only when
			// they match and there are zero colleagues is the add-colleague icon and description
			// shown instead of a count.
			if(_companyInfo.getLinkmanMobile().equalsIgnoreCase(userInfo.getMobile()) && _companyInfo.getColleagueCount() == 0){
				((NiuItem) findViewById(R.id.myColleague))._icon.setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.myColleague)).setDesc(getResources().getString(R.string.desc_add_company_colleague));
				((NiuItem) findViewById(R.id.myColleague)).setExtContent("");
			}else{
				//不显示图标，只显示同事数量
				((NiuItem) findViewById(R.id.myColleague))._icon.setVisibility(View.GONE);
				((NiuItem) findViewById(R.id.myColleague)).setExtContent(""+_companyInfo.getColleagueCount());
			}

			// Null counts fall back to text below: traded count shows "0", evaluation count shows
			// "暂无评价", a null or non-positive complaint count hides that row, and a null turnover
			// shows "0.00", otherwise turnover is formatted to two decimals.
			int serviceStar = _companyInfo.getServiceStar();// 服务星级
			//共交易
			((NiuItem) findViewById(R.id.TradedCount)).setExtContent(""+(_companyInfo.getTradedCount()==null?"0":_companyInfo.getTradedCount()));
			
			//显示评价的星
			ViewUtils.displayStarImgByInt(findViewById(R.id.evaluate_img), serviceStar);	
			//查看评价
			((NiuItem) findViewById(R.id.estimated)).setExtContent(""+(_companyInfo.getEvaluationCount()==null?"暂无评价":_companyInfo.getEvaluationCount()));
			//被投诉： 次数
			if(_companyInfo.getComplainCount() == null || _companyInfo.getComplainCount() <= 0) {
				((NiuItem) findViewById(R.id.ComplainCount)).setVisibility(View.GONE);
			}else{
				((NiuItem) findViewById(R.id.ComplainCount)).setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.ComplainCount)).setExtContent(""+_companyInfo.getComplainCount());
			}
			//成交额
			if(_companyInfo.getTurnover()==null){
				((NiuItem) findViewById(R.id.Turnover)).setExtContentMoney("0.00");
			}else{
				((NiuItem) findViewById(R.id.Turnover)).setExtContentMoney(DisplayUtils.getDecimalFormatStr(_companyInfo.getTurnover(),2));
			}
			
			//联系人
				((NiuItem) findViewById(R.id.Linkman)).setExtContent(_companyInfo.getLinkmanName());
			//联系电话
				((NiuItem) findViewById(R.id.Tel)).setExtContent(_companyInfo.getLinkmanMobile());
			//公司地址
			((NiuItem) findViewById(R.id.Address)).setExtContent(_companyInfo.getFullAddress());
			//开户银行
			((NiuItem) findViewById(R.id.OpeningBank)).setExtContent(_companyInfo.getOpeningBank());
			//银行账号
			((NiuItem) findViewById(R.id.BankAccount)).setExtContent(_companyInfo.getBankAccount());
			//税号
			((NiuItem) findViewById(R.id.TaxCode)).setExtContent(_companyInfo.getTaxCode());

			// The realname image follows getIsVip, while the vip image below follows certification
			// status 1.
			if(_companyInfo.getIsVip()){
				findViewById(R.id.realname_img).setVisibility(View.VISIBLE);// 实名认证
			}else{
				findViewById(R.id.realname_img).setVisibility(View.GONE);// 实名认证
			}
			
			if(_companyInfo.getCertificationStatus() == 1){
				findViewById(R.id.vip_img).setVisibility(View.VISIBLE);// VIP
			}else{
				findViewById(R.id.vip_img).setVisibility(View.GONE);// VIP
			}
			
			// Rebuilt on every refresh so indices restart at 0 and match the tags set below.
			IMAGES.clear();
			IMAGES = new ArrayList<String>();
			
			//公司LOGO 
			//公司LOGO为空时,不显示
			if(!TextUtils.isEmpty(_companyInfo.getLogoPhotoUrl())) {
				findViewById(R.id.CompanyLogo).setOnClickListener(this);
				// The tag is the size before adding, which is the index the URL gets; with no logo
				// but a licence and a company photo, the licence tag is 0 and the photo tag is 1.
				findViewById(R.id.CompanyLogo).setTag(IMAGES.size());
				IMAGES.add(_companyInfo.getLogoPhotoUrl());
				_imageLoader.displayImage(_companyInfo.getLogoPhotoUrl(), (ImageView) findViewById(R.id.CompanyLogo));
			}
			//营业执照照片			
			if(!TextUtils.isEmpty(_companyInfo.getBizLicensePhotoUrl())) {
				findViewById(R.id.BizLicensePhoto).setOnClickListener(this);
				findViewById(R.id.BizLicensePhoto).setTag(IMAGES.size());
				IMAGES.add(_companyInfo.getBizLicensePhotoUrl());
			}
			// Called even for an empty URL so the empty-URI placeholder from options1 is shown;
			// the click listener and tag are only set when a URL exists.
			_imageLoader.displayImage(_companyInfo.getBizLicensePhotoUrl(), ((NiuImageItem) findViewById(R.id.BizLicensePhoto)).getImageView(), options1);
			
			//公司形象照片 
			if(!TextUtils.isEmpty(_companyInfo.getCompanyPhotoUrl())) {				
				findViewById(R.id.CompanyPhoto).setOnClickListener(this);
				findViewById(R.id.CompanyPhoto).setTag(IMAGES.size());
				IMAGES.add(_companyInfo.getCompanyPhotoUrl());
			}
			_imageLoader.displayImage(_companyInfo.getCompanyPhotoUrl(), ((NiuImageItem) findViewById(R.id.CompanyPhoto)).getImageView(), options1);
			
			// These listeners are set again on each refresh.
			findViewById(R.id.btn_more).setOnClickListener(this);			
			findViewById(R.id.myColleague).setOnClickListener(this);
			findViewById(R.id.estimated).setOnClickListener(this);// 查看评价
			findViewById(R.id.ComplainCount).setOnClickListener(this);
					
		}
		
		//初始化标题栏
		private void initView(){
			
			((TextView) findViewById(R.id.activity_title)).setText(getTitle());
			//返回
			findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CompanyDetailActivity.this.finish();
					// The slide-in-from-left animation pairs with the slide-right-in used when
					// opening the next screens.
					CompanyDetailActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			});
			
			//初始化界面数据
			pullDataToView();
						
		}
		
		@Override
		public void onClick(View v) {
			// The three picture cases differ only in which view's tag becomes the starting index
			// BigImgUrlID.
			switch (v.getId()) {
				//公司LOGO
				case R.id.CompanyLogo:{									
					Intent intent = new Intent(CompanyDetailActivity.this,ViewPagerImageShower.class);
					// The tag holds an Integer from pullDataToView, converted through its string
					// form.
					intent.putExtra("BigImgUrlID", Integer.parseInt(findViewById(R.id.CompanyLogo).getTag().toString()));
					intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
					startActivity(intent);
					break;
				}
				//营业执照照片
				case R.id.BizLicensePhoto:{
					Intent intent = new Intent(CompanyDetailActivity.this,ViewPagerImageShower.class);
					intent.putExtra("BigImgUrlID",  Integer.parseInt(findViewById(R.id.BizLicensePhoto).getTag().toString()));
					intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
					startActivity(intent);
					break;
				}
				//公司形象照片
				case R.id.CompanyPhoto:{
					Intent intent = new Intent(CompanyDetailActivity.this,ViewPagerImageShower.class);
					intent.putExtra("BigImgUrlID", Integer.parseInt(findViewById(R.id.CompanyPhoto).getTag().toString()));
					intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
					startActivity(intent);
					break;
				}				
				//点击右上角更多
				case R.id.btn_more:{
					//我的公司首页界面-更多
					ActionSheet4WeChat chat = new ActionSheet4WeChat();
					ActionSheetConfig config = new ActionSheetConfig();
					// A linkman sees three items and anyone else sees only "退出公司";
					// onActionSheetItemSelected must use the same test to read the index.
					if(_companyInfo.getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())){
						config.actionSheetStrings = new String[] { "实名认证", "修改", "退出公司" };
					}else{
						config.actionSheetStrings = new String[] { "退出公司" };
					}					
					config.colors = new int[] { getResources().getColor(R.color.g3),
							getResources().getColor(R.color.g3), getResources().getColor(R.color.g3), getResources().getColor(R.color.w) };
					config.actionsheetStyle = 1;
					// Passes this activity as the item listener, so a choice arrives in
					// onActionSheetItemSelected; cancelling does nothing.
					chat.show(CompanyDetailActivity.this, config, CompanyDetailActivity.this,
							new DialogInterface.OnCancelListener() {							
								@Override
								public void onCancel(DialogInterface dialog) {
								}
							});
					break;
				}
				// 点击查看评价
				case R.id.estimated:{
					Intent intent = new Intent(CompanyDetailActivity.this,ListViewDataActivity.class);
					//公司ID
					intent.putExtra("companyID", _companyInfo.getCompanyID());
					//0：查看评价 1：查看投诉
					intent.putExtra("type", 0);
					//0：司机及车辆 1：企业
					intent.putExtra("busiType",1);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					break ;
				}
				//我的同事
				case R.id.myColleague:{					
					Intent intent = new Intent(CompanyDetailActivity.this,MyColleagueActivity.class);					
					// Tells MyColleagueActivity whether the user is the linkman, using the same
					// mobile comparison as the action sheet.
					intent.putExtra("isCompanyAdmin", _companyInfo.getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile()));
					// Started for a result so that colleague changes refresh this screen through
					// onActivityResult.
					startActivityForResult(intent,ACTIVITY_RESULT_CODE);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					break ;
				}
				
				// 被投诉次数数
				case R.id.ComplainCount:{
					Intent intent = new Intent(CompanyDetailActivity.this,ListViewDataActivity.class);
					//公司ID
					intent.putExtra("companyID", _companyInfo.getCompanyID());
					//0：查看评价 1：查看投诉
					intent.putExtra("type", 1);
					//0：司机及车辆 1：企业
					intent.putExtra("busiType",1);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					break ;
				}
				
				//修改公司信息
				case R.id.btn_activity_company:{
					Intent intent = new Intent(CompanyDetailActivity.this,CompanyUpdateActivity.class);
					startActivityForResult(intent,ACTIVITY_RESULT_CODE);	
					
					overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					break ;
				}
								
			}
		}


		@Override
		public void onActionSheetItemSelected(Activity activity, int which) {
			// Cases 1 to 3 follow the order of the three strings built for the linkman, and case 1
			// of the else branch is the only string shown to others.
			if(_companyInfo.getLinkmanMobile().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())){
					switch (which) {
					
					case 1: {//实名认证
						
						Intent intent = new Intent(CompanyDetailActivity.this,UserCenterJoinCompanyActivity.class);
						intent.putExtra("FROM_ACTIVITY","CompanyDetailActivity");
						// Passes the current CompanyInfo so the join-company screen can start from
						// the data shown here.
						intent.putExtra("CompanyInfo", _companyInfo);
						intent.putExtra("showBackBtn", true);
						startActivity(intent);	
						
						overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
						break;
					}
						
					case 2: {//修改公司信息。提示：只给管理员开放这个权限
						// Editing also needs the Q100040 permission from Utils.isAuth; without it
						// only a toast is shown.
						if(Utils.isAuth("Q100040")){
							Intent intent = new Intent(CompanyDetailActivity.this,CompanyUpdateActivity.class);
							startActivityForResult(intent, ACTIVITY_RESULT_CODE);
							
							overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
						}else{
							ToastUtils.showToast(getString(R.string.desc_no_auth));
						}
						break;
					}
						
					case 3: {//退出公司
						// The dialog is kept in _niuDialog so both button handlers can dismiss it.
						_niuDialog = ViewUtils.showNiuDialog(CompanyDetailActivity.this, getResources().getString(R.string.title_dialog),
								getResources().getString(R.string.msg_uc_update), 
								new View.OnClickListener(){

								@Override
								public void onClick(View v) {
									// Hides the content while the leave request runs;
									// setResultJsonData shows it again if the request fails.
									findViewById(R.id.container).setVisibility(View.GONE);
									//初始化通讯参数
									NiuDataParser niuDataParser = new NiuDataParser(108);									
									// Uses service 108, the number setResultJsonData checks before
									// restarting at SplashScreenActivity.
									NiuAsyncHttp asyncHttp = new NiuAsyncHttp(108,CompanyDetailActivity.this);
									asyncHttp.doCommunicate(niuDataParser.getData());
									_niuDialog.dismiss();
								}}, getResources().getString(R.string.msg_btn_ok), new View.OnClickListener() {
						
								@Override
									public void onClick(View v) {
										_niuDialog.dismiss();
									}
								}, getResources().getString(R.string.msg_btn_cancel),true
						);	
					
						break;
					}
						
				}
		}
			else{
				switch (which) {
				// The same confirm-then-send-108 flow as the linkman's case 3, reached here by
				// index 1.
				case 1: {//退出公司	
				
					_niuDialog = ViewUtils.showNiuDialog(CompanyDetailActivity.this, getResources().getString(R.string.title_dialog),
							getResources().getString(R.string.msg_uc_update), 
							new View.OnClickListener(){

							@Override
							public void onClick(View v) {
								findViewById(R.id.container).setVisibility(View.GONE);
								//初始化通讯参数
								NiuDataParser niuDataParser = new NiuDataParser(108);
								
								NiuAsyncHttp asyncHttp = new NiuAsyncHttp(108,CompanyDetailActivity.this);
								asyncHttp.doCommunicate(niuDataParser.getData());
								
								_niuDialog.dismiss();
							}}, getResources().getString(R.string.msg_btn_ok), new View.OnClickListener() {
					
							@Override
								public void onClick(View v) {
									_niuDialog.dismiss();
								}
							}, getResources().getString(R.string.msg_btn_cancel),true
					);	
				
					break;
				}
				}
			}
		}



	}
