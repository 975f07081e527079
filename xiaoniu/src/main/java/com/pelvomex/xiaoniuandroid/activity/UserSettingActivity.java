/*
 * Settings screen showing the company QR code, an optional rating-announcement row, the app
 * version, a user-agreement link and logout. Its state comes from a CompanyIndexInfo stored in
 * shared preferences under "companyIndexInfo". onClick routes the title-bar back, logout,
 * agreement and announcement rows. logout clears the session state and returns to
 * UserCenterLoginActivity.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CompanyIndexInfo;
import com.pelvomex.xiaoniuandroid.utils.ACache;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class UserSettingActivity extends NiuBaseActivity implements View.OnClickListener{
  
  ImageView iv;
  DisplayImageOptions options;
  Intent intent = null;
  private ImageLoader _imageLoader = ImageLoader.getInstance();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_setting);
    // Failed or empty image URLs fall back to mine_top_header; images are cached in memory and on
    // disk. RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888.
    options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.mine_top_header).showImageForEmptyUri(R.drawable.mine_top_header).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    iv = (ImageView) findViewById(R.id.iv);
    TextView tvTitle = (TextView) findViewById(R.id.activity_title);
    tvTitle.setText("设置");
    // cii is null when nothing is stored, so each use below checks it first.
    CompanyIndexInfo cii = (CompanyIndexInfo) NiuApplication.getInstance().getSharedPreferencesUtils().getObject("companyIndexInfo");
    // The QR image and its description show only for a non-empty URL; otherwise they keep the
    // layout's defaults.
    if (null != cii && !TextUtils.isEmpty(cii.getCompanyQrcodeFileURL()))
    {
      findViewById(R.id.tvDesc).setVisibility(View.VISIBLE);
      _imageLoader.displayImage(cii.getCompanyQrcodeFileURL(), iv, options);
    }
    // getShowRatingPublicity returns a Boolean object, so null is checked before unboxing; null or
    // false hides the announcement row.
    if(cii != null && cii.getShowRatingPublicity() != null && cii.getShowRatingPublicity()){
    	findViewById(R.id.announceItem).setVisibility(View.VISIBLE);
    }else{
    	findViewById(R.id.announceItem).setVisibility(View.GONE);
    }
    findViewById(R.id.btn_back_activity).setOnClickListener(this);
    findViewById(R.id.btnLogout).setOnClickListener(this);
    findViewById(R.id.secretItem).setOnClickListener(this);
    // The listener is set even when the row is hidden; a GONE view gets no clicks.
    findViewById(R.id.announceItem).setOnClickListener(this);
    
    NiuItem versionItem = (NiuItem) findViewById(R.id.versionItem);
    versionItem.setDesc("关于示例应用");
    // Shows the version name next to the about label.
    versionItem.setExtContent(Utils.getAppVersionName(this));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_back_activity:
      finish();
      this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
      break;
    case R.id.btnLogout:
      logout();
      break;
    case R.id.secretItem:
    {
    	  // The agreement page opens in NewsActivity, which receives the page address in "url" and
    	  // its title in "name".
    	  Intent data = new Intent(this,NewsActivity.class);
  		data.putExtra("url", "https://www.freightapp.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
  		data.putExtra("name","用户协议和隐私政策");
  		startActivity(data);
  		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  		break;
    }
    case R.id.announceItem:
    {
      Intent data=new Intent(this, AnnounceActivity.class);
      startActivity(data);
      this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
      break;
    }
    }
  }

  /**
   * 退出登录
   */
  void logout(){
    // Logs out in a fixed order: it stops push work, empties the stored "token", pops the activity
    // stack, clears ACache and the function properties, and finally opens the login screen and
    // finishes itself.
    final ProgressDialog pd = new ProgressDialog(this);
    pd.setMessage(getResources().getString(R.string.Are_logged_out));
    pd.setCanceledOnTouchOutside(false);
    pd.show();
    // Resets the shared Utils.bindLian flag so the next session starts from false.
    Utils.bindLian = false;
    pd.dismiss();
    PushManager.stopWork(this);
    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
    NiuApplication.getInstance().getActivityManager().popAllActivity();
    ACache.get(this).clear();
    NiuApplication.getInstance().clearFunctionProperties();
    if (Utils.isAuth("Q000021")) {
      TextUtils.isEmpty("");
    }
    intent = new Intent(this,UserCenterLoginActivity.class);
    startActivity(intent);
    finish();
  }
}
