// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): OcrResponseResult.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
