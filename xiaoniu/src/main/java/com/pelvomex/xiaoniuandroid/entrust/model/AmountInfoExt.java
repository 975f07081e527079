/*
 * Extends the base amount record with four plain values: an amount item ID, a pricing mode held
 * both as a numeric code and as a description, and the ID of the document the amount belongs to.
 * The class contains only getters and setters, with no validation or derived values.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.AmountInfo;

public class AmountInfoExt extends AmountInfo {

	private String amountID; // 单据金额项ID
	private Long valuationMode; // 计价方式
	private String valuationModeDesc; // 计价方式描述
	private String documentID; // 单据ID（用于区分是哪个单据的费用信息）

	public String getAmountID() {
		return amountID;
	}

	public void setAmountID(String amountID) {
		this.amountID = amountID;
	}

	public Long getValuationMode() {
		return valuationMode;
	}

	public void setValuationMode(Long valuationMode) {
		this.valuationMode = valuationMode;
	}

	public String getValuationModeDesc() {
		return valuationModeDesc;
	}

	public void setValuationModeDesc(String valuationModeDesc) {
		this.valuationModeDesc = valuationModeDesc;
	}

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

}
