/*
 * Base activity for a paged, pull-to-refresh list screen that subclasses fill by supplying an
 * adapter and overriding empty hooks such as sendRequestData, parseLocal and btnReply. Requests go
 * through requestData, then loadData, which sends a network request when connected and otherwise
 * shows the error layout or parses local data. Responses are handled in setResultJsonData, which
 * switches on the service number, merges list results into _listData and the adapter, and then
 * onLoadDataSuccess sets the footer state from the page size. The shared mState field gates
 * refresh and load-more, and executeOnLoadFinish must run after each load to set it back to
 * STATE_NONE.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.CircleAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.NiuListBaseAdapter;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;

/**
 * Base screen for a pull-to-refresh, paged list. mState is STATE_NONE when idle, STATE_REFRESH
 * while refreshing and STATE_LOADMORE while loading more. Refresh and load-more both check it, so at most one request is in flight.
 */
public abstract class BaseListActivity<T> extends  NiuBaseActivity implements SwipeRefreshLayout.OnRefreshListener,  AdapterView.OnItemClickListener,AbsListView.OnScrollListener {
    /**
     * Reused by initView if already set; otherwise built there from getListAdapter. Its footer
     * state decides whether scrolling to the bottom may load another page.
     */
    protected NiuListBaseAdapter<T> mAdapter;
    protected EmptyLayout mErrorLayout;
    /**
     * Read only by loadData: when offline and this is null or empty, the network error layout is
     * shown; otherwise parseLocal runs.
     */
    private String mDataString;
    protected ListView mListView;
    /**
     * Parsed in onCreate from the R.string.times resource; a non-numeric resource makes
     * Float.parseFloat throw NumberFormatException.
     */
    protected Float fTimes;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected View btn_back_activity;
    protected View btn_Add_activity;
    protected boolean refresh;
    protected UserInfo userInfo = null;
    protected String userID = null;
    protected String parentTopicID = null;
    protected String delParentTopicID =null;
    protected String topicID =null;
    protected String topicKey = null;
    /**
     * Set from the server timestamp on the first successful list load, and only while null;
     * onRefresh clears it when isAfresh() is true.
     */
    protected String _strFirstUpdateTime = null;
    /**
     * Updated only by responses whose operation flag is LOAD_NEW_DATA; cleared together with
     * _strFirstUpdateTime on a fresh refresh.
     */
    protected String _strLastUpdateTime = null;
    /**
     * -1 means no stored state; any other value is applied to mErrorLayout at the end of adapter
     * setup in initView, overriding the loading or hidden state chosen there.
     */
    protected int mStoreEmptyState = -1;
    /**
     * Zero-based page index: reset to 0 by onRefresh and the error-layout retry, and incremented
     * once per load-more.
     */
    protected int mCurrentPage = 0;
    /**
     * Items merged from list responses; the long-click handler reads it at position - 1, so list
     * row 1 maps to element 0.
     */
    protected ArrayList<Object> _listData = new ArrayList<>();
    protected RelativeLayout rl_bottom;
    protected EditText commentEdit;
    protected int superPosition ;
    protected int childPostion ;
    private LinearLayout root_layout;
    protected Button btn_reply;
    protected  NiuDialog niuDialog = null;
    protected DisplayImageOptions mConfig;
    protected boolean isResult=false;
    protected FrameLayout title_bar;
    /**
     * Returned by isAfresh(); when true, onRefresh drops both update timestamps before requesting.
     */
    protected boolean isAfresh=true;
    /**
     * Set from the "isPublic" intent extra; when true, initSubView is skipped and the add button
     * is hidden.
     */
    protected boolean isShowHeader=false;
    protected boolean isMultipleChoice = false;
    public static final int UPLOAD=0x001;
    public static final int ADDUPLOAD=0x002;

    public BaseListActivity(){
        // Image options fall back to the iconfont drawable for empty URIs and failures, cache in
        // memory and on disk, honour EXIF orientation and reset the view before each load.
        mConfig = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.iconfont)
                .showImageOnFail(R.drawable.iconfont)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                 .build();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which finds every view by id in it.
        setContentView(getLayoutId());
        // Both extras are read before initView because it uses isShowHeader and isMultipleChoice
        // to choose view visibility.
        isShowHeader = getIntent().getBooleanExtra("isPublic",false);
        isMultipleChoice = getIntent().getBooleanExtra("isMultipleChoice", false);
        initView();
        fTimes = Float.parseFloat(getResources().getString(R.string.times));
        // A one-entry list holding the delete label is passed to setMoreMenuStr.
        ArrayList list=new ArrayList<>();
        list.add(getResources().getString(R.string.desc_shanchu));
        setMoreMenuStr(list);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    /**
     * Order matters: mErrorLayout and mListView are looked up before the adapter branch, because
     * that branch may call requestData, which can touch the error layout.
     */
    private void initView() {
        title_bar = (FrameLayout)findViewById(R.id.title_layout);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
						android.R.color.holo_blue_bright,
						android.R.color.holo_green_light,
						android.R.color.holo_orange_light,
						android.R.color.holo_red_light);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // Tapping the error layout retries from page 0 in refresh state with the loading view
        // shown.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                // 刷新中
                mState = STATE_REFRESH;
                // 加载中
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
            }
        });

        View tvSure = findViewById(R.id.tvSure);
        TextView tvtitle  = (TextView) findViewById(R.id.activity_title);
        tvtitle.setText(getTitle());
        // The confirm button appears only in multiple-choice mode.
        if(isMultipleChoice){
            tvSure.setVisibility(View.VISIBLE);
        }else{
            tvSure.setVisibility(View.GONE);
        }
        btn_back_activity=findViewById(R.id.btn_back_activity);
        btn_back_activity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // When isResult is set, the launching intent is returned with RESULT_OK before
                // finishing.
                if(isResult){
                    setResult(RESULT_OK,getIntent());
                }
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
        btn_Add_activity=findViewById(R.id.btn_add_activity);
        btn_Add_activity.setVisibility(View.VISIBLE);
        // getName's result is compared case-insensitively with fixed screen names to choose what
        // the add button does.
        final String name = this.getName();
        if(name.equalsIgnoreCase("VehicleTeamListActivity"))
        {
            // For VehicleTeamListActivity the add button is hidden when Utils.isAuth fails for
            // that code.
            if(!Utils.isAuth("Q070020"))
            {
                btn_Add_activity.setVisibility(View.GONE);
            }
        }
        btn_Add_activity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any other screen name gets a click handler that does nothing.
                if(name.equalsIgnoreCase("NiuCircleActivity"))
                {
                    ViewUtils.showAddCircleMsgDialog(BaseListActivity.this);
                }
                else if (name.equalsIgnoreCase("VehicleTeamListActivity"))
                {
                    ViewUtils.toAddVehicleTeamActivity(BaseListActivity.this);
                }
            }
        });
        mListView = (ListView) findViewById(R.id.listview);
        if(!isShowHeader){
            initSubView();
        }else{
            btn_Add_activity.setVisibility(View.GONE);
        }
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        // An adapter already present is only reattached, and no request is made in this branch.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            // 隐藏错误布局
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);
            // With the default requestDataIfViewCreated of true, the first page is requested at
            // once with the loading view shown and mState idle.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mState = STATE_NONE;
                requestData(false);
            } else {
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
        // A stored empty state wins over whatever the branch above set.
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }

        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        commentEdit = (EditText) findViewById(R.id.et_sendcomment);
        btn_reply = (Button) findViewById(R.id.btn_reply);
        btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnReply();
            }
        });
        addOnGlobalLayoutListener();
        // Long-click delete is registered only when Utils.isAuth passes for this code.
        if(Utils.isAuth("Q070040")){
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                    niuDialog = ViewUtils.showNiuDialog(BaseListActivity.this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_dialog_del),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 删除车队
                                    if (!(_listData.get(position - 1) instanceof VehicleTeamInfo)) {
                                        niuDialog.dismiss();
                                        return;
                                    }
                                    VehicleTeamInfo vehicleTeamInfo = (VehicleTeamInfo) _listData.get(position - 1);
                                    // Builds a request for service 6070 carrying the team's
                                    // teamID; setResultJsonData handles that same service number
                                    // by showing the success dialog.
                                    NiuDataParser dataParser = new NiuDataParser(6070);
                                    NiuAsyncHttp asyncHttp = new NiuAsyncHttp(6070, BaseListActivity.this);
                                    dataParser.setData("teamID", vehicleTeamInfo.getTeamID());
                                    asyncHttp.doCommunicate(dataParser.getData());
                                    niuDialog.dismiss();
                                }

                            }, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            niuDialog.dismiss();
                        }
                    }, null, false);
                    return true;
                }
            });
        }
    }


    protected void addOnGlobalLayoutListener() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Called by loadData when offline but mDataString has content.
     */
    protected void parseLocal() {

    }
    protected boolean requestDataIfViewCreated() {
        return true;
    }
    /**
     * Focusable-in-touch-mode must be on before requestFocus, since a view that is not focusable
     * does not take focus.
     */
    protected void setReplyEditFocusable() {
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
    }
    protected void btnReply() {
    }
    /**
     * True makes an empty result show the NODATA layout; false marks the adapter STATE_EMPTY_ITEM
     * instead.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }
    protected boolean needAutoRefresh() {
        return true;
    }

    /**
     * Override point for subclasses; by default it delegates to loadData.
     */
    protected void requestData(boolean refresh) {
        loadData(refresh);
    }
    public void loadData(boolean refresh)
    {
        // Three cases: connected sends the request; offline with no mDataString shows the error
        // layout; offline with data hides it and parses locally.
        if(TDevice.isNetWorkConnected(BaseListActivity.this)){
            sendRequestData();
        }else if (!TDevice.isNetWorkConnected(BaseListActivity.this) && TextUtils.isEmpty(mDataString)) {
           mErrorLayout.setVisibility(View.VISIBLE);
            // 网络错误
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            Toast.makeText(this, getString(R.string.toast_net_tv), Toast.LENGTH_SHORT).show();
            // executeOnLoadFinish is needed here because no response will arrive; without it
            // mState stays busy and the spinner stays on.
            executeOnLoadFinish();

        }else{

                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            Toast.makeText(this, getString(R.string.toast_net_tv), Toast.LENGTH_SHORT).show();
            parseLocal();
            executeOnLoadFinish();

        }
    }

    /**
     * Called from loadData only while connected, and directly from the 1302 result case.
     */
    protected void sendRequestData()
    {

    }

    @Override
    public void onRefresh() {
        // A refresh or load-more already running is not restarted.
        if (mState == STATE_REFRESH || mState == STATE_LOADMORE) {
            return;
        }
        // Jumps to the top, shows the spinner with swiping disabled, and restarts at page 0.
        mListView.setSelection(0);
        setSwipeRefreshLoadingState();
        mCurrentPage = 0;
        if (isAfresh()) {
            _strLastUpdateTime = null;
            _strFirstUpdateTime = null;
        }
        mState = STATE_REFRESH;
        // Only _listData is cleared here; the adapter keeps its items until a response calls
        // setData or addData.
        getListData().clear();
        requestData(true);
    }

    protected boolean isAfresh() {
        return isAfresh;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 数据为空--不用继续下面代码了
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Any scroll-state change while the reply field is visible hides the reply bar and the
        // soft keyboard.
        if (commentEdit.getVisibility() == View.VISIBLE) {
            // 有评论动作--隐藏评论框
            rl_bottom.setVisibility(View.GONE);
            TDevice.hideSoftKeyboard(rl_bottom);
        }
        // For a CircleAdapter, images load only when idle; a fling turns loading off without
        // calling notifyDataSetChanged.
        if (mListView.getAdapter() instanceof CircleAdapter) {
            CircleAdapter ca = (CircleAdapter) mListView.getAdapter();
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://停止滚动时加载图片
                    ca.setLoadImage(true);
                    ca.notifyDataSetChanged();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://触摸滚动时停止加载图片
                    ca.setLoadImage(false);
                    ca.notifyDataSetChanged();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING://快速滑动时停止加载图片
                    ca.setLoadImage(false);
                    break;
                default:
                    break;
            }
        }
        // 正在刷新或正在加载--不用继续下面代码了
        if (mState == STATE_LOADMORE || mState == STATE_REFRESH) {
            return;
        }
        boolean isScrollToBottom = false;
        // At the bottom means the footer's position equals the last visible position; any
        // exception is treated as not at the bottom.
        try {
            isScrollToBottom = view.getPositionForView(mAdapter.getFooterView()) == view.getLastVisiblePosition();
        } catch (Exception e) {
            isScrollToBottom = false;
        }
        // 滚动到底部且还有更多数据时加载下一页
        if (mState == STATE_NONE && isScrollToBottom && (mAdapter.getState() == NiuListBaseAdapter.STATE_LOAD_MORE || mAdapter.getState() == NiuListBaseAdapter.STATE_NETWORK_ERROR)) {
            // The page number moves forward before the request, and STATE_LOADMORE blocks a second
            // load-more until executeOnLoadFinish resets it.
            mCurrentPage++;
            mState = STATE_LOADMORE;
            requestData(false);
            mAdapter.setFooterViewLoading();
        }

    }

    /**
     * Compared with each batch's size in onLoadDataSuccess to decide whether more pages may exist.
     */
    protected int getPageSize() {
        return 20;
    }



    protected abstract NiuListBaseAdapter<T> getListAdapter();

    /**
     * Any replacement layout must contain every view id that initView looks up.
     */
    protected int getLayoutId() {
        return R.layout.pull_refresh_listview;
    }
    protected void initSubView()
    {

    }
    /**
     * Stops the spinner, re-enables swiping and sets mState idle so refresh and load-more can
     * start again.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        mState = STATE_NONE;
    }
    /**
     * Disabling the layout stops a second pull while one refresh is running.
     */
    private void setSwipeRefreshLoadingState() {
        if (mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setRefreshing(true);
            // 防止多次重复刷新
            mSwipeRefreshLayout.setEnabled(false);
        }
    }
    private void setSwipeRefreshLoadedState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }
    /**
     * The wait dialog, error layout and busy state are all cleared before parsing, so any result,
     * good or bad, ends the current load.
     */
    public void setResultJsonData(JsonObject resultData, final int nService) {
        hideWaitDialog();
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        executeOnLoadFinish();
        JsonObject bodyData = null;
        JsonObject headerData=null;
        if(resultData!=null)
            bodyData = (JsonObject)resultData.get("body");
        // A missing body or a negative code goes to onRefreshFail(true).
        if(bodyData!=null&&bodyData.get("code").getAsInt()>=0)
        {

            switch(nService)
            {
                case 113: {
                    JsonObject contentUserObject;
                    // A JsonNull content leaves userInfo null; initHeaderDataOrLoadListData runs
                    // either way.
                    if ((bodyData.get("content") instanceof JsonNull))
                        contentUserObject = null;
                    else
                        contentUserObject = (JsonObject) bodyData.get("content");

                    this.userInfo = contentUserObject == null ? null : Utils.getObjectFromJson(contentUserObject.get("userInfo"), UserInfo.class);
                    initHeaderDataOrLoadListData();
                }
                break;
                case 1304:
                {

                    Toast.makeText(this,"删除成功！", Toast.LENGTH_LONG).show();
                    // CircleDetailActivity reloads fully through onRefresh; other screens only
                    // redraw the adapter.
                    if(getName().equalsIgnoreCase("CircleDetailActivity")){
                        onRefresh();
                    }else{
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                }
                case 1302:
                    // The reply bar is hidden; CircleDetailActivity then calls sendRequestData
                    // directly, which leaves mState unchanged.
                    if(rl_bottom.getVisibility() == View.VISIBLE)
                    {
                        rl_bottom.setVisibility(View.GONE);
                    }
                    if(getName().equalsIgnoreCase("CircleDetailActivity"))
                    {
                        sendRequestData();
                    }else
                    {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;

                case 6070:
                    niuDialog =  ViewUtils.showNiuDialog(BaseListActivity.this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_shanchu_success),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming the success dialog shows the loading view and
                                    // refreshes the list.
                                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                    onRefresh();
                                    niuDialog.dismiss();
                                }

                            }, getResources().getString(R.string.msg_btn_ok), null, null, false);
                    break;

                // Both services share parsing: the header timestamp is converted by DateUtils and
                // privateField is the operation flag.
                case 1301:
                case 1401:
                    ArrayList<Object> arrayList = null;
                    String strBodyUpdateTime1 = "";
                    String _strOperationFlag1 = "";

                    try {
                        headerData = (JsonObject)resultData.get("header");
                        strBodyUpdateTime1 = headerData.get("timestamp").getAsString();
                        strBodyUpdateTime1 = DateUtils.getStringByTimestamp(strBodyUpdateTime1);
                        _strOperationFlag1 = headerData.get("privateField").getAsString();
                        if(!(bodyData.get("content") instanceof JsonNull) ){
                            JsonObject contentObject = (JsonObject)bodyData.get("content");
                            // 1301 reads TopicInfo items from arrTopicInfo; 1401 reads
                            // VehicleTeamInfo items from arrVehicleTeamInfo.
                            if (nService == 1301) {
                                arrayList =  Utils.getListFromJson((JsonArray) contentObject.get("arrTopicInfo"),  new TypeToken<ArrayList<TopicInfo>>(){}.getType());
                            } else {
                                arrayList =  Utils.getListFromJson((JsonArray) contentObject.get("arrVehicleTeamInfo"),  new TypeToken<ArrayList<VehicleTeamInfo>>(){}.getType());
                            }
                            if(arrayList.size()>0){
                                // 去掉已存在的重复数据
                                for(int i = 0;i < arrayList.size();i++){
                                    for(int j = 0; j < mAdapter.getData().size(); j++){
                                        String newID;
                                        String oldID;
                                        if (nService == 1301) {
                                            newID = ((TopicInfo)arrayList.get(i)).getTopicID();
                                            oldID = ((TopicInfo)mAdapter.getData().get(j)).getTopicID();
                                        } else {
                                            newID = ((VehicleTeamInfo)arrayList.get(i)).getTeamID();
                                            oldID = ((VehicleTeamInfo)mAdapter.getData().get(j)).getTeamID();
                                        }
                                        if(newID.equalsIgnoreCase(oldID)){
                                            mAdapter.getData().remove(j);
                                        }
                                    }
                                }
                                // LOAD_NEW_DATA puts the batch in front of _listData; any other
                                // flag appends it.
                                if (_strOperationFlag1.equalsIgnoreCase("LOAD_NEW_DATA")) {
                                    getListData().addAll(0, arrayList);
                                } else {
                                    getListData().addAll(arrayList);
                                }
                            }
                        }
                        // Also reached when content is JsonNull, with arrayList null;
                        // onLoadDataSuccess treats that as an empty batch.
                        onLoadDataSuccess(arrayList, _strOperationFlag1, strBodyUpdateTime1);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                        // A parse failure shows no network message; since this branch requires a
                        // code of at least 0, the alert appears only when the code is positive.
                        onRefreshFail(false);
                        if (bodyData!=null&&bodyData.get("code").getAsInt() != 0) {
                            ViewUtils.alertMessage(BaseListActivity.this, bodyData);
                        }
                    }
                    break;

            }
        }
        else
        {
            onRefreshFail(true);

        }

    }

    /**
     * With false, nothing is shown; with true, TDevice.errorNetMes reports the error.
     */
    public void onRefreshFail(boolean showMessage) {
        if (showMessage) {
            TDevice.errorNetMes(this);
        }
    }

    protected void onLoadDataSuccess(ArrayList<Object> data, String _strOperationFlag , String strServerTimestamp) {

        if (data == null) {
            data = new ArrayList<>();
        }
        // Set once, then kept until a fresh refresh clears it.
        if (_strFirstUpdateTime == null) {
            _strFirstUpdateTime = strServerTimestamp;
        }
        if (_strOperationFlag != null && _strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
            _strLastUpdateTime = strServerTimestamp;
        }

        // 0: 空, 1: 加载更多, 2: 没有更多
        int stateCalculation = NiuListBaseAdapter.STATE_EMPTY_ITEM;
        // With a page size of 20, 20 new items give STATE_LOAD_MORE and 7 give STATE_NO_MORE.
        // Zero items with an empty adapter give STATE_EMPTY_ITEM.
        if (mAdapter.getCount() + data.size() == 0) {
            stateCalculation = NiuListBaseAdapter.STATE_EMPTY_ITEM;
        } else if (data.size() == 0 || (data.size() < getPageSize())
                ) {
            stateCalculation = NiuListBaseAdapter.STATE_NO_MORE;
        } else if (data.size() == getPageSize()) {
            stateCalculation = NiuListBaseAdapter.STATE_LOAD_MORE;
        }
        mAdapter.setState(stateCalculation);
        if (data.size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
        // LOAD_NEW_DATA replaces the adapter's data with this batch; other flags append it.
        if (_strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }

        // A count of exactly one after merging triggers the empty handling chosen by
        // needShowEmptyNoData.
        if (mAdapter.getCount() == 1 ) {
            if (needShowEmptyNoData()) {
                // 无数据
                mErrorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                mAdapter.setState(NiuListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called after a 113 result has set userInfo, which may be null.
     */
    protected void initHeaderDataOrLoadListData() {

    }
    /**
     * Returns the live list itself; onRefresh clears it through this getter and list results add
     * to it.
     */
    public ArrayList<Object>        getListData() { return _listData; }

}
