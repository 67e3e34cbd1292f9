/*
 * Holds one shared ExecutorPool, built with argument 8 on class load.
 */
package app.barcode;

import executors.ExecutorPool;

public abstract class ExecutorHolder {
    public static final ExecutorPool executor = new ExecutorPool(8);
}
