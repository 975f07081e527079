/*
 * Shows a paged list of the user's goods groups, driven by one long-lived request parser whose
 * key-value filters (page index, page size, status, cities, search fields) are changed in place
 * and resent by the tabs, city pickers, route dialog, search result and refresh callbacks. Both
 * the list query and a separate frequent-route query come back to setResultJsonData, which
 * replaces the list on page 0, appends on later pages, and rebuilds the route dialog. initView
 * must build the parser and client before anything else touches them, then fires the first list
 * request and the route request. A failed list page rolls the page index back, so the next
 * load-more asks for the same page again.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.DialogItemAdapter;
import com.pelvomex.xiaoniuandroid.databridge.GoodListAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.FrequentOrderAddress;
import com.pelvomex.xiaoniuandroid.model.GroupGoodsAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * Screen listing the user's goods, filtered by status tabs, departure/destination city, a frequent
 * route and a "more" search. Goods pages come from service 7125 and frequent routes from 5010;
 * setResultJsonData handles both, distinguished by nService.
 */
public class GoodListActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Built over _listData itself, so adding to or clearing that list changes what the adapter
     * shows once setNewData or a notify runs.
     */
    GoodListAdapter goodListAdapter;
    /**
     * Backing list shared with the adapter: cleared when a successful list response arrives while
     * pageIndex is 0, appended to otherwise, so it holds every page loaded since the last reset.
     */
    private ArrayList<GroupGoodsAbstractInfo> _listData = new ArrayList<>();
    /**
     * Request state for the list query kept across calls; each filter change writes into it and
     * resends getData(), and setResultJsonData reads pageIndex back from it to choose replace or
     * append.
     */
    NiuDataParser _niuDataParser;
    private TextView oneTextview;//出发地名称
    private TextView twoTextView;//目的地名称
    private TextView threeTextView;//常跑路线名称
    private ImageView oneImageView;//出发地箭头
    private ImageView twoImageView;//目的地箭头
    private ImageView threeImageView;//常跑路线箭头
    RecyclerView recyclerView;
    /**
     * Client for the list query, created in initNiuDataParser, so it stays null until initView
     * reaches that call.
     */
    NiuAsyncHttp niuAsyncHttp;
    SmartRefreshLayout refreshLayout;
    /**
     * Shows a loading state from initView until the first list response hides it.
     */
    EmptyLayout mErrorLayout;
    private TextView tvTitle;
    /**
     * Routes from the latest 5010 response; the dialog's item index is used directly as an index
     * into this list.
     */
    ArrayList<FrequentOrderAddress> resultListData = new ArrayList<>();
    /**
     * Created only in the 5010 branch of setResultJsonData and replaced on each route response, so
     * it is null before the first one.
     */
    android.app.AlertDialog alertDialog;
    DialogItemAdapter adapter;
    public static final int REQUEST_CODE_CITY_FAHUOREN = 2;//选择出发地
    public static final int REQUEST_CODE_CITY_SHOUHUOREN = 3;//选择目的地
    /**
     * Also used when opening the detail screen, so returning from either the detail or the add
     * screen with RESULT_OK reloads page 0.
     */
    public static final int ACTIVITY_GOODS_ADD = 11;
    /**
     * Status tabs; tvChangeShow keeps exactly one of these four highlighted.
     */
    TextView tv_all, tv_executing, tv_finished, tv_unconfirmed;
    private ImageView add_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_list);
        // The layout must be set first because initView looks up every view with findViewById.
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("我的货源");
        tv_unconfirmed = (TextView) findViewById(R.id.tv_unconfirmed);
        tv_executing = (TextView) findViewById(R.id.tv_executing);
        tv_finished = (TextView) findViewById(R.id.tv_finished);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_unconfirmed.setText("报价中");
        tv_executing.setText("已完成");
        tv_finished.setText("已完结");
        findViewById(R.id.app_goods_header).setBackgroundResource(R.color.g5);
        // Each clickable view is routed to this activity's onClick, which dispatches on the view
        // id.
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tv_unconfirmed).setOnClickListener(this);
        findViewById(R.id.tv_executing).setOnClickListener(this);
        findViewById(R.id.tv_finished).setOnClickListener(this);
        findViewById(R.id.tv_all).setOnClickListener(this);


        // Whether this button shows is decided at the end of initView by the permission check.
        add_img = (ImageView) findViewById(R.id.add_img);
        add_img.setBackgroundResource(R.drawable.add_img);
        add_img.setOnClickListener(this);

        oneTextview = (TextView) findViewById(R.id.one_textView);
        twoTextView = (TextView) findViewById(R.id.two_textView);
        threeTextView = (TextView) findViewById(R.id.three_textView);
        oneImageView = (ImageView) findViewById(R.id.one_img);
        twoImageView = (ImageView) findViewById(R.id.two_img);
        threeImageView = (ImageView) findViewById(R.id.three_img);
        findViewById(R.id.three_layout).setOnClickListener(this);
        findViewById(R.id.one_layout).setOnClickListener(this);
        findViewById(R.id.two_layout).setOnClickListener(this);
        findViewById(R.id.more_layout).setOnClickListener(this);
        // Only this company type gets the frequent-route picker; for others three_layout stays
        // hidden, so its click branch cannot be reached.
        if ("2541030".equals(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType())) {
            threeTextView.setVisibility(View.VISIBLE);
            threeImageView.setVisibility(View.VISIBLE);
            findViewById(R.id.three_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.three_line).setVisibility(View.VISIBLE);

        } else {
            threeTextView.setVisibility(View.GONE);
            threeImageView.setVisibility(View.GONE);
            findViewById(R.id.three_line).setVisibility(View.GONE);
            findViewById(R.id.three_layout).setVisibility(View.GONE);
        }
        // Pull-to-refresh and load-more both resend the shared parser's request; only pageIndex
        // differs.
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.g5)));
        // The adapter and the activity share the same _listData instance.
        goodListAdapter = new GoodListAdapter(R.layout.common_goods_list, _listData);
        recyclerView.setAdapter(goodListAdapter);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // Stays in the loading state until setResultJsonData receives a list response.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more requests the next page with all current filters kept, e.g. pageIndex 0
                // -> 1 asks for items 10-19 at pageSize 10. Results are appended because pageIndex
                // is no longer 0.
                int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
                _niuDataParser.setData("pageIndex", pageIndex + 1);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps all current filters and restarts at page 0. Page 0 makes
                // setResultJsonData replace the list.
                _niuDataParser.setData("pageIndex", 0);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            }
        });
        goodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GoodListActivity.this, GoodsDetailActivity.class);
                // Opens the first goods entry of the row, so each row is expected to hold at least
                // one GoodsAbstractInfo4. A non-empty goodsGroupID marks a group.
                intent.putExtra("goodsID", _listData.get(position).getArrGoodsAbstractInfo().get(0).getGoodsID());
                intent.putExtra("isGroup", !TextUtils.isEmpty(_listData.get(position).getGoodsGroupID()));
                // Uses ACTIVITY_GOODS_ADD as request code so a RESULT_OK return refreshes the list
                // from page 0.
                startActivityForResult(intent, ACTIVITY_GOODS_ADD);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
        // The parser and http client must exist before the first request, and before any refresh
        // or tab callback dereferences them.
        initNiuDataParser();
        // First request: page 0, pageSize 10, with no status, city or search filter set.
        niuAsyncHttp.doCommunicate(_niuDataParser.getData());
        // Route request goes out right after the list request; its response builds the
        // frequent-route dialog.
        getCommonRoute();
        //权限校验
        if (Utils.isAuth("Q010020")) {
            add_img.setVisibility(View.VISIBLE);
        } else {
            add_img.setVisibility(View.GONE);
        }
    }

    /**
     * Neither the local parser nor the client is kept in a field; the reply is handled by
     * setResultJsonData under nService 5010.
     */
    private void getCommonRoute() {
        // Uses its own parser and client so the 7125 list query and its paging state are
        // untouched. Until the 5010 branch runs, alertDialog is null, but resultListData is empty,
        // so a three_layout click only toasts.
        NiuDataParser niuDataParser = new NiuDataParser(5010);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(5010, GoodListActivity.this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.more_layout) {
            ((NiuApplication) getApplication()).getMoreSearch(GoodListActivity.this, 7125, REQUEST_CODE_MORE_CODE);
        } else if (id == R.id.tv_unconfirmed) {
            // Each showWaitDialog here is paired with the hideWaitDialog at the start of
            // setResultJsonData.
            showWaitDialog();
            // Each status tab restarts at page 0 so the new result replaces the list instead of
            // being appended. City and search filters already set are kept.
            _niuDataParser.setData("pageIndex", 0);
            _niuDataParser.setData("goodsStatus", "2131000");
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            // Styling happens after the request is sent, so the tab shows as selected while the
            // response is pending.
            tvChangeShow(tv_unconfirmed);

        } else if (id == R.id.tv_executing) {
            showWaitDialog();
            _niuDataParser.setData("pageIndex", 0);
            _niuDataParser.setData("goodsStatus", "2131010");
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            tvChangeShow(tv_executing);
        } else if (id == R.id.tv_finished) {
            showWaitDialog();
            _niuDataParser.setData("pageIndex", 0);
            _niuDataParser.setData("goodsStatus", "2131050");
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            tvChangeShow(tv_finished);
        } else if (id == R.id.tv_all) {
            showWaitDialog();
            // "All" clears every filter, not only goodsStatus. The city labels are not reset here.
            _niuDataParser.reinitializeData();
            // pageIndex is written again right after the reset, so the request starts at page 0
            // whatever reinitializeData leaves behind.
            _niuDataParser.setData("pageIndex", 0);
            _niuDataParser.setData("goodsStatus", null);
            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            tvChangeShow(tv_all);
        } else if (id == R.id.add_img) {
            // The add screen returns with ACTIVITY_GOODS_ADD, which triggers a page-0 reload on
            // RESULT_OK.
            Intent intent1 = new Intent(this, GoodsAddActivity.class);
            startActivityForResult(intent1, ACTIVITY_GOODS_ADD);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
        } else if (id == R.id.one_layout) {//出发地
            // The last argument is the request code that onActivityResult matches.
            NiuApplication.getInstance().getCity(this, 3, false, REQUEST_CODE_CITY_FAHUOREN);
        } else if (id == R.id.two_layout) {//目的地
            NiuApplication.getInstance().getCity(this, 3, false, REQUEST_CODE_CITY_SHOUHUOREN);
        } else if (id == R.id.three_layout) {//常跑路线

            // resultListData is filled only by a 5010 response; alertDialog is created in the same
            // step, so a non-empty list means the dialog exists.
            if (resultListData != null && resultListData.size() > 0) {
                // Showing the same dialog again keeps the previous single-choice selection until a
                // new route response rebuilds it.
                alertDialog.show();
            } else {
                Utils.showToast(this, "暂无常跑路线");
            }
        }
    }

    private void initNiuDataParser() {
        // pageIndex is stored as an int; the (int) casts on getDataByKey throughout the class
        // depend on that.
        _niuDataParser = new NiuDataParser(7125);
        _niuDataParser.setData("pageIndex", 0);
        _niuDataParser.setData("pageSize", 10);
        // Passing this activity lets responses come back to setResultJsonData.
        niuAsyncHttp = new NiuAsyncHttp(7125, this);
    }

    /**
     * Handles the responses of both services, keyed by nService.
     */
    public void setResultJsonData(JsonObject resultJsonObject, int nService) {
        // Runs for responses from both services, so a route reply can also close a wait dialog
        // opened for a list request.
        hideWaitDialog();
        if (nService == 7125) {
            // Only list responses hide the loading layout; a route reply arriving first leaves it
            // showing.
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // Refresh and load-more indicators are stopped before any parsing, so they end even when
        // the response is null or an error.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);
        JsonObject bodyJsonObject = null;
        if (resultJsonObject != null) {
            bodyJsonObject = (JsonObject) resultJsonObject.get("body");
        }
        // A body code of 0 or more counts as success; a null response or body, or a negative code,
        // goes to the error branch.
        if (bodyJsonObject != null && bodyJsonObject.get("code").getAsInt() >= 0) {
            // The clear happens only for 7125. A 5010 route response arriving while pageIndex is 0
            // must not wipe the goods list.
            if ((int) (_niuDataParser.getDataByKey("pageIndex")) == 0 && nService == 7125) {
                _listData.clear();
            }
            if (!(bodyJsonObject.get("content") instanceof JsonNull)) {
                JsonObject oContent = null;

                if (!(bodyJsonObject.get("content") instanceof JsonNull)) {
                    oContent = (JsonObject) bodyJsonObject.get("content");
                }
                switch (nService) {
                    case 7125:
                        if (oContent != null && !(oContent.get("arrGroupGoodsAbstractInfo") instanceof JsonNull)) {
                            // Each element becomes one list row; the item click handler later
                            // reads the first entry of its arrGoodsAbstractInfo.
                            ArrayList<GroupGoodsAbstractInfo> loadData = Utils.getListFromJson((JsonArray) oContent.get("arrGroupGoodsAbstractInfo"), new TypeToken<ArrayList<GroupGoodsAbstractInfo>>() {
                            }.getType());
                            // Example: a page-0 reply with three groups fills the cleared list
                            // with three rows; an empty reply on page 2 leaves the rows from pages
                            // 0 and 1 as they are.
                            if (loadData != null && loadData.size() > 0) {
                                _listData.addAll(loadData);
                            } else if ((int) (_niuDataParser.getDataByKey("pageIndex")) == 0) {
                                // The empty state is only shown for page 0, when the list has just
                                // been cleared and nothing came back.
                                mErrorLayout.setErrorType(8);
                            }
                            // Hands back the same list object so the adapter redraws after the
                            // clear or append.
                            goodListAdapter.setNewData(_listData);
                        }
                        break;
                    case 5010:
                        if (oContent != null) {
                            ArrayList<FrequentOrderAddress> result = Utils.getListFromJson((JsonArray) oContent.get("arrFrequentOrderAddress"), new TypeToken<ArrayList<FrequentOrderAddress>>() {
                            }.getType());
                            // Replaces the whole route list rather than merging, matching the
                            // dialog that is rebuilt below.
                            resultListData = result;
                            // The dialog is rebuilt from each route response, with item 0
                            // pre-checked.
                            adapter = new DialogItemAdapter(GoodListActivity.this, result);
                            TextView textView = new TextView(this);
                            textView.setText("常跑路线");
                            textView.setTextColor(getResources().getColor(R.color.g1));
                            textView.setTextSize(15);
                            textView.setBackgroundResource(R.color.w);
                            textView.setPadding(30, 30, 30, 30);
                            textView.setGravity(Gravity.CENTER);
                            alertDialog = new android.app.AlertDialog.Builder(this).setCustomTitle(textView)
                                    .setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Picking a route sets both city filters and labels at
                                            // once, then reloads from page 0.
                                            oneTextview.setText(DisplayUtils.getCityShortName(resultListData.get(which).getDeliveryAddress().getCityShortName()));
                                            twoTextView.setText(DisplayUtils.getCityShortName(resultListData.get(which).getDestinationAddress().getCityShortName()));
                                            // Writes the same keys the city pickers write, so
                                            // cancelling one picker afterwards clears only that
                                            // side of the route.
                                            _niuDataParser.setData("deliveryCityCode",resultListData.get(which).getDeliveryAddress().getCityCode());
                                            _niuDataParser.setData("destinationCityCode",resultListData.get(which).getDestinationAddress().getCityCode());
                                            showWaitDialog();
                                            _niuDataParser.setData("pageIndex", 0);
                                            // Goes through the normal list path: the page-0
                                            // response replaces _listData with the route's goods.
                                            niuAsyncHttp.doCommunicate(_niuDataParser.getData());
                                            // Dismissed only after the request is sent; the wait
                                            // dialog stays up until the response arrives.
                                            dialog.dismiss();
                                        }
                                    }).create();
                        }
                        break;
                }
            }
        } else {
            // Example: load-more moves pageIndex from 1 to 2; if page 2 fails it goes back to 1,
            // so the next load-more asks for page 2 again instead of skipping it.
            int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
            if (nService == 7125 && pageIndex > 0) {
                _niuDataParser.setData("pageIndex", pageIndex - 1);
            }
            // The error message is shown for failures of either service.
            ViewUtils.alertMessage(this, bodyJsonObject);
        }
    }

    /**
     * Resets all four tabs to the unselected style, then highlights only the given one.
     */
    private void tvChangeShow(TextView textView) {
        // Every tab is reset first so the previous selection loses its red text and underline.
        tv_unconfirmed.setTextColor(getResources().getColor(R.color.g2));
        tv_unconfirmed.setBackgroundResource(0);
        tv_executing.setTextColor(getResources().getColor(R.color.g2));
        tv_executing.setBackgroundResource(0);
        tv_finished.setTextColor(getResources().getColor(R.color.g2));
        tv_finished.setBackgroundResource(0);
        tv_all.setTextColor(getResources().getColor(R.color.g2));
        tv_all.setBackgroundResource(0);
        textView.setTextColor(getResources().getColor(R.color.colorSelectRed));
        textView.setBackground(getResources().getDrawable(R.drawable.textview_bottom_red));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Both branches below compare resultCode before requestCode, so a cancelled add or search
        // screen changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling a city picker clears that city filter and restores the placeholder label,
        // rather than keeping the old city.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE_CITY_FAHUOREN) {//出发地
                showWaitDialog();
                oneTextview.setText(getString(R.string.desc_fahuodi));
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("deliveryCityCode", null);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            } else if (requestCode == REQUEST_CODE_CITY_SHOUHUOREN) {//目的地
                showWaitDialog();
                twoTextView.setText(getString(R.string.desc_shouhuodi));
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("destinationCityCode", null);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CITY_FAHUOREN) {//出发地选择
                showWaitDialog();
                // The picker returns the city name under CITES_NAME and its code under CITY_CODE;
                // only the code goes into the request, the shortened name only into the label.
                String cityname = DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME"));//城市名称
                String city_code = data.getStringExtra("CITY_CODE");//城市code
                oneTextview.setText(cityname);
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("deliveryCityCode", city_code);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            } else if (requestCode == REQUEST_CODE_CITY_SHOUHUOREN) {//目的地选择
                showWaitDialog();
                String cityname = DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME"));//城市名称
                String city_code = data.getStringExtra("CITY_CODE");//城市code
                twoTextView.setText(cityname);
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("destinationCityCode", city_code);
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            } else if (requestCode == ACTIVITY_GOODS_ADD) {
                    showWaitDialog();
                    _niuDataParser.setData("pageIndex", 0);
                    niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            } else if (requestCode == REQUEST_CODE_MORE_CODE) {
                showWaitDialog();
                _niuDataParser.setData("pageIndex", 0);

                // Every search field is overwritten, and getStringExtra gives null for an extra
                // the search screen did not send, so an earlier value for that field is replaced
                // rather than kept.
                _niuDataParser.setData("afterTime", data.getStringExtra("BEGIN_TIME"));
                _niuDataParser.setData("beforeTime", data.getStringExtra("END_TIME"));
                _niuDataParser.setData("documentCode", data.getStringExtra("DOCUMENT_CODE"));
                _niuDataParser.setData("cargoName", data.getStringExtra("CARG_NAME"));
                _niuDataParser.setData("nearbyDistance", data.getStringExtra("NEAR_BY_DISTANCE"));
                // nearbyFlg is set only when a distance was given.
                if(!TextUtils.isEmpty(data.getStringExtra("NEAR_BY_DISTANCE"))) {
                    // Example: NEAR_BY_DISTANCE "50" sets nearbyFlg to 1 alongside nearbyDistance;
                    // an empty or missing distance sets it to null.
                    _niuDataParser.setData("nearbyFlg", 1);
                } else {
                    _niuDataParser.setData("nearbyFlg", null);
                }
                _niuDataParser.setData("priceMode", data.getStringExtra("PRICE_MODE"));
                _niuDataParser.setData("goodsCondition", data.getStringExtra("GOODS_CONDITION"));

                // Sent once after all search fields are written, so the page-0 request carries the
                // full set of criteria together.
                niuAsyncHttp.doCommunicate(_niuDataParser.getData());
            }

        }
    }
}
