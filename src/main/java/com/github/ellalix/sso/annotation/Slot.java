/*
 * Marks a method as a named slot; kept at runtime so reflection can read it, with the name given
 * by the optional value.
 */
package com.github.ellalix.sso.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Slot {

    /**
     * 槽名称
     */
    String value() default "";
}
