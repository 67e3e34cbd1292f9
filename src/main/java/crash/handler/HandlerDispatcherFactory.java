package crash.handler;

import dispatch.DispatcherFactoryContract;

/**
 * Main-dispatcher factory provider; ChannelSetup.loadDispatcherFactories lists it, no member is used.
 */
public final class HandlerDispatcherFactory implements DispatcherFactoryContract {
}
