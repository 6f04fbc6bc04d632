/*
 * Runs one connection of type M with varargs parameters of type P.
 */
package com.github.ellalix.sso.handler;

public interface ConnectExecutorHandler<M, P> {

    void invoke(M connect, P... params);
}
