/*
 * Marks a field as a named signal; kept at runtime so reflection can read it, with the name given
 * by the optional value.
 */
package com.github.ellalix.sso.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Signal {

    /**
     * 信号名称
     */
    String value() default "";
}
