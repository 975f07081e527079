/*
 * Shows a custom on-screen keyboard in a popup at the bottom of an activity in place of the system
 * keyboard, and filters its key presses so the user types a number followed by one unit. Each
 * constructor loads the keyboard layout, inflates the keyboard view, attaches the key handler and
 * creates the popup once. registerEditText then wires an EditText so that focus and clicks open or
 * close that popup and touches do not bring up the system keyboard. Key presses act on whichever
 * EditText holds focus in the activity window at that moment. The two-argument form inserts the
 * chosen unit into the EditText, while the NiuItem form writes it into that item's extContent text
 * view.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.NiuKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardBuilder {
    private Activity mActivity;
    private Window mWindow;

    private Keyboard mKeyboard;
    private NiuKeyboardView mKeyboardView;

    private View mDecorView;
    private View mContentView;
    private PopupWindow mKeyboardWindow;
    /**
     * Set only by the three-argument constructor; that constructor's key handler looks up
     * extContent in it on each key press, so it must be non-null there.
     */
    private NiuItem niuItem;

    private static final String TAG = "KeyboardBuilder";

    /**
     * Builds a keyboard whose unit keys insert the unit text into the focused EditText itself.
     * Which key codes reach onKey depends on the layout resource passed in.
     */
    public KeyboardBuilder(Activity ac, int keyBoardXmlResId) {
        this.mActivity = ac;
        this.mWindow = ac.getWindow();

        // 初始化键盘
        mKeyboard = new Keyboard(mActivity, keyBoardXmlResId);

        // 初始化键盘View
        mKeyboardView = (NiuKeyboardView) LayoutInflater.from(mActivity).inflate(R.layout.com_niu_keyboardview, null);
        mDecorView = mWindow.getDecorView();
        mContentView = mWindow.findViewById(Window.ID_ANDROID_CONTENT);


        mKeyboardView.setKeyboard(mKeyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void onPress(int i) {
            }

            @Override
            public void onKey(int i, int[] keyCodes) {

                // -4 对应散水，其余按键在下面替换
                String str = "散水";
                View focusView = mActivity.getWindow().getCurrentFocus();

                if (null != focusView && focusView instanceof EditText) {
                    EditText et_edit = (EditText) focusView;
                    Editable editable = et_edit.getText();
                    // Edits go at the selection start, which registerEditText's touch handler
                    // moves to the end of the text on each touch.
                    int start = et_edit.getSelectionStart();
                    switch (i) {
                        // Key code 60002 only closes the popup and leaves the text unchanged.
                        case 60002:
                            hideCustomKeyboard();
                            break;

                        case 60001:
                            if (editable != null && start > 0) {

                                // The units are each two characters long, so when the text holds
                                // any of them the two characters before the cursor are removed,
                                // for example "12kg" with the cursor at 4 becomes "12". Otherwise
                                // one character goes. Nothing happens with the cursor at 0.
                                if (editable.toString().contains("kg") || editable.toString().contains("m³") || editable.toString().contains("散水")) {
                                    editable.delete(start - 2, start);
                                } else {
                                    editable.delete(start - 1, start);
                                }
                            }
                            break;

                        default:

                            // Maps the key code to the text to insert: -1, -2 and -3 become fixed
                            // strings, -4 keeps the default, and any other code is cast to a char,
                            // so key 46 gives ".".
                            if (i == -1) {
                                str = "m³";
                            } else if (i == -2) {
                                str = "kg";
                            } else if (i == -3) {
                                str = "";
                            } else if (i != -4) {
                                str = Character.toString((char) i);
                            }


                            //输入数据逻辑：空值，第一 . 后为数字，其他


                            if (!((TextUtils.isEmpty(editable.toString())
                                    || StringUtils.getLastStr(editable.toString()).equals(".")
                                    || StringUtils.isDigit(StringUtils.getLastStr(editable.toString())))
                                    && (!TextUtils.isEmpty(editable.toString())
                                    || StringUtils.isDigit(str)
                                    || i == -4))) {
                                break;
                            }

                            //输入是否为以 0开头的数字
                            if (editable.toString().equals("0") && StringUtils.isDigit(str)) {
                                break;
                            }

                            // Text that isDigit rejects as a whole: a digit key is inserted. A
                            // non-digit key is dropped right after a ".", and a second "." is
                            // refused. Any other non-digit key, which is a unit, is inserted and
                            // closes the keyboard, ending entry.
                            if (!TextUtils.isEmpty(editable.toString())
                                    && !StringUtils.isDigit(editable.toString())) {
                                if (!StringUtils.getLastStr(editable.toString()).equals(".") || StringUtils.isDigit(str)) {
                                    if (!StringUtils.isDigit(str)) {
                                        if (editable.toString().contains(".") && i == 46) {
                                            break;
                                        }

                                        editable.insert(start, str);
                                        hideCustomKeyboard();
                                    } else {
                                        editable.insert(start, str);
                                    }
                                }
                            } else if (!StringUtils.isDigit(str) && i != 46) {
                                editable.insert(start, str);
                                hideCustomKeyboard();
                            } else if (!StringUtils.getLastStr(editable.toString()).equals(".") || i != 46) {
                                editable.insert(start, str);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onRelease(int i) {
            }

            @Override
            public void onText(CharSequence charSequence) {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeUp() {
            }
        });

        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // If the window is still showing when this listener runs, it is dismissed and the field
        // set to null. After that, showCustomKeyboard and hideCustomKeyboard do nothing for this
        // builder.
        mKeyboardWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
                    mKeyboardWindow.dismiss();
                    mKeyboardWindow = null;
                }
            }
        });
    }

    /**
     * Same filtering as the other constructor, except that a chosen unit is written into the
     * extContent TextView of niuItem instead of the EditText, so the EditText keeps only the
     * number. The popup also gets the AnimationFade style.
     */
    public KeyboardBuilder(Activity ac, NiuItem niuItem, int keyBoardXmlResId) {
        this.mActivity = ac;
        this.niuItem = niuItem;
        this.mWindow = ac.getWindow();

        // 初始化键盘
        mKeyboard = new Keyboard(mActivity, keyBoardXmlResId);

        // 初始化键盘View
        mKeyboardView = (NiuKeyboardView) LayoutInflater.from(mActivity).inflate(R.layout.com_niu_keyboardview, null);
        mDecorView = mWindow.getDecorView();
        mContentView = mWindow.findViewById(Window.ID_ANDROID_CONTENT);

        mKeyboardView.setKeyboard(mKeyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void onPress(int i) {
            }

            @Override
            public void onKey(int i, int[] keyCodes) {
                // -4 对应散水，其余按键在下面替换
                String str = "散水";
                View focusView = mActivity.getWindow().getCurrentFocus();

                if (null != focusView && focusView instanceof EditText) {

                    // Looked up again on every key press while an EditText has focus.
                    TextView textItem = (TextView) niuItem.findViewById(R.id.extContent);

                    EditText et_edit = (EditText) focusView;
                    Editable editable = et_edit.getText();
                    int start = et_edit.getSelectionStart();
                    switch (i) {
                        case 60002:
                            hideCustomKeyboard();
                            break;

                        case 60001:
                            if (editable != null && start > 0) {

                                // Only digits and "." reach the EditText through this handler, so
                                // these unit checks match only if a unit got into the text some
                                // other way.
                                if (editable.toString().contains("kg") || editable.toString().contains("m³") || editable.toString().contains("散水")) {
                                    editable.delete(start - 2, start);
                                } else {
                                    editable.delete(start - 1, start);
                                }
                            }
                            break;

                        default:
                            if (i == -1) {
                                str = "m³";
                            } else if (i == -2) {
                                str = "kg";
                            } else if (i == -3) {
                                str = "";
                            } else if (i != -4) {
                                str = Character.toString((char) i);
                            }

                            //输入数据逻辑：空值，第一 . 后为数字，其他
                            if (!((TextUtils.isEmpty(editable.toString())
                                    || StringUtils.getLastStr(editable.toString()).equals(".")
                                    || StringUtils.isDigit(StringUtils.getLastStr(editable.toString())))
                                    && (!TextUtils.isEmpty(editable.toString())
                                    || StringUtils.isDigit(str)
                                    || i == -4))) {
                                break;
                            }

                            //输入是否为以 0开头的数字
                            if (editable.toString().equals("0") && StringUtils.isDigit(str)) {
                                break;
                            }

                            if (!TextUtils.isEmpty(editable.toString())
                                    && !StringUtils.isDigit(editable.toString())) {
                                if (!StringUtils.getLastStr(editable.toString()).equals(".") || StringUtils.isDigit(str)) {
                                    if (!StringUtils.isDigit(str)) {
                                        if (editable.toString().contains(".") && i == 46) {
                                            break;
                                        }
                                        // setText replaces whatever extContent held, so the last
                                        // unit key pressed wins; the keyboard then closes.
                                        textItem.setText(str);
                                        hideCustomKeyboard();
                                    } else {
                                        editable.insert(start, str);
                                    }
                                }
                            } else if (!StringUtils.isDigit(str) && i != 46) {
                                // The same unit handling applies for empty or all-digit text, for
                                // example "12" plus -2 leaves "12" in the field and "kg" in
                                // extContent.
                                textItem.setText(str);
                                hideCustomKeyboard();
                            } else if (!StringUtils.getLastStr(editable.toString()).equals(".") || i != 46) {
                                editable.insert(start, str);
                            }
                            break;
                    }

                }
            }

            @Override
            public void onRelease(int i) {
            }

            @Override
            public void onText(CharSequence charSequence) {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeUp() {
            }
        });

        mKeyboardWindow = new PopupWindow(mKeyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mKeyboardWindow.setAnimationStyle(R.style.AnimationFade);

        // Same rule as the first constructor: once set to null, the show and hide methods no
        // longer act.
        mKeyboardWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
                    mKeyboardWindow.dismiss();
                    mKeyboardWindow = null;
                }
            }
        });
    }

    /**
     * 为EditText注册自定义键盘
     *
     * @param editText EditText
     */
    public void registerEditText(final EditText editText) {
        // 初始化这个EditText
        initEdit(editText);

        // 焦点改变
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone drives the popup: gaining focus shows it and losing focus hides it,
                // so moving between registered fields hides and reshows the same popup.
                if (hasFocus) {
                    showCustomKeyboard(v);
                } else {
                    hideCustomKeyboard();
                }
            }
        });

        // 点击事件
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click also shows it, which covers a tap on a field that already has focus,
                // where no focus change fires.
                showCustomKeyboard(v);
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e(TAG, "onTouch");
                EditText editText = (EditText) v;
                //设置不调用系统键盘
                int inputType = editText.getInputType();
                // Setting TYPE_NULL only for the length of onTouchEvent lets the view take focus
                // and place the cursor without opening the system keyboard. The original type is
                // restored right after, so the field keeps its configured type.
                editText.setInputType(InputType.TYPE_NULL);
                editText.onTouchEvent(event);
                editText.setInputType(inputType);
                // The cursor is then forced to the end of the text. Returning true marks the touch
                // as consumed, so the default touch handling does not run a second time.
                editText.setSelection(editText.getText().length());
                return true;
            }
        });
    }

    /**
     * 隐藏自定义键盘
     */
    public void hideCustomKeyboard() {
        // isShow is cleared before the dismiss. Calls with the popup hidden or nulled change
        // nothing.
        if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
            isShow = false;
            mKeyboardWindow.dismiss();
        }
    }

    /**
     * 显示自定义键盘
     *
     * @param v EditText
     */
    public void showCustomKeyboard(View v) {
        // Resets the layout on each show before placing the popup at the bottom center of the
        // activity's decor view. Nothing happens if it is already showing or the field is null.
        if (mKeyboardWindow != null && !mKeyboardWindow.isShowing()) {
            isShow = true;
            mKeyboardView.setKeyboard(mKeyboard);
            mKeyboardWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            mKeyboardWindow.update();
        }
    }

    /**
     * 判断此时软键盘状态
     */
    private boolean isShow;

    /**
     * Only showCustomKeyboard and hideCustomKeyboard update the flag, so it holds the result of
     * the last of those calls that acted.
     */
    public boolean isCustomKeyboardVisible() {
        return isShow;
    }

    /**
     * EditText初始化
     *
     * @param editText EditText
     */
    private void initEdit(EditText editText) {
        // On API 11 and up, setShowSoftInputOnFocus(false) is called by reflection so focus does
        // not open the system keyboard. Older versions, or a method that cannot be found or
        // accessed, fall back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                // getMethod finds only public methods, so invoke works without changing
                // accessibility.
                setShowSoftInputOnFocus.setAccessible(false);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                editText.setInputType(InputType.TYPE_NULL);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                editText.setInputType(InputType.TYPE_NULL);
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }
}
