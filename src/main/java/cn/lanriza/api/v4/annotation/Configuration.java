/*
 * Runtime-retained annotation for types, carrying a required string value and a location that is
 * PATH unless set.
 */
package cn.lanriza.api.v4.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型级别的配置。
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Configuration {
    String value();

    Location location() default Location.PATH;
}
