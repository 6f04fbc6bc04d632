/*
 * Keeps a list of links from a sender's named signal to a receiver's slot method and, on emit,
 * calls each matching slot by reflection on the calling thread. Each link is a Connect; connect
 * finds the receiver method whose Slot value and exact parameter types match, emit runs every link
 * with the same sender object and signal name, and the remove methods drop matching links and
 * report whether any went.
 */
package com.github.ellalix.sso.factory;

import com.github.ellalix.sso.annotation.Slot;
import com.github.ellalix.sso.handler.ConnectExecutorHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs each slot on the emitting thread.
 */
public class DefaultConnectManageFactory
    implements ConnectManageFactory, ConnectExecutorHandler<Connect, Object> {

    /**
     * Copy-on-write means emit iterates a snapshot, so a slot that connects or removes links while
     * running does not disturb the loop; nothing rejects duplicates, so connecting twice gives two
     * calls per emit.
     */
    private final List<Connect> connects = new CopyOnWriteArrayList<>();

    @Override
    public void emit(Object o, String signal, Object... connectParams) {
        for (Connect connect : connects) {
            // The sender is compared by identity, so an equal but distinct object never fires
            // these links.
            if (connect.sender() == o && connect.signal().equals(signal)) {
                invoke(connect, connectParams);
            }
        }
    }

    @Override
    public void connect(Object sender, Object receiver, String signal, String slot,
        Class<?>... connectTypes) {
        // Only public methods, inherited ones included, are scanned, and the first match is kept.
        // The types must equal in order: show(String, Integer) matches {String, Integer} but not
        // {String}.
        for (Method method : receiver.getClass().getMethods()) {
            Slot mark = method.getAnnotation(Slot.class);
            if (mark != null && mark.value().equals(slot)
                && Arrays.equals(method.getParameterTypes(), connectTypes)) {
                // Lifts the language access check, so invoke can reach the method even when its
                // class is not public.
                method.setAccessible(true);
                connects.add(new Connect(sender, signal, receiver, slot, method, connectTypes));
                return;
            }
        }
        throw new IllegalArgumentException("No slot " + slot + " for these types");
    }

    @Override
    public boolean remove(Object sender, String signal, Class<?>... connectTypes) {
        // Ignores receiver and slot, so every link of this sender, signal and type list goes.
        return connects.removeIf(c -> c.sender() == sender && c.signal().equals(signal)
            && Arrays.equals(c.connectTypes(), connectTypes));
    }

    @Override
    public boolean remove(Object sender, Object receiver, String signal, String slot,
        Class<?>... connectTypes) {
        return connects.removeIf(c -> c.sender() == sender && c.receiver() == receiver
            && c.signal().equals(signal) && c.slot().equals(slot)
            && Arrays.equals(c.connectTypes(), connectTypes));
    }

    @Override
    public void invoke(Connect connect, Object... params) {
        try {
            // The emitted params become the slot's arguments, so their count and types must fit
            // the method; an exception thrown inside the slot arrives wrapped and is rewrapped
            // below.
            connect.method().invoke(connect.receiver(), params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
