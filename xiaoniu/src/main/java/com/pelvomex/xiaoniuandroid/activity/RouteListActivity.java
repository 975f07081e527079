/*
 * Lists routes through NiuListActivity, which receives its settings in a Bundle. The add button
 * opens CreateNewOrderActivity and the back button closes the screen. The search button opens
 * RouteSearchActivity with the list's current query parser under request code 10. Item clicks and
 * activity results get no handling of their own here; onActivityResult only calls the base class.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Utils;

public class RouteListActivity extends NiuListActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle handed to super.onCreate is built here with "SERVICE" 7105 and the list
        // view's id. The savedInstanceState argument is never passed on.
        Bundle serviceBundle = new Bundle();
        serviceBundle.putInt("SERVICE", 7105);
        serviceBundle.putInt("LIST_VIEW_ID", R.id.order_list);
        super.onCreate(serviceBundle);

        // The add button is shown only when Utils.isAuth accepts the "Q010110" code; otherwise it
        // is removed from the layout.
        if (Utils.isAuth("Q010110"))
            findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_add_activity).setOnClickListener(this);
        findViewById(R.id.btn_search_activity).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_activity:
                startActivity(new Intent(this, CreateNewOrderActivity.class));
                this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.btn_back_activity:
                finish();
                this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btn_search_activity:

                Intent intent = new Intent(this, RouteSearchActivity.class);
                // getNiuDataParser supplies the list's current query. RouteSearchActivity edits it
                // and sends it back under the same "CONDITIONS" key.
                intent.putExtra("CONDITIONS", getNiuDataParser());

                startActivityForResult(intent, 10);

                // The search screen slides in from the right while this list stays still.
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);

                break;
            default:
                break;
        }

    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {

    }
}
