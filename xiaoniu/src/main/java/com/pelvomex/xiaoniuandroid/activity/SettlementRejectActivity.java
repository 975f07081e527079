/*
 * Lets the user enter a reason for rejecting a settlement and sends it together with the orderID
 * extra from the launching intent. setResultJsonData closes the screen with RESULT_OK when the
 * reply's code is zero or above. Otherwise it shows the error through ViewUtils.alertMessage.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class SettlementRejectActivity extends NiuBaseActivity implements View.OnClickListener {
    private EditText editText;
    private Button btnReject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_reject);

        initView();
    }

    public void setResultJsonData(JsonObject _jsonbody) {
        JsonObject _jsonObject = null;
        if (_jsonbody != null) {
            _jsonObject = (JsonObject) _jsonbody.get("body");
        }

        // Success is a body whose code is zero or above; the content is not read.
        if (_jsonObject != null && _jsonObject.get("code").getAsInt() >= 0) {
            setResult(RESULT_OK);
            finish();
            // Closes with a slide-down exit, unlike the sideways slide of the back button.
            overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
        } else {
            ViewUtils.alertMessage(SettlementRejectActivity.this, _jsonObject);
        }

    }

    private void initView(){
        ((TextView)findViewById(R.id.activity_title)).setText(getTitle());
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        editText = (EditText) findViewById(R.id.context);
        btnReject = (Button) findViewById(R.id.btnReject);
        btnReject.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReject:
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // not sent.
                String content = editText.getText().toString().trim();
                if(!TextUtils.isEmpty(content)) {
                    NiuDataParser dataParser = new NiuDataParser(1220);
                    // orderID is read from the intent at send time; the reply handler decides
                    // whether the screen closes.
                    dataParser.setData("orderID", getIntent().getStringExtra("orderID"));
                    dataParser.setData("rejectDesc", content);

                    NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1220, this);
                    niuAsyncHttp.doCommunicate(dataParser.getData());
                }else{
                   Toast.makeText(SettlementRejectActivity.this, "请填写结算驳回的理由!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
