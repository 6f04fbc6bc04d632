/*
 * Offers the signal-slot operations in two forms, one taking Signal and Slot annotation instances
 * marked @NotNull, the other taking plain string names. Each form has emit, connect and two remove
 * overloads; the broader remove names only sender and signal, the narrower also receiver and slot.
 */
package com.github.ellalix.sso.server;

import com.github.ellalix.sso.annotation.NotNull;
import com.github.ellalix.sso.annotation.Signal;
import com.github.ellalix.sso.annotation.Slot;

public interface AsyncServer {

    /**
     * Signal and Slot are retained at runtime, so these instances can be read reflectively from
     * annotated fields and methods.
     */
    void emit(Object o, @NotNull Signal signal, Object... connectParams);

    void connect(Object sender, @NotNull Signal signal, Object receiver, @NotNull Slot slot,
        Class<?>... connectTypes);

    boolean remove(Object sender, @NotNull Signal signal, Class<?>... connectTypes);
    
    boolean remove(Object sender, @NotNull Signal signal, Object receiver, @NotNull Slot slot,
        Class<?>... connectTypes);
    
    void emit(Object o, String signal, Object... connectParams);

    void connect(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes);

    boolean remove(Object sender, String signal, Class<?>... connectTypes);
    
    boolean remove(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes);
   
}
