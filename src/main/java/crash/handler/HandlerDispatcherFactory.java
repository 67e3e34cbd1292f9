package crash.handler;

import dispatch.DispatcherFactoryContract;

/**
 * Main-dispatcher factory provider; ChannelSetup.loadOtherProvider lists it, no member is used.
 */
public final class HandlerDispatcherFactory implements DispatcherFactoryContract {
}
