// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): Word.
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {

    public Word(String words) {
        super(words);
    }
}
