/*
 * Drives a password-reset screen in which the user requests an SMS captcha for a mobile number and
 * then submits the number, captcha and new password. onClick validates the inputs and sends
 * request 102 (captcha) or 104 (reset) through NiuAsyncHttp. setResultJsonData takes each response
 * by the same service number. The captcha button is locked during a 30-second countdown: a Timer
 * posts one Message per second to a main-thread Handler, which updates the button text. Any failed
 * response unlocks the button and stops the timer early.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.Timer;
import java.util.TimerTask;

public class UserCenterPasswordActivity extends NiuBaseActivity implements View.OnClickListener {
    String mobile;
    /**
     * Filled from the captcha field of a successful 102 response.
     */
    private String _strCaptcha = null;      // 验证码
    private TextView btnCaptcha = null;
    private Timer timer;
    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity. Timer callbacks run on a background thread and reach the views only through this
     * handler. msg.what carries the seconds left.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                btnCaptcha.setText("重新发送" + "(" + msg.what + "秒)");
            } else {
                // Zero marks the end of the countdown: the button is restored and re-enabled, and
                // the timer is cancelled so it stops sending messages.
                btnCaptcha.setText(getResources().getString(R.string.msg_captcha_resend));
                btnCaptcha.setEnabled(true);
                findViewById(R.id.btnPassword).setEnabled(true);
                if (timer != null) {
                    timer.cancel();
                }
            }

        }
    };

    private NiuDialog niuDialog = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uc_password);
        this.btnCaptcha = (TextView) findViewById(R.id.btnCaptcha);

        TextView activityTitle = (TextView) this.findViewById(R.id.activity_title);
        activityTitle.setText(getTitle());

        mobile = getIntent().getStringExtra("phone");
        if (mobile != null)
            ((EditText) findViewById(R.id.Mobile)).setText(mobile);

        this.findViewById(R.id.btn_back_activity).setOnClickListener(this);
        this.btnCaptcha.setOnClickListener(this);
        this.findViewById(R.id.btnPassword).setOnClickListener(this);
    }

    /**
     * A response counts as a success only when it has a body whose code is zero or more. A null
     * target, a missing body or a negative code all take the error branch.
     */
    public void setResultJsonData(JsonObject target, int nService) {
        JsonObject body = null;

        if (target != null) {
            body = (JsonObject) target.get("body");
        }

        // This reads body.get("code") directly, so a body without a code member is not handled
        // here.
        if (body != null && body.get("code").getAsInt() >= 0) {
            switch (nService) {
                case 102: {
                    JsonObject content = (JsonObject) body.get("content");
                    // Assumes a successful 102 response carries content.captcha.
                    this._strCaptcha = content.get("captcha").getAsString();
                    break;
                }
                case 104:
                    // After a successful reset, the dialog's OK handler ends the session. It stops
                    // push work, clears the saved token and pops every tracked activity, then
                    // opens the login screen, so the user must sign in again with the new
                    // password.
                    niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.msg_uc_password), new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    PushManager.stopWork(UserCenterPasswordActivity.this);

                                    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
                                    NiuApplication.getInstance().getActivityManager().popAllActivity();

                                    Intent intent = new Intent(UserCenterPasswordActivity.this, UserCenterLoginActivity.class);
                                    startActivity(intent);

                                    UserCenterPasswordActivity.this.finish();
                                    UserCenterPasswordActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                                    niuDialog.dismiss();
                                }
                            }, getResources().getString(R.string.msg_btn_ok), null, null, true);
                    break;
                default:
                    break;
            }
        } else {
            // On failure the countdown is abandoned so the user can request a new captcha at once.
            ViewUtils.alertMessage(this, body);
            btnCaptcha.setEnabled(true);
            btnCaptcha.setText(getResources().getString(R.string.button_captcha));
            if (timer != null) timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                this.finish();
                this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btnCaptcha:
                // The mobile must be 1 followed by ten more digits, eleven digits in all. If
                // validation fails, no timer is started and no request is sent.
                if (!VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Mobile)).getText().toString(),
                        "^[1]\\d{10}$", "手机号码不能为空", "手机号码格式或长度不正确"))
                    return;

                // The countdown starts and the button is disabled before the request goes out.
                // setResultJsonData undoes both if the request fails.
                TestTimer();
                btnCaptcha.setEnabled(false);

                NiuDataParser parser1 = new NiuDataParser(102);
                parser1.setData("mobile", ((EditText) findViewById(R.id.Mobile)).getText());
                // This bizCode is sent with the captcha request only. The reset request does not
                // repeat it.
                parser1.setData("bizCode", "2");
                new NiuAsyncHttp(102, this).doCommunicate(parser1.getData());
                break;
            case R.id.btnPassword:
                if (!doVerify()) return;

                NiuDataParser parser2 = new NiuDataParser(104);
                parser2.setData("mobile", ((EditText) findViewById(R.id.Mobile)).getText().toString());
                parser2.setData("captcha", ((EditText) findViewById(R.id.Captcha)).getText().toString());
                parser2.setData("newPassword", ((EditText) findViewById(R.id.PasswordOne)).getText().toString());
                new NiuAsyncHttp(104, this).doCommunicate(parser2.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Checks mobile, captcha and password in that order and stops at the first failure.
     */
    private boolean doVerify() {
        if (!VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Mobile)).getText().toString(),
                "^[1]\\d{10}$", "手机号码不能为空", "手机号码格式或长度不正确"))
            return false;

        // The captcha must be digits only. Its length is not limited here.
        if (!VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Captcha)).getText().toString(),
                "^[0-9]*$", "验证码不能为空", "验证码格式或长度不正确"))
            return false;

        // Needs 8 to 20 letters or digits, not all digits and not all letters. For example,
        // "abcd1234" passes, while "12345678" and "abcdefgh" fail.
        return VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.PasswordOne)).getText().toString(),
                "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$", "密码不能为空", "请设置 8-20 位,且必须是数字和字母的组合密码");
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Pending countdown messages are dropped so the handler does not touch views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 倒数定时器
    public void TestTimer() {
        // Each call creates a new Timer and overwrites the field. The captcha button is disabled
        // while a countdown runs.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            int i = 30;
            @Override
            public void run() {
                Message message = new Message();
                // The first run fires after one second and sends 30, then one less each second.
                // The run that sends 0 comes about 31 seconds after the tap.
                message.what = i--;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 1000, 1000);
    }
}
