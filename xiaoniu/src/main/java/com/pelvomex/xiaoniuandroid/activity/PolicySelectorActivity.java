/*
 * Shows the LinkmanInfo list passed in the "LinkmanInfo" intent extra and returns the entry the
 * user taps. onCreate reads the list and shows either the empty-state layout or the RecyclerView.
 * It then hands the list and a click listener to PolicySelectorAdapter. The listener reads the
 * chosen entry from the tapped view's tag and sends it back to the caller as the activity result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.PolicySelectorAdapter;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class PolicySelectorActivity extends NiuBaseActivity {


    PolicySelectorAdapter policySelectorAdapter;
    ArrayList<LinkmanInfo> linkmanInfo;
    private RecyclerView recyclerView;
    private EmptyLayout error_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_selector);
        Intent intent = getIntent();
        // The extra is cast without a check, and the same reference, possibly null, is later given
        // to the adapter.
        linkmanInfo = (ArrayList<LinkmanInfo>) intent.getSerializableExtra("LinkmanInfo");
        error_layout = (EmptyLayout) findViewById(R.id.error_layout);
        error_layout.setNoDataContent(getResources().getString(R.string.desc_no_data));
        error_layout.setErrorType(7);
        recyclerView = (RecyclerView) findViewById(R.id.rv_form);
        // A null list and a zero-size list both count as no data, and exactly one of the two views
        // ends up visible.
        if (linkmanInfo == null || linkmanInfo.size() == 0) {
            error_layout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            error_layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        ((TextView) findViewById(R.id.activity_title)).setText("被人");
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener expects every clicked view's tag to hold a LinkmanInfo, so the rows the
        // adapter binds must carry one.
        policySelectorAdapter = new PolicySelectorAdapter(R.layout.com_policy_bd_item, linkmanInfo,new MOnItemClickListener());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(policySelectorAdapter);

    }

    private class MOnItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LinkmanInfo linkmanInfo = (LinkmanInfo) v.getTag();
            Intent intent = getIntent();
            // The intent that launched this screen is reused as the result. Its other extras go
            // back unchanged, and the chosen entry replaces the list under the same "LinkmanInfo"
            // key.
            intent.putExtra("LinkmanInfo", linkmanInfo);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }
}
