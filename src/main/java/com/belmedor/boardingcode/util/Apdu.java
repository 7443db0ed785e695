/*
 * Holds hex-text card command strings, one per card operation named in the trailing comment on its
 * line. The fields are public, static and not final, so any code can read or reassign them at run
 * time.
 */
package com.belmedor.boardingcode.util;

/**
 * Des: 应用协议数据单元APDU指令
 */
public abstract class Apdu {
    public static String readBinaryCommand = "00B0851F04";//读取二进制文件

    public static String readCardNoCommand = "";

    public static String verifyPinCommand = "0020000003123456";//卡密码锁解锁

    public static String verifyPasswordCommand = "0020000006303030303030"; //验证电子钱包密码

    public static String initLoadCommand = "805000020B010000000091000000002010";//电子钱包充值

    public static String selectAppCommand = "00A40400085041592E59502E05"; //选择应用
    public static String readBinaryRecordCommand = "00B0950000";//读取某条记录
    public static String getBalanceCommand = "805C000204"; //查询电子钱包余额
}
