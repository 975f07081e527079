// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): OCR. No OCR engine here: the recognised text is read from the
// picture's metadata (EXIF ImageDescription or UserComment) or, failing that, from the system property baidu.ocr.result,
// as the JSON the Baidu OCR service answers with; results come back on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.model.WordSimple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class OCR {

    /** Error code when no recognised text goes with the picture. */
    public static final int ERROR_NO_TEXT = 216630;

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        recognize(params.getImageFile(), json -> {
            IDCardResult result = new IDCardResult();
            result.setIdCardSide(params.getIdCardSide());
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                result.setName(word(words, "姓名"));
                result.setIdNumber(word(words, "公民身份号码"));
                result.setGender(word(words, "性别"));
                result.setSignDate(word(words, "签发日期"));
                result.setExpiryDate(word(words, "失效日期"));
            }
            return result;
        }, listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        recognize(params.getImageFile(), json -> {
            BankCardResult result = new BankCardResult();
            JSONObject card = json.optJSONObject("result");
            if (card != null) {
                result.setBankCardNumber(card.optString("bank_card_number", null));
            }
            return result;
        }, listener);
    }

    public void recognizeAccurateBasic(GeneralParams params, OnResultListener<GeneralResult> listener) {
        recognize(params.getImageFile(), json -> {
            GeneralResult result = new GeneralResult();
            JSONArray words = json.optJSONArray("words_result");
            for (int i = 0; words != null && i < words.length(); i++) {
                result.addWord(new WordSimple(words.getJSONObject(i).optString("words")));
            }
            return result;
        }, listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params.getImageFile(), json -> new OcrResponseResult(), listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params.getImageFile(), json -> new OcrResponseResult(), listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params.getImageFile(), json -> new OcrResponseResult(), listener);
    }

    private static Word word(JSONObject words, String key) {
        JSONObject item = words.optJSONObject(key);
        return item == null ? null : new Word(item.optString("words"));
    }

    private <T extends com.baidu.ocr.sdk.model.ResponseResult> void recognize(File image, Parser<T> parser, OnResultListener<T> listener) {
        new Thread(() -> {
            String text = readText(image);
            try {
                if (text == null) {
                    throw new OCRError(ERROR_NO_TEXT, "no recognised text for " + image);
                }
                T result = parser.parse(new JSONObject(text));
                result.setJsonRes(text);
                mainHandler.post(() -> listener.onResult(result));
            } catch (OCRError e) {
                mainHandler.post(() -> listener.onError(e));
            } catch (JSONException e) {
                OCRError error = new OCRError(ERROR_NO_TEXT, e.getMessage());
                mainHandler.post(() -> listener.onError(error));
            }
        }, "ocr").start();
    }

    private static String readText(File image) {
        if (image != null && image.isFile()) {
            try {
                ExifInterface exif = new ExifInterface(image.getPath());
                String text = exif.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
                if (text == null || text.trim().isEmpty()) {
                    text = exif.getAttribute(ExifInterface.TAG_USER_COMMENT);
                }
                if (text != null && !text.trim().isEmpty()) {
                    return text.trim();
                }
            } catch (IOException e) {
                // no metadata: fall back to the setting
            }
        }
        return System.getProperty("baidu.ocr.result");
    }
}
