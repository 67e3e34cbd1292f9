package dispatch;

/**
 * Provider of the main dispatcher factory.
 */
public interface DispatcherFactoryContract {
}
