/*
 * Runtime-retained method annotation naming the server path for a service method; leaving value
 * out gives the root path "/".
 */
package cn.lanriza.api.v4.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在函数级别配置服务端路径。
 *
 * @see Param
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Path {
    String value() default "/";
}
