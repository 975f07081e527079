/*
 * Lets the user search companies by name and pick one to return to the calling activity. Each
 * search sends the typed name in a new request. setResultJsonData clears the shared list, parses
 * the arrCompanyInfo array from the reply into it and refreshes the ListView. The adapter builds
 * one SingleChoiceComplexItem row per company. Tapping a row puts that CompanyInfo into the
 * launching intent as the companyInfo extra, sets RESULT_OK and finishes.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.OnSearchListener;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceComplexItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SettleSelectorActiviy extends NiuBaseActivity {
    public static final int ACTIVITY_RESULT_CODE = 1;

    private ListView _listview = null;
    MyAdapter myAdapter;
    private SearchView _searchView = null;
    KylinSearchView searchView;

    /**
     * Shared by the adapter and the click listener; a row's position indexes straight into it.
     */
    private ArrayList<CompanyInfo> _listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settle_selector);
        ((TextView)findViewById(R.id.activity_title)).setText(getTitle());
        searchView = (KylinSearchView)findViewById(R.id.searchView);
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        _listview = (ListView)findViewById(R.id.listView);
        _listview.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
        _listview.setDividerHeight(ViewUtils.dip2px(SettleSelectorActiviy.this, 20));

        // 点击条目返回所选公司
        _listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with companyInfo.
                Intent intent = getIntent();
                intent.putExtra("companyInfo", (Serializable) _listData.get(position));
                setResult(RESULT_OK, intent);
                SettleSelectorActiviy.this.finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        myAdapter = new MyAdapter(SettleSelectorActiviy.this);
        _listview.setAdapter(myAdapter);
        searchView.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String content) {
                // Each search sends only companyName and has no paging, so a reply replaces the
                // whole list.
                NiuDataParser dataParser = new NiuDataParser(5040);
                dataParser.setData("companyName", content);

                NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(5040, SettleSelectorActiviy.this);
                niuAsyncHttp.doCommunicate(dataParser.getData());
            }
        });
    }

    public void setResultJsonData(JsonObject _jsonbody) {
        // The list is emptied and the view refreshed before the reply is checked, so a failed
        // reply leaves an empty list instead of the previous results.
        _listData.clear();
        myAdapter.notifyDataSetChanged();

        JsonObject _jsonObject = null;
        if (_jsonbody != null) {
            _jsonObject = (JsonObject) _jsonbody.get("body");
        }

        // A failed reply shows no message here; the list simply stays empty.
        if (_jsonObject != null && _jsonObject.get("code").getAsInt() >= 0) {
            // Any exception while reading content, the array or its items is printed and ends
            // parsing, leaving the list as it was after clearing.
            try {
                JsonObject _jsonContent = null;
                if (!(_jsonObject.get("content") instanceof JsonNull)) {
                    _jsonContent = (JsonObject) _jsonObject.get("content");
                }
                JsonArray _jarrData = (JsonArray) _jsonContent.get("arrCompanyInfo");

                ArrayList<CompanyInfo> _arrCompanyInfo = (ArrayList<CompanyInfo>) Utils
                        .getListFromJson(_jarrData, new TypeToken<ArrayList<CompanyInfo>>(){}.getType());
                // Only a non-empty result is added; an empty array leaves the list empty.
                if(_arrCompanyInfo.size()>0) {
                    _listData.addAll(_arrCompanyInfo);
                }
                ((MyAdapter) _listview.getAdapter()).notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 提供数据的适配器
    class MyAdapter extends BaseAdapter {
        private Context _context;

        public MyAdapter(Context context) {
            this._context = context;
        }

        @Override
        public int getCount() {
            return _listData.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is built on every call and filled from the company at this position,
            // with the same number 5040 the search request uses; convertView is not reused.
            SingleChoiceComplexItem _item = new SingleChoiceComplexItem(5040, _context, null);
            _item.getView(_listData.get(position));
            return _item;
        }
    }
}
