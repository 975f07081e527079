/*
 * Shows invitation messages as list rows, each with a status button whose text, look and click
 * action depend on the message's InviteMesageStatus. Accepting an invitation runs an SDK call on a
 * worker thread. The message's status is then changed in memory and saved through InviteMessgeDao,
 * and the UI changes are posted back to the main thread. The add-friend branch opens
 * AddContactVerifyActivity for a result with the row position as an extra. tradeCircleRefresh
 * takes a position in the same form and later moves that message to WAIT. Several paths cast
 * context to Activity, so the adapter must be built with an Activity.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddContactVerifyActivity;
import com.pelvomex.xiaoniuandroid.activity.NewFriendActivity;
import com.pelvomex.xiaoniuandroid.database.InviteMessgeDao;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;
import com.pelvomex.xiaoniuandroid.utils.InviteMessageUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;

import java.util.List;
import java.util.UUID;

/**
 * 新朋友消息adapter
 * 
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<InviteMessage> {

    /**
     * Used for resources, inflation and dialogs, and cast to Activity to start screens and to
     * reach runOnUiThread.
     */
    private Context context;
    /**
     * Status changes from both accept paths are written through this DAO, keyed by the message id.
     */
    private InviteMessgeDao messgeDao;

    /**
     * Each adapter opens its own InviteMessgeDao on this context.
     */
    public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
        // ArrayAdapter keeps objects as its backing list, so getItem(position) in getView and
        // tradeCircleRefresh reads from this same list.
        super(context, textViewResourceId, objects);
        this.context = context;
        messgeDao = new InviteMessgeDao(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Rows are recycled, so every status branch below must set the button state itself and not
        // rely on what a previous row left.
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent and then reused for later rows through the tag
            // set below.
            convertView = View.inflate(context, R.layout.row_invite_msg, null);
            holder.avator = (ImageView) convertView.findViewById(R.id.avatar);
            holder.reason = (TextView) convertView.findViewById(R.id.message);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.status = (Button) convertView.findViewById(R.id.user_state);
            // The button's default size, colours and background are recorded right after
            // inflation, before any status branch changes them. The fallback branch can then
            // restore them on a recycled row.
            holder.defaultTextSize = holder.status.getTextSize();
            holder.defaultTextColors = holder.status.getTextColors();
            holder.defaultBackground = holder.status.getBackground();
            holder.groupContainer = (LinearLayout) convertView.findViewById(R.id.ll_group);
            holder.groupname = (TextView) convertView.findViewById(R.id.tv_groupName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These strings are reloaded from resources on every bind. Only some of them are used,
        // depending on which status branch runs.
        String strFriends = context.getResources().getString(R.string.Has_agreed_to_your_friend_request);
        String strAgree = context.getResources().getString(R.string.agree);
        String strInvite = context.getResources().getString(R.string.Request_to_add_you_as_a_friend);
        String strApply = context.getResources().getString(R.string.Apply_to_the_group_of);
        String strAgreed = context.getResources().getString(R.string.Has_agreed_to);
        String strRefused = context.getResources().getString(R.string.Has_refused_to);
        String addNewFriend = context.getResources().getString(R.string.btn_add_friend);
        String strMobileMsg = context.getResources().getString(R.string.add_mobile_friend_msg);
        final InviteMessage msg = getItem(position);
        System.out.println("=====++++++"+msg.getStatus());
        // group message, show group avatar and groupname
        if (msg != null) {
            String displayName = null;

            // A message with a group id shows the group icon and a fixed label instead of the
            // sender's avatar and nickname.
            if (msg.getGroupId() != null) {
                holder.avator.setImageResource(R.drawable.group);
                displayName = "群组通知";
            } else {
                // Both the avatar and the display name are looked up from the sender id in
                // msg.getFrom().
                InviteMessageUtils.setUserAvatar(context, msg.getFrom(), holder.avator);
                displayName = InviteMessageUtils.getUserNicK(context, msg.getFrom());
            }
            holder.reason.setText(msg.getReason());
            holder.name.setText(displayName);
            // The reason set here stays on screen unless a status branch below replaces it.
            Log.e("msg.getStatus()  =  ", msg.getStatus() + "");
            // 设置按钮的状态
            if (msg.getStatus() == InviteMessage.InviteMesageStatus.BEAGREED) {
                // setTextSize(14) uses scaled pixels. The null background and the disabled state
                // make the button read as a plain label.
                holder.status.setText("已添加");
                holder.status.setTextSize(14);
                holder.status.setTextColor(context.getResources().getColor(R.color.g3_1));
                holder.status.setBackgroundDrawable(null);

                holder.status.setEnabled(false);
                holder.reason.setText(strFriends);
            } else if (msg.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED || msg.getStatus() == InviteMessage.InviteMesageStatus.BEAPPLYED) {

                // Visibility and enabled state are set again because a recycled row may have come
                // from a disabled branch.
                holder.status.setVisibility(Button.VISIBLE);
                holder.status.setEnabled(true);
                holder.status.setBackgroundResource(R.drawable.btn_green_selector);
                holder.status.setText(strAgree);

                if (msg.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED) {
                    // For friend invitations, only a null reason is replaced. An empty string is
                    // shown as is.
                    if (msg.getReason() == null) {
                        // 如果没写理由
                        holder.reason.setText(strInvite);
                    }
                } else {
                    // For group applications, TextUtils.isEmpty covers both null and "".
                    if (TextUtils.isEmpty(msg.getReason())) {
                        // With an empty reason the row reads strApply followed by the group name.
                        // With a reason, the sender's nickname is put before that same text, and
                        // the reason itself is not shown.
                        holder.reason.setText(strApply + msg.getGroupName());
                    } else {
                        // 显示邀请消息
                        holder.reason.setText(InviteMessageUtils.getUserNicK(context, msg.getFrom()) + strApply + msg.getGroupName());
                    }

                }

                // A new listener is attached on every bind, so a recycled button always acts on
                // the message bound to it now.
                holder.status.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 同意别人发的好友请求
                        acceptInvitation(holder.status, msg);
                    }
                });
            } else if (msg.getStatus() == InviteMessage.InviteMesageStatus.AGREED) {
                // For AGREED, the reason line keeps the message's own reason, which was set before
                // the branches.
                holder.status.setText(strAgreed);
                holder.status.setTextSize(14);
                holder.status.setTextColor(context.getResources().getColor(R.color.g3_1));
                holder.status.setBackgroundDrawable(null);
                holder.status.setEnabled(false);

            } else if (msg.getStatus() == InviteMessage.InviteMesageStatus.REFUSED) {
                holder.status.setText(strRefused);
                holder.status.setTextSize(14);
                holder.status.setTextColor(context.getResources().getColor(R.color.g3_1));
                holder.status.setBackgroundDrawable(null);
                holder.status.setEnabled(false);
            } else if (msg.getStatus() == InviteMessage.InviteMesageStatus.WAIT) {
                // WAIT is the status that tradeCircleRefresh writes after its accept call.
                holder.status.setText("等待验证");
                holder.status.setTextSize(14);
                holder.status.setTextColor(context.getResources().getColor(R.color.g3_1));
                holder.status.setBackgroundDrawable(null);
                holder.status.setEnabled(false);

            } else {
                // Any other status offers an add-friend button that opens the verification screen.
                System.out.println("str7>>>>>>>>>>>>" + msg.getStatus());
                // getTextSize returns raw pixels, so the saved size is restored with
                // COMPLEX_UNIT_PX. Passing it as the default unit (scaled pixels) would enlarge
                // the text on scaled displays.
                holder.status.setVisibility(Button.VISIBLE);
                holder.status.setEnabled(true);
                holder.status.setBackgroundDrawable(holder.defaultBackground);
                holder.status.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
                holder.status.setTextColor(holder.defaultTextColors);

                holder.status.setText(addNewFriend);
                // Only a null reason is replaced with the mobile-contact text. An empty reason is
                // shown as it is.
                if (msg.getReason() == null) {
                    // 如果没写理由
                    holder.reason.setText(strMobileMsg);
                } else {
                    holder.reason.setText(msg.getReason());
                }

                holder.status.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        System.out.println("+++" + msg.getStatus());

                        // position is captured at bind time and goes to the verification screen as
                        // the "position" extra.
                        addMobileInvitation(msg, position);
                    }
                });
            }

        }

        return convertView;
    }

    /**
     * 手机通信录
     * @param msg
     * @param position
     */
    private void addMobileInvitation(final InviteMessage msg, int position) {
        // context must be an Activity. The result comes back under request code 1100 with this
        // row's position as an extra.
        Intent intent = new Intent(context,AddContactVerifyActivity.class);
        // The target screen receives the sender id as "userId" and the row index as "position".
        intent.putExtra("userId", msg.getFrom());
        intent.putExtra("position", position);
        ((Activity)context).startActivityForResult(intent, NewFriendActivity.REQUEST_TRADE_CIRCLE);

        ((Activity)context).overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

    }

    /**
     * 同意好友请求或者群申请
     * 
     * @param button
     * @param msg
     */
    private void acceptInvitation(final Button button, final InviteMessage msg) {
        // Accepts a friend invitation when there is no group id, otherwise a group application.
        // The SDK calls run off the UI thread, and all UI work is posted back through
        // runOnUiThread.
        final String strYes = context.getResources().getString(R.string.Are_agree_with);
        // These strings are read on the calling thread before the worker starts, so the worker and
        // the UI callbacks only use the final locals.
        final String strAgree = context.getResources().getString(R.string.Has_agreed_to);
        final String strError = context.getResources().getString(R.string.Agree_with_failure);

        // The dialog is shown before the worker starts, and it is dismissed on both the success
        // path and the failure path.
        final ProgressDialog pd = new ProgressDialog(context);

        pd.setMessage(strYes);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        new Thread(new Runnable() {
            public void run() {
                // 调用sdk的同意方法
                try {
                    // A null group id means a friend invitation. Otherwise the sender is accepted
                    // into msg.getGroupId().
                    if (msg.getGroupId() == null) // 同意好友请求
                        EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
                    else {
                        // 同意加群申请
                        EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
                    }
                    // Status changes only after the SDK call returns without throwing. On failure
                    // the message and the database keep their old status.
                    msg.setStatus(InviteMessage.InviteMesageStatus.AGREED);
                    // 更新db
                    ContentValues values = new ContentValues();
                    // The status is stored as the enum ordinal, so reordering InviteMesageStatus
                    // constants would change the meaning of rows already saved.
                    values.put("status", msg.getStatus().ordinal());
                    // Only the "status" column is updated, and the row is chosen by msg.getId().
                    messgeDao.updateMessage(msg.getId(), values);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            // The tapped button is changed in place without notifyDataSetChanged.
                            // It shows the Has_agreed_to text, and it is disabled with no
                            // background.
                            button.setText(strAgree);
                            button.setBackgroundDrawable(null);
                            button.setEnabled(false);
                            // 同时增加一条发起认证消息
                            String authentication = context.getResources().getString(R.string.first_add_friend_msg);
                            // Adds a locally made received text message from the new contact with
                            // a random id. It is flagged first_text_msg and saved before the
                            // notifier plays its tone.
                            EMMessage mes = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                            mes.setChatType(EMMessage.ChatType.Chat);
                            mes.setFrom(msg.getFrom());
                            mes.setMsgId(UUID.randomUUID().toString());
                            // The body is the sender's nickname, looked up with the sender id in
                            // lower case, then a space, then the first_add_friend_msg text.
                            mes.addBody(new EMTextMessageBody(UserUtils.getUserNicK(context,msg.getFrom().toLowerCase())+" "+authentication));
                            mes.setAttribute("first_text_msg",true);
                            // 保存到本地
                            EMClient.getInstance().chatManager().saveMessage(mes);

                            // This runs after saveMessage, so the notification refers to a message
                            // that is already stored.
                            HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(mes);
                        }
                    });
                } catch (final Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            // The error text is strError with the exception message appended
                            // directly after it.
                            Toast.makeText(context, strError + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();
    }
    /**
     * Repeats the accept call off the UI thread, then marks the message WAIT in memory and in
     * the database. Only HyphenateException is caught.
     */
    public void tradeCircleRefresh(int position){

        // The message is read on the calling thread. The worker then acts on that object even if
        // the list changes before it runs.
        final InviteMessage msg =getItem(position);
        new Thread(new Runnable() {
            public void run() {
                try {
                    {
                        if (msg.getGroupId() == null)                    //同意好友请求
                            EMClient.getInstance().contactManager().acceptInvitation(msg.getFrom());
                        else { //同意加群申请
                            EMClient.getInstance().groupManager().acceptApplication(msg.getFrom(), msg.getGroupId());
                        }
                        // This path sets WAIT, unlike acceptInvitation, which sets AGREED after
                        // the same SDK call.
                        msg.setStatus(InviteMessage.InviteMesageStatus.WAIT);
                        //更新db
                        ContentValues values = new ContentValues();
                        // The WAIT constant's ordinal is stored directly, matching how
                        // acceptInvitation stores AGREED.
                        values.put("status", InviteMessage.InviteMesageStatus.WAIT.ordinal());
                        messgeDao.updateMessage(msg.getId(), values);
                        // Redraws the list so the row shows the WAIT state with a disabled button.
                        ((Activity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                // A full rebind routes the row through the WAIT branch of getView.
                                notifyDataSetChanged();// 刷新
                            }
                        });
                        System.out.println("-------**************--------");

                    }

                } catch (HyphenateException e) {
                    // On failure the message, the database row and the list are left as they were,
                    // and the user is shown nothing.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * One holder is made per inflated row and kept as the row's tag, so recycled rows skip the
     * findViewById lookups.
     */
    private static class ViewHolder {
        ImageView avator;
        TextView name;
        TextView reason;
        LinearLayout groupContainer;
        TextView groupname;
        Button status;
        /**
         * These three defaults come from the button as inflated. Only the fallback status branch
         * reads them, to undo the changes the other branches make.
         */
        float defaultTextSize;
        ColorStateList defaultTextColors;
        Drawable defaultBackground;
    }

}
