package cn.lanriza.api.v4.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置函数参数或返回值对应的字段。
 *
 * @see FieldType
 * @see DataConvert
 */
@Documented
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    /**
     * 字段类型。
     */
    FieldType type() default FieldType.Body;

    /**
     * 字段名称。
     */
    String value() default "";

    /**
     * 数据转换方式。
     */
    DataConvert convert() default DataConvert.CONST;
}
