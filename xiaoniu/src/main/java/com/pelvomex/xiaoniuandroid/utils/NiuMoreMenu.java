/*
 * Shows a caller-supplied list of button titles in an ActionSheet4WeChat, colours every item with
 * R.color.g3, uses sheet style 1, and routes item picks to an OnActionSheetItemSelected callback.
 * Each show method builds a new sheet and stores it in _sheet, so get_sheet returns the one shown
 * most recently. Cancelling the sheet runs an empty callback, so nothing is reported on cancel.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;

public class NiuMoreMenu {
    private Activity _context = null;
    /**
     * Must be non-null, because each show method reads its length to size the colour array,
     * producing one colour per title.
     */
    private String[] btn_title;
    private ActionSheet.OnActionSheetItemSelected actionSheetItemSelected;
    /**
     * Replaced on every show; set_sheet lets a caller substitute another instance.
     */
    private ActionSheet4WeChat _sheet;

    public NiuMoreMenu(Activity context, String[] btn_title, final ActionSheet.OnActionSheetItemSelected
            actionSheetItemSelected) {
        _context = context;
        this.btn_title = btn_title;
        this.actionSheetItemSelected = actionSheetItemSelected;
    }

    public ActionSheet4WeChat get_sheet() {
        return _sheet;
    }

    public void set_sheet(ActionSheet4WeChat _sheet) {
        this._sheet = _sheet;
    }

    public void popNiuMoreMenu(boolean isDismissCancel) {
        _sheet = new ActionSheet4WeChat();
        ActionSheetConfig config = new ActionSheetConfig();
        config.actionSheetStrings = btn_title;
        int[] colores = new int[btn_title.length];
        for (int i = 0; i < btn_title.length; i++
        ) {
            colores[i] = _context.getResources().getColor(R.color.g3);
        }
        config.colors = colores;
        config.actionsheetStyle = 1;
        // isDismissCancel is passed straight to the sheet config; what it does depends on
        // ActionSheet4WeChat.
        config.isDismissCancel = isDismissCancel;
        _sheet.show(_context, config, actionSheetItemSelected, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消时的回调

            }
        });
    }

    /**
     * Shows the same sheet as popNiuMoreMenu, but delivers picks to the given callback instead of
     * the one from the constructor; the stored callback is left unchanged.
     */
    public void newNiuMoreMenu(boolean isDismissCancel ,ActionSheet.OnActionSheetItemSelected
            actionSheetItemSelected) {
        _sheet = new ActionSheet4WeChat();
        ActionSheetConfig config = new ActionSheetConfig();
        config.actionSheetStrings = btn_title;
        int[] colores = new int[btn_title.length];
        for (int i = 0; i < btn_title.length; i++
        ) {
            colores[i] = _context.getResources().getColor(R.color.g3);
        }
        config.colors = colores;
        config.actionsheetStyle = 1;
        config.isDismissCancel = isDismissCancel;
        _sheet.show(_context, config, actionSheetItemSelected, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消时的回调

            }
        });
    }

    public void popNiuMoreMenu(boolean isDismissCancel, String title) {
        _sheet = new ActionSheet4WeChat();
        ActionSheetConfig config = new ActionSheetConfig();
        config.actionSheetStrings = btn_title;
        int[] colores = new int[btn_title.length];
        for (int i = 0; i < btn_title.length; i++
                ) {
            colores[i] = _context.getResources().getColor(R.color.g3);
        }
        // A null or empty title leaves the config's default title untouched.
        if (!TextUtils.isEmpty(title)) {
            config.title = title;
        }
        config.colors = colores;
        config.actionsheetStyle = 1;
        config.isDismissCancel = isDismissCancel;
        _sheet.show(_context, config, actionSheetItemSelected, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消时的回调

            }
        });
    }
}
