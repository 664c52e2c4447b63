package com.sellelin.arcfox.bus;

import com.google.common.eventbus.EventBus;

/**
 * The community's event bus: screens register for the @Subscribe methods of the events below and
 * post them when a like, follow, comment or post changes, so the other screens showing the same
 * item follow. Events are handed over on the posting thread.
 */
public class Bus extends EventBus {

    private static final Bus INSTANCE = new Bus();

    private Bus() {
        super("hand");
    }

    public static Bus get() {
        return INSTANCE;
    }

    /**
     * Unregistering an object that is not registered (its view was never made, or it was already
     * unregistered) does nothing.
     */
    @Override
    public void unregister(Object object) {
        try {
            super.unregister(object);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
