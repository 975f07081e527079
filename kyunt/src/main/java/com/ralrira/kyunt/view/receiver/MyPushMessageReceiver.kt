/*
 * Handles push-service callbacks. A successful bind becomes a PushUserBean posted on the app event
 * bus, and a tapped notification opens a screen chosen from the JSON in its custom content. The
 * tag, unbind, message and arrival callbacks are left empty, so those events have no effect here.
 */
package com.ralrira.kyunt.view.receiver

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.baidu.android.pushservice.PushMessageReceiver
import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.view.activity.AuthorInfoActivity
import com.ralrira.kyunt.view.activity.PlansDetailActivity
import event.EventBusHolder
import util.ToastUtils

class MyPushMessageReceiver : PushMessageReceiver() {

    /**
     * The fourth argument is stored as userId next to channelId. Event-bus subscribers get the
     * bean, and this receiver keeps nothing.
     */
    override fun onBind(p0: Context, p1: Int, p2: String, p3: String, channelId: String, p5: String) {
        val model = PushUserBean()
        model.channelId = channelId
        model.userId = p3
        EventBusHolder.getInstance().post(model)
    }

    override fun onMessage(p0: Context?, p1: String?, p2: String?, p3: Int, p4: Int) {
    }

    override fun onListTags(context: Context, errorCode: Int, tags: MutableList<String>, requestId: String) {
    }

    override fun onDelTags(context: Context, errorCode: Int, successTags: MutableList<String>, failTags: MutableList<String>, requestId: String) {

    }

    override fun onSetTags(context: Context, errorCode: Int, successTags: MutableList<String>, failTags: MutableList<String>, requestId: String) {

    }

    override fun onUnbind(context: Context, errorCode: Int, requestId: String) {

    }

    override fun onNotificationArrived(p0: Context, p1: String, p2: String, p3: String) {

    }

    override fun onNotificationClicked(context: Context, title: String, description: String, customContentString: String) {
        try {
            // 检查 customContentString 是否为空
            if (customContentString.isEmpty()) {
                return
            }

            // Malformed JSON throws here and lands in the catch, which logs it and shows a toast
            // instead of opening a screen.
            val body: JSONObject = JSON.parseObject(customContentString)
            val dispatchId = body.getString("id")
            val messageType = body.getString("type")
            // Only types 03 and 04 open a screen; any other type falls through, and the tap does
            // nothing.
            if (messageType.equals("03")) {
                val intent =
                    Intent(context, AuthorInfoActivity::class.java)
                // The receiver's context is not an activity, so the new-task flag is needed to
                // start an activity from it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("dispatchId", dispatchId)
                intent.putExtra("type", 200)
                context.startActivity(intent)
            } else if (messageType.equals("04")) {
                val intent =
                    Intent(context, PlansDetailActivity::class.java) // 跳转运力计划详情界面
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("id", dispatchId)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // 捕获所有异常并处理
            e.printStackTrace()
            ToastUtils.showToast("消息解析失败")
        }
    }

}
