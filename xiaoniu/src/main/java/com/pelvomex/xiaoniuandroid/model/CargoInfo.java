/*
 * Holds one cargo line's identity fields and a list of AmountInfo records, each keyed by an
 * integer amount business type, and converts between those records and display text or numbers.
 * The weight-or-volume methods resolve a mode first: a non-empty mode argument wins, otherwise the
 * stored valuationMode is used. Only the light (volume) mode selects volume; every other mode
 * falls to weight. Setters find or create the record through getAmountInfo(type, true), which also
 * creates the list when it is null. Getters use the one-argument lookup, which returns null for a
 * missing type, and turn that into empty text or zero.
 */
package com.pelvomex.xiaoniuandroid.model;

import android.text.TextUtils;
import android.util.Log;

import com.pelvomex.xiaoniuandroid.utils.BizUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 
 * *查询出的配对单的货物信息 *
 */
public class CargoInfo implements Serializable {
	/**
	 * 配对单的唯一标示
	 */
	private String cargoID;

	/**
	 * 货物名称
	 */
	private String cargoName;

	/**
	 * 计量模式 字典项 为:重量：1131000; 体积:1131010; 1131020(公斤）
	 */
	public static String VALUATION_MODE_HEAVY = "1131000";
	public static String VALUATION_MODE_LIGHT = "1131010";
	public static String VALUATION_MODE_DEADWEIGHT = "1131020";
	
	/**
	 * Compared case-insensitively against the three constants above and used as the fallback
	 * whenever a mode argument is empty, so it must be non-null before any such call gets an empty
	 * or null mode; setWeight(int, Double) reads it directly.
	 */
	private String valuationMode;

	/**
	 * 代码类型
	 */
	private String cargoType;

	/**
	 * 货物计量信息
	 */
	private ArrayList<AmountInfo> arrAmountInfo;
	
	/**
	 * 货物型号
	 */
	private String model;

	private String cargoCode;

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoType() {
		return cargoType;
	}

	public void setCargoType(String cargoType) {
		this.cargoType = cargoType;
	}

	public String getGoodTypeVal() {
		return getGoodTypeVal(valuationMode);
	}

	/**
	 * Three-way label rather than the two-way weight/volume split used elsewhere: light gives 体积,
	 * heavy gives 重量, and any other mode, including deadweight "1131020", gives 件数.
	 */
	public String getGoodTypeVal(String mValuationMode) {
		String rValuationMode = (!TextUtils.isEmpty(mValuationMode)) ? mValuationMode : valuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return "体积";
		} else if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
			return "重量";
		}
		return "件数";
	}

	/**
	 * 是否有该计量类型的计量信息
	 */
	public boolean haveAmountBizType(int amountBizType) {
		// Requires arrAmountInfo to be non-null; unlike getAmountInfo(int, boolean), it never
		// creates the list.
		for (int i = 0; i < arrAmountInfo.size(); i++) {
			if (amountBizType == arrAmountInfo.get(i).getAmountBizType()) {
				return true;
			}
		}
		return false;
	}

	// Always clones amount type 5 into amount type 6, whatever the arguments are
	public void copyAmount(int fromAmountBizType, int toAmountBizType) {
		AmountInfo amountInfo = BizUtils.cloneAmountInfo(arrAmountInfo, 5, 6);
		arrAmountInfo.add(amountInfo);
	}

	public void setAmountWorV(int amountBizType, Double dWorV) {
		setAmountWorV(amountBizType, dWorV, valuationMode);
	}

	/**
	 * Light mode routes to the three-argument setVolume, which assigns the m³ unit; any other mode
	 * routes to the three-argument setWeight, which assigns a unit only for heavy or deadweight.
	 */
	public void setAmountWorV(int amountBizType, Double dWorV, String mValuationMode) {
		Log.e("Cargoinfo-valuationMode", String.valueOf(valuationMode));
		String rValuationMode = (!TextUtils.isEmpty(mValuationMode)) ? mValuationMode : valuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			this.setVolume(amountBizType, dWorV, rValuationMode);
		} else {
			this.setWeight(amountBizType, dWorV, rValuationMode);
		}
	}

	/**
	 * Like the three-argument overload, but units come from amtInfo, which therefore must be
	 * non-null.
	 */
	public void setAmountWorV(int amountBizType, AmountInfo amtInfo, Double dWorV, String mValuationMode) {
		try {
			Log.e("Cargoinfo-valuationMode", valuationMode);
		} catch (Exception ex) {
		}
		String rValuationMode = (!TextUtils.isEmpty(mValuationMode)) ? mValuationMode : valuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			// The volume unit and its ID are copied only when amtInfo's volume unit text is
			// non-empty; otherwise the record keeps its previous volume unit.
			this.setVolume(amountBizType, dWorV, rValuationMode, amtInfo.getVolumeUnit(), amtInfo.getVolumeUnitID());
		} else {
			// The first call stores the mode's default weight unit and the second overwrites it
			// with amtInfo's, so for heavy or deadweight amtInfo's unit is what remains; for any
			// other mode neither call touches the unit.
			this.setWeight(amountBizType, dWorV, rValuationMode);
			this.setWeight(amountBizType, amtInfo, dWorV, rValuationMode);
		}
	}

	public void setVolume(int amountBizType, Double volume, String mValuationMode, String volumeUnit,
			String volumeUnitID) {
		// Creates the record when the type is missing; an empty volumeUnit leaves both unit fields
		// as they were.
		AmountInfo amountInfo = getAmountInfo(amountBizType, true);
		amountInfo.setVolume(volume);
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (!TextUtils.isEmpty(volumeUnit)) {
			amountInfo.setVolumeUnitID(volumeUnitID);
			amountInfo.setVolumeUnit(volumeUnit);
		}
	}

	public String getAmountWorVUnit(int amountBizType) {
		return getAmountWorVUnit(amountBizType, valuationMode);
	}

	/**
	 * Returns the stored unit label of the chosen measure, or "" when the record or label is
	 * missing.
	 */
	public String getAmountWorVUnit(int amountBizType, String mValuationMode) {
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return this.getDisplayVolumeUnit(amountBizType);
		} else {
			return this.getDisplayWeightUnit(amountBizType);
		}
	}

	public String getWorV(int amountBizType) {
		return getWorV(amountBizType, valuationMode);
	}

	/**
	 * Raw text: volume uses Double.toString, for example 2.5 gives "2.5", and weight goes through
	 * DisplayUtils.formatDouble, unlike getAmountWorV, which uses the six-place display formatter.
	 */
	public String getWorV(int amountBizType, String mValuationMode) {
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return this.getVolume(amountBizType);
		} else {
			return this.getWeight(amountBizType);
		}
	}

	public String getAmountWorV(int amountBizType) {
		return getAmountWorV(amountBizType, valuationMode);
	}

	public String getAmountWorV(int amountBizType, String mValuationMode) {
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return this.getDisplayVolume(amountBizType);
		} else {
			return this.getDisplayWeight(amountBizType);
		}
	}

	public String getAmoutDescWorV(int amountBizType) {
		return getAmoutDescWorV(amountBizType, valuationMode);
	}

	/**
	 * Returns the dash only when the formatted value is exactly "0.0". A missing record formats as
	 * "", so the result is "" plus an empty unit, that is "". A weight of 2.5 with unit 吨 gives
	 * "2.5吨" if the formatter yields "2.5".
	 */
	public String getAmoutDescWorV(int amountBizType, String mValuationMode) {
		String descworv = "－";
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			String volume = this.getDisplayVolume(amountBizType);
			if (!volume.equalsIgnoreCase("0.0")) {
				descworv = volume + this.getDisplayVolumeUnit(amountBizType);
			}
		} else {
			String weight = this.getDisplayWeight(amountBizType);
			if (!weight.equalsIgnoreCase("0.0")) {
				descworv = weight + this.getDisplayWeightUnit(amountBizType);
			}
		}
		return descworv;
	}

	/**
	 * 适用于页面显示
	 */
	public String getAmountDesc(int amountBizType) {
		return getAmountDesc(amountBizType, valuationMode);
	}
	/**
	 * Example: quantity 3 with unit 件 and weight text "2.5吨" gives "2.5吨 3件". When no record
	 * exists, the quantity text is "" and not "0", so the else branch yields a single space.
	 */
	public String getAmountDesc(int amountBizType, String mValuationMode) {
		String desc = "";
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;

		String quantity = this.getDisplayQuantity(amountBizType);
		// Only the literal text "0" suppresses the quantity part; a null quantity gives "" and
		// still takes the else branch.
		if (quantity.equalsIgnoreCase("0")) {
			desc = this.getAmoutDescWorV(amountBizType, rValuationMode);
		} else {
			desc = this.getAmoutDescWorV(amountBizType, rValuationMode) + " " + this.getDisplayQuantity(amountBizType)
					+ this.getDisplayQuantityUnit(amountBizType);
		}
		return desc;
	}
	
	public double getCargoDoubleInfoWorV(int amountBizType) {
		return getCargoDoubleInfoWorV(amountBizType, valuationMode);
	}

	/**
	 * Returns 0 when the record is missing; an existing record whose chosen value is null fails on
	 * unboxing.
	 */
	public double getCargoDoubleInfoWorV(int amountBizType, String mValuationMode) {
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return this.getDisplayDoubleVolume(amountBizType);
		} else {
			return this.getDisplayDoubleWeight(amountBizType);
		}
	}

	/**
	 * Unboxes the record's Double, so a record that exists but has no weight throws instead of
	 * returning 0.
	 */
	public double getDisplayDoubleWeight(int amountBizType) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null) {
			return amountInfo.getWeight();
		}
		return 0;
	}

	/**
	 * Same rule as the weight version: 0 only for a missing record, and a null volume on an
	 * existing record throws.
	 */
	public double getDisplayDoubleVolume(int amountBizType) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null) {
			return amountInfo.getVolume();
		}
		return 0;
	}

	public String getAmoutDescUnit(int amountBizType) {
		return getAmoutDescUnit(amountBizType, valuationMode);
	}

	public String getAmoutDescUnit(int amountBizType, String mValuationMode) {
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			return this.getDisplayVolumeUnit(amountBizType);
		} else {
			return this.getDisplayWeightUnit(amountBizType);
		}
	}

	/**
	 * Same unboxing rule as the double getters; a present record with a null quantity throws.
	 */
	public long getDisplayLongQuantity(int amountBizType) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null) {
			return amountInfo.getQuantity();
		}
		return 0;
	}

	/**
	 * 货物计量单位
	 */
	public void setValuationMode(String valuationMode) {
		this.valuationMode = valuationMode;
	}

	public String getValuationMode() {
		return valuationMode;
	}

	/**
	 * 货物计量单位描述
	 */
	public String getValuationModeDesc() {
		return valuationModeDesc;
	}

	public void setValuationModeDesc(String valuationModeDesc) {
		this.valuationModeDesc = valuationModeDesc;
	}

	private String valuationModeDesc;

	/**
	 * 货物计量信息对象
	 */
	public ArrayList<AmountInfo> getArrAmountInfo(int amountBizType) {
		// Builds a new list with one clone per stored record, in stored order, so its size equals
		// the stored list's size; it requires arrAmountInfo to be non-null.
		ArrayList<AmountInfo> arr = new ArrayList<AmountInfo>();
		for (int i = 0; i < arrAmountInfo.size(); i++) {
			// Each record is copied with the given type; the stored records keep their own types.
			AmountInfo tmp = BizUtils.cloneAmountInfo(arrAmountInfo.subList(i, i + 1),
					arrAmountInfo.get(i).getAmountBizType(), amountBizType);
			arr.add(tmp);
		}
		return arr;
	}

	/**
	 * The loop has no break, so with duplicate types the last matching record is returned. The
	 * list is created when null even if autoCreate is false.
	 */
	public AmountInfo getAmountInfo(int amountBizType, boolean autoCreate) {
		AmountInfo amountInfo = null;

		if (arrAmountInfo != null) {
			for (int i = 0; i < arrAmountInfo.size(); i++) {
				if (amountBizType == arrAmountInfo.get(i).getAmountBizType()) {
					amountInfo = arrAmountInfo.get(i);
				}
			}
		} else {
			arrAmountInfo = new ArrayList<AmountInfo>();
		}

		// Appends a new record with only its type set, so later lookups for that type find this
		// same instance.
		if (autoCreate) {
			if (amountInfo == null) {
				amountInfo = new AmountInfo();
				amountInfo.setAmountBizType(amountBizType);
				arrAmountInfo.add(amountInfo);
			}
		}

		return amountInfo;
	}

	/**
	 * Returns the first match, which can differ from the two-argument lookup when types repeat;
	 * throws if the list was never set or created.
	 */
	public AmountInfo getAmountInfo(int amountBizType) {
		for (int i = 0; i < arrAmountInfo.size(); i++) {
			if (amountBizType == arrAmountInfo.get(i).getAmountBizType()) {
				return arrAmountInfo.get(i);
			}
		}
		return null;
	}

	/**
	 * Long.toString of the stored quantity, for example 12 gives "12"; "" when the record or
	 * quantity is missing.
	 */
	public String getDisplayQuantity(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getQuantity() != null) {
			result = amountInfo.getQuantity().toString();
		}
		return result;
	}

	public String getDisplayQuantityUnit(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getQuantityUnit() != null) {
			result = amountInfo.getQuantityUnit().toString();
		}
		return result;
	}

	/**
	 * Always resets the unit to 件 with its paired ID, replacing any unit stored earlier.
	 */
	public void setQuantity(int amountBizType, Long quantity) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setQuantity(quantity);
		amountInfo.setQuantityUnitID("1003000");
		amountInfo.setQuantityUnit("件");
	}

	/**
	 * Quantity unit and ID are taken from amtInfo, which must be non-null.
	 */
	public void setQuantity(int amountBizType, AmountInfo amtInfo, Long quantity) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setQuantity(quantity);
		amountInfo.setQuantityUnitID(amtInfo.getQuantityUnitID());
		amountInfo.setQuantityUnit(amtInfo.getQuantityUnit());
	}

	public void setQuantity(int amountBizType, AmountInfo amtInfo, String quantity) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		// Long.valueOf accepts only plain integer text, so "3.5" or "3件" throws
		// NumberFormatException; the two-argument String overload tolerates both.
		amountInfo.setQuantity(Long.valueOf(quantity));
		amountInfo.setQuantityUnitID(amtInfo.getQuantityUnitID());
		amountInfo.setQuantityUnit(amtInfo.getQuantityUnit());
	}

	public void setQuantity(int amountBizType, String quantity) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		// A null or empty getDecimal result stores 0. Otherwise the text is parsed as a double and
		// truncated by longValue, so if getDecimal yields "3.7", the quantity becomes 3.
		if (StringUtils.getDecimal(quantity) != null && !StringUtils.getDecimal(quantity).isEmpty()) {
			amountInfo.setQuantity(Double.valueOf(StringUtils.getDecimal(quantity)).longValue());
		} else {
			amountInfo.setQuantity(0L);
		}
		// The unit is chosen by substring, and the first listed match wins; for example, "5箱"
		// selects 箱. Text containing none of the listed units leaves the previous unit unchanged.
		// The argument must be non-null.
		if (quantity.contains("件")) {
			amountInfo.setQuantityUnitID("1003000");
			amountInfo.setQuantityUnit("件");
		} else if (quantity.contains("桶")) {
			amountInfo.setQuantityUnitID("1003010");
			amountInfo.setQuantityUnit("桶");
		} else if (quantity.contains("箱")) {
			amountInfo.setQuantityUnitID("1003020");
			amountInfo.setQuantityUnit("箱");
		} else if (quantity.contains("捆")) {
			amountInfo.setQuantityUnitID("1003030");
			amountInfo.setQuantityUnit("捆");
		} else if (quantity.contains("扎")) {
			amountInfo.setQuantityUnitID("1003040");
			amountInfo.setQuantityUnit("扎");
		} else if (quantity.contains("托")) {
			amountInfo.setQuantityUnitID("1003050");
			amountInfo.setQuantityUnit("托");
		} else if (quantity.contains("头")) {
			amountInfo.setQuantityUnitID("1003060");
			amountInfo.setQuantityUnit("头");
		} else if (quantity.contains("台")) {
			amountInfo.setQuantityUnitID("1003070");
			amountInfo.setQuantityUnit("台");
		} else if (quantity.contains("辆")) {
			amountInfo.setQuantityUnitID("1003080");
			amountInfo.setQuantityUnit("辆");
		} else if (quantity.contains("袋")) {
			amountInfo.setQuantityUnitID("1003090");
			amountInfo.setQuantityUnit("袋");
		} else if (quantity.contains("棵")) {
			amountInfo.setQuantityUnitID("1003100");
			amountInfo.setQuantityUnit("棵");
		} else if (quantity.contains("个")) {
			amountInfo.setQuantityUnitID("1003110");
			amountInfo.setQuantityUnit("个");
		} else if (quantity.contains("把")) {
			amountInfo.setQuantityUnitID("1003120");
			amountInfo.setQuantityUnit("把");
		} else if (quantity.contains("瓶")) {
			amountInfo.setQuantityUnitID("1003130");
			amountInfo.setQuantityUnit("瓶");
		} else if (quantity.contains("支")) {
			amountInfo.setQuantityUnitID("1003140");
			amountInfo.setQuantityUnit("支");
		} else if (quantity.contains("盒")) {
			amountInfo.setQuantityUnitID("1003150");
			amountInfo.setQuantityUnit("盒");
		} else if (quantity.contains("包")) {
			amountInfo.setQuantityUnitID("1003160");
			amountInfo.setQuantityUnit("包");
		} else if (quantity.contains("卷")) {
			amountInfo.setQuantityUnitID("1003170");
			amountInfo.setQuantityUnit("卷");
		} else if (quantity.contains("套")) {
			amountInfo.setQuantityUnitID("1003180");
			amountInfo.setQuantityUnit("套");
		} else if (quantity.contains("副")) {
			amountInfo.setQuantityUnitID("1003190");
			amountInfo.setQuantityUnit("副");
		} else if (quantity.contains("根")) {
			amountInfo.setQuantityUnitID("1003200");
			amountInfo.setQuantityUnit("根");
		} else if (quantity.contains("份")) {
			amountInfo.setQuantityUnitID("1003210");
			amountInfo.setQuantityUnit("份");
		} else if (quantity.contains("片")) {
			amountInfo.setQuantityUnitID("1003220");
			amountInfo.setQuantityUnit("片");
		} else if (quantity.contains("柜")) {
			amountInfo.setQuantityUnitID("1003230");
			amountInfo.setQuantityUnit("柜");
		} else if (quantity.contains("散水")) {
			amountInfo.setQuantityUnitID("1003240");
			amountInfo.setQuantityUnit("散水");
		}
	}

	/**
	 * Reads the stored mode with no override, so valuationMode must be non-null. In light mode,
	 * only the number changes and the weight unit stays as it was.
	 */
	public void setWeight(int amountBizType, Double weight) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setWeight(weight);
		if (this.valuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
			amountInfo.setWeightUnitID("1002010");
			amountInfo.setWeightUnit("公斤");
		}
		else if (this.valuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
			amountInfo.setWeightUnitID("1002000");
			amountInfo.setWeightUnit("吨");
		}
	}

	/**
	 * Parses both number and unit from one text such as "3吨"; the unit part is independent of the
	 * valuation mode.
	 */
	public void setWeight(int amountBizType, String weight) {
		Log.e(">>>>>>>>>>>>>>>>>>>>>", "``````");
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		// Text with no number keeps the previous weight.
		if (StringUtils.getDecimal(weight).matches(".*[0-9].*")) {
			amountInfo.setWeight(Double.valueOf(StringUtils.getDecimal(weight)));
		}
		// 吨 is tested first. The "kg" test is case-sensitive, so "3KG" keeps the prior unit. This
		// overload stores the label kg, while the Double overloads store 公斤 with the same ID.
		if (weight.contains("吨")) {
			amountInfo.setWeightUnitID("1002000");
			amountInfo.setWeightUnit("吨");
		} else if (weight.contains("kg")) {
			amountInfo.setWeightUnitID("1002010");
			amountInfo.setWeightUnit("kg");
		}
	}
	
	/**
	 * Same as the two-argument overload, except that a non-empty mode argument replaces the stored
	 * mode when choosing the unit.
	 */
	public void setWeight(int amountBizType, Double weight, String mValuationMode) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setWeight(weight);
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
			amountInfo.setWeightUnitID("1002010");
			amountInfo.setWeightUnit("公斤");
		}
		else if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
			amountInfo.setWeightUnitID("1002000");
			amountInfo.setWeightUnit("吨");
		}
	}

	/**
	 * For heavy or deadweight, both unit fields are copied from amtInfo; for other modes, only the
	 * weight is stored.
	 */
	public void setWeight(int amountBizType, AmountInfo amtInfo, Double weight, String mValuationMode) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setWeight(weight);
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
			amountInfo.setWeightUnitID(amtInfo.getWeightUnitID());
			amountInfo.setWeightUnit(amtInfo.getWeightUnit());
		}
		else if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
			amountInfo.setWeightUnitID(amtInfo.getWeightUnitID());
			amountInfo.setWeightUnit(amtInfo.getWeightUnit());
		}
	}

	/**
	 * Formatted through DisplayUtils.formatDouble; "" when the record or weight is missing.
	 */
	public String getWeight(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getWeight() != null) {
			result = DisplayUtils.formatDouble(amountInfo.getWeight().doubleValue());
		}
		return result;
	}

	public String getDisplayWeight(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getWeight() != null) {
			// String.valueOf followed by BigDecimal keeps the shortest decimal text of the double,
			// so 0.1 stays 0.1 and not the long binary expansion new BigDecimal(0.1) would give. 6
			// is the second argument passed to the formatter.
			result = DisplayUtils.getDecimalFormatStr(new BigDecimal(String.valueOf(amountInfo.getWeight())), 6);
		}
		return result;
	}

	public String getDisplayWeightUnit(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getWeightUnit() != null) {
			result = amountInfo.getWeightUnit().toString();
		}
		return result;
	}

	public String getDisplayVolume(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getVolume() != null) {
			// Same conversion as the weight display: shortest decimal text via String.valueOf,
			// then the formatter with 6.
			result = DisplayUtils.getDecimalFormatStr(new BigDecimal(String.valueOf(amountInfo.getVolume())), 6);
		}
		return result;
	}

	public String getVolume(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getVolume() != null) {
			// Double.toString, so very small values appear in exponent form, for example 1.0E-4.
			result = amountInfo.getVolume().toString();
		}
		return result;
	}

	public void setVolume(int amountBizType, Double volume) {
		setVolume(amountBizType, volume, valuationMode);
	}
	
	/**
	 * The m³ unit is assigned only in light mode; in other modes the volume is stored and the unit
	 * is left untouched.
	 */
	public void setVolume(int amountBizType, Double volume, String mValuationMode) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		amountInfo.setVolume(volume);
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		if (rValuationMode.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
			amountInfo.setVolumeUnitID("1001000");
			amountInfo.setVolumeUnit("m³");
		} 
	}

	public void setVolume(int amountBizType, String volumeStr) {
		setVolume(amountBizType, volumeStr, valuationMode);
	}
	
	public void setVolume(int amountBizType, String volumeStr, String mValuationMode) {
		AmountInfo amountInfo = this.getAmountInfo(amountBizType, true);
		// The volume is replaced only when getDecimal yields non-empty text; otherwise the
		// previous volume stays.
		if (StringUtils.getDecimal(volumeStr) != null && !StringUtils.getDecimal(volumeStr).isEmpty()) {
			amountInfo.setVolume(Double.valueOf(StringUtils.getDecimal(volumeStr)));
		}
		String rValuationMode = (TextUtils.isEmpty(mValuationMode)) ? valuationMode : mValuationMode;
		// The unit comes from the text alone: m³ is tested before 升, and text with neither keeps
		// the prior unit. volumeStr must be non-null.
		if (volumeStr.contains("m³")) {
			amountInfo.setVolumeUnitID("1001000");
			amountInfo.setVolumeUnit("m³"); 
		} else if (volumeStr.contains("升")) {
			amountInfo.setVolumeUnitID("1001010");
			amountInfo.setVolumeUnit("升");
		}
	}

	public String getDisplayVolumeUnit(int amountBizType) {
		String result = "";
		AmountInfo amountInfo = this.getAmountInfo(amountBizType);
		if (amountInfo != null && amountInfo.getVolumeUnit() != null) {
			result = amountInfo.getVolumeUnit().toString();
		}
		return result;
	}

	public String getCargoID() {
		return cargoID;
	}

	public void setCargoID(String cargoID) {
		this.cargoID = cargoID;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	/**
	 * Returns the stored list itself, which the setters above mutate. It stays null until set or
	 * until a two-argument lookup creates it.
	 */
	public ArrayList<AmountInfo> getArrAmountInfo() {
		return arrAmountInfo;
	}

	/**
	 * Stores the given reference; later setters add to and change records in this same list.
	 */
	public void setArrAmountInfo(ArrayList<AmountInfo> arrAmountInfo) {
		this.arrAmountInfo = arrAmountInfo;
	}

	public String getModel()
	{
		return model;
	}

	public void setModel(String model)
	{
		this.model = model;
	}
}
