/*
 * Drives a custom keyboard popup bound to one EditText and switches between two key layouts as the
 * user types. init, run from the constructor, suppresses the system keyboard for the field, builds
 * both layouts and the popup, and attaches focus and text watchers. Key presses are handled in
 * onPress: most insert a character and switch to the second layout, while clearing the field
 * switches back to the first. The popup closes on focus loss or once the text reaches 8
 * characters, and each dismissal is reported to the DoardWindowDismiss callback.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.NiuKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardUtil {

    private Context mContext;
    private Activity act;
    private Keyboard mKeyboard;
    private Keyboard mkeyboard2;
    private NiuKeyboardView mKeyboardView;
    private Window mWindow;
    private EditText editText;
    private PopupWindow mKeyboardWindow;
    private View mDecorView;
    private View mContentView;
    private DoardWindowDismiss boardWindowDismiss;
    
    /**
     * Called from the popup's dismiss listener on each dismissal, so the constructor's argument
     * must be non-null.
     */
    public interface DoardWindowDismiss {
        void backMethod();
    }

    /**
     * Fields are assigned before init, which reads act and editText. The application context is
     * kept for loading layouts and inflating, while the window comes from the activity.
     */
    public KeyboardUtil(Activity act, Context context, EditText edit, DoardWindowDismiss boardWindowDismiss) {
        this.act = act;
        this.mContext = context.getApplicationContext();
        this.editText = edit;
        this.boardWindowDismiss = boardWindowDismiss;
        init();
    }

    public void init() {
        initEdit();
        mWindow = act.getWindow();
        mKeyboard = new Keyboard(mContext, R.xml.niuinputkeyboard);
        mkeyboard2 = new Keyboard(mContext, R.xml.niuinputkeyboard2);
        mKeyboardView = (NiuKeyboardView) LayoutInflater.from(mContext).inflate(R.layout.com_niu_keyboardview, null);
        mDecorView = mWindow.getDecorView();
        mContentView = mWindow.findViewById(Window.ID_ANDROID_CONTENT);
        // The view starts on the second layout, but showKeyboard switches to the first and
        // showKeyboard2 keeps the second.
        mKeyboardView.setKeyboard(mkeyboard2);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }

        });
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including inserts from onPress, so the eighth character
                // closes the popup; for example, a key pressed after "1234567" hides it.
                if (s.length() == 8)
                    hideKeyboard();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptied text, whether by delete or by clearing, returns the view to the first
                // layout.
                if (TextUtils.isEmpty(s.toString()))
                    mKeyboardView.setKeyboard(mKeyboard);
            }
        });
        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mKeyboardWindow.setAnimationStyle(R.style.AnimationFade);

        mKeyboardWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The callback runs before the null check, so it fires on every dismissal.
                boardWindowDismiss.backMethod();
                if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
                    mKeyboardWindow.dismiss();
                    mKeyboardWindow = null;
                }
            }
        });
    }

    /**
     * Assigned in a field initializer, which runs before the constructor body, so it already
     * exists when init registers it.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        // Keys act on press and onKey is empty, so each key takes effect once, as soon as it is
        // touched.
        @Override
        public void onPress(int primaryCode) {
            Log.e("1111", "222222");
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == -3) {// Done 完成
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {// Delete 回退
                if (editable != null && editable.length() > 0) {
                    // Removes the one character before the cursor, and only when the cursor is
                    // past position 0.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == 56379) {//Edit 清空并切换键盘
                // setText("") also fires the text watcher, which switches to the first layout as
                // well.
                editText.setText("");
                mKeyboardView.setKeyboard(mKeyboard);
            } else if (primaryCode == -10) {
                // 不处理
            } else {

                // Any other code is cast to a char and inserted at the cursor, after which the
                // view moves to the second layout.
                editable.insert(start, Character.toString((char) primaryCode));
                mKeyboardView.setKeyboard(mkeyboard2);
            }
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

        }
    };


    /**
     * API 11 系统Api操作
     */
    private void initEdit() {
        // Unlike the builder's version, a failed reflective call here leaves the input type as it
        // was. TYPE_NULL is set only below API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(false);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // Always switches to the first layout and places the popup at the bottom of the decor
        // view. Nothing happens if the popup is showing or the dismiss listener has set the field
        // to null.
        if (mKeyboardWindow != null && !mKeyboardWindow.isShowing()) {
            isShow = true;
            mKeyboardView.setKeyboard(mKeyboard);
            mKeyboardWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
            mKeyboardWindow.update();
        }
    }

    /**
     * 显示键盘2
     */
    public void showKeyboard2() {
        // Same as showKeyboard but keeps the second layout.
        if (mKeyboardWindow != null && !mKeyboardWindow.isShowing()) {
            isShow = true;
            mKeyboardView.setKeyboard(mkeyboard2);
            mKeyboardWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
            mKeyboardWindow.update();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // isShow is cleared before the dismiss, which also triggers the callback through the
        // dismiss listener.
        if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
            isShow = false;
            mKeyboardWindow.dismiss();
        }
    }

    /**
     * 软键盘状态
     */
    private boolean isShow;

    /**
     * 软键盘显示状态
     */
    public boolean isShow() {
        // Only showKeyboard, showKeyboard2 and hideKeyboard update the flag; the closes triggered
        // by focus loss and the length watcher go through hideKeyboard too.
        return isShow;
    }
}
