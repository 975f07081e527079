/*
 * Edits route search conditions held in the NiuDataParser received as the "CONDITIONS" extra. The
 * Depart and Arrive items open city pickers through NiuApplication.getCity. onActivityResult
 * writes each picked city's code and short name into the parser and into the matching item. Commit
 * returns the edited parser as "CONDITIONS" with RESULT_OK. Clean empties the parser and both
 * items, and the back button finishes without setting a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class RouteSearchActivity extends NiuBaseActivity implements View.OnClickListener {

    /**
     * These are request codes for the city pickers; onActivityResult acts only on the first two,
     * and the other two are never used to start anything here.
     */
    final int REQUEST_CODE_CITY_FROM = 0;
    final int REQUEST_CODE_CITY_TO = 1;
    final int REQUEST_CODE_ORDER_TYPE = 2;
    final int REQUEST_CODE_ORDER_STATUS = 3;


    private NiuDataParser _niuDataParser = null;
    private String _strHisOrderType = null;
    private String _strHisOrderStatus = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_search);
        ((TextView) findViewById(R.id.activity_title)).setText(this.getTitle());
        // The caller must pass the parser, because the next lines read deliveryCity and
        // destinationCity from it straight away.
        _niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");

        findViewById(R.id.add_img).setVisibility(View.GONE);
        ((NiuItem) findViewById(R.id.Depart)).setContents((String) _niuDataParser.getDataByKey("deliveryCity"));
        ((NiuItem) findViewById(R.id.Arrive)).setContents((String) _niuDataParser.getDataByKey("destinationCity"));

        findViewById(R.id.Depart).setOnClickListener(this);
        findViewById(R.id.Arrive).setOnClickListener(this);
        findViewById(R.id.btnClean).setOnClickListener(this);
        findViewById(R.id.btnCommit).setOnClickListener(this);
        findViewById(R.id.btn_backward).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A picker that returns no data leaves the conditions unchanged. resultCode itself is
        // never checked.
        if (intent == null)
            return;
        switch (requestCode) {
            case REQUEST_CODE_CITY_FROM:
                // The city code and the shortened display name are stored in paired keys,
                // deliveryCityCode and deliveryCity. The same shortened name is shown in the
                // Depart item.
                _niuDataParser.setData("deliveryCityCode", intent.getStringExtra("CITY_CODE"));
                _niuDataParser.setData("deliveryCity", DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
                ((NiuItem) findViewById(R.id.Depart)).setContents(DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
                break;
            case REQUEST_CODE_CITY_TO:
                // This mirrors the departure case, filling destinationCityCode, destinationCity
                // and the Arrive item.
                _niuDataParser.setData("destinationCityCode", intent.getStringExtra("CITY_CODE"));
                _niuDataParser.setData("destinationCity", DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
                ((NiuItem) findViewById(R.id.Arrive)).setContents(DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME")));
                break;

            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_backward:
                finish();
                this.overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
                break;

            case R.id.btnCommit:
                // A fresh intent carries the edited parser back under the key it arrived with, so
                // the caller can read it the same way it wrote it.
                Intent intent = new Intent();
                intent.putExtra("CONDITIONS", _niuDataParser);
                setResult(RESULT_OK, intent);
                finish();
                this.overridePendingTransition(R.anim.slide_none, R.anim.slide_right_out);
                break;
            case R.id.btnClean:
                // Clean resets the parser with clearAndRebuild and blanks both items but keeps the
                // screen open. The caller receives the cleared conditions only if Commit is
                // pressed afterwards.
                _niuDataParser.clearAndRebuild();
                ((NiuItem) findViewById(R.id.Depart)).setContents(null);
                ((NiuItem) findViewById(R.id.Arrive)).setContents(null);
                break;
            case R.id.Depart:
                ((NiuApplication) getApplication()).getCity(RouteSearchActivity.this, 2, false, REQUEST_CODE_CITY_FROM);
                break;
            case R.id.Arrive:
                ((NiuApplication) getApplication()).getCity(RouteSearchActivity.this, 2, false, REQUEST_CODE_CITY_TO);
                break;
        }
    }
}
