package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTabHost;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.NetUtils;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.InviteMessgeDao;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.fragment.ContactsFragment;
import com.pelvomex.xiaoniuandroid.fragment.DeskFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsViewPagerFragment;
import com.pelvomex.xiaoniuandroid.fragment.MsgFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewMineFragment;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo2;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.model.NoticeInfo;
import com.pelvomex.xiaoniuandroid.model.PushMessage;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.services.NiuServices;
import com.pelvomex.xiaoniuandroid.utils.BadgeUtil;
import com.pelvomex.xiaoniuandroid.utils.BroadCastManager;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUtils;
import com.pelvomex.xiaoniuandroid.utils.InviteMessageUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.widgets.BadgeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainWorldActivity extends FragmentActivity implements OnClickListener,
    EMMessageListener, TabHost.OnTabChangeListener, DeskFragment.FragmentInteraction {
  public static final int ACTIVITY_GOODS_ADD = 11;
  public static final int ACTIVITY_GOODS_SEARCH = 10;
  public static final int ACTIVITY_GOODS_UPDATE = 12;
  private FragmentManager _fragmentManager = null;
  private int _nCurrentPage = 0; // 当前页
  private Fragment _currentFragment = null; // 当前分页fragment
  protected static final String TAG = "MainWorldActivity";
  public boolean isConflict = false;
  private boolean isCurrentAccountRemoved = false;
  String driverName;
  String driverId;
  private MyConnectionListener connectionListener = null;
  private MyGroupChangeListener groupChangeListener = null;
  private MyContactListener contactListener = null;
  private UserDao userDao;
  private InviteMessgeDao inviteMessgeDao;
  private TextView unreadLabel; // 消息未读数textview
  private TextView unreadAddressLable; // 联系人未处理textview

  private FragmentTabHost mTabHost;
  String[] mTextviewArray = null;
  private int[] mImageViewArray;
  private Class[] fragmentArray;
  private int index;

  public boolean getCurrentAccountRemoved() {
    return isCurrentAccountRemoved;
  }

  private static final int UPLOAD_CONTACTS = 1;
  String agreementVersion;
  private int ver = 0;
  public static Context context;

  private android.app.AlertDialog.Builder conflictBuilder;
  private android.app.AlertDialog.Builder accountRemovedBuilder;
  private boolean isConflictDialogShow;
  private boolean isAccountRemovedDialogShow;

  /**
   * Fetches groups and reports the result to sync listeners. It releases events only if contacts
   * are also synced, which mirrors the contact fetch.
   */
  static void asyncFetchGroupsFromServer() {
    HXSDKHelper.getInstance().asyncFetchGroupsFromServer(new EMCallBack() {

      @Override
      public void onSuccess() {
        HXSDKHelper.getInstance().noitifyGroupSyncListeners(true);

        if (HXSDKHelper.getInstance().isContactsSyncedWithServer()) {
          HXSDKHelper.getInstance().notifyForRecevingEvents();
        }
      }

      @Override
      public void onError(int code, String message) {
        HXSDKHelper.getInstance().noitifyGroupSyncListeners(false);
      }

      @Override
      public void onProgress(int progress, String status) {

      }
    });

  }

  /**
   * Loads the roster, queues users lacking a local name for a profile lookup, marks contacts
   * synced, then fetches profile infos in the background.
   */
  public static void asyncFetchContactsFromServer() {

    HXSDKHelper.getInstance().asyncFetchContactsFromServer(new EMValueCallBack<List<String>>() {

      @Override
      public void onSuccess(List<String> usernames) {
        Context context = HXSDKHelper.getInstance().getAppContext();
        System.out.println("----------------" + usernames.toString());
        EMLog.d("roster", "contacts size: " + usernames.size());
        Map<String, User> userlist = new HashMap<String, User>();

        UserDao userDao = new UserDao(context);
        String str = "";
        // IDs with no local row, or with a row whose NiuName is empty, are joined with commas, for
        // example "a,b", for the service 114 lookup.
        for (String username : usernames) {
          User user = userDao.getContact(username);
          if (user == null) {
            str = str + (TextUtils.isEmpty(str) ? "" : ",") + username;
          } else {
            if(TextUtils.isEmpty(user.getNiuName())) {
              str = str + (TextUtils.isEmpty(str) ? "" : ",") + username;
            } else {
              userlist.put(username, user);
            }
          }
          int count = usernames.size();
          LogUtils.printLog(NiuHXSDKHelper.class, "contacts size: " + count + ";username=" + username);
        }

        if (!TextUtils.isEmpty(str)) {
          Message msg = Message.obtain();
          msg.what = UPLOAD_CONTACTS;
          msg.obj = str;
          // Sent through the static handler so that the lookup runs on the handler's thread rather
          // than inside the SDK callback.
          handler.sendMessage(msg);
        }
        HXSDKHelper.getInstance().notifyContactsSyncListener(true);

        // Events are released only when groups are also synced. The group fetch does the mirror
        // check.
        if (HXSDKHelper.getInstance().isGroupsSyncedWithServer()) {
          HXSDKHelper.getInstance().notifyForRecevingEvents();
        }
        ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getUserProfileManager()
            .asyncFetchContactInfosFromServer(usernames, new EMValueCallBack<List<User>>() {

              @Override
              public void onSuccess(List<User> uList) {
                ((NiuHXSDKHelper) HXSDKHelper.getInstance()).updateContactList(uList);
                ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getUserProfileManager()
                    .notifyContactInfosSyncListener(true);
              }

              @Override
              public void onError(int error, String errorMsg) {}
            });

      }

      @Override
      public void onError(int error, String errorMsg) {
        HXSDKHelper.getInstance().notifyContactsSyncListener(false);
      }
    });
  }

  /**
   * A no-argument Handler binds to the looper of the thread that loads this class.
   */
  public static Handler handler = new Handler() {
    @Override
    public void handleMessage(android.os.Message msg) {
      switch (msg.what) {
        case UPLOAD_CONTACTS:
          userListQryByUserIDs(msg.obj.toString());
          break;

        default:
          break;
      }
    }
  };

  /**
   * 根据用户ID查询联系人信息
   */
  public static void userListQryByUserIDs(String userIDs) {
    // Relies on the static context set in onCreate. The page size allows up to 200 users per
    // request.
    NiuDataParser data = new NiuDataParser(114);
    data.setData("userIDs", userIDs);
    data.setData("pageSize", 200);
    NiuAsyncHttp task = new NiuAsyncHttp(114, context);
    task.doCommunicate(data.getData());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    System.out.println("》》》》》》》》》》》》》》》》》》》》》》》》MainWorldActivity");
    // These flags come from onSaveInstanceState. Each branch returns before setContentView, so a
    // restored instance in these states never builds tabs, registers listeners or the receiver,
    // and goes straight to login.
    if (savedInstanceState != null
        && savedInstanceState.getBoolean("account_removed", false)) {
      // 帐号被移除后恢复页面时，直接退出登录
      System.out.println("》》》》》》》》》》》》》》》》》》》》》》》》ACCOUNT_REMOVED");
      NiuHXSDKHelper.getInstance().logout(true,null);
      startActivity(new Intent(this, UserCenterLoginActivity.class));
      finish();
      return;
    } else if (savedInstanceState != null
        && savedInstanceState.getBoolean("isConflict", false)) {
      System.out.println("》》》》》》》》》》》》》》》》》》》》》》》》isConflict");
      // There is no logout here, because isConflict is only set after showConflictDialog has
      // already called logout.
      startActivity(new Intent(this, UserCenterLoginActivity.class));
      finish();
      return;
    } else if (savedInstanceState != null
        && TextUtils.isEmpty(NiuApplication.getInstance().getCurrentUserID())) {
      System.out.println("》》》》》》》》》》》》》》》》》》》》》》》》NiuApplication.getInstance().getCurrentUserID()");
      NiuHXSDKHelper.getInstance().logout(true,null);
      PushManager.stopWork(this);
      NiuApplication.getInstance().getSharedPreferencesUtils()
          .saveSharedPreferences("token", "");
      NiuApplication.getInstance().getActivityManager().popAllActivity();
      startActivity(new Intent(this, UserCenterLoginActivity.class));
      finish();
      return;
    }
    setContentView(R.layout.activity_main_world);
    // The static context is what userListQryByUserIDs uses, so contact lookups queued before the
    // first onCreate have no context.
    context=this;
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    finish_ll=(RelativeLayout) findViewById(R.id.finish_ll);

    // Tabs and badges are built before anything that may update them, such as onResume, listeners
    // or the receiver.
    initViewPager();
    if (getIntent().getBooleanExtra("conflict", false) && !isConflictDialogShow) {
      // 防止重复弹出
      showConflictDialog();
    } else if (getIntent().getBooleanExtra("account_removed", false)
        && !isAccountRemovedDialogShow) {
      showAccountRemovedDialog();
    }
    // 删除遗留的图片缓存
    deleImgCache();
    inviteMessgeDao = new InviteMessgeDao(this);
    userDao = new UserDao(this);
    // 添加Activity到List
    NiuApplication.getInstance().getActivityManager()
        .pushActivity(this);
    // Generated by PermissionsDispatcher. It runs showLocation once fine location is granted, and
    // otherwise calls the rationale, denied or never-ask handlers.
    MainWorldActivityPermissionsDispatcher.showLocationWithCheck(this);
    init();
    // 注册一个代码接收环信透传消息的广播
    IntentFilter cmdIntentFilter = new IntentFilter("com.pelvomex.xiaoniuandroid");
    // The receiver is registered on the application context, so onDestroy must unregister it on
    // that same context. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
    getApplicationContext().registerReceiver(mReceiver, cmdIntentFilter,
        Context.RECEIVER_NOT_EXPORTED);
    finish_ll.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Ends delete mode on the desk fragment and swaps the finish bar back for the tab bar,
        // undoing process().
        for (int i = 0; i < mTextviewArray.length; i++) {
          if (mTextviewArray[i].equals("工作台")){
            DeskFragment fragment = (DeskFragment) getSupportFragmentManager()
                .findFragmentByTag(mTextviewArray[i]);
            fragment.finishDelItem();
            finish_ll.setVisibility(View.GONE);
            mTabHost.setVisibility(View.VISIBLE);
          }
        }
      }
    });
    getNotice();
    //获取平台使用声明版本
    platUserAgreementVerQry("4360020");
    // Reset on every create.
    NiuApplication.getInstance().getSharedPreferencesUtils()
        .saveSharedPreferences("isPlatformSuccess", false);
  }

  /**
   * 调用平台使用声明接口，获取版本号
   */
  private void platUserAgreementVerQry(String agreementType) {
    NiuDataParser data = new NiuDataParser(7020);
    data.setData("agreementType", agreementType);
    NiuAsyncHttp task = new NiuAsyncHttp(7020, this);
    task.doCommunicate(data.getData());
  }

  /**
   * 调用平台使用声明详情接口
   */
  private void platUserAgreementDtlQry(String agreementType) {
    NiuDataParser data = new NiuDataParser(7030);
    data.setData("agreementType", agreementType);
    data.setData("effctiveTime", DateUtils.getCurrentDateTime());
    NiuAsyncHttp task = new NiuAsyncHttp(7030, this);
    task.doCommunicate(data.getData());
  }

  /**
   * 调用平台使用声明签署接口
   */
  private void platUserAgreementSign(String lastestVer) {
    NiuDataParser data = new NiuDataParser(7050);
    data.setData("lastestVer", lastestVer);
    NiuAsyncHttp task = new NiuAsyncHttp(7050, this);
    task.doCommunicate(data.getData());
  }

  /**
   * 删除缓存中没用的图片信息
   */
  public void deleImgCache() {
    FileUtils.deleteFile(new File(AppConfig.NIU_IMG_PATH));
    FileUtils.deleteFile((AppConfig.PHOTO_DIR));
  }
  /**
   * 判断是否开户
   */
  private void isOpenAccount() {
    NiuDataParser data = new NiuDataParser(4090);
    NiuAsyncHttp task = new NiuAsyncHttp(4090, this);
    task.doCommunicate(data.getData());
  }

  /**
   * 获取公告信息
   */
  private void getNotice() {
    // The previous request time is sent as afterTime, and the current time is saved straight after
    // sending whatever the reply is. The next call therefore asks only for notices published after
    // this one.
    String time = DateUtils.getCurrentDateTime();
    NiuDataParser data = new NiuDataParser(7000);
    data.setData("afterTime", NiuApplication.getInstance().getSharedPreferencesUtils()
        .loadStringSharedPreference("noticeTime"));
    data.setData("pageIndex", 0);
    data.setData("pageSize", 10);
    NiuAsyncHttp task = new NiuAsyncHttp(7000, this);
    task.doCommunicate(data.getData());
    NiuApplication.getInstance().getSharedPreferencesUtils()
        .saveSharedPreferences("noticeTime", time);
  }

  /**
   * 上传通讯录
   */
  public void uploadAddressBook() {
    // The flag is cleared before the dialog opens, so the prompt appears only once whether the
    // user accepts or cancels.
    NiuApplication.getInstance().getSharedPreferencesUtils()
        .saveSharedPreferences("FirstUploadBook", false);
    niuDialog =
        ViewUtils.showNiuDialog(this,
            getResources().getString(R.string.title_dialog),
            getResources().getString(R.string.msg_upload_address_book),
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                doService();
                niuDialog.dismiss();
              }
            }, getResources().getString(R.string.msg_btn_ok), new OnClickListener() {
              @Override
              public void onClick(View v) {
                niuDialog.dismiss();
              }
            }, getResources().getString(R.string.msg_btn_cancel), false);
  }

  /** 初始化查询联系人信息 */
  private void initLinkman() {
    Uri Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    // 查询的字段
    String[] projection = {ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY};
    // 按照sort_key升序查詢
    asyncQueryHandler.startQuery(0, null, Uri, projection, null, null,
        "sort_key COLLATE LOCALIZED asc");
  }

  private Map<Integer, LinkmanInfo> contactIdMap = null;

  /** 得到手机通讯录联系人信息 **/
  private String userMobiles = "";

  private class MyAsyncQueryHandler extends AsyncQueryHandler {

    public MyAsyncQueryHandler(ContentResolver cr) {
      super(cr);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
      // A null or empty result leaves the map unset, adds no mobiles and shows no upload prompt.
      if (cursor != null && cursor.getCount() > 0) {
        contactIdMap = new HashMap<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
          cursor.moveToPosition(i);
          // 列依次为：_id、名称、号码、sort_key、联系人ID、头像ID、lookup
          String name = cursor.getString(1);
          String number = cursor.getString(2);
          int contactId = cursor.getInt(4);
          Long photoId = cursor.getLong(5);
          String lookUpKey = cursor.getString(6);
          // Only the first row per contact ID that has both a name and a number is kept, so a
          // contact with three numbers contributes one. Mobiles are appended comma-separated, for
          // example "111,222".
          if (!contactIdMap.containsKey(contactId)) {
            if (!TextUtils.isEmpty(number)) {
              if (!TextUtils.isEmpty(name)) {
                LinkmanInfo linkmanInfo = new LinkmanInfo();
                linkmanInfo.setName(name);
                linkmanInfo.setMobile(Utils.trim(number));
                userMobiles =
                    userMobiles
                        + (TextUtils.isEmpty(userMobiles) ? "" : ",")
                        + Utils.trim(number.toString());
                contactIdMap.put(contactId, linkmanInfo);
              }
            }
          }
        }
        uploadAddressBook();
      }
      super.onQueryComplete(token, cookie, cursor);
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  private AsyncQueryHandler asyncQueryHandler;

  /** 服务器查询当前联系人手机号信息 **/
  public void doService() {
    NiuDataParser data = new NiuDataParser(1226);
    // An empty collection is sent as null rather than as an empty string.
    data.setData("mobiles",
        TextUtils.isEmpty(userMobiles) ? null : userMobiles);
    NiuAsyncHttp task = new NiuAsyncHttp(1226, this);
    task.doCommunicate(data.getData());
  }

  /**
   * 显示帐号在别处登录dialog
   */
  private void showConflictDialog() {
    // Set first so that onCreate and onNewIntent do not open a second conflict dialog while this
    // one is pending.
    isConflictDialogShow = true;
    // The conflict path logs out with false, while account removal uses true.
    NiuHXSDKHelper.getInstance().logout(false,null);
    String st = getResources().getString(R.string.Logoff_notification);
    // If the activity is finishing, no dialog is shown and isConflict stays false, although the
    // shown flag is already set.
    if (!isFinishing()) {
      try {
        if (conflictBuilder == null)
          conflictBuilder = new android.app.AlertDialog.Builder(this);
        conflictBuilder.setTitle(st);
        conflictBuilder.setMessage(R.string.connect_conflict);
        conflictBuilder.setPositiveButton(R.string.msg_btn_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            conflictBuilder = null;
            finish();
            startActivity(new Intent(MainWorldActivity.this,
                UserCenterLoginActivity.class));
          }
        });
        // The dialog cannot be cancelled, so the only way out is the OK button, which finishes
        // this activity and opens login.
        conflictBuilder.setCancelable(false);
        conflictBuilder.create().show();
        // Set only after the dialog is shown. While it is true, onResume skips badge updates and
        // onSaveInstanceState stores it, so a restore goes straight to login.
        isConflict = true;
      } catch (Exception e) {
        EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
      }

    }

  }

  /**
   * 帐号被移除的dialog
   */
  private void showAccountRemovedDialog() {
    // Set first for the same reason as in the conflict dialog. Removal logs out with true before
    // anything is shown.
    isAccountRemovedDialogShow = true;
    NiuHXSDKHelper.getInstance().logout(true,null);
    String st5 = getResources().getString(R.string.Remove_the_notification);
    if (!MainWorldActivity.this.isFinishing()) {
      try {
        if (accountRemovedBuilder == null)
          accountRemovedBuilder = new android.app.AlertDialog.Builder(this);
        accountRemovedBuilder.setTitle(st5);
        accountRemovedBuilder.setMessage(R.string.em_user_remove);
        accountRemovedBuilder.setPositiveButton(R.string.msg_btn_ok,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                accountRemovedBuilder = null;
                finish();
                startActivity(new Intent(MainWorldActivity.this,
                    UserCenterLoginActivity.class));
              }
            });
        accountRemovedBuilder.setCancelable(false);
        accountRemovedBuilder.create().show();
        // Set only after showing. It is saved as account_removed and read back in onCreate to
        // force logout on restore.
        isCurrentAccountRemoved = true;
      } catch (Exception e) {
        EMLog.e(TAG, "---------color userRemovedBuilder error" + e.getMessage());
      }

    }

  }
  private void init() {
    // setContactListener监听联系人的变化等
    contactListener = new MyContactListener();
    EMClient.getInstance().contactManager().setContactListener(contactListener);
    // 注册一个监听连接状态的listener
    connectionListener = new MyConnectionListener();
    // The connection listener is kept in a field so that onDestroy can remove it.
    EMClient.getInstance().addConnectionListener(connectionListener);
    groupChangeListener = new MyGroupChangeListener();
    EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
  }

  RelativeLayout finish_ll;


  public class MyContactListener implements EMContactListener {
    @Override
    public void onContactAdded(String userName) {
      Map<String, User> localUsers =
          ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
      Map<String, User> toAddUsers = new HashMap<String, User>();
      User user = setUserHead(userName);
      // 本地没有该联系人时才存入数据库
      if (!localUsers.containsKey(userName)) {
        userDao.saveContact(user);
      }
      toAddUsers.put(userName, user);
      localUsers.putAll(toAddUsers);
      ((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(localUsers);
      LogUtils.printLog(MainWorldActivity.class, " 保存增加的联系人=");
      Fragment fragment = getCurrentFragment();
      if (fragment instanceof ContactsFragment) {
        ((ContactsFragment) fragment).refresh();
      }
    }

    @Override
    public void onContactDeleted(final String userName) {
      ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().remove(userName);
      userDao.deleteContact(userName);
      inviteMessgeDao.deleteMessage(userName);
      runOnUiThread(new Runnable() {
        public void run() {
          String st10 = getResources().getString(R.string.have_you_removed);
          LogUtils.printLog(MainWorldActivity.class, " 删除联系人=");
          if (ChatActivity.activityInstance != null
              && userName.equals(ChatActivity.activityInstance.getToChatUsername())) {
            ChatActivity.activityInstance.finish();
          }
          updateUnreadLabel();
          Fragment fragment = getCurrentFragment();
          if (fragment instanceof ContactsFragment) {
            ((ContactsFragment) fragment).refresh();
          } else if (fragment instanceof MsgFragment) {
            ((MsgFragment) fragment).refresh();
          }
        }
      });
    }

    @Override
    public void onContactInvited(String username, String reason) {
      // 删除该用户已有的好友邀请，避免重复提醒
      List<InviteMessage> msgs = inviteMessgeDao.getMessagesList(InviteMessage.MessageType.NEWFRIEND.ordinal());
      // Only earlier requests from the same user that have no group ID are removed, so that user's
      // group applications stay.
      for (InviteMessage inviteMessage : msgs) {
        if (inviteMessage.getGroupId() == null && inviteMessage.getFrom().equals(username)) {
          inviteMessgeDao.deleteMessage(username);
        }
      }
      InviteMessage msg = new InviteMessage();
      msg.setFrom(username);
      msg.setTime(System.currentTimeMillis());
      msg.setReason(reason);
      Log.d("MainWorldActivity", username + "请求加你为好友,reason: " + reason);
      // 设置相应status
      msg.setStatus(InviteMessage.InviteMesageStatus.BEINVITEED);
      LogUtils.printLog(MainWorldActivity.class,"请求加你为好友,reason:~");
      notifyNewIviteMessage(msg,
          InviteMessage.MessageType.NEWFRIEND.ordinal());

    }

    @Override
    public void onContactAgreed(String username) {
      List<InviteMessage> msgs = inviteMessgeDao.getMessagesList(InviteMessage.MessageType.NEWFRIEND.ordinal());
      for (InviteMessage inviteMessage : msgs) {
        System.out.println(inviteMessage.getNiuname()+"?????"+inviteMessage.getFrom()+"===========>>>>>>>>>>>"+InviteMessageUtils.getUserNicK(MainWorldActivity.this, inviteMessage.getFrom()));
        // Any existing new-friend record from this user ends the call, so neither an agreed record
        // nor a greeting is added for that user.
        if (inviteMessage.getFrom().equals(username)) {
          System.out.println("----------------onContactAgreed");
          return;
        }
      }
      InviteMessage msg = new InviteMessage();
      msg.setFrom(username);
      msg.setTime(System.currentTimeMillis());
      Log.d("MainWorldActivity", username + "同意了你的好友请求");
      msg.setStatus(InviteMessage.InviteMesageStatus.BEAGREED);
      LogUtils.printLog(MainWorldActivity.class,"同意了你的好友请求");
      notifyNewIviteMessage(msg,
          InviteMessage.MessageType.NEWFRIEND.ordinal());
      String message = NiuApplication.getInstance().getCurrentUserID();
      // With no signed-in user, the greeting step is skipped.
      if (TextUtils.isEmpty(message)) {
        return;
      }
      boolean isSelf = message.equalsIgnoreCase(msg.getFrom());
      UserDao dao = new UserDao(MainWorldActivity.this);
      User mUser = dao.getContact(msg.getFrom());
      // 刚成为好友时在本地插入一条对方发来的提示消息
      if (!isSelf && TextUtils.isEmpty(mUser.getUsername())) {
        String sendStr = getResources().getString(R.string.first_add_friend_msg);
        EMMessage sendMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        sendMessage.setChatType(EMMessage.ChatType.Chat);
        sendMessage.setFrom(msg.getFrom());
        sendMessage.setTo(NiuApplication.getInstance().getCurrentUserID().toLowerCase());
        sendMessage.setMsgId((UUID.randomUUID().toString()));
        sendMessage.addBody(new EMTextMessageBody(UserUtils.getUserNicK(MainWorldActivity.this, msg.getFrom().toLowerCase()) + " " + sendStr));
        sendMessage.setAttribute("first_text_msg", true);
        EMClient.getInstance().chatManager().saveMessage(sendMessage);
        HXSDKHelper.getInstance().getNotifier()
            .viberateAndPlayTone(sendMessage);
      }
    }

    @Override
    public void onContactRefused(String username) {
      Log.d(username, username + "拒绝了你的好友请求");
    }
  }

  /** 保存消息 */
  private void saveMsg(EMMessage message) {
    EMMessage.Type type = message.getType();
    switch (type) {
      case TXT:
        int fromSource = -1;
        try {
          fromSource = message.getIntAttribute("fromSource", -1);
        } catch (Exception e1) {
          throw e1;
        }
        // Only fromSource 1 passes. A message without the attribute reads -1 and is skipped.
        if (4 != fromSource && 3 != fromSource && 1 == fromSource) {
          EMTextMessageBody textBody = (EMTextMessageBody) message.getBody();
          // 消息内容为Json格式
          JsonObject json = null;
          try {
            // A body that is not JSON is logged and leaves json null.
            json = (JsonObject) new JsonParser().parse(textBody.getMessage());
          } catch (Exception e) {
            Log.e("Error", e.getMessage());
          }
          MessageInfo unionMsg = Utils.getObjectFromJson(json, MessageInfo.class);
          // Codes map to counters as follows: 1010 goes to HUO_YUAN_NEW, 1008 and 1076 to
          // DING_DAN_NEW, and 1020 to 1022 to PAI_CHE_DAN_NEW. Each also bumps ALL_DESK_NEW, so
          // one 1010 message adds 1 to both. Other codes bump nothing but are still broadcast and
          // saved.
          if (1010 == unionMsg.getCode()) {
            saveCount("HUO_YUAN_NEW");
            saveCount("ALL_DESK_NEW");
          } else if (1008 == unionMsg.getCode() || 1076 == unionMsg.getCode()) {
            saveCount("DING_DAN_NEW");
            saveCount("ALL_DESK_NEW");
          } else if (1020 == unionMsg.getCode() || 1021 == unionMsg.getCode()
              || 1022 == unionMsg.getCode()) {
            saveCount("PAI_CHE_DAN_NEW");
            saveCount("ALL_DESK_NEW");
          }
          Intent broadIntent = new Intent();
          broadIntent.setAction("red_count");
          BroadCastManager.getInstance().sendBroadCast(this,
              broadIntent);
          Utils.saveMsg(unionMsg);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Reads the stored int, adds one and writes it back, so a stored 4 becomes 5.
   */
  private void saveCount(String name) {
    int number =
        NiuApplication.getInstance().getSharedPreferencesUtils().loadIntSharedPreference(name);
    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences(name, ++number);
  }

  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("com.pelvomex.xiaoniuandroid")) {
        EMMessage message = intent.getParcelableExtra("message");
        String fromCode = intent.getStringExtra("fromCode");
        String action = intent.getStringExtra("action");
        // An empty fromCode and code 10000 are skipped here. Code 10000 is read in
        // onCmdMessageReceived instead.
        if (!TextUtils.isEmpty(fromCode) && !fromCode.equalsIgnoreCase("10000")) {
          ArrayList<PushMessage> data =
              Utils.getListFromJson(action,
                  new TypeToken<ArrayList<PushMessage>>() {}.getType());
          if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
              String user = NiuApplication.getInstance().getCurrentUserID();
              // No signed-in user ends the whole loop, not just the current entry.
              if (TextUtils.isEmpty(user)) {
                return;
              }
              boolean isSelf = user.equalsIgnoreCase(data.get(i).getUserID());
              UserDao dao = new UserDao(context);
              User mUser = dao.getContact(data.get(i).getUserID());
              // Requests from the current user, and from users already stored as contacts with a
              // username, are dropped.
              if (!isSelf && TextUtils.isEmpty(mUser.getUsername())) {
                InviteMessage msg = new InviteMessage();
                String reason = data.get(i).getReason();
                msg.setFrom(data.get(i).getUserID().toLowerCase());
                msg.setTime(System.currentTimeMillis());
                // 11003为交易权限请求，其余为加好友
                msg.setMsgType(fromCode.equalsIgnoreCase("11003") ? InviteMessage.MessageType.TRADEFRIEND
                    : InviteMessage.MessageType.NEWFRIEND);
                String mFrom = "";
                if (fromCode.equalsIgnoreCase("11003")) {
                  // Trade requests get the current millis as mFrom, so two trade requests from one
                  // user still differ there. Friend requests use "".
                  mFrom = System.currentTimeMillis() + "";
                }
                msg.setmFrom(mFrom);
                // 设置默认的reason
                if (TextUtils.isEmpty(reason)) {
                  // An empty reason is replaced with a fixed default text before saving.
                  reason = "暂未填写好友请求哦";
                }
                msg.setReason(reason);
                // 设置相应status
                msg.setStatus(InviteMessage.InviteMesageStatus.ADD);
                boolean b = fromCode.equalsIgnoreCase("11003");
                LogUtils.printLog(MainWorldActivity.class, "暂未填写好友请求哦~" + b);
                InviteMessage.MessageType type =
                    fromCode.equalsIgnoreCase("11003") ? InviteMessage.MessageType.TRADEFRIEND
                        : InviteMessage.MessageType.NEWFRIEND;
                notifyNewIviteMessage(msg, type.ordinal());
              }
            }
          }
        }
      }
    }
  };
  /**
   * 保存邀请等msg
   * 
   * @param msg
   */
  private void saveInviteMsg(InviteMessage msg) {
    // A null message is ignored, with no save and no count change.
    if(msg == null){
      return;
    }
    // 保存msg
    InviteMessage inviteMessage=inviteMessgeDao.getInviteMessage(msg.getHx_id());
    LogUtils.printLog(NewFriendActivity.class," saveInviteMsg");
    if (inviteMessage != null
            && !TextUtils.isEmpty(inviteMessage.getFrom())) {
      ContentValues values=new ContentValues();
      if(msg.getReason() != null){
        values.put("reason",msg.getReason());
      }
      values.put("time",msg.getTime());
      if(msg.getStatus() != null) {
        values.put("status",msg.getStatus().ordinal());
      }
      if(msg.getMsgType() != null) {
        values.put("msg_type",msg.getMsgType().ordinal());
      }
      inviteMessgeDao.updateMessage(msg.getHx_id(),values);
      int ordinal = msg.getMsgType().ordinal();
      LogUtils.printLog(NewFriendActivity.class," 1----------------"+ordinal);
    } else {
      inviteMessgeDao.saveMessage(msg);
      int ordinal = msg.getMsgType().ordinal();
      LogUtils.printLog(NewFriendActivity.class," 2----------------"+ordinal);
    }
    // 未读数为0时加1
    String name = null;
    // Trade-permission requests count against item_trade_purview. All other types, including a
    // request with no type, go to item_new _friends.
    if (msg.getMsgType() != InviteMessage.MessageType.TRADEFRIEND) {
      LogUtils.printLog(NewFriendActivity.class," 3----------------");
      name="item_new _friends";
    } else {
      LogUtils.printLog(NewFriendActivity.class," 4----------------");
      name="item_trade_purview";
    }
    Map<String, User> contactList = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
    if(contactList == null) {
      return;
    }
    User user =  contactList.get(name);
    // This only lifts a zero count to 1. Any number of new requests keeps the pseudo-contact at 1
    // until it is read elsewhere.
    if (user != null&&user.getUnreadMsgCount() == 0) {
      user.setUnreadMsgCount(user.getUnreadMsgCount() + 1);
    }
  }

  /**
   * update unread message count 好友请求联系人
   */
  public void updateUnreadAddressLable() {
    // Posted to the UI thread because this is reached from SDK listeners and the broadcast
    // receiver.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        int count = getUnreadAddressCountTotal();
        if (count > 0) {
          // Pending requests go on the contacts tab, which is index 1 without Q010010 and 2 with
          // it. Text sizing follows the same steps as updateUnreadLabel.
          int index=1;
          if(!Utils.isAuth("Q010010")) {
            index=1;
            badgeviews[index].setText(String.valueOf(count));
            badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            if(count > 10){
              badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
              if(count > 99){
                badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
                badgeviews[index].setText("99+");
              }
            }
            badgeviews[index].show();
          }else {
            index=2;
            badgeviews[index].setText(String.valueOf(count));
            badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            if(count > 10){
              badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
              if(count > 99){
                badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
                badgeviews[index].setText("99+");
              }
            }
            badgeviews[index].show();
          }

        } else {
          if(!Utils.isAuth("Q010010")) {
            int index=1;
            badgeviews[index].hide();
          }else {
            int index=2;
            badgeviews[index].hide();
          }
        }
      }
    });

  }

  /**
   * This is the sum of the unread counts held on the two pseudo-contacts item_new _friends (the
   * key contains a space) and item_trade_purview. It is 0 when the contact list is null or empty,
   * and a missing entry counts as 0.
   */
  public int getUnreadAddressCountTotal() {
    int unreadAddressCountTotal = 0;
    // Despite its name, this flag is true when the contact list is non-null and non-empty.
    boolean isContactListIsNull =  ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList()!=null && ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().size()>0;
    LogUtils.printLog(MainWorldActivity.class,"isContactListIsNull="+isContactListIsNull);
    if (isContactListIsNull){
      int  unreadAddressCountnewfriends = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get("item_new _friends")
              == null ? 0:((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get("item_new _friends").getUnreadMsgCount();
      int   unreadAddressCountTrade = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get("item_trade_purview") == null ? 0: ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get("item_trade_purview").getUnreadMsgCount();
      unreadAddressCountTotal = unreadAddressCountnewfriends+unreadAddressCountTrade;
    }  return unreadAddressCountTotal;
  }

  /**
   * Chat room messages are left out of the total. For example, 12 unread messages overall with 5
   * of them in chat rooms gives 7.
   */
  public int getUnreadMsgCountTotal() {
    int unreadMsgCountTotal = 0;
    int chatroomUnreadMsgCount = 0;
    unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMsgsCount();
    for (EMConversation conversation : EMClient.getInstance().chatManager()
            .getAllConversations().values()) {
      if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
        chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
      }
    }
    return unreadMsgCountTotal - chatroomUnreadMsgCount;
  }

  /**
   * This touches badge views directly, so it must run on the UI thread. The SDK listener callbacks
   * below wrap it in runOnUiThread for that reason.
   */
  public void updateUnreadLabel() {
    int count = getUnreadMsgCountTotal();
    if (count > 0) {
      // Unread chat messages go on the messages tab, which is index 0 without Q010010 and 1 with
      // it.
      int index=0;
      if(!Utils.isAuth("Q010010")) {
        index=0;
        // Text size steps down as the number grows. 1 to 10 show at 10sp, 11 to 99 at 8sp, and
        // above 99 at 6sp with the text 99+, so 150 shows as 99+.
        badgeviews[index].setText(String.valueOf(count));
        badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        if(count > 10){
          badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
          if(count > 99){
            badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
            badgeviews[index].setText("99+");
          }
        }
        badgeviews[index].show();
      }else {
        index=1;
        badgeviews[index].setText(String.valueOf(count));
        badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        if(count > 10){
          badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
          if(count > 99){
            badgeviews[index].setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
            badgeviews[index].setText("99+");
          }
        }
        badgeviews[index].show();
      }

    } else {
      if(!Utils.isAuth("Q010010")) {
        badgeviews[0].hide();
      }else {
        badgeviews[1].hide();
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The launcher badge shows chat plus request counts, even after a conflict or removal.
    BadgeUtil.setBadgeCount(getApplicationContext(), getUnreadMsgCountTotal() + getUnreadAddressCountTotal());
    // Badge updates stop once the session has ended through a conflict or account removal.
    if (!isConflict && !isCurrentAccountRemoved) {
      updateUnreadLabel();
      updateUnreadAddressLable();
      showDeskCount(NiuApplication.getInstance().getSharedPreferencesUtils().loadIntSharedPreference("ALL_DESK_NEW", 0));
    }
    NiuHXSDKHelper.getInstance().pushActivity(this);
    // Added here and removed in onStop, so messages that arrive while this activity is stopped do
    // not pass through it.
    EMClient.getInstance().chatManager().addMessageListener(this);

    // 存在token时获取当前用户的权限
    if(!TextUtils.isEmpty(NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token"))) {
      NiuApi.getAllFuncCodebyCurrUser(this);
    }
  }

  @Override
  protected void onStop() {
    EMClient.getInstance().chatManager().removeMessageListener(this);
    NiuHXSDKHelper.getInstance().popActivity(this);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    System.gc();
    if (connectionListener != null) {
      EMClient.getInstance().removeConnectionListener(connectionListener);
    }
    if (groupChangeListener != null) {
      EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
    }
    if (contactListener != null) {
      EMClient.getInstance().contactManager().removeContactListener(contactListener);
    }
    if (mReceiver != null) {
      try {
        getApplicationContext().unregisterReceiver(mReceiver);
      } catch (IllegalArgumentException e) {
        // Only the not-registered case is swallowed. Any other IllegalArgumentException is
        // rethrown.
        if (e.getMessage().contains("Receiver not registered")) {
          // 广播未注册时忽略该异常
        } else {
          // unexpected, re-throw
          throw e;
        }
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // These keys must match the ones read in onCreate.
    outState.putBoolean("isConflict", isConflict);
    outState.putBoolean("account_removed", isCurrentAccountRemoved);
    super.onSaveInstanceState(outState);
  }



  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Same conflict and removal handling as onCreate, for intents delivered to the running
    // instance.
    if (intent.getBooleanExtra("conflict", false) && !isConflictDialogShow) {
      // 防止重复弹出
      showConflictDialog();
    } else if (intent.getBooleanExtra("account_removed", false)
        && !isAccountRemovedDialogShow) {
      showAccountRemovedDialog();
    }
  }

  @Override
  public void onClick(View v) {


  }

  /** 保存提示新消息 */
  private void notifyNewIviteMessage(InviteMessage msg, int type) {
    // Saved first so that the badge count read in the next steps already includes this request.
    saveInviteMsg(msg);
    // 提示有新消息
    HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(null);
    // 刷新bottom bar消息未读数
    updateUnreadAddressLable();
    // 当前页面如果为联系人页面，刷新界面
    Fragment fragment = getCurrentFragment();
    if (fragment instanceof ContactsFragment) {
      ((ContactsFragment) fragment).refresh();
    }
  }

  public class MyConnectionListener implements EMConnectionListener {
    @Override
    public void onConnected() {
      boolean groupSynced = HXSDKHelper.getInstance().isGroupsSyncedWithServer();
      boolean contactSynced = HXSDKHelper.getInstance().isContactsSyncedWithServer();
      LogUtils.printLog(NiuHXSDKHelper.class,"groupSynced="+groupSynced+";contactSynced="+contactSynced);
      // in case group and contact were already synced, we supposed to notify sdk we are ready to
      // receive the events
      if (groupSynced && contactSynced) {
        new Thread() {
          @Override
          public void run() {
            HXSDKHelper.getInstance().notifyForRecevingEvents();
          }
        }.start();
      } else {
        if (!groupSynced) {
          asyncFetchGroupsFromServer();
        }

        if (!contactSynced) {
          asyncFetchContactsFromServer();
        }
      }
      // Clears the offline banner that onDisconnected puts on the message tab.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          Fragment fragment = getCurrentFragment();
          if (fragment instanceof MsgFragment) {
            MsgFragment msgFragment = (MsgFragment) fragment;
            msgFragment.errorItem.setVisibility(View.GONE);
            msgFragment.topTitle.setText("消息");
          }
        }
      });
    }

    @Override
    public void onDisconnected(final int error) {
      final String st1 =
          getResources().getString(R.string.can_not_connect_chat_server_connection);
      final String st2 = getResources().getString(R.string.the_current_network);
      runOnUiThread(new Runnable() {

        @Override
        public void run() {
          // Any code other than these two only marks the message tab offline. Its wording depends
          // on whether the device has a network at all.
          if (error == 207) {
            // 显示帐号已经被移除
            showAccountRemovedDialog();
          } else if (error == 206) {
            // 显示帐号在其他设备登陆dialog
            showConflictDialog();
          } else {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof MsgFragment) {
              MsgFragment msgFragment = (MsgFragment) fragment;
              msgFragment.topTitle.setText("消息(未连接)");
              msgFragment.errorItem.setVisibility(View.VISIBLE);
              if (NetUtils.hasNetwork(MainWorldActivity.this)) {
                msgFragment.errorText.setText(st1);
              } else {
                msgFragment.errorText.setText(st2);
              }
            }
          }
        }
      });
    }
  }

  /**
   * The two pseudo-contacts get an empty header, and names starting with a digit are grouped under
   * #. Any other username must be non-empty, because its first character is read.
   */
  User setUserHead(String username) {
    User user = new User(username);
    String headerName = null;
    if (!TextUtils.isEmpty(user.getNick())) {
      headerName = user.getNick();
    } else {
      headerName = user.getUsername();
    }
    if (username.equals("item_new _friends")
         || username.equals("item_trade_purview")) {
      user.setHeader("");
    } else if (Character.isDigit(headerName.charAt(0))) {
      user.setHeader("#");
    }
    return user;
  }

  public ArrayList<NoticeInfo> getNoticeInfo() {
    return arrNoticeInfo;
  }

  // 公告信息
  ArrayList<NoticeInfo> arrNoticeInfo = null;

  private NiuDialog niuDialog = null;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returns unless the result is RESULT_OK, except for request codes 2 and 3, which reach the
    // goods fragment even when cancelled.
    if (resultCode != RESULT_OK && requestCode != 2 && requestCode != 3)
      return;
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1:// 切换到工作台
          // Index of the desk tab: 2 without Q010010 and 3 with it.
          if (!Utils.isAuth("Q010010")) {
            mTabHost.setCurrentTab(2);
          } else {
            mTabHost.setCurrentTab(3);
          }
          mTabHost.onTabChanged("工作台");
          break;

        default:
          break;
      }
    }
    final Fragment fragment = this.getCurrentFragment();
    switch (requestCode) {

      // The result is forwarded only if the matching tab is the current one. Otherwise it is
      // dropped.
      case 1010:
      case 1011:
        if (fragment instanceof ContactsFragment) {
          ((ContactsFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
        break;
      case 2:
      case 3:
      case 4:
      case 5:
      case ACTIVITY_GOODS_SEARCH:
      case ACTIVITY_GOODS_ADD:
        if (fragment instanceof GoodsViewPagerFragment) {
          ((GoodsViewPagerFragment) fragment).onActivityResult(requestCode, resultCode, data);
        }
        break;
      default:
        break;
    }
  }

  // 显示完成栏，隐藏底部导航
  @Override
  public void process() {
    // Swaps the tab bar for the finish bar. The finish bar's click handler does the reverse.
    finish_ll.setVisibility(View.VISIBLE);
    mTabHost.setVisibility(View.GONE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // NOTE: delegate the permission handling to generated method
    MainWorldActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
  void showLocation() {
    // 定位
    Intent startServiceIntent = new Intent(this, NiuServices.class);
    // The location service starts on every grant. The address book is read only when
    // FirstUploadBook is true and the branch version is 4.
    this.startService(startServiceIntent);
    // 读取通讯录并上传服务器
    if (NiuApplication.getInstance().getSharedPreferencesUtils()
            .loadBooleanSharedPreference("FirstUploadBook", false)) {
      if (NiuApplication.getInstance().getBranchVersion() == 4) {
        asyncQueryHandler = new MyAsyncQueryHandler(getContentResolver());
        initLinkman();
      }
    }
  }

  @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
  void showRationaleForLocation(PermissionRequest request) {
    showRationaleDialog(R.string.permission_location_rationale, request);
  }

  @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
  void onLocationDenied() {
    Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT)
            .show();
  }

  @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
  void onLocationNeverAskAgain() {
    Toast.makeText(this, R.string.permission_location_never_askagain,
            Toast.LENGTH_SHORT).show();
  }
  private void showRationaleDialog(int messageResId, final PermissionRequest request) {
    // The request proceeds at once, so no rationale text is shown.
    request.proceed();
  }

  public class MyGroupChangeListener implements EMGroupChangeListener {

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter,
                                     String reason) {
      // Invitations to groups that are not in the local group list are ignored.
      boolean hasGroup = false;
      for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
        if (group.getGroupId().equals(groupId)) {
          hasGroup = true;
          break;
        }
      }
      if (!hasGroup)
        return;

      // 被邀请
      String st3 = getResources().getString(R.string.Invite_you_to_join_a_group_chat);
      // A received group message from the inviter is built and saved locally, so the invitation
      // shows in that group's conversation.
      EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
      msg.setChatType(EMMessage.ChatType.GroupChat);
      msg.setFrom(inviter);
      msg.setTo(groupId);
      msg.setMsgId(UUID.randomUUID().toString());
      msg.addBody(new EMTextMessageBody(UserUtils.getUserNicK(MainWorldActivity.this, inviter.toLowerCase()) + " " + st3));
      // 保存邀请消息
      EMClient.getInstance().chatManager().saveMessage(msg);
      // 提醒新消息
      HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(msg);

      runOnUiThread(new Runnable() {

        @Override
        public void run() {
          updateUnreadLabel();
          // 刷新ui
          Fragment fragment = getCurrentFragment();
          if (fragment instanceof MsgFragment) {
            MsgFragment msgFragment = (MsgFragment) fragment;
            msgFragment.refresh();
          }
        }
      });

    }

    @Override
    public void onInvitationAccepted(String groupId, String inviter, String reason) {

    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {

    }

    @Override
    public void onUserRemoved(final String groupId, String groupName) {
      // 刷新ui
      runOnUiThread(new Runnable() {
        public void run() {
          try {
            updateUnreadLabel();

            Fragment fragment = getCurrentFragment();
            if (fragment instanceof MsgFragment) {
              MsgFragment msgFragment = (MsgFragment) fragment;
              msgFragment.refresh();
            }
          } catch (Exception e) {
            EMLog.e(TAG, "refresh exception " + e.getMessage());
          }

        }
      });
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
      // 群被解散，刷新ui
      runOnUiThread(new Runnable() {
        public void run() {
          updateUnreadLabel();

          Fragment fragment = getCurrentFragment();
          if (fragment instanceof MsgFragment) {
            MsgFragment msgFragment = (MsgFragment) fragment;
            msgFragment.refresh();
          }
        }
      });

    }

    @Override
    public void onApplicationReceived(String groupId, String groupName, String applyer,
                                      String reason) {
      // 接到申请
      InviteMessage msg = new InviteMessage();
      // Stored with a group ID, which keeps it out of the cleanup in onContactInvited.
      msg.setFrom(applyer);
      msg.setTime(System.currentTimeMillis());
      msg.setGroupId(groupId);
      msg.setGroupName(groupName);
      msg.setReason(reason);
      Log.d("MainWorldActivity", applyer + " 申请加入群聊：" + groupName);
      msg.setStatus(InviteMessage.InviteMesageStatus.BEAPPLYED);
      LogUtils.printLog(MainWorldActivity.class,"申请加入群聊");
      notifyNewIviteMessage(msg,
          InviteMessage.MessageType.NEWFRIEND.ordinal());
    }

    @Override
    public void onApplicationAccept(String groupId, String groupName, String accepter) {
      String st4 = getResources().getString(R.string.first_add_group_msg);
      // 加群申请被同意
      EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
      msg.setChatType(EMMessage.ChatType.GroupChat);
      msg.setFrom(accepter);
      msg.setTo(groupId);
      msg.setMsgId(UUID.randomUUID().toString());
      msg.addBody(new EMTextMessageBody(st4));
      msg.setAttribute("first_text_msg", true);
      // 保存同意消息
      EMClient.getInstance().chatManager().saveMessage(msg);
      // 提醒新消息
      HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(msg);

      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          updateUnreadLabel();
          // 刷新ui
          Fragment fragment = getCurrentFragment();
          if (fragment instanceof MsgFragment) {
            MsgFragment msgFragment = (MsgFragment) fragment;
            msgFragment.refresh();
          }
        }
      });
    }

    @Override
    public void onApplicationDeclined(String groupId, String groupName, String decliner,
                                      String reason) {

    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {

    }
  }

  public void initViewPager() {
    // Tab order depends on authority code Q010010. Without it the tabs are messages 0, contacts 1,
    // desk 2 and mine 3. With it a goods tab comes first and shifts the others to 1, 2, 3 and 4.
    // Every hard-coded badge index and setCurrentTab call in this class follows this layout, so
    // reordering the tabs means changing all of them.
    if (!Utils.isAuth("Q010010")) {
      mTextviewArray = getResources().getStringArray(R.array.world_main_navigation_arrays_new);
      fragmentArray = new Class[] {MsgFragment.class, ContactsFragment.class, DeskFragment.class,
          NewMineFragment.class};

    } else {
      mTextviewArray =
          getResources().getStringArray(R.array.world_main_navigation_arrays_new_have_good);
      fragmentArray =
          new Class[] {GoodsViewPagerFragment.class, MsgFragment.class, ContactsFragment.class,
              DeskFragment.class, NewMineFragment.class};
    }
    mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
    mTabHost.setup(this, getSupportFragmentManager(), R.id.fragment_container);
    mTabHost.setOnTabChangedListener(this);
    int count = fragmentArray.length;
    // The badge array is allocated before the loop because getTabItemView stores each new badge
    // into it at the tab's index.
    badgeviews = new BadgeView[count];
    for (int i = 0; i < count; i++) {
      // Each tab's tag is its label text. getCurrentFragment and findFragmentByTag look fragments
      // up by that label, and onTabChanged and the finish bar compare against 工作台, so the desk
      // label must stay exactly 工作台 in both string arrays.
      TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(getTabItemView(i));
      mTabHost.addTab(tabSpec, fragmentArray[i], null);
    }
  }

  private BadgeView[] badgeviews = null;


  private View getTabItemView(int index) {
    View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
    if (!Utils.isAuth("Q010010")) {
      // Icon order must match fragmentArray for the same authority branch, because both are
      // indexed by the same tab position.
      mImageViewArray =
          new int[] {R.drawable.tab_message, R.drawable.tab_contacts, R.drawable.tab_desks,
              R.drawable.tab_mine_new};
    } else {
      mImageViewArray =
          new int[] {R.drawable.tab_goods, R.drawable.tab_message, R.drawable.tab_contacts,
              R.drawable.tab_desks, R.drawable.tab_mine_new};
    }
    ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
    imageView.setImageResource(mImageViewArray[index]);
    TextView textView = (TextView) view.findViewById(R.id.textview);
    textView.setText(mTextviewArray[index]);
    View unreadNumber = view.findViewById(R.id.unread_number);
    BadgeView badgeView = new BadgeView(this, unreadNumber);
    badgeView.setBadgePosition(2);
    badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
    badgeView.setBackgroundResource(R.drawable.unread_dot);
    badgeView.setGravity(Gravity.CENTER);
    badgeviews[index] = badgeView;
    return view;
  }

  @Override
  public void onTabChanged(String tabId) {
    final int count = mTabHost.getTabWidget().getTabCount();
    for (int i = 0; i < count; i++) {
      View v = mTabHost.getTabWidget().getChildAt(i);
      if (i == mTabHost.getCurrentTab()) {
        v.setSelected(true);
      } else {
        v.setSelected(false);
      }
    }
    // Opening the desk tab clears its badge and the stored ALL_DESK_NEW total.
    if("工作台".equals(tabId)) {
      showDeskCount(0);
      NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("ALL_DESK_NEW", 0);
    }
  }

  @Override
  public void onMessageReceived(List<EMMessage> messages) {
    Log.e("MainWorldActivity", "收到普通环信消息");
    // Each message triggers its notification and counter updates. The UI refresh then runs once
    // for the whole batch.
    for (EMMessage message : messages) {
      Log.e("MainWorldActivity", "收到普通环信消息" + message.getBody().toString());
      HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
      saveMsg(message);
    }
    refreshUI();

  }

  @Override
  public void onCmdMessageReceived(List<EMMessage> messages) {
    Log.e("MainWorldActivity", "收到环信透传");
    for (EMMessage message : messages) {
      Log.e("MainWorldActivity", "收到环信透传" + message.getBody().toString());
      try {
        if (4 == message.getIntAttribute("fromSource", -1)) {
          if (10000 == message.getIntAttribute("fromCode", -1)) {
            // The action JSON carries ts, interval and precision as strings that are parsed to
            // long. They are stored together with the user's mobile in a separate preferences
            // file. A parse error is logged and leaves the remaining keys unsaved.
            EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
            JsonObject json = null;
            try {
              json = (JsonObject) new JsonParser().parse(body.action());
              SharedPreferencesUtils sharedPreferencesUtils =
                  new SharedPreferencesUtils(this, AppConfig.NIU_DATA_BETWEEN_SERVICE);
              sharedPreferencesUtils.saveSharedPreferences("ts", Long.valueOf(json.get("ts").getAsString()));
              sharedPreferencesUtils.saveSharedPreferences("interval", Long.valueOf(json.get("interval").getAsString()));
              sharedPreferencesUtils.saveSharedPreferences("precision", Long.valueOf(json.get("precision").getAsString()));
              sharedPreferencesUtils.saveSharedPreferences("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
            } catch (Exception e) {
              Log.e("Error", e.getMessage());
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onMessageReadAckReceived(List<EMMessage> messages) {
    refreshUI();
  }

  @Override
  public void onMessageDeliveryAckReceived(List<EMMessage> message) {
    refreshUI();
  }

  @Override
  public void onMessageChanged(EMMessage message, Object change) {
    refreshUI();
  }

  private void refreshUI() {
    // Everything here touches views, so it is posted to the UI thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // 刷新bottom bar消息未读数
        updateUnreadLabel();
        // 刷新工作台消息未读数
        showDeskCount(NiuApplication.getInstance().getSharedPreferencesUtils()
              .loadIntSharedPreference("ALL_DESK_NEW",0));
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MsgFragment) {
          MsgFragment msgFragment = (MsgFragment) fragment;
          msgFragment.refresh();
        }
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 返回键时回到桌面
    Intent intent1 = new Intent(Intent.ACTION_MAIN);
    intent1.addCategory(Intent.CATEGORY_HOME);
    ResolveInfo resolveInfo =
        getPackageManager().resolveActivity(intent1, 0);
    // Back opens the home screen instead of finishing, so this activity and its listeners stay
    // alive. Returning true consumes the key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ActivityInfo currentActivityInfo = resolveInfo.activityInfo;
      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
      ComponentName cn =
          new ComponentName(currentActivityInfo.packageName, currentActivityInfo.name);
      homeIntent.setComponent(cn);
      startActivitySafely(homeIntent);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void startActivitySafely(Intent intent) {
    // NEW_TASK starts the launcher in its own task. A failure to start shows only a toast.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
    } catch (SecurityException e) {
      Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
    }
  }

  private Fragment getCurrentFragment() {
    // Returns null before the current tab's fragment is attached. Callers use instanceof, which is
    // false for null.
    return getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
  }

  public void setResultJsonData(JsonObject json, int nService) {
    JsonObject body = null;
    if (json != null) {
      body = (JsonObject) json.get("body");
    }
    // A missing body or a negative code is shown as an error and stops all further handling.
    if (body == null || body.get("code").getAsInt() < 0) {
      ViewUtils.alertMessage(this, body);
      return;
    }
    JsonObject content = null;
    // content stays null when the server sends JSON null.
    if (!(body.get("content") instanceof JsonNull)) {
      content = (JsonObject) body.get("content");
    }
    // 未开户时跳转开户页面
    if (nService == 4090) {
      if (!content.get("openAcount").getAsBoolean()) {
        Intent intent = new Intent(this, NewsActivity.class);
        intent.putExtra("url",
            "https://www.server.example//api/appApi/" + "huaXiaBank/account");
        intent.putExtra("name",
            getResources().getString(R.string.title_account));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
      }
    } else if (nService == 7000) {
      // 获取消息里的公告信息
      JsonArray data = (JsonArray) content.get("arrNoticeInfo");
      if (null != data) {
        arrNoticeInfo =
            Utils.getListFromJson(data, new TypeToken<ArrayList<NoticeInfo>>() {}.getType());
      }
    } else if (nService == 114 || nService == 1226) {
      // 根据用户ID查询联系人信息
      ArrayList<UserAbstractInfo> arrUserAbstractInfo =
          Utils.getListFromJson((JsonArray) content.get("arrUserAbstractInfo"),
              new TypeToken<ArrayList<UserAbstractInfo>>() {}.getType());
      // Replaces the whole in-memory contact list with the server result plus two pseudo-contacts,
      // and writes all of them to the database. Keys are lower-cased user IDs.
      if (nService == 114
          && null != arrUserAbstractInfo && arrUserAbstractInfo.size() > 0) {
        Context context = HXSDKHelper.getInstance().getAppContext();
        UserDao userDao = new UserDao(context);
        Map<String, User> userlist = new HashMap<String, User>();
        for (int i = 0; i < arrUserAbstractInfo.size(); i++) {
          String userID = arrUserAbstractInfo.get(i).getUserID();
          User user = new User(userID.toLowerCase());
          String userName = arrUserAbstractInfo.get(i).getUserName();
          String mobile = arrUserAbstractInfo.get(i).getMobile();
          user.setNiuID(userID);
          user.setNiuName(userName);
          user.setNiuMobile(mobile);
          user.setAvatar(arrUserAbstractInfo.get(i).getPortraitPhotoUrl());
          userlist.put(userID.toLowerCase(), user);
          String username = user.getHeader();
          String avatar = user.getAvatar();
          LogUtils.printLog(ContactsFragment.class,userName + "----->" + username + ";avatar----->" +
              avatar);
        }
        // 添加user"申请与通知"
        User newFriendsUser = new User("item_new _friends");
        newFriendsUser.setNick(context.getString(R.string.item_new_friends_and_notify));
        userlist.put("item_new _friends", newFriendsUser);
        //添加交易权限
        User newTradeUsers = new User("item_trade_purview");
        newTradeUsers.setNick(getResources().getString(R.string.item_trade_purview));
        userlist.put("item_trade_purview", newTradeUsers);

        // 存入内存
        ((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
        // 存入db
        userDao.saveContactList(new ArrayList<User>(userlist.values()));
      } else if (nService == 1226
          && null != arrUserAbstractInfo && arrUserAbstractInfo.size() > 0) {
        for (int j = 0; j < arrUserAbstractInfo.size(); j++) {
          boolean isSelf =
              NiuApplication.getInstance().getCurrentUserID()
                  .equalsIgnoreCase(arrUserAbstractInfo.get(j).getUserID());
          UserDao dao = new UserDao(this);
          User mUser = dao.getContact(arrUserAbstractInfo.get(j).getUserID());
          if (!isSelf && TextUtils.isEmpty(mUser.getUsername())) {
            String userName = arrUserAbstractInfo.get(j).getUserName();
            String mobile = arrUserAbstractInfo.get(j).getMobile();
            String id = arrUserAbstractInfo.get(j).getUserID();
            String reason = getString(R.string.desc_from_to_mobile_contacts);
            InviteMessage msg = new InviteMessage();
            msg.setFrom(id);
            msg.setHx_id(id.toLowerCase());
            msg.setTime(System.currentTimeMillis());
            msg.setReason(reason);
            msg.setStatus(InviteMessage.InviteMesageStatus.ADD);
            LogUtils.printLog(MainWorldActivity.class,"MessageType.NEWFRIEND.ordinal=");
            InviteMessage.MessageType type = InviteMessage.MessageType.NEWFRIEND;
            notifyNewIviteMessage(msg, type.ordinal());

          }
        }
      }
    } else if (nService == 2080) {// 我的车队列表
      ArrayList<DriverInfo2> arrDriverInfo2 =
          Utils.getListFromJson((JsonArray) content.get("arrDriverInfo"),
              new TypeToken<ArrayList<DriverInfo2>>() {}.getType());
      if (arrDriverInfo2 == null || arrDriverInfo2.size() == 0) {
        return;
      } else {
        // Only the first driver is used. Its vehicles are requested next through service 2020.
        DriverInfo2 driverInfo2 = arrDriverInfo2.get(0);
        driverId = driverInfo2.getDriverID().toString();
        driverName = driverInfo2.getName().toString();
        requestData1(driverInfo2.getDriverID().toString());
      }
    } else if (nService == 2020) {
      ArrayList<VehicleAbstractInfo2> arrVehicleAbstractInfo2 =
          Utils.getListFromJson((JsonArray) content.get("arrVehicleAbstractInfo"),
              new TypeToken<ArrayList<VehicleAbstractInfo2>>() {}.getType());
      // If there are no vehicles, the add-vehicle screen opens for the signed-in user's driver ID
      // and name.
      if (arrVehicleAbstractInfo2 == null || arrVehicleAbstractInfo2.size() == 0) {
        Intent intent = new Intent(this, VehicleAddActivity.class);
        intent.putExtra("driverId", NiuApplication.getInstance().getUserInfo().getDriverID());
        intent.putExtra("driverName", NiuApplication.getInstance().getUserInfo().getUserName());
        startActivity(intent);
      }
    } else if (nService == 7020) {
      JsonObject result = (JsonObject) body.get("content");
      if (result != null && !(result.get("currentVer") instanceof JsonNull)) {
        // agreementVersion must be set before the 7030 reply arrives, because that branch parses
        // it. 7030 is only requested from here.
        agreementVersion = result.get("currentVer").getAsString();
        //获取平台使用声明内容
        platUserAgreementDtlQry("4360020");
      }
    } else if (nService == 7030) {
      JsonObject result = null;
      if (!(body.get("content") instanceof JsonNull)) {
        result = (JsonObject) body.get("content");
      }
      // A missing or null ver keeps the previous value, which starts at 0.
      if(result != null && result.get("ver") != null){
        if(!(result.get("ver") instanceof JsonNull)){
          ver = result.get("ver").getAsInt();
        }
      }
      //服务端版本大于当前版本号
      if(Integer.parseInt(agreementVersion) < ver){
        niuDialog = ViewUtils.showNiuDialog(this,
                getResources().getString(R.string.title_secret_dialog_title), getResources()
                        .getString(R.string.title_secret_dialog_context), new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    //同意平台使用声明，签署最新版本
                    platUserAgreementSign(String.valueOf(ver));
                    if (niuDialog != null && niuDialog.isShowing()) {
                      niuDialog.dismiss();
                    }
                  }
                }, getResources().getString(R.string.msg_btn_agree), new OnClickListener() {

                  @Override
                  public void onClick(View v) {
                    if (niuDialog != null && niuDialog.isShowing()) {
                      niuDialog.dismiss();
                    }
                    PushManager.stopWork(MainWorldActivity.this);
                    NiuApplication.getInstance().setLogout();
                    Intent intent = new Intent(MainWorldActivity.this, UserCenterLoginActivity.class);
                    startActivity(intent);
                    finish();
                  }
                }, getResources().getString(R.string.msg_btn_noagree),
                true);
      }else {
        showToActivity();
      }
    } else if (nService == 7050) {
      // After signing, the open-account check runs only with authority Q081010 and company type
      // 2541030.
      if(Utils.isAuth("Q081010") &&  "2541030".equals(NiuApplication.getInstance().getCompanyInfo().getCompanyType())){
        isOpenAccount();
      }
      showToActivity();
    }
  }

  /**
   * 保存当前用户的权限code
   */
  public void setResultJsonData(JsonObject json) {
    JsonObject body = null;
    if (json != null) {
      body = (JsonObject) json.get("body");
    }
    if (body != null && body.get("code").getAsInt() >= 0) {
      try {
        // 必须删除原有的key
        AppConfig.getAppConfig(this).deletePropFile();
        JsonArray arrayFuncNames = null;
        if (!(body.get("content") instanceof JsonNull)) {
          arrayFuncNames = (JsonArray) body.get("content");
        }
        if (!(body.get("content") instanceof JsonNull)) {
          ArrayList<String> authorities = Utils.getListFromJson(arrayFuncNames,
              new TypeToken<ArrayList<String>>() {
              }.getType());
          if (authorities.size() > 0) {
            for (int i = 0; i < authorities.size(); i++) {
              String key = authorities.get(i);
              if (key != null) {
                AppConfig.getAppConfig(this).set(key + "", key);
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      LogUtils.printLog(NiuApplication.class, "获取权限code失败");
    }
  }

  /**
   * Runs only when the real-name screen is not flagged as shown. Uncertified natural persons go to
   * driver or person authentication depending on company type, and certified drivers only get
   * their vehicles checked. For companies, only the linkman, matched by mobile, is sent to create
   * the company, and only while uncertified.
   */
  public void showToActivity() {
    String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
    Integer isAuth = Utils.getCertificationStatus();
    if (!NiuApplication.getInstance()
        .isShowRealNameActivity()) {
      // 个人用户
      if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null
          && NiuApplication.getInstance().getUserInfo().getCompanyInfo().getOrgType()
          .equalsIgnoreCase(CompanyInfo.natural_person)) {
        // 未认证时跳转认证页面，司机另外查询名下车辆
        if (isAuth == 0) {
          if (companyType.equalsIgnoreCase("2541030")) {
            Intent intent =
                new Intent(MainWorldActivity.this, DriverAuthenticationActivity.class);
            intent.putExtra("needLogin", false);
            intent.putExtra("FROMACTIVITY", "NiuListFragment");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
            if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
              requestData1(NiuApplication.getInstance().getUserInfo().getDriverID());
            }
          } else {
            Intent intent =
                new Intent(MainWorldActivity.this, PersonAuthenticationActivity.class);
            intent.putExtra("needLogin", false);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
          }
        } else {
          if (companyType.equalsIgnoreCase("2541030")) {
            if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
              requestData1(NiuApplication.getInstance().getUserInfo().getDriverID());
            }
          }
        }
      } else {
        // 企业联系人未认证时跳转创建企业页面
        if (NiuApplication
            .getInstance()
            .getCompanyInfo()
            .getLinkmanMobile()
            .equalsIgnoreCase(
                NiuApplication.getInstance().getUserInfo().getMobile())) {
          if (isAuth == 0) {
            Intent intent2 =
                new Intent(MainWorldActivity.this, CompanyCreatActivity.class);
            intent2.putExtra("needLogin", false);
            startActivity(intent2);
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
          }
        }
      }
    }
  }

  private void getOwnCar() {
    NiuAsyncHttp task2 = new NiuAsyncHttp(2080, this);
    NiuDataParser data2 = new NiuDataParser(2080);
    data2.setData("mobile", NiuApplication.getInstance().getCurrentUserMobile());
    task2.doCommunicate(data2.getData());
  }


  public void myUserCenterRegisterTwoFromNav() {
    NiuApplication.getInstance().setIsShowRealNameActivity(true);
    Intent intent = new Intent(MainWorldActivity.this, UserCenterRegisterTwoActivity.class);
    intent.putExtra("FromActivity", "MainActivity");
    NiuDataParser nd = new NiuDataParser(105);
    nd.initData(NiuApplication.getInstance().getUserInfo());
    intent.putExtra("CONDITIONS", nd);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
  }

  private void goRealNameActivity() {
    NiuApplication.getInstance().setIsShowRealNameActivity(true);
    // 个人
    if (NiuApplication.getInstance().getCompanyInfo().getOrgType()
        .equalsIgnoreCase(CompanyInfo.natural_person)) {
      Intent forUserAct = new Intent(MainWorldActivity.this, UserCenterRealnameActivity.class);
      forUserAct.putExtra("REALNAME_ONLY", true);
      startActivity(forUserAct);
      overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
    } else {
      if (NiuApplication
          .getInstance()
          .getCompanyInfo()
          .getLinkmanMobile()
          .equalsIgnoreCase(
              NiuApplication.getInstance().getUserInfo().getMobile())) {
        Intent intent2 =
            new Intent(MainWorldActivity.this, UserCenterJoinCompanyActivity.class);
        intent2.putExtra("FROM_ACTIVITY", "MainActivity");
        intent2.putExtra("CompanyInfo", NiuApplication.getInstance().getCompanyInfo());
        intent2.putExtra("showBackBtn", true);
        startActivity(intent2);
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
      } else {
        // 弹窗
        showDialog();
      }
    }
  }

  private NiuDialog _niuDialog;

  private void showDialog() {
    _niuDialog =
        ViewUtils.showNiuDialog(this,
            getResources().getString(R.string.title_dialog),
            getResources().getString(R.string.msg_not_company_admin),
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                _niuDialog.dismiss();
              }
            }, getResources().getString(R.string.msg_btn_ok), null, null, true);
  }

  private void requestData1(String driverId) {
    NiuAsyncHttp task2 = new NiuAsyncHttp(2020, this);
    NiuDataParser data2 = new NiuDataParser(2020);
    data2.setData("driverID", driverId);
    data2.setData("isMyVehicle", true);
    task2.doCommunicate(data2.getData());
  }

  /**
   * 工作台未读数
   * @param count
   */
  private void showDeskCount(int count) {
    // The desk badge is index 3 with Q010010 and 2 without it. Text sizing follows the same steps
    // as the other badges, and a count of 0 or less hides it.
    if(Utils.isAuth("Q010010")) {
      if(count > 0) {
        badgeviews[3].setText(String.valueOf(count));
        badgeviews[3].setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        if(count > 10) {
          badgeviews[3].setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
          if(count > 99) {
            badgeviews[3].setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
            badgeviews[3].setText("99+");
          }
        }
        badgeviews[3].show();
      }else {
        badgeviews[3].hide();
      }
    }else {
      if(count > 0) {
        badgeviews[2].setText(String.valueOf(count));
        badgeviews[2].setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        if(count > 10) {
          badgeviews[2].setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
          if(count > 99) {
            badgeviews[2].setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
            badgeviews[2].setText("99+");
          }
        }
        badgeviews[2].show();
      }else {
        badgeviews[2].hide();
      }
    }
  }
}
