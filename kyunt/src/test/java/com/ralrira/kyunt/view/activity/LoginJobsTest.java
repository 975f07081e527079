package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import manager.UserInfoManager;
import store.UserInfoStore;
import stubserver.StubServer;

/** The login screen's jobs, run through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String MAIN = "com.ralrira.kyunt.view.activity.MainActivity";
    private StubServer server;

    @Before
    public void setUp() {
        server = KyuntBackend.server();
        LoginActivity.Companion.setLastClickTime(0L);
    }

    @Test
    public void codeLoginSavesTheSessionAndOpensMainScreen() {
        String phone = "13800000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = requestCode(login, phone);

        text(login, R.id.et_login_code, code);
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();

        Intent main = awaitNextActivity(login);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(phone, UserInfoStore.INSTANCE.getUserInfo(login).phone);
        assertFalse(Constant.INSTANCE.getToken().isEmpty());
        assertFalse(Constant.INSTANCE.getHeadSecret().isEmpty());
        assertEquals(Constant.INSTANCE.getHeadSecret(), UserInfoManager.getInstance().getHeadSecretInfo(login));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        String phone = "13800000002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = requestCode(login, phone);

        text(login, R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();

        KyuntBackend.await(() -> !"获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordLoginOpensMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.password_login_tab).performClick();
        logIn(login, "13800000011", "oldpass11");

        assertEquals(MAIN, awaitNextActivity(login).getComponent().getClassName());
        assertEquals("13800000011", UserInfoStore.INSTANCE.getUserInfo(login).phone);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13800000012";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.password_login_hint).performClick();
        SetPasswordActivity reset = Robolectric.buildActivity(SetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.tv_head_title)).getText().toString());

        text(reset, R.id.et_register_phone, phone);
        reset.findViewById(R.id.bt_getCode).performClick();
        KyuntBackend.await(() -> server.lastSmsCode(phone) != null);
        assertFalse(reset.findViewById(R.id.bt_getCode).isClickable());
        text(reset, R.id.et_register_code, server.lastSmsCode(phone));
        text(reset, R.id.et_register_password, "newpass12");
        reset.findViewById(R.id.bt_login_next).performClick();
        KyuntBackend.await(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.password_login_tab).performClick();
        logIn(login, phone, "oldpass12");
        KyuntBackend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        afterFastTapWindow();
        logIn(login, phone, "newpass12");
        assertEquals(MAIN, awaitNextActivity(login).getComponent().getClassName());
    }

    @Test
    public void boundPhoneIsChangedAndTheNewPhoneLogsIn() {
        String oldPhone = "13800000020";
        String newPhone = "13800000021";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.switch_to_old_phone).performClick();
        SetPhoneOldActivity old = Robolectric.buildActivity(SetPhoneOldActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.dialog_bt_sure).performClick();
        assertFalse(consent.isShowing());

        text(old, R.id.et_register_phone, oldPhone);
        text(old, R.id.et_credentials_idCard, "110101199001011234");
        old.findViewById(R.id.bt_login_next).performClick();
        Intent next = awaitNextActivity(old);
        SetPhoneActivity set = Robolectric.buildActivity(SetPhoneActivity.class, next).setup().get();
        assertEquals("1", ((TextView) set.findViewById(R.id.tv_info_count)).getText().toString());

        text(set, R.id.et_register_phone, newPhone);
        set.findViewById(R.id.bt_getCode).performClick();
        KyuntBackend.await(() -> server.lastSmsCode(newPhone) != null);
        text(set, R.id.et_register_code, server.lastSmsCode(newPhone));
        set.findViewById(R.id.bt_login_next).performClick();
        KyuntBackend.await(set::isFinishing);
        assertTrue(old.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        String code = requestCode(login, newPhone);
        text(login, R.id.et_login_code, code);
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(MAIN, awaitNextActivity(login).getComponent().getClassName());
        assertEquals("a20", UserInfoStore.INSTANCE.getUserInfo(login).accountId);
    }

    @Test
    public void phoneChangeStopsWhenTheIdCardDoesNotMatch() {
        SetPhoneOldActivity old = Robolectric.buildActivity(SetPhoneOldActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();

        text(old, R.id.et_register_phone, "13800000020");
        text(old, R.id.et_credentials_idCard, "110101199001019999");
        old.findViewById(R.id.bt_login_next).performClick();

        KyuntBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号与身份证号不匹配", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void loginAsksForTheAgreementAndThePhoneFirst() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请阅读并同意协议政策", ShadowToast.getTextOfLatestToast());

        afterFastTapWindow();
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void getCodeWithAMalformedPhoneSendsNoCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.et_login_phone, "1380000");
        login.findViewById(R.id.bt_getCode).performClick();

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.bt_getCode).isClickable());
    }

    /** Fills the password tab and taps "登录" with the agreement ticked. */
    private static void logIn(LoginActivity login, String phone, String password) {
        text(login, R.id.et_login_phone, phone);
        text(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
    }

    /** Types the phone, taps "获取验证码" and returns the code the server "sent by SMS". */
    private String requestCode(LoginActivity login, String phone) {
        text(login, R.id.et_login_phone, phone);
        login.findViewById(R.id.bt_getCode).performClick();
        KyuntBackend.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(null, server.lastSmsCode(phone));
        return server.lastSmsCode(phone);
    }

    /** The login button ignores a tap that comes less than 400 ms after the previous one. */
    private static void afterFastTapWindow() {
        try {
            Thread.sleep(450);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    static Intent awaitNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
