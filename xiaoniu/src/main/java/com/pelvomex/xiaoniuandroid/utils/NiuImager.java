/*
 * Offers a camera-or-gallery action sheet and, when the user chooses, launches NiuImagerActivity
 * for a result, passing a NiuImagerHelper that describes how to obtain the image. Settings from
 * the constructors and setters (crop type, watermark, photo count, gallery kind) build up on one
 * helper instance and in the fields; onActionSheetItemSelected reads them when an item is picked.
 * The caller's Activity receives the outcome in onActivityResult under the request code given at
 * construction. Cancelling the sheet or picking index 0 only notifies the optional dismiss
 * listener.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.activity.NiuImagerActivity;
import com.pelvomex.xiaoniuandroid.model.NiuImagerHelper;

import java.io.File;

public class NiuImager implements ActionSheet.OnActionSheetItemSelected {
    private boolean _isShowImg;
    private Activity _context = null;
    /**
     * The same helper is reused for every launch, so flags set on it, such as watermark true,
     * persist for later picks from the same NiuImager.
     */
    private NiuImagerHelper _niuImagerHelper = null;
    private boolean _isShowSystemGallery = true;
    private int _nRequestCode = 0;
    private int _imgID = 0;
    private boolean _needWatermark = false;
    private boolean _forbidLoadImageFromPhotoLibrary = false;
    private onDialogDismissListener listener;
    /**
     * Passed to the helper on each launch; it stays 0 when a constructor without this parameter is
     * used.
     */
    private int takePhotoCount = 0;
    /**
     * Set only by a camera pick and reused by later gallery picks, so it holds the last generated
     * camera path, or null before any camera pick.
     */
    private String _strImageFilePath = null;
    private int _nRequestCodeSeePic = 0;

    public NiuImager(Activity context, int nRequestCode) {
        _context = context;
        _nRequestCode = nRequestCode;
        _niuImagerHelper = new NiuImagerHelper();
    }

    public NiuImager(Activity context, int nRequestCode, int takePhotoCount) {
        _context = context;
        _nRequestCode = nRequestCode;
        _niuImagerHelper = new NiuImagerHelper();
        this.takePhotoCount = takePhotoCount;
    }

    public NiuImager(Activity context, int nRequestCode, int takePhotoCount, boolean needWatermark) {
        _context = context;
        _nRequestCode = nRequestCode;
        _needWatermark = needWatermark;
        _niuImagerHelper = new NiuImagerHelper();
        this.takePhotoCount = takePhotoCount;
    }

    public NiuImager(Activity context, int nRequestCode, int takePhotoCount, boolean needWatermark, boolean forbidLoadImageFromPhotoLibrary) {
        _context = context;
        _nRequestCode = nRequestCode;
        _needWatermark = needWatermark;
        _niuImagerHelper = new NiuImagerHelper();
        this.takePhotoCount = takePhotoCount;
        _forbidLoadImageFromPhotoLibrary = forbidLoadImageFromPhotoLibrary;
    }

    public NiuImager(Activity context, int nRequestCode, boolean needWatermark) {
        _needWatermark = needWatermark;
        _context = context;
        _nRequestCode = nRequestCode;
        _niuImagerHelper = new NiuImagerHelper();
    }

    public NiuImager(Activity context, int nRequestCode, boolean needWatermark, boolean forbidLoadImageFromPhotoLibrary) {
        _needWatermark = needWatermark;
        _context = context;
        _nRequestCode = nRequestCode;
        _niuImagerHelper = new NiuImagerHelper();
        _forbidLoadImageFromPhotoLibrary = forbidLoadImageFromPhotoLibrary;
    }

    public void setListener(onDialogDismissListener listener) {
        this.listener = listener;
    }

    public void setCropType(int nCropType) {
        _niuImagerHelper.setCropType(nCropType);
    }

    public void setImgInfo(boolean _isShowImg, int _imgID) {
        this._isShowImg = _isShowImg;
        this._imgID = _imgID;
    }

    public void popImagerMenu() {
        ActionSheet4WeChat sheet = new ActionSheet4WeChat();
        ActionSheetConfig config = new ActionSheetConfig();
        config.isShowImg = _isShowImg;
        config.imgId = _imgID;
        // When the photo library is forbidden, only the camera entry is listed, so the gallery
        // branch of the selection handler is not offered. The three-entry colour array is used in
        // both cases.
        if (_forbidLoadImageFromPhotoLibrary) {
            config.actionSheetStrings = new String[]{_context.getResources().getString(R.string.button_camera)};
        } else {
            config.actionSheetStrings = new String[]{_context.getResources().getString(R.string.button_camera), _context.getResources().getString(R.string.button_galley)};
        }
        config.colors = new int[]{_context.getResources().getColor(R.color.g3), _context.getResources().getColor(R.color.g3), _context.getResources().getColor(R.color.w)};
        config.actionsheetStyle = 1;
        sheet.show(_context, config, this, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.OnDialogDismissListener();
                }
            }
        });
    }

    /**
     * Forces the helper's watermark on before showing, and takes the library restriction from the
     * argument rather than from the field set at construction. Because the helper is shared, later
     * popImagerMenu launches keep the watermark too.
     */
    public void popWaterImagerMenu( boolean forbidLoadImageFromPhotoLibrary) {
        _niuImagerHelper.setWatermark(true);
        ActionSheet4WeChat sheet = new ActionSheet4WeChat();
        ActionSheetConfig config = new ActionSheetConfig();
        config.isShowImg = _isShowImg;
        config.imgId = _imgID;
        if (forbidLoadImageFromPhotoLibrary) {
            config.actionSheetStrings = new String[]{_context.getResources().getString(R.string.button_camera)};
        } else {
            config.actionSheetStrings = new String[]{_context.getResources().getString(R.string.button_camera), _context.getResources().getString(R.string.button_galley)};
        }
        config.colors = new int[]{_context.getResources().getColor(R.color.g3), _context.getResources().getColor(R.color.g3), _context.getResources().getColor(R.color.w)};
        config.actionsheetStyle = 1;
        sheet.show(_context, config, this, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.OnDialogDismissListener();
                }
            }
        });
    }

    @Override
    public void onActionSheetItemSelected(Activity activity, int whichButton) {
        if (whichButton == 0) {
            if (listener != null) {
                listener.OnDialogDismissListener();
            }
        } else {
            Intent intent = new Intent(_context, NiuImagerActivity.class);
            if (whichButton == 1) {
                _strImageFilePath = getImageFileItemFullPath();
                if (TextUtils.isEmpty(_strImageFilePath)) {
                    return;
                } else {
                    _niuImagerHelper.setTakeType(1);
                    _niuImagerHelper.setFilePath(_strImageFilePath);
                }
            } else {
                if (_isShowSystemGallery) {
                    _niuImagerHelper.setTakeType(2);

                } else {
                    _niuImagerHelper.setTakeType(3);
                }
                _niuImagerHelper.setFilePath(_strImageFilePath);

            }
            // This only turns the watermark on; a false here does not clear a watermark already
            // set on the shared helper.
            if (_needWatermark) {
                _niuImagerHelper.setWatermark(true);
            }
            _niuImagerHelper.setTakePhotoCount(takePhotoCount);
            intent.putExtra("NiuImagerHelper", _niuImagerHelper);
            _context.startActivityForResult(intent, _nRequestCode);
        }

    }


    /**
     * Builds a timestamp-based name; for example, img_type "jpg" at 123 milliseconds gives
     * "IMG_123.jpg".
     */
    private String getImageFileTempName(String img_type) {

        return "IMG_" + System.currentTimeMillis() + "." + img_type;

    }

    /**
     * Returns null and shows a toast when external storage is not mounted. Otherwise it creates
     * AppConfig.PHOTO_DIR if missing and returns a path inside it, without creating the file
     * itself.
     */
    public String getImageFileItemFullPath() {
        String strDetailPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!AppConfig.PHOTO_DIR.exists())
                AppConfig.PHOTO_DIR.mkdirs();

            strDetailPath = AppConfig.PHOTO_DIR + File.separator + getImageFileTempName("jpg"); //用当前时间生成文件名
        } else {
            strDetailPath = null;
            Toast.makeText(_context, "没有SD卡", Toast.LENGTH_LONG).show();
        }
        return strDetailPath;
    }

    /**
     * Chooses between take type 2 (true) and take type 3 (false) for gallery picks; the default is
     * true.
     */
    public void set_isShowSystemGallery(boolean _isShowSystemGallery) {
        this._isShowSystemGallery = _isShowSystemGallery;
    }

    /**
     * Called when the sheet is cancelled or when its item 0 is picked.
     */
    public interface onDialogDismissListener {
        void OnDialogDismissListener();
    }
}
