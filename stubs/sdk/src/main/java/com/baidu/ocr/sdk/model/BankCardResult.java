// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): BankCardResult.
package com.baidu.ocr.sdk.model;

public class BankCardResult extends ResponseResult {

    private String bankCardNumber;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
}
