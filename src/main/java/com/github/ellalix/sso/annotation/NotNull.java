package com.github.ellalix.sso.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a parameter that callers must not pass as null; nothing checks it.
 */
@Target(ElementType.PARAMETER)
@Documented
public @interface NotNull {
}
