/*
 * Declares the signal-slot operations with string names: connect links a sender's signal to a
 * receiver's slot, emit fires it, and two remove overloads drop links.
 */
package com.github.ellalix.sso.scheduler;

public interface ServerExecutor {

    void emit(Object o, String signal, Object... connectParams);

    void connect(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes);

    boolean remove(Object sender, String signal, Class<?>... connectTypes);
    
    boolean remove(Object sender, String signal, Object receiver, String slot,
        Class<?>... connectTypes);
   
}
