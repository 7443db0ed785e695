package cn.lanriza.api.v4.annotation;

/**
 * 字段类型: where a {@link Param} goes in the request.
 */
public enum FieldType {
    /** a field of the JSON body */
    Body,
    /** an HTTP header */
    Header,
    /** a query parameter */
    Parameter
}
