/*
 * Contract for anything that can supply a LogEvent on request.
 */
package app.barcode;

import events.LogEvent;

public interface TaskProvider {
    LogEvent provideTask();
}
