/*
 * Declares a signal-slot contract: connect links a sender's signal to a receiver's slot, emit
 * fires a signal with arguments, and remove drops links.
 */
package com.github.ellalix.sso.factory;

/**
 * 类似 signals slot 机制
 */
public interface ConnectManageFactory {

    void emit(Object o, String signal, Object... connectParams);

    /**
     * Arguments run sender, receiver, signal, slot here, whereas ServerExecutor puts the signal
     * before the receiver.
     */
    void connect(Object sender, Object receiver, String signal, String slot,
        Class<?>... connectTypes);

    boolean remove(Object sender, String signal, Class<?>... connectTypes);
    
    boolean remove(Object sender, Object receiver, String signal, String slot,
        Class<?>... connectTypes);
    
   
}
