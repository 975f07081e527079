/*
 * Static helpers that turn cargo, amount, vehicle, driver and place models into Chinese display
 * strings, plus a few number formatters and masking helpers. The class keeps no mutable state:
 * every method reads only its arguments and the int constants declared here. The cargo summaries
 * getCargoDesc, getAmountDesc and BuilderGoodsAccountData all pass their work to getAmountNewDesc
 * or getAmountDesc. Those two loop over the cargo list to build names or to sum weight, volume and
 * quantity, then switch on a CARGOINFO_* selector to choose the output shape. Number text is made
 * by formatDouble, which gives up to six decimals with no grouping, or by getDecimalFormatStr,
 * which truncates or pads to a given scale.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;

import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CarAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DeliveryModeInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAccount;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Has only static members and int constants, so it is never instantiated and no call depends on an
 * earlier one.
 */
public class DisplayUtils {
    /**
     * These selector codes are passed as getValueType to getCountDesc, getAmountDesc and
     * getAmountNewDesc, and each of those switches branches on them; a code with no matching case
     * gives null. The numbers do not follow the order of declaration: the bare amount is 3 and the
     * amount with unit is 2, matching the codes listed in the javadoc further down.
     */
    public static final int CARGOINFO_NAME = 1;
    public static final int CARGOINFO_AMOUNT = 3;
    public static final int CARGOINFO_AMOUNT_INCLUDE_UNIT = 2;

    // 取数量
    public static final int CARGOINFO_QUANTITY = 4;

    // 取运量单位
    public static final int CARGOINFO_UNIT = 5;

    // 按计价方式取运量数值
    public static final int CARGOINFO_COUNT = 6;

    // 发货明细
    public static final int CARGOINFO_COUNT_GOODS_DETAIL = 7;


    /**
     * Joins the descriptions of all modes with " | ", for example [A, B] gives "A | B" and an
     * empty list gives "". The list must not be null.
     */
    public static String getDeliveryModesDesc(ArrayList<DeliveryModeInfo> arrDeliveryModeInfo) {
        String strDesc = "";

        for (int i = 0; i < arrDeliveryModeInfo.size(); i++) {
            // The test is on the text built so far, not on the index, so a leading empty
            // description adds no separator, while an empty one after text does, giving "A |  |
            // B".
            if (strDesc.length() > 0) {
                strDesc += " | ";
            }

            strDesc += arrDeliveryModeInfo.get(i).getDeliveryModeDesc();
        }

        return strDesc;
    }

    /**
     * 获取城市短名称
     *
     * @param strCityCode 以逗号分隔的各级城市名称
     * @return
     * @desc 城市显示规则：
     * 1、只有一级时原样返回
     * 2、两级时，第二级为“市辖区”或“县”则只显示第一级，否则显示两级
     * 3、三级时，第三级以“市”结尾或第二级为“市辖区”、“县”则显示第一、三级；
     * 第三级为“市辖区”则显示前两级；否则显示全部三级
     * 4、其他情况返回空串
     *
     * </br>
     */
    public static String getCityShortName(String strCityCode) {
        if (TextUtils.isEmpty(strCityCode)) {
            return "";
        }

        // String.split drops trailing empty parts, so "X,Y," counts as two levels and a bare ","
        // yields an empty array that falls into the default case and returns "".
        String[] arrCity = strCityCode.split(",");

        int n = arrCity.length;
        switch (n) {
            // Worked examples: "X省,Y市,Z区" keeps all three, because the third part does not end
            // with 市, the second is neither 市辖区 nor 县, and the third is not 市辖区. "X省,市辖区,Z区"
            // becomes "X省Z区", and "X省,Y市,市辖区" becomes "X省Y市".
            case 3:
                if (arrCity[2].endsWith("市") || arrCity[1].equalsIgnoreCase("市辖区") || arrCity[1].equalsIgnoreCase("县")) {
                    // 显示第一、三级
                    strCityCode = arrCity[0] + arrCity[2];
                } else {
                    // This branch is reachable because "市辖区" ends with 区, not 市, so it fails the
                    // first test above.
                    if (arrCity[2].equalsIgnoreCase("市辖区")) {
                        // 不显示“市辖区”
                        strCityCode = arrCity[0] + arrCity[1];
                    } else {
                        // 显示全部三级
                        strCityCode = arrCity[0] + arrCity[1] + arrCity[2];
                    }
                }
                break;
            case 2:
                if (arrCity[1].equalsIgnoreCase("市辖区") || arrCity[1].equalsIgnoreCase("县")) {
                    // 只显示第一级
                    strCityCode = arrCity[0];
                } else {
                    // 显示两级，即“X市H区”、“X市H县”
                    strCityCode = arrCity[0] + arrCity[1];
                }
                break;
            // A single level is returned exactly as passed in, with no trimming.
            case 1:
                // 只有一级时原样返回
                break;
            // Four or more levels give an empty string, not a truncated name.
            default:
                strCityCode = "";
                break;
        }
        return strCityCode;
    }


    /**
     * 获取双精度数值字符串（最多两位小数点），主要用于界面显示
     *
     * @param obj
     * @return
     */
    public static String getDecimalFormatStrDisplay(Object obj) {
        // A null argument yields "", not "0.00".
        if (null == obj) {
            return "";
        }
        // The part after the last comma is "###0", so the grouping size is four digits: 12345.5
        // gives "1,2345.50" and 1234.567 gives "1234.57". The minimum of one integer digit keeps
        // 0.5 as "0.50". Separators and the decimal mark come from the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,###0.00");
        String result = "0.00";
        // A String must parse as a double; Double.valueOf throws NumberFormatException otherwise,
        // and nothing here catches it.
        if (obj instanceof String) {
            result = decimalFormat.format(Double.valueOf((String) obj).doubleValue());
        } else {
            if (obj instanceof Double) {
                Double dou = (Double) obj;
                Double doud = Double.valueOf(dou.doubleValue());
                // Negative zero also compares equal to 0, so -0.0 is shown as "0.00" too.
                if (doud.doubleValue() == 0) {
                    result = "0.00";
                } else {
                    result = decimalFormat.format(obj);
                }
            } else {
                // DecimalFormat.format(Object) accepts Number values only; any other type throws
                // IllegalArgumentException.
                result = decimalFormat.format(obj);
                if (result.equals(".00")) {
                    result = "0.00";
                }
            }
        }

        return result;
    }

    /**
     * Appends weight, volume and quantity in that order, each followed by its unit, with no
     * separator between them. A part is skipped when its unit is empty or its value is zero, so
     * weight 2.5 吨, volume 0 and quantity 10 箱 give "2.5吨10箱".
     */
    public static String getSingleCountShow(AmountInfo amountInfo) {
        if (null == amountInfo) return "";
        StringBuffer countString = new StringBuffer();
        // BigDecimal.compareTo ignores scale, so 0.0 counts as zero here.
        if (!TextUtils.isEmpty(amountInfo.getWeightUnit()) && BigDecimal.valueOf(amountInfo.getWeight()).compareTo(BigDecimal.ZERO)!=0) {
            countString.append(formatDouble(amountInfo.getWeight())).append(amountInfo.getWeightUnit());
        }
        if (!TextUtils.isEmpty(amountInfo.getVolumeUnit()) && BigDecimal.valueOf(amountInfo.getVolume()).compareTo(BigDecimal.ZERO)!=0) {
            countString.append(formatDouble(amountInfo.getVolume())).append(amountInfo.getVolumeUnit());
        }
        if (!TextUtils.isEmpty(amountInfo.getQuantityUnit()) && BigDecimal.valueOf(amountInfo.getQuantity()).compareTo(BigDecimal.ZERO)!=0) {
            countString.append(formatDouble(amountInfo.getQuantity())).
                    append(amountInfo.getQuantityUnit());
        }
        return countString.toString();
    }

    /**
     * 功能描述：获取指定小数位数的数值字符串，多出的小数位直接截断
     * 
     * @param obj
     *            数值（String、BigDecimal，或Double、Integer、Long等）
     * @param scale int型参数：保留小数位数
     * @return String 数值字符串
     */
    public static String getDecimalFormatStr(Object obj, int scale) {
        // Truncates rather than rounds. This overload is chosen whenever the static argument type
        // is not String, which includes primitive doubles and longs that are boxed at the call
        // site. Example: Double 3.14159 at scale 2 becomes "3.14", and -3.149 becomes "-3.14".
        if (null == obj) {
            return "";
        }
        String destr = "";
        // A String goes through Double.valueOf first, so "1e3" becomes "1000.0" before formatting.
        // A non-numeric String throws NumberFormatException, which is not caught.
        if (obj instanceof String) {
            String str = (String) obj;
            destr = "" + Double.valueOf(str).doubleValue();
        } else {
            destr = "" + obj;
        }


        // 科学计数法表示的数值直接格式化
        if( destr.contains("E")){
            // Double.toString uses exponent form for large and very small values, and that path
            // ignores scale. For example, 12345678.9 prints as "1.23456789E7" and comes back as
            // "12345678.9" through formatDouble, which keeps up to six decimals.
            try {
                destr = formatDouble(new BigDecimal(destr).doubleValue());
            }catch (Exception e){
                return "";
            }
            return destr;
        }

        BigDecimal bitDecimal;
        try {
            // Any other object whose text is not a valid decimal makes the BigDecimal constructor
            // throw, and the method then returns "".
            bitDecimal = new BigDecimal(destr);
        }catch (Exception e){
            return "";
        }
        destr = bitDecimal.toEngineeringString();

        if (destr.toString().contains(".")) {
            // fractionDigits counts the characters after the point; "3.14159" gives 5.
            int fractionDigits = destr.length() - 1 - destr.toString().indexOf(".");
            // 小数位数超出时截断
            if (fractionDigits > scale) {
                // Keeps the point plus scale digits: substring(0, 1 + 2 + 1) turns "3.14159" into
                // "3.14" when scale is 2.
                destr = destr.toString().subSequence(0, destr.toString().indexOf(".")+scale+1)
                        .toString();
            }
            // 小数位数不足时补一位0
            if (destr.length() - 1 - destr.toString().indexOf(".") < scale) {
                // Only one zero is appended, so 2.5 becomes "2.50" at scale 2 and also at scale 6.
                destr = destr.toString().trim() + "0";
            }

        } else {
            if (destr.toString().contains("E")) {// 去掉指数部分
                int index=destr.toString().indexOf("E");

                destr = destr.toString().subSequence(0, index).toString().toString().trim()
                        + ".00";

            } else {// 整数
                // A value with no point, such as Long 5, always gets ".00" whatever the scale,
                // giving "5.00".
                destr = destr.toString().trim() + ".00";
            }
        }
        return destr;
    }

    /**
     * 获取指定精度的BigDecimal字符串，类型主要用于后台传值，否则不推荐使用
     *
     * @param str
     * @param scale int型参数：保留小数位数
     * @return
     * @remark 最好是Decimal类型的String，如果是Double类型，因为精度问题，存在部分计算误差
     */
    public static String getDecimalFormatStr(String str, int scale) {
        // Chosen only when the argument's static type is String. Unlike the Object overload, it
        // rounds half up: "2.345" at scale 2 gives "2.35", and "2" gives "2.00".
        if(TextUtils.isEmpty(str)){
            return "";
        }
        // Strings that Utils.isNumeric rejects return "" before the BigDecimal constructor can
        // throw.
        boolean is = Utils.isNumeric(str);
        if(!is){
            return "";
        }
        BigDecimal bitDecimal = new BigDecimal(str);
        // toPlainString keeps the result free of exponent notation, even for large values.
        str = bitDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();

        return str;
    }

    /**
     * 功能描述：获取指定司机描述，主要用于界面显示
     *
     * @param driverAbstractInfo
     * @return String 司机描述
     */
    public static String getDriverDesc(DriverAbstractInfo driverAbstractInfo) {
        // Returns null, not "", when no driver is given. Otherwise it builds "name（mobile）" with
        // full-width parentheses and leaves the mobile number unmasked.
        String strDesc = null;

        if (null != driverAbstractInfo) {
            strDesc = driverAbstractInfo.getName() + "（" + driverAbstractInfo.getMobile() + "）";
        }
        return strDesc;
    }



    /**
     * 功能描述：获取指定车船描述，主要用于界面显示
     *
     * @param vehicleAbstractInfo
     * @return String 车船描述
     */
    public static String getVehicleDesc(VehicleAbstractInfo2 vehicleAbstractInfo) {
        String strDesc = null;

        if (null != vehicleAbstractInfo) {
            // The mode value "1071000" selects the getCarInfo fields, and every other mode uses
            // getShipInfo. getVehicleMode must not return null. In the car form, code and type are
            // always shown, while length and tonnage appear only when non-empty: code A1, type T,
            // no length and tonnage 10 give "A1 | T | 10吨". The ship form always joins all four
            // fields.
            if (vehicleAbstractInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
                strDesc = vehicleAbstractInfo.getCarInfo().getVehicleCode() + " | "
                        + vehicleAbstractInfo.getCarInfo().getType()
                        + (TextUtils.isEmpty(vehicleAbstractInfo.getCarInfo().getLength()) ? "" : (" | " + vehicleAbstractInfo.getCarInfo().getLength()))
                        + ((TextUtils.isEmpty(vehicleAbstractInfo.getCarInfo().getTonnage())) ? "" : (" | " + vehicleAbstractInfo.getCarInfo().getTonnage() + "吨"));
            } else {
                strDesc = vehicleAbstractInfo.getShipInfo().getVehicleCode() + " | "
                        + vehicleAbstractInfo.getShipInfo().getType() + " | "
                        + vehicleAbstractInfo.getShipInfo().getZone() + " | "
                        + vehicleAbstractInfo.getShipInfo().getTonnage() + "吨";
            }
        }

        return strDesc;
    }

    /**
     * Same layout as getVehicleDesc but reads getCarInfo2 for the car case, and in both cases
     * skips every empty field except the code, which is always first.
     */
    public static String getVehicleDesc2(VehicleAbstractInfo2 vehicleAbstractInfo2) {
        String result = null;
        if (vehicleAbstractInfo2 == null) {
            return result;
        }
        if (vehicleAbstractInfo2.getVehicleMode().equalsIgnoreCase("1071000")) {
            result = vehicleAbstractInfo2.getCarInfo2().getVehicleCode() +
                    (TextUtils.isEmpty(vehicleAbstractInfo2.getCarInfo2().getType()) ? "" : (" | " + vehicleAbstractInfo2.getCarInfo2().getType()))
                    + (TextUtils.isEmpty(vehicleAbstractInfo2.getCarInfo2().getLength()) ? "" : (" | " + vehicleAbstractInfo2.getCarInfo2().getLength())) +
                    ((TextUtils.isEmpty(vehicleAbstractInfo2.getCarInfo2().getTonnage())) ? "" : (" | " + vehicleAbstractInfo2.getCarInfo2().getTonnage() + "吨"));
        } else {
            result = vehicleAbstractInfo2.getShipInfo().getVehicleCode() +
                    (TextUtils.isEmpty(vehicleAbstractInfo2.getShipInfo().getType()) ? "" : (" | " + vehicleAbstractInfo2.getShipInfo().getType()))
                    + (TextUtils.isEmpty(vehicleAbstractInfo2.getShipInfo().getZone()) ? "" : (" | " + vehicleAbstractInfo2.getShipInfo().getZone()))
                    + ((TextUtils.isEmpty(vehicleAbstractInfo2.getShipInfo().getTonnage())) ? "" : (" | " + vehicleAbstractInfo2.getShipInfo().getTonnage() + "吨"));
        }
        return result;
    }

    /**
     * 功能描述：获取指定车船编码，主要用于后台传递
     *
     * @param VehicleAbstractInfo
     * @return String 车船编码
     */
    public static String getVehicleCode(VehicleAbstractInfo2 VehicleAbstractInfo) {
        // Returns just the code from the car or ship record chosen by the same mode test, or null
        // for a null argument.
        String strCode = null;

        if (null != VehicleAbstractInfo) {
            if (VehicleAbstractInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
                strCode = VehicleAbstractInfo.getCarInfo().getVehicleCode();
            } else {
                strCode = VehicleAbstractInfo.getShipInfo().getVehicleCode();
            }
        }
        return strCode;
    }

    /**
     * 功能描述：获取指定车船简要描述（不含车船编码），主要用于界面显示
     *
     * @param VehicleAbstractInfo
     * @return String 车船简要描述
     */
    public static String getVehicleSampleDesc(VehicleAbstractInfo2 VehicleAbstractInfo) {
        // The argument must not be null, because getVehicleMode is called on it without a check.
        // The output matches getVehicleDesc without the leading code and separator.
        String strDesc = null;

        if (VehicleAbstractInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
            strDesc = VehicleAbstractInfo.getCarInfo().getType()
                    + (TextUtils.isEmpty(VehicleAbstractInfo.getCarInfo().getLength()) ? "" : (" | " + VehicleAbstractInfo.getCarInfo().getLength()))
                    + ((TextUtils.isEmpty(VehicleAbstractInfo.getCarInfo().getTonnage())) ? "" : (" | " + VehicleAbstractInfo.getCarInfo().getTonnage() + "吨"));
        } else {
            strDesc = VehicleAbstractInfo.getShipInfo().getType() + " | "
                    + VehicleAbstractInfo.getShipInfo().getZone() + " | "
                    + VehicleAbstractInfo.getShipInfo().getTonnage() + "吨";
        }

        return strDesc;
    }

    /**
     * 功能描述：获取指定货物信息描述，主要用于界面显示
     *
     * @param arrCargoInfo
     * @param nAmountBizType 运量类型
     * @return String 货物描述及合计运量描述
     */
    public static String getCargoDesc(ArrayList<CargoInfo> arrCargoInfo, int nAmountBizType,
                                      boolean isDispatch) {
        // Passes a null valuation mode, so each cargo's own mode applies when amounts are read.
        return getCargoDesc(arrCargoInfo, nAmountBizType, isDispatch, null);
    }


    /**
     * 功能描述：获取指定货物信息描述，主要用于界面显示
     *
     * @param arrCargoInfo
     * @param nAmountBizType 运量类型
     * @param valuationMode  计价方式
     * @return String 货物描述及合计运量描述
     */
    public static String getCargoDesc(ArrayList<CargoInfo> arrCargoInfo, int nAmountBizType,
                                      boolean isDispatch, String valuationMode) {
        // With an empty list both summaries come back as "", so the result is "（）", or
        // "本次运输共有0种货物，总量。" in dispatch mode.
        if (null == arrCargoInfo) return "";

        // The amount type -1 has no effect in name mode, because getAmountNewDesc reads it only in
        // the amount branches.
        String strCargoDesc = getAmountNewDesc(arrCargoInfo, -1, CARGOINFO_NAME, false, valuationMode);
        String strAmountOnShipPage = getAmountNewDesc(arrCargoInfo, nAmountBizType, CARGOINFO_AMOUNT_INCLUDE_UNIT, false, valuationMode);

        String strDesc = "";
        if (isDispatch) {
            // The count is the number of list entries, not of distinct names. Two cargoes
            // totalling 3 吨 and 5 箱 give "本次运输共有2种货物，总量3吨5箱。"
            strDesc = "本次运输共有" + arrCargoInfo.size() + "种货物，总量" + strAmountOnShipPage + "。";
        } else {
            strDesc = strCargoDesc + "（" + strAmountOnShipPage + "）";
        }

        return strDesc;
    }

    /**
     * A new array is built on every call, so callers may change it. The values 1 to 8 are the
     * codes that getAmountTypeDesc labels.
     */
    public static int[] getArrAmountType() {
        int[] arrAmountType = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
        return arrAmountType;
    }


    /**
     * 去掉小数点后面的所有0。
     *
     * @param gathering_dr
     * @return
     */
    public static String subZeroAndDot(String gathering_dr) {
        // Works only on text that has a point after the first character, so "100" stays "100" and
        // ".50" is returned unchanged.
        if (TextUtils.isEmpty(gathering_dr)) {
            return "";
        }
        if (gathering_dr.indexOf(".") > 0) {
            // Although the quantifier is reluctant, the "$" anchor forces the match to reach the
            // end, so the whole trailing run of zeros goes: "10.50" becomes "10.5", and "2.000"
            // becomes "2." and then "2".
            gathering_dr = gathering_dr.replaceAll("0+?$", "");// 去掉后面无用的零
            gathering_dr = gathering_dr.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
        }
        return gathering_dr;
    }


    /**
     * 获取*隐身份证, 身份证的长度只能为18
     *
     * @param strID
     * @return
     */
    public static String getIDNumber(String strID) {
        // Any length other than 18, or null, gives "".
        if (strID == null || strID.length() != 18) {
            return "";
        }

        // Keeps the first 10 and the last 5 characters and puts four asterisks in place of the
        // three characters at positions 10 to 12, so the result is 19 characters long.
        strID = strID.substring(0, 10) + "****" + strID.substring(13, 18);

        return strID;
    }

    /**
     * 获取*隐手机号, 手机号长度只能为11
     *
     * @param strMobile
     * @return
     */
    public static String getMobile(String strMobile) {
        // Anything other than exactly 11 characters, or null, gives "".
        if (strMobile == null || strMobile.length() != 11) {
            return "";
        }

        // Keeps the first 3 and the last 4 characters, so "12345678901" becomes "123****8901".
        strMobile = strMobile.substring(0, 3) + "****" + strMobile.substring(7, 11);

        return strMobile;
    }

    /**
     * Empty input returns null, not "". More than two names separated by "、" are cut to the first
     * two, so "A、B、C" gives "A、B". Because split drops trailing empty parts, "A、B、" counts as two
     * names and is returned unchanged.
     */
    public static String getDisplayCargoInfoShortName(String strNames) {
        if (TextUtils.isEmpty(strNames)) {
            return null;
        }
        String[] splits = strNames.split("、");
        int count = splits.length;
        if (count > 2) {
            return splits[0] + "、" + splits[1];
        }
        return strNames;
    }

    public static String getVehicleNeedsDesc(VehicleNeedsInfo vehicleNeedsInfo) {
        String strValue = null;

        if (vehicleNeedsInfo == null)
            return strValue;

        // Only the "1071000" mode produces text; any other mode returns null.
        if (vehicleNeedsInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
            CarAbstractInfo carInfo = vehicleNeedsInfo.getCarAbstractInfo();
            StringBuffer sbDesc = new StringBuffer();
            if (!TextUtils.isEmpty(carInfo.getType())) {
                sbDesc.append(carInfo.getType());
            }
            if (!TextUtils.isEmpty(carInfo.getLength())) {
                // Parts are joined with the full-width "｜", unlike the " | " used by the vehicle
                // descriptions. With an empty type the result starts with "｜"; type T, length 9.6
                // and no width give "T｜9.6长".
                sbDesc.append("｜");
                sbDesc.append(carInfo.getLength() + "长");
            }
            if (!TextUtils.isEmpty(carInfo.getWidth())) {
                sbDesc.append("｜");
                sbDesc.append(carInfo.getWidth() + "宽");
            }
            strValue = sbDesc.toString();
        }
        return strValue;
    }

    /**
     * 功能描述：获取指定货物对应运量描述，主要用于界面显示
     *
     * @param cargoInfo      货物信息
     * @param nAmountBizType 运量类型
     * @param getValueType   获取值类型（编码）：1、货物名称；2、运量（带单位）；3、运量数值；4、数量
     *                       ；5、运量单位
     * @param isList         true:列表中显示适当的精度值
     * @return String 货物运量描述
     */
    public static String getCountDesc(CargoInfo cargoInfo, int nAmountBizType, int getValueType,
                                      boolean isList) {
        // A null valuation mode makes the five-argument overload fall back to the cargo's own
        // mode, or return null if the cargo has none.
        return getCountDesc(cargoInfo, nAmountBizType, getValueType, isList, null);
    }


    /**
     * 功能描述：获取指定货物对应运量描述，主要用于界面显示
     *
     * @param cargoInfo      货物信息
     * @param nAmountBizType 运量类型
     * @param getValueType   获取值类型（编码）：1、货物名称；2、运量（带单位）；3、运量数值；4、数量
     *                       ；5、运量单位
     * @param isList         true:列表中显示适当的精度值
     * @param valuationMode  运输计价
     * @return String 货物运量描述
     */
    public static String getCountDescc(CargoInfo cargoInfo, int nAmountBizType, int getValueType,
                                       boolean isList, String valuationMode) {

        // Passes everything straight to the five-argument getCountDesc, so it behaves exactly like
        // it.
        return getCountDesc(cargoInfo, nAmountBizType, getValueType, isList, valuationMode);
    }

    /**
     * 功能描述：获取计价方式
     *
     * @param cargoInfo     货物数据
     * @param valuationMode 运输计价
     * @return
     */
    public static String getValuationMode(CargoInfo cargoInfo, String valuationMode) {
        // A non-empty valuationMode argument wins. Otherwise the cargo's own mode is used, and
        // when both are empty the result is null, so an empty-string argument never comes back as
        // "".
        if (cargoInfo == null)
            return null;
        if (TextUtils.isEmpty(valuationMode)) {
            if (!TextUtils.isEmpty(cargoInfo.getValuationMode()))
                valuationMode = cargoInfo.getValuationMode();
            else
                valuationMode = null;
        }
        return valuationMode;
    }

    /**
     * 功能描述：获取指定货物对应运量描述，主要用于界面显示
     *
     * @param cargoInfo      货物信息
     * @param nAmountBizType 运量类型
     * @param getValueType   获取值类型（编码）：1、货物名称；2、运量（带单位）；3、运量数值；4、数量
     *                       ；5、运量单位
     * @param isList         true:列表中显示适当的精度值
     * @param valuationMode  运输计价
     * @return String 货物运量描述
     */
    public static String getCountDesc(CargoInfo cargoInfo, int nAmountBizType, int getValueType,
                                      boolean isList, String valuationMode) {
        if (cargoInfo == null)
            return null;
        String strValue = null;
        // Mode resolution follows getValuationMode, except that when no mode can be found the
        // method returns null at once instead of going on.
        if (TextUtils.isEmpty(valuationMode)) {
            if (!TextUtils.isEmpty(cargoInfo.getValuationMode()))
                valuationMode = cargoInfo.getValuationMode();
            else
                return null;
        }
        // dValue is read before the switch, even when only the cargo name is wanted.
        double dValue = cargoInfo.getCargoDoubleInfoWorV(nAmountBizType, valuationMode);

        switch (getValueType) {
            case CARGOINFO_NAME:
                strValue = cargoInfo.getCargoName().toString();
                break;
            // Both branches use formatDouble, so 0 shows as "0" and 1.5 as "1.5", with up to six
            // decimals.
            case CARGOINFO_AMOUNT:
                if (dValue == 0) {
                    strValue = "" + formatDouble(dValue);
                } else {
                    strValue = "" + formatDouble(dValue);
                }
                break;
            case CARGOINFO_AMOUNT_INCLUDE_UNIT:
                // A zero amount shows only the formatted value and its unit, for example "0.00吨",
                // because the Object overload pads 0.0 to two decimals at scale 2 and also at 6.
                if (dValue == 0) {

                    strValue = getDecimalFormatStr(cargoInfo.getCargoDoubleInfoWorV(
                            nAmountBizType, valuationMode), isList ? 2 : 6)
                            + cargoInfo.getAmoutDescUnit(nAmountBizType, valuationMode);

                } else {
                    // Example: amount 12.5 with isList true, unit 吨, quantity 20 and unit 件 gives
                    // "12.50吨  20件", with two spaces before the quantity.
                    strValue = getDecimalFormatStr(new BigDecimal(
                            String.valueOf(dValue)), isList ? 2 : 6)
                            + cargoInfo.getAmoutDescUnit(nAmountBizType, valuationMode)
                            + "  "
                            + cargoInfo.getDisplayLongQuantity(nAmountBizType)
                            + cargoInfo.getDisplayQuantityUnit(nAmountBizType) + "";
                }

                break;
            case CARGOINFO_QUANTITY:
                strValue = "" + cargoInfo.getDisplayLongQuantity(nAmountBizType);

                break;

            // Codes 6 and 7 have no case in this switch, so they leave the result null.
            case CARGOINFO_UNIT:
                strValue = cargoInfo.getAmountWorVUnit(nAmountBizType, valuationMode);

                break;
        }

        return strValue;
    }

    /**
     * 功能描述：获取指定货物列表对应运量描述，主要用于界面显示
     *
     * @param arrCargoInfo
     * @param nAmountBizType 运量类型
     * @param getValueType   获取值类型（编码）：1、货物名称；2、运量（带单位）；3、运量数值；4、数量
     *                       ；5、运量单位；6、按计价方式的运量数值；7、发货明细
     * @param isList         true:列表中显示适当的精度值
     * @return String 货物运量描述
     */
    public static String getAmountDesc(ArrayList<CargoInfo> arrCargoInfo, int nAmountBizType,
                                       int getValueType, boolean isList) {
        // Goes to getAmountNewDesc, not to the five-argument getAmountDesc below, so totals are
        // converted to 吨 and m³ and the names are capped at two.
        return getAmountNewDesc(arrCargoInfo, nAmountBizType, getValueType, isList, null);
    }

    /**
     * Each double is converted through its decimal string before adding, so 0.1 + 0.2 gives 0.3
     * rather than the binary sum. NaN or infinite inputs make the BigDecimal constructor throw,
     * and the method returns 0.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = null;
        try {
            b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.add(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The list must not be null. In name mode every cargo is listed, joined by "、", with no cap.
     * Otherwise weight, volume and quantity are summed with no unit conversion, and the units
     * printed are those of the last cargo.
     */
    public static String getAmountDesc(ArrayList<CargoInfo> arrCargoInfo, int nAmountBizType,
                                       int getValueType, boolean isList, String valuationMode) {
        double dWeight = 0;
        double dVolume = 0;
        long dQuantity = 0;

        StringBuffer sbValue = new StringBuffer();
        CargoInfo cargoInfo = null;
        for (int i = 0; i < arrCargoInfo.size(); i++) {
            cargoInfo = arrCargoInfo.get(i);
            if (getValueType == CARGOINFO_NAME) {
                if (TextUtils.isEmpty(cargoInfo.getModel())) {
                    sbValue.append(cargoInfo.getCargoName());
                } else {
                    sbValue.append(cargoInfo.getCargoName() + "（" + cargoInfo.getModel() + "）");
                }
                if (i != arrCargoInfo.size() - 1) {
                    sbValue.append("、");
                }
            } else {
                // Weight is always read in the HEAVY valuation mode, whatever valuationMode says.
                dWeight = add(dWeight,
                        cargoInfo.getCargoDoubleInfoWorV(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY));
                dQuantity = dQuantity + cargoInfo.getDisplayLongQuantity(nAmountBizType);
                dVolume = add(dVolume, cargoInfo.getDisplayDoubleVolume(nAmountBizType));
            }
        }

        // With an empty list no cargo was read, so the result is "".
        if (cargoInfo == null) {
            return "";
        }
        switch (getValueType) {
            case CARGOINFO_NAME:
                break;
            case CARGOINFO_AMOUNT:
                sbValue.append(getDecimalFormatStr(Double.valueOf(dWeight), isList ? 2 : 6));
                break;
            case CARGOINFO_AMOUNT_INCLUDE_UNIT:
                // The three totals are written back to back with no separator, for example
                // "3吨2m³5件".
                sbValue.append((dWeight == 0 || cargoInfo.getAmoutDescUnit(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY) == "") ? "" : (formatDouble(dWeight) + cargoInfo.getAmoutDescUnit(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY)));
                sbValue.append((dVolume == 0 || cargoInfo.getDisplayVolumeUnit(nAmountBizType) == "") ? "" : (formatDouble(dVolume) + cargoInfo.getDisplayVolumeUnit(nAmountBizType)));
                sbValue.append(dQuantity == 0 || cargoInfo.getDisplayQuantityUnit(nAmountBizType) == "" ? "" : (formatDouble(dQuantity) + cargoInfo.getDisplayQuantityUnit(nAmountBizType)));
                break;

            case CARGOINFO_QUANTITY:
                sbValue.append("" + dQuantity);
                break;

            case CARGOINFO_UNIT:
                sbValue.append(cargoInfo.getAmountWorVUnit(nAmountBizType));
                break;

            case CARGOINFO_COUNT:
                // An empty mode defaults to the weight total; every value is truncated to 2
                // decimals in lists and to 6 otherwise. The long quantity is boxed to Long, so 5
                // shows as "5.00".
                if (TextUtils.isEmpty(valuationMode)) {
                    sbValue.append(getDecimalFormatStr(dWeight, isList ? 2 : 6));
                } else {
                    if (valuationMode.equals(CargoInfo.VALUATION_MODE_HEAVY)) {
                        sbValue.append(getDecimalFormatStr(dWeight, isList ? 2 : 6));
                    } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_LIGHT)) {
                        sbValue.append(getDecimalFormatStr(dVolume, isList ? 2 : 6));
                    } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                        sbValue.append(getDecimalFormatStr(dQuantity, isList ? 2 : 6));
                    } else {
                        // An unrecognised mode gives null, not an empty string.
                        return null;
                    }
                }
                break;
            case CARGOINFO_COUNT_GOODS_DETAIL:
                sbValue.append((dWeight == 0 || cargoInfo.getAmoutDescUnit(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY) == "") ? "" : (formatDouble(dWeight) + cargoInfo.getAmoutDescUnit(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY)));
                // The "/" is placed before volume and quantity whenever they are shown, whatever
                // comes before them.
                sbValue.append((dVolume == 0 || cargoInfo.getDisplayVolumeUnit(nAmountBizType) == "") ? "" : "/" + (formatDouble(dVolume) + cargoInfo.getDisplayVolumeUnit(nAmountBizType)));
                sbValue.append(dQuantity == 0 || cargoInfo.getDisplayQuantityUnit(nAmountBizType) == "" ? "" : ("/" + formatDouble(dQuantity) + cargoInfo.getDisplayQuantityUnit(nAmountBizType)));
                break;
            default:
                return null;
        }
        return sbValue.toString();
    }

    /**
     * Null and empty lists both return "", even in name mode. The amount branches convert to
     * common units before summing, so the AMOUNT_INCLUDE_UNIT and COUNT_GOODS_DETAIL outputs
     * always use 吨 and m³.
     */
    public static String getAmountNewDesc(ArrayList<CargoInfo> arrCargoInfo, int nAmountBizType,
                                          int getValueType, boolean isList, String valuationMode) {
        CargoInfo cargoInfo = null;
        double dWeight = 0;
        double dVolume = 0;
        long dQuantity = 0;
        String danwei = "";
        StringBuffer sbValue = new StringBuffer();
        if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
            for (int i = 0; i < arrCargoInfo.size(); i++) {
                cargoInfo = arrCargoInfo.get(i);
                // The name is compared with all the text built so far, so repeats of the first
                // name are skipped. The first different name is added with "等" and the loop stops:
                // [A, A, B, C] gives "A、B等", and [A, B] gives "A、B等" as well.
                if (getValueType == CARGOINFO_NAME) {
                    // 最多显示两种货物，第二种后加“等”
                    if (TextUtils.isEmpty(cargoInfo.getModel())) {
                        if (!sbValue.toString().equals(cargoInfo.getCargoName())) {
                            if (!sbValue.toString().equals("")) {
                                sbValue.append("、");
                                sbValue.append(cargoInfo.getCargoName() + "等");
                                break;
                            }
                            sbValue.append(cargoInfo.getCargoName());
                        }
                    } else {
                        if (!sbValue.toString().equals(
                                cargoInfo.getCargoName() + "（" + cargoInfo.getModel() + "）")) {
                            if (!sbValue.toString().equals("")) {
                                sbValue.append("、");
                                sbValue.append(cargoInfo.getCargoName() + "（" + cargoInfo.getModel()
                                        + "）" + "等");
                                break;
                            }
                            sbValue.append(cargoInfo.getCargoName() + "（" + cargoInfo.getModel()
                                    + "）");
                        }

                    }
                } else {

                    // Cargo without amount records adds nothing to any total.
                    if (cargoInfo.getArrAmountInfo() != null
                            && cargoInfo.getArrAmountInfo().size() > 0) {

                        // 重量统一换算为吨
                        if (!cargoInfo
                                .getAmoutDescUnit(nAmountBizType, CargoInfo.VALUATION_MODE_HEAVY)
                                .equals("")) {
                            // A weight already in 吨 is added as it is; any other non-empty unit is
                            // divided by 1000, so 500 becomes 0.5 吨. An empty weight unit skips
                            // the cargo's weight.
                            if ("吨".equals(cargoInfo.getAmoutDescUnit(nAmountBizType,
                                    CargoInfo.VALUATION_MODE_HEAVY))) {
                                dWeight = add(dWeight,
                                        cargoInfo
                                                .getCargoDoubleInfoWorV(nAmountBizType,
                                                        CargoInfo.VALUATION_MODE_HEAVY));
                            } else {
                                dWeight = add(dWeight,
                                        cargoInfo
                                                .getCargoDoubleInfoWorV(nAmountBizType,
                                                        CargoInfo.VALUATION_MODE_HEAVY) / 1000);

                            }
                        }
                        // 体积统一换算为m³
                        if (!cargoInfo.getDisplayVolumeUnit(nAmountBizType).equals("")) {
                            // Volume follows the same rule: m³ is added as it is, and any other
                            // non-empty unit is divided by 1000.
                            if ("m³".equals(cargoInfo.getDisplayVolumeUnit(nAmountBizType))) {
                                dVolume = add(dVolume,
                                        cargoInfo.getDisplayDoubleVolume(nAmountBizType));
                            } else {
                                dVolume = add(dVolume,
                                        cargoInfo.getDisplayDoubleVolume(nAmountBizType) / 1000);
                            }
                        }
                        // 数量单位不一致时显示为“单位”
                        if (!cargoInfo.getDisplayQuantityUnit(nAmountBizType).equals("")) {
                            // The first non-empty quantity unit is kept. Once a different unit
                            // appears, the label becomes "单位" and stays so, while the counts are
                            // still added: 3 箱 plus 2 件 gives 5 单位.
                            if (!danwei.equals(cargoInfo.getDisplayQuantityUnit(nAmountBizType))) {
                                danwei = danwei.equals("") ? cargoInfo.getDisplayQuantityUnit(nAmountBizType)
                                        : "单位";
                            }
                            dQuantity = dQuantity
                                    + cargoInfo.getDisplayLongQuantity(nAmountBizType);
                        }
                    }
                }
            }
        }
        if (cargoInfo == null) {
            return "";
        }
        switch (getValueType) {
            case CARGOINFO_NAME:
                break;
            case CARGOINFO_AMOUNT:
                sbValue.append(getDecimalFormatStr(Double.valueOf(dWeight), isList ? 2 : 6));
                break;
            case CARGOINFO_AMOUNT_INCLUDE_UNIT:
                // Example: weight 1.5, volume 0 and quantity 5 with unit 箱 give "1.5吨5箱"; parts
                // equal to zero are left out.
                sbValue.append((dWeight == 0) ? "" : (formatDouble(dWeight) + "吨"));
                sbValue.append((dVolume == 0) ? "" : (formatDouble(dVolume) + "m³"));
                sbValue.append(dQuantity == 0 ? "" : (formatDouble(dQuantity) + danwei));
                break;

            case CARGOINFO_QUANTITY:
                sbValue.append("" + dQuantity);
                break;

            case CARGOINFO_UNIT:
                // Uses the unit reported by the last cargo read.
                sbValue.append(cargoInfo.getAmountWorVUnit(nAmountBizType));
                break;

            case CARGOINFO_COUNT:
                if (TextUtils.isEmpty(valuationMode)) {
                    sbValue.append(getDecimalFormatStr(dWeight, isList ? 2 : 6));
                } else {
                    if (valuationMode.equals(CargoInfo.VALUATION_MODE_HEAVY)) {
                        sbValue.append(getDecimalFormatStr(dWeight, isList ? 2 : 6));
                    } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_LIGHT)) {
                        sbValue.append(getDecimalFormatStr(dVolume, isList ? 2 : 6));
                    } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                        sbValue.append(getDecimalFormatStr(dQuantity, isList ? 2 : 6));
                    } else {
                        return null;
                    }
                }
                break;
            case CARGOINFO_COUNT_GOODS_DETAIL:
                sbValue.append((dWeight == 0) ? "" : (formatDouble(dWeight) + "吨"));
                sbValue.append((dVolume == 0) ? "" : "/" + (formatDouble(dVolume) + "m³"));
                // The quantity unit here comes from the last cargo read, and each part after the
                // first present one is prefixed with "/".
                sbValue.append(dQuantity == 0 || cargoInfo.getDisplayQuantityUnit(nAmountBizType) == "" ? "" : ("/" + formatDouble(dQuantity) + cargoInfo.getDisplayQuantityUnit(nAmountBizType)));
                break;
            default:
                return null;
        }

        return sbValue.toString();
    }

    /**
     * Rounds to at most maxDigits decimals, drops trailing zeros and adds no grouping: (3.14159,
     * 2) gives "3.14". The decimal mark follows the default locale.
     */
    public static String formatDoubleNumber(double number, int maxDigits) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(maxDigits);
        formatter.setGroupingUsed(false);
        return formatter.format(number);
    }

    /**
     * Same as formatDoubleNumber with six digits: 1234567.0 gives "1234567", and 0.1234567 gives
     * "0.123457".
     */
    public static String formatDouble(double number) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(6);
        formatter.setGroupingUsed(false);
        return formatter.format(number);
    }

    /**
     * 通过AmountInfo中的数值信息获取对应的运量描述
     *
     * @param amountInfo
     * @param valuationMode 计价方式
     * @return
     */
    public static String getCountDesc(AmountInfo amountInfo, String valuationMode) {
        // A null AmountInfo gives "".
        String str = "";
        if (amountInfo != null) {
            // LIGHT returns only volume and its unit, and HEAVY only weight and its unit, even
            // when the value is zero.
            if (CargoInfo.VALUATION_MODE_LIGHT.equals(valuationMode)) {
                return getDecimalFormatStr(amountInfo.getVolume(), 6)
                        + amountInfo.getVolumeUnit();
            } else if (CargoInfo.VALUATION_MODE_HEAVY.equals(valuationMode)) {
                return getDecimalFormatStr(amountInfo.getWeight(), 6) + amountInfo.getWeightUnit()
                        ;
            } else {
                // Every other mode, including DEADWEIGHT and null, joins the non-zero parts, each
                // with its unit when the unit is set. Weight 1.5 吨 and quantity 10 件 give
                // "1.50吨10.00件", because the Object overload pads to two decimals.
                str = (amountInfo.getWeight() == 0 ? "" : DisplayUtils.getDecimalFormatStr(
                        amountInfo.getWeight(), 6))
                        + (amountInfo.getWeight() == 0 ? "" : (TextUtils.isEmpty(amountInfo
                        .getWeightUnit())) ? "" : amountInfo.getWeightUnit())
                        + (amountInfo.getVolume() == 0 ? "" : DisplayUtils.getDecimalFormatStr(
                        amountInfo.getVolume(), 6))
                        + (amountInfo.getVolume() == 0 ? "" : (TextUtils.isEmpty(amountInfo
                        .getVolumeUnit())) ? "" : amountInfo.getVolumeUnit())
                        + (amountInfo.getQuantity() == 0 ? "" : DisplayUtils.getDecimalFormatStr(
                        amountInfo.getQuantity(), 6))
                        + (amountInfo.getQuantity() == 0 ? "" : (TextUtils.isEmpty(amountInfo
                        .getQuantityUnit())) ? "" : amountInfo.getQuantityUnit());
            }
            return str;
        }
        return str;
    }

    /**
     * 通过AmountInfo中的数值信息获取对应的运量数值
     *
     * @param amountInfo
     * @param valuationMode 计价方式
     * @return
     */
    public static String getCount(AmountInfo amountInfo, String valuationMode) {
        // Returns the bare value with no unit, and "" for a null AmountInfo or an unrecognised
        // mode.
        String str = "";
        if (amountInfo != null) {
            if (CargoInfo.VALUATION_MODE_LIGHT.equals(valuationMode)) {
                return getDecimalFormatStr(amountInfo.getVolume(), 6);
            } else if (CargoInfo.VALUATION_MODE_HEAVY.equals(valuationMode)) {
                return getDecimalFormatStr(amountInfo.getWeight(), 6);
            } else if (CargoInfo.VALUATION_MODE_DEADWEIGHT.equals(valuationMode)) {
                return getDecimalFormatStr(amountInfo.getQuantity(), 6);
            }
            return str;
        }
        return str;
    }

    /**
     * The list must not be empty: item stays null otherwise and the total line throws. It builds
     * one row per cargo and then a "合计" row whose units are taken from the last cargo.
     */
    public static ArrayList<GoodsAccount> BuilderGoodsAccountData(
            ArrayList<CargoInfo> mArrCargoInfo, int nAmountBizType) {
        long longQuantity = 0;
        ArrayList<GoodsAccount> arrayList = new ArrayList<GoodsAccount>();
        String strAmountDesc = "";

        double dblWeight = 0;
        CargoInfo item = null;
        for (int i = 0; i < mArrCargoInfo.size(); i++) {
            item = mArrCargoInfo.get(i);
            GoodsAccount entity = new GoodsAccount();
            if (TextUtils.isEmpty(item.getModel())) {
                entity.setGoodsAccountName(item.getCargoName());
            } else {
                entity.setGoodsAccountName(item.getCargoName() + "（" + item.getModel() + "）");
            }
            entity.setGoodsAccountAmountDesc(item.getAmountDesc(nAmountBizType));
            // Plain double addition is used here, not add(), so the total may carry binary
            // rounding digits.
            dblWeight = dblWeight + item.getCargoDoubleInfoWorV(nAmountBizType);
            longQuantity += item.getDisplayLongQuantity(nAmountBizType);
            arrayList.add(entity);
        }
        // A zero total shows only the value and its unit, for example "0.00吨", with no quantity.
        if (dblWeight == 0) {
            strAmountDesc = DisplayUtils.getDecimalFormatStr(dblWeight, 6)
                    + item.getAmoutDescUnit(nAmountBizType);
        } else {
            // 数值过长时数量换行显示
            if (longQuantity > 10000000 || getDecimalFormatStr(new BigDecimal(
                    String.valueOf(dblWeight)), 6).length() > 8) {
                // The quantity moves to a new line when it exceeds 10,000,000 or the formatted
                // weight is longer than 8 characters: 12345.678 (9 characters) wraps, while 12.5,
                // formatted as "12.50", gives "12.50吨（20件）" on one line.
                strAmountDesc = DisplayUtils.getDecimalFormatStr(new BigDecimal(
                        String.valueOf(dblWeight)), 6)
                        + item.getAmoutDescUnit(nAmountBizType) + "\n"
                        + "（"
                        + longQuantity
                        + item.getDisplayQuantityUnit(nAmountBizType)
                        + "）";
            } else {
                strAmountDesc = DisplayUtils.getDecimalFormatStr(new BigDecimal(
                        String.valueOf(dblWeight)), 6)
                        + item.getAmoutDescUnit(nAmountBizType)
                        + "（"
                        + longQuantity
                        + item.getDisplayQuantityUnit(nAmountBizType)
                        + "）";
            }
        }

        GoodsAccount entity = new GoodsAccount();
        entity.setGoodsAccountName("合计");
        entity.setGoodsAccountAmountDesc(strAmountDesc);
        arrayList.add(entity);

        return arrayList;
    }

    /**
     * Per-row text uses valuationMode, but the "合计" row comes from getAmountDesc and so from
     * getAmountNewDesc, which converts to 吨 and m³ whatever the mode. An empty list yields only
     * the "合计" row with "" as its amount.
     */
    public static ArrayList<GoodsAccount> BuilderGoodsAccountData(
            ArrayList<CargoInfo> mArrCargoInfo, int nAmountBizType, String valuationMode) {
        ArrayList<GoodsAccount> arrayList = new ArrayList<GoodsAccount>();
        CargoInfo item = null;
        for (int i = 0; i < mArrCargoInfo.size(); i++) {
            item = mArrCargoInfo.get(i);
            GoodsAccount entity = new GoodsAccount();
            if (TextUtils.isEmpty(item.getModel())) {
                entity.setGoodsAccountName(item.getCargoName());
            } else {
                entity.setGoodsAccountName(item.getCargoName() + "（" + item.getModel() + "）");
            }
            entity.setGoodsAccountAmountDesc(item.getAmountDesc(nAmountBizType, valuationMode));

            item.getCargoDoubleInfoWorV(nAmountBizType, valuationMode);
            item.getDisplayLongQuantity(nAmountBizType);

            arrayList.add(entity);
        }
        String strAmountDesc = getAmountDesc(mArrCargoInfo, nAmountBizType,
                DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, false);

        GoodsAccount entity = new GoodsAccount();
        entity.setGoodsAccountName("合计");
        entity.setGoodsAccountAmountDesc(strAmountDesc);
        arrayList.add(entity);

        return arrayList;
    }

    /**
     * 功能描述：获取配载量的运量描述，主要用于界面显示
     * 
     * @param arrAmountInfo
     *            运量信息列表
     * @return String 运量描述
     */
    public static String goodDetail(ArrayList<AmountInfo> arrAmountInfo) {
        // Only entries with amount type 6 are read, the code that getAmountTypeDesc labels "配载量".
        // A later match overwrites an earlier one, and no match gives "".
        String count = "";
        for (int j = 0; j < arrAmountInfo.size(); j++) {
            // 取配载量
            if (arrAmountInfo.get(j).getAmountBizType() == 6) {
                // Parts appear in the order volume, weight, quantity, each included only when its
                // unit ID is non-null. Values are joined as Java prints them, for example "2.0m³".
                count = (arrAmountInfo.get(j).getVolumeUnitID() == null ? ""
                        : (arrAmountInfo.get(j).getVolume() + arrAmountInfo.get(j).getVolumeUnit()))
                        + (arrAmountInfo.get(j).getWeightUnitID() == null ? "" : arrAmountInfo
                        .get(j).getWeight() + arrAmountInfo.get(j).getWeightUnit())
                        + (arrAmountInfo.get(j).getQuantityUnitID() == null ? ""
                        : arrAmountInfo.get(j).getQuantity()
                        + arrAmountInfo.get(j).getQuantityUnit());
            }
        }
        return count;

    }

    /**
     * 功能描述：判断是否为最多一位小数的非负数
     *
     * @param number
     * @return
     */
    public static boolean isOnlyPointNumber(String number) {
        // Accepts digits, an optional point and at most one digit after it: "12", "12." and "12.5"
        // match, while "12.55", ".5" and "-1" do not. A null argument throws.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,1}$");
        return pattern.matcher(number).matches();
    }

    /**
     * 获取运量类型描述
     *
     * @param nAmountBizType
     * @return
     */
    public static String getAmountTypeDesc(int nAmountBizType) {
        // Covers codes 1 to 8, the same set that getArrAmountType returns.
        switch (nAmountBizType) {
            case 6: {
                return "配载量";
            }
            case 2: {
                return "已委托量";
            }
            case 3: {
                return "待委托量";
            }
            case 4: {
                return "拟承运量";
            }
            case 8: {
                return "签收量";
            }
            case 1: {
                return "货源总量";
            }
            case 7: {
                return "实际运载量";
            }
            case 5: {
                return "可配载量";
            }
        }
        // Any other code returns null.
        return null;
    }
}
