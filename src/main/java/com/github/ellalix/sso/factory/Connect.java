package com.github.ellalix.sso.factory;

import java.lang.reflect.Method;

/**
 * A sender's signal joined to a receiver's slot method: ConnectExecutorHandler's M.
 */
public record Connect(Object sender, String signal, Object receiver, String slot, Method method,
    Class<?>[] connectTypes) {
}
