/*
 * Holds a set of string constants for permission business codes and a serializable bean describing
 * one function entry by ID, name, code and address. The constants are static final, so they belong
 * to the class and are never part of a serialized instance; only the four instance fields are
 * written. The bean has a public no-argument constructor and one getter and setter per field, with
 * no validation, so any field may be null until set and setters store null, empty or repeated
 * values unchanged.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * AUTH_BIZ_CODE_Q00000 holds the string Q020010, the same value as AUTH_BIZ_CODE_Q020010, so a
 * comparison by value against either constant matches the same code; every other constant holds
 * the code spelled in its own name. No serialVersionUID is declared, so Java serialization derives
 * one from the class layout, and adding, removing or retyping an instance field changes it so that
 * copies serialized earlier can no longer be read back.
 */
public class FuncAuthSimpleInfo implements Serializable {


    /**
     * 无权限的请联系管理员
     */
    public static final String AUTH_BIZ_CODE_Q00000 = "Q020010";

    /**
     * @业务代码：Q000021，
     * @业务介绍：消息集合下的所有权限(/msg/group/user)
     */
    public static final String AUTH_BIZ_CODE_Q000021 = "Q000021";

    /**
     * 读取联系人
     *
     * @业务代码：Q010010，
     */
    public static final String AUTH_BIZ_CODE_Q010010 = "Q010010";

    /**
     * 创建联系人
     *
     * @业务代码：Q010020，
     */
    public static final String AUTH_BIZ_CODE_Q010020 = "Q010020";

    /**
     * 编辑联系人
     *
     * @业务代码：Q010030，
     */
    public static final String AUTH_BIZ_CODE_Q010030 = "Q010030";

    /**
     * 查看未注册成功原因（新通讯录权限，也可以）
     *
     * @业务代码：Q010017，
     */
    public static final String AUTH_BIZ_CODE_Q010017 = "Q010017";

    /**
     * 导入联系人（新通讯录权限，也可以）
     *
     * @业务代码：Q010150，
     */
    public static final String AUTH_BIZ_CODE_Q010150 = "Q010150";

    /**
     * 读取联系人信息
     *
     * @业务代码：Q010110，
     */
    public static final String AUTH_BIZ_CODE_Q010110 = "Q010110";

    /**
     * 更新联系人信息
     *
     * @业务代码：Q010120，
     */
    public static final String AUTH_BIZ_CODE_Q010120 = "Q010120";

    /**
     * 设置邀请联系人 （新通讯录权限，也可以）
     *
     * @业务代码：Q010130，
     */
    public static final String AUTH_BIZ_CODE_Q010130 = "Q010130";

    /**
     * 设置删除联系人 （新通讯录权限，也可以）
     *
     * @业务代码：Q010140，
     */
    public static final String AUTH_BIZ_CODE_Q010140 = "Q010140";

    /**
     * 查询联系人历史运费
     *
     * @业务代码：Q010170，
     */
    public static final String AUTH_BIZ_CODE_Q010170 = "Q010170";

    /**
     * 读取承运群组
     *
     * @业务代码：Q010081，
     */
    public static final String AUTH_BIZ_CODE_Q010081 = "Q010081";

    /**
     * 读取货主信息
     *
     * @业务代码：Q020010，
     */
    public static final String AUTH_BIZ_CODE_Q020010 = "Q020010";

    /**
     * 创建货主信息
     *
     * @业务代码：Q020020，
     */
    public static final String AUTH_BIZ_CODE_Q020020 = "Q020020";

    /**
     * 编辑货主信息
     *
     * @业务代码：Q020030，
     */
    public static final String AUTH_BIZ_CODE_Q020030 = "Q020030";

    /**
     * 删除货主
     *
     * @业务代码：Q020040，
     */
    public static final String AUTH_BIZ_CODE_Q020040 = "Q020040";


    /**
     * 获取货主收款公司历史记录
     *
     * @业务代码：Q020044，
     */
    public static final String AUTH_BIZ_CODE_Q020044 = "Q020044";

    /**
     * 读取货主群组权限
     *
     * @业务代码：Q020280，
     */
    public static final String AUTH_BIZ_CODE_Q020280 = "Q020280";

    /**
     * 读取货主群组内人员权限
     *
     * @业务代码：Q020290，
     */
    public static final String AUTH_BIZ_CODE_Q020290 = "Q020290";

    /**
     * 创建货主收货人群组权限
     *
     * @业务代码：Q020310，
     */
    public static final String AUTH_BIZ_CODE_Q020310 = "Q020310";

    /**
     * 更新货主群组权限
     *
     * @业务代码：Q020320，
     */
    public static final String AUTH_BIZ_CODE_Q020320 = "Q020320";

    /**
     * 读取货主对接人
     *
     * @业务代码：Q020050，
     */
    public static final String AUTH_BIZ_CODE_Q020050 = "Q020050";

    /**
     * 创建货主对接人
     *
     * @业务代码：Q020060，
     */
    public static final String AUTH_BIZ_CODE_Q020060 = "Q020060";

    /**
     * 更新货主对接人
     *
     * @业务代码：Q020070，
     */
    public static final String AUTH_BIZ_CODE_Q020070 = "Q020070";

    /**
     * 设置货主对接人默认值
     *
     * @业务代码：Q020090，
     */
    public static final String AUTH_BIZ_CODE_Q020090 = "Q020090";

    /**
     * @业务代码：Q040010，
     */
    public static final String AUTH_BIZ_CODE_Q040010 = "Q040010";

    /**
     * @业务代码：Q040020，
     */
    public static final String AUTH_BIZ_CODE_Q040020 = "Q040020";

    /**
     * @业务代码：Q040030，
     */
    public static final String AUTH_BIZ_CODE_Q040030 = "Q040030";

    /**
     * @业务代码：Q040040，
     */
    public static final String AUTH_BIZ_CODE_Q040040 = "Q040040";

    /**
     * @业务代码：Q040050，
     */
    public static final String AUTH_BIZ_CODE_Q040050 = "Q040050";

    /**
     * @业务代码：Q040060，
     */
    public static final String AUTH_BIZ_CODE_Q040060 = "Q040060";

    /**
     * @业务代码：Q040130，
     */
    public static final String AUTH_BIZ_CODE_Q040130 = "Q040130";

    /**
     * @业务代码：Q050010，
     */
    public static final String AUTH_BIZ_CODE_Q050010 = "Q050010";

    /**
     * @业务代码：Q050080，
     */
    public static final String AUTH_BIZ_CODE_Q050080 = "Q050080";

    /**
     * @业务代码：Q050120，
     */
    public static final String AUTH_BIZ_CODE_Q050120 = "Q050120";

    /**
     * @业务代码：Q050150，
     */
    public static final String AUTH_BIZ_CODE_Q050150 = "Q050150";

    /**
     * @业务代码：Q070010，
     */
    public static final String AUTH_BIZ_CODE_Q070010 = "Q070010";

    /**
     * @业务代码：Q070020，
     */
    public static final String AUTH_BIZ_CODE_Q070020 = "Q070020";

    /**
     * @业务代码：Q070030，
     */
    public static final String AUTH_BIZ_CODE_Q070030 = "Q070030";

    /**
     * @业务代码：Q070040，
     */
    public static final String AUTH_BIZ_CODE_Q070040 = "Q070040";

    /**
     * @业务代码：Q070050，
     */
    public static final String AUTH_BIZ_CODE_Q070050 = "Q070050";

    /**
     * @业务代码：Q070060，
     */
    public static final String AUTH_BIZ_CODE_Q070060 = "Q070060";

    /**
     * @业务代码：Q070070，
     */
    public static final String AUTH_BIZ_CODE_Q070070 = "Q070070";

    /**
     * @业务代码：Q070080，
     */
    public static final String AUTH_BIZ_CODE_Q070080 = "Q070080";

    /**
     * @业务代码：Q070090，
     */
    public static final String AUTH_BIZ_CODE_Q070090 = "Q070090";

    /**
     * @业务代码：Q070100，
     * @业务介绍：创建物流公司 取消
     */
    public static final String AUTH_BIZ_CODE_Q070100 = "Q070100";

    /**
     * @业务代码：Q070110，
     */
    public static final String AUTH_BIZ_CODE_Q070110 = "Q070110";

    /**
     * @业务代码：Q070120，
     */
    public static final String AUTH_BIZ_CODE_Q070120 = "Q070120";

    /**
     * @业务代码：Q080500，
     */
    public static final String AUTH_BIZ_CODE_Q080500 = "Q080500";

    /**
     * @业务代码：Q081010，
     */
    public static final String AUTH_BIZ_CODE_Q081010 = "Q081010";

    /**
     * @业务代码：Q081040，
     * @业务介绍：货主旅程-联系方式 取消
     */
    public static final String AUTH_BIZ_CODE_Q081040 = "Q081040";

    /**
     * @业务代码：Q084070，
     */
    public static final String AUTH_BIZ_CODE_Q084070 = "Q084070";

    /**
     * @业务代码：Q090180，
     */
    public static final String AUTH_BIZ_CODE_Q090180 = "Q090180";

    /**
     * @业务代码：Q090290，
     * @业务介绍：货源管理中获取司机位置信息
     */
    public static final String AUTH_BIZ_CODE_Q090290 = "Q090290";

    /**
     * @业务代码：Q090300，
     * @业务介绍：更新货主货单信息权限
     */
    public static final String AUTH_BIZ_CODE_Q090300 = "Q090300";

    /**
     * @业务代码：Q100010，
     * @业务介绍：创建附加费(新加入旅程)
     */
    public static final String AUTH_BIZ_CODE_Q100010 = "Q100010";

    /**
     * @业务代码：Q100020，
     * @业务介绍：更新附加费(新加入旅程)
     */
    public static final String AUTH_BIZ_CODE_Q100020 = "Q100020";

    /**
     * @业务代码：Q100030，
     * @业务介绍：删除附加费(新加入旅程)
     */
    public static final String AUTH_BIZ_CODE_Q100030 = "Q100030";

    /**
     * @业务代码：Q100040，
     * @业务介绍：读取附加费(新加入旅程)
     */
    public static final String AUTH_BIZ_CODE_Q100040 = "Q100040";

    /**
     * All four fields are plain strings with no default, so each is null on a new instance until
     * its setter runs; nothing in this class checks that funcCode matches one of the constants
     * above.
     */
    private String funcID;// 功能ID
    private String funcName;// 功能名称
    private String funcCode;// 功能编码
    private String funcUrl;// 功能地址

    /**
     * Getters return the stored reference as is, with no replacement for null, so callers must
     * handle an unset field themselves.
     */
    public String getFuncID() {
        return funcID;
    }

    public void setFuncID(String funcID) {
        this.funcID = funcID;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }

    public String getFuncUrl() {
        return funcUrl;
    }

    public void setFuncUrl(String funcUrl) {
        this.funcUrl = funcUrl;
    }

    /**
     * Leaves every field null; the setters are the only way this class offers to fill an instance.
     */
    public FuncAuthSimpleInfo() {
    }
}
