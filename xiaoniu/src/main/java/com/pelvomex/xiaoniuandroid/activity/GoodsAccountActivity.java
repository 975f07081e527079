/*
 * Shows a read-only list of goods accounts handed over by the launching screen. onCreate sets the
 * header and back button, then initView reads the list from the intent and attaches an adapter to
 * the list view when the list has entries.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.GoodsAccountListAdapter;
import com.pelvomex.xiaoniuandroid.model.GoodsAccount;
import com.pelvomex.xiaoniuandroid.view.MiniListView;

import java.util.ArrayList;

public class GoodsAccountActivity extends NiuBaseActivity {
    private MiniListView goods_account_list;
    private ArrayList<GoodsAccount> goodsAccounts;
    private GoodsAccountListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_account);
        TextView title = (TextView) findViewById(R.id.activity_title);
        // The header shows the activity's own title rather than a fixed string.
        title.setText(this.getTitle());
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Runs after finish so the exit uses the slide animations instead of the default
                // transition.
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        initView();
    }

    private void initView() {
        // The caller must put an ArrayList of GoodsAccount under the key "GoodsAccounts"; the cast
        // is unchecked.
        goodsAccounts = (ArrayList<GoodsAccount>) getIntent().getSerializableExtra("GoodsAccounts");
        goods_account_list = (MiniListView) findViewById(R.id.goods_account_list);
        // For an empty list no adapter is attached, so the list view shows nothing.
        if (goodsAccounts.size() == 0) {
            return;
        }
        adapter = new GoodsAccountListAdapter(GoodsAccountActivity.this, goodsAccounts);
        goods_account_list.setAdapter(adapter);
    }
}
