/*
 * Shows a pull-to-refresh list of topics and lets the user reply to a topic or a floor inline.
 * Loads start in refreshData or onRefresh and go through requestData to NiuAsyncHttp. The response
 * comes back through setResultJsonData, which merges topics into _listData, and onRefreshComplete
 * then builds or refreshes the CircleAdapter. The adapter gets aHandler: a message with what 0
 * opens the bottom reply bar, and 200 ms later tHandler shows the keyboard and scrolls the chosen
 * row above it. A reply is added to its topic before the post is sent and removed again if the
 * result reports failure. The update-time fields, mState and the swipe indicator are shared by
 * these paths, so executeOnLoadFinish must run after every load or later pulls are ignored.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.CircleAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The activity registers itself as the swipe, scroll and reply-button listener; onItemClick and
 * onScroll are left empty.
 */
public class CircleActivity extends NiuBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, View.OnClickListener {
    public static final int ACTIVITY_CIRCLE_ADD = 1;
    protected int mCurrentPage = 0;
    private EmptyLayout emptyLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listview;
    // 添加按钮
    private View btn_Add_activity;
    private FrameLayout title_bar;

    private CircleAdapter adapter;
    // 标题的返回按钮
    private View btn_back_activity;


    // 解析使用
    private String mDataString;
    /**
     * Created with 1301 in initView, it holds the request parameters that every requestData call
     * sends, so refreshData must set them before a load.
     */
    private NiuDataParser _niuDataParser = null;

    // 更新的时间
    private String _strFirstUpdateTime = null;
    /**
     * _strLastUpdateTime is sent as afterTime, and _strPrevUpdateTime keeps its value from before
     * the latest refreshData. executeOnLoadFinish copies that value back after every load, and a
     * successful LOAD_NEW_DATA then overwrites both with the server timestamp.
     */
    private String _strLastUpdateTime = null;
    private String _strPrevUpdateTime = null;

    /**
     * The adapter is built on this same list, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TopicInfo> _listData = new ArrayList<TopicInfo>();

    // 回复
    private RelativeLayout rl_bottom;
    private EditText commentEdit;

    /**
     * Keyboard height in pixels is a fixed value, not measured; setYOffset subtracts it to
     * estimate the space left for the list.
     */
    private int keyboardHeight = 500;

    /**
     * Set when the keyboard is shown; the layout listener waits more than 1000 ms after it before
     * putting a removed last row back.
     */
    private long lastKeyboardShowTime = 0;
    /**
     * True only while the last topic is held in lastListData after being taken out of _listData
     * for a reply.
     */
    private boolean listenerStatus = false;
    /**
     * Stays 0 until setYOffset first runs, so the layout listener's height check uses the estimate
     * from the latest reply.
     */
    private int listViewVisibleHeight;
    // 仅仅获取新数据
    private boolean mIsRefresh = false;
    /**
     * Starts as the tapped adapter position; tHandler then adds the header count and one, making
     * it the list row just below the tapped topic.
     */
    private int currentPosition;
    private TopicInfo commentTopicInfo = null;

    // 点击评论
    private String parentTopID;
    /**
     * 可能是(楼主的topicId)或者是(楼层下的)
     */
    private String replyTopicID;
    /**
     * replyTopicID对应的userName
     */
    private String replyUserName;
    private Button btn_reply;
    // 回复最后一个时候用到
    private TopicInfo lastListData;
    // 发送中的回复及其所属主题
    private TopicInfo pendingReplyTopic;
    /**
     * Remembers the optimistically added reply and the topic holding it, so a failed post can take
     * exactly that object back out.
     */
    private TopicInfo pendingReplyInfo;
    /**
     * 回复
     */
    private Handler aHandler = new Handler() {
        // Only what 0 is handled; the Bundle carries position, parentTopID, replyTopicID and
        // replyUserName, and all four are read here.
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                rl_bottom.setVisibility(View.VISIBLE);
                setReplyEditFocusable();
                currentPosition = msg.getData().getInt("position");
                // The topic at the tapped position receives the reply later in onClick.
                commentTopicInfo = _listData.get(currentPosition);
                commentEdit.setText("");
                // 获取到相对应的值
                parentTopID = msg.getData().getString("parentTopID");
                replyTopicID = msg.getData().getString("replyTopicID");
                replyUserName = msg.getData().getString("replyUserName");
                if (!TextUtils.isEmpty(replyUserName)) {
                    commentEdit.setHint("回复" + replyUserName + "：");
                } else {
                    commentEdit.setHint("回复：");
                }
                // The delay lets rl_bottom, just made visible, be laid out so that setYOffset
                // reads a real height.
                tHandler.sendEmptyMessageDelayed(0, 200);
            }

        }

    };

    /**
     * 回复
     */
    @SuppressLint("HandlerLeak")
    private Handler tHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            setReplyEditFocusable();
            ViewUtils.ShowInputMethod(commentEdit);
            lastKeyboardShowTime = System.currentTimeMillis();
            // After setYOffset, currentPosition is position plus header count, and the next line
            // adds one more.
            int offset = setYOffset();
            currentPosition++;
            rl_bottom.setVisibility(View.VISIBLE);

            // With 0 headers and 10 topics, tapping position 9 gives currentPosition 10, so this
            // branch scrolls to the bottom; position 8 gives 9 and takes the next branch.
            if (adapter.getCount() + (listview).getHeaderViewsCount() == currentPosition) {
                listview.setSelection(listview.getBottom());
                listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else if (adapter.getCount() + (listview).getHeaderViewsCount() - 1 == currentPosition) {
                // When the second-to-last topic is tapped, the last topic is taken out so the list
                // can scroll the tapped row down to the input bar; the layout listener adds it
                // back after the keyboard closes.
                lastListData = _listData.get(_listData.size() - 1);
                _listData.remove(_listData.size() - 1);
                adapter.notifyDataSetChanged();
                listview.setSelection(listview.getBottom());
                listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                listenerStatus = true;
            } else {
                listenerStatus = false;
                lastListData = null;
                // Places the row below the tapped topic at the top of the keyboard space, so the
                // tapped topic ends just above the reply bar. With position 3 and no headers, that
                // is row 4 at the offset from setYOffset.
                listview.setSelectionFromTop(currentPosition, offset);
                listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        // Views must be found before initeven attaches listeners to them, and initView creates the
        // parser that refreshData writes into.
        initView();
        initeven();
        parseLocal();
        startNetworkLoad();
    }

    private void initView() {
        TextView activity_title = ((TextView) findViewById(R.id.activity_title));
        activity_title.setText(getTitle());
        btn_back_activity = findViewById(R.id.btn_back_activity);
        findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
        btn_Add_activity = findViewById(R.id.btn_add_activity);
        title_bar = ((FrameLayout) findViewById(R.id.title_layout));
        emptyLayout = (EmptyLayout) findViewById(R.id.error_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listview = ((ListView) findViewById(R.id.listview));
        // 回复
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        commentEdit = ((EditText) findViewById(R.id.et_sendcomment));
        btn_reply = ((Button) findViewById(R.id.btn_reply));
        btn_reply.setOnClickListener(CircleActivity.this);
        _niuDataParser = new NiuDataParser(1301);

    }

    private void initeven() {
        emptyLayout.setOnLayoutClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        btn_back_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        btn_Add_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showAddCircleMsgDialog(CircleActivity.this);
            }
        });

        // Tapping the error layout resets paging and marks a refresh in progress before loading
        // again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mState = STATE_REFRESH;
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                refreshData();
            }
        });
        // The layout listener is what restores a topic removed by tHandler once the keyboard has
        // gone.
        addScrollListener();
        addOnGlobalLayoutListener();
    }

    private void addScrollListener() {
        listview.setOnScrollListener(this);
    }

    private void startNetworkLoad() {
        // Online, the spinner call is posted so it runs after the layout pass; offline, it is set
        // directly. Both cases go on to refreshData, and loadData then decides what to show.
        if (TDevice.isNetWorkConnected(this)) {
            // 如果有网络(进行数据的下载)
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else {
            // 如果没有网络
            if (null != swipeRefreshLayout) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
        refreshData();
    }

    /**
     * 默认是进行刷新数据所需要到的参数
     */
    private void refreshData() {
        // Set here and cleared only when the adapter is first created; nothing shown reads it.
        mIsRefresh = true;
        _niuDataParser.setData("pageIndex", 0);
        // Asks only for topics after the last update time; on the first load that time is still
        // null.
        _niuDataParser.setData("afterTime", _strLastUpdateTime);
        _niuDataParser.setData("beforeTime", null);
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If the last update was 10:00 and this runs at 10:05, prev becomes 10:00 and last becomes
        // 10:05; a failed load reverts last to 10:00 in executeOnLoadFinish.
        _strPrevUpdateTime = _strLastUpdateTime;
        _strLastUpdateTime = sdf.format(nowTime);
        loadData(true);
    }

    // 有网络或者没有网络的情况
    public void loadData(boolean is) {
        // The parameter only selects the request tag passed to requestData.
        if (TDevice.isNetWorkConnected(this)) {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            requestData(is);
        } else {
            // Offline with no cached string, the error layout is shown; otherwise the layout is
            // hidden and parseLocal runs. executeOnLoadFinish runs in both cases because no
            // response will arrive to reset the refresh state.
            if (!TDevice.isNetWorkConnected(this) && TextUtils.isEmpty(mDataString)) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                Toast.makeText(CircleActivity.this, getString(R.string.toast_net_tv), Toast.LENGTH_SHORT).show();
                executeOnLoadFinish();
            } else {
                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                Toast.makeText(CircleActivity.this, getString(R.string.toast_net_tv), Toast.LENGTH_SHORT).show();
                parseLocal();
                executeOnLoadFinish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request code returning RESULT_OK reloads the
        // list.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // 刷新数据
                refreshData();
                break;
            default:
                break;
        }
    }

    public ArrayList<TopicInfo> getListData() {
        return _listData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reply:
                String string = commentEdit.getText().toString();
                // A reply needs text, a parent topic and a reply target; these IDs come from the
                // last aHandler message.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(parentTopID) && !TextUtils.isEmpty(replyTopicID)) {
                    showWaitDialog("加载中...");
                    TopicInfo replyTopicInfo = new TopicInfo();
                    if (!TextUtils.isEmpty(replyUserName)) {
                        UserSimpleInfo replyUserInfo = new UserSimpleInfo();
                        replyUserInfo.setUserName(replyUserName);
                        replyUserInfo.setUserID(replyTopicID);
                        replyTopicInfo.setReplyUserSimpleInfo(replyUserInfo);
                    }
                    UserSimpleInfo currentUserInfo = new UserSimpleInfo();
                    currentUserInfo.setUserName(NiuApplication.getInstance().getCurrentUserName());
                    currentUserInfo.setUserID(NiuApplication.getInstance().getCurrentUserID());
                    replyTopicInfo.setContents(string);
                    replyTopicInfo.setUserSimpleInfo(currentUserInfo);
                    // The reply is added before the server answers so it shows at once;
                    // setResultJsonData removes it if the post fails.
                    commentTopicInfo.getArrTopicInfo().add(replyTopicInfo);
                    pendingReplyTopic = commentTopicInfo;
                    pendingReplyInfo = replyTopicInfo;
                    // The result returns to setResultJsonData, where the 1302 branch closes the
                    // bar or undoes the reply.
                    NiuApi.topicPost(parentTopID, false, string, null, replyTopicID, CircleActivity.this);
                } else {
                    // An empty text gets the empty-content message, and missing IDs get the
                    // generic error text.
                    Toast.makeText(CircleActivity.this, TextUtils.isEmpty(string) ? "回复内容不能为空！" : "未知异常！", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // mState STATE_REFRESH marks a load in progress and repeated pulls are ignored. executeOnLoadFinish
        // resets it to STATE_NONE.
        if (mState == STATE_REFRESH) {
            return;
        }
        // 设置顶部正在刷新
        setSwipeRefreshLoadingState();
        // A pull reuses whatever afterTime refreshData last put into the parser, because it calls
        // requestData directly.
        mState = STATE_REFRESH;
        requestData(true);
    }

    private void setSwipeRefreshLoadingState() {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(true);
            // 防止多次重复刷新
            swipeRefreshLayout.setEnabled(false);

        }
    }

    @Override
    public void onScroll(AbsListView view, int first, int count, int total) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        CircleAdapter adapter = (CircleAdapter) listview.getAdapter();
        // Any scroll state change closes the reply bar and keyboard while the input is visible.
        if (commentEdit.getVisibility() == View.VISIBLE) {
            rl_bottom.setVisibility(View.GONE);
            TDevice.hideSoftKeyboard(rl_bottom);
        }
        // Nothing to redraw on an empty or not yet created adapter.
        if (null == adapter || adapter.getCount() == 0) {
            return;
        }
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Images load only when scrolling stops; touch scrolling stops loading and
                // redraws, and a fling stops loading without a redraw.
                adapter.setLoadImage(true);
                adapter.notifyDataSetChanged();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                adapter.setLoadImage(false);
                adapter.notifyDataSetChanged();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                adapter.setLoadImage(false);
                break;
        }

    }

    public void requestData(boolean isRefreshing) {
        // The tag passed to doCommunicate is compared in setResultJsonData with the header's
        // privateField to choose between prepend and append.
        NiuAsyncHttp cBridge = new NiuAsyncHttp(1301, this);
        if (isRefreshing) {
            cBridge.doCommunicate(_niuDataParser.getData(), "LOAD_NEW_DATA");
        } else {
            cBridge.doCommunicate(_niuDataParser.getData(), "LOAD_HIS_DATA");
        }
    }

    private void setSwipeRefreshLoadedState() {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        mState = STATE_NONE;
        // Rolls the last update time back to its value before the latest refreshData;
        // onRefreshComplete overwrites it again when new data arrives.
        _strLastUpdateTime = _strPrevUpdateTime;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    //结果的处理
    public void setResultJsonData(JsonObject json, int methodId) {
        hideWaitDialog();
        JsonObject bodyField = null;
        if (json != null) {
            // A null json leaves bodyField null, and the check that follows treats that as a
            // failure.
            bodyField = (JsonObject) json.get("body");
        }
        // 解析结果
        if (bodyField == null || bodyField.get("code").getAsInt() < 0) {
            // A failed 1302 result with a pending reply removes the reply that onClick added, then
            // redraws.
            if (methodId == 1302 && pendingReplyTopic != null) {
                pendingReplyTopic.getArrTopicInfo().remove(pendingReplyInfo);
                pendingReplyTopic = null;
                pendingReplyInfo = null;
                adapter.notifyDataSetChanged();
            }
            // Failure with a bad or missing body shows the network error message; the parse-error
            // path below passes false instead.
            onRefreshComplete(false, null, null, true);
        } else {
            switch (methodId) {
                case 1301:
                    // 添加到集合里面加载数据
                    try {

                        JsonObject headerFiledTmp = (JsonObject) json.get("header");
                        String strNewTimestamp = headerFiledTmp.get("timestamp").getAsString();
                        // The server timestamp is converted by DateUtils before it becomes the
                        // next afterTime.
                        strNewTimestamp = DateUtils.getStringByTimestamp(strNewTimestamp);
                        // privateField is compared with LOAD_NEW_DATA, the same tag requestData
                        // sends.
                        String strOperationFlag = headerFiledTmp.get("privateField").getAsString();
                        // A JsonNull content counts as success with no topics, so the refresh
                        // still completes.
                        if (!(bodyField.get("content") instanceof JsonNull)) {
                            JsonObject contentObejct = (JsonObject) bodyField.get("content");
                            ArrayList<?> listData = new ArrayList<Object>();
                            if (methodId == 1301) {
                                listData = Utils.getListFromJson(
                                        (JsonArray) contentObejct.get("arrTopicInfo"),
                                        new TypeToken<ArrayList<TopicInfo>>() {
                                        }.getType());
                            }
                            if (listData.size() > 0) {
                                // Any existing topic whose ID matches an incoming one, ignoring
                                // case, is removed first. With the list [A,B] and new data [C,A],
                                // A is removed and the prepend gives [C,A,B].
                                for (int i = 0; i < listData.size(); i++) {
                                    // 判断本地里面是否有两个一样的
                                    for (int j = 0; j < getListData().size(); j++) {
                                        if (((TopicInfo) listData.get(i)).getTopicID()
                                                .equalsIgnoreCase(getListData().get(j).getTopicID())) {
                                            getListData().remove(j);
                                        }
                                    }
                                }
                                // New data goes to the front of the list and history goes to the
                                // end.
                                if (strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
                                    // 添加数据到集合里面
                                    getListData().addAll(0, (ArrayList<TopicInfo>) listData);
                                } else {
                                    getListData().addAll((ArrayList<TopicInfo>) listData);
                                }
                            }
                        }
                        onRefreshComplete(true, strOperationFlag, strNewTimestamp, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse error ends the load without the network message; an alert is
                        // shown only when the body code is not 0.
                        onRefreshComplete(false, null, null, false);
                        if (bodyField != null && bodyField.get("code").getAsInt() != 0) {
                            ViewUtils.alertMessage(CircleActivity.this, bodyField);
                        }
                    }
                    break;
                case 1302: {
                    // The reply is already in the list from onClick, so success only closes the
                    // bar and redraws.
                    if (rl_bottom.getVisibility() == View.VISIBLE) {
                        rl_bottom.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
                case 1304: {
                    // A 1304 result only shows a deletion toast; no list change is made here.
                    Toast.makeText(this, "删除成功！", Toast.LENGTH_LONG).show();
                }
                break;
                default: {
                }
                break;
            }
        }
    }


    public void onRefreshComplete(boolean isSuccess, String strOperationFlag, String strServerTimestamp,
                                  boolean showMessage) {
        // Runs first, so the time rollback happens before a successful LOAD_NEW_DATA sets both
        // times to the server value.
        executeOnLoadFinish();
        if (isSuccess) {
            // Keeps the timestamp of the first successful load only.
            if (_strFirstUpdateTime == null) {
                _strFirstUpdateTime = strServerTimestamp;
            }
            // History loads and null flags leave the update times as executeOnLoadFinish restored
            // them.
            if (strOperationFlag != null && strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
                _strLastUpdateTime = strServerTimestamp;
                _strPrevUpdateTime = strServerTimestamp;
            }
            LogUtils.printLog(CircleActivity.class, "_strFirstUpdateTime=" + _strFirstUpdateTime + ";_strLastUpdateTime="
                    + _strLastUpdateTime);
            // The adapter is created on the first success, with aHandler so it can open the reply
            // bar.
            if (adapter == null) {
                // 第一次加载数据
                adapter = new CircleAdapter(CircleActivity.this, _listData, R.layout.listview_circle_item,
                        CircleActivity.this.aHandler);
                listview.setAdapter(adapter);
                mIsRefresh = false;
            } else {
                adapter.notifyDataSetChanged();
            }
            // 没有数据时显示空布局
            if (_listData == null || _listData.size() == 0) {
                // Shown only after a success that leaves the list empty.
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
        } else {
            // On failure parseLocal runs, and the error message appears only when showMessage is
            // true.
            parseLocal();
            if (showMessage) {
                TDevice.errorNetMes(CircleActivity.this);
            }
        }
    }

    private void parseLocal() {
        // TODO:解析本地数据


    }

    @SuppressWarnings("deprecation")
    private int setYOffset() {
        // With a 1920 screen, the fixed 500 keyboard, a 120 bar, a 150 title and a 60 status bar,
        // the visible height is 1090, which becomes the scroll offset.
        int screenHeight = TDevice.getScreenHeight();
        // 输入框的高度
        int bottomheight = rl_bottom.getHeight();
        // 标题栏的高度
        int topHeight = title_bar.getHeight();
        // 屏幕可视区域高度
        int visiableAreaHeight = screenHeight - keyboardHeight - bottomheight - topHeight - TDevice.getStatusHeight(this);
        // listiew可视区域高度
        listViewVisibleHeight = visiableAreaHeight;
        // Adds the header count to currentPosition as a side effect, and tHandler depends on it
        // before adding one.
        currentPosition += (listview).getHeaderViewsCount();
        return visiableAreaHeight;
    }

    private void setReplyEditFocusable() {
        // Focus is requested before the keyboard is shown, so the input method attaches to
        // commentEdit.
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
    }

    private void addOnGlobalLayoutListener() {
        listview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The difference grows while the keyboard covers the list and shrinks when it
                // closes.
                int heightDiff = (listview.getRootView().getHeight()) - listview.getHeight();
                if (heightDiff < listViewVisibleHeight) {
                    // The 1000 ms wait skips layout passes caused by opening the keyboard itself;
                    // listenerStatus and lastListData make sure the held topic is restored once.
                    if (System.currentTimeMillis() - lastKeyboardShowTime > 1000 && listenerStatus && lastListData != null) {
                        // 键盘收起后把暂时移除的最后一项放回列表
                        _listData.add(lastListData);
                        adapter.notifyDataSetChanged();
                        listenerStatus = false;
                    }
                }
            }
        });
    }

}
