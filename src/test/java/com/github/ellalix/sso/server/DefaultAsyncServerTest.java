/*
 * Tests the async server with one Peer class as both sender and receiver: the connected show slot
 * writes text joined to the number into a blocking queue. Because slots run on pool threads,
 * results are read with a timed poll; the other tests check what remove returns and that connect
 * rejects a missing slot.
 */
package com.github.ellalix.sso.server;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.ellalix.sso.annotation.Signal;
import com.github.ellalix.sso.annotation.Slot;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;

public class DefaultAsyncServerTest {

    static class Peer {
        /**
         * Blocking, so the test thread can wait for the pool thread that runs show.
         */
        final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();

        @Signal("changed")
        Object changed;

        @Slot("show")
        public void show(String text, Integer n) {
            got.add(text + n);
        }
    }

    /**
     * Must equal show's parameters exactly; boxed Integer, not int.
     */
    private final Class<?>[] types = {String.class, Integer.class};
    private final DefaultAsyncServer server = new DefaultAsyncServer();
    private final Peer sender = new Peer();
    private final Peer receiver = new Peer();

    @Test
    public void emitReachesSlotConnectedByAnnotations() throws Exception {
        // These annotation objects carry the values "changed" and "show", used by the annotation
        // overloads.
        Signal signal = Peer.class.getDeclaredField("changed").getAnnotation(Signal.class);
        Slot slot = Peer.class.getMethod("show", types).getAnnotation(Slot.class);
        server.connect(sender, signal, receiver, slot, types);
        server.emit(sender, "changed", "a", 1);
        server.emit(sender, signal, "b", 2);
        assertEquals("a1", receiver.got.poll(5, SECONDS));
        assertEquals("b2", receiver.got.poll(5, SECONDS));
    }

    @Test
    public void removeReportsWhatItRemoved() {
        server.connect(sender, receiver, "changed", "show", types);
        // {String} differs from the stored {String, Integer}, so nothing is removed and the next
        // call finds the link.
        assertFalse(server.remove(sender, "changed", String.class));
        assertTrue(server.remove(sender, "changed", receiver, "show", types));
        server.connect(sender, "changed", receiver, "show", types);
        assertTrue(server.remove(sender, "changed", types));
        // The signal-only remove already dropped the link, so nothing is left.
        assertFalse(server.remove(sender, receiver, "changed", "show", types));
    }

    @Test(expected = IllegalArgumentException.class)
    public void connectToMissingSlotIsRefused() {
        // show exists but takes two parameters, so no method matches.
        server.connect(sender, "changed", receiver, "show", String.class);
    }
}
