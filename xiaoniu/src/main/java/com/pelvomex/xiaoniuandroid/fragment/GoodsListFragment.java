/*
 * Shows a filterable list of goods sources on top of NiuListFragment, which receives a service id,
 * a layout and a list id from onCreate. Every filter writes into the one NiuDataParser returned by
 * getNiuDataParser. The status tabs and the frequent-route dialog edit it directly and reload. The
 * two nav buttons open pickers whose results come back through onActivityResult, which stores the
 * choice, puts the conditions into the intent and hands the superclass the code
 * ACTIVITY_GOODS_SEARCH. mCatalog (0 or 1) decides whether those buttons pick cities or goods
 * status and condition. The frequent-route list is fetched once at creation, and its reply lands
 * in setResultJsonData.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.GoodsDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsAddActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsSearchActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.DialogItemAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interf.OnTabReselectListener;
import com.pelvomex.xiaoniuandroid.model.FrequentOrderAddress;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listens for clicks on the status tabs and nav buttons, and for tab reselection, which re-applies
 * the catalog's default condition and reloads.
 */
public class GoodsListFragment extends NiuListFragment implements View.OnClickListener, OnTabReselectListener {
    /**
     * Used both to start GoodsSearchActivity and as the code onActivityResult passes to super
     * after any picker returns, so the superclass sees every filter change under this one code.
     */
    private final int ACTIVITY_GOODS_SEARCH = 10;
    /**
     * Request codes given to the NiuApplication pickers and matched again in onActivityResult; 2
     * and 3 are the city pickers, 4 and 5 the dict pickers.
     */
    public static final int REQUEST_CODE_CITY_FAHUOREN = 2;
    public static final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
    public static final int REQUEST_CODE_GOODS_STATUS = 4;
    public static final int REQUEST_CODE_GOODS_CONDITION = 5;

    /**
     * Status tabs; tvChangeShow keeps exactly one of the four highlighted.
     */
    TextView tv_unconfirmed;
    TextView tv_executing;
    TextView tv_finished;
    TextView tv_all;



    /**
     * Nav buttons one and two change meaning with mCatalog; button three is shown only for one
     * company type.
     */
    private ImageView oneImageView, twoImageView, threeImageView;
    private TextView oneTextview, twoTextView, threeTextView;

    /**
     * Replaced as a whole when the 5010 reply arrives; until then it is empty and tapping
     * three_layout only shows a toast.
     */
    ArrayList<FrequentOrderAddress> resultListData = new ArrayList<>();//常跑路线数据集合
    /**
     * Built in setResultJsonData only if the fragment is attached at that moment; the route dialog
     * reads it.
     */
    DialogItemAdapter adapter;//常跑路线适配器


    /**
     * Set from the current goodsStatus just before the status picker opens and passed as its
     * preselected value.
     */
    private String _strHistoryGoodStatus = null;
    private String _strHistoryGoodsType = null;

    // 全部货源，我发布的，我报价的
    private String[] goodsCondition = new String[]{"全部货源", "我发布的", "我报价的"};
    // 货源条件的历史选择记录（选中项的dict_id）
    private ArrayList<String> arrHistoryDictIDs = new ArrayList<>();

    /**
     * Stores the catalog under "BUNDLE_KEY_CATALOG"; the switches in this class handle the values
     * 0 and 1.
     */
    public static GoodsListFragment newInstance(int catalog) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATALOG", catalog);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A new Bundle is passed to super instead of savedInstanceState, so the superclass gets
        // this screen's settings (service 203, layout, list id) and never the saved state.
        Bundle bundle = new Bundle();
        bundle.putInt("SERVICE", 203);//主类型id
        bundle.putInt("FRAGMENT_RESOURCE_ID", R.layout.fragment_goods);//布局
        bundle.putInt("LIST_VIEW_ID", R.id.goods_list);//列表id
        super.onCreate(bundle);
        // Sent while the view may not exist yet, and the reply can arrive at any time after.
        getCommonRoute();//获取常跑路线
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void setRequestDataType() {
        // 其他ui界面和效果
        onTabReselect(mCatalog);
        // Runs after onTabReselect has already requested data, so the labels reset while the
        // reload is in flight.
        navBtnResetText(this.mCatalog);
    }

    /**
     * Colours and arrows are reset first; catalog 0 shows origin and destination labels, catalog 1
     * shows status and type, and any other value keeps the current text.
     */
    private void navBtnResetText(int catalog) {
        navBtnReset();
        switch (catalog) {
            case 0:
                this.oneTextview.setText(this.getString(R.string.desc_fahuodi));
                this.twoTextView.setText(this.getString(R.string.desc_shouhuodi));
                break;
            case 1:
                this.oneTextview.setText(this.getString(R.string.button_all_status));
                this.twoTextView.setText(this.getString(R.string.button_all_type));
                break;
        }
    }

    private void navBtnReset() {
        oneTextview.setTextColor(getActivity().getResources().getColor(R.color.g1));
        twoTextView.setTextColor(getActivity().getResources().getColor(R.color.g1));
        oneImageView.setImageDrawable(getResources().getDrawable(R.drawable.btn_down));
        twoImageView.setImageDrawable(getResources().getDrawable(R.drawable.btn_down));
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // Rows are shifted by one, so list position 1 reads _listData index 0.
        intent.putExtra("goodsID", ((GoodsAbstractInfo4) _listData.get(position - 1)).getGoodsID());

        // 是抢单还是竞价单
        intent.putExtra("bidType", ((GoodsAbstractInfo4) _listData.get(position - 1)).getBidType());

        // Started from the host activity with code 12, so the result goes to the activity's
        // onActivityResult first, not straight to this fragment.
        getActivity().startActivityForResult(intent, 12);
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All arrows go down and all labels turn grey before the branch below turns the chosen
        // label blue again.
        navBtnReset();
        NiuDataParser conditions = getNiuDataParser();
        // May be swapped for a new Intent below, because a cancelled picker can return null data.
        Intent intent = data;
        // Any result but Activity.RESULT_OK from a city picker resets that city filter to
        // "all" and still searches; any other request code returns without reaching super.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CITY_FAHUOREN) {//发货地选择框
                conditions.setData("deliveryCityCode", null);
                conditions.setData("deliveryCity", null);
                intent = new Intent();
                intent.putExtra("CONDITIONS", conditions);
                oneTextview.setTextColor(getResources().getColor(R.color.flag_blue));
                oneTextview.setText(this.getString(R.string.desc_fahuodi));
            } else if (requestCode == REQUEST_CODE_CITY_SHOUHUOREN) {//收获地选择框
                conditions.setData("destinationCityCode", null);
                conditions.setData("destinationCity", null);
                intent = new Intent();
                intent.putExtra("CONDITIONS", conditions);
                twoTextView.setTextColor(getResources().getColor(R.color.flag_blue));
                twoTextView.setText(this.getString(R.string.desc_shouhuodi));
            } else {
                return;
            }
            // The code is rewritten after the reset, so the switch below matches no case and super
            // receives the new intent with the cleared city.
            requestCode = ACTIVITY_GOODS_SEARCH;
        }

        // Each picker case stores its choice in conditions, puts them into the intent under
        // "CONDITIONS" and turns the code into ACTIVITY_GOODS_SEARCH.
        switch (requestCode) {
            case REQUEST_CODE_CITY_FAHUOREN://选择地址回调
                String strCode = intent.getStringExtra("CITY_CODE");
                String cityName = DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME"));
                // The picker's "-1000" means all cities: both keys are cleared, but the label
                // still shows the returned short name. Any other code, for example one the picker
                // returns for a single city, is stored with its short name.
                if (strCode.equalsIgnoreCase("-1000")) { // 全部市
                    conditions.setData("deliveryCityCode", null);
                    conditions.setData("deliveryCity", null);
                } else {
                    conditions.setData("deliveryCityCode", strCode);
                    conditions.setData("deliveryCity", cityName);
                }
                intent.putExtra("CONDITIONS", conditions);
                oneTextview.setTextColor(getResources().getColor(R.color.flag_blue));
                oneTextview.setText(cityName);
                requestCode = ACTIVITY_GOODS_SEARCH;
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN:
                strCode = intent.getStringExtra("CITY_CODE");
                cityName = DisplayUtils.getCityShortName(intent.getStringExtra("CITES_NAME"));
                // Same rule as the origin case, applied to the destination keys.
                if (strCode.equalsIgnoreCase("-1000")) { // 全部市
                    conditions.setData("destinationCityCode", null);
                    conditions.setData("destinationCity", null);
                } else {
                    conditions.setData("destinationCityCode", strCode);
                    conditions.setData("destinationCity", cityName);
                }
                intent.putExtra("CONDITIONS", conditions);
                twoTextView.setTextColor(getResources().getColor(R.color.flag_blue));
                twoTextView.setText(cityName);
                requestCode = ACTIVITY_GOODS_SEARCH;
                break;
            case REQUEST_CODE_GOODS_STATUS: {
                // The dict picker returns a map with dict_id and dict_name; the id becomes the
                // filter value and the name the label.
                HashMap<String, String> mapData = (HashMap<String, String>) intent.getSerializableExtra("DICT_CHECKED_ITEM");
                conditions.setData("goodsStatus", mapData.get("dict_id"));
                conditions.setData("goodsStatusDesc", mapData.get("dict_name"));
                intent.putExtra("CONDITIONS", conditions);
                oneTextview.setTextColor(getResources().getColor(R.color.flag_blue));
                oneTextview.setText(mapData.get("dict_name"));
                requestCode = ACTIVITY_GOODS_SEARCH;
                break;
            }
            case REQUEST_CODE_GOODS_CONDITION: {
                HashMap<String, String> mapData = (HashMap<String, String>) intent.getSerializableExtra("DICT_CHECKED_ITEM");
                // 每次只能有一个传参，所有只有一个选中值
                arrHistoryDictIDs.clear();
                // Remembered so the next time the condition picker opens, this item is
                // preselected. The value sent as the filter is dict_code.
                arrHistoryDictIDs.add(mapData.get("dict_id"));
                conditions.setData("goodsCondition", mapData.get("dict_code"));
                intent.putExtra("CONDITIONS", conditions);
                twoTextView.setTextColor(getResources().getColor(R.color.flag_blue));
                twoTextView.setText(mapData.get("dict_name"));
                requestCode = ACTIVITY_GOODS_SEARCH;
                break;
            }

            // Code 11 comes from GoodsAddActivity. The labels go back to the catalog defaults, and
            // the code reaches super unchanged.
            case 11: {
                navBtnResetText(mCatalog);
                requestCode = 11;
                break;
            }
        }

        // super gets either the rewritten code or the incoming one. Codes not handled above, such
        // as 12 from the detail screen with RESULT_OK, pass through untouched.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void initView(View view) {
        //设置状态栏可用
        view.findViewById(R.id.status_top_menu).setVisibility(View.VISIBLE);
        //设置切换按钮
        tv_unconfirmed = (TextView) view.findViewById(R.id.tv_unconfirmed);
        tv_executing = (TextView) view.findViewById(R.id.tv_executing);
        tv_finished = (TextView) view.findViewById(R.id.tv_finished);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        // These labels are set in code and replace whatever text the layout holds.
        tv_unconfirmed.setText("报价中");
        tv_executing.setText("已完成");
        tv_finished.setText("已完结");
        view.findViewById(R.id.tv_unconfirmed).setOnClickListener(this);
        view.findViewById(R.id.tv_executing).setOnClickListener(this);
        view.findViewById(R.id.tv_finished).setOnClickListener(this);
        view.findViewById(R.id.tv_all).setOnClickListener(this);
        //设置导航栏
        this.oneTextview = (TextView) view.findViewById(R.id.one_textView);
        this.twoTextView = (TextView) view.findViewById(R.id.two_textView);
        this.threeTextView = (TextView) view.findViewById(R.id.three_textView);

        this.oneImageView = (ImageView) view.findViewById(R.id.one_img);
        this.twoImageView = (ImageView) view.findViewById(R.id.two_img);
        this.threeImageView = (ImageView) view.findViewById(R.id.three_img);

        view.findViewById(R.id.three_layout).setOnClickListener(this);
        view.findViewById(R.id.one_layout).setOnClickListener(this);
        view.findViewById(R.id.two_layout).setOnClickListener(this);
        /*-======================》按企业类型显示常跑路线入口<==========================-*/
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")) {
            threeTextView.setVisibility(View.VISIBLE);
            threeImageView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.three_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.three_line).setVisibility(View.VISIBLE);

        } else {
            threeTextView.setVisibility(View.GONE);
            threeImageView.setVisibility(View.GONE);
            view.findViewById(R.id.three_line).setVisibility(View.GONE);
            view.findViewById(R.id.three_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Index 0 tracks button one and index 1 tracks button two. Tapping one toggles its own flag
     * and clears the other, but only the tapped button is redrawn.
     */
    private boolean[] tabStateArr = new boolean[2];

    /**
     * true shows an up arrow and blue text; false shows a down arrow and grey text.
     */
    private void setTabState(ImageView img, TextView textView, boolean state) {
        if (state) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.btn_up));
            textView.setTextColor(getResources().getColor(R.color.flag_blue));
        } else {
            img.setImageDrawable(getResources().getDrawable(R.drawable.btn_down));
            textView.setTextColor(getResources().getColor(R.color.g1));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_activity://顶部status_top_menu
                // Started with code 11, which onActivityResult matches to restore the default
                // labels.
                getActivity().startActivityForResult(new Intent(getActivity(), GoodsAddActivity.class), 11);
                break;
            case R.id.btn_search_activity://顶部status_top_menu
                // Passes the current conditions so the search screen opens with the active
                // filters.
                getActivity().startActivityForResult(new Intent(getActivity(), GoodsSearchActivity.class).putExtra("CONDITIONS", getNiuDataParser()), ACTIVITY_GOODS_SEARCH);
                break;
            case R.id.three_layout://常跑路线切货
                // resultListData stays empty until the 5010 reply is parsed, so an early tap only
                // shows the toast.
                if (resultListData != null && resultListData.size() > 0) {
                    //自定义提示标题
                    TextView view = new TextView(getActivity());
                    view.setText("常跑路线");
                    view.setTextColor(getResources().getColor(R.color.g1));
                    view.setTextSize(15);
                    view.setBackgroundResource(R.color.w);
                    view.setPadding(30, 30, 30, 30);
                    view.setGravity(Gravity.CENTER);

                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setCustomTitle(view)
                            .setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    oneTextview.setTextColor(getResources().getColor(R.color.flag_blue));
                                    oneTextview.setText(DisplayUtils.getCityShortName(
                                            resultListData.get(which).getDeliveryAddress().getCityShortName()));

                                    twoTextView.setTextColor(getResources().getColor(R.color.flag_blue));
                                    twoTextView.setText(DisplayUtils.getCityShortName(
                                            resultListData.get(which).getDestinationAddress().getCityShortName()));

                                    getNiuDataParser().setData("deliveryCityCode", resultListData.get(which).getDeliveryAddress().getCityCode());
                                    getNiuDataParser().setData("deliveryCity", DisplayUtils.getCityShortName(
                                            resultListData.get(which).getDeliveryAddress().getCityShortName()));


                                    getNiuDataParser().setData("destinationCityCode", resultListData.get(which).getDestinationAddress().getCityCode());
                                    getNiuDataParser().setData("destinationCity", DisplayUtils.getCityShortName(
                                            resultListData.get(which).getDestinationAddress().getCityShortName()));

                                    getNowData();
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    alertDialog.show();
                } else {
                    Utils.showToast(getActivity(), "暂无常跑路线");
                }

                break;
            case R.id.one_layout://外部发货地选择
                tabStateArr[0] = !tabStateArr[0];
                tabStateArr[1] = false;
                setTabState(oneImageView, oneTextview, tabStateArr[0]);
                // Catalog 0 opens the city picker with REQUEST_CODE_CITY_FAHUOREN; any other
                // catalog opens the goods_status dict picker.
                if (mCatalog == 0) {
                    NiuApplication.getInstance().getCity(getActivity(), 3, false, REQUEST_CODE_CITY_FAHUOREN);
                } else {
                    // Reads the current filter so the picker opens with the active status
                    // selected.
                    _strHistoryGoodStatus = (String) getNiuDataParser().getDataByKey("goodsStatus");
                    NiuApplication.getInstance().getDictSelectedItem(getActivity(), true, "goods_status", _strHistoryGoodStatus, REQUEST_CODE_GOODS_STATUS);
                }

                break;
            case R.id.two_layout://外部收获地选择
                tabStateArr[0] = false;
                tabStateArr[1] = !tabStateArr[1];
                setTabState(twoImageView, twoTextView, tabStateArr[1]);
                if (mCatalog == 0) {
                    NiuApplication.getInstance().getCity(getActivity(), 3, false, REQUEST_CODE_CITY_SHOUHUOREN);
                } else {
                    // Builds the three fixed condition options in goodsCondition order with
                    // dict_code "1", "3", "4". For example, index 1 ("我发布的") sends goodsCondition
                    // "3".
                    ArrayList arrItems = new ArrayList<>();
                    for (int i = 0; i < goodsCondition.length; i++) {
                        HashMap<String, String> map = new HashMap<>();//将信息转化为MAP，方便信息的提取
                        switch (i) {
                            case 0:
                                map.put("dict_code", "1");
                                break;
                            case 1:
                                map.put("dict_code", "3");
                                break;
                            case 2:
                                map.put("dict_code", "4");
                                break;
                        }
                        map.put("dict_name", goodsCondition[i]);
                        arrItems.add(map);
                    }
                    NiuApplication.getInstance().getDictSelectedItemByData(getActivity(), true, "goods_condition", arrItems, arrHistoryDictIDs, REQUEST_CODE_GOODS_CONDITION);
                }

                break;
            /*-======================》货源状态切换<==========================-*/
            case R.id.tv_all:
                // Each status tab writes goodsStatus directly (null for all), reloads through
                // doService, then moves the highlight. Tabs do not touch the nav buttons.
                getNiuDataParser().setData("goodsStatus",null);
                doService();
                tvChangeShow(tv_all);
                break;
            case R.id.tv_executing:
                getNiuDataParser().setData("goodsStatus","2131010");
                doService();
                tvChangeShow(tv_executing);

                break;
            case R.id.tv_finished:
                getNiuDataParser().setData("goodsStatus","2131050");
                doService();
                tvChangeShow(tv_finished);
                break;
            case R.id.tv_unconfirmed:
                getNiuDataParser().setData("goodsStatus","2131000");
                doService();
                tvChangeShow(tv_unconfirmed);
                break;
        }
    }

    /**
     * Every tab is cleared to grey with no background before the chosen one turns red with the
     * bottom-line drawable, so only one stays highlighted.
     */
    private void tvChangeShow(TextView tv) {
        tv_unconfirmed.setTextColor(getResources().getColor(R.color.g2));
        tv_unconfirmed.setBackgroundResource(0);
        tv_executing.setTextColor(getResources().getColor(R.color.g2));
        tv_executing.setBackgroundResource(0);
        tv_finished.setTextColor(getResources().getColor(R.color.g2));
        tv_finished.setBackgroundResource(0);
        tv_all.setTextColor(getResources().getColor(R.color.g2));
        tv_all.setBackgroundResource(0);
        tv.setTextColor(getResources().getColor(R.color.colorSelectRed));
        tv.setBackground(getResources().getDrawable(R.drawable.textview_bottom_red));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTabReselect(int catalog) {

        // Both handled catalogs clear isMyGoods; other values leave it as it is. A full reload is
        // requested in every case.
        switch (catalog) {
            case 0:
                getNiuDataParser().setData("isMyGoods", null);
                break;
            case 1:
                getNiuDataParser().setData("isMyGoods", null);
                break;
            default:
                break;
        }
        requestData(true);
    }
    private NiuDialog _niuDialog;
    /**
     * Sent with this fragment as the callback; the same code 5010 marks the reply in
     * setResultJsonData.
     */
    private void getCommonRoute() {
        NiuDataParser conditions = new NiuDataParser(5010);
        new NiuAsyncHttp(5010,this).doCommunicate(conditions.getData());
    }

    /**
     * Handles replies by request code. A missing body or a negative body code goes to
     * alertMessage; only 5010 and 7080 are acted on when the code is 0 or more.
     */
    public void setResultJsonData(JsonObject response_data, int iRequestCode) {
        JsonObject body = null;
        if (response_data != null) {
            body = (JsonObject) response_data.get("body");
        }
        if (body != null && body.get("code").getAsInt() >= 0) {
            if (iRequestCode == 5010) {
                JsonObject json_content = null;
                // content can be JsonNull, which cannot be cast to JsonObject, so it is checked
                // before the cast.
                if (!(body.get("content") instanceof JsonNull)) {
                    json_content = (JsonObject) body.get("content");
                }
                if (json_content != null) {
                    resultListData = Utils.getListFromJson((JsonArray) json_content.get("arrFrequentOrderAddress"), new TypeToken<ArrayList<FrequentOrderAddress>>() {
                    }.getType());
                    // The reply may arrive after the fragment is detached. In that case the list
                    // is updated but the adapter keeps its earlier value.
                    if (getActivity() != null) {
                        adapter = new DialogItemAdapter(getActivity(), resultListData);
                    }
                }
            }else  if(iRequestCode==7080){
                _niuDialog = ViewUtils.showNiuDialog(getActivity(), getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_shanchu_success),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                _listData.clear();
                                getNowData();
                                _niuDialog.dismiss();
                            }
                        }, getResources().getString(R.string.msg_btn_ok), null, null, false);

            }
        } else {
            // Reached on failure. body may still be null here when response_data or its body is
            // missing.
            ViewUtils.alertMessage(this, body);
        }
    }
}
