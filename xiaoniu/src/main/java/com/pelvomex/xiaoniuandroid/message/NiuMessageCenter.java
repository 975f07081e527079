package com.pelvomex.xiaoniuandroid.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.model.Notice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心
 *
 */
public class NiuMessageCenter {

    //小蛋
    public static final int SERVER_SHOW_EGG = 11000;
    //广告
    public static final int SERVER_SHOW_AD = 11001;
    //服务器指令
    public static final int SERVER_COMMAND_LOCATE = 10000;

    //增加消息队列
    public void addMsgToQueue(int nMsgType, int nMsgBizCode, String strMsgContent,
                              String strParams, String strDatetime, String strUserID, int nIndex) {
        // Codes of 10000 and above, such as SERVER_COMMAND_LOCATE and the 11000-range show
        // commands, are instructions the receiver acts on. They are never stored as messages.
        // Negative codes are dropped as well.
        if (nMsgBizCode < 0 || nMsgBizCode >= 10000) {
            return;
        }

        // 保存消息到数据库
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("INSERT INTO niu_message (");
        stringBuffer.append(" message_type, ");
        stringBuffer.append(" message_biz_code, ");
        stringBuffer.append(" message_content, ");
        stringBuffer.append(" message_params, ");
        stringBuffer.append(" message_status, ");
        stringBuffer.append(" create_datetime, ");
        stringBuffer.append(" message_user_id ");
        // The seven placeholders match bindArgs by position, so the column list and the array must
        // change together.
        stringBuffer.append(") VALUES (?,?,?,?,?,?,?)");

        // message_status: 0—消息未阅读
        Object bindArgs[] = new Object[]{
                nMsgType,
                nMsgBizCode,
                strMsgContent,
                strParams,
                0,
                strDatetime,
                strUserID
        };

        NiuApplication.getInstance().getmDatabaseHelper().update(stringBuffer.toString(), bindArgs);
    }


    //更新Notice队列
    public static void addNoticeToQueue() {
        // The user ID is inlined into the SQL instead of bound, so single quotes are doubled to
        // keep it one string literal; for example O'Neil becomes 'O''Neil'. String.valueOf turns a
        // null ID into the text null rather than throwing. The column indexes read below (2 = biz
        // code, 4 = params) depend on the order of this SELECT list.
        String sql = "SELECT message_id, message_type, message_biz_code, message_content, message_params, message_status, create_datetime ,message_user_id FROM niu_message WHERE message_status = 0" + " AND message_user_id='" + String.valueOf(NiuApplication.getInstance().getCurrentUserID()).replace("'", "''") + "'" + " ORDER BY create_datetime DESC";
        Cursor cursor = NiuApplication.getInstance().getmDatabaseHelper().query(sql);
        Notice mNotice = NiuApplication.getInstance().getmNotice();
        if (mNotice == null) {
            mNotice = new Notice();
        }
        // The total counts every unread row for this user, including codes that reach none of the
        // lists below.
        mNotice.setMessageCount(cursor.getCount());
        List<String> mOrderIdList = new ArrayList<String>();
        List<String> mDispatchIdList = new ArrayList<String>();
        List<String> mQuotationIdList = new ArrayList<String>();
        List<String> mQuotationNewIdList = new ArrayList<String>();
        List<String> mOrderNewIdList = new ArrayList<String>();
        List<String> mDispatchNewIdList = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String id = null;
            int messageCode = cursor.getInt(2);
            String params = cursor.getString(4);
            if (params != null && params.length() > 0) {
                Gson gson = new Gson();
                HashMap<String, String> map = gson.fromJson(params, HashMap.class);
                // This is a substring test on the raw JSON, so any text holding "id" passes.
                // map.get returns null when no exact id key exists.
                if (params.contains("id")) {
                    id = map.get("id");
                }
            }
            // Fall-through is deliberate. 1010 counts into the quotation-new, order-new and order
            // lists. 1008 counts into order-new and order. 1020 counts into dispatch-new and
            // dispatch. An empty id is skipped in each list without stopping the fall-through.
            // Codes not listed here only raise the total set above.
            switch (messageCode) {
                case 1007:
                    if (!TextUtils.isEmpty(id)) {
                        mQuotationIdList.add(id);
                    }
                    break;
                case 1010:
                    Log.i("11111", "jinlai");
                    if (!TextUtils.isEmpty(id)) {
                        mQuotationNewIdList.add(id);
                    }
                    // 继续计入新订单和订单
                case 1008:
                    if (!TextUtils.isEmpty(id)) {
                        mOrderNewIdList.add(id);
                    }
                    // 继续计入订单
                case 1011:
                case 1012:
                case 1035:
                case 1036:
                case 1037:
                case 1038:
                case 1042:
                    if (!TextUtils.isEmpty(id)) {
                        mOrderIdList.add(id);
                    }
                    break;
                case 1020:
                    if (!TextUtils.isEmpty(id)) {
                        mDispatchNewIdList.add(id);
                    }
                    // 继续计入调度
                case 1021:
                case 1022:
                case 1023:
                case 1024:
                case 1027:
                case 1051:
                case 1052:
                    if (!TextUtils.isEmpty(id)) {
                        mDispatchIdList.add(id);
                    }
                    break;
            }
        }
        cursor.close();
        mNotice.setQuotationNewCount(mQuotationNewIdList.size());
        // The new-counts above use raw list sizes, so every message counts. The three totals go
        // through Utils.getNewList instead.
        mNotice.setQuotationCount(Utils.getNewList(mQuotationIdList));
        mNotice.setOrderCount(Utils.getNewList(mOrderIdList));
        mNotice.setDispatchCount(Utils.getNewList(mDispatchIdList));
        mNotice.setOrderformNewCount(mOrderNewIdList.size());
        mNotice.setDispatchListNewCount(mDispatchNewIdList.size());
        // The Notice must be stored before the broadcast, because the broadcast reads it back from
        // the application.
        NiuApplication.getInstance().setmNotice(mNotice);
        ViewUtils.sendBroadCast(NiuApplication.getInstance().getApplicationContext(), NiuApplication.getInstance().getmNotice());
    }


    /**
     * This copies one niu_message row into a MessageInfo. message_user_id is not carried over.
     */
    public static MessageInfo buildMsg(long lMsgID, int nMsgType, int nMsgBizCode, String strMsgContent,
                                       String strParams, int nMessageStatus, String strDatetime) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMessageID(lMsgID);
        messageInfo.setType(nMsgType);
        messageInfo.setCode(nMsgBizCode);
        messageInfo.setContents(strMsgContent);
        messageInfo.setParams(strParams);
        messageInfo.setStatus(nMessageStatus);
        messageInfo.setCreateTime(strDatetime);
        return messageInfo;
    }

    /**
     * 消息点击跳转处理
     */
    public void messageToDo(int nMessageBizCode, long lMsgID, String strParams, Context context) {
        // Status 2 is written before the recount, so this message drops out of the unread query,
        // which selects status 0 only. This happens even for codes that later return without
        // opening anything.
        NiuApplication.getInstance().getmDatabaseHelper().update("UPDATE niu_message SET message_status=2 WHERE message_id = " + lMsgID);
        addNoticeToQueue();
        Intent intent = null;
        String id = null;
        if (strParams != null && strParams.length() > 0) {
            Gson gson = new Gson();
            HashMap<String, String> map = gson.fromJson(strParams, HashMap.class);
            if (strParams.contains("id")) {
                id = map.get("id");
            }
        }
        // One id is passed under a different extra key for each target. Codes 1020–1022 open the
        // list without an id. Unknown codes return without starting anything.
        switch (nMessageBizCode) {
            case 1007:
            case 1010:
            case 1041:
                intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsID", id);
                break;
            case 1008:
            case 1011:
            case 1012:
            case 1013:
            case 1014:
            case 1015:
            case 1017:
            case 1018:
            case 1019:
            case 1034:
            case 1035:
            case 1036:
            case 1037:
            case 1038:
            case 1039:
            case 1042:
                intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderID", id);
                break;
            case 1023:
            case 1024:
            case 1025:
            case 1026:
            case 1027:
            case 1051:
            case 1052:
                intent = new Intent(context, DispatchDetailActivity.class);
                intent.putExtra("dispatchID", id);
                break;
            case 1020:
            case 1021:
            case 1022:
                intent = new Intent(context, DispatchListActivity.class);
                break;
            case 1004:
                intent = new Intent(context, MessageListActivity.class);
                break;
            default:
                return;
        }
        // The context must be an Activity because of the cast below. An application or service
        // context would throw ClassCastException after the activity has already been started.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
    }
}
