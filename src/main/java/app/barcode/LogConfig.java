/*
 * When the class loads, sets defaultLevel to 0 and obtains the logger named after this class.
 */
package app.barcode;

import java.util.logging.Logger;

public abstract class LogConfig {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        Logger.getLogger(LogConfig.class.getName());
    }
}
