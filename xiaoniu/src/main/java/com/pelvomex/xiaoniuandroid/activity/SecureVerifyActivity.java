/*
 * Asks the user to confirm with a captcha requested for the current user's mobile number. The
 * request goes out as soon as the screen opens. A Timer feeds a Handler that counts down on the
 * request button until it can be pressed again. The fields to submit come ready-made from the
 * launching intent as a NiuDataParser under CONDITIONS; the OK button adds the typed captcha and
 * sends them. A successful reply with content returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.Timer;
import java.util.TimerTask;

public class SecureVerifyActivity extends NiuBaseActivity implements View.OnClickListener{
    private String mobile;
    private Button btnCaptcha, btnOk;
    private EditText Captcha;
    private EmptyLayout mErrorLayout;
    private NiuDataParser _niuDataParser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_secure_verify);
        initView();
    }

    private void initView(){
        // Filled in by the caller; onClick only adds the captcha field before sending, so every
        // other field must already be set.
        _niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");

        ((TextView)findViewById(R.id.activity_title)).setText(getTitle());

        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        Captcha = findViewById(R.id.Captcha);
        btnCaptcha = findViewById(R.id.btnCaptcha);
        btnCaptcha.setOnClickListener(this);

        mobile = NiuApplication.getInstance().getCurrentUserMobile();
        ((TextView)findViewById(R.id.verify_desc_mobile)).setText(DisplayUtils.getMobile(mobile));
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);

        // The first captcha is requested at once, which also starts the countdown and disables the
        // button.
        getCaptcha();
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    public void setResultJsonData(JsonObject _jsonbody) {
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏状态布局
        JsonObject _jsonObject = null;
        if (_jsonbody != null) {
            _jsonObject = (JsonObject) _jsonbody.get("body");
        }

        if (_jsonObject != null && _jsonObject.get("code").getAsInt() >= 0) {
            // A success whose content is JSON null leaves the screen open and does nothing
            // further.
            if (!(_jsonObject.get("content") instanceof JsonNull)) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        } else {
            ViewUtils.alertMessage(SecureVerifyActivity.this, _jsonObject);
        }
    }

    /**
     * Receives countdown ticks from the Timer thread and updates the button on the thread this
     * handler was created on, since views may only be changed there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A positive tick shows the seconds left; tick 0 restores the label, re-enables the
            // button and stops the timer.
            if (msg.what>0) {
                btnCaptcha.setText("重新获取"+msg.what+"秒");
            }else{
                btnCaptcha.setText(getResources().getString(R.string.button_captcha));
                btnCaptcha.setEnabled(true);
                timer.cancel();
            }
        }

    };
    private Timer timer;
    public void TestTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            // The counter is sent and then decremented, so ticks 30, 29 … 0 arrive one second
            // apart, starting one second after scheduling; the button is re-enabled about 31
            // seconds after the request.
            int counter = 30;
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = counter --;
                handler.sendMessage(msg);
            }

        };
        timer.schedule(task, 1000, 1000);
    }

    private void getCaptcha(){
        // The countdown starts before the request is sent, so the button stays disabled however
        // the request ends.
        TestTimer();
        btnCaptcha.setEnabled(false);
        NiuDataParser dataParser = new NiuDataParser(102);
        dataParser.setData("mobile", mobile);
        dataParser.setData("bizCode", "3");
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(102, this);
        niuAsyncHttp.doCommunicate(dataParser.getData());
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and drops queued ticks so the handler no longer touches the button
        // once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCaptcha:  //点击获取验证码
                getCaptcha();
                break;
            case R.id.btnOk: //提交验证码
                String content = Captcha.getText().toString();
                // An empty captcha is never sent; a toast asks for one instead.
                if(!TextUtils.isEmpty(content)) {
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //显示加载数据动画
                     _niuDataParser.setData("captcha", content);

                    NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1224, this);
                    niuAsyncHttp.doCommunicate(_niuDataParser.getData());
                }else{
                    Toast.makeText(this, "验证码不能为空!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
