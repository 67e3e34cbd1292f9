/*
 * Shares one root holder whose getLogger returns the java.util.logging Logger named after this
 * class.
 */
package logging;

import java.util.logging.Logger;

/**
 * Holder of the task logger.
 */
public final class Logging {
    public static final Logging root = new Logging();
    private final Logger logger = Logger.getLogger(Logging.class.getName());

    public final Logger getLogger() {
        return logger;
    }
}
