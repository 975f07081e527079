/*
 * Adds a bank name and card number to BaseUploadResponse as public fields with no accessors.
 */
package com.ralrira.kyunt.model.response;

/**
 * @describe 银行信息响应
 */

public class BankInfoResponse extends BaseUploadResponse {
    public String bank_name;
    public String card_num;
}
