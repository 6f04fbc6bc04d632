/*
 * Reuses the inherited link list and matching but hands each slot call to the common fork-join
 * pool, so emit returns before slots run, and calls from one emit may run in parallel. The other
 * methods only adapt argument orders and take the signal and slot names from Signal and Slot
 * annotations through value(), then delegate to the inherited string-based methods.
 */
package com.github.ellalix.sso.server;

import com.github.ellalix.sso.annotation.NotNull;
import com.github.ellalix.sso.annotation.Signal;
import com.github.ellalix.sso.annotation.Slot;
import com.github.ellalix.sso.factory.Connect;
import com.github.ellalix.sso.factory.DefaultConnectManageFactory;
import com.github.ellalix.sso.scheduler.ServerExecutor;
import java.util.concurrent.ForkJoinPool;

/**
 * Runs the slots on the common fork-join pool; emit does not wait.
 */
public class DefaultAsyncServer extends DefaultConnectManageFactory
    implements AsyncServer, ServerExecutor {

    @Override
    public void invoke(Connect connect, Object... params) {
        // The pool thread runs the inherited reflective call, so a wrong argument or a slot's
        // exception is raised there and never reaches the emit caller.
        ForkJoinPool.commonPool().execute(() -> super.invoke(connect, params));
    }

    @Override
    public void connect(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes) {
        // Only the order of signal and receiver differs, which selects the inherited overload
        // instead of recursing.
        connect(sender, receiver, signal, slot, connectTypes);
    }

    @Override
    public boolean remove(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes) {
        return remove(sender, receiver, signal, slot, connectTypes);
    }

    @Override
    public void emit(Object o, @NotNull Signal signal, Object... connectParams) {
        // The annotation's value is the signal name, so emitting the annotation or its string
        // reaches the same links.
        emit(o, signal.value(), connectParams);
    }

    @Override
    public void connect(Object sender, @NotNull Signal signal, Object receiver, @NotNull Slot slot,
        Class<?>... connectTypes) {
        connect(sender, signal.value(), receiver, slot.value(), connectTypes);
    }

    @Override
    public boolean remove(Object sender, @NotNull Signal signal, Class<?>... connectTypes) {
        return remove(sender, signal.value(), connectTypes);
    }

    @Override
    public boolean remove(Object sender, @NotNull Signal signal, Object receiver,
        @NotNull Slot slot, Class<?>... connectTypes) {
        return remove(sender, signal.value(), receiver, slot.value(), connectTypes);
    }
}
