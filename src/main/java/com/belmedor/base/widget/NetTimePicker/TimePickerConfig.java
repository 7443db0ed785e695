package com.belmedor.base.widget.NetTimePicker;

/**
 * 时间选择器配置信息
 */
public class TimePickerConfig {
    /**
     * 默认显示：月
     */
    public static String MONTH = "月";
    /**
     * 是否显示曲线效果
     */
    public static boolean isCurved = false;
    /**
     * 设置是否循环
     */
    public static boolean isCyclic = false;


}
