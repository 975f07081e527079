// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): OCRError.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(int errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
