/*
 * Runs a registration screen where a user picks a role (shipper, logistics company or driver),
 * gets an SMS captcha and submits name, mobile, captcha and password. On creation it shows an
 * agreement dialog and requests the company-type dictionary (service 7091), whose reply decides
 * which role rows are made visible. The captcha button starts a 30-second countdown: a Timer on a
 * background thread posts ticks to a Handler, which updates the button on the main thread. The
 * chosen role is kept in companyType: it is checked before submitting (service 117) and decides
 * which screen opens after a successful registration.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.DictionaryInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UserCenterRegisterActivity extends NiuBaseActivity implements OnClickListener {

  private String _strCaptcha = null;
  private TextView btnCaptcha = null;
  NiuDataParser niuDataParser = null;
  NiuAsyncHttp niuAsyncHttp = null;
  private boolean isDriver = false;
  private NiuDialog niuDialog = null;
  private boolean _isVisible = false;
  String companyType = null;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.activity_uc_register);
    
    btnCaptcha = (TextView) findViewById(R.id.btnCaptcha);

    ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
    checkBox = (CheckBox) findViewById(R.id.chkItem);
    //设置按钮为选中
    checkBox.setChecked(true);
    checkBox.setOnClickListener(this);
    //客户端弹窗注册协议（跳转网页的Url联接中）
    agreement_detail_link = (TextView) findViewById(R.id.agreement_detail_link);
    agreement_detail_link.setOnClickListener(this);
    findViewById(R.id.btn_back_activity).setOnClickListener(this);
    findViewById(R.id.btnNextStep).setOnClickListener(this);
    findViewById(R.id.tvShipper).setOnClickListener(this);
    findViewById(R.id.tvDriver).setOnClickListener(this);
    findViewById(R.id.tvLogisticsComapny).setOnClickListener(this);
    btnCaptcha.setOnClickListener(this);
    
    // Agreeing only dismisses the dialog, while the other button finishes the activity, so the
    // user cannot stay on this screen without agreeing.
    niuDialog = ViewUtils.showNiuDialog(this,
        getResources().getString(R.string.title_register_dialog_title),
        getResources().getString(R.string.title_register_dialog_context),
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            niuDialog.dismiss();

          }
        }, getResources().getString(R.string.msg_btn_agree),
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            UserCenterRegisterActivity.this.finish();
          }
        }, getResources().getString(R.string.msg_btn_logout), true);
    getDictForType();
  }

  private void getDictForType(){
    // The reply to this request is handled under case 7091 of the two-argument setResultJsonData.
    NiuDataParser mNiuDataParser = new NiuDataParser(7091);
        mNiuDataParser.setData("type","company_type");
        niuAsyncHttp = new NiuAsyncHttp(7091,this);
        niuAsyncHttp.doCommunicate(mNiuDataParser.getData());
  }

  public void setResultJsonData(JsonObject resultData, int nService) {
    JsonObject body = null;
    if (resultData != null) {
      body = (JsonObject) resultData.get("body");
    }

    // A reply counts as successful only when it has a body whose code is zero or greater. Anything
    // else goes to the else branch.
    if (body != null && body.get("code").getAsInt() >= 0) {
      JsonObject content = null;
      if(!(body.get("content") instanceof JsonNull)){
      content = (JsonObject) body.get("content");
      }
      switch (nService) {
      case 7091:
        ArrayList<DictionaryInfo> arrDictionaryInfo = (ArrayList<DictionaryInfo>) Utils
            .getListFromJson((JsonArray) content.get("arrDicts"),
                new TypeToken<ArrayList<DictionaryInfo>>() {
                }.getType());
        // Each returned dictionary id that matches one of the three role ids makes that role's row
        // visible. Other ids are ignored, and an empty or null list leaves the rows as they are.
        if(arrDictionaryInfo!=null&&arrDictionaryInfo.size()>0){
            for (DictionaryInfo info:arrDictionaryInfo) {
                if(info.getId().equals("2541010")){//货主
                  findViewById(R.id.tvShipperRl).setVisibility(View.VISIBLE);
                }else if(info.getId().equals("2541020")){//物流商
                  findViewById(R.id.tvLogisticsComapnyRl).setVisibility(View.VISIBLE); 
                }else if(info.getId().equals("2541030")){//司机
                  findViewById(R.id.tvDriverRl).setVisibility(View.VISIBLE);
                }
            }
        }
        break;
      case 102:
        // The captcha from service 102 is kept in _strCaptcha and is written to the log only when
        // AppConfig.LOG is on.
        _strCaptcha = content.get("captcha").getAsString();
        if (AppConfig.LOG) {
          Log.d("======== 验证码 ========", _strCaptcha);
        }
        break;
      default:
        break;
      }
    } else {
      // Any failed reply, including one to the dictionary request, puts the captcha button back to
      // its idle text, enables it and stops the countdown, so the user can request a code again.
      ViewUtils.alertMessage(UserCenterRegisterActivity.this, body);
      findViewById(R.id.btnCaptcha).setEnabled(true);
      ((TextView) findViewById(R.id.btnCaptcha)).setText(getResources()
          .getString(R.string.button_captcha));
      if (timer != null) {
        timer.cancel();
      }
    }
  }

  /**
   * Built on the main thread as a field, so handleMessage runs on the UI thread even though the
   * Timer posts from its own thread. msg.what holds the seconds left.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what > 0) {//开始计时、设置发送验证码为倒计时
        btnCaptcha.setText("重新发送(" + msg.what + "秒)");
      } else {//计时完毕，设置验证码为重新发送，且可点击
        btnCaptcha.setText(getResources().getString(R.string.button_captcha));
        btnCaptcha.setEnabled(true);
        // When the countdown ends, the next-step button is set to follow the agreement checkbox
        // again.
        findViewById(R.id.btnNextStep).setEnabled(checkBox.isChecked());
        
        if (timer != null) {
          timer.cancel();
        }
      }
    }
  };
  private Timer timer;

  /**
   * Each call replaces timer with a new Timer. The first tick comes after one second and then one
   * each second, posting 30, 29, ... down to 0. The handler cancels the timer when it receives 0,
   * so about 31 ticks are posted in all.
   */
  public void TestTimer() {
    timer = new Timer();
    TimerTask task = new TimerTask() {
      int seconds = 30;

      @Override
      public void run() {
        Message message = new Message();
        message.what = seconds--;
        handler.sendMessage(message);
      }
    };
    timer.schedule(task, 1000, 1000);
  }

  @Override
  public void onDestroy() {
    if (timer != null) {
      timer.cancel();
    }
    // Cancelling the timer and dropping queued messages stops any tick from touching views after
    // the activity is destroyed.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private CheckBox checkBox;
  private TextView agreement_detail_link;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.agreement_detail_link: {
      Intent intent = new Intent(UserCenterRegisterActivity.this,
          ShowUrlActivity.class);
      intent.putExtra("type", 3);
        intent.putExtra(
      "Url", "http://www.register-agreement.example/test/api/appApi/getRegisterAgreemt?app_key=YOUR_APP_KEY"
      );
      // The agreement page opens with request code 2 and type extra 3.
      startActivityForResult(intent, 2);
      overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
      return;

    }
    case R.id.btnCaptcha:// 发验证码-1 验证用户信息
      // The mobile number is checked before the countdown starts, so an invalid number neither
      // locks the button nor sends a request. The pattern needs a 1 followed by ten digits, eleven
      // digits in total.
      if (!VerifyUtils.doVerifyRequired(this,
          ((EditText) findViewById(R.id.Mobile)).getText().toString(),
          "^[1]\\d{10}$", "手机号码不能为空", "手机号码格式或长度不正确")) {
        return;
      }
      TestTimer();
      // The button stays disabled until the countdown reaches zero or the reply fails.
      btnCaptcha.setEnabled(false);
      niuDataParser = new NiuDataParser(102);
      niuDataParser.setData("mobile",
          ((EditText) findViewById(R.id.Mobile)).getText());
      // The request sends the mobile number and a bizCode of "1".
      niuDataParser.setData("bizCode", "1");
      niuAsyncHttp = new NiuAsyncHttp(102, this);
      niuAsyncHttp.doCommunicate(niuDataParser.getData());
      return;
    case R.id.btnNextStep:// 下一步-1
      // Submission goes through doCommit, which runs every field check first.
      doCommit(companyType);
      return;
    case R.id.btn_back_activity:// 返回
      ViewUtils.closeInputMethod(UserCenterRegisterActivity.this);
      finish();
      overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
      break;
    case R.id.chkItem:  
        // The next-step button is enabled only while the agreement box is ticked.
        if(checkBox.isChecked()){         
            findViewById(R.id.btnNextStep).setEnabled(true);  
        } else{  
            findViewById(R.id.btnNextStep).setEnabled(false);  
        }  
        break; 
    case R.id.tvDriver:
        // Each role button stores its dictionary id in companyType. These are the same ids that
        // setResultJsonData uses to show the rows.
        companyType="2541030";
        selectCompanyType(v.getId());
        break;
    case R.id.tvLogisticsComapny:
        companyType="2541020";
        selectCompanyType(v.getId());
        break;
    case R.id.tvShipper:
        companyType="2541010";
        selectCompanyType(v.getId());
        break;
    default:

    }

  }
  /**
   * Resets all three role buttons to the plain background, then highlights the one that was
   * tapped, so exactly one looks selected.
   */
  private void selectCompanyType(int id){
      findViewById(R.id.tvShipper).setBackgroundResource(
              R.drawable.red_round);
          findViewById(R.id.tvDriver).setBackgroundResource(
              R.drawable.red_round);
          findViewById(R.id.tvLogisticsComapny).setBackgroundResource(
              R.drawable.red_round);
      findViewById(id).setBackgroundResource(
          R.drawable.red_round_white_line);
  }
  /**
   * Checks the fields in order and stops at the first one that fails: role, name, mobile, captcha,
   * then password. Each failure shows its own message.
   */
  private boolean doVerify() {
    if(TextUtils.isEmpty(companyType)){
    ToastUtils.showToast("请选择注册身份（货主、司机、物流商）");
    return false;
    }
    boolean bRet = false;
    if ("".equals(((EditText) findViewById(R.id.UserName)).getText().toString()
        .trim())) {
      Toast.makeText(this, "名字不能为空", Toast.LENGTH_LONG).show();
      return false;
    }
    bRet = VerifyUtils.doVerifyRequired(this,
        ((EditText) findViewById(R.id.Mobile)).getText().toString(),
        "^[1]\\d{10}$", "手机号码不能为空", "手机号码格式或长度不正确");
    if (!bRet) {
      return bRet;
    }
    bRet = VerifyUtils.doVerifyRequired(this,
        ((EditText) findViewById(R.id.Captcha)).getText().toString(),
        "^[0-9]*$", "验证码不能为空", "验证码格式或长度不正确");
    if (!bRet) {
      return bRet;
    }
    bRet = VerifyUtils.doVerifyRequired(this,
        ((EditText) findViewById(R.id.PasswordOne)).getText().toString(),
        "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$", "密码不能为空",
        "请设置 8-20 位,且必须是数字和字母的组合密码");
    if (!bRet) {
      return bRet;
    }
    return bRet;
  }

  private void doCommit(String companyType) {

    if (!doVerify()) {
      return;
    }

    // The wait dialog is shown here and hidden in the one-argument setResultJsonData.
    showWaitDialog(getString(R.string.desc_subit_wait));

    // 输入完成后，保存手机号到本地
    NiuApplication
        .getInstance()
        .getSharedPreferencesUtils()
        .saveSharedPreferences("loginMobile",
            ((EditText) findViewById(R.id.Mobile)).getText().toString());

    niuDataParser = new NiuDataParser(117);
    niuDataParser.setData("mobile",
        ((EditText) findViewById(R.id.Mobile)).getText().toString());
    niuDataParser.setData("captcha",
        ((EditText) findViewById(R.id.Captcha)).getText().toString());
    niuDataParser.setData("password",
        ((EditText) findViewById(R.id.PasswordOne)).getText().toString());
    niuDataParser.setData("name",
        ((EditText) findViewById(R.id.UserName)).getText().toString());
    niuDataParser.setData("companyType",
           TextUtils.isEmpty(companyType) ? null : companyType);
    niuAsyncHttp = new NiuAsyncHttp(117, this);
    niuAsyncHttp.doCommunicate(niuDataParser, false);

  }

  public void setResultJsonData(JsonObject paramJsonObject) {
    // The wait dialog is hidden first, so it closes on failure as well as on success.
    hideWaitDialog();
    JsonObject body = null;
    if (paramJsonObject != null) {
      body = (JsonObject) paramJsonObject.get("body");
    }

    if (body != null && body.get("code").getAsInt() >= 0) {
      JsonObject content = null;
      if (!(body.get("content") instanceof JsonNull)) {
        content = (JsonObject) body.get("content");
      }

      JsonObject header = (JsonObject) paramJsonObject.get("header");
      ((NiuApplication) getApplication()).setUserInfo(Utils.getObjectFromJson(
          content.get("userInfo"), UserInfo.class));
      NiuApplication.getInstance().initDB();

      Intent intent;
      // The driver id "2541030" leads to driver authentication. Every other role goes to the
      // company-joining screen.
      if (!companyType.equals("2541030")) {
          
          intent = new Intent(this,
                      NewUserCenterJoinCompangActivity.class);
      } else {

          intent = new Intent(this,
                      DriverAuthenticationActivity.class);
          // The driver screen gets this activity's name as its origin, and gets driverID only when
          // the stored user info has one.
          intent.putExtra("FROMACTIVITY", "UserCenterRegisterActivity");
          if(NiuApplication.getInstance().getUserInfo().getDriverID() != null){
              intent.putExtra("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
          }
      }
      
      startActivity(intent);
      overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
      
      // This activity finishes after starting the next screen, so Back does not return to the
      // registration form.
      finish();
    } else {
      ViewUtils.alertMessage(this, body);
    }
  }
}
