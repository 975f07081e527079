package manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ralrira.kyunt.model.response.DriverUserInfo;

/**
 * The driver's profile for this session. userInfo, driverInfo and driverUserInfo all name the one
 * cached DriverUserInfo; the Context variants fall back to the copy kept in the "Info"
 * preferences. The approve-header secret is kept there too.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private static final String PREFS = "Info";
    private static final String KEY_DRIVER = "driverUserInfo";
    private static final String KEY_HEAD_SECRET = "headSecret";

    private DriverUserInfo driverUserInfo;
    private String token;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public static UserInfoManager get() {
        return INSTANCE;
    }

    public DriverUserInfo getDriverUserInfo() {
        return driverUserInfo;
    }

    public void setDriverUserInfo(DriverUserInfo driverUserInfo) {
        this.driverUserInfo = driverUserInfo;
    }

    public DriverUserInfo getDriverInfo() {
        return driverUserInfo;
    }

    public void setDriverInfo(DriverUserInfo driverInfo) {
        this.driverUserInfo = driverInfo;
    }

    public DriverUserInfo getUserInfo() {
        return driverUserInfo;
    }

    public void setUserInfo(DriverUserInfo userInfo) {
        this.driverUserInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The cached driver, else the one saved by saveDriverUserInfo; null when neither exists.
     */
    public DriverUserInfo getDriverUserInfo(Context context) {
        if (driverUserInfo == null) {
            String json = prefs(context).getString(KEY_DRIVER, "");
            if (json != null && !json.isEmpty()) {
                driverUserInfo = JSON.parseObject(json, DriverUserInfo.class);
            }
        }
        return driverUserInfo;
    }

    public DriverUserInfo getUserInfo(Context context) {
        return getDriverUserInfo(context);
    }

    public DriverUserInfo loadDriverInfo(Context context) {
        return getDriverUserInfo(context);
    }

    public DriverUserInfo loadDriverUserInfo(Context context) {
        return getDriverUserInfo(context);
    }

    public void saveDriverUserInfo(Context context, DriverUserInfo info) {
        driverUserInfo = info;
        prefs(context).edit().putString(KEY_DRIVER, JSON.toJSONString(info)).apply();
    }

    public String getHeadSecretInfo(Context context) {
        return prefs(context).getString(KEY_HEAD_SECRET, "");
    }

    public void saveHeadSecretInfo(Context context, String headSecret) {
        prefs(context).edit().putString(KEY_HEAD_SECRET, headSecret).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
