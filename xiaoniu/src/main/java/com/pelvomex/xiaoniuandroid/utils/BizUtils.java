package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.model.AmountInfo;

import java.util.List;

/**
 * Business helpers on amounts.
 */
public class BizUtils {
	/** A copy of the amount of one business type under another type, or null when there is none. */
	public static AmountInfo cloneAmountInfo(List<AmountInfo> arrAmountInfo, int fromAmountBizType, int toAmountBizType) {
		for (AmountInfo from : arrAmountInfo) {
			if (from.getAmountBizType() != null && from.getAmountBizType() == fromAmountBizType) {
				AmountInfo to = new AmountInfo();
				to.setAmountBizType(toAmountBizType);
				to.setWeight(from.getWeight());
				to.setWeightUnit(from.getWeightUnit());
				to.setWeightUnitID(from.getWeightUnitID());
				to.setVolume(from.getVolume());
				to.setVolumeUnit(from.getVolumeUnit());
				to.setVolumeUnitID(from.getVolumeUnitID());
				to.setQuantity(from.getQuantity());
				to.setQuantityUnit(from.getQuantityUnit());
				to.setQuantityUnitID(from.getQuantityUnitID());
				return to;
			}
		}
		return null;
	}
}
